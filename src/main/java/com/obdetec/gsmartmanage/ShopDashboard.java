/*
 * Builds a two-column grid of shops, fetched once in onCreateView by JSON_HTTP_CALL, which passes
 * the stored user email and C.getpostcatnum() to HomeFragment.load. The callback then attaches a
 * DashboardShopAdapter over ListOfdataAdapter. Because the same list backs both the adapter and
 * the tap handler, a tapped child's adapter position indexes straight into it. A tap titles the
 * activity with that shop's name and swaps the main container to ProductDashboard, while the
 * options menu stays with its search item hidden.
 */
package com.obdetec.gsmartmanage;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.obdetec.gsmartmanage.CT.CategoryItem;
import com.obdetec.gsmartmanage.U.S;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The sales dashboard's shops of the category tapped in Dashboard (C.getpostcatnum), each with its
 * total. A tap opens ProductDashboard.
 */
public class ShopDashboard extends Fragment {
    /**
     * Handed to HomeFragment.load and shared by reference with the adapter, so its order is the
     * grid's order.
     */
    List<CategoryItem> ListOfdataAdapter;
    ShimmerRecyclerView shimmerRecycler;
    String email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Needed so onPrepareOptionsMenu runs for this fragment and can hide the search item.
        setHasOptionsMenu(true);
        M.back = 0;
        shimmerRecycler = v.findViewById(R.id.dashboardrecyclerviewcatpost);
        shimmerRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ListOfdataAdapter = new ArrayList<>();
        // Read before the request below, since JSON_HTTP_CALL puts this value into its parameters.
        email = new S(getActivity()).getUserDetails().get("email");
        JSON_HTTP_CALL(NC.getMethod("0", "18"));
        shimmerRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // With onSingleTapUp returning true, onTouchEvent reports true only on the finger-up
            // of a tap, so scrolls and flings don't open a shop.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // view is null when the touch lands between cells, and both checks must pass
                // before the list is indexed.
                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {
                    getActivity().setTitle(ListOfdataAdapter.get(recyclerView.getChildAdapterPosition(view)).getImageTitle());
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, new ProductDashboard()).commit();
                }
                // Returning false never claims the gesture, so the RecyclerView still scrolls
                // normally.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
        return v;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
    }

    public void JSON_HTTP_CALL(String url) {
        Map<String, String> params = new Hashtable<>();
        params.put("email", email);
        params.put("catid", C.getpostcatnum());
        HomeFragment.load(getActivity(), url, params, ListOfdataAdapter, new Runnable() {
            @Override
            public void run() {
                // Built inside the callback, so no adapter is set until load runs it.
                shimmerRecycler.setAdapter(new DashboardShopAdapter(ListOfdataAdapter, getActivity()));
            }
        });
    }
}
