/*
 * Fetches entries with a single Volley POST that carries the stored sha and the user's email. Each
 * JSON array element is spread into a Shop object and into one parallel string list per JSON key,
 * so index i means the same entry in every full list. The first display is a ShopAdapter over the
 * Shop objects; the search view then swaps in ShopSearchAdapter instances, either over the full
 * lists or over filtered copies that filter rebuilds. A touch listener set up in onCreateView maps
 * a tapped row back to the right set of lists by checking which adapter is attached, passes
 * selected fields to C's setters and replaces this fragment with ProductsFragment. onCreateView
 * must create the lists before loadShops runs, and taps collapse the search item that
 * onPrepareOptionsMenu looked up.
 */
package com.obdetec.gsmartmanage.JW;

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
import com.obdetec.gsmartmanage.JW.G.ProductsFragment;
import com.obdetec.gsmartmanage.M;
import com.obdetec.gsmartmanage.NC;
import com.obdetec.gsmartmanage.TLSSocketFactory;
import com.obdetec.gsmartmanage.U.S;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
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
 * A {@link Fragment} that loads the jeweller list from the server, shows it
 * and lets the user search it by name.
 */
public class ShopsFragment extends Fragment {

    /**
     * Full lists, one per JSON key, appended together for each array element in loadShops.
     * Position i in each list refers to the same element and matches row i of the full-data
     * adapter. If getString throws for one key, the appends for that element stop at that key, and
     * the lists after it end up one shorter than the lists before it.
     */
    ArrayList<String> ImageTitleNameArrayListForClick ;
    ArrayList<String> ImageUrlNameArrayListForClick ;
    ArrayList<String> ImageGowomenNameArrayListForClick ;
    ArrayList<String> ImageGomenNameArrayListForClick ;
    ArrayList<String> ImageGewomenNameArrayListForClick ;
    ArrayList<String> ImageGemenNameArrayListForClick ;
    ArrayList<String> ImageDiwomenNameArrayListForClick ;
    ArrayList<String> ImageDimenNameArrayListForClick ;
    ArrayList<String> ImageSiwomenNameArrayListForClick ;
    ArrayList<String> ImageSimenNameArrayListForClick ;
    ArrayList<String> ImageOtherNameArrayListForClick ;
    ArrayList<String> ImageBrandNameArrayListForClick ;
    ArrayList<String> ImageContactnoNameArrayListForClick ;
    ArrayList<String> ImageAreaNameArrayListForClick ;
    ArrayList<String> ImageTimem1NameArrayListForClick ;
    ArrayList<String> ImageTimem2NameArrayListForClick ;
    ArrayList<String> ImageTimee1NameArrayListForClick ;
    ArrayList<String> ImageTimee2NameArrayListForClick ;
    ArrayList<String> ImageAddressNameArrayListForClick ;
    ArrayList<String> ImageDescriptionNameArrayListForClick ;
    ArrayList<String> ImageLocationNameArrayListForClick ;
    ArrayList<String> ImageUploaderNameArrayListForClick ;
    ArrayList<String> ImageDateendNameArrayListForClick ;
    ArrayList<String> ImageFlagNameArrayListForClick ;
    ArrayList<String> ImageIdNameArrayListForClick ;



