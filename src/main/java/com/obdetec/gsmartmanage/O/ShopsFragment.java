/*
 * Lists shops fetched from the server and lets the user search them and open one. loadShops posts
 * the session email and a value read from C, parses the JSON array reply and appends each record's
 * fields both to a Shop list shown by ShopAdapter and to fifteen parallel string lists, where
 * index i of every list is record i. A search builds a second set of parallel lists holding only
 * the matching records and shows them through ShopSearchAdapter, while clearing or closing the
 * search shows the full lists again. A tap reads the tapped position from whichever list set backs
 * the current adapter, passes that record's fields to C and replaces the container with a
 * ProductsFragment carrying the record's id.
 */
package com.obdetec.gsmartmanage.O;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.obdetec.gsmartmanage.C;
import com.obdetec.gsmartmanage.M;
import com.obdetec.gsmartmanage.NC;
import com.obdetec.gsmartmanage.O.G.ProductsFragment;
import com.obdetec.gsmartmanage.TLSSocketFactory;
import com.obdetec.gsmartmanage.U.S;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopsFragment extends Fragment {
    /**
     * JSON keys read from each object in the reply; each key feeds one Shop setter and one list of
     * the full set.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Available = "available";
    String Image_Contactno = "contactno";
    String Image_Area = "area";
    String Image_Timem1 = "timem1";
    String Image_Timem2 = "timem2";
    String Image_Holidays = "holidays";
    String Image_Address = "address";
    String Image_Description = "description";
    String Image_Location = "location";
    String Image_Uploader = "uploader";
    String Image_Dateend = "dateend";
    String Image_Flag = "flag";
    String Image_Id = "id";
    /**
     * recyclerViewadapter shows the full data, first as a ShopAdapter and later as a
     * ShopSearchAdapter over the full lists, while recyclerViewadapter1 shows the filtered lists.
     * The tap handler picks which list set to read by comparing the RecyclerView's current adapter
     * with these two references.
     */
    RecyclerView.Adapter recyclerViewadapter, recyclerViewadapter1;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    /**
     * Backs the ShopAdapter built after loading; a non-empty search clears it, and from then on
     * the full data is shown only through the parallel lists.
     */
    List<Shop> ListOfdataAdapter;
    Context mContext;
    /**
     * Lists without a suffix hold every loaded record and lists ending in 1 hold the current
     * search result. Within each set, index i across all lists is one record, so every add must go
     * to every list of the set once and in the same record order.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;
    ArrayList<String> ImageTitleNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick;
    ArrayList<String> ImageUrlNameArrayListForClick1;
    ArrayList<String> ImageAvailableNameArrayListForClick;
    ArrayList<String> ImageAvailableNameArrayListForClick1;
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
    ArrayList<String> ImageLocationNameArrayListForClick1;
    ArrayList<String> ImageLocationNameArrayListForClick;
    ArrayList<String> ImageUploaderNameArrayListForClick;
    ArrayList<String> ImageUploaderNameArrayListForClick1;
    ArrayList<String> ImageDateendNameArrayListForClick;
    ArrayList<String> ImageDateendNameArrayListForClick1;
    ArrayList<String> ImageFlagNameArrayListForClick;
    ArrayList<String> ImageFlagNameArrayListForClick1;
    ArrayList<String> ImageContactnoNameArrayListForClick;
    ArrayList<String> ImageContactnoNameArrayListForClick1;

    ArrayList<String> ImageIdNameArrayListForClick;
    ArrayList<String> ImageIdNameArrayListForClick1;
    SearchView searchView;
    MenuItem searchItem;
    /**
     * Its getUserDetails() map supplies the "email" sent with the request.
     */
    S session;
    private String email;
    /**
     * loc and add are set after each load from the location and title lists' toString, e.g. "[a,
     * b]".
     */
    private String loc;
    private String add;
    private FloatingActionButton button1;
    public String getLoc() {
        return loc;
    }
    public void setLoc(String loc) {
        this.loc = loc;
    }
    public String getadd() {
        return add;
    }
    public void setadd(String add) {
        this.add = add;
    }
    ShimmerRecyclerView shimmerRecyclerView;
    /**
     * Created in loadShops for each request and stopped in onDestroyView.
     */
    RequestQueue requestQueue;
    StringRequest RequestOfJSonArray ;
    View v;
    View view;

    /**
     * Adapter position of the last handled tap, used only to index the list set in the same call.
     */
    int RecyclerViewItemPosition;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    Network network;
    Cache cache;
    public ShopsFragment() {
        // Required empty public constructor
    }


    /**
     * Keeping the values in the arguments Bundle lets them survive the system recreating the
     * fragment through the empty constructor; onCreate reads them back.
     */
    public static ShopsFragment newInstance(String param1, String param2) {
        ShopsFragment fragment = new ShopsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the plain constructor, and the two
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this, onPrepareOptionsMenu is not called and the search view gets no listeners.
        setHasOptionsMenu(true);
        M.back=2;
        session = new S(getActivity().getApplicationContext());
        // email must be set before loadShops runs, because getParams reads it when the request
        // body is built.
        email = (String) session.getUserDetails().get("email");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_home_room_objects, container, false);
        shimmerRecyclerView = (ShimmerRecyclerView)v. findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // The lists are created anew on each view creation because loadShops appends to them.
        // Reusing the old lists after the view is recreated would list every record twice.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        mContext = getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024); // 1MB cap

// Set up the network to use HttpURLConnection as the HTTP client.
        network = new BasicNetwork(new HurlStack());

        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImageAvailableNameArrayListForClick = new ArrayList<>();
        ImageAreaNameArrayListForClick = new ArrayList<>();
        ImageTimem1NameArrayListForClick = new ArrayList<>();
        ImageContactnoNameArrayListForClick = new ArrayList<>();
        ImageTimem2NameArrayListForClick = new ArrayList<>();
        ImageHolidaysNameArrayListForClick = new ArrayList<>();
        ImageAddressNameArrayListForClick = new ArrayList<>();
        ImageDescriptionNameArrayListForClick = new ArrayList<>();
        ImageLocationNameArrayListForClick = new ArrayList<>();
        ImageUploaderNameArrayListForClick = new ArrayList<>();
        ImageDateendNameArrayListForClick = new ArrayList<>();
        ImageFlagNameArrayListForClick = new ArrayList<>();
        ImageIdNameArrayListForClick = new ArrayList<>();
        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        ImageAvailableNameArrayListForClick1 = new ArrayList<>();
        ImageAreaNameArrayListForClick1 = new ArrayList<>();
        ImageTimem1NameArrayListForClick1 = new ArrayList<>();
        ImageContactnoNameArrayListForClick1 = new ArrayList<>();
        ImageTimem2NameArrayListForClick1 = new ArrayList<>();
        ImageHolidaysNameArrayListForClick1 = new ArrayList<>();
        ImageAddressNameArrayListForClick1 = new ArrayList<>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<>();
        ImageLocationNameArrayListForClick1 = new ArrayList<>();
        ImageUploaderNameArrayListForClick1 = new ArrayList<>();
        ImageDateendNameArrayListForClick1 = new ArrayList<>();
        ImageFlagNameArrayListForClick1 = new ArrayList<>();
        ImageIdNameArrayListForClick1 = new ArrayList<>();
        ListOfdataAdapter = new ArrayList<>();

        // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
        // full relayout of itself when the data changes.
        shimmerRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());
        this.layoutManagerOfrecyclerView = layoutManagerOfrecyclerView;
        shimmerRecyclerView.setLayoutManager(layoutManagerOfrecyclerView);

        // Taps are caught at the RecyclerView rather than on each row, since neither adapter sets
        // row click listeners; every touch passes through here, and only a single tap over a row
        // opens a record.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener()
        {
            // With onSingleTapUp returning true, gestureDetector.onTouchEvent returns true only
            // for the up event of a single tap; down, scroll, fling and long-press events return
            // false, so they never open a record.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override public boolean onSingleTapUp(MotionEvent motionEvent)
                {
                    return true;
                }

            });

            @Override public void onRequestDisallowInterceptTouchEvent(boolean arg0){}

            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent)
            {
                // Finds the row under the touch point; it is null when the touch lands outside
                // every row, and then nothing happens.
                view = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if(view != null && gestureDetector.onTouchEvent(motionEvent))
                {

                    // The current adapter decides which list set the position indexes: the full
                    // lists when recyclerViewadapter is shown, the filtered lists when
                    // recyclerViewadapter1 is shown. Each adapter was built from the same set it
                    // is checked against here, so row p on screen is entry p in those lists.
                    if(shimmerRecyclerView.getAdapter()==recyclerViewadapter) {
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);

                        String title = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String url = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        String available = ImageAvailableNameArrayListForClick.get(RecyclerViewItemPosition);
                        String contactno = ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                        String area = ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                        String timem1 = ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                        String timem2 = ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                        String holidays = ImageHolidaysNameArrayListForClick.get(RecyclerViewItemPosition);
                        String address = ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                        String description = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        String location = ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                        String uploader = ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                        String dateend = ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                        String flag = ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                        String id = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);

                        // The chosen record's fields go to C, and its id goes into the arguments
                        // of ProductsFragment, before the container's fragment is replaced.
                        C.setposttitle(title);
                        C.setpostowner(uploader);
                        C.setpostarea(area);
                        C.setpostAddress(address);
                        C.setpostContno(contactno);
                        // loadShops stored location commas as apostrophes, so this restores them,
                        // e.g. "a'b" is passed on as "a,b".
                        C.setpostlocation(location.replace("'", ","));
                        C.setpostid(id);

                        // ProductsFragment receives the id twice: in its arguments Bundle and
                        // through C.setpostid above.
                        Fragment fragment = new ProductsFragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        Bundle args = new Bundle();
                        args.putString("id", id);
                        fragment.setArguments(args);
                        // commit() only schedules the replacement, so it runs after this touch is
                        // handled; without addToBackStack the transaction is not recorded on the
                        // back stack.
                        fragmentManager.beginTransaction().replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment).commit();

                        // Collapses the expanded search view so it does not stay open after
                        // leaving this list.
                        MenuItemCompat.collapseActionView(searchItem);
                    }
                    else{
                        // Same steps as above, but reading the filtered lists; if the current
                        // adapter is neither reference, the tap does nothing.
                        if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {
                            RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);

                            String title = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String url = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String available = ImageAvailableNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String contactno = ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String area = ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String timem1 = ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                            String timem2 = ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                            String holidays = ImageHolidaysNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String address = ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String description = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String location = ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String uploader = ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String dateend = ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String flag = ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String id = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);

                            C.setposttitle(title);
                            C.setpostowner(uploader);
                            C.setpostarea(area);
                            C.setpostAddress(address);
                            C.setpostContno(contactno);
                            C.setpostlocation(location.replace("'", ","));
                            C.setpostid(id);

                            Fragment fragment = new ProductsFragment();
                            FragmentManager fragmentManager = getFragmentManager();
                            Bundle args = new Bundle();
                            args.putString("id", id);
                            fragment.setArguments(args);
                            fragmentManager.beginTransaction().replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment).commit();

                            MenuItemCompat.collapseActionView(searchItem);
                        }

                    }
                }

                // Returning false lets the RecyclerView keep handling every touch, so scrolling
                // still works and the onTouchEvent below is not called.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent){

            }
        });


        // Sent last, after the lists and layout manager exist, because the reply appends to the
        // lists and sets an adapter on the RecyclerView.
        loadShops();
        return v;
    }

    /**
     * Forwards only while a listener is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so the listeners below are set again each time and
        // replace the previous ones. searchItem is kept so the tap handler can collapse it.
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query puts the full lists back through a fresh ShopSearchAdapter, so later
                // taps read the full lists.
                if (query.isEmpty() && query.length() == 0) {
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());

                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {
                    // Empties the Shop list behind the first ShopAdapter; the full records remain
                    // in the parallel lists, which are what the empty-query and close branches
                    // show from then on.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }

                    // Rewrites the query as one capital followed by lower case before filtering,
                    // so "pIZZA" becomes "Pizza" and "p" becomes "P". Titles are then matched
                    // case-sensitively against that form, so a title holding "pizza" in lower case
                    // is not found.
                    filter(query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase());

                }
                return true;

            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Clearing the whole query brings back the full lists through a fresh
                // ShopSearchAdapter.
                if (query.isEmpty() && query.length() == 0) {
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());

                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {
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
                // Closing the search empties the Shop list and then shows the full parallel lists,
                // so the tap handler reads the full set again.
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
     * Rebuilds the filtered lists from scratch for charText and shows them through a new
     * ShopSearchAdapter stored in recyclerViewadapter1, which also points the tap handler at the
     * filtered set.
     */
    public void filter(String charText) {
        // The search text is matched literally, not as a regular expression
        final Collection<String> filtered =
                Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(charText)));
        // containsPattern finds the text anywhere in a title; titles here still hold "%" where the
        // server sent a comma, so a query containing a comma matches no title.
        ArrayList result = Lists.newArrayList(filtered);
        // All fifteen filtered lists are emptied together so they start at length 0 and stay
        // aligned as the loop adds one entry to each per match.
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
        // Start of the next title search in the full list. With titles ["Ace", "Bake", "Ace"] and
        // query "Ace", result is ["Ace", "Ace"]: the first search starts at 0 and finds index 0,
        // so from becomes 1; the second searches ["Bake", "Ace"], finds 1 there, and from + 1
        // gives index 2.
        int from = 0;
        for (int i=0; i<result.size(); i++) {
            // result is a raw ArrayList, so +"" turns each element into a String for the typed
            // list.
            ImageTitleNameArrayListForClick1.add(result.get(i)+"");
            // The title is searched for after the previous match, so records that share a title
            // each keep their own fields. Collections2.filter keeps the order of the
            // full list, so the filtered lists follow that order too.
            int index = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(result.get(i));
            from = index + 1;
            // Every field is read at the same index in the full lists, so each filtered record
            // keeps its own fields together.
            String url = ImageUrlNameArrayListForClick.get(index);
            String area = ImageAreaNameArrayListForClick.get(index);
            String contactno = ImageContactnoNameArrayListForClick.get(index);
            String available = ImageAvailableNameArrayListForClick.get(index);
            String uploader = ImageUploaderNameArrayListForClick.get(index);
            ImageUrlNameArrayListForClick1.add(url);
            ImageAreaNameArrayListForClick1.add(area);
            ImageContactnoNameArrayListForClick1.add(contactno);
            ImageAvailableNameArrayListForClick1.add(available);
            ImageUploaderNameArrayListForClick1.add(uploader);

            String descripation = ImageDescriptionNameArrayListForClick.get(index);
            String m1 = ImageTimem1NameArrayListForClick.get(index);
            String m2 = ImageTimem2NameArrayListForClick.get(index);
            String address = ImageAddressNameArrayListForClick.get(index);
            String holidays = ImageHolidaysNameArrayListForClick.get(index);

            String location = ImageLocationNameArrayListForClick.get(index);
            String dateend = ImageDateendNameArrayListForClick.get(index);
            String flag = ImageFlagNameArrayListForClick.get(index);
            String id = ImageIdNameArrayListForClick.get(index);
            ImageDescriptionNameArrayListForClick1.add(descripation);
            ImageTimem1NameArrayListForClick1.add(m1);
            ImageTimem2NameArrayListForClick1.add(m2);
            ImageAddressNameArrayListForClick1.add(address);
            ImageHolidaysNameArrayListForClick1.add(holidays);

            ImageLocationNameArrayListForClick1.add(location);
            ImageDateendNameArrayListForClick1.add(dateend);
            ImageFlagNameArrayListForClick1.add(flag);
            ImageIdNameArrayListForClick1.add(id);

        }

        // A new adapter is built on every call over the refilled lists and set on the view.
        recyclerViewadapter1 = new ShopSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageAreaNameArrayListForClick1, ImageContactnoNameArrayListForClick1, ImageAvailableNameArrayListForClick1, ImageUploaderNameArrayListForClick1, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);
    }
    /**
     * Builds the POST request, picks a request queue suited to the Android version and queues the
     * request; Volley then calls the listeners below on the main thread with the reply or the
     * error.
     */
    public void loadShops(){
        // The URL comes from NC.getMethod, and the body is form-encoded from getParams below.
        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("55","2"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("ContentValues", response);
                        JSONArray arr;
                        try {
                            // The reply must be a JSON array; anything else throws here, the outer
                            // catch skips all parsing, no adapter is set and the no-data views
                            // stay hidden.
                            arr = new JSONArray(response);

                        for(int i=0;i<arr.length();i++){

                            Shop data = new Shop();

                            // Errors on one object are caught per element, so the loop moves on to
                            // the next one.
                            try {
                                JSONObject json = arr.getJSONObject(i);

                                // Commas in the name are stored as "%" in both the Shop and the
                                // title list, e.g. "Shop, Main" becomes "Shop% Main"; both
                                // adapters turn them back for display.
                                data.setImageTitle(json.getString(Image_Name).replace(",","%"));
                                ImageTitleNameArrayListForClick.add(json.getString(Image_Name).replace(",","%"));
                                data.setImageUrl(json.getString(Image_URL));
                                ImageUrlNameArrayListForClick.add(json.getString(Image_URL));
                                data.setAvailable(json.getString(Image_Available));
                                ImageAvailableNameArrayListForClick.add(json.getString(Image_Available));
                                data.setContactno(json.getString(Image_Contactno));
                                ImageContactnoNameArrayListForClick.add(json.getString(Image_Contactno));
                                data.setArea(json.getString(Image_Area));
                                ImageAreaNameArrayListForClick.add(json.getString(Image_Area));
                                data.setTimem1(json.getString(Image_Timem1));
                                ImageTimem1NameArrayListForClick.add(json.getString(Image_Timem1));
                                data.setTimem2(json.getString(Image_Timem2));
                                ImageTimem2NameArrayListForClick.add(json.getString(Image_Timem2));
                                data.setHolidays(json.getString(Image_Holidays));
                                ImageHolidaysNameArrayListForClick.add(json.getString(Image_Holidays));
                                data.setAddress(json.getString(Image_Address));
                                ImageAddressNameArrayListForClick.add(json.getString(Image_Address));
                                data.setDescription(json.getString(Image_Description));
                                ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));
                                // Location commas are stored as apostrophes and turned back into
                                // commas by the tap handler before they reach C.
                                data.setLocation(json.getString(Image_Location).replace(",","'"));
                                ImageLocationNameArrayListForClick.add(json.getString(Image_Location).replace(",","'"));
                                data.setUploader(json.getString(Image_Uploader));
                                ImageUploaderNameArrayListForClick.add(json.getString(Image_Uploader));
                                data.setDateend(json.getString(Image_Dateend));
                                ImageDateendNameArrayListForClick.add(json.getString(Image_Dateend));
                                data.setFlag(json.getString(Image_Flag));
                                ImageFlagNameArrayListForClick.add(json.getString(Image_Flag));
                                data.setId(json.getString(Image_Id));
                                ImageIdNameArrayListForClick.add(json.getString(Image_Id));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ListOfdataAdapter.add(data);
                        }
                        // The adapter is created only after every record is parsed, so the whole
                        // list appears in one step.
                        recyclerViewadapter = new ShopAdapter(ListOfdataAdapter, getActivity());

                       shimmerRecyclerView.setAdapter(recyclerViewadapter);



                        // Stores the lists' toString forms, e.g. a location list holding a and b
                        // becomes "[a, b]".
                        setLoc(ImageLocationNameArrayListForClick.toString());
                        setadd(ImageTitleNameArrayListForClick.toString());
                        // An empty array leaves the title list empty, and the two no-data views
                        // are then shown.
                        if(ImageTitleNameArrayListForClick.isEmpty()){
                            TextView image = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataview);
                            TextView text = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                            text.setVisibility(View.VISIBLE);
                            image.setVisibility(View.VISIBLE);

                        }
                    } catch (JSONException e) {
                    e.printStackTrace();
                }
                }


                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The reply can arrive after the fragment has left its activity;
                        // getActivity() is then null and no toast is shown.
                        if (getActivity() == null) {
                            return;
                        }
                        LayoutInflater inflater = getLayoutInflater(null);
                        View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                        TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        // getMessage() can be null, and TextView shows null as empty text.
                        text.setText(error.getMessage());
                        Toast toast = new Toast(getActivity());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();

                    }
                }
        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
            /*Creating Map String Params*/
                Map<String, String> params = new Hashtable<String, String>();

                // Adding All values to Params.
                params.put("sha", C.getsha());
                params.put("email", email);


                return params;
            }

        };

        // On Android 4.4 (API 19) and older, HttpsURLConnection does not enable TLS 1.2 by
        // default, so the security provider is updated through Google Play services and the
        // request goes through a HurlStack built with TLSSocketFactory.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
        {
            try {
                // Either failure below returns before any queue is made, so the request is never
                // sent and requestQueue keeps its earlier value.
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {

                // Indicates that Google Play Services is out of date, disabled, etc.

                // Prompt the user to install/update/enable Google Play services.
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getContext());

                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Indicates a non-recoverable error; the ProviderInstaller is not able
                // to install an up-to-date Provider.
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
            // If TLSSocketFactory cannot be built, the default HurlStack is used instead, so the
            // request is still sent and only the failure is logged.
            HurlStack stack = null;
            try {
                stack = new
                        HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class","Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class","Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            }
            requestQueue = Volley.newRequestQueue(this.getActivity(), stack);
        }
        else {
            // Newer versions use Volley's default stack; a new queue is created on every call.
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // 30000 ms timeout, 0 retries and backoff multiplier 1: the request is tried once and
        // reports an error after 30 s without a reply.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, 1));
        requestQueue.add(RequestOfJSonArray);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // requestQueue stays null if loadShops returned on a provider error, hence the check;
        // stop() halts the queue's dispatchers so queued work no longer runs once the view is
        // gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, onButtonPressed forwards nothing and the fragment no longer holds the
        // listener.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
