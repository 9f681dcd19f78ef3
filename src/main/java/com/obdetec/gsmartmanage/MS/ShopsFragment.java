/*
 * Shows records fetched by a POST request as a list that the user can narrow by title through the
 * options-menu search view. onCreateView creates two sets of string lists kept in step by index.
 * One set holds every record in response order and the other holds the current search matches;
 * then loadShops runs, and its response fills the full set plus a Shop list shown through
 * ShopAdapter. Each non-empty search text rebuilds the match set in filter, while an empty text or
 * closing the search shows the full set again through a new ShopSearchAdapter. A tap on a row
 * checks which adapter is showing to pick the list set, passes that record's fields to C and
 * replaces the main container with ProductsFragment.
 */
package com.obdetec.gsmartmanage.MS;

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
import com.obdetec.gsmartmanage.M;
import com.obdetec.gsmartmanage.MS.G.ProductsFragment;
import com.obdetec.gsmartmanage.NC;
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

/**
 * Lists the records returned by a POST request in a shimmer RecyclerView, with a title search in
 * the options menu. Tapping a row opens ProductsFragment for that record.
 */
public class ShopsFragment extends Fragment {
    View rootView;
    SearchView searchView;

    /**
     * JSON keys read from every object in the response array. Each key feeds one Shop setter and
     * one list in the full set.
     */
    String Image_Name = "name";

    String Image_URL = "image";
    String Image_Available = "speciality";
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
     * Full set: one list per key, where index i of every list is the i-th record of the response.
     * The lists are created in onCreateView and appended to only by loadShops.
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

    /**
     * Match set: index i of every list is the i-th title match of the last filter call. filter
     * clears and refills these lists, and the tap handler reads them while recyclerViewadapter1 is
     * showing.
     */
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


    /**
     * Shop objects backing the first ShopAdapter. Starting a search or closing the search view
     * clears this list.
     */
    List<Shop> ListOfdataAdapter;
    /**
     * The tap handler compares these two adapters by identity against the one the view shows. Any
     * adapter that shows the full set must therefore be stored in recyclerViewadapter, and any
     * that shows matches in recyclerViewadapter1.
     */
    RecyclerView.Adapter recyclerViewadapter;

    RecyclerView.Adapter recyclerViewadapter1;
    ShimmerRecyclerView shimmerRecyclerView;
    MenuItem searchItem;
    Context mContext;
    RequestQueue requestQueue;
    StringRequest RequestOfJSonArray;
    View touchedView;
    /**
     * Adapter position of the last tapped row. It indexes whichever list set matches the showing
     * adapter.
     */
    int RecyclerViewItemPosition;
    private FloatingActionButton button1;
    private String loc;
    private String add;
    Network network;
    Cache cache;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    private String email;
    S session;

    /**
     * After each successful parse this holds the location list's toString form. For example, two
     * locations "a'b" and "c" give "[a'b, c]".
     */
    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    /**
     * Holds the title list's toString form, set together with loc after parsing.
     */
    public String getadd() {
        return add;
    }

    public void setadd(String add) {
        this.add = add;
    }


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public ShopsFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the arguments bundle, and onCreate reads them back into mParam1 and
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the host never invokes onPrepareOptionsMenu for this fragment, so the
        // search listeners would never be attached.
        setHasOptionsMenu(true);
        M.back=2;
        session= new S(getActivity().getApplicationContext());
        // Reads the "email" entry of the session details, which loadShops sends with the
        // request.
        email = (String) session.getUserDetails().get("email");

