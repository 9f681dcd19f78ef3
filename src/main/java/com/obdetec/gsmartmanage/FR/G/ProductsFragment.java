/*
 * Shows one id's products in a two-column grid fetched by POST, and lets the user search titles,
 * filter by two choices and delete rows. onCreateView builds the views and lists, clears both
 * filters through C and calls getData. getData queues loadProducts and getCate. Each loadProducts
 * response refills ListOfdataAdapter and the parallel ...ForClick lists, and the first response
 * after view creation also builds the spinner choices. The filter dialog passes the chosen values
 * to C's setters, and loadProducts reads them back through C's getters when the body is built, so
 * each filter change is followed by another loadProducts. Search swaps the grid's adapter for a
 * ProductSearchAdapter over either the full lists or the matching "1" lists.
 */
package com.obdetec.gsmartmanage.FR.G;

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

/**
 * Product grid screen. Each row's fields sit at the same index across the parallel ...ForClick
 * lists, which search and filtering read by that index. ListOfdataAdapter holds the same rows in
 * reverse order.
 */
public class ProductsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle keys shared by newInstance and onCreate, so what one writes the other reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Builder, dialog layout and inflater are recreated on every allFilter call. They hold only
     * the most recently opened filter dialog.
     */
    AlertDialog.Builder builder;
    View dialogLayout;
    LayoutInflater inflater;
    /**
     * These spinners and their adapters belong to the filter dialog and are replaced each time it
     * opens.
     */
    private Spinner furnitureCategoryFilter;
    private Spinner furnitureMaterialFilter;
    ArrayAdapter<String> daFurnitureCategoryFilter;
    ArrayAdapter<String> daFurnitureMaterialFilter;
    /**
     * Filter choices with "Show All" at index 0 and duplicates removed. They stay null until the
     * first response after view creation has been parsed.
     */
    ArrayList<String> furnitureCategoryList;
    ArrayList<String> furnitureMaterialList;
    /**
     * Selected positions carried between dialog openings. 0 means "Show All". As an int field, the
     * category position also starts at 0.
     */
    int spinnerFurnitureCategoryPosition;
    int spinnerFurnitureMaterialPosition=0;
    boolean loadFilterFirstTime=true;
    /**
     * linearLayout is the filter row that becomes visible once choices exist. filterTag holds the
     * removable tag views for active filters.
     */
    LinearLayout llFurnitureFilter, linearLayout;
    LinearLayout filterTag;
    /**
     * Tracks whether the first-visit tour has already run.
     */
    private UserSession sessionAnim;
    private String loc;
    private String add;
    /**
     * Root view of this fragment. Response callbacks and the filter dialog look up the empty-state
     * texts and the tag row in it.
     */
    View v;
    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }
    public String getadd() {
        return add;
    }
    public void setadd(String loc) {
        this.add = loc;
    }

    /**
     * Floating add button that starts MF.
     */
    FloatingActionButton  button;


    String gen;

    /**
     * Opens the filter dialog.
     */
    Button filterAll;
    private OnFragmentInteractionListener mListener;

    /**
     * Created fresh by each deleteItem call and dismissed by its success listener.
     */
    ProgressDialog progressDialog;

    private int offSet=0;

    private String mParam1;
    private String mParam2;

    /**
     * The grid. Its adapter is swapped between a ProductAdapter after each load and a
     * ProductSearchAdapter during search.
     */
    ShimmerRecyclerView shimmerRecyclerView;

    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * recyclerViewadapter holds the adapter over the full data. recyclerViewadapter1 holds the
     * adapter over the latest search matches.
     */
    RecyclerView.Adapter recyclerViewadapter,recyclerViewadapter1;
    /**
     * Created lazily by whichever of loadProducts or getCate runs first, shared by both, and
     * stopped and cleared in onDestroy.
     */
    RequestQueue requestQueue;
    /**
     * Replaced on every loadProducts call, so getParams always belongs to the newest request.
     */
    StringRequest RequestOfJSonArray;
    /**
     * Product rows shown by ProductAdapter, in reverse server order.
     */
    List<Product> ListOfdataAdapter;
    /**
     * Sent as "id" by loadProducts and as "fur_id" by getCate.
     */
    String id;

    /**
     * JSON keys read from each product row. Image_Type and furnitureCategory are both "cate", so
     * one value feeds Product.Cate and the category choices. The material choices come from
     * "type".
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Price = "price";
    String Image_Com = "com";
    String Image_Type = "cate";
    String furnitureCategory = "cate";
    String furnitureMaterial = "type";
    String Image_Description = "description";

    /**
     * The ...ForClick lists hold every field of the loaded rows in server order, one entry per row
     * at the same index. The ...ForClick1 lists hold the same fields for the current search
     * matches only.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;
    ArrayList<String> ImagePriceNameArrayListForClick;
    ArrayList<String> ImageUrlNameArrayListForClick;
    ArrayList<String> ImageComNameArrayListForClick;
    ArrayList<String> ImageTypeNameArrayListForClick;
    ArrayList<String> ImageTitleNameArrayListForClick1;
    ArrayList<String> ImagePriceNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick1;
    ArrayList<String> ImageComNameArrayListForClick1;
    ArrayList<String> ImageTypeNameArrayListForClick1;
    ArrayList<String> ImageDescriptionNameArrayListForClick,ImageDescriptionNameArrayListForClick1;
    /**
     * ImageCatenameArrayListForClick and ImageFuridNameArrayListForClick are filled by getCate,
     * each headed by "Show All".
     */
    ArrayList<String> ImageIdNameArrayListForClick,ImageIdNameArrayListForClick1,ImageCatenameArrayListForClick
            ,ImageFuridNameArrayListForClick;
    ArrayList<String> ImageCatidNameArrayListForClick,ImageCatidNameArrayListForClick1
            ,ImageCatenameArrayListForClick1,ImageFuridNameArrayListForClick1;

    Context mContext;

    View view;
    MenuItem searchItem;
    SearchView searchView;
    Network network;
