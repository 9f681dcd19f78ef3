/*
 * Downloads records with one POST and stores each field in its own list. Every field has a pair of
 * lists, one for all records and one ending in 1 for the records a search kept. onCreateView
 * creates the lists, attaches a tap listener and calls loadShops, whose response fills the full
 * lists and shows a ShopAdapter. The search callbacks either rebuild a ShopSearchAdapter over the
 * full lists or call filter, which copies the matching records into the filtered lists and shows
 * those. A tap checks which adapter is on screen, reads the record at that position from the
 * matching set, hands its fields to C and swaps in ProductsFragment.
 */
package com.obdetec.gsmartmanage.S;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.obdetec.gsmartmanage.C;
import com.obdetec.gsmartmanage.M;
import com.obdetec.gsmartmanage.NC;
import com.obdetec.gsmartmanage.S.G.ProductsFragment;
import com.obdetec.gsmartmanage.U.S;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that fetches records with one POST in loadShops, lists them in a ShimmerRecyclerView,
 * narrows them by title through the search menu item, and opens ProductsFragment for a tapped row.
 */
public class ShopsFragment extends Fragment {
    private OnFragmentInteractionListener mListener;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * The tap handler compares the RecyclerView's current adapter with these two by identity.
     * recyclerViewadapter selects the full lists, and recyclerViewadapter1 selects the filtered
     * lists. Any other adapter, including none before the response arrives, makes a tap do
     * nothing.
     */
    RecyclerView.Adapter recyclerViewadapter,recyclerViewadapter1;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    RequestQueue requestQueue;
    StringRequest RequestOfJSonArray;
    Context mContext;
    Cache cache;
    Network network;
    MenuItem searchItem;
    SearchView searchView;
    /**
     * view holds the row found under the most recently intercepted touch.
     */
    View v, view;
    S session;
    int RecyclerViewItemPosition;
    ShimmerRecyclerView shimmerRecyclerView;
    /**
     * Each list without a suffix holds one field of every loaded record in response order. The
     * list ending in 1 holds the same field for the records filter kept. The tap handler and
     * filter read every list of a set at one index, so all lists of a set need the same length and
     * order.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;
    ArrayList<String> ImageTitleNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick;
    ArrayList<String> ImageUrlNameArrayListForClick1;
    ArrayList<String> ImageAvailableNameArrayListForClick;
    ArrayList<String> ImageAvailableNameArrayListForClick1;
    ArrayList<String> ImageContactnoNameArrayListForClick;
    ArrayList<String> ImageContactnoNameArrayListForClick1;
    ArrayList<String> ImageAreaNameArrayListForClick;
    ArrayList<String> ImageAreaNameArrayListForClick1;
    ArrayList<String> ImageTimem1NameArrayListForClick;
    ArrayList<String> ImageTimem1NameArrayListForClick1;
    ArrayList<String> ImageTimem2NameArrayListForClick;
    ArrayList<String> ImageTimem2NameArrayListForClick1;
    ArrayList<String> ImageHolidaysNameArrayListForClick;
    ArrayList<String> ImageHolidaysNameArrayListForClick1;
    ArrayList<String> ImageAddressNameArrayListForClick;
    ArrayList<String> ImageAddressNameArrayListForClick1;
    ArrayList<String> ImageDescriptionNameArrayListForClick;
    ArrayList<String> ImageDescriptionNameArrayListForClick1;
    ArrayList<String> ImageLocationNameArrayListForClick;
    ArrayList<String> ImageLocationNameArrayListForClick1;
    ArrayList<String> ImageUploaderNameArrayListForClick;
    ArrayList<String> ImageUploaderNameArrayListForClick1;
    ArrayList<String> ImageDateendNameArrayListForClick;
    ArrayList<String> ImageDateendNameArrayListForClick1;
    ArrayList<String> ImageFlagNameArrayListForClick;
    ArrayList<String> ImageFlagNameArrayListForClick1;
    ArrayList<String> ImageIdNameArrayListForClick;
    ArrayList<String> ImageIdNameArrayListForClick1;

    /**
     * Backs only the first adapter built in loadShops. The search callbacks clear it, and later
     * views are rebuilt from the parallel lists instead.
     */
    List<Shop> ListOfdataAdapter;


