/*
 * Shows products from a POST to NC.getMethod("28001","1") in a two-column grid, with search, five
 * spinner filters, swipe refresh and a one-time tap-target tour. loadProducts parses the JSON
 * array into Product objects for a ProductAdapter, and also into parallel lists that share one
 * index per record. filter copies matching records into a second set of lists whose names end in
 * 1, for a ProductSearchAdapter. The first parsed response also fills the five value lists that
 * allFilter shows in spinners. Pressing OK passes the chosen values through C setters and reloads,
 * and the request's getParams reads them back through C getters.
 */
package com.obdetec.gsmartmanage.L.G;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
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
import com.obdetec.gsmartmanage.MF;
import com.obdetec.gsmartmanage.NC;
import com.obdetec.gsmartmanage.TLSSocketFactory;
import com.obdetec.gsmartmanage.U.S;
import com.obdetec.gsmartmanage.UserSession;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Opens the filter dialog through allFilter; the first tour step also points at it.
     */
    Button filterAll;
    LinearLayout llLaptopFilter;
    /**
     * JSON keys read for each record in loadProducts; the constructor assigns the same values
     * again.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Price = "price";
    String Image_Com = "com";
    String Image_Type = "type";
    String Image_Description = "description";
    /**
     * recyclerViewadapter holds the full-list adapter: a ProductAdapter after each response, or a
     * ProductSearchAdapter after a search is cleared. recyclerViewadapter1 holds the latest
     * search-result adapter. The touch handler compares the grid's current adapter with both by
     * reference to choose which list set to read.
     */
    RecyclerView.Adapter recyclerViewadapter,recyclerViewadapter1;
    private UserSession sessionAnim;
    /**
     * Parallel lists filled by loadProducts in response order: index i of each list belongs to the
     * same JSON record. filter and the touch handler read them by that shared index, and the
     * unfiltered ProductSearchAdapter is built over them.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;
    ArrayList<String> ImageUrlNameArrayListForClick;

    ArrayList<String> ImagePriceNameArrayListForClick;
    ArrayList<String> ImageComNameArrayListForClick;
    ArrayList<String> ImageTypeNameArrayListForClick;
    ArrayList<String> ImageDescriptionNameArrayListForClick;
    ArrayList<String> ImageCatidNameArrayListForClick,

    ImageCatidNameArrayListForClick1;

    private String mParam1;
    private String mParam2;
    String gen;
    /**
     * The lists ending in 1 hold the search-result subset built by filter, again parallel by
     * index. filter clears and refills them on each query.
     */
    ArrayList<String> ImageIdNameArrayListForClick,ImageIdNameArrayListForClick1;
    ArrayList<String> ImageTitleNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick1;
    ArrayList<String> ImagePriceNameArrayListForClick1;
    ArrayList<String> ImageComNameArrayListForClick1;
    ArrayList<String> ImageTypeNameArrayListForClick1;
    ArrayList<String> ImageDescriptionNameArrayListForClick1;
    /**
     * Child view found under the last intercepted touch; null when the touch lands between cells.
     */
    View view;
    /**
     * Root view inflated in onCreateView. loadProducts, tapview and allFilter look up the no-data
     * texts, tour targets and tag row in it.
     */
    View v;
    LinearLayout linearLayout;
    LinearLayout filterTag;

    ProgressDialog progressDialog;
    /**
     * Rebuilt on every loadProducts call, so its getParams reads the filter values current when
     * that request is sent.
     */
    StringRequest RequestOfJSonArray;
    /**
     * Products queue, created on the first loadProducts call and reused after that. onDestroy
     * stops and clears it, while deleteItem makes its own local queue instead.
     */
    RequestQueue requestQueue;

    SearchView searchView;
    MenuItem searchItem;
    /**
     * Adapter position of the last tapped cell, used as the index into the parallel lists.
     */
    int RecyclerViewItemPosition;

    /**
     * Products from the latest response in reversed order, backing the ProductAdapter. Search
     * clears it without refilling it, so only a new response restores it.
     */
    List<Product> ListOfdataAdapter;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton button;
    private FloatingActionButton button1;
    /**
     * The grid, whose adapter is swapped between the ProductAdapter, the unfiltered
     * ProductSearchAdapter and the search-result adapter.
     */
    ShimmerRecyclerView shimmerRecyclerView;
    /**
     * Sent as the id parameter of every products request; set in onCreateView.
     */
    String id;

    AlertDialog.Builder builder;


    /**
     * The spinners and their adapters are created afresh each time allFilter builds the dialog.
     */
    private Spinner laptopBrandFilter;
    private Spinner laptopHardDiskFilter;
    private Spinner laptopRamFilter;
    private Spinner laptopProcessorFilter;
    private Spinner laptopGraphicsFilter;
    ArrayAdapter<String> daLaptopBrandFilter;
    ArrayAdapter<String> daLaptopHardDiskFilter;
    ArrayAdapter<String> daLaptopRamFilter;
    ArrayAdapter<String> daLaptopProcessorFilter;
    ArrayAdapter<String> daLaptopGraphicsFilter;

    /**
     * Value lists shown by the spinners. Element 0 is Show All, so spinner position 0 means no
     * filter for that field. The values come from the response that ends the first-time stage in
     * loadProducts.
     */
    ArrayList<String> laptopBrandList;
    ArrayList<String> laptopHardDiskList;
    ArrayList<String> laptopRamList;
    ArrayList<String> laptopProcessorList;
    ArrayList<String> laptopGraphicsList;

    /**
     * JSON keys for the five filter fields, assigned in the constructor.
     */
    String laptopBrand,laptopHardDisk,laptopRam,laptopProcessor,laptopGraphics;
    /**
     * Chosen spinner position per filter, saved when the dialog's OK is pressed and passed back
     * into allFilter, so the dialog reopens on the same choices. getData, Clear all and each tag's
     * tap reset them to 0.
     */
    int spinnerLaptopBrandPosition,spinnerLaptopHardDiskPosition,spinnerLaptopRamPosition,spinnerLaptopProcessorPosition;
    int spinnerLaptopGraphicsPosition;
    /**
     * While true, each response rebuilds the five filter lists from its records. It turns false
     * once a response parses as an array, so later filtered responses do not shrink the spinner
     * choices. onCreateView sets it true again for each new view.
     */
    boolean loadFilterFirstTime;

    View dialogLayout;
    LayoutInflater inflater;
    private OnFragmentInteractionListener mListener;
    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }
    private String loc;
    public String getadd() {
        return add;
    }
    private String add;
    public void setadd(String add) {
        this.add = add;
    }


    Network network;
    Cache cache;
    Context mContext;

    /**
     * Assigns the JSON key names. The four int positions not set here keep Java's default 0, so
     * every filter starts at Show All.
     */
    public ProductsFragment() {
        // Required empty public constructor

        Image_Name = "name";
        Image_URL = "image";
        Image_Price = "price";
        Image_Com = "com";
        Image_Type = "type";
        Image_Description = "description";

        laptopBrand="com";
        laptopHardDisk="hdd";
        laptopRam="ram";
        laptopProcessor="km";
        laptopGraphics="graph";

        spinnerLaptopGraphicsPosition=0;
        loadFilterFirstTime=true;

    }
    /**
     * Packs the two parameters for onCreate to read back. It sets no id argument, so a fragment
     * made here gets its id from the C.getpostid() fallback in onCreateView.
     */
    public static ProductsFragment newInstance(String param1, String param2) {
        ProductsFragment fragment = new ProductsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Reads the two parameters only when arguments exist; either stays null if its key is absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    /**
     * Sets up the grid, refresh handling, list storage and listeners before calling getData,
     * because the response handler and the touch handler write and read the lists created here.
     * The tour runs last, after the views it targets have been inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        M.stitle=27;
        M.back=2;
        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_car_objects, container, false);
        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // Two cells per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        swipeRefreshLayout = v.findViewById(com.obdetec.gsmartmanage.R.id.simpleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorScheme(android.R.color.holo_green_dark,
                android.R.color.holo_red_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
        swipeRefreshLayout.setRefreshing(false);
        shimmerRecyclerView.setLayoutManager(manager);
        button = v.findViewById(com.obdetec.gsmartmanage.R.id.fab);
        // Set again here so a view rebuilt for the same fragment instance refills the filter lists
        // from its first response.
        loadFilterFirstTime=true;
        linearLayout=v.findViewById(com.obdetec.gsmartmanage.R.id.llgar);
        filterAll=v.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter);

        // Passes the saved positions so the dialog opens on the last confirmed choices.
        filterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allFilter(spinnerLaptopBrandPosition,spinnerLaptopHardDiskPosition,spinnerLaptopRamPosition,spinnerLaptopProcessorPosition,spinnerLaptopGraphicsPosition);
            }
        });

        // An argument stored under "id" is used here. If there are no arguments, or they have no
        // "id", id falls back to C.getpostid().
        if (getArguments() != null) {
            id=getArguments().getString("id", C.getpostid());
        } else {
            id =  C.getpostid();
        }
        // Both list sets are created before getData queues the first request, since the response
        // handler clears and fills the full set and filter fills the other.
        ImageTitleNameArrayListForClick = new ArrayList<String>();
        //Context
        mContext = getActivity();

        // Initialize a new instance of Android volley Cache
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024*1024*16); // 16MB cap

        network = new BasicNetwork(new HurlStack());
        ImageUrlNameArrayListForClick = new ArrayList<String>();
        ImagePriceNameArrayListForClick = new ArrayList<String>();
        ImageComNameArrayListForClick = new ArrayList<String>();
        ImageTypeNameArrayListForClick = new ArrayList<String>();
        ImageDescriptionNameArrayListForClick = new ArrayList<String>();
        ImageCatidNameArrayListForClick=new ArrayList<String>();
        ImageIdNameArrayListForClick=new ArrayList<String>();
        ImageTitleNameArrayListForClick1 = new ArrayList<String>();
        ImageUrlNameArrayListForClick1 = new ArrayList<String>();
        ImagePriceNameArrayListForClick1 = new ArrayList<String>();
        ImageComNameArrayListForClick1 = new ArrayList<String>();
        ImageTypeNameArrayListForClick1 = new ArrayList<String>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<String>();
        ImageCatidNameArrayListForClick1=new ArrayList<String>();
        ImageIdNameArrayListForClick1=new ArrayList<String>();
        ListOfdataAdapter = new ArrayList<>();
        shimmerRecyclerView.setHasFixedSize(true);
        // Detects taps on cells without consuming touches. The gesture detector reports true only
        // for a single tap-up, and onInterceptTouchEvent returns false in every case, so scrolling
        // and the cells' own touch handling carry on.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {

                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

                view = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {


                    // The ProductAdapter set by loadProducts is also stored in
                    // recyclerViewadapter, so it takes this branch and reads the full lists. The
                    // search-result adapter takes the second branch. Any other adapter matches
                    // neither branch, and the tap does nothing.
                    if(shimmerRecyclerView.getAdapter() == recyclerViewadapter){
                        // The adapter position indexes the list set behind the adapter being
                        // shown.
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);
                        String t = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String url = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        String price = ImagePriceNameArrayListForClick.get(RecyclerViewItemPosition);
                        String description = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        String catid = ImageCatidNameArrayListForClick.get(RecyclerViewItemPosition);
                        String id = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);
                        // Collapses the search action view after the tap.
                        MenuItemCompat.collapseActionView(searchItem);
                    }else if(shimmerRecyclerView.getAdapter() == recyclerViewadapter1){
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);
                        String t = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String url = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String price = ImagePriceNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String description = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String catid = ImageCatidNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String id = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);
                        MenuItemCompat.collapseActionView(searchItem);

                    }

                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });




        // Starts an Intent for MF.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MF.class);
                startActivity(intent);
            }

        }
        );
        // Starts with all filters cleared and queues the first products request.
        getData();
        button.bringToFront();


        // The tour runs only while the session reports a first visit. The flag is set false right
        // after the sequence starts, not only when it finishes, so a cancelled or interrupted tour
        // is not shown again by this check.
        sessionAnim = new UserSession(getActivity());
        if(sessionAnim.getFirstTimeForProduct()){

            tapview();
            sessionAnim.setFirstTimeForProduct(false);

        }

        return v;

    }

    /**
     * Shows a two-step tour, the filter button and then the add button, both looked up in the
     * inflated view. Neither step can be dismissed by tapping outside it.
     */
    private void tapview() {


        TapTargetSequence sequence = new TapTargetSequence(getActivity())
                .targets(
                        TapTarget.forView(v.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter), "Filter List", "Filter your product by category and sub-category.")
                                .targetCircleColor(com.obdetec.gsmartmanage.R.color.color_primary) // Specify a color for the target circle
                                .titleTextColor(com.obdetec.gsmartmanage.R.color.entry_field) // Specify the color of the title text
                                .titleTextSize(25) // Specify the size (in sp) of the title text
                                .descriptionTextSize(15) // Specify the size (in sp) of the description text
                                .descriptionTextColor(com.obdetec.gsmartmanage.R.color.entry_field) // Specify the color of the description text
                                .drawShadow(true) // Whether to draw a drop shadow or not
                                .cancelable(false) // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true) // Whether to tint the target view's color
                                .transparentTarget(true) // Specify whether the target is transparent (displays the content underneath)
                                .outerCircleColor(com.obdetec.gsmartmanage.R.color.color_primary) ,// Specify a color for the outer circle
                        TapTarget.forView(v.findViewById(com.obdetec.gsmartmanage.R.id.fab), "Add Product", "You can add your product here !")
                                .targetCircleColor(com.obdetec.gsmartmanage.R.color.color_primary) // Specify a color for the target circle
                                .titleTextColor(com.obdetec.gsmartmanage.R.color.entry_field) // Specify the color of the title text
                                .titleTextSize(25) // Specify the size (in sp) of the title text
                                .descriptionTextSize(15) // Specify the size (in sp) of the description text
                                .descriptionTextColor(com.obdetec.gsmartmanage.R.color.entry_field) // Specify the color of the description text
                                .drawShadow(true) // Whether to draw a drop shadow or not
                                .cancelable(false) // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true) // Whether to tint the target view's color
                                .transparentTarget(true) // Specify whether the target is transparent (displays the content underneath)
                                .outerCircleColor(com.obdetec.gsmartmanage.R.color.color_primary) // Specify a color for the outer circle

                )
                .listener(new TapTargetSequence.Listener() {
            // This listener will tell us when interesting(tm) events happen in regards
            // to the sequence
            @Override
            public void onSequenceFinish() {
                // Clears the first-visit flag again, which onCreateView already did just after
                // starting the tour, then confirms the tour ended.
                sessionAnim.setFirstTimeForProduct(false);
                Toast.makeText(getActivity(), " You are ready to go !", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

            }

            @Override
            public void onSequenceCanceled(TapTarget lastTarget) {
            }
        });
        // The steps are shown in the order given to targets.
        sequence.start();


    }
    /**
     * Resets the five filter values passed to C and the saved spinner positions before loading.
     * The request then carries empty filter values, and the dialog next opens on Show All.
     */
    public void getData() {
        C.setLaptopBrand("");
        C.setLaptopHardDisk("");
        C.setLaptopRam("");
        C.setLaptopProcessor("");
        C.setLaptopGraphics("");
        spinnerLaptopBrandPosition = 0;
        spinnerLaptopHardDiskPosition = 0;
        spinnerLaptopRamPosition = 0;
        spinnerLaptopProcessorPosition = 0;
        spinnerLaptopGraphicsPosition = 0;
        // filterTag is looked up only when allFilter first runs, so it is null until then.
        if (filterTag != null) {
            filterTag.removeAllViews();
            filterTag.setVisibility(View.INVISIBLE);
        }
        loadProducts();
        // The request is asynchronous, so the refresh indicator stops as soon as the request is
        // queued, not when the response arrives.
        swipeRefreshLayout.setRefreshing(false);

    }


    /**
     * Posts sha, table and id to NC.getMethod("0","20") behind a progress dialog and reports the
     * outcome in the custom toast layout. It does not reload the product list afterwards.
     */
    void deleteItem(final String id, final String table) {

        progressDialog = new ProgressDialog(getActivity(), com.obdetec.gsmartmanage.R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Processing...");
        progressDialog.show();




        StringRequest stringRequest =
                new StringRequest(Request.Method.POST, NC.getMethod("0","20"),
                        new Response.Listener<String>() {

                            @Override
                            public void onResponse(String ServerResponse) {
                                // The dialog field is replaced on each call, so it is checked
                                // before dismissing and then cleared.
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                progressDialog = null;
                                // A substring test: any response text containing success counts as
                                // deleted, and any other text is shown as it is.
                                if (ServerResponse.contains("success")) {
                                    // Displaying Server response Message Toast.

                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                            getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                                    // set a message
                                    TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                                    text.setText("Product Deleted");
                                    // Toast...
                                    Toast toast = new Toast(getActivity());
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();


                                    toast.show();



                                } else {

                                    // Displaying Server response Message Toast.

                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                            getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                                    // set a message
                                    TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                                    text.setText(ServerResponse);
                                    // Toast...
                                    Toast toast = new Toast(getActivity());
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setView(layout);
                                    toast.show();
                                    toast.show();
                                }

                            }
                        },
                        new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(VolleyError volleyError) {


                                // Showing error message if something goes wrong.

                                LayoutInflater inflater = getLayoutInflater();
                                // Shows Failed to Submit! followed by Volley's message in the same
                                // custom toast layout.
                                View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                        getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                                // set a message
                                TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                                text.setText("Failed to Submit!" + volleyError.getMessage());
                                // Toast...
                                Toast toast = new Toast(getActivity());
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(layout);
                                toast.show();
                            }
                        }){


            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                String sha=C.getsha();
                // As in loadProducts, Hashtable throws NullPointerException if sha, table or id is
                // null.
                Map<String, String> params = new Hashtable<String, String>();

                params.put("sha",sha);
                params.put("table",table);
                params.put("id", id);



                return params;
            }

        };

        // A new queue is made for each delete, separate from the products queue.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // 30 s is 30000 ms, and 0 retries means a timeout goes straight to the error listener.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);


    }

    /**
     * Runs each time the options menu is prepared and reattaches the search listeners.
     * setHasOptionsMenu in onCreateView makes this callback run, and the menu must contain
     * menu_search.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query shows the full click lists through a fresh ProductSearchAdapter
                // and stores it in recyclerViewadapter, so taps read the unfiltered lists.
                if (query.isEmpty() || query.length() == 0) {
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                } else {
                    // Empties the Product list behind the ProductAdapter. Only a new products
                    // response refills it, so after any search the full list comes back as a
                    // ProductSearchAdapter over the click lists.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    // Capitalises the first letter and lowercases the rest before matching, so
                    // gAMING becomes Gaming. Matching is case sensitive, so a title containing
                    // only GAMING would not match.
                    filter(query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Same handling as submit, so the grid is refiltered on every keystroke.
                if (newText.isEmpty() || newText.length() == 0) {
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    filter(newText.substring(0, 1).toUpperCase() + newText.substring(1).toLowerCase());
                }
                return true;
            }
        });
        // Closing the search view restores the full click lists the same way an empty query does.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });
    }

    // Shows only the items whose title contains the search text
    public void filter(String newText) {

        // Keeps titles that contain the text anywhere; Pattern.quote makes characters such as . or
        // + match literally. Collections2.filter returns a view over the full list, which
        // Lists.newArrayList copies. The copy keeps the full list's order, and the position search
        // below relies on that order.
        final Collection<String> filtered = Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(newText)));
        List<String> strings = Lists.newArrayList(filtered);
        // Post filtering.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImagePriceNameArrayListForClick1.clear();
        ImageIdNameArrayListForClick1.clear();
        ImageCatidNameArrayListForClick1.clear();
        ImageDescriptionNameArrayListForClick1.clear();
        ImageComNameArrayListForClick1.clear();

        int from = 0;
        for (int i = 0; i < strings.size(); i++) {

            ImageTitleNameArrayListForClick1.add(strings.get(i));

            // indexOf searches after the previous match, so records that share a title each keep
            // their own URL, price, description, id and category id.
            int position = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(strings.get(i));
            // Example: titles A, B, A and query A give matches A, A. The first search covers the
            // whole list, finds index 0 and sets from to 1. The second searches the sublist B, A,
            // finds index 1, and gives position 1 + 1 = 2.
            from = position + 1;
            String image_url = ImageUrlNameArrayListForClick.get(position);
            String image_price = ImagePriceNameArrayListForClick.get(position);
            ImageUrlNameArrayListForClick1.add(image_url);
            ImagePriceNameArrayListForClick1.add(image_price);

            String image_description = ImageDescriptionNameArrayListForClick.get(position);
            String image_id = ImageIdNameArrayListForClick.get(position);
            String image_catid = ImageCatidNameArrayListForClick.get(position);
            ImageDescriptionNameArrayListForClick1.add(image_description);
            ImageIdNameArrayListForClick1.add(image_id);
            ImageCatidNameArrayListForClick1.add(image_catid);
            ImageComNameArrayListForClick1.add((String) ImageComNameArrayListForClick.get(position));

        }
        // A new adapter for each query. Storing it in recyclerViewadapter1 lets the touch handler
        // read the result lists.
        recyclerViewadapter1 = new ProductSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageComNameArrayListForClick1, ImagePriceNameArrayListForClick1, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }
    /**
     * Forwards the uri only when a listener is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }
    /**
     * Queues a POST to NC.getMethod("28001","1") carrying the user's email, sha, id and the five
     * filter values. getData, the dialog's OK and Clear all, and each filter tag call it. Each
     * parsed response replaces all the full-list contents and sets a new ProductAdapter on the
     * grid.
     */
    public void loadProducts() {


        RequestOfJSonArray = new StringRequest(Request.Method.POST,
                NC.getMethod("28001", "1"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("ContentValues", response);
                        // Every list is cleared first, so each response replaces the previous data
                        // instead of appending to it.
                        ListOfdataAdapter.clear();
                        ImageTitleNameArrayListForClick.clear();
                        ImageUrlNameArrayListForClick.clear();
                        ImagePriceNameArrayListForClick.clear();
                        ImageDescriptionNameArrayListForClick.clear();
                        ImageComNameArrayListForClick.clear();
                        ImageIdNameArrayListForClick.clear();
                        ImageCatidNameArrayListForClick.clear();
                        // Show All goes in first so that after deduplication it stays at index 0,
                        // matching the position 0 test in allFilter.
                        if(loadFilterFirstTime){
                            laptopBrandList=new ArrayList<>();
                            laptopHardDiskList=new ArrayList<>();
                            laptopRamList=new ArrayList<>();
                            laptopProcessorList=new ArrayList<>();
                            laptopGraphicsList=new ArrayList<>();

                            laptopBrandList.add("Show All");
                            laptopHardDiskList.add("Show All");
                            laptopRamList.add("Show All");
                            laptopProcessorList.add("Show All");
                            laptopGraphicsList.add("Show All");
                        }

                        try {

                            // If the body is not a JSON array, the outer catch runs after the
                            // lists were cleared. The click lists then stay empty, and the grid
                            // keeps its previous adapter.
                            JSONArray array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {

                                Product d1 = new Product();
                                JSONObject json = null;
                                // Each getString throws JSONException for a missing key, and the
                                // inner catch moves on to the next record. The lists are left
                                // filled up to the failing key, so they can differ in length and
                                // lose their shared index.
                                try {
                                    json = array.getJSONObject(i);
                                    d1.setImageTitle(json.getString(Image_Name));
                                    ImageTitleNameArrayListForClick.add(json.getString(Image_Name));

                                    d1.setImageUrl(json.getString(Image_URL));
                                    ImageUrlNameArrayListForClick.add(json.getString(Image_URL));

                                    d1.setPrice(json.getString(Image_Price));
                                    ImagePriceNameArrayListForClick.add(json.getString(Image_Price));
                                    d1.setDescription(json.getString(Image_Description));
                                    ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));
                                    d1.setCom(json.getString(Image_Com));
                                    ImageComNameArrayListForClick.add(json.getString(Image_Com));
                                    d1.setId(json.getString("id"));
                                    ImageIdNameArrayListForClick.add(json.getString("id"));
                                    d1.setCatid(json.getString("cat_id"));
                                    ImageCatidNameArrayListForClick.add(json.getString("cat_id"));

                                    if(loadFilterFirstTime)
                                    {
                                        // laptopBrand is com, the same key as Image_Com, so the
                                        // brand spinner lists the same values as the company
                                        // field.
                                        laptopBrandList.add(json.getString(laptopBrand));
                                        laptopHardDiskList.add(json.getString(laptopHardDisk));
                                        laptopRamList.add(json.getString(laptopRam));
                                        laptopProcessorList.add(json.getString(laptopProcessor));
                                        laptopGraphicsList.add(json.getString(laptopGraphics));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Added even when parsing failed part way, with the fields not
                                // reached left null.
                                ListOfdataAdapter.add(d1);


                            }
                            // Only ListOfdataAdapter is reversed; the parallel click lists keep
                            // response order.
                            Collections.reverse(ListOfdataAdapter);
                            recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());
                            shimmerRecyclerView.setAdapter(recyclerViewadapter);
                            // The no-data texts are shown when the title list is empty after
                            // parsing, and hidden otherwise.
                            if (ImageTitleNameArrayListForClick.isEmpty()) {
                                TextView textView = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
                                TextView textView1 = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                                textView1.setVisibility(View.VISIBLE);
                                textView.setVisibility(View.VISIBLE);
                            } else {
                                v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa).setVisibility(View.INVISIBLE);
                                v.findViewById(com.obdetec.gsmartmanage.R.id.nodata).setVisibility(View.INVISIBLE);
                            }
                            if(loadFilterFirstTime)
                            {
                                // Remove duplicate filter values, keeping their order
                                LinkedHashSet<String> ofStringBrand=new LinkedHashSet<>(laptopBrandList);
                                // For example Show All, A, B, A becomes Show All, A, B.
                                laptopBrandList.clear();
                                laptopBrandList.addAll(ofStringBrand);

                                LinkedHashSet<String> ofStringHardDisk=new LinkedHashSet<>(laptopHardDiskList);
                                laptopHardDiskList.clear();
                                laptopHardDiskList.addAll(ofStringHardDisk);

                                LinkedHashSet<String> ofStringRam=new LinkedHashSet<>(laptopRamList);
                                laptopRamList.clear();
                                laptopRamList.addAll(ofStringRam);

                                LinkedHashSet<String> ofStringProcessor=new LinkedHashSet<>(laptopProcessorList);
                                laptopProcessorList.clear();
                                laptopProcessorList.addAll(ofStringProcessor);

                                LinkedHashSet<String> ofStringGraphics=new LinkedHashSet<>(laptopGraphicsList);
                                laptopGraphicsList.clear();
                                laptopGraphicsList.addAll(ofStringGraphics);

                                // Shows the filter bar and ends the first-time stage, so later
                                // responses, filtered or not, leave the spinner choices unchanged.
                                if(laptopBrandList!=null && laptopHardDiskList!=null && laptopRamList!=null && laptopProcessorList!=null && laptopGraphicsList!=null)
                                {
                                    linearLayout.setVisibility(View.VISIBLE);
                                    loadFilterFirstTime=false;

                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Returns when the fragment is no longer attached, since inflating the
                        // toast needs the host activity.
                        if (getActivity() == null) {
                            return;
                        }
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                        // set a message
                        TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        text.setText(error.getMessage());
                        // Toast...
                        Toast toast = new Toast(getActivity());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                }) {
            // Volley calls this when it builds the request body. Hashtable throws
            // NullPointerException for a null value, so email, sha, id and every filter value must
            // be non-null. Unset filters are sent as empty strings, which is how getData and the
            // dialog set them.
            protected Map<String, String> getParams() {

                S es=new S(getActivity());
                String email =(String) es.getUserDetails().get("email");

                Map<String, String> params = new Hashtable<String, String>();
                params.put("email",email);
                String sha=C.getsha();
                params.put("sha",sha);
                params.put("id", id);
                params.put("brand",C.getLaptopBrand());
                params.put("hard",C.getLaptopHardDisk());
                params.put("ram",C.getLaptopRam());
                params.put("proce",C.getLaptopProcessor());
                params.put("graph",C.getLaptopGraphics());

                return params;
            }

        };

        // Older devices need an updated security provider and a TLS v1.2 socket factory
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

            try {
                // If this fails, the method returns before the request is queued, so no products
                // load and the grid keeps what it showed.
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {

                // Indicates that Google Play Services is out of date, disabled, etc.

                // Prompt the user to install/update/enable Google Play services.
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getContext());

                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Indicates a non-recoverable error;
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
            HurlStack hurlStack = null;

            try {
                // Volley runs over a TLS v1.2 socket factory; either exception falls back to a
                // default HurlStack.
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
            // The queue is created only when none exists and is then reused, so the stack chosen
            // here applies only to the call that creates the queue.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity(), hurlStack);

        } else if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Same policy as in deleteItem: a 30000 ms timeout, no retries, backoff multiplier 1.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley runs the response and error listeners later on the main thread.
        requestQueue.add(RequestOfJSonArray);
    }
    /**
     * Stops the products queue and drops it, so a later loadProducts builds a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    /**
     * Waits 2500 ms on a Handler for the current thread's looper, then runs getData, which turns
     * the indicator off. Exceptions from getData are caught and printed.
     */
    @Override
    public void onRefresh() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                    getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2500);
        // This toast shows at once, before the delayed reload.
        Toast.makeText(getActivity(), "Refresh", Toast.LENGTH_SHORT).show();

    }
    /**
     * Builds the filter dialog with five spinners and restores the positions passed in. The five
     * filter lists are created only by the first response in loadProducts, so that response must
     * have arrived before this runs.
     */
    public void allFilter(final int Lpos, final int DPos, final int RPos, final int KPos, final int GPos) {
        builder = new AlertDialog.Builder(getActivity());
        inflater = getLayoutInflater();

        // Inflated without a parent; the builder takes it as the dialog's content.
        dialogLayout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.spinnerfilter, null);
        llLaptopFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.llLaptopFilter);
        llLaptopFilter.setVisibility(View.VISIBLE);
        laptopBrandFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.laptopBrandFilter);
        laptopHardDiskFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.laptopHardDiskFilter);
        laptopRamFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.laptopRamFilter);
        laptopProcessorFilter=dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.laptopProcessorFilter);
        laptopGraphicsFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.laptopGraphicsFilter);
        builder.setView(dialogLayout);

        // Each spinner uses the textview layout both for its closed view and its drop-down rows.
        daLaptopBrandFilter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, laptopBrandList);
        daLaptopHardDiskFilter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, laptopHardDiskList);
        daLaptopRamFilter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, laptopRamList);
        daLaptopProcessorFilter=new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview,laptopProcessorList);
        daLaptopGraphicsFilter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, laptopGraphicsList);
        daLaptopBrandFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        daLaptopHardDiskFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        daLaptopRamFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        daLaptopProcessorFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        daLaptopGraphicsFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);

        laptopBrandFilter.setAdapter(daLaptopBrandFilter);
        laptopHardDiskFilter.setAdapter(daLaptopHardDiskFilter);
        laptopRamFilter.setAdapter(daLaptopRamFilter);
        laptopProcessorFilter.setAdapter(daLaptopProcessorFilter);
        laptopGraphicsFilter.setAdapter(daLaptopGraphicsFilter);

        // Restores the positions passed in; getSelectedItemPosition reads them back on OK.
        laptopBrandFilter.setSelection(Lpos);
        laptopHardDiskFilter.setSelection(DPos);
        laptopRamFilter.setSelection(RPos);

        laptopProcessorFilter.setSelection(KPos);
        laptopGraphicsFilter.setSelection(GPos);

        // Kept in a field so getData and Clear all can remove the tags.
        filterTag=v.findViewById(com.obdetec.gsmartmanage.R.id.llFilterTags);

        // OK saves the positions and rebuilds the tag row with one removable tag per active
        // filter. It passes each chosen value, or an empty string, through the C setters, then
        // reloads.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                spinnerLaptopBrandPosition = laptopBrandFilter.getSelectedItemPosition();
                spinnerLaptopHardDiskPosition = laptopHardDiskFilter.getSelectedItemPosition();
                spinnerLaptopRamPosition = laptopRamFilter.getSelectedItemPosition();
                spinnerLaptopProcessorPosition=laptopProcessorFilter.getSelectedItemPosition();
                spinnerLaptopGraphicsPosition = laptopGraphicsFilter.getSelectedItemPosition();
                // Clears tags from the previous confirmation before adding new ones.
                filterTag.removeAllViews();
                filterTag.setVisibility(View.VISIBLE);
                final TextView txtLaptopBrand=new TextView(getActivity());
                final TextView txtLaptopHardDisk=new TextView(getActivity());
                final TextView txtLaptopRam=new TextView(getActivity());
                final TextView txtLaptopProcessor=new TextView(getActivity());
                final TextView txtLaptopGraphics=new TextView(getActivity());


                // The margins and padding set on these tags are in pixels.
                LinearLayout.LayoutParams paraLaptopBrand = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams paraLaptopHardDisk = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams paraLaptopRam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams paraLaptopProcessor=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams paraLaptopGraphics = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                paraLaptopBrand.setMargins(10, 0, 0, 0);
                paraLaptopHardDisk.setMargins(10, 0, 0, 0);
                paraLaptopRam.setMargins(10, 0, 0, 0);
                paraLaptopProcessor.setMargins(10,0,0,0);
                paraLaptopGraphics.setMargins(10, 0, 0, 0);

                txtLaptopBrand.setLayoutParams(paraLaptopBrand);
                txtLaptopHardDisk.setLayoutParams(paraLaptopHardDisk);
                txtLaptopRam.setLayoutParams(paraLaptopRam);
                txtLaptopProcessor.setLayoutParams(paraLaptopProcessor);
                txtLaptopGraphics.setLayoutParams(paraLaptopGraphics);

                txtLaptopBrand.setText(String.valueOf(laptopBrandFilter.getSelectedItem()));
                txtLaptopHardDisk.setText(String.valueOf(laptopHardDiskFilter.getSelectedItem()));
                txtLaptopRam.setText(String.valueOf(laptopRamFilter.getSelectedItem()));
                txtLaptopProcessor.setText(String.valueOf(laptopProcessorFilter.getSelectedItem()));
                txtLaptopGraphics.setText(String.valueOf(laptopGraphicsFilter.getSelectedItem()));

                txtLaptopBrand.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtLaptopHardDisk.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtLaptopRam.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtLaptopProcessor.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtLaptopGraphics.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);

                txtLaptopBrand.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtLaptopHardDisk.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtLaptopRam.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtLaptopProcessor.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtLaptopGraphics.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));

                txtLaptopBrand.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtLaptopHardDisk.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtLaptopRam.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtLaptopProcessor.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtLaptopGraphics.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));

                txtLaptopBrand.setPadding(10, 10, 10, 10);
                txtLaptopHardDisk.setPadding(10, 10, 10, 10);
                txtLaptopRam.setPadding(10, 10, 10, 10);
                txtLaptopProcessor.setPadding(10,10,10,10);
                txtLaptopGraphics.setPadding(10, 10, 10, 10);


                // The system close icon is scaled to 40 by 40 pixels and tinted black, and the
                // same drawable instance is set on all five tags.
                Bitmap originalBitmap=((BitmapDrawable)getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel)).getBitmap();
                BitmapDrawable bitmap = new BitmapDrawable(getResources(),Bitmap.createScaledBitmap(originalBitmap, 40, 40, true));
                DrawableCompat.setTint(bitmap, Color.BLACK);



                txtLaptopBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, bitmap, null);
                txtLaptopHardDisk.setCompoundDrawablesWithIntrinsicBounds(null, null, bitmap, null);
                txtLaptopRam.setCompoundDrawablesWithIntrinsicBounds(null, null, bitmap, null);
                txtLaptopProcessor.setCompoundDrawablesWithIntrinsicBounds(null,null,bitmap,null);
                txtLaptopGraphics.setCompoundDrawablesWithIntrinsicBounds(null, null, bitmap, null);








                // Position 0 is Show All and sends an empty brand. Otherwise the list entry at
                // that position is sent: for example, position 2 of Show All, A, B gives B. The
                // other four filters follow the same pattern.
                if (spinnerLaptopBrandPosition == 0) {
                    C.setLaptopBrand("");
                } else {
                    C.setLaptopBrand(laptopBrandList.get(spinnerLaptopBrandPosition));
                    filterTag.addView(txtLaptopBrand);

                    // Tapping a tag clears only that filter, leaves the others as they are, and
                    // reloads with the remaining ones.
                    txtLaptopBrand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spinnerLaptopBrandPosition=0;
                            C.setLaptopBrand("");
                            filterTag.removeView(txtLaptopBrand);
                            loadProducts();
                        }
                    });
                }

                if (spinnerLaptopHardDiskPosition == 0) {
                    C.setLaptopHardDisk("");
                } else {
                    C.setLaptopHardDisk(laptopHardDiskList.get(spinnerLaptopHardDiskPosition));
                    filterTag.addView(txtLaptopHardDisk);

                    txtLaptopHardDisk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spinnerLaptopHardDiskPosition=0;
                            C.setLaptopHardDisk("");
                            filterTag.removeView(txtLaptopHardDisk);
                            loadProducts();
                        }
                    });
                }
                if (spinnerLaptopRamPosition == 0) {
                    C.setLaptopRam("");
                } else {
                    C.setLaptopRam(laptopRamList.get(spinnerLaptopRamPosition));
                    filterTag.addView(txtLaptopRam);

                    txtLaptopRam.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spinnerLaptopRamPosition=0;
                            C.setLaptopRam("");
                            filterTag.removeView(txtLaptopRam);
                            loadProducts();
                        }
                    });
                }
                if (spinnerLaptopProcessorPosition==0)
                {
                    C.setLaptopProcessor("");
                }
                else {
                    C.setLaptopProcessor(laptopProcessorList.get(spinnerLaptopProcessorPosition));
                    filterTag.addView(txtLaptopProcessor);
                    txtLaptopProcessor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spinnerLaptopProcessorPosition=0;
                            C.setLaptopProcessor("");
                            filterTag.removeView(txtLaptopProcessor);
                            loadProducts();
                        }
                    });
                }
                if (spinnerLaptopGraphicsPosition == 0) {
                    C.setLaptopGraphics("");
                } else {
                    C.setLaptopGraphics(laptopGraphicsList.get(spinnerLaptopGraphicsPosition));
                    filterTag.addView(txtLaptopGraphics);

                    txtLaptopGraphics.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spinnerLaptopGraphicsPosition=0;
                            C.setLaptopGraphics("");
                            filterTag.removeView(txtLaptopGraphics);
                            loadProducts();
                        }
                    });
                }
                // This reload runs after all five filter values are set. loadProducts's getParams
                // reads them back through the C getters.
                loadProducts();
            }
        });
        // The same reset as getData, followed by a reload.
        builder.setNeutralButton("Clear all", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                C.setLaptopBrand("");
                C.setLaptopHardDisk("");
                C.setLaptopRam("");
                C.setLaptopProcessor("");
                C.setLaptopGraphics("");
                spinnerLaptopBrandPosition = 0;
                spinnerLaptopHardDiskPosition = 0;
                spinnerLaptopRamPosition = 0;
                spinnerLaptopProcessorPosition=0;
                spinnerLaptopGraphicsPosition = 0;
                filterTag.removeAllViews();
                filterTag.setVisibility(View.INVISIBLE);
                loadProducts();
            }
        });

        // Cancel changes nothing: the positions stay as last confirmed, so spinner moves made in
        // the dialog are lost.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Back and outside taps do not close the dialog; one of the three buttons must be used.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Callback for the host; onButtonPressed calls it when mListener is set.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