    /**
     * Filtered lists, cleared and refilled by filter on each search. Position i matches row i of
     * recyclerViewadapter1.
     */
    ArrayList<String> ImageTitleNameArrayListForClick1 ;
    ArrayList<String> ImageUrlNameArrayListForClick1 ;
    ArrayList<String> ImageGowomenNameArrayListForClick1 ;
    ArrayList<String> ImageGomenNameArrayListForClick1 ;
    ArrayList<String> ImageGewomenNameArrayListForClick1 ;
    ArrayList<String> ImageGemenNameArrayListForClick1 ;
    ArrayList<String> ImageDiwomenNameArrayListForClick1 ;
    ArrayList<String> ImageDimenNameArrayListForClick1 ;
    ArrayList<String> ImageSiwomenNameArrayListForClick1 ;
    ArrayList<String> ImageSimenNameArrayListForClick1 ;
    ArrayList<String> ImageOtherNameArrayListForClick1 ;
    ArrayList<String> ImageBrandNameArrayListForClick1 ;
    ArrayList<String> ImageContactnoNameArrayListForClick1 ;
    ArrayList<String> ImageAreaNameArrayListForClick1 ;
    ArrayList<String> ImageTimem1NameArrayListForClick1 ;
    ArrayList<String> ImageTimem2NameArrayListForClick1 ;
    ArrayList<String> ImageTimee1NameArrayListForClick1 ;
    ArrayList<String> ImageTimee2NameArrayListForClick1 ;
    ArrayList<String> ImageAddressNameArrayListForClick1 ;
    ArrayList<String> ImageDescriptionNameArrayListForClick1 ;
    ArrayList<String> ImageLocationNameArrayListForClick1 ;
    ArrayList<String> ImageUploaderNameArrayListForClick1 ;
    ArrayList<String> ImageDateendNameArrayListForClick1 ;
    ArrayList<String> ImageFlagNameArrayListForClick1 ;
    ArrayList<String> ImageIdNameArrayListForClick1 ;
    /**
     * JSON keys read from each array element in loadShops. Each key must be present, because
     * getString throws JSONException for a missing key.
     */
    String Image_Name = "name" ;
    String Image_URL = "image" ;
    String Image_Gowomen = "gowomen" ;
    String Image_Gomen = "gomen" ;
    String Image_Gewomen = "gewomen" ;
    String Image_Gemen = "gemen" ;
    String Image_Diwomen = "diwomen" ;
    String Image_Dimen = "dimen" ;
    String Image_Siwomen = "siwomen" ;
    String Image_Simen = "simen" ;
    String Image_Other = "other" ;
    String Image_Brand = "brand" ;
    String Image_Contactno = "contactno" ;
    String Image_Area = "area" ;
    String Image_Timem1 = "timem1" ;
    String Image_Timem2 = "timem2" ;
    String Image_Timee1 = "timee1" ;
    String Image_Timee2 = "timee2" ;
    String Image_Address = "address" ;
    String Image_Description = "description" ;
    String Image_Location = "location" ;
    String Image_Uploader = "uploader" ;
    String Image_Dateend = "dateend" ;
    String Image_Flag = "flag" ;
    String Image_Id = "id" ;

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    S session;
    private String email;
    ShimmerRecyclerView shimmerRecyclerView;
    /**
     * Set in loadShops to the toString form of the location list and the title list. For example,
     * titles "Gold% Silver" and "Ruby" give "[Gold% Silver, Ruby]". Both are null until a response
     * has been parsed.
     */
    private String loc;
    private String add;
    private FloatingActionButton button1;

    public String getLoc(){
        return loc;
    }
    public void setLoc(String n){
        this.loc = n;
    }

    public String getadd(){
        return add;
    }
    public void setadd(String n){
        this.add = n;
    }

    /**
     * The adapter shown for the full data. loadShops first sets it to a ShopAdapter, and every
     * empty query or search close replaces it with a new ShopSearchAdapter over the full lists.
     * The tap handler compares against whatever this field holds at that moment.
     */
    RecyclerView.Adapter recyclerViewadapter;
    /**
     * The adapter last built by filter, kept so the tap handler can recognise the filtered view by
     * identity.
     */
    RecyclerView.Adapter recyclerViewadapter1;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    RequestQueue requestQueue;
    StringRequest RequestOfJSonArray ;
    /**
     * Shop objects behind the first ShopAdapter, one per JSON array element.
     */
    List<Shop> ListOfdataAdapter;
    SearchView searchView;
    View v;
    /**
     * Adapter position of the last tapped row, used as the index into every list of the chosen
     * set.
     */
    int RecyclerViewItemPosition ;
    /**
     * Set in onPrepareOptionsMenu and collapsed after each tap that opens ProductsFragment.
     */
    MenuItem searchItem;
    /**
     * The row under the current touch, refreshed on every intercepted event.
     */
    View view;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    Context mContext;

    Cache cache;
    Network network;