    /**
     * These are the JSON keys loadShops reads from each element of the response array.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Available="available";
    String Image_Contactno="contactno";
    String Image_Area="area";
    String Image_Timem1="timem1";
    String Image_Timem2="timem2";
    String Image_Holidays="holidays";
    String Image_Address="address";
    String Image_Description="description";
    String Image_Location="location";
    String Image_Uploader="uploader";
    String Image_Dateend="dateend";
    String Image_Flag="flag";
    String Image_Id="id";
    /**
     * email comes from the session in onCreateView. loc and add receive the list strings built at
     * the end of a successful response.
     */
    private String email , loc;
    private String add;
    private FloatingActionButton button1;

    public String getLoc() { return loc;}
    public void setLoc(String loc) { this.loc = loc; }
    public String getadd() { return add;}
    public void setadd(String add) { this.add = add; }

    /**
     * Both strings go into the arguments Bundle, which onCreate reads back into mParam1 and
     * mParam2.
     */
    public static ShopsFragment newInstance(String param1, String param2) {
        ShopsFragment fragment = new ShopsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ShopsFragment() {
    }
    /**
     * Reads the factory arguments back. A fragment made with the public constructor has no
     * arguments, so both params stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        M.back=2;
        // Without this, onPrepareOptionsMenu is not called for this fragment and the search
        // listeners are never attached.
        setHasOptionsMenu(true);

        // The email read here is sent as a POST parameter by loadShops. It must be set before the
        // request is queued.
        session = new S(getActivity().getApplicationContext());
        email = (String) session.getUserDetails().get("email");

        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_home_room_objects, container, false);
        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        ImageTitleNameArrayListForClick = new ArrayList<String>();

        mContext=getActivity();

        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024); // 1MB cap
        network = new BasicNetwork(new HurlStack());


        // All lists are created fresh on every view creation, before loadShops at the end of this
        // method. The response handler appends to them, so they must exist first.
        ImageUrlNameArrayListForClick = new ArrayList<String>();
        ImageAvailableNameArrayListForClick = new ArrayList<String>();
        ImageAreaNameArrayListForClick = new ArrayList<String>();
        ImageTimem1NameArrayListForClick = new ArrayList<String>();
        ImageContactnoNameArrayListForClick = new ArrayList<String>();
        ImageTimem2NameArrayListForClick = new ArrayList<String>();
        ImageHolidaysNameArrayListForClick = new ArrayList<String>();
        ImageAddressNameArrayListForClick = new ArrayList<String>();
        ImageDescriptionNameArrayListForClick = new ArrayList<String>();
        ImageLocationNameArrayListForClick = new ArrayList<String>();
        ImageUploaderNameArrayListForClick = new ArrayList<String>();
        ImageDateendNameArrayListForClick = new ArrayList<String>();
        ImageFlagNameArrayListForClick = new ArrayList<String>();
        ImageIdNameArrayListForClick = new ArrayList<String>();


        ImageTitleNameArrayListForClick1 = new ArrayList<String>();
        ImageUrlNameArrayListForClick1 = new ArrayList<String>();
        ImageAvailableNameArrayListForClick1 = new ArrayList<String>();
        ImageAreaNameArrayListForClick1 = new ArrayList<String>();
        ImageTimem1NameArrayListForClick1 = new ArrayList<String>();
        ImageContactnoNameArrayListForClick1 = new ArrayList<String>();
        ImageTimem2NameArrayListForClick1 = new ArrayList<String>();
        ImageHolidaysNameArrayListForClick1 = new ArrayList<String>();
        ImageAddressNameArrayListForClick1 = new ArrayList<String>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<String>();
        ImageLocationNameArrayListForClick1 = new ArrayList<String>();
        ImageUploaderNameArrayListForClick1 = new ArrayList<String>();
        ImageDateendNameArrayListForClick1 = new ArrayList<String>();
        ImageFlagNameArrayListForClick1 = new ArrayList<String>();
        ImageIdNameArrayListForClick1 = new ArrayList<String>();

        ListOfdataAdapter = new ArrayList<Shop>();
        shimmerRecyclerView.setHasFixedSize(true);
        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());
        shimmerRecyclerView.setLayoutManager(layoutManagerOfrecyclerView);

        // Taps are detected by hand. The GestureDetector reports true only for a single tap up, so
        // drags and flings over a row do not open anything.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            GestureDetector gestureDetector = new GestureDetector(getActivity(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override public boolean onSingleTapUp(MotionEvent e) {
                            return true ;
                        }
                    });

            @Override
            public void onTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {}

            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview,
                                                 MotionEvent motionEvent) {

                // findChildViewUnder returns null when the touch lands outside every row, and such
                // touches are ignored.
                view = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // The detector sees every intercepted event but returns true only for the event
                // that completes a single tap, so the body below runs once per tap.
                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {

                    // recyclerViewadapter is either the ShopAdapter from loadShops or a
                    // ShopSearchAdapter rebuilt over the full lists by the search callbacks. Both
                    // show records in the full lists' order, so the row position indexes those
                    // lists directly.
                    if (shimmerRecyclerView.getAdapter() == recyclerViewadapter) {

                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);

                        // Every full list is read at this position, so each must be at least as
                        // long as the list the adapter counts.
                        String get_selected_ImageTitle = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_ImageUrl = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Available = ImageAvailableNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_ImageContactno = ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Area = ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Timem1 = ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Timem2 = ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Holidays = ImageHolidaysNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Address = ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Description = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Location = ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Uploader = ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Dateend = ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Flag = ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                        String get_selected_Id = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);

                        // The title goes to C as stored, with '%' still in place of commas. The
                        // location has its apostrophes turned back into commas, so "12.9'77.5"
                        // becomes "12.9,77.5".
                        C.setposttitle(get_selected_ImageTitle);
                        C.setpostowner(get_selected_Uploader);
                        C.setpostarea(get_selected_Area);
                        C.setpostAddress(get_selected_Address);
                        C.setpostContno(get_selected_ImageContactno);
                        C.setpostlocation(get_selected_Location.replace("'",","));
                        C.setpostid(get_selected_Id);

                        // A new ProductsFragment is made for every tap. The transaction adds no
                        // back-stack entry.
                        Fragment fragment = new ProductsFragment();

                        FragmentManager fragmentManager = getFragmentManager();

                        Bundle args = new Bundle();
                        // ProductsFragment receives the record id both through C.setpostid and as its "id"
                        // argument.
                        args.putString("id", get_selected_Id);
                        fragment.setArguments(args);

                        // replace leaves only ProductsFragment in main_fragment_container, so this fragment's
                        // view goes away on commit.
                        fragmentManager.beginTransaction()
                                .replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment)
                                .commit();

                        // The search action view is collapsed after the transaction is queued, so
                        // the search closes along with the list.
                        MenuItemCompat.collapseActionView((MenuItem) searchItem);


                    } else if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {

                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);

                        String get_selected_ImageTitle = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_ImageUrl = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Available = ImageAvailableNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_ImageContactno = ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Area = ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Timem1 = ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Timem2 = ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Holidays = ImageHolidaysNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Address = ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Description = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Location = ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Uploader = ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Dateend = ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Flag = ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String get_selected_Id = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);

                        C.setposttitle(get_selected_ImageTitle);
                        C.setpostowner(get_selected_Uploader);
                        C.setpostarea(get_selected_Area);
                        C.setpostAddress(get_selected_Address);
                        C.setpostContno(get_selected_ImageContactno);
                        C.setpostlocation(get_selected_Location.replace("'",","));
                        C.setpostid(get_selected_Id);

                        Fragment fragment = new ProductsFragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        Bundle args = new Bundle();
                        args.putString("id", get_selected_Id);
                        fragment.setArguments(args);

                        fragmentManager.beginTransaction()
                                .replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment)
                                .commit();

                        MenuItemCompat.collapseActionView((MenuItem) searchItem);

                    }

                }
                // Returning false never claims the gesture, so the RecyclerView keeps scrolling
                // normally and the row still receives the touch.
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
        loadShops();

        return v;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Runs each time the options menu is prepared: it fetches the search item and attaches fresh
     * listeners. findItem returns null if the menu has no menu_search item, and getActionView
     * would then fail.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query restores a ShopSearchAdapter over the full lists. Only a non-empty
                // query reaches the else branch, so substring(0, 1) always has a character to
                // take.
                if(query.isEmpty()&&query.length()==0){
                    // The new adapter is stored in recyclerViewadapter, so a tap on it reads the
                    // full lists. Its arguments follow ShopSearchAdapter's order: title, URL,
                    // area, contact number, available, uploader.
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                }else{
                    // The Shop list is emptied and the adapter held in recyclerViewadapter is
                    // notified. After that, filter replaces the shown adapter with
                    // recyclerViewadapter1.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    // The query is cased with the first letter upper and the rest lower, so "pARK"
                    // becomes "Park" and "p" becomes "P". Matching in filter is case-sensitive, so
                    // "Park" does not match a title spelled "park" or "PARK".
                    filter(query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Mirrors onQueryTextSubmit but fires on every edit. filter therefore runs once
                // per keystroke, and clearing the field restores the full list at once.
                if(query.isEmpty()&&query.length()==0){
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }else{
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    filter(query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase());
                }
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {


            @Override
            public boolean onClose() {
                // Closing the search empties the Shop list and puts back a ShopSearchAdapter over
                // the full lists. The first ShopAdapter is not shown again until the view is
                // recreated.
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) {
                    recyclerViewadapter.notifyDataSetChanged();
                }
                recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });
    }

    /**
     * Rebuilds all fifteen filtered lists from the titles that match text and shows them through a
     * new ShopSearchAdapter stored in recyclerViewadapter1. A text that matches nothing leaves the
     * filtered lists empty and the RecyclerView blank.
     */
    public void filter(String text) {
        // containsPattern is given the quoted text and accepts a match anywhere in the
        // title. For example, "Park" matches "City Park North". Regex metacharacters in the query
        // are matched literally.
        ArrayList<String> filter = Lists.newArrayList(Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(text))));
        // Clearing first stops results from earlier queries piling up, since filter runs on every
        // keystroke.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImageAreaNameArrayListForClick1.clear();
        ImageContactnoNameArrayListForClick1.clear();
        ImageAvailableNameArrayListForClick1.clear();
        ImageUploaderNameArrayListForClick1.clear();
        ImageDescriptionNameArrayListForClick1.clear();
        ImageTimem1NameArrayListForClick1.clear();
        ImageTimem2NameArrayListForClick1.clear();
        ImageAddressNameArrayListForClick1.clear();
        ImageHolidaysNameArrayListForClick1.clear();
        ImageLocationNameArrayListForClick1.clear();
        ImageDateendNameArrayListForClick1.clear();
        ImageFlagNameArrayListForClick1.clear();
        ImageIdNameArrayListForClick1.clear();
        int from = 0;
        // Collections2.filter keeps list order, so each match lies after the previous one and
        // indexOf on the remaining sublist finds it.
        for (int x = 0; x < filter.size() ; x++) {
            String selected_ImageTitleName = filter.get(x);
            ImageTitleNameArrayListForClick1.add(selected_ImageTitleName);
            // The search resumes after the previous match, so when titles repeat each match
            // resolves to its own record's other fields.
            int y = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(selected_ImageTitleName);
            // Take titles [Park, Lake, Park] and text "Park", which match [Park, Park]. The first
            // match gives y = 0 and from = 1. The second searches [Lake, Park], finds index 1 and
            // gives y = 2.
            from = y + 1;
            // y indexes the full lists. Every field of the matched record is copied from there
            // into its filtered list.
            String selected_ImageUrlName = ImageUrlNameArrayListForClick.get(y);
            String selected_ImageAreaName = ImageAreaNameArrayListForClick.get(y);
            String selected_ImageContactnoName = ImageContactnoNameArrayListForClick.get(y);
            String selected_ImageAvailableName = ImageAvailableNameArrayListForClick.get(y);
            String selected_ImageUploaderName = ImageUploaderNameArrayListForClick.get(y);
            ImageUrlNameArrayListForClick1.add(selected_ImageUrlName);
            ImageAreaNameArrayListForClick1.add(selected_ImageAreaName);
            ImageContactnoNameArrayListForClick1.add(selected_ImageContactnoName);
            ImageAvailableNameArrayListForClick1.add(selected_ImageAvailableName);
            ImageUploaderNameArrayListForClick1.add(selected_ImageUploaderName);
            String selected_ImageDescriptionName = ImageDescriptionNameArrayListForClick.get(y);
            String selected_ImageTimem1Name = ImageTimem1NameArrayListForClick.get(y);
            String selected_ImageTimem2Name = ImageTimem2NameArrayListForClick.get(y);
            String selected_ImageAddressName = ImageAddressNameArrayListForClick.get(y);
            String selected_ImageHolidaysName = ImageHolidaysNameArrayListForClick.get(y);
            String selected_ImageLocationName = ImageLocationNameArrayListForClick.get(y);
            String selected_ImageDateendName = ImageDateendNameArrayListForClick.get(y);
            String selected_ImageFlagName = ImageFlagNameArrayListForClick.get(y);
            String selected_ImageIdName = ImageIdNameArrayListForClick.get(y);

            ImageDescriptionNameArrayListForClick1.add(selected_ImageDescriptionName);
            ImageTimem1NameArrayListForClick1.add(selected_ImageTimem1Name);
            ImageTimem2NameArrayListForClick1.add(selected_ImageTimem2Name);
            ImageAddressNameArrayListForClick1.add(selected_ImageAddressName);
            ImageHolidaysNameArrayListForClick1.add(selected_ImageHolidaysName);
            ImageLocationNameArrayListForClick1.add(selected_ImageLocationName);
            ImageDateendNameArrayListForClick1.add(selected_ImageDateendName);
            ImageFlagNameArrayListForClick1.add(selected_ImageFlagName);
            ImageIdNameArrayListForClick1.add(selected_ImageIdName);
        }
        // Only six lists go to the adapter. The other filtered lists serve the tap handler.
        recyclerViewadapter1 = new ShopSearchAdapter(ImageTitleNameArrayListForClick1 , ImageUrlNameArrayListForClick1 , ImageAreaNameArrayListForClick1 , ImageContactnoNameArrayListForClick1 , ImageAvailableNameArrayListForClick1 , ImageUploaderNameArrayListForClick1 , getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);
    }

    /**
     * Sends a POST to the address NC.getMethod returns, with sha and email as form parameters. On
     * success it appends each array element to the full lists and to ListOfdataAdapter. The lists
     * are only appended to here, and onCreateView creates fresh empty ones before the call.
     */
    public void loadShops(){
        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("32","2"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("ContentValues", response);
                try {
                    // A body that is not a JSON array throws here and is caught below, so no
                    // adapter is set and the no-data check is skipped.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        Shop GetDataAdapter2 = new Shop();
                        JSONObject json = null;

                        try {

                            json = jsonArray.getJSONObject(i);
                            // Commas in the name become '%', so "Park, North" is stored as "Park%
                            // North". ShopSearchAdapter turns them back when displaying.
                            GetDataAdapter2.setImageTitle(json.getString(Image_Name).replace(",","%"));
                            ImageTitleNameArrayListForClick.add(json.getString(Image_Name).replace(",","%"));
                            GetDataAdapter2.setImageUrl(json.getString(Image_URL));
                            ImageUrlNameArrayListForClick.add(json.getString(Image_URL));
                            GetDataAdapter2.setAvailable(json.getString(Image_Available));
                            ImageAvailableNameArrayListForClick.add(json.getString(Image_Available));
                            GetDataAdapter2.setContactno(json.getString(Image_Contactno));
                            ImageContactnoNameArrayListForClick.add(json.getString(Image_Contactno));
                            GetDataAdapter2.setArea(json.getString(Image_Area));
                            ImageAreaNameArrayListForClick.add(json.getString(Image_Area));
                            GetDataAdapter2.setTimem1(json.getString(Image_Timem1));
                            ImageTimem1NameArrayListForClick.add(json.getString(Image_Timem1));
                            GetDataAdapter2.setTimem2(json.getString(Image_Timem2));
                            ImageTimem2NameArrayListForClick.add(json.getString(Image_Timem2));
                            GetDataAdapter2.setHolidays(json.getString(Image_Holidays));
                            ImageHolidaysNameArrayListForClick.add(json.getString(Image_Holidays));
                            GetDataAdapter2.setAddress(json.getString(Image_Address));
                            ImageAddressNameArrayListForClick.add(json.getString(Image_Address));
                            GetDataAdapter2.setDescription(json.getString(Image_Description));
                            ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));
                            // Commas in the location become apostrophes. The tap handler turns
                            // them back before passing the location to C.
                            GetDataAdapter2.setLocation(json.getString(Image_Location).replace(",","'"));
                            ImageLocationNameArrayListForClick.add(json.getString(Image_Location).replace(",","'"));
                            GetDataAdapter2.setUploader(json.getString(Image_Uploader));
                            ImageUploaderNameArrayListForClick.add(json.getString(Image_Uploader));
                            GetDataAdapter2.setDateend(json.getString(Image_Dateend));
                            ImageDateendNameArrayListForClick.add(json.getString(Image_Dateend));
                            GetDataAdapter2.setFlag(json.getString(Image_Flag));
                            ImageFlagNameArrayListForClick.add(json.getString(Image_Flag));
                            GetDataAdapter2.setId(json.getString(Image_Id));
                            // The id is read last and is what the tap handler passes to
                            // ProductsFragment.
                            ImageIdNameArrayListForClick.add(json.getString(Image_Id));

                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        ListOfdataAdapter.add(GetDataAdapter2);

                    }

                    // The first display uses ShopAdapter over the Shop objects. A tap on it still reads the
                    // full parallel lists at the tapped position.
                    recyclerViewadapter = new ShopAdapter(ListOfdataAdapter, getActivity());

                    shimmerRecyclerView.setAdapter(recyclerViewadapter);





                    // With commas removed from each entry, the only commas in these strings are
                    // ArrayList.toString's separators. For example, two locations give
                    // "[12.9'77.5, 13.0'77.6]".
                    setLoc(ImageLocationNameArrayListForClick.toString());
                    setadd(ImageTitleNameArrayListForClick.toString());

                    // An empty response array leaves the title list empty and shows both no-data
                    // views.
                    if(ImageTitleNameArrayListForClick.isEmpty()==true){
                        TextView disp=v.findViewById(com.obdetec.gsmartmanage.R.id.nodataview);
                        TextView nodata=v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                        nodata.setVisibility(View.VISIBLE);
                        disp.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error can arrive after the fragment is detached. With no activity there is
                // nothing to inflate into, so the error is dropped.
                if (getActivity() == null) {
                    return;
                }
                LayoutInflater inflater = getLayoutInflater(null);
                View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast, getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                final TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                // VolleyError.getMessage can be null for some failures, which leaves the toast
                // text empty.
                text.setText(error.getMessage());

                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Hashtable rejects null values, so a null sha from C or a null email throws
                // NullPointerException when Volley builds the request body.
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("email",email);
                return params;
            }

        };
        // A new queue is created on each call. onDestroyView stops the one stored here most
        // recently.
        requestQueue = Volley.newRequestQueue(getActivity());
        // 30 seconds becomes 30000 ms. With zero retries the POST is sent at most once, and the
        // backoff multiplier has no effect.
        int socketTimeout = (int) TimeUnit.SECONDS.toMillis(30);
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestOfJSonArray.setRetryPolicy(policy);
        requestQueue.add(RequestOfJSonArray);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers, so requests still queued are not processed
            // after the view is gone.
            requestQueue.stop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