Cache cache;

    int RecyclerViewItemPosition;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. Arguments
     * travel through setArguments instead.
     */
    public ProductsFragment() {
    }


    /**
     * Stores the values under "param1" and "param2". onCreateView reads "id", which this bundle
     * does not set.
     */
    public static ProductsFragment newInstance(String param1, String param2) {
        ProductsFragment fragment = new ProductsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the newInstance values when an argument bundle is present. Otherwise mParam1 and
     * mParam2 stay null.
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
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        M.stitle=21;
        M.back=2;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_car_objects, container, false);
        button = v.findViewById(com.obdetec.gsmartmanage.R.id.fab);
        // Reset on every view creation so the spinner choices are rebuilt from the next unfiltered
        // response.
        loadFilterFirstTime=true;
        linearLayout=v.findViewById(com.obdetec.gsmartmanage.R.id.llgar);
                // The click passes the stored positions, so the dialog reopens on the last
                // confirmed choice.
                filterAll = v.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter);
        filterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allFilter(spinnerFurnitureCategoryPosition,spinnerFurnitureMaterialPosition);
            }
        });

        shimmerRecyclerView =  v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);

        // Two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2
        );
        shimmerRecyclerView.setLayoutManager(gridLayoutManager);

        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip
        // some layout passes.
        shimmerRecyclerView.setHasFixedSize(true);

        shimmerRecyclerView.getAdapter();

        swipeRefreshLayout =  v.findViewById(com.obdetec.gsmartmanage.R.id.simpleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colours.
        swipeRefreshLayout.setColorScheme(android.R.color.holo_green_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
        swipeRefreshLayout.setRefreshing(false);

        // Falls back to C.getpostid when there is no argument bundle or, as with one from
        // newInstance, the bundle has no "id".
        if (getArguments() != null) {
            id = getArguments().getString("id", C.getpostid());
        }else{
            id = C.getpostid();
        }


        // Every list is recreated on each view creation, so data from an earlier view is dropped.
        // The lists must exist before getData, because the response callbacks fill them.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        // Kept as the activity at view creation time.
        mContext = getActivity();

        // 16 * 1024 * 1024 = 16777216 bytes.
        cache = new DiskBasedCache(getActivity().getCacheDir(), 16 * 1024 * 1024);

        network = new BasicNetwork(new HurlStack());

        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImagePriceNameArrayListForClick = new ArrayList<>();
        ImageComNameArrayListForClick = new ArrayList<>();
        ImageTypeNameArrayListForClick = new ArrayList<>();
        ImageDescriptionNameArrayListForClick = new ArrayList<>();
        ImageCatidNameArrayListForClick = new ArrayList<>();
        ImageIdNameArrayListForClick = new ArrayList<>();
        ImageCatenameArrayListForClick = new ArrayList<>();
        ImageFuridNameArrayListForClick = new ArrayList<>();

        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        ImagePriceNameArrayListForClick1 = new ArrayList<>();
        ImageComNameArrayListForClick1 = new ArrayList<>();
        ImageTypeNameArrayListForClick1 = new ArrayList<>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<>();
        ImageCatidNameArrayListForClick1 = new ArrayList<>();
        ImageIdNameArrayListForClick1 = new ArrayList<>();
        ImageCatenameArrayListForClick1 = new ArrayList<>();
        ImageFuridNameArrayListForClick1 = new ArrayList<>();
        ListOfdataAdapter = new ArrayList<>();

        // Filters are cleared before getData so the first request after view creation is
        // unfiltered.
        C.setArea("");
        C.setFurnitureCategory("");



        // Starts MF in a new activity. The grid is not refreshed when it returns.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            Intent intent=new Intent(getActivity(),MF.class);
               startActivity(intent);

            }
        });




        // Keeps the add button drawn above the list.
        button.bringToFront();

        // Runs after the lists are created and the filters cleared. The first request therefore
        // has empty filters and has lists to fill.
        getData();
        // Created after getData. The tour below only needs v, which is already inflated.
        sessionAnim = new UserSession(getActivity());
        // The flag is cleared as soon as the tour starts, so leaving mid-tour does not replay it.
        if (sessionAnim.getFirstTimeForProduct()) {
            tapview();
            sessionAnim.setFirstTimeForProduct(false);
        }

        return v;
    }


    /**
     * Two-step tour over the filter button and the add button. Neither step can be dismissed by
     * tapping outside.
     */
    private void tapview() {
        // Both targets are looked up in v, so the tour can only start after onCreateView has
        // inflated the layout.
        new TapTargetSequence(getActivity())
                .targets(

                        TapTarget.forView(v.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter), "Filter List", "Filter your product by category and sub-category.")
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
                // Repeats the flag already cleared in onCreateView, so finishing the tour leaves
                // the same state.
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
     * Both requests are only queued here, so the refresh indicator is stopped before either
     * response arrives.
     */
    public void getData() {
        loadProducts();
        // Both requests use the same id but are independent. Neither waits for the other, and they
        // may answer in either order.
        getCate();
        swipeRefreshLayout.setRefreshing(false);
    }
    /**
     * The toast shows at once while the reload waits 2500 ms. The Handler posts to the looper of
     * the thread that runs onRefresh.
     */
    @Override
    public void onRefresh() {

        // Reloads after 2500 ms. Exceptions are caught so a reload after the view is gone does not
        // crash.
        new Handler().postDelayed(new Runnable() {
                                      @Override public void run() {
                                          try {
                                              getData();
                                          } catch (Exception e) {
                                              e.printStackTrace();
                                          }
                                      }
                                  }, 2500);
        Toast.makeText(getActivity(),"Refresh",Toast.LENGTH_SHORT).show();
    }
    /**
     * Detaching and reattaching recreates the view, which runs onCreateView again. That clears the
     * C filters, resets loadFilterFirstTime and refetches.
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs on every visibility change, whether to visible or hidden. The null check skips the
        // detach and attach when the fragment is not attached to a manager.
        super.setUserVisibleHint(isVisibleToUser); if (getFragmentManager() != null) {
            getFragmentManager()
                    .beginTransaction()

                    .detach(this)
                    .attach(this)
                    .commit();}
    }
    /**
     * Sends table and id to the server under the shared sha value and reports the outcome in a
     * custom toast.
     */
    void deleteItem(final String id, final String table){

        // Indeterminate "Processing..." dialog shown until the success listener dismisses it.
        progressDialog = new ProgressDialog(getActivity(), com.obdetec.gsmartmanage.R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Processing...");
        progressDialog.show();
        // POST with success and error listeners. getParams below supplies sha, table and id.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("0","20"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                // Checks isShowing because the dialog may already be gone, for example if the user
                // closed it.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Nulled so a later call to deleteItem starts from no dialog.
                progressDialog = null;

                // Any body containing "success" anywhere counts as success. Any other body is
                // shown to the user as-is.
                if (ServerResponse.contains("success")) {
                    // The custom toast layout is inflated with the activity's
                    // custom_toast_layout_id view as parent, and its text view gets the result
                    // message.
                    LayoutInflater inflaterer = getLayoutInflater();
                    View layout = inflaterer.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast, getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                    TextView txtvw = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                    txtvw.setText("Product Deleted");

                    Toast toast = new Toast(getActivity());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    toast.show();

                } else {

                    // Any reply without "success", including an empty one, is shown verbatim in
                    // the same custom toast.
                    LayoutInflater inflaterer = getLayoutInflater();
                    View layout = inflaterer.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast, getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                    TextView txtvw = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                    txtvw.setText(ServerResponse);

                    Toast toast = new Toast(getActivity());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    toast.show();

                }



            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The error path builds the same custom toast, prefixing "Failed to Submit!" to
                // Volley's message.
                LayoutInflater inflaterer = getLayoutInflater();
                View layout = inflaterer.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast, getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                TextView txtvw = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                txtvw.setText("Failed to Submit!" + volleyError.getMessage());

                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable rejects null values, so a null sha, table or id throws
                // NullPointerException when Volley builds the body.
                Map<String, String> params = new Hashtable<String, String>();
                //Adding parameters to request
                params.put("sha", C.getsha());
                params.put("table", table);
                params.put("id", id);
                //returning parameter
                return params;
            }
        };
//Adding the string request to the queue
        RequestQueue req = Volley.newRequestQueue(getActivity());
        // Same policy as the list request: one 30000 ms attempt and no resend.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley.newRequestQueue above builds and starts a separate queue for each delete, so
        // onDestroy's stop of requestQueue does not reach it.
        req.add(stringRequest);

    }
    /**
     * Runs each time the menu is prepared, so the listeners are replaced rather than stacked.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The search view is the action view of menu_search. Its listeners are set here, in
        // onPrepareOptionsMenu.
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        // MenuItemCompat.getActionView returns the action view attached to the search menu item.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty query rebuilds the unfiltered ProductSearchAdapter instead of filtering.
                if (s.isEmpty() && s.length() == 0) {
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {
                    // Emptying ListOfdataAdapter and notifying clears the ProductAdapter grid
                    // before filter installs the search adapter. After a search the full grid
                    // comes back only through an empty query, close or a new load.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    // Only the first letter is upper-cased and the rest lower-cased before
                    // matching. "sOFA" becomes "Sofa", which finds "Blue Sofa" but not "blue
                    // sofa". A one-character query leaves substring(1) empty.
                    String nameLowerCase = s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
                    filter(nameLowerCase);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Same logic as submit, so filtering reruns on every keystroke. Typing "so"
                // searches for "So".
                if (s.isEmpty() && s.length() == 0) {
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    String nameLowerCase = s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
                    filter(nameLowerCase);
                }
                return true;
            }
        });

        // Empties the ProductAdapter list, then shows the full ...ForClick lists through a
        // ProductSearchAdapter.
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

    /**
     * Rebuilds the "1" lists from titles containing s and shows them in a separate adapter.
     * Matching is case-sensitive, and an empty result shows an empty grid.
     */
    public void filter(String s) {
        List<String> filterList;
        // The search text is matched literally, not as a regular expression
        filterList = Lists.newArrayList(Collections2.filter(ImageTitleNameArrayListForClick,
                Predicates.containsPattern(Pattern.quote(s))));
        // Cleared before refilling so each search starts from no matches.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImagePriceNameArrayListForClick1.clear();
        ImageComNameArrayListForClick1.clear();
        ImageIdNameArrayListForClick1.clear();
        ImageCatidNameArrayListForClick1.clear();
        ImageDescriptionNameArrayListForClick1.clear();
        // from marks where the next lookup starts, so duplicate titles map to successive rows.
        // Collections2.filter keeps the source order, which this relies on.
        int from = 0;
        for (int i = 0; i < filterList.size(); i++) {
            ImageTitleNameArrayListForClick1.add(filterList.get(i));
            // Worked example: titles ["Sofa","Bed","Sofa"] and query "Sofa" give filterList
            // ["Sofa","Sofa"]. The first lookup finds index 0 and sets from to 1. The second
            // searches the sublist starting at 1, finds offset 1 there, and gets index 1+1=2.
            int index = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(filterList.get(i));
            from = index + 1;
            String img = ImageUrlNameArrayListForClick.get(index);
            String price = ImagePriceNameArrayListForClick.get(index);
            ImageUrlNameArrayListForClick1.add(img);
            ImagePriceNameArrayListForClick1.add(price);
            ImageComNameArrayListForClick1.add(ImageComNameArrayListForClick.get(index));
            String description = ImageDescriptionNameArrayListForClick.get(index);
            String furid = ImageIdNameArrayListForClick.get(index);
            String catid = ImageCatidNameArrayListForClick.get(index);
            ImageDescriptionNameArrayListForClick1.add(description);
            ImageIdNameArrayListForClick1.add(furid);
            ImageCatidNameArrayListForClick1.add(catid);
        }
        // A new adapter is built over the "1" lists on each search, so earlier search adapters are
        // dropped.
        recyclerViewadapter1 = new ProductSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageComNameArrayListForClick1, ImagePriceNameArrayListForClick1, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }



    /**
     * Forwards the Uri only when a listener is set. onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    public void loadProducts() {

         // The request object is rebuilt on every call, so getParams reads the filter values
         // current at send time.
         RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("16001","1"),

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Logs the whole response body under two tags.
                        Log.d("ContentValues", response);
                        Log.d("furnRes", response);

                        // The grid list and the ...ForClick lists are refilled from each response.
                        ListOfdataAdapter.clear();
                        ImageTitleNameArrayListForClick.clear();
                        ImageUrlNameArrayListForClick.clear();
                        ImagePriceNameArrayListForClick.clear();
                        ImageDescriptionNameArrayListForClick.clear();
                        ImageComNameArrayListForClick.clear();
                        ImageTypeNameArrayListForClick.clear();
                        ImageIdNameArrayListForClick.clear();
                        ImageCatidNameArrayListForClick.clear();

                        // Filter choices come only from the first response after the view is
                        // created. Later, filtered responses do not shrink the spinner options.
                        // "Show All" is added first so that index 0 always means no filter.
                        if (loadFilterFirstTime){
                            furnitureMaterialList = new ArrayList<>();
                            furnitureCategoryList = new ArrayList<>();
                            furnitureMaterialList.add("Show All");
                            furnitureCategoryList.add("Show All");
                        }

                        try {
                            // The body must be a JSON array. Otherwise the outer catch stops the
                            // refresh indicator and no new adapter is set.
                            JSONArray array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {

                                // A new Product for each element, filled in the same key order as
                                // the parallel lists.
                                Product objEventData = new Product();
                                // If a row lacks a key, the fields read before it stay set and the
                                // row is still added below. From that row on, the parallel lists
                                // can differ in length.
                                try {
                                    JSONObject json = array.getJSONObject(i);
                                    // Worked example: a row with name and image but no "price"
                                    // adds one entry to the title and image lists only, then
                                    // throws. The Product is still added with its price left null,
                                    // and from then on the price list is one shorter than the
                                    // title list.
                                    objEventData.setImageTitle(json.getString(Image_Name));
                                    ImageTitleNameArrayListForClick.add(json.getString(Image_Name));
                                    objEventData.setImageUrl(json.getString(Image_URL));
                                    ImageUrlNameArrayListForClick.add(json.getString(Image_URL));
                                    objEventData.setPrice(json.getString(Image_Price));
                                    ImagePriceNameArrayListForClick.add(json.getString(Image_Price));

                                    objEventData.setDescription(json.getString(Image_Description));
                                    ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));

                                    objEventData.setCom(json.getString(Image_Com));
                                    ImageComNameArrayListForClick.add(json.getString(Image_Com));

                                    objEventData.setCate(json.getString(Image_Type));
                                    ImageTypeNameArrayListForClick.add(json.getString(Image_Type));
                                    objEventData.setId(json.getString("id"));
                                    ImageIdNameArrayListForClick.add(json.getString("id"));
                                    objEventData.setCatid(json.getString("cat_id"));
                                    ImageCatidNameArrayListForClick.add(json.getString("cat_id"));

                                    // Choices are taken only from rows whose earlier keys all
                                    // parsed, since any missing key jumps to the catch.
                                    if (loadFilterFirstTime){
                                        furnitureMaterialList.add(json.getString(furnitureMaterial));
                                        furnitureCategoryList.add(json.getString(furnitureCategory));
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Added even when parsing stopped partway, so the grid can show
                                // rows with null fields.
                                ListOfdataAdapter.add(objEventData);
                            }
                            // The grid shows rows newest-last-from-server-first. The ...ForClick
                            // lists keep server order, so a grid position is not an index into
                            // those lists. With 3 rows, grid position 0 is list index 2.
                            Collections.reverse(ListOfdataAdapter);
                            //Adding adapter to recyclerview
                            recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());
                            // Each response gets a new ProductAdapter over the same
                            // ListOfdataAdapter. Its deletions remove entries from this fragment's
                            // list.
                            shimmerRecyclerView.setAdapter(recyclerViewadapter);
                            // Checks the unfiltered title list, not the grid list, to decide
                            // whether to show the empty-state texts.
                            if (ImageTitleNameArrayListForClick.isEmpty()) {
                                TextView nodata = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
                                TextView nod = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                                nod.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa).setVisibility(View.INVISIBLE);
                                v.findViewById(com.obdetec.gsmartmanage.R.id.nodata).setVisibility(View.INVISIBLE);
                            }

                            // Runs only on the first parsed response after the view is created,
                            // after every row has added its choices.
                            if (loadFilterFirstTime) {
                                Log.d("cateList", String.valueOf(furnitureCategoryList));
                                // A LinkedHashSet drops repeats but keeps first-seen order, so
                                // "Show All" stays at index 0. ["Show All","Oak","Pine","Oak"]
                                // becomes ["Show All","Oak","Pine"].
                                LinkedHashSet<String> listToSet = new LinkedHashSet<>(furnitureMaterialList);
                                furnitureMaterialList.clear();
                                furnitureMaterialList.addAll(listToSet);

                                LinkedHashSet<String> listToSet1 = new LinkedHashSet<>(furnitureCategoryList);
                                furnitureCategoryList.clear();
                                furnitureCategoryList.addAll(listToSet1);

                                if (furnitureMaterialList != null && furnitureCategoryList != null) {
                                    linearLayout.setVisibility(View.VISIBLE);
                                    // Cleared only after a parsed response, so a failed or
                                    // unparsable first load rebuilds the choices on the next load.
                                    loadFilterFirstTime=false;
                                }
                            }

                        } catch (JSONException e) {
                            // Reached when the body is not a JSON array. The lists were already
                            // cleared above, so search sees no rows.
                            e.printStackTrace();
                            swipeRefreshLayout.setRefreshing(false);
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // After the fragment is detached, getActivity is null. Returning here
                        // avoids inflating a toast with no activity.
                        if (getActivity() == null) {
                            return;
                        }

                        // Shows Volley's error message in the custom toast layout.
                        LayoutInflater inflaterer = getLayoutInflater();
                        View layout = inflaterer.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast, getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                        TextView txtvw = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        txtvw.setText(volleyError.getMessage());

                        Toast toast = new Toast(getActivity());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                }) {
            // Volley calls this when it builds the request body, so the C values set just before
            // loadProducts are the ones sent.
            @Override
            protected Map<String, String> getParams() {


                // Hashtable rejects null values, so every value put below must be non-null when
                // Volley builds the body.
                Map<String, String> params = new Hashtable<String, String>();
                //Adding parameters to request
                params.put("sha", C.getsha());
                params.put("id", id);
                // The email is read from the "email" entry of new
                // S(getActivity()).getUserDetails() and cast to String.
                params.put("email", (String) new S(getActivity()).getUserDetails().get("email"));
                // The material filter is sent as "gen" and the category filter as "cate". An empty
                // string means no filter for either.
                params.put("gen",C.getArea());
                params.put("cate",C.getFurnitureCategory());
                return params;
            }
        };
        //Creating a Request Queue
        if( Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // TLS 1.2 is not enabled by default on API 19 and below, so the security provider is
            // updated and a TLSSocketFactory stack is used.
            try {
                // installIfNeeded runs synchronously on the calling thread, here the main thread,
                // before the queue is created.
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getContext());
                // If Play Services cannot update the provider, no request is sent and the grid
                // keeps its current contents.
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                // Without Play services the method returns early and this load sends nothing.
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
            HttpStack stack = null;
            try {
                // HurlStack with no URL rewriter and the TLSSocketFactory for HTTPS connections.
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                // Falls back to the platform default stack so the request is still sent, just
                // without the TLS 1.2 factory.
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            }
            // The stack is built on each call but used only when the queue is first created. Later
            // loads reuse the existing queue.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity(), stack);
        } else if (requestQueue == null) {
            // On newer versions the default stack is used, again only when no queue exists yet.
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        // 30 seconds is 30000 ms. With zero retries a slow POST is never sent twice, and the
        // backoff multiplier has no effect.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to the queue
        requestQueue.add(RequestOfJSonArray);
    }
    /**
     * Loads names and ids into the Catename and Furid lists, both headed by "Show All" so that
     * position 0 means no filter.
     */
    private void getCate() {

        //Creating a string request
        StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("16001","8"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            // The body must be a JSON array. Otherwise the outer catch leaves both
                            // lists as they were.
                            JSONArray array = new JSONArray(response);

                            // Cleared on each response so repeated loads do not duplicate entries.
                            ImageCatenameArrayListForClick.clear();
                            ImageFuridNameArrayListForClick.clear();
                            // With "Show All" at index 0, spinner position p reads index p of
                            // these lists directly.
                            ImageCatenameArrayListForClick.add("Show All");
                            ImageFuridNameArrayListForClick.add("Show All");

                            for (int i = 0; i < array.length(); i++) {

                                Product objEventData = new Product();

                                try {

                                    //getting json object from the json array
                                    JSONObject json = array.getJSONObject(i);
                                    // Name is read before id. A row lacking "id" adds its name but
                                    // no id, so from then on the id list is one shorter than the
                                    // name list.
                                    objEventData.setCate(json.getString("name"));
                                    ImageCatenameArrayListForClick.add(json.getString("name"));
                                    objEventData.setId(json.getString("id"));
                                    ImageFuridNameArrayListForClick.add(json.getString("id"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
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
                        // Skips the toast once the fragment has no activity.
                        if (getActivity() == null) {
                            return;
                        }
                        // The same message is shown for every Volley error, including timeouts and
                        // server errors.
                        Toast.makeText(getActivity(), "Can not find URL", Toast.LENGTH_LONG).show();
                    }
                }
        ){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String, String> params = new Hashtable<String, String>();
                //Adding parameters to request
                params.put("sha", C.getsha());
                // The same id goes out here as "fur_id" and as "id" in loadProducts.
                params.put("fur_id", id);
                return params;
            }
        };
//Adding the string request to the queue

        if( Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // Same Play services and TLS setup as in loadProducts. getData calls loadProducts
            // first, so its queue normally already exists here.
            try {
                ProviderInstaller.installIfNeeded(getActivity());
            } catch (GooglePlayServicesRepairableException e) {
                // Returns without queuing, so the category lists keep their previous contents.
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getActivity());
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
            HttpStack stack = null;
            try {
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
            // Only creates the queue if loadProducts has not already done so.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity(), stack);
        } else if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Queued on the shared queue, so onDestroy's stop also covers this request.
        requestQueue.add(stringRequest);
    }

    /**
     * Stopping the queue halts its dispatchers, so pending responses are not delivered. Nulling it
     * makes the next load create a fresh queue.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Clears the listener so onButtonPressed stops forwarding after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * A host must implement this and set mListener to receive the Uri that onButtonPressed
     * forwards.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Opens the filter dialog preselected with the positions kept from the last OK or Clear all.
     * The spinner lists come from the first response.
     */
    public void allFilter(int spinnerFurnitureCategoryPosition, int furnitureFurnitureMaterial) {
        // Logs the material and category positions the dialog will open with.
        Log.d("positionsChk", furnitureFurnitureMaterial + ", " + spinnerFurnitureCategoryPosition);

        builder = new AlertDialog.Builder(getActivity());
        inflater = getLayoutInflater();
        // Inflated with a null root because the dialog supplies the parent once setView is
        // applied.
        dialogLayout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.spinnerfilter, null);

        llFurnitureFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.llFurnitureFilter);

        llFurnitureFilter.setVisibility(View.VISIBLE);
        furnitureCategoryFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.furnitureCategoryFilter);
        furnitureMaterialFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.furnitureMaterialFilter);



        builder.setView(dialogLayout);

        // Both ArrayAdapters wrap the field lists directly, so the spinners show the choices from
        // the first response.
        daFurnitureCategoryFilter = new ArrayAdapter<>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, furnitureCategoryList);

        daFurnitureMaterialFilter = new ArrayAdapter<>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, furnitureMaterialList);


        daFurnitureCategoryFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        daFurnitureMaterialFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);


        furnitureCategoryFilter.setAdapter(daFurnitureCategoryFilter);
        furnitureMaterialFilter.setAdapter(daFurnitureMaterialFilter);

        // Position 0 is "Show All" in both spinners.
        furnitureCategoryFilter.setSelection(spinnerFurnitureCategoryPosition);
        furnitureMaterialFilter.setSelection(furnitureFurnitureMaterial);

        // The tag row is looked up in the fragment's own view v, not in the dialog layout.
        filterTag = v.findViewById(com.obdetec.gsmartmanage.R.id.llFilterTags);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Positions are saved only on OK, so Cancel leaves the earlier choice and the
                // server filters unchanged.
                ProductsFragment.this.spinnerFurnitureCategoryPosition = furnitureCategoryFilter.getSelectedItemPosition();
                // The category field is written through ProductsFragment.this because allFilter's
                // first parameter has the same name and would shadow it. The material parameter
                // has a different name, so the bare field is meant here.
                spinnerFurnitureMaterialPosition = furnitureMaterialFilter.getSelectedItemPosition();

                // Old tags are removed first so repeated OKs do not stack duplicates.
                filterTag.removeAllViews();
                filterTag.setVisibility(View.VISIBLE);
                // txtGenderTag shows the material choice and txtCategoryTag shows the category
                // choice.
                final TextView txtGenderTag = new TextView(getActivity());
                final TextView txtCategoryTag = new TextView(getActivity());

                LinearLayout.LayoutParams tvForParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams tvForParam1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 10 px left margin separates each tag from the one before it.
                tvForParam1.setMargins(10, 0, 0, 0);
                tvForParam.setMargins(10, 0, 0, 0);
                txtGenderTag.setLayoutParams(tvForParam);
                txtCategoryTag.setLayoutParams(tvForParam1);



                // String.valueOf turns the selected spinner item into the tag text.
                txtGenderTag.setText(String.valueOf(furnitureMaterialFilter.getSelectedItem()));
                txtCategoryTag.setText(String.valueOf(furnitureCategoryFilter.getSelectedItem()));

                txtGenderTag.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtCategoryTag.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtGenderTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtCategoryTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtGenderTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtCategoryTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtGenderTag.setPadding(10, 10, 10, 10);
                txtCategoryTag.setPadding(10, 10, 10, 10);

                // The platform close icon is scaled to 40x40 pixels and tinted black.
                Bitmap myBmp = ((BitmapDrawable) getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel)).getBitmap();
                // One drawable instance is shared by both tags.
                BitmapDrawable myCloseBtn = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(myBmp, 40, 40, true));
                // Tinting the shared drawable tints the close icon on both tags.
                DrawableCompat.setTint(myCloseBtn, Color.BLACK);
                txtGenderTag.setCompoundDrawablesWithIntrinsicBounds(null, null, myCloseBtn, null);
                txtCategoryTag.setCompoundDrawablesWithIntrinsicBounds(null, null, myCloseBtn, null);

                // Choosing "Show All" sends an empty filter and shows no tag.
                if (spinnerFurnitureMaterialPosition == 0) {
                    C.setArea("");

                } else {
                    // Worked example: with materials ["Show All","Oak","Pine"] and position 2,
                    // "Pine" is passed to C.setArea.
                    C.setArea(furnitureMaterialList.get(spinnerFurnitureMaterialPosition));
                    filterTag.addView(txtGenderTag);

                    // Tapping a tag clears just that filter and reloads with the other one kept.
                    txtGenderTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resets the stored position, so the next dialog opens on "Show All"
                            // for this spinner.
                            spinnerFurnitureMaterialPosition = 0;
                            C.setArea("");
                            filterTag.removeView(txtGenderTag);
                            loadProducts();
                        }
                    });
                }


                // Qualified so it reads the position just saved from the spinner, not the value
                // passed into allFilter.
                if (ProductsFragment.this.spinnerFurnitureCategoryPosition == 0) {
                    C.setFurnitureCategory("");
                } else {
                    // The category string at the chosen position is passed to
                    // C.setFurnitureCategory, and its tag is shown.
                    C.setFurnitureCategory(furnitureCategoryList.get(ProductsFragment.this.spinnerFurnitureCategoryPosition));
                    filterTag.addView(txtCategoryTag);

                    txtCategoryTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resets only the category side. The material filter and its tag stay
                            // as they are.
                            ProductsFragment.this.spinnerFurnitureCategoryPosition = 0;
                            C.setFurnitureCategory("");
                            filterTag.removeView(txtCategoryTag);
                            loadProducts();
                        }
                    });
                }

                // One reload after both filters are set, since both are read when the request body
                // is built.
                loadProducts();

            }
        });

        // Resets both filters and positions to "Show All" and reloads.
        builder.setNeutralButton("Clear all", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                C.setArea("");
                C.setFurnitureCategory("");
                spinnerFurnitureMaterialPosition = 0;
                ProductsFragment.this.spinnerFurnitureCategoryPosition = 0;
                // Removes every tag view so no stale filter is shown.
                filterTag.removeAllViews();
                // INVISIBLE keeps the tag row's space in the layout.
                filterTag.setVisibility(View.INVISIBLE);
                loadProducts();
            }
        });
        // Cancel changes nothing: positions, C values and tags stay as they were.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The dialog closes only through one of its three buttons.
        builder.setCancelable(false);
        // show builds the dialog from the builder and displays it at once.
        builder.show();
    }


    /**
     * On a selection, sets the area filter from the Catename list, with position 0 sending an
     * empty filter. It then empties every list and refetches.
     */
    private class ItemSelectedListenerCate implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Position 0 is "Show All", so the area filter is cleared.
            if (pos == 0){
                C.setArea("");
                    // The full and search lists are emptied before reloading, so search cannot
                    // match old rows while the request is in flight.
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

                    // Both are checked because the grid adapter exists only after the first list
                    // response.
                    if(ListOfdataAdapter!=null&&recyclerViewadapter!=null){
                        ListOfdataAdapter.clear();
                        recyclerViewadapter.notifyDataSetChanged();
                        if(recyclerViewadapter1!=null){
                            recyclerViewadapter1.notifyDataSetChanged();
                        }
                    }
                // Reloads with the area filter now cleared.
                loadProducts();
            }else{
                // Worked example: with Catename ["Show All","Chairs"], pos 1 passes "Chairs" to
                // C.setArea.
                C.setArea(ImageCatenameArrayListForClick.get(pos));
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

                    if(ListOfdataAdapter!=null&&recyclerViewadapter!=null){
                        ListOfdataAdapter.clear();
                        recyclerViewadapter.notifyDataSetChanged();
                        if(recyclerViewadapter1!=null){
                            recyclerViewadapter1.notifyDataSetChanged();
                        }
                    }
                    // Reloads with the new area filter. The category filter set elsewhere is sent
                    // unchanged.
                    loadProducts();
            }
        }

        /**
         * Leaves the current filter and lists unchanged.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }
}
