/*
 * Shows products for one id in a two-column grid and lets the user search them by title and narrow
 * them by a size option. loadProducts posts to NC.getMethod("58001", "1"). Each response refills
 * ListOfdataAdapter, which ProductAdapter shows, and a set of index-aligned string lists that
 * filter and the search listeners copy into the lists ending in 1 for ProductSearchAdapter. The
 * first response after the view is built also fills footwearSizeList, which allFilter offers in a
 * dialog; choosing an option changes the value sent as "gen" and loads again. getData runs on
 * creation and on pull-to-refresh, and clears that option before loading.
 */
package com.obdetec.gsmartmanage.FW.G;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import androidx.fragment.app.FragmentManager;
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
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in fields: the product list and its parallel string lists, the filter selection
 * and flags, and one shared request queue. onCreateView must build the view before any load,
 * search or filter code runs, because those paths use v, shimmerRecyclerView and the lists created
 * there.
 */
public class ProductsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2; the
     * product id is read from a separate "id" key instead.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Keys read from each JSON object in a product response. Image_Size and footwearSize both name
     * "km", so one field fills both the size list and, once split on "|", the filter options.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Com = "com";
    String Image_Price = "price";
    String Image_Description = "description";
    String Image_Size = "km";
    String Image_Color = "color";
    String Image_Gender = "gender";
    String Image_Material = "material";
    String Image_Type = "type";
    String Image_Shap = "shap";
    String Image_Warranty = "warranty";
    ShimmerRecyclerView shimmerRecyclerView;
    /**
     * Products from the latest response in reversed order. ProductAdapter shows this list itself,
     * so clearing it and notifying the adapter blanks the grid.
     */
    List<Product> ListOfdataAdapter;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    /**
     * recyclerViewadapter holds whichever adapter the last load or search reset installed;
     * recyclerViewadapter1 holds the latest filter result.
     */
    RecyclerView.Adapter recyclerViewadapter, recyclerViewadapter1;
    /**
     * loadProducts fills the parallel lists in server order, one entry per product at the same
     * index, and filter reads a product's other fields at its title's index. getSize fills
     * ImageSizeArrayListForClick and ImageFootIdArrayListForClick with size names and ids, with
     * "Show All" at index 0. The lists ending in 1 hold the matches that filter builds.
     */
    ArrayList<String> ImageTitleNameArrayListForClick, ImageSizeArrayListForClick, ImageFootIdArrayListForClick, ImageTitleNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick;
    ArrayList<String> ImageUrlNameArrayListForClick1;
    ArrayList<String> ImageComNameArrayListForClick;
    ArrayList<String> ImageComNameArrayListForClick1;
    ArrayList<String> ImagePriceNameArrayListForClick;
    ArrayList<String> ImagePriceNameArrayListForClick1;
    ArrayList<String> ImageSizeNameArrayListForClick;
    ArrayList<String> ImageSizeNameArrayListForClick1;
    ArrayList<String> ImageColorNameArrayListForClick;
    ArrayList<String> ImageColorNameArrayListForClick1;
    ArrayList<String> ImageWarrantyNameArrayListForClick;
    ArrayList<String> ImageWarrantyNameArrayListForClick1;
    ArrayList<String> ImageMaterialNameArrayListForClick;
    ArrayList<String> ImageMaterialNameArrayListForClick1;
    ArrayList<String> ImageTypeNameArrayListForClick;
    ArrayList<String> ImageTypeNameArrayListForClick1;
    ArrayList<String> ImageShapNameArrayListForClick;
    ArrayList<String> ImageShapNameArrayListForClick1;
    ArrayList<String> ImageIdNameArrayListForClick;
    ArrayList<String> ImageIdNameArrayListForClick1;
    ArrayList<String> ImageCatidNameArrayListForClick;
    ArrayList<String> ImageCatidNameArrayListForClick1;
    ArrayList<String> ImageGenderNameArrayListForClick;
    ArrayList<String> ImageGenderNameArrayListForClick1;
    ArrayList<String> ImageHotelIdArrayListForClick;
    ArrayList<String> ImageDescriptionNameArrayListForClick;
    ArrayList<String> ImageDescriptionNameArrayListForClick1;
    int RecyclerViewItemPosition;
    StringRequest RequestOfJSonArray;
    /**
     * Built on the first loadProducts call and reused by later ones. onDestroy stops it and sets
     * it to null, so a later load builds a new one.
     */
    RequestQueue requestQueue;
    Network network;
    Cache cache;
    /**
     * deleteProduct shows this while its request runs and sets it to null once a response arrives.
     */
    ProgressDialog progressDialog;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton button;
    private FloatingActionButton button1;
    String genderFilter;
    String km;
    public String an;
    Button filterAll;
    Context mContext;
    View v, dialogLayout;
    private String mParam1;
    private String mParam2;
    private String address;
    private String location;
    private Spinner size;
    MenuItem searchItem;
    String id;
    SearchView searchView;
    private UserSession sessionAnim;
    LinearLayout linearLayout, filterTag, llFootwearSizeFilter;
    private Spinner footwearSizeFilter;
    ArrayAdapter<String> daFootwearSizeFilter;
    AlertDialog.Builder builder;
    LayoutInflater inflater;
    /**
     * Options for the filter dialog: "Show All" at index 0, then sizes from the first response,
     * without repeats and sorted by numeric value. The list is rebuilt only while
     * loadFilterFirstTime is true.
     */
    ArrayList<String> footwearSizeList;
    View view;
    String footwearSize = "km";
    /**
     * Index into footwearSizeList chosen in the filter dialog. 0 means "Show All" and sends an
     * empty "gen"; allFilter preselects this index when the dialog opens again.
     */
    int spinnerFootwearSizePosition = 0;
    /**
     * True until a response has built footwearSizeList. onCreateView sets it again, so a new view
     * rebuilds the options, while later filtered loads leave the list as first built.
     */
    boolean loadFilterFirstTime = true;

    public String getLoc() {
        return location;
    }

    public void setLoc(String s) {
        location = s;
    }

    public String getadd() {
        return address;
    }

    public void setadd(String s) {
        address = s;
    }

    public ProductsFragment() {
        // Required empty public constructor
    }

    /**
     * Fragments built here carry no "id" argument, so onCreateView falls back to C.getpostid() for
     * them; param1 and param2 only reach mParam1 and mParam2.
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
        // getArguments is null when the fragment was made with the empty constructor and
        // setArguments was never called.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this, onPrepareOptionsMenu is not called and the search view never gets its
        // listeners.
        setHasOptionsMenu(true);
        M.back = 2;
        M.stitle = 52;
        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_footwear_objects, container, false);
        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom2);
        // A two-column grid, attached to shimmerRecyclerView further down before the first load.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        swipeRefreshLayout = v.findViewById(com.obdetec.gsmartmanage.R.id.simpleSwipeRefreshLayout);
        // The pull-to-refresh spinner cycles through these four colors.
        swipeRefreshLayout.setColorScheme(android.R.color.holo_green_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
        // implement setOnRefreshListener event on SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(this);

        button = v.findViewById(com.obdetec.gsmartmanage.R.id.fab);
        // Set on every view creation so the first response for this view rebuilds
        // footwearSizeList.
        loadFilterFirstTime = true;

        linearLayout = v.findViewById(com.obdetec.gsmartmanage.R.id.llgar);
        filterAll = v.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter);
        // Opens the filter dialog with the option chosen last time already selected.
        filterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allFilter(spinnerFootwearSizePosition);
            }
        });
        shimmerRecyclerView.setLayoutManager(layoutManager);
        // id comes from the "id" argument, and from C.getpostid() when there are no arguments or
        // they lack "id".
        if (getArguments() != null) {
            id = getArguments().getString("id", C.getpostid());
        } else {
            id = C.getpostid();
        }
        // Every parallel list must exist before getData runs, because the load response, the
        // search listeners and filter all clear and fill them.
        ImageTitleNameArrayListForClick = new ArrayList<String>();
        mContext = getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 16 * 1024 * 1024);
        network = new BasicNetwork(new HurlStack());
        ImageUrlNameArrayListForClick = new ArrayList<String>();
        ImageComNameArrayListForClick = new ArrayList<String>();
        ImagePriceNameArrayListForClick = new ArrayList<String>();
        ImageDescriptionNameArrayListForClick = new ArrayList<String>();
        ImageSizeNameArrayListForClick = new ArrayList<String>();
        ImageColorNameArrayListForClick = new ArrayList<String>();
        ImageCatidNameArrayListForClick = new ArrayList<String>();
        ImageIdNameArrayListForClick = new ArrayList<String>();
        ImageGenderNameArrayListForClick = new ArrayList<String>();
        ImageMaterialNameArrayListForClick = new ArrayList<String>();
        ImageTypeNameArrayListForClick = new ArrayList<String>();
        ImageShapNameArrayListForClick = new ArrayList<String>();
        ImageWarrantyNameArrayListForClick = new ArrayList<String>();
        ImageSizeArrayListForClick = new ArrayList<String>();
        ImageFootIdArrayListForClick = new ArrayList<String>();
        ImageTitleNameArrayListForClick1 = new ArrayList<String>();
        ImageUrlNameArrayListForClick1 = new ArrayList<String>();
        ImageComNameArrayListForClick1 = new ArrayList<String>();
        ImagePriceNameArrayListForClick1 = new ArrayList<String>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<String>();
        ImageSizeNameArrayListForClick1 = new ArrayList<String>();
        ImageColorNameArrayListForClick1 = new ArrayList<String>();
        ImageCatidNameArrayListForClick1 = new ArrayList<String>();
        ImageIdNameArrayListForClick1 = new ArrayList<String>();
        ImageGenderNameArrayListForClick1 = new ArrayList<String>();
        ImageMaterialNameArrayListForClick1 = new ArrayList<String>();
        ImageTypeNameArrayListForClick1 = new ArrayList<String>();
        ImageShapNameArrayListForClick1 = new ArrayList<String>();
        ImageWarrantyNameArrayListForClick1 = new ArrayList<String>();
        ListOfdataAdapter = new ArrayList<>();
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // a full relayout.
        shimmerRecyclerView.setHasFixedSize(true);
        // loadProducts sends C.getArea() as "size", so the first request goes out with the same
        // empty value that position 0 of the size spinner sends.
        C.setArea("");
        // Only queues the first load. The response is handled later, after this method has
        // returned the view.
        getData();
        // The floating button starts MF as a new activity.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MF.class);
                startActivity(intent);
            }
        });

        sessionAnim = new UserSession(getActivity());
        // The tour runs only while UserSession reports a first visit. The flag is cleared right
        // after the tour starts, so leaving partway through does not show it again.
        if (sessionAnim.getFirstTimeForProduct() == true) {
            tapview();
            sessionAnim.setFirstTimeForProduct(false);
        }

        return v;
    }

    /**
     * Highlights the filter button and then the add button in turn. With cancelable(false), each
     * target stays until the user taps it.
     */
    private void tapview() {
        TapTargetSequence t = new TapTargetSequence(getActivity())
                .targets(
                        TapTarget.forView(v.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter), "Filter List", "Filter your product by category and sub-category.")
                                // All options below are optional

                                .targetCircleColor(com.obdetec.gsmartmanage.R.color.color_primary)   // Specify a color for the target circle
                                .titleTextColor(com.obdetec.gsmartmanage.R.color.entry_field)      // Specify the color of the title text
                                .titleTextSize(25)                  // Specify the size (in sp) of the title text
                                .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                                .descriptionTextColor(com.obdetec.gsmartmanage.R.color.entry_field)  // Specify the color of the description text
                                .drawShadow(true)                   // Whether to draw a drop shadow or not
                                .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true)                   // Whether to tint the target view's color

                                .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                                .outerCircleColor(com.obdetec.gsmartmanage.R.color.color_primary)
                        ,
                        TapTarget.forView(v.findViewById(com.obdetec.gsmartmanage.R.id.fab), "Add Product", "You can add your product here !")
                                // All options below are optional

                                .targetCircleColor(com.obdetec.gsmartmanage.R.color.color_primary)   // Specify a color for the target circle
                                .titleTextColor(com.obdetec.gsmartmanage.R.color.entry_field)      // Specify the color of the title text
                                .titleTextSize(25)                  // Specify the size (in sp) of the title text
                                .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                                .descriptionTextColor(com.obdetec.gsmartmanage.R.color.entry_field)  // Specify the color of the description text
                                .drawShadow(true)                   // Whether to draw a drop shadow or not
                                .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true)                   // Whether to tint the target view's color

                                .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                                .outerCircleColor(com.obdetec.gsmartmanage.R.color.color_primary)
                )
                .listener(new TapTargetSequence.Listener() {
                    @Override
                    public void onSequenceFinish() {
                        // Clears the first-visit flag a second time and confirms with a toast that
                        // the tour ended.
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
        t.start();
    }

    /**
     * Clears the value sent as "gen", the saved size position and the filter tag, then queues a
     * fresh load. The refresh indicator stops as soon as the request is queued, not when the
     * response arrives.
     */
    public void getData() {
        C.setFootwearSize("");
        spinnerFootwearSizePosition = 0;
        // filterTag stays null until allFilter has run once, as on the call from onCreateView.
        if (filterTag != null) {
            filterTag.removeAllViews();
            filterTag.setVisibility(View.INVISIBLE);
        }
        loadProducts();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {

        // getData runs 2.5 seconds after the pull while the toast shows at once. A Handler made
        // with no arguments posts to the thread that created it, here the main thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Any exception from the delayed getData call is printed and dropped rather than
                // thrown on the main thread.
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
     * Replaces this screen with a new ProductsFragment carrying the same id plus name, and also
     * passes both to C.setpostid and C.setpostGarmgen.
     */
    private void changefragment(String name) {
        Fragment fragment = new ProductsFragment();
        FragmentManager fragmentManager = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        C.setpostid(id);
        C.setpostGarmgen(name);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out,
                android.R.animator.fade_in, android.R.animator.fade_out).replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment).commit();
    }

    /**
     * Posts sha, table and the id pos to NC.getMethod("0", "20") and reports the outcome in a
     * custom toast. A body that contains "success" anywhere counts as success; any other body is
     * shown as it came.
     */
    void deleteProduct(final String pos, final String table) {
        progressDialog = new ProgressDialog(getActivity(),
                com.obdetec.gsmartmanage.R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Processing...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("0", "20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String ServerResponse) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Set to null so the next check sees no dialog.
                        progressDialog = null;
                        // contains matches the substring anywhere, so a body such as
                        // {"status":"success"} also counts as success.
                        if (ServerResponse.contains("success")) {
                            // Inflates custom_toast, passing the activity's custom_toast_layout_id
                            // view as parent, and shows it as a long toast holding the fixed
                            // message.
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                    getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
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
                                    getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                            TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                            // The whole server body becomes the toast text.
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
                        // The Volley message is appended right after "Failed to Submit!", with no
                        // space between them.
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                        TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        text.setText("Failed to Submit!" + volleyError.getMessage());

                        Toast toast = new Toast(getActivity());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable throws NullPointerException on a null value, so C.getsha(), table and
                // pos must all be non-null when Volley builds the request body.
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("table", table);
                params.put("id", pos);

                return params;
            }
        };

        // Each delete builds its own queue rather than using requestQueue.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // TimeUnit.SECONDS.toMillis(30) is 30000 ms. With 0 retries, a slow delete fails once
        // after 30 seconds instead of being sent again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Needs a menu_search item whose action view is a SearchView, or the cast fails. This runs
        // each time the menu is prepared, so the listeners are set again on the same view.
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query shows the full list through ProductSearchAdapter over the unfiltered parallel
                // lists. These are in server order, not the reversed order of the first load.
                if (query.isEmpty() && query.length() == 0) {

                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                } else {
                    // Empties the ProductAdapter list before the search result replaces the
                    // adapter.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    // Normalizes case before matching, so "sHOE" becomes "Shoe". The match in
                    // filter is case-sensitive: "Shoe" finds "Running Shoe" but not "running
                    // shoe".
                    query = query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase();
                    filter(query);

                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Same handling as on submit, but run on every keystroke, so the results follow
                // the typing.
                if (query.isEmpty() && query.length() == 0) {

                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                } else {
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    query = query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase();
                    filter(query);

                }
                return true;
            }
        });
        searchView.setOnCloseListener(new androidx.appcompat.widget.SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search empties the ProductAdapter list and returns to the ProductSearchAdapter view over the
                // unfiltered lists.
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) {
                    recyclerViewadapter.notifyDataSetChanged();
                }
                recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });
    }

    /**
     * Rebuilds the lists ending in 1 from titles matching query. The query is quoted before
     * Predicates.containsPattern compiles it, so it is found anywhere in the title as literal
     * text and characters like "." or "(" match themselves.
     */
    public void filter(String query) {
        // Collections2.filter keeps the source order, so matches come out in the order of
        // ImageTitleNameArrayListForClick, which the index search below depends on.
        Collection<String> filtered = Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(query)));
        List<String> result = Lists.newArrayList(filtered);
        // Each list ending in 1 is cleared here, so all of them stay index-aligned with the new
        // title matches.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImagePriceNameArrayListForClick1.clear();
        ImageComNameArrayListForClick1.clear();
        ImageIdNameArrayListForClick1.clear();
        ImageCatidNameArrayListForClick1.clear();
        ImageDescriptionNameArrayListForClick1.clear();
        ImageSizeNameArrayListForClick1.clear();
        ImageColorNameArrayListForClick1.clear();
        ImageGenderNameArrayListForClick1.clear();
        ImageMaterialNameArrayListForClick1.clear();
        ImageTypeNameArrayListForClick1.clear();
        ImageShapNameArrayListForClick1.clear();
        ImageWarrantyNameArrayListForClick1.clear();

        // from moves past each index found, so repeated titles map to different rows. For titles
        // ["Boot","Sandal","Boot"] and query "Boot", the first match finds 0 and from becomes 1;
        // the second searches ["Sandal","Boot"] from 1, finds 1, and gives ii = 1 + 1 = 2.
        int from = 0;
        for (int flag = 0; flag < result.size(); flag++) {
            ImageTitleNameArrayListForClick1.add(result.get(flag));
            // Each source list must hold an entry at that index, or get() throws
            // IndexOutOfBoundsException.
            int ii = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(result.get(flag));
            from = ii + 1;
            String ban = ImageUrlNameArrayListForClick.get(ii);
            String v = ImagePriceNameArrayListForClick.get(ii);
            String p = ImageComNameArrayListForClick.get(ii);
            ImageUrlNameArrayListForClick1.add(ban);
            ImagePriceNameArrayListForClick1.add(v);
            ImageComNameArrayListForClick1.add(p);
            String d = ImageDescriptionNameArrayListForClick.get(ii);
            String s = ImageSizeNameArrayListForClick.get(ii);
            // color, gender, material, type, shap and warranty are not filled by loadProducts
            String c = ii < ImageColorNameArrayListForClick.size() ? ImageColorNameArrayListForClick.get(ii) : "";
            String g = ii < ImageGenderNameArrayListForClick.size() ? ImageGenderNameArrayListForClick.get(ii) : "";
            String id = ImageIdNameArrayListForClick.get(ii);
            String cat_id = ImageCatidNameArrayListForClick.get(ii);
            String ma = ii < ImageMaterialNameArrayListForClick.size() ? ImageMaterialNameArrayListForClick.get(ii) : "";
            String t = ii < ImageTypeNameArrayListForClick.size() ? ImageTypeNameArrayListForClick.get(ii) : "";
            String sh = ii < ImageShapNameArrayListForClick.size() ? ImageShapNameArrayListForClick.get(ii) : "";
            String w = ii < ImageWarrantyNameArrayListForClick.size() ? ImageWarrantyNameArrayListForClick.get(ii) : "";
            ImageDescriptionNameArrayListForClick1.add(d);
            ImageSizeNameArrayListForClick1.add(s);
            ImageColorNameArrayListForClick1.add(c);
            ImageGenderNameArrayListForClick1.add(g);
            ImageIdNameArrayListForClick1.add(id);
            ImageCatidNameArrayListForClick1.add(cat_id);
            ImageMaterialNameArrayListForClick1.add(ma);
            ImageTypeNameArrayListForClick1.add(t);
            ImageShapNameArrayListForClick1.add(sh);
            ImageWarrantyNameArrayListForClick1.add(w);
        }
        // With no match, the adapter is built over empty lists and the grid shows nothing.
        // recyclerViewadapter keeps the adapter set before the search.
        recyclerViewadapter1 = new ProductSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageComNameArrayListForClick1, ImagePriceNameArrayListForClick1, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);
    }

    /**
     * Forwards uri only while a listener is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Loads products for id, sending C.getArea() as "size" and C.getFootwearSize() as "gen". Each
     * response refills ListOfdataAdapter and the parallel title, URL, price and other lists.
     */
    public void loadProducts() {
        // A new request is built on each call. getParams below runs when Volley sends the request,
        // not here, so it reads C.getArea() and C.getFootwearSize() as they are at send time.
        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("58001", "1"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("ContentValues", response);
                // Only the eight lists that this response refills are cleared; the size spinner
                // lists and the lists ending in 1 keep their contents.
                ListOfdataAdapter.clear();
                ImageTitleNameArrayListForClick.clear();
                ImageUrlNameArrayListForClick.clear();
                ImagePriceNameArrayListForClick.clear();
                ImageDescriptionNameArrayListForClick.clear();
                ImageComNameArrayListForClick.clear();
                ImageSizeNameArrayListForClick.clear();
                ImageIdNameArrayListForClick.clear();
                ImageCatidNameArrayListForClick.clear();

                // A fresh list on each first-time pass, so the options come from this response
                // only, with "Show All" at index 0.
                if (loadFilterFirstTime) {
                    footwearSizeList = new ArrayList<String>();
                    footwearSizeList.add("Show All");
                }

                try {
                    // A body that is not a JSON array goes to the outer catch. The lists stay
                    // cleared, the adapter is not replaced, and the refresh spinner stops.
                    JSONArray array = new JSONArray(response);

                    for (int i = 0; i < array.length(); i++) {

                        // Creating Adapter DataAdapter Object
                        final Product GetDataAdapter2 = new Product();

                        JSONObject json = null;
                        try {
                            json = array.getJSONObject(i);
                            GetDataAdapter2.setImageTitle(json.getString(Image_Name));
                            ImageTitleNameArrayListForClick.add(json.getString(Image_Name));
                            GetDataAdapter2.setImageUrl(json.getString(Image_URL));
                            ImageUrlNameArrayListForClick.add(json.getString(Image_URL));
                            GetDataAdapter2.setPrice(json.getString(Image_Price));
                            ImagePriceNameArrayListForClick.add(json.getString(Image_Price));
                            GetDataAdapter2.setDescription(json.getString(Image_Description));
                            ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));
                            GetDataAdapter2.setCom(json.getString(Image_Com));
                            ImageComNameArrayListForClick.add(json.getString(Image_Com));
                            GetDataAdapter2.setsize(json.getString(Image_Size));
                            ImageSizeNameArrayListForClick.add(json.getString(Image_Size));
                            GetDataAdapter2.setId(json.getString("id"));
                            ImageIdNameArrayListForClick.add(json.getString("id"));
                            GetDataAdapter2.setCatid(json.getString("cat_id"));
                            ImageCatidNameArrayListForClick.add(json.getString("cat_id"));

                            if (loadFilterFirstTime) {
                                // Adds every size of this product, so repeats across products are
                                // expected here: "7|8" and then "8|9" give ["Show
                                // All","7","8","8","9"]. They are removed after the loop.
                                footwearSizeList.addAll(sizeDup(json.getString(footwearSize)));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Adding the product object to the list.
                        ListOfdataAdapter.add(GetDataAdapter2);
                    }
                    // Setting up the RecyclerView.
                    Collections.reverse(ListOfdataAdapter);
                    // ListOfdataAdapter was just reversed, so ProductAdapter shows the last
                    // product of the response first.
                    recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    // The no-data views depend on the title list, not on ListOfdataAdapter, and
                    // stay visible until a later response has titles.
                    if (ImageTitleNameArrayListForClick.isEmpty()) {
                        TextView nodataa = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
                        TextView nodat = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                        nodat.setVisibility(View.VISIBLE);
                        nodataa.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        TextView nodataa = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
                        TextView nodat = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                        nodat.setVisibility(View.INVISIBLE);
                        nodataa.setVisibility(View.INVISIBLE);
                    }

                    if (loadFilterFirstTime) {
                        // LinkedHashSet drops repeats and keeps first-seen order, so ["Show
                        // All","7","8","8","9"] becomes ["Show All","7","8","9"].
                        Set<String> set = new LinkedHashSet<>(footwearSizeList);
                        footwearSizeList.clear();
                        footwearSizeList.addAll(set);

                        // extractInt strips "-", so every score is 0 or more. "Show All" scores 0
                        // and comes first in the set, so the stable sort keeps it at index 0,
                        // which allFilter treats as no filter.
                        Collections.sort(footwearSizeList, new Comparator<String>() {
                            @Override
                            public int compare(String o1, String o2) {
                                // Float.compare orders by numeric value, so "7" sorts before
                                // "7.5". Collections.sort is stable, so equal values keep their
                                // order from the set.
                                return Float.compare(extractInt(o1), extractInt(o2));
                            }

                            // Keeps only digits and dots: "UK 7.5" gives "7.5" and then 7.5f, and
                            // "Free" gives "" and then 0.
                            float extractInt(String s) {
                                String num = s.replaceAll("[^0-9.]", "");
                                // return 0 if no digits found
                                return num.isEmpty() ? 0 : Float.parseFloat(num);
                            }
                        });

                        // Shows the filter bar and ends the first-time pass, so later loads,
                        // filtered or not, leave footwearSizeList as it is.
                        if (footwearSizeList != null) {
                            linearLayout.setVisibility(View.VISIBLE);
                            loadFilterFirstTime = false;
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure the spinner stops here. The success path stops it only
                    // when there are no titles, since getData already stopped it on queuing.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Skips the toast when the fragment is no longer attached, because building it
                // needs the activity.
                if (getActivity() == null) {
                    return;
                }
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                        getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                text.setText(volleyError.getMessage());

                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new Hashtable<String, String>();
                // The "email" value from getUserDetails() is cast to String. Hashtable rejects
                // null, so it and the values from C must be non-null when the body is built.
                String email = (String) new S(getActivity()).getUserDetails().get("email");
                params.put("email", email);

                params.put("sha", C.getsha());
                params.put("id", id);
                params.put("size", C.getArea());
                params.put("gen", C.getFootwearSize());

                return params;
            }

        };
        //Creating Volley RequestQueue.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // On API 19 and lower, ProviderInstaller updates the security provider before any
            // request is made; a Play services error shows a notice or toast and returns before
            // anything is queued.
            try {
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getContext());
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
            HurlStack hurlStack = null;

            // If the TLSSocketFactory cannot be built, the default HurlStack is used and the load
            // still goes ahead.
            try {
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
            // The queue is built only on the first call; later calls reuse it with the stack it
            // was built with.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
            }
        } else if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // A 30-second timeout and no retries, so each load is sent once.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(RequestOfJSonArray);
    }

    /**
     * Fetches size names and ids for foot_id = id from NC.getMethod("58001", "6"). It resets both
     * size lists with "Show All" first, so their indexes line up with the spinner's positions.
     */
    private void getSize() {
        StringRequest requestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("58001", "6"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    // The lists are cleared only once the body parses as a JSON array, so a bad
                    // body leaves the previous sizes in place.
                    ImageSizeArrayListForClick.clear();
                    ImageFootIdArrayListForClick.clear();
                    ImageSizeArrayListForClick.add("Show All");
                    ImageFootIdArrayListForClick.add("Show All");
                    for (int i = 0; i < array.length(); i++) {
                        // Creating Adapter DataAdapter Object
                        final Product GetDataAdapter2 = new Product();
                        JSONObject json = null;
                        try {
                            json = array.getJSONObject(i);
                            GetDataAdapter2.setsize(json.getString("name"));
                            ImageSizeArrayListForClick.add(json.getString("name"));
                            GetDataAdapter2.setId(json.getString("id"));
                            ImageFootIdArrayListForClick.add(json.getString("id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, ImageSizeArrayListForClick);
                        dataAdapter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
                        size.setAdapter(dataAdapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Every Volley failure, whether a timeout or a server error, shows this same fixed
                // message.
                Toast.makeText(getActivity(), "Can not find URL", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new Hashtable<String, String>();
                // Hashtable rejects null, so C.getsha() and id must be non-null when the request
                // is sent.
                params.put("sha", C.getsha());
                params.put("foot_id", id);
                return params;
            }
        };
        //Creating Volley RequestQueue.
        RequestQueue queue;
        // Same API 19 provider and socket handling as loadProducts, with the same early return when
        // Play services fails.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(getActivity());
            } catch (GooglePlayServicesRepairableException e) {
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getActivity());
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                return;
            }
            HurlStack hurlStack = null;

            try {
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
            // Builds a new queue on each call, unlike loadProducts, which reuses requestQueue.
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        } else {
            queue = Volley.newRequestQueue(getActivity());
        }
        queue.add(requestOfJSonArray);
    }

    private OnFragmentInteractionListener mListener;

    @Override
    public void onDestroy() {
        // Stops the shared queue's dispatchers and sets the field to null, so any later
        // loadProducts call builds a new queue.
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, onButtonPressed forwards nothing.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Reacts to a choice on the size spinner. Position 0 passes "" to C.setArea; any other
     * position passes the name at that index of ImageSizeArrayListForClick. Both branches clear
     * the shown data and reload.
     */
    public class ItemSelectedListenerArea implements AdapterView.OnItemSelectedListener {


        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (position == 0) {
                C.setArea("");
                size.setBackgroundColor(
                        size.getContext().getResources().getColor(com.obdetec.gsmartmanage.R.color.cardview_dark_background));
                ImageTitleNameArrayListForClick.clear();
                ImageUrlNameArrayListForClick.clear();
                ImagePriceNameArrayListForClick.clear();
                ImageIdNameArrayListForClick.clear();
                ImageCatidNameArrayListForClick.clear();
                ImageDescriptionNameArrayListForClick.clear();
                ImageTitleNameArrayListForClick1.clear();
                ImageUrlNameArrayListForClick1.clear();
                ImagePriceNameArrayListForClick1.clear();
                ImageIdNameArrayListForClick1.clear();
                ImageCatidNameArrayListForClick1.clear();
                ImageDescriptionNameArrayListForClick1.clear();
                // The product list is cleared and the grid notified only when an adapter exists.
                // This blanks the grid until the reload's response installs a new adapter.
                if (ListOfdataAdapter != null && recyclerViewadapter != null) {
                    ListOfdataAdapter.clear();
                    recyclerViewadapter.notifyDataSetChanged();
                    if (recyclerViewadapter1 != null) {
                        recyclerViewadapter1.notifyDataSetChanged();
                    }
                }
                loadProducts();
            } else {
                // ImageSizeArrayListForClick has "Show All" at 0, so position 2 of ["Show
                // All","S","M"] gives "M".
                C.setArea(ImageSizeArrayListForClick.get(position));
                size.setBackgroundColor(
                        size.getContext().getResources().getColor(com.obdetec.gsmartmanage.R.color.gray));
                ImageTitleNameArrayListForClick.clear();
                ImageUrlNameArrayListForClick.clear();
                ImagePriceNameArrayListForClick.clear();
                ImageIdNameArrayListForClick.clear();
                ImageCatidNameArrayListForClick.clear();
                ImageDescriptionNameArrayListForClick.clear();
                // Unlike position 0, this branch also clears both size lists.
                ImageSizeNameArrayListForClick.clear();
                ImageTitleNameArrayListForClick1.clear();
                ImageUrlNameArrayListForClick1.clear();
                ImagePriceNameArrayListForClick1.clear();
                ImageIdNameArrayListForClick1.clear();
                ImageCatidNameArrayListForClick1.clear();
                ImageDescriptionNameArrayListForClick1.clear();
                ImageSizeNameArrayListForClick1.clear();
                if (ListOfdataAdapter != null && recyclerViewadapter != null) {
                    ListOfdataAdapter.clear();
                    recyclerViewadapter.notifyDataSetChanged();
                    if (recyclerViewadapter1 != null) {
                        recyclerViewadapter1.notifyDataSetChanged();
                    }
                }
                loadProducts();
            }
            // Selecting the position that is already selected does not fire onItemSelected again,
            // so this does not loop.
            size.setSelection(position);

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Opens a dialog whose spinner lists footwearSizeList with namePosition preselected. OK
     * applies the choice, Clear all resets it, and Cancel changes nothing. A load response must
     * already have built footwearSizeList.
     */
    public void allFilter(int namePosition) {
        builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        inflater = getLayoutInflater();
        // Pass null as the parent view because its going in the dialog layout
        dialogLayout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.spinnerfilter, null);
        llFootwearSizeFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.llFootwearSizeFilter);

        llFootwearSizeFilter.setVisibility(View.VISIBLE);
        footwearSizeFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.footwearSizeFilter);

        builder.setView(dialogLayout);
        daFootwearSizeFilter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, footwearSizeList);
        daFootwearSizeFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        footwearSizeFilter.setAdapter(daFootwearSizeFilter);
        footwearSizeFilter.setSelection(namePosition);

        // filterTag is first assigned here; until then, getData's null check skips it.
        filterTag = v.findViewById(com.obdetec.gsmartmanage.R.id.llFilterTags);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Read first, because both the "gen" value and the tag text come from this one
                // selection.
                spinnerFootwearSizePosition = footwearSizeFilter.getSelectedItemPosition();
                filterTag.removeAllViews();
                filterTag.setVisibility(View.VISIBLE);
                // The tag shows the chosen option, and tapping anywhere on it clears the option
                // and reloads.
                final TextView txtCategoryTag = new TextView(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 0, 0);
                txtCategoryTag.setLayoutParams(params);
                txtCategoryTag.setText(String.valueOf(footwearSizeFilter.getSelectedItem()));
                txtCategoryTag.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtCategoryTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtCategoryTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtCategoryTag.setPadding(10, 10, 10, 10);
                Bitmap b = ((BitmapDrawable) getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel)).getBitmap();
                // createScaledBitmap sizes in pixels, so the close icon is 40 by 40 pixels
                // whatever the screen density. It is tinted black and placed at the end of the tag
                // text.
                Bitmap bitmapResized = Bitmap.createScaledBitmap(b, 40, 40, true);
                Drawable dr = new BitmapDrawable(getResources(), bitmapResized);
                DrawableCompat.setTint(dr, Color.BLACK);
                txtCategoryTag.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);

                // Position 0 is "Show All": an empty value goes to C.setFootwearSize and no tag is
                // added.
                if (spinnerFootwearSizePosition == 0) {
                    C.setFootwearSize("");
                } else {
                    // Passes the option's text, such as "7.5", to C.setFootwearSize; loadProducts
                    // then sends it as "gen".
                    C.setFootwearSize(footwearSizeList.get(spinnerFootwearSizePosition));
                    filterTag.addView(txtCategoryTag);
                    txtCategoryTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spinnerFootwearSizePosition = 0;
                            C.setFootwearSize("");
                            filterTag.removeView(txtCategoryTag);
                            loadProducts();
                        }
                    });
                }
                // Both branches reload, so OK on "Show All" also refreshes the unfiltered list.
                loadProducts();
            }
        });
        builder.setNeutralButton("Clear all", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Resets the option and removes the tag, as getData does, then reloads with an
                // empty "gen".
                C.setFootwearSize("");
                spinnerFootwearSizePosition = 0;
                filterTag.removeAllViews();
                filterTag.setVisibility(View.INVISIBLE);
                loadProducts();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
            }
        });
        // Not cancelable, so only one of the three buttons closes the dialog.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Splits a size string on "|". The backslashes are needed because a bare | means alternation
     * in a regex. "6|7|7" gives ["6","7","7"], and split drops trailing empty parts. Arrays.asList
     * returns a fixed-size list, which is why the caller copies it with addAll.
     */
    public List<String> sizeDup(String str) {
        String[] FName = str.split("\\|");
        return Arrays.asList(FName);
    }
}