    public ShopsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopsFragment.
     */
    public static ShopsFragment newInstance(String param1, String param2) {
        // The two arguments travel in the Bundle so they survive the fragment being recreated.
        // onCreate copies them into mParam1 and mParam2.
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
        // getArguments is null when the fragment was made with the public constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, the options menu callbacks, including onPrepareOptionsMenu, are not
        // delivered to this fragment, and the search view never gets its listeners.
        setHasOptionsMenu(true);

        M.back = 2;
        // The email read here is sent with the request in loadShops, so the session must
        // already hold the user's details.
        session = new S(getActivity().getApplicationContext());
        // email comes from the "email" entry of the returned map, and Map.get gives null if that
        // entry is absent.
        Map<String, String> user = session.getUserDetails();
        email = user.get("email");

        // Inflate the layout for this fragment
        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_home_room_objects, container, false);
        // Every adapter in this class is set on this ShimmerRecyclerView.
        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);

        // All lists must exist before loadShops below, because its response handler appends to
        // them.
        ImageTitleNameArrayListForClick = new ArrayList<String>();


        mContext = getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024); // 1MB cap
        network = new BasicNetwork(new HurlStack());


        // Creation order does not matter here, only that each full list exists before loadShops
        // appends to it.
        ImageUrlNameArrayListForClick = new ArrayList<String>();
        ImageGowomenNameArrayListForClick = new ArrayList<String>();
        ImageAreaNameArrayListForClick = new ArrayList<String>();
        ImageTimem1NameArrayListForClick = new ArrayList<String>();

        ImageGomenNameArrayListForClick = new ArrayList<String>();
        ImageGemenNameArrayListForClick = new ArrayList<String>();
        ImageGewomenNameArrayListForClick = new ArrayList<String>();
       ImageDimenNameArrayListForClick = new ArrayList<String>();
        ImageDiwomenNameArrayListForClick = new ArrayList<String>();
        ImageSimenNameArrayListForClick = new ArrayList<String>();
        ImageSiwomenNameArrayListForClick = new ArrayList<String>();
        ImageOtherNameArrayListForClick = new ArrayList<String>();
        ImageBrandNameArrayListForClick = new ArrayList<String>();
        ImageTimee1NameArrayListForClick = new ArrayList<String>();
        ImageTimee2NameArrayListForClick = new ArrayList<String>();
        ImageContactnoNameArrayListForClick = new ArrayList<String>();
        ImageTimem2NameArrayListForClick = new ArrayList<String>();
        ImageAddressNameArrayListForClick = new ArrayList<String>();
        ImageDescriptionNameArrayListForClick = new ArrayList<String>();
        ImageLocationNameArrayListForClick = new ArrayList<String>();
       ImageOtherNameArrayListForClick = new ArrayList<String>();
        ImageUploaderNameArrayListForClick = new ArrayList<String>();
        ImageDateendNameArrayListForClick = new ArrayList<String>();
        ImageFlagNameArrayListForClick = new ArrayList<String>();
        ImageIdNameArrayListForClick = new ArrayList<String>();

        // The filtered lists must exist before the first search, because filter clears them
        // without a null check.
        ImageTitleNameArrayListForClick1 = new ArrayList<String>();
        ImageUrlNameArrayListForClick1 = new ArrayList<String>();
        ImageGowomenNameArrayListForClick1 = new ArrayList<String>();
        ImageAreaNameArrayListForClick1 = new ArrayList<String>();
        ImageTimem1NameArrayListForClick1 = new ArrayList<String>();


        ImageGomenNameArrayListForClick1 = new ArrayList<String>();
        ImageGemenNameArrayListForClick1 = new ArrayList<String>();
        ImageGewomenNameArrayListForClick1 = new ArrayList<String>();
        ImageDimenNameArrayListForClick1 = new ArrayList<String>();
        ImageDiwomenNameArrayListForClick1 = new ArrayList<String>();
        ImageSimenNameArrayListForClick1 = new ArrayList<String>();
        ImageSiwomenNameArrayListForClick1 = new ArrayList<String>();
        ImageOtherNameArrayListForClick1 = new ArrayList<String>();
        ImageBrandNameArrayListForClick1 = new ArrayList<String>();
        ImageTimee1NameArrayListForClick1 = new ArrayList<String>();
        ImageTimee2NameArrayListForClick1 = new ArrayList<String>();
        ImageContactnoNameArrayListForClick1 = new ArrayList<String>();
        ImageTimem2NameArrayListForClick1 = new ArrayList<String>();
        ImageAddressNameArrayListForClick1 = new ArrayList<String>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<String>();
        ImageLocationNameArrayListForClick1 = new ArrayList<String>();
        ImageOtherNameArrayListForClick1 = new ArrayList<String>();
        ImageUploaderNameArrayListForClick1 = new ArrayList<String>();
        ImageDateendNameArrayListForClick1 = new ArrayList<String>();
        ImageFlagNameArrayListForClick1 = new ArrayList<String>();
        ImageIdNameArrayListForClick1 = new ArrayList<String>();


        // Backs the ShopAdapter set once the response arrives.
        ListOfdataAdapter = new ArrayList<>();


        // Row changes do not alter the RecyclerView's own size, so it can skip laying itself out
        // again when the adapter contents change.
        shimmerRecyclerView.setHasFixedSize(true);

        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());

        shimmerRecyclerView.setLayoutManager(layoutManagerOfrecyclerView);

        // A single tap on a row opens the detail fragment for that entry,
        // read from the full lists or from the filtered lists, whichever adapter is shown
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Because onSingleTapUp returns true, onTouchEvent reports true only for the finger-up
            // of a tap. Scrolls and flings keep SimpleOnGestureListener's default false, so they
            // never open a detail view.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // findChildViewUnder returns null when the touch falls between or outside rows,
                // and the tap is then skipped.
                view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // Picks which set of lists to read by comparing adapter identity.
                    // recyclerViewadapter covers the full data, whether it is the first ShopAdapter or a ShopSearchAdapter
                    // built later. recyclerViewadapter1 covers the filtered data. Any other
                    // adapter makes a tap do nothing.
                    if(shimmerRecyclerView.getAdapter() == recyclerViewadapter) {
                        // getChildAdapterPosition gives the row's adapter position, which differs
                        // from its index among the visible children once the list has scrolled.
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

                        // Every full list is read at the same position, so each list needs an
                        // element there. A list shorter than the row count throws
                        // IndexOutOfBoundsException here.
                        String title = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String url = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        String gowomen = ImageGowomenNameArrayListForClick.get(RecyclerViewItemPosition);
                        String gomen = ImageGomenNameArrayListForClick.get(RecyclerViewItemPosition);
                        String gewomen = ImageGewomenNameArrayListForClick.get(RecyclerViewItemPosition);
                        String gemen = ImageGemenNameArrayListForClick.get(RecyclerViewItemPosition);
                        String diwomen = ImageDiwomenNameArrayListForClick.get(RecyclerViewItemPosition);
                        String dimen = ImageDimenNameArrayListForClick.get(RecyclerViewItemPosition);
                        String siwomen = ImageSiwomenNameArrayListForClick.get(RecyclerViewItemPosition);
                        String simen = ImageSimenNameArrayListForClick.get(RecyclerViewItemPosition);
                        String other = ImageOtherNameArrayListForClick.get(RecyclerViewItemPosition);
                        String brand = ImageBrandNameArrayListForClick.get(RecyclerViewItemPosition);
                        String contactno = ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                        String area = ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                        String timem1 = ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                        String timem2 = ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                        String timee1 = ImageTimee1NameArrayListForClick.get(RecyclerViewItemPosition);
                        String timee2 = ImageTimee2NameArrayListForClick.get(RecyclerViewItemPosition);
                        String address = ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                        String description = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        String location = ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                        String uploader = ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                        String dateend = ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                        String flag = ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                        String id = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);
                        // The title is passed in its stored form with commas still as '%', so
                        // "Gold, Silver" reaches C as "Gold% Silver".
                        C.setposttitle(title);
                        C.setpostowner(uploader);

                        C.setpostarea(area);
                        C.setpostAddress(address);
                        C.setpostContno(contactno);
                        // Undoes the comma swap from loadShops, so "Main St' Block 2" becomes
                        // "Main St, Block 2" again. An apostrophe that was in the server's
                        // location also turns into a comma.
                        C.setpostlocation(location.replace("'",","));
                        C.setpostid(id);


                        // A new ProductsFragment is made for each tap, and its only argument is
                        // the id under the key "id".
                        Fragment fragment = new ProductsFragment();
                        // replace removes this fragment from main_fragment_container. With no
                        // addToBackStack call, the transaction is not recorded on the fragment
                        // back stack.
                        FragmentManager fragmentManager = getFragmentManager();


                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);


                        fragment.setArguments(bundle);
                        // C is filled first because ProductsFragment is given only the id in its arguments. Any
                        // other field it needs must already be set in C when the transaction runs.
                        fragmentManager.beginTransaction().replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment).commit();
                        // commit only schedules the transaction, so the actual swap happens later
                        // on the main thread, after this collapse.
                        MenuItemCompat.collapseActionView(searchItem);
                    }

                    else if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {
                        // Positions here index the ...ForClick1 lists, which filter built in the
                        // same order as the ShopSearchAdapter rows.
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);
                        String title = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String url = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String gowomen = ImageGowomenNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String gomen = ImageGomenNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String gewomen = ImageGewomenNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String gemen = ImageGemenNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String diwomen = ImageDiwomenNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String dimen = ImageDimenNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String siwomen = ImageSiwomenNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String simen = ImageSimenNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String other = ImageOtherNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String brand = ImageBrandNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String contactno = ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String area = ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String timem1 = ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String timem2 = ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String timee1 = ImageTimee1NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String timee2 = ImageTimee2NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String address = ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String description = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String location = ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String uploader = ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String dateend = ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String flag = ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String id = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);

                        // Each value handed on here was copied by filter from the entry's own full
                        // list at its matched index, so all of them describe the tapped row.
                        C.setposttitle(title);
                        C.setpostowner(uploader);
                        C.setpostarea(area);
                        C.setpostAddress(address);
                        C.setpostContno(contactno);
                        // Same undo of the location comma swap as in the full-list branch.
                        C.setpostlocation(location.replace("'",","));
                        C.setpostid(id);


                        Fragment fragment = new ProductsFragment();
                        FragmentManager fragmentManager = getFragmentManager();


                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);


                        fragment.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment).commit();
                        MenuItemCompat.collapseActionView(searchItem);
                    }

                }
                // Always false, so the RecyclerView keeps receiving the gesture even after a tap
                // opened ProductsFragment.
                return false;
            }

            // RecyclerView calls this only after onInterceptTouchEvent returns true, which it
            // never does, so there is nothing to handle here.
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        // The request runs on Volley's threads, and its response handler fills the lists later on
        // the main thread, so the list stays empty until then.
        loadShops();

        return v;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // The menu must hold a menu_search item whose action view is a SearchView, because
        // searchView is cast from it and used without a null check. The listeners are set again
        // each time the menu is prepared, replacing the earlier ones.
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView)MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning true marks the submit as handled by this listener.
            @Override
            public boolean onQueryTextSubmit(String text) {

                // Both checks test the same thing. An empty query rebuilds a ShopSearchAdapter over the
                // full lists instead of filtering.
                if (text.isEmpty() && text.length() == 0) {
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick,ImageContactnoNameArrayListForClick, ImageGowomenNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                    // Storing the new adapter in recyclerViewadapter keeps taps reading the full
                    // lists, because the tap handler compares against this field.
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {
                    // This empties the Shop list behind the first ShopAdapter. After any search, the
                    // full list is shown again only through ShopSearchAdapter over the parallel lists.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    // Titles are matched with the first letter upper case and the rest lower case
                    text = text.substring(0,1).toUpperCase() + text.substring(1).toLowerCase();
                    // For example, "gOLD rush" becomes "Gold rush" and matches only titles
                    // containing that exact text. A one-letter query "g" becomes "G".
                    filter(text);

                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke with the same logic as submit, so the list refilters as
                // the user types, and clearing the field brings back the full lists.
                if (newText.isEmpty() && newText.length() == 0) {
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,ImageAreaNameArrayListForClick,ImageContactnoNameArrayListForClick, ImageGowomenNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }

                    newText = newText.substring(0,1).toUpperCase() + newText.substring(1).toLowerCase();
                    filter(newText);


                }
                return true;
            }
        });
        // Closing the search view always shows the full lists, whatever the last query was.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) {
                    recyclerViewadapter.notifyDataSetChanged();
                }

                recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick,ImageContactnoNameArrayListForClick, ImageGowomenNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });

    }


    /**
     * Rebuilds every ...ForClick1 list from the full lists for titles that match t, then shows
     * them through a new ShopSearchAdapter. Within one call, index i of each ...ForClick1 list refers to
     * the same filtered entry.
     */
    public void filter(String t){

        // The query is matched literally anywhere in a title,
        // case-sensitively. For example, "Gold" matches "Gold Palace" and "Rosegold House" is
        // missed, because that title holds "gold" in lower case. Characters such as '.' or '('
        // are matched as plain characters.
        List<String> name = Lists.newArrayList(Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(t))));
        // The lists are cleared in place rather than replaced, so any earlier ShopSearchAdapter
        // built on them sees the new contents too.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImageAreaNameArrayListForClick1.clear();
        ImageContactnoNameArrayListForClick1.clear();
        ImageGowomenNameArrayListForClick1.clear();
        ImageUploaderNameArrayListForClick1.clear();

        ImageDescriptionNameArrayListForClick1.clear();
        ImageTimem1NameArrayListForClick1.clear();
        ImageTimem2NameArrayListForClick1.clear();
        ImageAddressNameArrayListForClick1.clear();
        ImageGomenNameArrayListForClick1.clear();
        ImageLocationNameArrayListForClick1.clear();


        ImageGemenNameArrayListForClick1.clear();
        ImageGewomenNameArrayListForClick1.clear();
        ImageDimenNameArrayListForClick1.clear();
        ImageDiwomenNameArrayListForClick1.clear();
        ImageSimenNameArrayListForClick1.clear();
        ImageSiwomenNameArrayListForClick1.clear();
        ImageOtherNameArrayListForClick1.clear();
        ImageBrandNameArrayListForClick1.clear();
        ImageTimee1NameArrayListForClick1.clear();
        ImageTimee2NameArrayListForClick1.clear();

        ImageDateendNameArrayListForClick1.clear();
        ImageFlagNameArrayListForClick1.clear();
        ImageIdNameArrayListForClick1.clear();


        int from = 0;
        // name.size() is the number of matching titles. With no match, the loop is skipped and
        // every filtered list stays empty.
        for(int x = 0; x < name.size(); x++){
            ImageTitleNameArrayListForClick1.add(name.get(x));


            // The title is searched for after the previous match, so entries that share a title
            // each keep their own fields.
            int index = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(name.get(x));
            from = index + 1;
            // These are the values the filtered adapter displays, copied from the matched index so
            // they line up with the title just added.
            String url = ImageUrlNameArrayListForClick.get(index);
            String area = ImageAreaNameArrayListForClick.get(index);
            String contactno = ImageContactnoNameArrayListForClick.get(index);
            String gowomen = ImageGowomenNameArrayListForClick.get(index);
            String uploader = ImageUploaderNameArrayListForClick.get(index);

            ImageUrlNameArrayListForClick1.add(url);
            ImageAreaNameArrayListForClick1.add(area);
            ImageContactnoNameArrayListForClick1.add(contactno);
            ImageGowomenNameArrayListForClick1.add(gowomen);

            ImageUploaderNameArrayListForClick1.add(uploader);

            String description = ImageDescriptionNameArrayListForClick.get(index);
            String timem1 = ImageTimem1NameArrayListForClick.get(index);
            String timem2 = ImageTimem2NameArrayListForClick.get(index);
            String address = ImageAddressNameArrayListForClick.get(index);
            String gomen = ImageGomenNameArrayListForClick.get(index);
            String location = ImageLocationNameArrayListForClick.get(index);
            String descriptionCopy = ImageDescriptionNameArrayListForClick.get(index);
            String timem1Copy = ImageTimem1NameArrayListForClick.get(index);
            String timem2Copy = ImageTimem2NameArrayListForClick.get(index);
            String addressCopy = ImageAddressNameArrayListForClick.get(index);
            String gomenCopy = ImageGomenNameArrayListForClick.get(index);
            String locationCopy = ImageLocationNameArrayListForClick.get(index);
            String timem2Again = ImageTimem2NameArrayListForClick.get(index);
            String addressAgain = ImageAddressNameArrayListForClick.get(index);
            String gomenAgain = ImageGomenNameArrayListForClick.get(index);
            String locationAgain = ImageLocationNameArrayListForClick.get(index);

            String dateend = ImageDateendNameArrayListForClick.get(index);
            String flag = ImageFlagNameArrayListForClick.get(index);
            String id = ImageIdNameArrayListForClick.get(index);




            ImageDescriptionNameArrayListForClick1.add(description);
            ImageTimem1NameArrayListForClick1.add(timem1);
            ImageTimem2NameArrayListForClick1.add(timem2);
            ImageAddressNameArrayListForClick1.add(address);
            ImageGomenNameArrayListForClick1.add(gomen);
            ImageLocationNameArrayListForClick1.add(location);
            ImageGemenNameArrayListForClick1.add(descriptionCopy);

            ImageGewomenNameArrayListForClick1.add(timem1Copy);

            ImageDimenNameArrayListForClick1.add(timem2Copy);

            ImageDiwomenNameArrayListForClick1.add(addressCopy);

            ImageSimenNameArrayListForClick1.add(gomenCopy);
            ImageSiwomenNameArrayListForClick1.add(locationCopy);
            ImageOtherNameArrayListForClick1.add(timem2Again);
            ImageBrandNameArrayListForClick1.add(addressAgain);

            ImageTimee1NameArrayListForClick1.add(gomenAgain);

            ImageTimee2NameArrayListForClick1.add(locationAgain);

            // The id stays in step with the title, so a tap in the filtered view opens the matched
            // entry.
            ImageDateendNameArrayListForClick1.add(dateend);
            ImageFlagNameArrayListForClick1.add(flag);
            ImageIdNameArrayListForClick1.add(id);





        }

        // Argument order matches the full-data adapters: title, image address, area, contact
        // number, gowomen value, uploader. With no matches, this adapter has zero rows.
        recyclerViewadapter1 = new ShopSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageAreaNameArrayListForClick1,ImageContactnoNameArrayListForClick1, ImageGowomenNameArrayListForClick1, ImageUploaderNameArrayListForClick1, getActivity());

        // Once this adapter is attached, getAdapter equals recyclerViewadapter1, so the tap
        // handler reads the ...ForClick1 lists.
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }






    /**
     * Builds the POST request, picks an HTTP stack for the device's Android version and queues the
     * request. It returns before any response arrives.
     */
    public void loadShops(){

        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("27", "2"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("ContentValues", response);
                try {

                    // Throws JSONException if the body is not a JSON array. The outer catch then
                    // only prints the error, so no adapter is set and the no-data check is
                    // skipped.
                    JSONArray jsonArray = new JSONArray(response);


                    // loadShops runs once per onCreateView, which creates fresh lists first, so
                    // entries from an earlier load are not appended twice.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        Shop GetDataAdapter1 = new Shop();

                        // The inner try lets one bad element be skipped without losing the rest of
                        // the array.
                        JSONObject json = null;
                        try {

                            // getJSONObject throws if element i is not an object, which leaves
                            // that element's Shop with all fields null.
                            json = jsonArray.getJSONObject(i);

                            // Commas in names are stored as '%'
                            GetDataAdapter1.setImageTitle(json.getString(Image_Name).replace(",", "%"));
                            // The title list holds the same '%' form, and filter compares queries
                            // against it, so a query with a comma cannot match a title that had
                            // one.
                            ImageTitleNameArrayListForClick.add(json.getString(Image_Name).replace(",", "%"));


                            GetDataAdapter1.setImageUrl(json.getString(Image_URL));
                            ImageUrlNameArrayListForClick.add(json.getString(Image_URL));


                            GetDataAdapter1.setGowomen(json.getString(Image_Gowomen));
                            ImageGowomenNameArrayListForClick.add(json.getString(Image_Gowomen));

                            GetDataAdapter1.setGomen(json.getString(Image_Gomen));
                            ImageGomenNameArrayListForClick.add(json.getString(Image_Gomen));

                            GetDataAdapter1.setGewomen(json.getString(Image_Gewomen));
                            ImageGewomenNameArrayListForClick.add(json.getString(Image_Gewomen));

                            GetDataAdapter1.setGemen(json.getString(Image_Gemen));
                            ImageGemenNameArrayListForClick.add(json.getString(Image_Gemen));

                            GetDataAdapter1.setDiwomen(json.getString(Image_Diwomen));
                            ImageDiwomenNameArrayListForClick.add(json.getString(Image_Diwomen));

                            GetDataAdapter1.setDimen(json.getString(Image_Dimen));
                            ImageDimenNameArrayListForClick.add(json.getString(Image_Dimen));

                            GetDataAdapter1.setSiwomen(json.getString(Image_Siwomen));
                            ImageSiwomenNameArrayListForClick.add(json.getString(Image_Siwomen));

                            GetDataAdapter1.setSimen(json.getString(Image_Simen));
                            ImageSimenNameArrayListForClick.add(json.getString(Image_Simen));

                            GetDataAdapter1.setOther(json.getString(Image_Other));
                            ImageOtherNameArrayListForClick.add(json.getString(Image_Other));

                            GetDataAdapter1.setBrand(json.getString(Image_Brand));
                            ImageBrandNameArrayListForClick.add(json.getString(Image_Brand));

                            GetDataAdapter1.setGowomen(json.getString(Image_Gowomen));


                            GetDataAdapter1.setGowomen(json.getString(Image_Gowomen));

                            GetDataAdapter1.setContactno(json.getString(Image_Contactno));
                            ImageContactnoNameArrayListForClick.add(json.getString(Image_Contactno));


                            GetDataAdapter1.setArea(json.getString(Image_Area));
                            ImageAreaNameArrayListForClick.add(json.getString(Image_Area));

                            GetDataAdapter1.setTimem1(json.getString(Image_Timem1));
                            ImageTimem1NameArrayListForClick.add(json.getString(Image_Timem1));

                            GetDataAdapter1.setTimem2(json.getString(Image_Timem2));
                            ImageTimem2NameArrayListForClick.add(json.getString(Image_Timem2));

                            GetDataAdapter1.setTimee1(json.getString(Image_Timee1));
                            ImageTimee1NameArrayListForClick.add(json.getString(Image_Timee1));

                            GetDataAdapter1.setTimee2(json.getString(Image_Timee2));
                            ImageTimee2NameArrayListForClick.add(json.getString(Image_Timee2));

                            GetDataAdapter1.setAddress(json.getString(Image_Address));
                            ImageAddressNameArrayListForClick.add(json.getString(Image_Address));

                            GetDataAdapter1.setDescription(json.getString(Image_Description));
                            ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));

                            // Commas in locations are stored as "'"
                            GetDataAdapter1.setLocation(json.getString(Image_Location).replace(",","'"));
                            // The location list keeps the same "'" form, which the tap handler
                            // turns back into commas.
                            ImageLocationNameArrayListForClick.add(json.getString(Image_Location).replace(",","'"));

                            GetDataAdapter1.setUploader(json.getString(Image_Uploader));
                            ImageUploaderNameArrayListForClick.add(json.getString(Image_Uploader));

                            GetDataAdapter1.setDateend(json.getString(Image_Dateend));
                            ImageDateendNameArrayListForClick.add(json.getString(Image_Dateend));

                            GetDataAdapter1.setFlag(json.getString(Image_Flag));
                            ImageFlagNameArrayListForClick.add(json.getString(Image_Flag));

                            GetDataAdapter1.setId(json.getString(Image_Id));
                            ImageIdNameArrayListForClick.add(json.getString(Image_Id));

                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        // The Shop is added even when the inner catch fired, so ListOfdataAdapter
                        // holds one object per array element, whatever the string lists hold.
                        ListOfdataAdapter.add(GetDataAdapter1);

                    }
                    // The first display uses ShopAdapter over the Shop objects. Later resets use ShopSearchAdapter over the
                    // parallel lists, so the two adapters must show rows in the same order.
                    recyclerViewadapter = new ShopAdapter(ListOfdataAdapter,  getActivity());

                    // The adapter is set after the loop, so the whole array appears at once.
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);


                    setLoc(ImageLocationNameArrayListForClick.toString());
                    setadd(ImageTitleNameArrayListForClick.toString());

                    // An empty array leaves the title list empty and makes the two no-data views
                    // visible.
                    if (ImageTitleNameArrayListForClick.isEmpty()) {
                        TextView nodataview1 = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataview);
                        TextView nodata = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                        nodata.setVisibility(View.VISIBLE);
                        nodataview1.setVisibility(View.VISIBLE);
                    }
                }catch (JSONException e) {

                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // getActivity is null once the fragment is detached, and the toast code below
                // needs the activity.
                if (getActivity() == null) {
                    return;
                }
                // The custom_toast layout is inflated with the activity's custom_toast_layout_id
                // view as parent, and the error's message becomes its text.
                LayoutInflater inflater1 = getLayoutInflater(null);
                View layout = inflater1.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                        getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                text.setText(error.getMessage());
                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();



            }
        }){

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Hashtable rejects null keys and values with NullPointerException, so a null sha
                // or email makes getParams throw instead of sending the field.
                Map<String, String> params = new Hashtable<String, String>();

                // Volley sends these as a form-encoded body because the request method is POST.
                params.put("sha", C.getsha());
                params.put("email", email);
                return params;
            }

        };

        // On KITKAT (API 19) and below, ProviderInstaller updates the security provider through
        // Google Play services, and a HurlStack built on TLSSocketFactory is used. Newer versions
        // take Volley's default stack.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
            try {
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                // Indicates that Google Play Services is either not installed or not up to date. Prompt
                // the user to correct the issue.
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(),
                        getContext());
                // Both failure paths return before any queue exists, so on such devices nothing is
                // requested and the list stays empty.
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                // Indicates a non-recoverable error; the ProviderInstaller is not able
                // to install an up-to-date Provider.
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }



            HurlStack hurlStack = null;
            try {
                // The null argument is the URL rewriter, so request URLs are used unchanged. The
                // socket factory is used for HTTPS connections.
                hurlStack = new HurlStack(null, new TLSSocketFactory());

            } catch (KeyManagementException e) {
                e.printStackTrace();
                // Falls back to the default stack so the request is still sent.
                hurlStack = new HurlStack();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                hurlStack = new HurlStack();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
            }
            // Volley.newRequestQueue builds the queue on the given stack and starts it.
            this.requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        }else{
            this.requestQueue = Volley.newRequestQueue(getActivity());
        }

        // TimeUnit gives 30 × 1000 = 30000 ms as the socket timeout. With 0 retries there is
        // exactly one attempt, so the backoff multiplier never applies.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request starts it, and responses and errors are delivered back on the main
        // thread.
        requestQueue.add(RequestOfJSonArray);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // requestQueue is null if loadShops returned early on an older device. stop halts the
        // queue's dispatchers, and the next onCreateView creates a new queue through loadShops.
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
     * Callback type held in mListener; onButtonPressed forwards the Uri to it when mListener is
     * not null.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
