/*
 * Shows the signed-in user's categories in a two-column grid and opens a category's own screen
 * when one is tapped. JSON_HTTP_CALL sends the stored email through the static load, which adds
 * the session sha, posts through the app-wide queue from I, appends each parsed item to
 * ListOfdataAdapter and then runs a callback that builds the adapter over that same list. The tap
 * listener reads the category title from ListOfdataAdapter at the tapped adapter position. It
 * passes the title to C.setpostmove, sets it as the activity title and swaps
 * main_fragment_container for the fragment chosen by list.
 */
package com.obdetec.gsmartmanage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.obdetec.gsmartmanage.CT.CategoryPostAdapter;
import com.obdetec.gsmartmanage.CT.CategoryItem;
import com.obdetec.gsmartmanage.U.S;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Home: the signed-in owner's categories. A tap makes the category the current post move and
 * opens that category's list of the owner's shops.
 */
public class HomeFragment extends Fragment {
    /**
     * Filled by load in reply order. Tap handling indexes it by adapter position, so the adapter
     * must be built over this list and not over a copy.
     */
    List<CategoryItem> ListOfdataAdapter;
    ShimmerRecyclerView shimmerRecycler;
    String email;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        // Without this, onPrepareOptionsMenu is not called and the search item stays visible.
        setHasOptionsMenu(true);
        M.back = 0;
        getActivity().setTitle(R.string.app_name);
        shimmerRecycler = v.findViewById(R.id.recyclerviewcategory);
        shimmerRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ListOfdataAdapter = new ArrayList<>();
        // A missing email makes JSON_HTTP_CALL throw, because Hashtable rejects null values.
        email = new S(getActivity()).getUserDetails().get("email");
        // When offline, no request is made and no adapter is set, so the grid stays empty and only
        // the toast appears.
        if (NC.isNetworkStatusAvialable(getActivity())) {
            JSON_HTTP_CALL(NC.getMethod("0", "17"));
        } else {
            View layout = inflater.inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_layout_id));
            ((TextView) layout.findViewById(R.id.text)).setText(R.string.nonet);
            Toast toast = new Toast(getActivity());
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }
        shimmerRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Returning true from onSingleTapUp makes onTouchEvent report true only on the up
            // event of a tap, so drags and long presses select nothing.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // The adapter position maps one-to-one to the list because the adapter shows
                    // ListOfdataAdapter itself.
                    String name = ListOfdataAdapter.get(recyclerView.getChildAdapterPosition(view)).getImageTitle();
                    C.setpostmove(name);
                    getActivity().setTitle(name);
                    Fragment fragment = list(name);
                    // A title that list does not know gives null. The post move and title are
                    // still set, but the screen stays on the grid.
                    if (fragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, fragment).commit();
                    }
                }
                // Returning false only observes the tap, so the grid keeps scrolling and its
                // children still get the event.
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

    /**
     * The category's own list of the owner's shops.
     */
    private static Fragment list(String name) {
        // Matching is by exact title, so a change in case or spacing falls to default. A null
        // title would throw, because a switch on a null String does. "Garment Stores" and
        // "Boutique" share one fragment.
        switch (name) {
            case "Job Portal":
                return new com.obdetec.gsmartmanage.J.JobsFragment();
            case "Garment Stores":
            case "Boutique":
                return new GarmentShopsFragment();
            case "Laptop Stores":
                return new com.obdetec.gsmartmanage.L.ShopsFragment();
            case "Mobile Stores":
                return new com.obdetec.gsmartmanage.MS.ShopsFragment();
            case "Hotel":
                return new com.obdetec.gsmartmanage.HT.ShopsFragment();
            case "Sports Equipments":
                return new com.obdetec.gsmartmanage.S.ShopsFragment();
            case "Jewellers":
                return new com.obdetec.gsmartmanage.JW.ShopsFragment();
            case "Footwear":
                return new com.obdetec.gsmartmanage.FW.ShopsFragment();
            case "Tours and Travels":
                return new com.obdetec.gsmartmanage.TO.ShopsFragment();
            case "Furniture Shops":
                return new com.obdetec.gsmartmanage.FR.ShopsFragment();
            case "Optics":
                return new com.obdetec.gsmartmanage.O.ShopsFragment();
            default:
                return null;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the current menu has no search item, hence the check.
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
    }

    public void JSON_HTTP_CALL(String url) {
        Map<String, String> params = new Hashtable<>();
        params.put("email", email);
        // load runs this callback after success and after failure alike. A failed request
        // therefore still sets an adapter, over whatever the list holds.
        load(getActivity(), url, params, ListOfdataAdapter, new Runnable() {
            @Override
            public void run() {
                shimmerRecycler.setAdapter(new CategoryPostAdapter(ListOfdataAdapter, getActivity()));
            }
        });
    }

    /**
     * Posts the session's sha and the params to url, adds each {id, total, name, image} of the reply
     * to list, then runs done. ShopDashboard loads its shops the same way.
     */
    static void load(Context context, String url, final Map<String, String> params, final List<CategoryItem> list, final Runnable done) {
        // Writes into the caller's map, which getParams later returns as the request body. A null
        // sha throws here when params is a Hashtable.
        params.put("sha", C.getsha());
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.getJSONObject(i);
                        // The argument order is image, name, total, id. A reply object with name
                        // "Hotel" becomes a tile whose title is "Hotel".
                        list.add(new CategoryItem(json.getString("image"), json.getString("name"), json.getString("total"), json.getString("id")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after every parse attempt, successful or not, so the caller always gets its
                // adapter.
                done.run();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A null parent is passed because load holds only a Context, with no activity view
                // to attach to.
                View layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
                ((TextView) layout.findViewById(R.id.text)).setText(R.string.nonet);
                Toast toast = new Toast(context);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
                done.run();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the same map that was filled before the request was queued, including
                // sha.
                return params;
            }
        };
        // A 30000 ms timeout with 0 retries means one attempt. A slow server fails after 30
        // seconds, and the error listener then runs.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        I.getInstance(context).getRequestQueue().add(request);
    }

}
