/*
 * Fetches every record with one Volley POST and keeps each field in its own string list; these
 * lists feed the full view, the title search and the tap handler. onCreateView reads the email
 * stored in the session, creates every list, installs the tap listener and calls loadShops. The
 * response to that request fills the lists and shows a ShopAdapter. Queries from the search view
 * reach filter, which copies matching records into the lists ending in 1 and shows them. A tap
 * checks which adapter is on screen to choose between the two sets of lists before copying fields
 * into C.
 */
package com.obdetec.gsmartmanage.L;

import android.content.ContentValues;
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
import androidx.fragment.app.FragmentTransaction;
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
import com.android.volley.toolbox.HttpStack;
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
import com.obdetec.gsmartmanage.L.G.ProductsFragment;
import com.obdetec.gsmartmanage.M;
import com.obdetec.gsmartmanage.NC;
import com.obdetec.gsmartmanage.TLSSocketFactory;
import com.obdetec.gsmartmanage.U.S;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists records fetched from the server, filters them by title through the menu's search view and,
 * on a tap, replaces the view with a ProductsFragment carrying the record's id.
 */
public class ShopsFragment extends Fragment {
    /**
     * Bundle keys for the two strings that newInstance stores and onCreate reads back into mParam1
     * and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Set by loadShops to the location list's toString, for example "[a'b, c]". Since each
     * location's commas became apostrophes, every comma here separates two records.
     */
    private String loc;
    /**
     * Set by loadShops to the title list's toString in the same way, with the commas inside titles
     * already turned into "%".
     */
    private String add;

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public String getadd() {
        return add;
    }

    public void setadd(String s) {
        this.add = s;
    }

    private OnFragmentInteractionListener mListener;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    /**
     * recyclerViewadapter is whichever adapter shows every record: the ShopAdapter after loading,
     * or a ShopSearchAdapter over the full lists after an empty query or closing the search.
     * recyclerViewadapter1 is the latest filtered adapter. The tap handler compares the list's
     * current adapter with each of them by identity to know which set of lists its position refers
     * to.
     */
    RecyclerView.Adapter recyclerViewadapter, recyclerViewadapter1;
    private FloatingActionButton button1;
    /**
     * JSON keys read from each record in loadShops; the availability list is filled from
     * "products".
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Available = "products";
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
    String Image_Type = "type";
    String Image_Brands = "brands";
    String Image_Flag = "flag";
    String Image_Id = "id";
    /**
     * These lists run in parallel. For each record, loadShops appends one entry to every list,
     * so index i in each list describes the same record. The lists ending in 1 hold the same
     * fields for the current search result only, and filter rebuilds them.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;
    ArrayList<String> ImageUrlNameArrayListForClick;
    ArrayList<String> ImageAvailableNameArrayListForClick;
    ArrayList<String> ImageAreaNameArrayListForClick;
    ArrayList<String> ImageTimem1NameArrayListForClick;
    ArrayList<String> ImageContactnoNameArrayListForClick;
    ArrayList<String> ImageTimem2NameArrayListForClick;
    ArrayList<String> ImageHolidaysNameArrayListForClick;
    ArrayList<String> ImageAddressNameArrayListForClick;
    ArrayList<String> ImageDescriptionNameArrayListForClick;
    ArrayList<String> ImageLocationNameArrayListForClick;
    ArrayList<String> ImageUploaderNameArrayListForClick;
    ArrayList<String> ImageDateendNameArrayListForClick;
    ArrayList<String> ImageFlagNameArrayListForClick;
    ArrayList<String> ImageIdNameArrayListForClick;
    ArrayList<String> ImageTitleNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick1;
    ArrayList<String> ImageAvailableNameArrayListForClick1;
    ArrayList<String> ImageAreaNameArrayListForClick1;
    ArrayList<String> ImageTimem1NameArrayListForClick1;
    ArrayList<String> ImageContactnoNameArrayListForClick1;
    ArrayList<String> ImageTimem2NameArrayListForClick1;
    ArrayList<String> ImageHolidaysNameArrayListForClick1;
    ArrayList<String> ImageAddressNameArrayListForClick1;
    ArrayList<String> ImageDescriptionNameArrayListForClick1;
    ArrayList<String> ImageLocationNameArrayListForClick1;
    ArrayList<String> ImageUploaderNameArrayListForClick1;
    ArrayList<String> ImageDateendNameArrayListForClick1;
    ArrayList<String> ImageFlagNameArrayListForClick1;
    ArrayList<String> ImageIdNameArrayListForClick1;
    ArrayList<String> ImageBrandsNameArrayListForClick;
    ArrayList<String> ImageTypeNameArrayListForClick;
    ArrayList<String> ImageBrandsNameArrayListForClick1;
    ArrayList<String> ImageTypeNameArrayListForClick1;
    /**
     * Holds one Shop per record for the ShopAdapter. Only loadShops adds to it, while every
     * non-empty query and the close button clear it, so after a search the records remain only in
     * the string lists.
     */
    List<Shop> ListOfdataAdapter;
    ShimmerRecyclerView shimmerRecyclerView;
    StringRequest RequestOfJSonArray;
    RequestQueue requestQueue;
    View view;
    Context mContext;
    View v;
    Cache cache;
    Network network;
    /**
     * Adapter position of the last tapped row, used as the index into whichever list set matches
     * the shown adapter.
     */
    int RecyclerViewItemPosition;
    SearchView searchView;
    MenuItem searchItem;
    S session;
    /**
     * Read from the session in onCreateView and sent as the "email" form field by loadShops.
     */
    private String email;