        // Inflate the layout for this fragment
        rootView = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_home_room_objects, container, false);
        // This ShimmerRecyclerView shows every adapter this fragment creates. Swapping adapters is
        // how the full list and the match list replace each other.
        shimmerRecyclerView = rootView.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // The lists are created anew on each onCreateView, so the loadShops call below fills
        // empty lists instead of appending to those of an earlier view.
        ImageTitleNameArrayListForClick = new ArrayList<>();

        mContext = getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024);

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

        // Row content changes never resize the RecyclerView itself, so a data change does not
        // trigger a layout of its parent.
        shimmerRecyclerView.setHasFixedSize(true);

        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());

        shimmerRecyclerView.setLayoutManager(layoutManagerOfrecyclerView);


        // Handles taps by intercepting touch events instead of using per-row click listeners. It
        // always returns false, so scrolling and the rows' own touch handling still run.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // onSingleTapUp returns true, so onTouchEvent reports a handled event on the finger-up
            // of a single tap. Down and scroll events go to SimpleOnGestureListener defaults that
            // return false.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

            });
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // This is null when the touch falls outside any row, and then the tap is ignored.
                touchedView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if(touchedView != null && gestureDetector.onTouchEvent(motionEvent)) {

                    // The adapter's identity decides which list set the position indexes into. An
                    // adapter that is neither field does nothing on a tap.
                    if (shimmerRecyclerView.getAdapter() == recyclerViewadapter) {
                        // full list is shown
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(touchedView);
                        final String Get_title_item = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_url_item = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);

                        final String Get_Available_item= ImageAvailableNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Contactno_item= ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Area_item= ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Timem1_item= ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Timem2_item= ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Holidays_item= ImageHolidaysNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Address_item= ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Description_item= ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Location_item= ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Uploader_item= ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Dateend_item= ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Flag_item= ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                        final String Get_Id_item= ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);



                        C.setposttitle(Get_title_item);
                        C.setpostowner(Get_Uploader_item);
                        C.setpostarea(Get_Area_item);
                        C.setpostAddress(Get_Address_item);
                        C.setpostContno(Get_Contactno_item);
                        // Turns the apostrophes stored during parsing back into commas. For
                        // example, a stored "a'b" is passed on as "a,b".
                        C.setpostlocation(Get_Location_item.replace("'",","));
                        C.setpostid(Get_Id_item);

                        // Opens ProductsFragment in main_fragment_container. The record id reaches it both in its
                        // arguments under "id" and through C.setpostid.
                        Fragment mFragment = new ProductsFragment();
                        FragmentManager mFragmentManager = getFragmentManager();
                        Bundle args = new Bundle();
                        args.putString("id", Get_Id_item);
                        mFragment.setArguments(args);
                        FragmentTransaction mFragmentTransaction1 = mFragmentManager.beginTransaction().replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, mFragment);
                        mFragmentTransaction1.commit();

                        // searchItem is set in onPrepareOptionsMenu. Collapsing it closes the
                        // search field once the new fragment is committed.
                        MenuItemCompat.collapseActionView(searchItem);

                    } else if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {

                        // filtered list is shown
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(touchedView);
                        // The same steps as the full-list branch, but reading the match set, so
                        // the position refers to the filtered rows.
                        final String Get_title_item = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_url_item = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);

                        final String Get_Available_item= ImageAvailableNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Contactno_item= ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Area_item= ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Timem1_item= ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Timem2_item= ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Holidays_item= ImageHolidaysNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Address_item= ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Description_item= ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Location_item= ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Uploader_item= ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Dateend_item= ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Flag_item= ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                        final String Get_Id_item= ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);



                        C.setposttitle(Get_title_item);
                        C.setpostowner(Get_Uploader_item);
                        C.setpostarea(Get_Area_item);
                        C.setpostAddress(Get_Address_item);
                        C.setpostContno(Get_Contactno_item);
                        C.setpostlocation(Get_Location_item.replace("'",","));
                        C.setpostid(Get_Id_item);

                        Fragment mFragment = new ProductsFragment();
                        FragmentManager mFragmentManager = getFragmentManager();
                        Bundle args = new Bundle();
                        args.putString("id", Get_Id_item);
                        mFragment.setArguments(args);
                        FragmentTransaction mFragmentTransaction1 = mFragmentManager.beginTransaction().replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, mFragment);
                        mFragmentTransaction1.commit();

                        MenuItemCompat.collapseActionView(searchItem);

                    }
                }
                // Returning false keeps this listener out of the gesture, so onTouchEvent below is
                // never called and stays empty.
                return false;

            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {   }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {   }
        });










        // Runs after the full-set lists and the Shop list exist, because the response appends to
        // them.
        loadShops();
        return rootView;

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {

        // Runs each time the menu is prepared and replaces the listeners each time. searchItem is
        // kept for the tap handler to collapse.
        MenuItem item = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchItem = item;
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query restores the full lists. The new ShopSearchAdapter is stored back in
                // recyclerViewadapter so the tap handler still treats it as the full list.
                if(query.isEmpty() && query.length()==0){

                    // Argument order puts area, contact number, speciality and uploader into the
                    // adapter's slots 2 to 5, which fill the area, contact, availability and name
                    // views.
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick,
                            ImageUrlNameArrayListForClick,
                            ImageAreaNameArrayListForClick,
                            ImageContactnoNameArrayListForClick,
                            ImageAvailableNameArrayListForClick,
                            ImageUploaderNameArrayListForClick,

                            getActivity()
                    );
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }else{

                    // Empties the Shop list that the adapter built in loadShops displays. The full
                    // data stays in the ForClick lists, which every later adapter is built from.
                    ListOfdataAdapter.clear();
                    // Lets the ShopAdapter, if it is still showing, drop its rows before filter
                    // swaps in the match adapter.
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    // The query here has at least one character. The first character is
                    // upper-cased and the rest lower-cased, so "sHOP" becomes "Shop". Matching in
                    // filter is case-sensitive, so only titles containing "Shop" as written match.
                    filter(query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Runs on every keystroke with the same branches as submit. Clearing the field
                // therefore restores the full list right away.
                if(s.isEmpty() && s.length()==0){

                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick,
                            ImageUrlNameArrayListForClick,
                            ImageAreaNameArrayListForClick,
                            ImageContactnoNameArrayListForClick,
                            ImageAvailableNameArrayListForClick,
                            ImageUploaderNameArrayListForClick,



                            getActivity()
                    );
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }else {

                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    // s is non-empty here, so substring(0, 1) is always valid.
                    filter(s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase());
                }
                return true;
            }
        });
        // Closing the search first empties the Shop list, then shows the full set through a new
        // ShopSearchAdapter stored as recyclerViewadapter.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick,
                        ImageUrlNameArrayListForClick,
                        ImageAreaNameArrayListForClick,
                        ImageContactnoNameArrayListForClick,
                        ImageAvailableNameArrayListForClick,
                        ImageUploaderNameArrayListForClick,



                        getActivity()
                );
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });
    }



    /**
     * Rebuilds the match set from the full set and shows it. Titles hold commas as "%", so a query
     * containing "%" matches a title that had a comma, while a comma in the query matches no
     * title.
     */
    public void filter(String charText) {
        // titles containing the search text, taken literally
        Collection<String> filtered = Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(charText)));

        // Copies the matches into a list. Collections2.filter returns a view backed by the title
        // list, and that view's order follows the title list.
        List<String> nList = Lists.newArrayList(filtered);

        // All fifteen match lists are emptied so that each call starts from nothing and index i
        // stays the same record in every list.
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

        int next_position = 0;
        for(int i=0; i < nList.size(); i++) {
            ImageTitleNameArrayListForClick1.add(nList.get(i));
            // The search starts after the previous match, so records that share a title each map
            // to their own source position.
            int source_position = next_position + ImageTitleNameArrayListForClick.subList(next_position, ImageTitleNameArrayListForClick.size()).indexOf(nList.get(i));
            // Example: titles [A, Bx, A] and query "A" give matches [A, A]. The first match is
            // found at 0, so next_position becomes 1. The second is searched in [Bx, A], found at
            // 1, and maps to source position 2.
            next_position = source_position + 1;

            // Copies every other field of the same source record, keeping the match lists in step
            // with the title list.
            String GetVendorSub = ImageUrlNameArrayListForClick.get(source_position);
            String GetFoodAme = ImageAreaNameArrayListForClick.get(source_position);
            String GetResturentName = ImageContactnoNameArrayListForClick.get(source_position);
            String GetRating =  ImageAvailableNameArrayListForClick.get(source_position);
            String Getpos1 = ImageUploaderNameArrayListForClick.get(source_position);


            ImageUrlNameArrayListForClick1.add(GetVendorSub);
            ImageAreaNameArrayListForClick1.add(GetFoodAme);
            ImageContactnoNameArrayListForClick1.add(GetResturentName);
            ImageAvailableNameArrayListForClick1.add(GetRating);
            ImageUploaderNameArrayListForClick1.add(Getpos1);



            String GetVendorSubD = ImageDescriptionNameArrayListForClick.get(source_position);
            String GetVendorSubT1 = ImageTimem1NameArrayListForClick.get(source_position);
            String GetVendorSubF1 = ImageTimem2NameArrayListForClick.get(source_position);
            String GetVendorSubA1 = ImageAddressNameArrayListForClick.get(source_position);
            String GetVendorSubH1 = ImageHolidaysNameArrayListForClick.get(source_position);
            String GetVendorSubP1 =ImageLocationNameArrayListForClick.get(source_position);
            String GetVendorSubR1 = ImageDateendNameArrayListForClick.get(source_position);
            String Getpos2 = ImageFlagNameArrayListForClick.get(source_position);
            String Getpos3 = ImageIdNameArrayListForClick.get(source_position);



            ImageDescriptionNameArrayListForClick1.add(GetVendorSubD);
            ImageTimem1NameArrayListForClick1.add(GetVendorSubT1);
            ImageTimem2NameArrayListForClick1.add(GetVendorSubF1);
            ImageAddressNameArrayListForClick1.add(GetVendorSubA1);
            ImageHolidaysNameArrayListForClick1.add(GetVendorSubH1);
            ImageLocationNameArrayListForClick1.add(GetVendorSubP1);
            ImageDateendNameArrayListForClick1.add(GetVendorSubR1);
            ImageFlagNameArrayListForClick1.add(Getpos2);
            ImageIdNameArrayListForClick1.add(Getpos3);

        }


        // Stored in recyclerViewadapter1 so the tap handler reads the match set while this adapter
        // is showing. No matches gives an empty list.
        recyclerViewadapter1 = new ShopSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1,
                ImageAreaNameArrayListForClick1, ImageContactnoNameArrayListForClick1,
                ImageAvailableNameArrayListForClick1, ImageUploaderNameArrayListForClick1,

                getActivity()
        );
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }







    // Request for JSON response
    public void loadShops() {
        // Builds a new request queue on every call and posts the form parameters from getParams.
        // The response fills the ForClick lists and the Shop list in the same record order.
        RequestOfJSonArray = new StringRequest(com.android.volley.Request.Method.POST,
                NC.getMethod("30","2"),
                new Response.Listener<String>() {
                    // Runs on the main thread with the raw body, which must be a JSON array at its
                    // top level.
                    @Override
                    public void onResponse(String response) {
                        Log.d("ContentValues", response);
                        try {
                            // Parsing json array response
                            JSONArray jsonarray = new JSONArray(response);

                            // A record whose element is not an object, or which lacks a key,
                            // throws inside the inner try. Only that record is affected, and the
                            // loop goes on.
                            for (int i = 0; i < jsonarray.length(); i++) {

                                Shop GetDataAdapter2 = new Shop();
                                JSONObject json = null;
                                try {

                                    json = jsonarray.getJSONObject(i);

                                    // Commas in the name become "%" in both the Shop object and
                                    // the title list. ShopSearchAdapter turns them back when it
                                    // displays the title.
                                    String name = json.getString(Image_Name).replace(",","%");
                                    GetDataAdapter2.setImageTitle(name);

                                    ImageTitleNameArrayListForClick.add(json.getString(Image_Name).replace(",","%"));


                                    String url = json.getString(Image_URL);
                                    GetDataAdapter2.setImageUrl(url);
                                    ImageUrlNameArrayListForClick.add(json.getString(Image_URL));



                                    String available = json.getString(Image_Available);
                                    GetDataAdapter2.setAvailable(available);
                                    ImageAvailableNameArrayListForClick.add(json.getString(Image_Available));



                                    String contactno = json.getString(Image_Contactno);
                                    GetDataAdapter2.setContactno(contactno);
                                    ImageContactnoNameArrayListForClick.add(json.getString(Image_Contactno));




                                    String area = json.getString(Image_Area);
                                    GetDataAdapter2.setArea(area);
                                    ImageAreaNameArrayListForClick.add(json.getString(Image_Area));



                                    String timem1 = json.getString(Image_Timem1);
                                    GetDataAdapter2.setTimem1(timem1);
                                    ImageTimem1NameArrayListForClick.add(json.getString(Image_Timem1));




                                    String timem2 = json.getString(Image_Timem2);
                                    GetDataAdapter2.setTimem2(timem2);
                                    ImageTimem2NameArrayListForClick.add(json.getString(Image_Timem2));


                                    String holidays = json.getString(Image_Holidays);
                                    GetDataAdapter2.setHolidays(holidays);
                                    ImageHolidaysNameArrayListForClick.add(json.getString(Image_Holidays));



                                    String address = json.getString(Image_Address);
                                    GetDataAdapter2.setAddress(address);
                                    ImageAddressNameArrayListForClick.add(json.getString(Image_Address));



                                    String description = json.getString(Image_Description);
                                    GetDataAdapter2.setDescription(description);
                                    ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));


                                    // Commas in the location become apostrophes. The tap handler
                                    // turns them back before passing the location on.
                                    String location = json.getString(Image_Location).replace(",","'");
                                    GetDataAdapter2.setLocation(location);
                                    ImageLocationNameArrayListForClick.add(json.getString(Image_Location).replace(",","'"));




                                    String uploader = json.getString(Image_Uploader);
                                    GetDataAdapter2.setUploader(uploader);
                                    ImageUploaderNameArrayListForClick.add(json.getString(Image_Uploader));



                                    String dateend = json.getString(Image_Dateend);
                                    GetDataAdapter2.setDateend(dateend);
                                    ImageDateendNameArrayListForClick.add(json.getString(Image_Dateend));



                                    String flag = json.getString(Image_Flag);
                                    GetDataAdapter2.setFlag(flag);
                                    ImageFlagNameArrayListForClick.add(json.getString(Image_Flag));




                                    String id = json.getString(Image_Id);
                                    GetDataAdapter2.setId(id);
                                    ImageIdNameArrayListForClick.add(json.getString(Image_Id));




                                } catch (JSONException je) {
                                    je.printStackTrace();
                                }

                                // The Shop object is added even when a field lookup threw. It then
                                // carries only the fields set before the failure, and the ForClick
                                // lists hold entries only up to that field for this record.
                                ListOfdataAdapter.add(GetDataAdapter2);

                            }

                            // The first adapter is ShopAdapter over the Shop objects. Every later full-list
                            // view uses ShopSearchAdapter over the ForClick lists instead.
                            recyclerViewadapter = new ShopAdapter(ListOfdataAdapter, getActivity());

                            // Replacing the adapter ends the shimmer placeholder state with the
                            // parsed rows.
                            shimmerRecyclerView.setAdapter(recyclerViewadapter);

                            // Both are snapshots taken at this moment, so later searches do not
                            // change them.
                            setLoc(ImageLocationNameArrayListForClick.toString());
                            setadd(ImageTitleNameArrayListForClick.toString());

                            // The no-data views are made visible only when no title was added.
                            // This includes an empty array, or a first key missing in every
                            // record.
                            if(ImageTitleNameArrayListForClick.isEmpty()){
                                TextView nodat = rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodataview);
                                TextView header = rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                                header.setVisibility(View.VISIBLE);
                                nodat.setVisibility(View.VISIBLE);
                            }



                        } catch (JSONException e) {
                            // An unparsable body ends here before any adapter is set, so the view
                            // stays as it was.
                            e.printStackTrace();
                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Returns when the fragment is no longer attached, because the inflater and the
                // toast below both need the activity.
                if (getActivity() == null) return;

                LayoutInflater inflaterv= getLayoutInflater(null);
                //Getting the View object as defined in the custom_toast.xml file
                View layoutv = inflaterv.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast, getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                //Setting the text
                TextView textv = layoutv.findViewById(com.obdetec.gsmartmanage.R.id.text);
                // Shows the Volley error's message. TextView treats a null message as empty text.
                textv.setText(error.getMessage());
                Toast toastv = new Toast(getActivity());
                toastv.setDuration(Toast.LENGTH_LONG);
                toastv.setView(layoutv);//setting the view of custom toast layout
                toastv.show();

            }
        }

        )
        {
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                // Hashtable throws NullPointerException for a null value. A null sha or email
                // therefore makes getParams throw instead of sending the request.
                Map<String,String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("email", email);

                return params;
            }
        };

        // On API level 19 and below, the security provider is updated before any request. A
        // repairable Play services error shows a notification, and an unavailable one shows a
        // toast. In both cases the method returns without sending the request, so the list stays
        // empty and the no-data views stay hidden.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // Older phone.
            // Update the security provider through Google Play services
            try {
                // Updates the security provider on the calling thread before the queue is built.
                ProviderInstaller.installIfNeeded(getContext());

            } catch (GooglePlayServicesRepairableException e) {

                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getContext());
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
            HurlStack hurlStack;
            try {
                // If the TLS socket factory cannot be built, the code falls back to a default
                // HurlStack and still sends the request.
                hurlStack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                hurlStack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                hurlStack = new HurlStack();
            }
            // Each call builds a new queue. The field keeps only the latest one, which is the one
            // onDestroyView stops.
            requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        } else {
            // Otherwise rely on the default SSL handling
            requestQueue = Volley.newRequestQueue(getActivity());

        }





        // Waits up to 30000 ms and makes no retries, so the backoff multiplier of 1 never takes
        // effect. One timeout goes straight to onErrorResponse.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(30),
                0,//No retry
                1f));

        // Adding the string request to the queue
        requestQueue.add(RequestOfJSonArray);
    }



    /**
     * Forwards the uri only while a listener is set. onDetach sets it back to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the dispatcher threads of the queue that loadShops created. The null check covers
        // a loadShops call that returned before building a queue.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback for passing interactions in this fragment to its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
