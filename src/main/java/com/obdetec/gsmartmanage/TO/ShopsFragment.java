/*
 * onCreateView allocates the lists, installs the tap handler and calls loadShops. loadShops posts
 * a request, and on response it fills the full lists and ListOfdataAdapter and shows them through
 * ShopAdapter. Typing in or submitting the search view calls filter, which copies the matching
 * rows into the lists ending in 1 and installs recyclerViewadapter1. An empty query, or closing
 * the search, installs a ShopSearchAdapter over the full lists in recyclerViewadapter. The tap
 * handler picks which set of lists to read by comparing the adapter on screen with these two
 * fields, so every adapter that is shown must be stored in the matching field.
 */
package com.obdetec.gsmartmanage.TO;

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
import android.widget.Button;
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
import com.obdetec.gsmartmanage.TO.G.ProductsFragment;
import com.obdetec.gsmartmanage.U.S;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists rows fetched from the server, lets the user search them by title and opens a tapped row in
 * ProductsFragment. Each row is spread over parallel lists, and index i of every list describes the same row. The
 * lists without a suffix hold every loaded row, and the lists ending in 1 hold the current search
 * result.
 */
public class ShopsFragment extends Fragment
{

    /**
     * These keys store the newInstance parameters in the argument Bundle, and onCreate reads them
     * back under the same keys.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    /**
     * The values go into the argument Bundle rather than into fields, so they survive when the
     * system recreates the fragment. onCreate copies them into mParam1 and mParam2.
     */
    public static ShopsFragment newInstance(String param1, String param2)
    {
        ShopsFragment fragment = new ShopsFragment();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public String getLoc()
    {
        return     loc;
    }
    public void setLoc(String loc)
    {
        this.loc=loc;
    }
    public String getadd()
    {
        return add;
    }
    public void setadd(String add)
    {
        this.add=add;
    }
    private String mParam1;
    private String mParam2;
    /**
     * loadShops sets loc after each response, to the toString of the full location list. For
     * example, two rows give "[12'34, 56'78]", with locations still in their apostrophe form.
     */
    private String loc;
    /**
     * loadShops sets add the same way from the title list, so it reads like "[Tea% Coffee,
     * Bakery]", with commas inside titles still encoded as '%'.
     */
    private String add;


    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    /**
     * This field holds the adapter that shows the full set of rows: first the ShopAdapter from
     * loadShops, later a ShopSearchAdapter over the full lists. The tap handler compares the
     * adapter on screen against this reference.
     */
    RecyclerView.Adapter recyclerViewadapter;
    /**
     * This list is passed by reference to ShopAdapter. Clearing it therefore empties the
     * ShopAdapter rows once notifyDataSetChanged runs, while the full field lists keep their
     * contents.
     */
    List<Shop> ListOfdataAdapter;
    Context mContext;
    Cache cache;
    Network network;
    View view, v;
    S session;
    private String email;



    ShimmerRecyclerView shimmerRecyclerView;
    /**
     * In each pair, the list without a suffix holds every loaded row, and the list ending in 1
     * holds only the rows from the last filter call. Index i across all lists of one group always
     * refers to the same row.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;
    ArrayList<String> ImageTitleNameArrayListForClick1;
    ArrayList<String> ImageAddressNameArrayListForClick;
    ArrayList<String> ImageAddressNameArrayListForClick1;
    ArrayList<String> ImageAvailableNameArrayListForClick;
    ArrayList<String> ImageAvailableNameArrayListForClick1;
    ArrayList<String> ImageAreaNameArrayListForClick;
    ArrayList<String> ImageAreaNameArrayListForClick1;
    ArrayList<String> ImageUploaderNameArrayListForClick;
    ArrayList<String> ImageUploaderNameArrayListForClick1;
    ArrayList<String> ImageDescriptionNameArrayListForClick;
    ArrayList<String> ImageFlagNameArrayListForClick;
    ArrayList<String> ImageDescriptionNameArrayListForClick1;
    ArrayList<String> ImageDateendNameArrayListForClick;
    ArrayList<String> ImageDateendNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick;
    ArrayList<String> ImageUrlNameArrayListForClick1;
    ArrayList<String> ImageFlagNameArrayListForClick1;
    ArrayList<String> ImageLocationNameArrayListForClick;
    ArrayList<String> ImageLocationNameArrayListForClick1;
    ArrayList<String> ImageContactnoNameArrayListForClick;
    ArrayList<String> ImageContactnoNameArrayListForClick1;
    ArrayList<String> ImageTimem1NameArrayListForClick;
    ArrayList<String> ImageTimem1NameArrayListForClick1;
    ArrayList<String> ImageTimem2NameArrayListForClick;
    ArrayList<String> ImageTimem2NameArrayListForClick1;
    ArrayList<String> ImageIdNameArrayListForClick;
    ArrayList<String> ImageIdNameArrayListForClick1;
    ArrayList<String> ImageHolidaysNameArrayListForClick;
    ArrayList<String> ImageHolidaysNameArrayListForClick1;

    /**
     * These are the JSON keys read from each object in the response. For example, "name" fills the
     * title lists and "image" fills the URL lists.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Available = "available";
    String Image_Contactno = "contactno";
    String Image_Area = "area";
    String Image_Timem1 = "timem1";
    String Image_Timem2 = "timem2";
    String Image_Holidays= "holidays";
    String Image_Address= "address";
    String Image_Description = "description";
    String Image_Location = "location";
    String Image_Uploader = "uploader";
    String Image_Dateend = "dateend";
    String Image_Flag = "flag";
    String Image_Id = "id";

    SearchView searchView;
    MenuItem searchItem;
    Button flotingbutton;
    private FloatingActionButton button1;
    /**
     * This field holds the adapter installed by filter over the lists ending in 1. The tap handler
     * reads the filtered lists only while this adapter is on screen.
     */
    RecyclerView.Adapter recyclerViewadapter1;
    RequestQueue requestQueue;
    StringRequest RequestOfJSonArray;

    /**
     * This is the adapter position of the most recently tapped row. It is used to index either the
     * full lists or the filtered lists.
     */
    int RecyclerViewItemPosition;

    private OnFragmentInteractionListener mListener;

    public ShopsFragment()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment was built with the public constructor instead
        // of newInstance. In that case mParam1 and mParam2 stay null.
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        M.back=2;
        // With options menu participation enabled, the host calls onPrepareOptionsMenu, which
        // attaches the search listeners.
        setHasOptionsMenu(true);
        session = new S(getActivity().getApplicationContext());
        // This value is read again when the request is sent in getParams, so it must be set before
        // loadShops is called.
        email = (String) session.getUserDetails().get("email");
        v=inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_home_room_objects, container, false);
        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // The lists are recreated whenever the view is created, so each load through loadShops
        // appends to empty lists.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        mContext = getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024);
        network = new BasicNetwork(new HurlStack());
        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImageAvailableNameArrayListForClick=new ArrayList<>();
        ImageAreaNameArrayListForClick = new ArrayList<>();
        ImageTimem1NameArrayListForClick = new ArrayList<>();
        ImageContactnoNameArrayListForClick = new ArrayList<>();
        ImageTimem2NameArrayListForClick = new ArrayList<>();
        ImageHolidaysNameArrayListForClick = new ArrayList<>();
        ImageAddressNameArrayListForClick = new ArrayList<>();
        ImageDescriptionNameArrayListForClick = new ArrayList<>();
        ImageLocationNameArrayListForClick = new ArrayList<>();
        ImageUploaderNameArrayListForClick = new ArrayList<>();
        ImageDateendNameArrayListForClick=new ArrayList<>();
        ImageFlagNameArrayListForClick=new ArrayList<>();
        ImageIdNameArrayListForClick=new ArrayList<>();
        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        ImageAvailableNameArrayListForClick1 = new ArrayList<>();
        ImageAreaNameArrayListForClick1 = new ArrayList<>();
        ImageTimem1NameArrayListForClick1 = new ArrayList<>();
        ImageContactnoNameArrayListForClick1 = new ArrayList<>();
        ImageTimem2NameArrayListForClick1 = new ArrayList<>();
        ImageHolidaysNameArrayListForClick1= new ArrayList<>();
        ImageAddressNameArrayListForClick1= new ArrayList<>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<>();
        ImageLocationNameArrayListForClick1 = new ArrayList<>();
        ImageUploaderNameArrayListForClick1 = new ArrayList<>();
        ImageDateendNameArrayListForClick1 = new ArrayList<>();
        ImageFlagNameArrayListForClick1 = new ArrayList<>();
        ImageIdNameArrayListForClick1 = new ArrayList<>();
        // A new, empty list is created each time the view is created. Any earlier ShopAdapter
        // therefore keeps its own old list.
        ListOfdataAdapter = new ArrayList<>();
        // The size of the RecyclerView does not depend on its contents, so adapter changes do not
        // trigger a relayout of the view itself.
        shimmerRecyclerView.setHasFixedSize(true);
        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());
        shimmerRecyclerView.setLayoutManager(layoutManagerOfrecyclerView);
        // Opens the tapped row in ProductsFragment. The same handler serves both the full list and a search
        // result.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(final RecyclerView Recyclerview, MotionEvent motionEvent) {
                // findChildViewUnder returns null when the touch falls outside every row, for
                // example in a gap below the last row. The null check then ignores that touch.
                view = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // The detector returns true only from onSingleTapUp. Down events, scrolls and
                // flings therefore never open a row, and a tap opens it on the up event.
                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {
                    if (shimmerRecyclerView.getAdapter() == recyclerViewadapter) {
                        // The position is taken from the adapter rather than the child index. This
                        // keeps it correct after the list has scrolled and views have been
                        // recycled.
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);
                        final String TitlePosition = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String URLPosition = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String AvailablePosition = ImageAvailableNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String RatingPosition = ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String AreaPosition1 = ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String timem1 = ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                        final String timem2 = ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Holidays = ImageHolidaysNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Address = ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Description = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Location = ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Uploader = ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Dateend= ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Flag = ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Id = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);
                        C.setposttitle(TitlePosition);
                        C.setpostowner(Uploader);
                        C.setpostarea(AreaPosition1);
                        C.setpostAddress(Address);
                        C.setpostContno(RatingPosition);
                        // Locations were stored with each comma turned into an apostrophe, so this
                        // turns them back. For example, "12'34" becomes "12,34".
                        C.setpostlocation(Location.replace("\'", ","));
                        C.setpostid(Id);
                        // The id reaches ProductsFragment twice, as the "id" argument and through C.setpostid
                        // above.
                        Fragment fragment = new ProductsFragment();
                        FragmentManager fragmentManager= getFragmentManager();
                        Bundle args = new Bundle();
                        args.putString("id",  Id);
                        fragment.setArguments(args);
                        // The transaction does not call addToBackStack, so this fragment is
                        // replaced outright and not kept on the fragment back stack.
                        fragmentManager.beginTransaction()
                                .replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment).commit();

                    }else {
                        // The second branch handles taps on a filtered result, which must be
                        // indexed into the lists ending in 1. Position 0 here can be any row of
                        // the full list.
                        if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {
                            RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);
                            final String TitlePosition = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String URLPosition = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String AvailablePosition = ImageAvailableNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String RatingPosition = ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String AreaPosition1 = ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String timem1 = ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String timem2 = ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String Holidays = ImageHolidaysNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String Address = ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String Description = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String Location = ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String Uploader = ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String Dateend = ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String Flag = ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                            final String Id = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);
                            C.setposttitle(TitlePosition);
                            C.setpostowner(Uploader);
                            C.setpostarea(AreaPosition1);
                            C.setpostAddress(Address);
                            C.setpostContno(RatingPosition);
                            C.setpostlocation(Location.replace("\'", ","));
                            C.setpostid(Id);
                            Fragment fragment = new ProductsFragment();
                            FragmentManager fragmentManager = getFragmentManager();
                            Bundle args = new Bundle();
                            args.putString("id", Id);
                            fragment.setArguments(args);
                            fragmentManager.beginTransaction()
                                    .replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment).commit();
                            // After a filtered row is opened, the search action view is collapsed
                            // so that it does not stay expanded over the next screen.
                            MenuItemCompat
                                    .collapseActionView(searchItem);
                        }
                    }
                }
                // Returning false leaves the gesture with the RecyclerView, so scrolling still
                // works. It also means this listener's onTouchEvent is never called.
                return false;
            }
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
            // The detector is created together with the listener, inside onCreateView. It uses the
            // activity that is attached at that moment.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override public boolean onSingleTapUp(MotionEvent motionEvent)
                {
                    return true;
                }
            });
        });
        // The request is sent only after every list exists, because the response callback appends
        // to those lists.
        loadShops();
        return v;

    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu must contain the menu_search item with a SearchView as its action view.
        // Otherwise the listener calls below fail.
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView) MenuItemCompat
                .getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query shows every loaded row again, through ShopSearchAdapter over the full lists. The
                // ShopAdapter set by loadShops is used only until the first search or close.
                if (query.isEmpty() && query.length() == 0) {
                        recyclerViewadapter = new ShopSearchAdapter(
                                ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick,  ImageContactnoNameArrayListForClick,ImageAvailableNameArrayListForClick,ImageUploaderNameArrayListForClick,
                                getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {
                    // On the first search, recyclerViewadapter is still the ShopAdapter. Clearing
                    // its list and notifying empties the rows before filter installs the filtered
                    // adapter.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    // The first letter is upper-cased and the rest lower-cased, and matching is
                    // case-sensitive. For example, "tEA" becomes "Tea" and matches "Green Tea" but
                    // not "green tea". A one-letter query "t" becomes "T".
                    String search = query.substring(0, 1).toUpperCase()
                            + query.substring(1).toLowerCase();
                    filter(search);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke runs the same steps as a submit, so the filtered lists are
                // rebuilt on every change to the text.
                if (newText.isEmpty() && newText.length() == 0) {
                    recyclerViewadapter = new ShopSearchAdapter(
                            ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick,  ImageContactnoNameArrayListForClick,ImageAvailableNameArrayListForClick,ImageUploaderNameArrayListForClick,
                            getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    String search = newText.substring(0, 1).toUpperCase()
                            + newText.substring(1).toLowerCase();
                    filter(search);
                }
                return true;
            }

        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Only ListOfdataAdapter is emptied here. The full field lists stay intact, so ShopSearchAdapter
                // can rebuild the whole list from them.
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) {
                    recyclerViewadapter.notifyDataSetChanged();
                }
                recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick,  ImageContactnoNameArrayListForClick,ImageAvailableNameArrayListForClick,ImageUploaderNameArrayListForClick,
                        getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });
    }

    public void onButtonPressed(Uri uri)
    {
        if (mListener != null)
        {
            mListener.onFragmentInteraction(uri);
        }
    }
    /**
     * This keeps the rows whose title contains the search text. Every field of each such row is
     * copied into the lists ending in 1, and the result is shown through a new adapter. No
     * matching row leaves the filtered lists empty and shows an empty list.
     */
    public void filter(String search) {
        // The search text is matched literally, not as a regular expression
        List<String> temp = Lists.newArrayList(Collections2.filter(
                ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(search))));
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
        // Starting at -1 makes the first lookup scan the whole title list, from index 0.
        int pos = -1;
        // Collections2.filter keeps the order of the full list, so each lookup finds its title
        // after the previous match. For example, with titles A, B, A and search "A", the two
        // matches resolve to positions 0 and 2.
        for (int i = 0; i < temp.size(); i++) {
            ImageTitleNameArrayListForClick1.add(temp.get(i));
            // The search for this title starts after the row used for the previous match, so two
            // rows with equal titles each keep their own fields.
            pos = pos + 1 + ImageTitleNameArrayListForClick.subList(pos + 1, ImageTitleNameArrayListForClick.size()).indexOf(temp.get(i));
            String URLPosition = ImageUrlNameArrayListForClick.get(pos);
            String AreaPosition1 = ImageAreaNameArrayListForClick.get(pos);
            String RatingPosition = ImageContactnoNameArrayListForClick.get(pos);
            String Availablen= ImageAvailableNameArrayListForClick.get(pos);
            String ImageUploaderName = ImageUploaderNameArrayListForClick.get(pos);
            ImageUrlNameArrayListForClick1.add(URLPosition);
            ImageAreaNameArrayListForClick1.add(AreaPosition1);
            ImageContactnoNameArrayListForClick1.add(RatingPosition);
            ImageAvailableNameArrayListForClick1.add(Availablen);
            ImageUploaderNameArrayListForClick1.add(ImageUploaderName);
            String Description = ImageDescriptionNameArrayListForClick.get(pos);
            String timem1 = ImageTimem1NameArrayListForClick.get(pos);
            String timem2 = ImageTimem2NameArrayListForClick.get(pos);
            String Address = ImageAddressNameArrayListForClick.get(pos);
            String Holidays = ImageHolidaysNameArrayListForClick.get(pos);
            String Location = ImageLocationNameArrayListForClick.get(pos);
            String Dateend = ImageDateendNameArrayListForClick.get(pos);
            String Flag = ImageFlagNameArrayListForClick.get(pos);
            String Id = ImageIdNameArrayListForClick.get(pos);
            ImageDescriptionNameArrayListForClick1.add(Description);
            ImageTimem1NameArrayListForClick1.add(timem1);
            ImageTimem2NameArrayListForClick1.add(timem2);
            ImageAddressNameArrayListForClick1.add(Address);
            ImageHolidaysNameArrayListForClick1.add(Holidays);
            ImageLocationNameArrayListForClick1.add(Location);
            ImageDateendNameArrayListForClick1.add(Dateend);
            ImageFlagNameArrayListForClick1.add(Flag);
            ImageIdNameArrayListForClick1.add(Id);
        }
            // A new adapter is built on every call. The tap handler relies on the
            // recyclerViewadapter1 field pointing to this exact instance.
            recyclerViewadapter1 = new ShopSearchAdapter(
                   ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageAreaNameArrayListForClick1,  ImageContactnoNameArrayListForClick1, ImageAvailableNameArrayListForClick1,ImageUploaderNameArrayListForClick1,
                    getActivity());
            shimmerRecyclerView.setAdapter((RecyclerView.Adapter) recyclerViewadapter1);

    }
    /**
     * This sends one POST request and fills the full lists from the JSON array in the response.
     * Each call appends, so only the fresh lists from onCreateView keep each row once.
     */
    public void loadShops()
    {
            // Volley delivers both callbacks on the main thread, so the handlers below can touch
            // views directly.
            RequestOfJSonArray = new StringRequest(StringRequest.Method.POST, NC.getMethod("66", "2"), new Response.Listener<String>()
        {
                @Override
                public void onResponse(String response)
                {

                    Log.d("ContentValues", response);
                    JSONArray jsonArray = null;
                    try {
                        // The whole response must be a JSON array. If it is not, parsing throws,
                        // the outer catch logs the error, and no adapter is set.
                        jsonArray = new JSONArray(response);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Shop GetDataAdapter2 = new Shop();
                            JSONObject json = null;
                            try {
                                json = jsonArray.getJSONObject(i);
                                // Commas in the name are stored as '%', and both adapters turn
                                // them back on display. For example, "Tea, Coffee" is stored as
                                // "Tea% Coffee".
                                GetDataAdapter2.setImageTitle(json.getString(Image_Name).replace(",", "%"));
                                ImageTitleNameArrayListForClick.add(json.getString(Image_Name).replace(",", "%"));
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
                                // Commas in the location are stored as apostrophes, and the tap
                                // handler turns them back. For example, "12,34" is stored as
                                // "12'34".
                                GetDataAdapter2.setLocation(json.getString(Image_Location).replace(",", "\'"));
                                ImageLocationNameArrayListForClick.add(json.getString(Image_Location).replace(",", "\'"));
                                GetDataAdapter2.setUploader(json.getString(Image_Uploader));
                                ImageUploaderNameArrayListForClick.add(json.getString(Image_Uploader));
                                GetDataAdapter2.setDateend(json.getString(Image_Dateend));
                                ImageDateendNameArrayListForClick.add(json.getString(Image_Dateend));
                                GetDataAdapter2.setFlag(json.getString(Image_Flag));
                                ImageFlagNameArrayListForClick.add(json.getString(Image_Flag));
                                GetDataAdapter2.setId(json.getString(Image_Id));
                                ImageIdNameArrayListForClick.add(json.getString(Image_Id));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ListOfdataAdapter.add(GetDataAdapter2);

                        }
                        // Each response installs a new ShopAdapter over ListOfdataAdapter and
                        // stores it in recyclerViewadapter, so the tap handler reads the full
                        // lists.
                        recyclerViewadapter = new ShopAdapter(ListOfdataAdapter, getActivity());
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                        setLoc(ImageLocationNameArrayListForClick.toString());
                        setadd(ImageTitleNameArrayListForClick.toString());
                        // An empty array still installs an adapter with no rows. It also reveals
                        // both "no data" views, which stay visible for the life of this view.
                        if (ImageTitleNameArrayListForClick.isEmpty()) {
                            TextView tv = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataview);
                            TextView herotext = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                            herotext.setVisibility(View.VISIBLE);
                            tv.setVisibility(View.VISIBLE);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            },

            new Response.ErrorListener()
            {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                    // The fragment may already be detached when the error arrives. Inflating the
                    // toast needs the activity, so the handler returns without showing anything.
                    if (getActivity() == null) {
                        return;
                    }
                    // The error text comes from the VolleyError message and is shown in the
                    // custom_toast layout for the long toast duration.
                    View mView = getLayoutInflater(null).inflate(com.obdetec.gsmartmanage.R.layout.custom_toast, getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                    TextView text = mView.findViewById(com.obdetec.gsmartmanage.R.id.text);
                    text.setText(volleyError.getMessage());
                    Toast toast = new Toast(getActivity());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(mView);
                    toast.show();
            }
        })
        {

            // Volley calls this when it builds the form body, so the email value in place at that
            // moment is the one sent. A Hashtable rejects null values, so a null email or a null
            // C.getsha() result throws NullPointerException there.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("email", email);
                return params;
            }
        };
        // The queue is created once and reused by later calls. onDestroy sets it back to null, so
        // the next call after that builds a new one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // A DefaultRetryPolicy with 0 retries and a multiplier of 1.0 makes one attempt, which may
        // wait up to 30000 ms before the error listener runs.
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                1.0F);
        RequestOfJSonArray.setRetryPolicy(policy);
        // Adding JSON Array into Requestqueue.
        requestQueue.add(RequestOfJSonArray);
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, and nulling the field makes any later
        // loadShops call create a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }
    @Override
    public void onDetach()
    {
        super.onDetach();
        // After detach, onButtonPressed does nothing because mListener is null.
        mListener = null;
    }
    /**
     * onButtonPressed passes its Uri to this callback, but only while mListener is non-null.
     */
    public interface OnFragmentInteractionListener
    {
        void onFragmentInteraction(Uri uri);
    }
}