    /**
     * Puts both arguments in a Bundle set as the fragment's arguments, which the system keeps when
     * it recreates the fragment through the empty constructor.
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
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the empty constructor has no arguments, so both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this, the fragment takes no part in the options menu, so onPrepareOptionsMenu
        // never runs and the search view is never wired.
        setHasOptionsMenu(true);
        M.back=2;
        // The email read from the session is sent with the request that loadShops makes.
        session = new S(getActivity().getApplicationContext());

        HashMap<String, String> user = session.getUserDetails();

        email = user.get("email");

        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_home_room_objects, container, false);
        shimmerRecyclerView =v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // All lists are created afresh here, before loadShops runs and before any query can reach
        // filter, since both append to them without null checks. A new view therefore starts empty
        // and is filled again by a new request.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        mContext=getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024); // 1MB cap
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
        ImageBrandsNameArrayListForClick = new ArrayList<>();
        ImageTypeNameArrayListForClick = new ArrayList<>();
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
        ImageBrandsNameArrayListForClick1 = new ArrayList<>();
        ImageTypeNameArrayListForClick1 = new ArrayList<>();
        ListOfdataAdapter = new ArrayList<>();
        shimmerRecyclerView.setHasFixedSize(true);
        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());

        shimmerRecyclerView.setLayoutManager(layoutManagerOfrecyclerView);

        // Taps are detected in onInterceptTouchEvent rather than through click listeners on the
        // rows, so this one listener serves both adapters.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // A SimpleOnGestureListener answers false to every gesture except onSingleTapUp. As a
            // result, onTouchEvent returns true for the up event that ends a single tap and false
            // for scrolls and flings.
            GestureDetector gestureDetector = new GestureDetector(ShopsFragment.this.getActivity(), new GestureDetector.SimpleOnGestureListener(){

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {

                    return true;

                }

            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

                // Row under the finger, or null when the touch falls outside every row, in which
                // case nothing happens.
                view = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if(view != null && gestureDetector.onTouchEvent(motionEvent))
                {
                    // Compared by identity: the first branch serves the adapter showing all
                    // records, and the second serves the filtered one.
                    if(shimmerRecyclerView.getAdapter()== recyclerViewadapter){

                        // Position within the shown adapter. It matches the index in the full
                        // lists because every full-list adapter is built from lists in the order
                        // loadShops filled them.
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);
                        String c1 = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c2 = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c3 = ImageAvailableNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c4 = ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c5 = ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c6 = ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                        String c7 = ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                        String c8 = ImageHolidaysNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c9 = ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c10 = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c11 = ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c12 = ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c13 = ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c14 = ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                        String c15 = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);
                        // Hands the tapped record's title, uploader (as owner), area, address,
                        // contact number, location and id to C. It then opens ProductsFragment
                        // with the id also in its arguments under "id".
                        C.setposttitle(c1);
                        C.setpostowner(c12);
                        C.setpostarea(c5);
                        C.setpostAddress(c9);
                        C.setpostContno(c4);
                        // Turns the apostrophes that loadShops put in the location back into
                        // commas. The title still carries "%" in place of its commas.
                        C.setpostlocation(c11.replace("\'",","));
                        C.setpostid(c15);

                        Fragment fragment;
                        fragment = new ProductsFragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", c15);
                        fragment.setArguments(bundle);
                        // Replaces whatever occupies main_fragment_container; no addToBackStack
                        // call is made here.
                        fragmentTransaction.replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment).commit();
                        // Collapses the search action view so the search field closes as the
                        // screen changes.
                        MenuItemCompat.collapseActionView(searchItem);
                    }else if(shimmerRecyclerView.getAdapter()== recyclerViewadapter1){

                        // Same steps on the filtered lists, since a position here counts rows of
                        // the search result: if the filter kept records 2 and 5, a tap on row 1
                        // must read record 5.
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);
                        String c1 = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c2 = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c3 = ImageAvailableNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c4 = ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c5 = ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c6 = ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c7 = ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c8 = ImageHolidaysNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c9 = ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c10 = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c11 = ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c12 = ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c13 = ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c14 = ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String c15 = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);
                        C.setposttitle(c1);
                        C.setpostowner(c12);
                        C.setpostarea(c5);
                        C.setpostAddress(c9);
                        C.setpostContno(c4);
                        C.setpostlocation(c11.replace("\'",","));
                        C.setpostid(c15);

                        Fragment fragment;
                        fragment = new ProductsFragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", c15);
                        fragment.setArguments(bundle);
                        fragmentTransaction.replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment).commit();
                        MenuItemCompat.collapseActionView(searchItem);
                    }

                }

                // Always false, so the RecyclerView keeps handling touches itself and scrolling
                // still works; navigation happens only as a side effect of the tap check.
                return false;

            }

            // Stays empty: RecyclerView calls this only for a listener whose onInterceptTouchEvent
            // returned true, which this one never does.
            @Override
            public void onTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Started last, once every list exists; the response arrives later on the main thread and
        // fills them.
        loadShops();
        return v;
    }

    /**
     * Forwards to mListener only when one has been set; onDetach sets it back to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // Runs each time the menu is prepared, so the listeners below are set again and replace
        // the previous ones on the same search view.
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);

        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query shows every record in a new ShopSearchAdapter over the full
                // lists. That adapter is stored as recyclerViewadapter so taps read the full
                // lists.
                if(query.isEmpty() || query.length()==0) {
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }
                else {
                    // Empties the Shop list and tells the current full-list adapter that its data
                    // changed before filtering.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    // Upper-cases the first character and lower-cases the rest, so "cOFFEE hub"
                    // becomes "Coffee hub". filter matches case-sensitively, so a title written
                    // "Coffee Hub" would not match. The query is non-empty here, so substring(0,
                    // 1) is in range.
                    String cap = query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase();
                    filter(cap);
                }
                return true;

            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke with the same steps as a submit. The shown result
                // follows the text as it is typed, and clearing the field brings back every
                // record.
                if(newText.isEmpty() || newText.length()==0) {
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }
                else {
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    String cap = newText.substring(0, 1).toUpperCase() + newText.substring(1).toLowerCase();
                    filter(cap);
                }
                return true;
            }

        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search view empties the Shop list and shows every record again
                // through a ShopSearchAdapter over the full lists, rather than the ShopAdapter.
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
     * Keeps the records whose title contains text, in their original order, copying all their
     * fields into the lists ending in 1. It shows them with a new ShopSearchAdapter stored in
     * recyclerViewadapter1. Collections2.filter returns a live view, so Lists.newArrayList copies
     * the matching titles once before the loop.
     */
    public void filter(String text) {

        // search text is matched literally, not as a regular expression
        List<String> newlist = Lists.newArrayList(Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(text))));
        // Each filtered list is cleared first so a new query never keeps rows from the previous
        // one; the lists are emptied in place, not replaced.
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
        ImageBrandsNameArrayListForClick1.clear();
        ImageTypeNameArrayListForClick1.clear();
        ImageFlagNameArrayListForClick1.clear();
        ImageIdNameArrayListForClick1.clear();
        // Index in the full lists at which the next title search starts.
        int from = 0;
        for (int i = 0; i < newlist.size(); i++) {
            ImageTitleNameArrayListForClick1.add(newlist.get(i));
            // The title is searched for after the previous match, so records that share a title
            // each keep their own fields.
            int in = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(newlist.get(i));
            // Example: full titles [A, B, A] and text "A" give newlist [A, A]. The first pass
            // finds index 0 and sets from to 1. The second pass searches [B, A], finds offset 1
            // and so reads record 2.
            from = in + 1;
            // Every field is read from the full lists at the same index and appended to its
            // filtered list, which keeps the filtered lists parallel.
            String t2 = ImageUrlNameArrayListForClick.get(in);
            String t3 = ImageAreaNameArrayListForClick.get(in);
            String t4 = ImageContactnoNameArrayListForClick.get(in);
            String t5 = ImageAvailableNameArrayListForClick.get(in);
            String t6 = ImageUploaderNameArrayListForClick.get(in);
            ImageUrlNameArrayListForClick1.add(t2);
            ImageAreaNameArrayListForClick1.add(t3);
            ImageContactnoNameArrayListForClick1.add(t4);
            ImageAvailableNameArrayListForClick1.add(t5);
            ImageUploaderNameArrayListForClick1.add(t6);

            String t7 = ImageDescriptionNameArrayListForClick.get(in);
            String t8 = ImageTimem1NameArrayListForClick.get(in);
            String t9 = ImageTimem2NameArrayListForClick.get(in);
            String t10 = ImageAddressNameArrayListForClick.get(in);
            String t11 = ImageHolidaysNameArrayListForClick.get(in);
            String t12 = ImageLocationNameArrayListForClick.get(in);
            String t13 = ImageDateendNameArrayListForClick.get(in);
            String t14 = ImageFlagNameArrayListForClick.get(in);
            String t15 = ImageIdNameArrayListForClick.get(in);
            String t16 = ImageTypeNameArrayListForClick.get(in);
            String t17 = ImageBrandsNameArrayListForClick.get(in);

            ImageDescriptionNameArrayListForClick1.add(t7);
            ImageTimem1NameArrayListForClick1.add(t8);
            ImageTimem2NameArrayListForClick1.add(t9);
            ImageAddressNameArrayListForClick1.add(t10);
            ImageHolidaysNameArrayListForClick1.add(t11);
            ImageLocationNameArrayListForClick1.add(t12);
            ImageDateendNameArrayListForClick1.add(t13);
            ImageFlagNameArrayListForClick1.add(t14);
            ImageIdNameArrayListForClick1.add(t15);
            ImageTypeNameArrayListForClick1.add(t16);
            ImageBrandsNameArrayListForClick1.add(t17);

        }
        // A new adapter is made per query; its identity is what the tap handler checks to choose
        // the filtered lists.
        recyclerViewadapter1 = new ShopSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageAreaNameArrayListForClick1, ImageContactnoNameArrayListForClick1, ImageAvailableNameArrayListForClick1, ImageUploaderNameArrayListForClick1, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }

    /**
     * Builds one POST carrying the sha and email form fields and queues it once on a new request
     * queue. On success it appends each record to the full lists and to ListOfdataAdapter without
     * clearing them first, so it depends on onCreateView having just created empty lists. On
     * failure it shows the error in a custom toast.
     */
    public void loadShops() {
        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("28", "2"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Logs the whole response body at debug level.
                Log.d(ContentValues.TAG, response);
                JSONArray array = null;
                try {
                    // If the body is not a JSON array, this throws, nothing is appended and no
                    // adapter is set.
                    array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        Shop GetDataAdapter = new Shop();
                        JSONObject json = null;
                        // Each record is parsed in its own try, so a JSONException there prints
                        // its stack trace and the loop moves on to the next record.
                        try {
                            json = array.getJSONObject(i);
                            // Commas in the name become "%", so "Corner, East" is stored as
                            // "Corner% East". ShopSearchAdapter turns them back for display, but
                            // filter matches against the stored form.
                            GetDataAdapter.setImageTitle(json.getString(Image_Name).replace(",","%"));
                            ImageTitleNameArrayListForClick.add(json.getString(Image_Name).replace(",","%"));
                            GetDataAdapter.setImageUrl(json.getString(Image_URL));
                            ImageUrlNameArrayListForClick.add(json.getString(Image_URL));
                            GetDataAdapter.setAvailable(json.getString(Image_Available));
                            ImageAvailableNameArrayListForClick.add(json.getString(Image_Available));
                            GetDataAdapter.setContactno(json.getString(Image_Contactno));
                            ImageContactnoNameArrayListForClick.add(json.getString(Image_Contactno));
                            GetDataAdapter.setArea(json.getString(Image_Area));
                            ImageAreaNameArrayListForClick.add(json.getString(Image_Area));
                            GetDataAdapter.setTimem1(json.getString(Image_Timem1));
                            ImageTimem1NameArrayListForClick.add(json.getString(Image_Timem1));
                            GetDataAdapter.setTimem2(json.getString(Image_Timem2));
                            ImageTimem2NameArrayListForClick.add(json.getString(Image_Timem2));
                            GetDataAdapter.setBrand(json.getString(Image_Brands));
                            ImageBrandsNameArrayListForClick.add(json.getString(Image_Brands));
                            GetDataAdapter.setHolidays(json.getString(Image_Holidays));
                            ImageHolidaysNameArrayListForClick.add(json.getString(Image_Holidays));
                            GetDataAdapter.settype(json.getString(Image_Type));
                            ImageTypeNameArrayListForClick.add(json.getString(Image_Type));
                            GetDataAdapter.setAddress(json.getString(Image_Address));
                            ImageAddressNameArrayListForClick.add(json.getString(Image_Address));
                            GetDataAdapter.setDescription(json.getString(Image_Description));
                            ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));
                            // Commas in the location become apostrophes, which the tap handler
                            // turns back into commas before passing the location on.
                            GetDataAdapter.setLocation(json.getString(Image_Location).replace(",","\'"));
                            ImageLocationNameArrayListForClick.add(json.getString(Image_Location).replace(",","\'"));
                            GetDataAdapter.setUploader(json.getString(Image_Uploader));
                            ImageUploaderNameArrayListForClick.add(json.getString(Image_Uploader));
                            GetDataAdapter.setDateend(json.getString(Image_Dateend));
                            ImageDateendNameArrayListForClick.add(json.getString(Image_Dateend));
                            GetDataAdapter.setFlag(json.getString(Image_Flag));
                            ImageFlagNameArrayListForClick.add(json.getString(Image_Flag));
                            GetDataAdapter.setId(json.getString(Image_Id));
                            ImageIdNameArrayListForClick.add(json.getString(Image_Id));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ListOfdataAdapter.add(GetDataAdapter);
                    }

                    // The first adapter after loading is a ShopAdapter over the Shop list; the
                    // search handlers later replace it with ShopSearchAdapters over the string
                    // lists.
                    recyclerViewadapter = new ShopAdapter(ListOfdataAdapter, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    setLoc(ImageLocationNameArrayListForClick.toString());
                    setadd(ImageTitleNameArrayListForClick.toString());
                    // With no records, the two no-data text views are made visible; nothing in
                    // this class hides them again.
                    if (ImageTitleNameArrayListForClick.isEmpty()) {
                        TextView nodatadesc = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataview);
                        TextView nodata = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                        nodata.setVisibility(View.VISIBLE);
                        nodatadesc.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The fragment may have been detached by the time the error arrives; without an
                // activity there is nothing to build the toast from, so it returns.
                if (getActivity() == null) {
                    return;
                }
                LayoutInflater inflater = getLayoutInflater(null);
                View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast, getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                // Shows the VolleyError's message, which may be null, in which case the TextView
                // shows empty text.
                text.setText(error.getMessage());
                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("email", email);
                return params;
            }
        };
        // On KitKat and lower, the security provider is brought up to date through Google Play
        // services, and the queue uses a HurlStack built on TLSSocketFactory. Newer versions use
        // Volley's default queue.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                // installIfNeeded runs synchronously and throws when Google Play services cannot
                // update the provider.
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getContext());
                // If the provider cannot be installed, the request is never sent.
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                // Same early return: the user sees a toast and no request is made.
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
            HurlStack stack = null;
            try {
                // If TLSSocketFactory cannot be built, both catch blocks log it and fall back to a
                // plain HurlStack, so the request is still sent.
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            }
            // The cast picks the newRequestQueue overload that takes an HTTP stack.
            requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) stack);
        } else {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // The timeout is TimeUnit.SECONDS.toMillis(30) = 30000 ms with 0 retries. There is a
        // single attempt, and a timeout goes straight to onErrorResponse.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Volley.newRequestQueue has already started the queue, so adding the request sends it.
        requestQueue.add(RequestOfJSonArray);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the queue's dispatcher threads; requestQueue is null if loadShops returned early
        // or never ran.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so onButtonPressed forwards nothing after detaching.
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
