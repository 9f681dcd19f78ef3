/*
 * Shows products in a two-column grid loaded by a POST request, and lets the user narrow the grid
 * by title search and by four attribute filters. loadProducts fills parallel string lists, with
 * one entry per product at the same index in every list, plus a Product list for ProductAdapter.
 * Search copies the matching entries into the lists ending in 1 and shows them with
 * ProductSearchAdapter. The filter dialog opened by allFilter stores the chosen values through C's
 * setters, and loadProducts sends them as request parameters on its next call. The tap handler
 * picks which set of lists to read by comparing the attached adapter with recyclerViewadapter and
 * recyclerViewadapter1.
 */
package com.obdetec.gsmartmanage.MS.G;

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
import com.android.volley.toolbox.HttpStack;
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
     * Argument keys. newInstance writes them and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * JSON keys read from each product object in the loadProducts reply. mobileBrand and Image_Com
     * are both "com", so the brand filter values come from the same field that is shown as each
     * row's second text.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Price = "price";
    String Image_Com = "com";
    String Image_Type = "type";
    String Image_Description = "description";
    String mobileBrand = "com";
    String mobileInternalStorage = "inter";
    String mobileRam = "ram";
    String mobileBatteryCapacity = "bat";
    ProgressDialog progressDialog;
    LinearLayout llMobileFilter;
    LayoutInflater inflater;
    View dialogLayout;
    AlertDialog.Builder builder;
    private Spinner mobileBrandFilter, mobileInternalStorageFilter, mobileRamFilter,
            mobileBatteryCapacityFilter;
    ArrayAdapter<String> daMobileBrandFilter, daMobileInternalStorageFilter,
            daMobileRamFilter, daMobileBatteryCapacityFilter;
    ArrayList<String> mobileBrandList, mobileInternalStorageList, mobileRamList,
            mobileBatteryCapacityList;
    /**
     * Selected index in each filter spinner. Index 0 is the "Show All" entry and means no filter
     * for that attribute. getData, "Clear all" and each tag's click reset these to 0, and
     * allFilter preselects the spinners from them.
     */
    int spinnerMobileBrandPosition;
    int spinnerMobileInternalStoragePosition;
    int spinnerMobileRamPosition;
    int spinnerMobileBatteryCapacityPosition = 0;
    /**
     * While true, the next loadProducts response rebuilds the four filter lists from the products it
     * returns.
     */
    boolean loadFilterFirstTime = true;
    LinearLayout linearLayout;
    Button filterAll;

    View view;
    ShimmerRecyclerView shimmerRecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Product objects for ProductAdapter. They are rebuilt on each loadProducts reply and then
     * reversed, so they are in the opposite order to the parallel string lists.
     */
    List<Product> ListOfdataAdapter;
    int RecyclerViewItemPosition;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    /**
     * recyclerViewadapter shows the full list: a ProductAdapter after a load, or a
     * ProductSearchAdapter after an empty query or after closing search. recyclerViewadapter1
     * shows the latest search matches.
     */
    RecyclerView.Adapter recyclerViewadapter, recyclerViewadapter1;
    //List of Images Name and Url who will bind with RecyclerView.
    ArrayList<String> ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,
            ImagePriceNameArrayListForClick,
            ImageDescriptionNameArrayListForClick,
            ImageTypeNameArrayListForClick,
            ImageComNameArrayListForClick,
            ImageCatidNameArrayListForClick,
            ImageIdNameArrayListForClick,
            ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1,
            ImagePriceNameArrayListForClick1,
            ImageDescriptionNameArrayListForClick1,
            ImageTypeNameArrayListForClick1,
            ImageComNameArrayListForClick1,
            ImageCatidNameArrayListForClick1,
            ImageIdNameArrayListForClick1;
    /**
     * Holds the latest loadProducts request and is replaced on every call.
     */
    StringRequest RequestOfJSonArray;
    /**
     * Created on the first loadProducts call and reused after that. onDestroy stops it and sets it
     * to null, so a later call builds a new one.
     */
    RequestQueue requestQueue;
    Context mContext;
    String gen;
    String id;
    SearchView searchView;
    MenuItem searchItem;
    FloatingActionButton button;
    Cache cache;
    Network network;
    private String add;
    private FloatingActionButton button1;
    private String loc;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    View v;
    /**
     * Its first-time flag decides whether tapview runs when the view is created.
     */
    private UserSession sessionAnim;
    /**
     * Tag row under the grid. It is looked up only when allFilter runs, so it is null until the
     * filter dialog is first opened, and getData checks for that.
     */
    LinearLayout filterTag;

    public ProductsFragment() {
    }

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

    /**
     * Stores the two strings under ARG_PARAM1 and ARG_PARAM2, and onCreate reads them back into
     * mParam1 and mParam2. No "id" argument is set here, so a fragment built this way falls back
     * to C.getpostid() in onCreateView.
     */
    public static ProductsFragment newInstance(String param1, String param2) {
        ProductsFragment fragment = new ProductsFragment();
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

    /**
     * Builds the view, creates every list and listener, and then calls getData. getData must come
     * after the lists and swipeRefreshLayout exist, because getData itself and the reply handler
     * of the request it sends both use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        M.stitle = 29;
        M.back = 2;
        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_car_objects, container, false);

        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // Two product cells per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        shimmerRecyclerView.setLayoutManager(gridLayoutManager);

        swipeRefreshLayout = v.findViewById(com.obdetec.gsmartmanage.R.id.simpleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colours.
        swipeRefreshLayout.setColorScheme(
                android.R.color.holo_green_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
        swipeRefreshLayout.setRefreshing(false);

        button = v.findViewById(com.obdetec.gsmartmanage.R.id.fab);

        // Set to true again here so that a recreated view rebuilds the filter lists from its first
        // reply, even when this fragment instance kept false from an earlier view.
        loadFilterFirstTime = true;


        linearLayout = v.findViewById(com.obdetec.gsmartmanage.R.id.llgar);

        // Opens the filter dialog with the stored spinner positions, so it reopens on the last
        // confirmed choices.
        filterAll = v.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter);
        filterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allFilter(spinnerMobileBrandPosition, spinnerMobileInternalStoragePosition, spinnerMobileRamPosition, spinnerMobileBatteryCapacityPosition);
            }
        });

        // Group id sent as the "id" request parameter. The "id" argument is used when present,
        // otherwise C.getpostid().
        if (getArguments() != null) {
            id = getArguments().getString("id", C.getpostid());
        } else {
            id = C.getpostid();
        }

        // Each list without a suffix holds one field per product in reply order, and index i means
        // the same product in every list. The lists ending in 1 follow the same rule for search
        // matches. They are created before getData so that the reply handler can clear and fill
        // them.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        mContext = getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 16 * 1024 * 1024); // 16MB cap
        network = new BasicNetwork(new HurlStack());
        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImagePriceNameArrayListForClick = new ArrayList<>();
        ImageComNameArrayListForClick = new ArrayList<>();
        ImageTypeNameArrayListForClick = new ArrayList<>();
        ImageDescriptionNameArrayListForClick = new ArrayList<>();
        ImageCatidNameArrayListForClick = new ArrayList<>();
        ImageIdNameArrayListForClick = new ArrayList<>();

        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        ImagePriceNameArrayListForClick1 = new ArrayList<>();
        ImageComNameArrayListForClick1 = new ArrayList<>();
        ImageTypeNameArrayListForClick1 = new ArrayList<>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<>();
        ImageCatidNameArrayListForClick1 = new ArrayList<>();
        ImageIdNameArrayListForClick1 = new ArrayList<>();

        ListOfdataAdapter = new ArrayList<>();

        // Tells RecyclerView that its own size does not depend on the adapter contents, so data
        // changes do not make it re-measure itself.
        shimmerRecyclerView.setHasFixedSize(true);

        // Watches for taps on grid items without consuming them. When the gesture detector reports
        // a single tap on an item, the handler reads that row's fields from the lists that match
        // the adapter on screen and collapses the search action view.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // Because onSingleTapUp returns true, gestureDetector.onTouchEvent reports true only
            // for the up event of a tap, so drags and flings never reach the tap branch.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {

                    return true;
                }

            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

                // findChildViewUnder returns null when the touch falls between items, and the next
                // check skips that case.
                view = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {

                    // The full lists and the search-match lists are indexed differently, so the
                    // attached adapter decides which set a position refers to. Taps under any
                    // other adapter are ignored.
                    if (shimmerRecyclerView.getAdapter() == recyclerViewadapter) {


                        // Adapter position of the tapped row, used as the index into the lists
                        // without a suffix.
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);

                        String title = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);

                        String url = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);

                        String price = ImagePriceNameArrayListForClick.get(RecyclerViewItemPosition);

                        String description = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);

                        String catid = ImageCatidNameArrayListForClick.get(RecyclerViewItemPosition);

                        String iid = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);

                        MenuItemCompat.collapseActionView(searchItem);

                    } else if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {

                        // The same position, read from the search-match lists that filter builds.
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);

                        String title = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);

                        String url = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);

                        String price = ImagePriceNameArrayListForClick1.get(RecyclerViewItemPosition);

                        String description = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);

                        String catid = ImageCatidNameArrayListForClick1.get(RecyclerViewItemPosition);

                        String iid = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);

                        MenuItemCompat.collapseActionView(searchItem);

                    }


                }

                // Always returns false, so the RecyclerView keeps scrolling and its children still
                // receive their touch events.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean p1) {
            }
        });

        getData();


        // The floating button starts the MF activity.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MF.class);
                startActivity(intent);
            }
        });


        sessionAnim = new UserSession(getActivity());

        // Runs the feature tour only once. The flag is cleared right after the tour starts, so the
        // tour does not run again even if it is left unfinished.
        if (sessionAnim.getFirstTimeForProduct()) {
            tapview();
            sessionAnim.setFirstTimeForProduct(false);
        }

        return v;
    }


    /**
     * Highlights the filter button and then the add button, in that order. cancelable(false) stops
     * a tap outside the target from dismissing a step.
     */
    private void tapview() {
        new TapTargetSequence(getActivity())
                .targets(TapTarget.forView(v.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter), "Filter List", "Filter your product by category and sub-category.")
                        .targetCircleColor(com.obdetec.gsmartmanage.R.color.color_primary)
                        .titleTextColor(com.obdetec.gsmartmanage.R.color.entry_field)
                        .titleTextSize(25)
                        .descriptionTextSize(15)
                        .descriptionTextColor(com.obdetec.gsmartmanage.R.color.entry_field)
                        .drawShadow(true)
                        .cancelable(false)
                        .tintTarget(true)
                        .transparentTarget(true)
                        .outerCircleColor(com.obdetec.gsmartmanage.R.color.color_primary),
                        TapTarget.forView(v.findViewById(com.obdetec.gsmartmanage.R.id.fab), "Add Product", "You can add your product here !")
                                .targetCircleColor(com.obdetec.gsmartmanage.R.color.color_primary)
                                .titleTextColor(com.obdetec.gsmartmanage.R.color.entry_field)
                                .titleTextSize(25)
                                .descriptionTextSize(15)
                                .descriptionTextColor(com.obdetec.gsmartmanage.R.color.entry_field)
                                .drawShadow(true)
                                .cancelable(false)
                                .tintTarget(true)
                                .transparentTarget(true)
                                .outerCircleColor(com.obdetec.gsmartmanage.R.color.color_primary)

                ).listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {
                // Clears the first-time flag again at the end of the sequence. onCreateView
                // already cleared it when the tour started.
                sessionAnim.setFirstTimeForProduct(false);
                Toast.makeText(getActivity(), " You are ready to go !", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

            }

            @Override
            public void onSequenceCanceled(TapTarget lastTarget) {

            }
        }).start();


    }

    /**
     * Clears all four filter values in C so the request sends empty filters and returns the
     * unfiltered list. The spinner positions and the filter tags are reset too.
     */
    public void getData() {

        C.setMobileBrand("");
        C.setMobileInternalStorage("");
        C.setMobileRam("");
        C.setMobileBatteryCapacity("");
        spinnerMobileBrandPosition = 0;
        spinnerMobileInternalStoragePosition = 0;
        spinnerMobileRamPosition = 0;
        spinnerMobileBatteryCapacityPosition = 0;
        // filterTag is null until allFilter has run once.
        if (filterTag != null) {
            filterTag.removeAllViews();
            filterTag.setVisibility(View.INVISIBLE);
        }

        loadProducts();
        // The refresh indicator is hidden right after the request is queued, not when its reply
        // arrives.
        swipeRefreshLayout.setRefreshing(false);

    }


    /**
     * Posts the table name and product id to the delete endpoint and reports the result in a
     * custom toast. A new request queue is made for each call. The grid is not reloaded here, so
     * it keeps showing the item until the next load.
     */
    void deleteItem(final String id, final String table) {
        progressDialog = new ProgressDialog(getActivity(), com.obdetec.gsmartmanage.R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Processing...");


        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                NC.getMethod("0", "20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String ServerResponse) {

                        // The dialog is dismissed only if it is still showing, and then dropped so
                        // that the next call creates a new one.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        progressDialog = null;

                        // Any reply that contains the text "success" counts as a deletion. Any
                        // other reply text is shown as it is.
                        if (ServerResponse.contains("success")) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                    (ViewGroup) getActivity()
                                            .findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                            TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                            text.setText("Product Deleted");
                            Toast toast = new Toast(getActivity());
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                            toast.show();

                        } else {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                    (ViewGroup) getActivity()
                                            .findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                            TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                            text.setText(ServerResponse);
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

                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                (ViewGroup) getActivity()
                                        .findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                        TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        text.setText("Failed to Submit!" + volleyError.getMessage());
                        Toast toast = new Toast(getActivity());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();

                    }
                }) {
            // Volley calls this when it builds the request body. sha comes from C, and table and
            // id are this method's arguments.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new Hashtable<String, String>();

                //Adding parameters

                params.put("sha", C.getsha());

                params.put("table", table);

                params.put("id", id);

                //returning parameters
                return params;

            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

        // A 30-second timeout with zero retries, so a slow server produces one error callback
        // instead of repeated delete requests.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding the string request to the queue
        requestQueue.add(stringRequest);

    }


    /**
     * Runs each time the menu is prepared. It finds the search item and attaches fresh query and
     * close listeners. searchItem stays null until this has run, and the tap handler collapses it.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);

        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // An empty query restores the full product list in a new ProductSearchAdapter over the full parallel
                // lists.
                if (query.isEmpty() && query.length() == 0) {
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());

                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {

                    // Empties the Product list and refreshes the full-list adapter before filter
                    // attaches the match adapter. After any search, the full list comes back only
                    // through ProductSearchAdapter over the string lists, because the Product list
                    // stays empty until the next load.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();

                    // Matching is case-sensitive, so the query is changed to an upper-case first
                    // letter with the rest in lower case. Example: "gALaxy" becomes "Galaxy",
                    // which matches the title "Samsung Galaxy" but not "GALAXY S".
                    query = query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase();

                    filter(query);

                }

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Runs on every keystroke with the same logic as submit, so the grid follows the
                // typed text. Clearing the text restores the full list.
                if (newText.isEmpty() && newText.length() == 0) {
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());

                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {

                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();

                    // newText is not empty in this branch, so substring(0, 1) always has a
                    // character to take. Example: "pixel" becomes "Pixel".
                    newText = newText.substring(0, 1).toUpperCase() + newText.substring(1).toLowerCase();

                    filter(newText);

                }

                return true;
            }
        });

        // Closing search empties the Product list and shows every product through a
        // ProductSearchAdapter over the full string lists, so the grid shows them in reply order.
        searchView.setOnCloseListener(new androidx.appcompat.widget.SearchView.OnCloseListener() {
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


    /**
     * Builds the search-match lists from every title that contains charText and shows them.
     * Collections2.filter keeps the titles in their original order, and the forward scan below
     * depends on that order to find each match's index.
     */
    public void filter(String charText) {

        // Search text is matched literally, not as a regular expression
        List<String> mMatches = Lists.newArrayList(Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(charText))));

        // All seven match lists are cleared and then appended to together, so index k in each list
        // describes the k-th match.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImagePriceNameArrayListForClick1.clear();
        ImageIdNameArrayListForClick1.clear();
        ImageCatidNameArrayListForClick1.clear();
        ImageDescriptionNameArrayListForClick1.clear();
        ImageComNameArrayListForClick1.clear();

        // Start index for the next indexOf search. It moves one past each index found.
        int from = 0;
        for (int i = 0; i < mMatches.size(); i++) {

            ImageTitleNameArrayListForClick1.add(mMatches.get(i));

            // indexOf searches after the previous match, so duplicate titles each keep their own
            // fields. Example: titles ["A","B","A"] with query "A" read from index 0 and 2.
            int w = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(mMatches.get(i));
            from = w + 1;

            String url = ImageUrlNameArrayListForClick.get(w);
            String price = ImagePriceNameArrayListForClick.get(w);

            ImageUrlNameArrayListForClick1.add(url);
            ImagePriceNameArrayListForClick1.add(price);

            String description = ImageDescriptionNameArrayListForClick.get(w);
            String iid = ImageIdNameArrayListForClick.get(w);
            String catid = ImageCatidNameArrayListForClick.get(w);

            ImageDescriptionNameArrayListForClick1.add(description);
            ImageIdNameArrayListForClick1.add(iid);
            ImageCatidNameArrayListForClick1.add(catid);
            ImageComNameArrayListForClick1.add(ImageComNameArrayListForClick.get(w));
        }

        // Attaching recyclerViewadapter1 makes the tap handler read the match lists. With no
        // matches the grid is empty.
        recyclerViewadapter1 = new ProductSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageComNameArrayListForClick1, ImagePriceNameArrayListForClick1, getActivity());

        shimmerRecyclerView.setAdapter(recyclerViewadapter1);


    }

    /**
     * Passes uri to the listener when one is set. onDetach clears the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Posts the product request with the current filter values. On reply it rebuilds the string
     * lists and the Product list, builds the filter choices on the first successful parse, and
     * then attaches a new ProductAdapter. On API 19 and below it first installs an updated
     * security provider and builds the queue over a TLSSocketFactory stack.
     */
    public void loadProducts() {
        RequestOfJSonArray = new StringRequest(Request.Method.POST,
                NC.getMethod("30001", "1"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("ContentValues", response);

                        // Everything is cleared before parsing, so each reply replaces the lists
                        // instead of adding to them, and a reply that is not a JSON array leaves
                        // them empty.
                        ListOfdataAdapter.clear();
                        ImageTitleNameArrayListForClick.clear();
                        ImageUrlNameArrayListForClick.clear();
                        ImagePriceNameArrayListForClick.clear();
                        ImageDescriptionNameArrayListForClick.clear();
                        ImageComNameArrayListForClick.clear();
                        ImageIdNameArrayListForClick.clear();
                        ImageCatidNameArrayListForClick.clear();

                        // "Show All" goes first in each filter list, so spinner position 0 always
                        // means no filter for that attribute.
                        if (loadFilterFirstTime) {

                            mobileBrandList = new ArrayList<>();
                            mobileInternalStorageList = new ArrayList<>();
                            mobileRamList = new ArrayList<>();
                            mobileBatteryCapacityList = new ArrayList<>();

                            mobileBrandList.add("Show All");
                            mobileInternalStorageList.add("Show All");
                            mobileRamList.add("Show All");
                            mobileBatteryCapacityList.add("Show All");
                        }

                        JSONArray array = null;

                        try {
                            // A reply that is not a JSON array throws here and goes to the outer
                            // catch. In that case no adapter is attached and loadFilterFirstTime
                            // stays true, so the next reply builds the filters.
                            array = new JSONArray(response);

                            for (int i = 0; i < array.length(); i++) {

                                Product myImageList = new Product();

                                JSONObject json = null;
                                // A missing key throws inside this block and stops filling this
                                // product at that key. The partly filled Product is still added
                                // after the catch, and the fields read before that key stay in the
                                // string lists.
                                try {
                                    json = array.getJSONObject(i);

                                    myImageList.setImageTitle(json.getString(Image_Name));

                                    ImageTitleNameArrayListForClick.add(json.getString(Image_Name));

                                    myImageList.setImageUrl(json.getString(Image_URL));

                                    ImageUrlNameArrayListForClick.add(json.getString(Image_URL));

                                    myImageList.setPrice(json.getString(Image_Price));

                                    ImagePriceNameArrayListForClick.add(json.getString(Image_Price));

                                    myImageList.setDescription(json.getString(Image_Description));

                                    ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));

                                    myImageList.setCom(json.getString(Image_Com));

                                    ImageComNameArrayListForClick.add(json.getString(Image_Com));

                                    myImageList.setId(json.getString("id"));

                                    ImageIdNameArrayListForClick.add(json.getString("id"));

                                    myImageList.setCatid(json.getString("cat_id"));

                                    ImageCatidNameArrayListForClick.add(json.getString("cat_id"));


                                    // Every product adds its value to each filter list, and
                                    // duplicates are removed after the loop.
                                    if (loadFilterFirstTime) {
                                        mobileBrandList.add(json.getString(mobileBrand));
                                        mobileInternalStorageList.add(json.getString(mobileInternalStorage));
                                        mobileRamList.add(json.getString(mobileRam));
                                        mobileBatteryCapacityList.add(json.getString(mobileBatteryCapacity));
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                ListOfdataAdapter.add(myImageList);

                            }
                            // Only the Product list is reversed. The string lists used by search
                            // and by taps stay in reply order.
                            Collections.reverse(ListOfdataAdapter);
                            // This adapter becomes recyclerViewadapter, so taps read the lists
                            // without a suffix.
                            recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());

                            shimmerRecyclerView.setAdapter(recyclerViewadapter);

                            // With no products at all, both empty-state views are shown;
                            // otherwise both are hidden.
                            if (ImageTitleNameArrayListForClick.isEmpty()) {

                                TextView tv = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);

                                tv.setVisibility(View.VISIBLE);

                                tv = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);

                                tv.setVisibility(View.VISIBLE);
                            } else {
                                v.findViewById(com.obdetec.gsmartmanage.R.id.nodata).setVisibility(View.INVISIBLE);
                                v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa).setVisibility(View.INVISIBLE);
                            }
                            if (loadFilterFirstTime) {

                                // Remove duplicate filter values while keeping their order
                                LinkedHashSet<String> hashSet = new LinkedHashSet<>(mobileBrandList);
                                // Example: ["Show All", "A", "B", "A"] becomes ["Show All", "A",
                                // "B"]. A product value equal to "Show All" merges into index 0.
                                mobileBrandList.clear();
                                mobileBrandList.addAll(hashSet);

                                hashSet = new LinkedHashSet<>(mobileInternalStorageList);
                                mobileInternalStorageList.clear();
                                mobileInternalStorageList.addAll(hashSet);

                                hashSet = new LinkedHashSet<>(mobileRamList);
                                mobileRamList.clear();
                                mobileRamList.addAll(hashSet);

                                hashSet = new LinkedHashSet<>(mobileBatteryCapacityList);
                                mobileBatteryCapacityList.clear();
                                mobileBatteryCapacityList.addAll(hashSet);

                                // The four lists were created at the start of this reply, so this
                                // test holds whenever the block runs. The filter bar is shown, and
                                // later replies keep the current filter choices.
                                if (mobileBrandList != null
                                        && mobileInternalStorageList != null && mobileRamList != null
                                        && mobileBatteryCapacityList != null) {
                                    linearLayout.setVisibility(View.VISIBLE);
                                    loadFilterFirstTime = false;
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The fragment may be detached by the time the error arrives, and the
                        // toast cannot be built without an activity.
                        if (getActivity() == null) {
                            return;
                        }
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                (ViewGroup) getActivity()
                                        .findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                        TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        text.setText(volleyError.getMessage());
                        Toast toast = new Toast(getActivity());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                }
        ) {

            // Volley calls this when the request is sent. The C filter values set before
            // loadProducts, or the empty strings from getData, go out as brand, inter, ram and
            // bat, and id is the value chosen in onCreateView.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new Hashtable<String, String>();

                S s = new S(getActivity());

                params.put("email", (String) s.getUserDetails().get("email"));


                params.put("sha", C.getsha());

                params.put("id", id);

                params.put("brand", C.getMobileBrand());
                params.put("inter", C.getMobileInternalStorage());
                params.put("ram", C.getMobileRam());
                params.put("bat", C.getMobileBatteryCapacity());

                //returning parameters
                return params;
            }

        };

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) { // API 19 and below need TLS v1.2 enabled explicitly
            try {
                // If Play services can be repaired, a notification is shown and no request is
                // sent. If Play services are not available, a toast is shown and no request is
                // sent.
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getContext());
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
            HurlStack stack = null;
            try {
                // If the socket factory cannot be built, the failure is logged and the default
                // HurlStack is used instead.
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
            // The queue is built only once. Later calls reuse it with the stack it was first built
            // with.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) stack);
        } else if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // A 30-second timeout with no retries.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(RequestOfJSonArray);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue and clearing the field means a later loadProducts builds a new queue.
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
     * Reloads the grid through getData, which also clears every filter value, spinner position and
     * tag. The toast below shows at once, before the reload starts.
     */
    @Override
    public void onRefresh() {

        // The handler posts to the thread that runs onRefresh, and waits 2.5 seconds before
        // calling getData. Any exception from getData is printed, not thrown.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    getData();
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        }, 2500);

        Toast.makeText(getActivity(), "Refresh", Toast.LENGTH_SHORT).show();

    }

    /**
     * Opens the filter dialog with the spinners preselected at P1 to P4. The filter lists must
     * already have been built by a loadProducts response, and each position must be within its list.
     */
    public void allFilter(int P1, int P2, int P3, int P4) {

        builder = new AlertDialog.Builder(getActivity());

        inflater = getLayoutInflater();
        // Inflated with no parent on every call, so each call builds a fresh dialog with fresh
        // spinners.
        dialogLayout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.spinnerfilter, null);

        llMobileFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.llMobileFilter);
        llMobileFilter.setVisibility(View.VISIBLE);

        mobileBrandFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.mobileBrandFilter);
        mobileInternalStorageFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.mobileInternalStorageFilter);
        mobileRamFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.mobileRamFilter);
        mobileBatteryCapacityFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.mobileBatteryCapacityFilter);

        builder.setView(dialogLayout);

        // The spinner adapters wrap the filter lists built by loadProducts directly.
        daMobileBrandFilter = new ArrayAdapter<>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, mobileBrandList);
        daMobileInternalStorageFilter = new ArrayAdapter<>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, mobileInternalStorageList);
        daMobileRamFilter = new ArrayAdapter<>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, mobileRamList);
        daMobileBatteryCapacityFilter = new ArrayAdapter<>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, mobileBatteryCapacityList);

        daMobileBrandFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        daMobileInternalStorageFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        daMobileRamFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        daMobileBatteryCapacityFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);

        mobileBrandFilter.setAdapter(daMobileBrandFilter);
        mobileInternalStorageFilter.setAdapter(daMobileInternalStorageFilter);
        mobileRamFilter.setAdapter(daMobileRamFilter);
        mobileBatteryCapacityFilter.setAdapter(daMobileBatteryCapacityFilter);

        mobileBrandFilter.setSelection(P1);
        mobileInternalStorageFilter.setSelection(P2);
        mobileRamFilter.setSelection(P3);
        mobileBatteryCapacityFilter.setSelection(P4);

        // filterTag is set here and kept in the field, so getData can clear it later.
        filterTag = v.findViewById(com.obdetec.gsmartmanage.R.id.llFilterTags);

        // OK saves the spinner positions, rebuilds one tag for each active filter, writes each
        // value through C's setters, and reloads once at the end.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                spinnerMobileBrandPosition = mobileBrandFilter.getSelectedItemPosition();
                spinnerMobileInternalStoragePosition = mobileInternalStorageFilter.getSelectedItemPosition();
                spinnerMobileRamPosition = mobileRamFilter.getSelectedItemPosition();
                spinnerMobileBatteryCapacityPosition = mobileBatteryCapacityFilter.getSelectedItemPosition();

                // Old tags are removed before the active ones are added again.
                filterTag.removeAllViews();
                filterTag.setVisibility(View.VISIBLE);

                TextView txtBrandTag = new TextView(getActivity());
                TextView txtHardDiskTag = new TextView(getActivity());
                TextView txtRamTag = new TextView(getActivity());
                TextView txtProcessorTag = new TextView(getActivity());

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                params1.setMargins(10, 0, 0, 0);
                params2.setMargins(10, 0, 0, 0);
                params3.setMargins(10, 0, 0, 0);
                params4.setMargins(10, 0, 0, 0);

                txtBrandTag.setLayoutParams(params1);
                txtHardDiskTag.setLayoutParams(params2);
                txtRamTag.setLayoutParams(params3);
                txtProcessorTag.setLayoutParams(params4);

                txtBrandTag.setText(String.valueOf(mobileBrandFilter.getSelectedItem()));
                txtHardDiskTag.setText(String.valueOf(mobileInternalStorageFilter.getSelectedItem()));
                txtRamTag.setText(String.valueOf(mobileRamFilter.getSelectedItem()));
                txtProcessorTag.setText(String.valueOf(mobileBatteryCapacityFilter.getSelectedItem()));

                txtBrandTag.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtHardDiskTag.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtRamTag.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtProcessorTag.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);

                txtBrandTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtHardDiskTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtRamTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtProcessorTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));

                txtBrandTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtHardDiskTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtRamTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtProcessorTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));


                txtBrandTag.setPadding(10, 10, 10, 10);
                txtHardDiskTag.setPadding(10, 10, 10, 10);
                txtRamTag.setPadding(10, 10, 10, 10);
                txtProcessorTag.setPadding(10, 10, 10, 10);


                // A single 40 by 40 clear icon, tinted black, is shared by all four tags.
                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel)).getBitmap();
                BitmapDrawable ic_clear = new BitmapDrawable(getResources(),
                        Bitmap.createScaledBitmap(bitmap, 40, 40, true));
                DrawableCompat.setTint(ic_clear, Color.BLACK);

                txtBrandTag.setCompoundDrawablesWithIntrinsicBounds(null, null, ic_clear, null);
                txtHardDiskTag.setCompoundDrawablesWithIntrinsicBounds(null, null, ic_clear, null);
                txtRamTag.setCompoundDrawablesWithIntrinsicBounds(null, null, ic_clear, null);
                txtProcessorTag.setCompoundDrawablesWithIntrinsicBounds(null, null, ic_clear, null);


                // Position 0 ("Show All") sets an empty value and adds no tag. Example: with the
                // brand list ["Show All", "A", "B"] and B chosen, the position is 2, so
                // C.setMobileBrand("B") runs and a "B" tag is added.
                if (spinnerMobileBrandPosition == 0) {
                    C.setMobileBrand("");
                } else {
                    C.setMobileBrand(mobileBrandList.get(spinnerMobileBrandPosition));
                    //Filter
                    filterTag.addView(txtBrandTag);
                    // Tapping a tag clears only that filter and its tag, then reloads with the
                    // other filters still set.
                    txtBrandTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            spinnerMobileBrandPosition = 0;
                            C.setMobileBrand("");
                            filterTag.removeView(txtBrandTag);
                            loadProducts();
                        }
                    });
                }

                if (spinnerMobileInternalStoragePosition == 0) {
                    C.setMobileInternalStorage("");
                } else {
                    C.setMobileInternalStorage(mobileInternalStorageList.get(spinnerMobileInternalStoragePosition));
                    //Filter
                    filterTag.addView(txtHardDiskTag);
                    txtHardDiskTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            spinnerMobileInternalStoragePosition = 0;
                            C.setMobileInternalStorage("");
                            filterTag.removeView(txtHardDiskTag);
                            loadProducts();
                        }
                    });
                }

                if (spinnerMobileRamPosition == 0) {
                    C.setMobileRam("");
                } else {
                    C.setMobileRam(mobileRamList.get(spinnerMobileRamPosition));
                    //Filter
                    filterTag.addView(txtRamTag);
                    txtRamTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            spinnerMobileRamPosition = 0;
                            C.setMobileRam("");
                            filterTag.removeView(txtRamTag);
                            loadProducts();
                        }
                    });
                }

                if (spinnerMobileBatteryCapacityPosition == 0) {
                    C.setMobileBatteryCapacity("");
                } else {
                    C.setMobileBatteryCapacity(mobileBatteryCapacityList.get(spinnerMobileBatteryCapacityPosition));
                    //Filter
                    filterTag.addView(txtProcessorTag);
                    txtProcessorTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            spinnerMobileBatteryCapacityPosition = 0;
                            C.setMobileBatteryCapacity("");
                            filterTag.removeView(txtProcessorTag);
                            loadProducts();
                        }
                    });
                }

                // One reload after all four values are set.
                loadProducts();
            }

        });


        // Clears the four filter values, the laptop graphics value, the spinner positions and
        // every tag, then reloads.
        builder.setNeutralButton("Clear all", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                C.setMobileBrand("");
                C.setMobileInternalStorage("");
                C.setMobileRam("");
                C.setMobileBatteryCapacity("");

                C.setLaptopGraphics("");

                spinnerMobileBrandPosition = 0;
                spinnerMobileInternalStoragePosition = 0;
                spinnerMobileRamPosition = 0;
                spinnerMobileBatteryCapacityPosition = 0;

                filterTag.removeAllViews();
                filterTag.setVisibility(View.INVISIBLE);

                loadProducts();
            }
        });


        // Cancel leaves the filters and tags unchanged.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });

        // The dialog can be closed only through one of its three buttons.
        builder.setCancelable(false);
        builder.show();

    }


    /**
     * Receives the uri that onButtonPressed passes on.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }
}
