/*
 * Shows the jewellery product grid and narrows it by search text or by a category and material
 * filter. loadProducts posts the query and, from the JSON array reply, rebuilds a Product list for
 * ProductAdapter plus one parallel String list per field. Search calls filter, which copies the
 * matching rows into the lists ending in 1 and switches the grid to a ProductSearchAdapter over
 * them. The filter dialog stores its choices through C.setJwellersCategory and C.setArea and then
 * loads again. The row-tap listener picks the list set by comparing the grid's current adapter
 * with recyclerViewadapter and recyclerViewadapter1.
 */
package com.obdetec.gsmartmanage.JW.G;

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
 * Implements OnRefreshListener so the swipe layout registered in onCreateView calls onRefresh on a
 * pull-down.
 */
public class ProductsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created by the first loadProducts call and reused by every later one; onDestroy stops it and
     * sets it back to null.
     */
    private RequestQueue requestQueue;
    private UserSession sessionAnim;
    /**
     * Holds the most recent product request; each loadProducts call replaces it before queueing.
     */
    StringRequest RequestOfJSonArray;
    FloatingActionButton button;
    private FloatingActionButton button1;
    SwipeRefreshLayout swipeRefreshLayout;
    private String mParam1;
    private String mParam2;
    private String loc;
    private String add;
    int RecyclerViewItemPosition;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    /**
     * Holds the adapter that reads the unfiltered lists: the ProductAdapter from loadProducts, or
     * the ProductSearchAdapter that search restores when its query is empty or it closes.
     */
    RecyclerView.Adapter recyclerViewadapter;
    /**
     * Holds the ProductSearchAdapter built by filter over the lists ending in 1; the tap listener
     * compares the grid's adapter with it by identity.
     */
    RecyclerView.Adapter recyclerViewadapter1;
    /**
     * This title list and the other per-field lists declared after it hold one entry per product
     * in reply order, and index i in each refers to the same product.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;
    ShimmerRecyclerView shimmerRecyclerView;
    List<Product> ListOfdataAdapter;
    SearchView searchView;
    Context mContext;
    Cache cache;
    Network network;
    MenuItem searchItem;
    /**
     * Product query id sent as the "id" POST parameter; it is set in onCreateView from the
     * arguments or from C.getpostid().
     */
    String id;
    View touchedView;
    String gen;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private OnFragmentInteractionListener mListener;
    /**
     * JSON keys read from each product object; the id and category id are read with the literal
     * keys "id" and "cat_id" in loadProducts.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Gem = "gem";
    String Image_Price = "price";
    String Image_Description = "description";
    String Image_Cate = "cate";
    String Image_Mate = "mate";
    String Image_Purity= "purity";
    String Image_Weight= "weight";
    String Image_Certi= "certi";
    String Image_Brand= "brand";
    ProgressDialog progressDialog;
    ArrayList<String> ImageUrlNameArrayListForClick; // Creating String ArrayList for store Images urls from json object.
    ArrayList<String> ImagePriceNameArrayListForClick;
    ArrayList<String> ImageDescriptionNameArrayListForClick;
    ArrayList<String> ImageCatidNameArrayListForClick;
    ArrayList<String> ImageIdNameArrayListForClick;
    ArrayList<String> ImageMateNameArrayListForClick;
    ArrayList<String> ImagePurityNameArrayListForClick;
    ArrayList<String> ImageCateNameArrayListForClick;
    ArrayList<String> ImageWeightNameArrayListForClick;
    ArrayList<String> ImageCertiNameArrayListForClick;
    ArrayList<String> ImageGemNameArrayListForClick;
    ArrayList<String> ImageBrandNameArrayListForClick;

    /**
     * Filtered copies of the lists above. filter clears and rebuilds all thirteen of them
     * together, so they stay index-aligned with each other.
     */
    ArrayList<String> ImageTitleNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick1;
    ArrayList<String> ImagePriceNameArrayListForClick1;
    ArrayList<String> ImageDescriptionNameArrayListForClick1;
    ArrayList<String> ImageCatidNameArrayListForClick1;
    ArrayList<String> ImageIdNameArrayListForClick1;
    ArrayList<String> ImageMateNameArrayListForClick1;
    ArrayList<String> ImagePurityNameArrayListForClick1;
    ArrayList<String> ImageCateNameArrayListForClick1;
    ArrayList<String> ImageWeightNameArrayListForClick1;
    ArrayList<String> ImageCertiNameArrayListForClick1;
    ArrayList<String> ImageGemNameArrayListForClick1;
    ArrayList<String> ImageBrandNameArrayListForClick1;
    private Spinner jwelleryCategoryFilter, jwelleryMaterialFilter;
    Button filterAll;
    /**ArrayList for Spinner Filter**/
    ArrayList<String> jwellersCategoryList;
    /**
     * Spinner options for the filter dialog. The first reply that is parsed builds them, with
     * "Show All" at index 0, and later loads leave them as they are.
     */
    ArrayList<String> jwellersMaterialList;

    /**ArrayAdapter for Spinner Filter**/
    ArrayAdapter<String> daJwelleryCategoryFilter, daJwelleryMaterialFilter;

    /**Constant strings**/
    String jwelleryCategory = "cate";
    String jwelleryMaterial = "mate";
    AlertDialog.Builder builder;
    View dialogLayout;
    View rootView;
    /**
     * Both positions start at 0, the "Show All" entry, which allFilter maps to an empty filter.
     * They are updated only when the dialog's OK, Clear all or tag clicks run.
     */
    int spinnerJwelleryCategoryPosition, spinnerJwelleryMaterialPosition = 0;
    LayoutInflater inflater;
    /**
     * Stays true until the first reply that is parsed has built the spinner lists; while it is
     * true, loadProducts recreates and refills both lists.
     */
    boolean loadFilterFirstTime = true;
    /**
     * linearLayout is the filter row shown once the spinner lists exist, and filterTag holds the
     * removable tags for the active filters.
     */
    LinearLayout linearLayout,llJwelleryFilter,filterTag;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this, the fragment's onPrepareOptionsMenu would not be called, and the search
        // listeners would never be attached.
        setHasOptionsMenu(true);
        M.back=2;
        M.stitle=15;
        rootView = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_car_objects, container, false);
        shimmerRecyclerView = rootView.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // Two columns per row in the product grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        swipeRefreshLayout = rootView.findViewById(com.obdetec.gsmartmanage.R.id.simpleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colours while it is visible.
        swipeRefreshLayout.setColorScheme(android.R.color.holo_green_dark, android.R.color.holo_red_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        swipeRefreshLayout.setRefreshing(false);
        shimmerRecyclerView.setLayoutManager(gridLayoutManager);
        button = rootView.findViewById(com.obdetec.gsmartmanage.R.id.fab);
        // Reset here so that a recreated view rebuilds the spinner lists from its first reply.
        loadFilterFirstTime = true;
        linearLayout=rootView.findViewById(com.obdetec.gsmartmanage.R.id.llgar);
        filterAll=rootView.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter);
        // Opens the filter dialog with the positions chosen last time, so its spinners reopen
        // where the user left them.
        filterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allFilter(spinnerJwelleryCategoryPosition,spinnerJwelleryMaterialPosition);
            }
        });


        // "id" comes from the arguments when they hold it; C.getpostid() is used when there are no
        // arguments or the bundle has no "id".
        if (getArguments() != null) {
            id = (String) getArguments().getString("id", C.getpostid());
        }else{
            id = C.getpostid();
        }
        ImageTitleNameArrayListForClick = new ArrayList<>();
        mContext = getActivity();
        // The disk cache cap is 1024 * 1024 * 16 = 16,777,216 bytes, or 16 MB.
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024 * 16);
        network = new BasicNetwork(new HurlStack());
        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImagePriceNameArrayListForClick = new ArrayList<>();
        ImageDescriptionNameArrayListForClick = new ArrayList<>();
        ImageCatidNameArrayListForClick = new ArrayList<>();
        ImageIdNameArrayListForClick= new ArrayList<>();
        ImageMateNameArrayListForClick = new ArrayList<>();
        ImagePurityNameArrayListForClick= new ArrayList<>();
        ImageCateNameArrayListForClick = new ArrayList<>();
        ImageWeightNameArrayListForClick= new ArrayList<>();
        ImageCertiNameArrayListForClick = new ArrayList<>();
        ImageGemNameArrayListForClick= new ArrayList<>();
        ImageBrandNameArrayListForClick= new ArrayList<>();

        // The filtered lists start empty; filter refills them on each search.
        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        ImagePriceNameArrayListForClick1 = new ArrayList<>();
        ImageDescriptionNameArrayListForClick1= new ArrayList<>();
        ImageCatidNameArrayListForClick1 = new ArrayList<>();
        ImageIdNameArrayListForClick1= new ArrayList<>();
        ImageMateNameArrayListForClick1 = new ArrayList<>();
        ImagePurityNameArrayListForClick1= new ArrayList<>();
        ImageCateNameArrayListForClick1 = new ArrayList<>();
        ImageWeightNameArrayListForClick1= new ArrayList<>();
        ImageCertiNameArrayListForClick1 = new ArrayList<>();
        ImageGemNameArrayListForClick1= new ArrayList<>();
        ImageBrandNameArrayListForClick1= new ArrayList<>();
        ListOfdataAdapter = new ArrayList<>();
        shimmerRecyclerView.setHasFixedSize(true);
        // Row-tap handling. A single tap is detected as in other RecyclerView touch listeners, and
        // the tapped row's fields are read from the list set behind the current adapter.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // onSingleTapUp returning true makes gestureDetector.onTouchEvent return true only for
            // the up event of a single tap, so scrolling does not count as a tap.
            GestureDetector gestureDetector = new GestureDetector(ProductsFragment.this.getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }

            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // findChildViewUnder returns null for touches between rows, and the check below
                // ignores them.
                touchedView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if (touchedView != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // Identity comparison decides which list set matches what is on screen: the
                    // full lists for recyclerViewadapter, and the lists ending in 1 for
                    // recyclerViewadapter1.
                    if (shimmerRecyclerView.getAdapter() == recyclerViewadapter) {
                        // The adapter position is used as the index into every per-field list of
                        // that set.
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(touchedView);
                        String TempItem = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Tempurl = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Tempprice = ImagePriceNameArrayListForClick.get(RecyclerViewItemPosition);
                        String TempDes = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Tempcatid = ImageCatidNameArrayListForClick.get(RecyclerViewItemPosition);
                        String TempId = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);
                        String TempMate = ImageMateNameArrayListForClick.get(RecyclerViewItemPosition);
                        String TempPurity = ImagePurityNameArrayListForClick.get(RecyclerViewItemPosition);
                        String TempCate = ImageCateNameArrayListForClick.get(RecyclerViewItemPosition);
                        String TempWeight = ImageWeightNameArrayListForClick.get(RecyclerViewItemPosition);
                        String TempCerti = ImageCertiNameArrayListForClick.get(RecyclerViewItemPosition);
                        String TempGem = ImageGemNameArrayListForClick.get(RecyclerViewItemPosition);
                        String TempBrand = ImageBrandNameArrayListForClick.get(RecyclerViewItemPosition);
                        // Collapses the search action view found in onPrepareOptionsMenu once a
                        // row has been tapped.
                        MenuItemCompat.collapseActionView(searchItem);
                    } else if(shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(touchedView);
                        String TempItem = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Tempurl = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Tempprice = ImagePriceNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String TempDes = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String TempId = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Tempcatid = ImageCatidNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String TempMate = ImageMateNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String TempPurity = ImagePurityNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String TempCate = ImageCateNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String TempWeight = ImageWeightNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String TempCerti = ImageCertiNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String TempGem = ImageGemNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String TempBrand = ImageBrandNameArrayListForClick1.get(RecyclerViewItemPosition);
                        MenuItemCompat.collapseActionView(searchItem);
                    }

                }
                // Returning false leaves the gesture with the recycler and its rows, so scrolling
                // still works.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        // First load of the fragment; both filter values are cleared before it runs.
        getData();

        // The floating button starts the MF activity.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 Intent myIntent = new Intent(getActivity(), MF.class);
                 startActivity(myIntent);
             }
        });

        // The tap-target tour runs only while UserSession reports a first visit to this screen;
        // the flag is cleared right after the tour starts, so it does not run again.
        sessionAnim = new UserSession(getActivity());
        if (sessionAnim.getFirstTimeForProduct()) {
            tapview();
            sessionAnim.setFirstTimeForProduct(false);
        }

        return rootView;
    }

    /**
     * Highlights the filter button and then the add button in sequence. cancelable(false) means a
     * tap outside a target does not end the tour.
     */
    private void tapview() {

        new TapTargetSequence(getActivity())
                .targets(
                        TapTarget.forView(rootView.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter), "Filter List", "Filter your product by category and sub-category.")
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

                        TapTarget.forView(rootView.findViewById(com.obdetec.gsmartmanage.R.id.fab), "Add Product", "You can add your product here !")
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
            // This listener will tell us when interesting(tm) events happen in regards
            // to the sequence
            @Override
            public void onSequenceFinish() {
                // Clears the first-time flag again when the tour ends, then shows a closing toast.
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
     * Used for the first load and for pull-to-refresh. It clears both filter values so the next
     * request is unfiltered; the spinner positions and tags are left unchanged.
     */
    public void getData(){
        C.setArea("");
        C.setJwellersCategory("");
        loadProducts();
        // loadProducts only queues the request, so this hides the refresh spinner before the reply
        // arrives.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Posts a delete for the given table and id while a progress dialog is shown, then reports the
     * result in a custom toast.
     */
    void deleteItem(final String id, final String table){
        progressDialog = new ProgressDialog(getActivity(),
                com.obdetec.gsmartmanage.R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Processing...");
        progressDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                NC.getMethod("0","20"), new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The dialog is dismissed only if it is still showing, then dropped so it is not
                // reused.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                // A reply counts as success when its body contains "success" anywhere; any other
                // body is shown to the user as the message.
                if (response.contains("success")) {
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
                }else{
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                            getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                    TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                    text.setText(response);
                    Toast toast = new Toast(getActivity());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    toast.show();
                }
            }

        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                        getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                text.setText("Failed to Submit!"+error.getMessage());
                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // The delete sends three fields: "sha", "table" and "id".
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("table", table);
                params.put("id", id);
                return params;
            }

        };

        // This request gets its own new queue rather than the fragment's requestQueue.
        RequestQueue queue = Volley.newRequestQueue(getActivity());

        // 30 seconds becomes TimeUnit.SECONDS.toMillis(30) = 30000 ms for the socket timeout, and
        // 0 retries means only one attempt is made.
        int MY_SOCKET_TIMEOUT_MS=30;
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(MY_SOCKET_TIMEOUT_MS),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(strReq);

    }

    /**
     * Runs each time the menu is prepared and attaches fresh listeners to the search view. The
     * menu must contain menu_search with a SearchView as its action view.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                // An empty query restores a ProductSearchAdapter over the full, unfiltered lists.
                if(query.isEmpty() && query.length() == 0){
                    // Reassigning recyclerViewadapter makes the tap listener read the full lists
                    // again.
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImagePurityNameArrayListForClick, ImagePriceNameArrayListForClick, ImageMateNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }  else {
                    // Clearing ListOfdataAdapter empties the list held by the ProductAdapter from
                    // loadProducts; only a new loadProducts reply fills it again.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    // The else branch has a non-empty query, so substring(0,1) is safe. The first
                    // letter is upper-cased and the rest lower-cased, so "gOLD" is searched as
                    // "Gold".
                    filter((query.substring(0,1).toUpperCase()+query.substring(1).toLowerCase()));
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

              // Runs on every keystroke, so the grid is filtered again for each character typed.
              if(newText.isEmpty() && newText.length() == 0){
                  recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImagePurityNameArrayListForClick, ImagePriceNameArrayListForClick, ImageMateNameArrayListForClick, getActivity());
                  shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }  else {
                 ListOfdataAdapter.clear();
                 if (recyclerViewadapter != null) {
                     recyclerViewadapter.notifyDataSetChanged();
                 }
                  // Uses the same capitalisation as submit: typing "rINg" searches for "Ring".
                  filter((newText.substring(0,1).toUpperCase()+newText.substring(1).toLowerCase()));
              }
                return true;
            }

        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {

            @Override
            public boolean onClose() {
                // Clears and notifies the current adapter, then swaps in a ProductSearchAdapter over the full
                // lists.
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) {
                    recyclerViewadapter.notifyDataSetChanged();
                }
                recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImagePurityNameArrayListForClick, ImagePriceNameArrayListForClick, ImageMateNameArrayListForClick, getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });
    }

    /**
     * Rebuilds the filtered lists from the full lists on every call and shows them, with the
     * matching rows kept in their original order.
     */
    public void filter(String charText) {

        // charText is quoted, so containsPattern matches it as literal text and keeps every title
        // where it occurs anywhere. The match is case-sensitive, so it depends on the caller's
        // casing: "Ring" matches "Gold Ring" but not "gold ring".
        final List<String> filteredListTitle = Lists.newArrayList(Collections2.filter(
                ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(charText))));

        // All thirteen filtered lists are cleared together so that none keeps rows from the
        // previous search.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImagePriceNameArrayListForClick1.clear();
        ImageIdNameArrayListForClick1.clear();
        ImageCatidNameArrayListForClick1.clear();
        ImageDescriptionNameArrayListForClick1.clear();
        ImageMateNameArrayListForClick1.clear();
        ImagePurityNameArrayListForClick1.clear();
        ImageCateNameArrayListForClick1.clear();
        ImageWeightNameArrayListForClick1.clear();
        ImageCertiNameArrayListForClick1.clear();
        ImageGemNameArrayListForClick1.clear();
        ImageBrandNameArrayListForClick1.clear();
        // from moves past each match, so duplicate titles map to successive rows. With titles
        // ["Ring","Gold Ring","Ring"] and the text "Ring", the matches map to indexes 0, 1 and 2;
        // without from, the second "Ring" would map to 0 again.
        int from = 0;
        for(int i=0;i<filteredListTitle.size();i++) {
            ImageTitleNameArrayListForClick1.add(filteredListTitle.get(i));
            String titleee = filteredListTitle.get(i);
            // The title list and every other per-field list must stay index-aligned, because
            // position is used to read all of them.
            int position = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(titleee);
            // The next search starts just after this row, because the filtered titles come in the
            // same order as the full list.
            from = position + 1;

            // Each field is read at the same position and appended, so the filtered lists keep one
            // product per index.
            String ImageUrlNameArrayListForClick = this.ImageUrlNameArrayListForClick.get(position);
            String ImagePriceNameArrayListForClick = this.ImagePriceNameArrayListForClick.get(position);
            ImageUrlNameArrayListForClick1.add(ImageUrlNameArrayListForClick);
            ImagePriceNameArrayListForClick1.add(ImagePriceNameArrayListForClick);
            String ImageDescriptionNameArrayListForClick = this.ImageDescriptionNameArrayListForClick.get(position);

            String ImageMateNameArrayListForClick = this.ImageMateNameArrayListForClick.get(position);
            String ImagePurityNameArrayListForClick = this.ImagePurityNameArrayListForClick.get(position);

            String ImageCateNameArrayListForClick = this.ImageCateNameArrayListForClick.get(position);
            String ImageWeightNameArrayListForClick = this.ImageWeightNameArrayListForClick.get(position);
            String ImageCertiNameArrayListForClick = this.ImageCertiNameArrayListForClick.get(position);
            String ImageGemNameArrayListForClick = this.ImageGemNameArrayListForClick.get(position);
            String ImageBrandNameArrayListForClick = this.ImageBrandNameArrayListForClick.get(position);
            String ImageIdNameArrayListForClick = this.ImageIdNameArrayListForClick.get(position);
            String ImageCatidNameArrayListForClick = this.ImageCatidNameArrayListForClick.get(position);
            ImageDescriptionNameArrayListForClick1.add(ImageDescriptionNameArrayListForClick);
            ImageIdNameArrayListForClick1.add(ImageIdNameArrayListForClick);
            ImageCatidNameArrayListForClick1.add(ImageCatidNameArrayListForClick);
            ImageMateNameArrayListForClick1.add(ImageMateNameArrayListForClick);
            ImagePurityNameArrayListForClick1.add(ImagePurityNameArrayListForClick);
            ImageCateNameArrayListForClick1.add(ImageCateNameArrayListForClick);
            ImageWeightNameArrayListForClick1.add(ImageWeightNameArrayListForClick);
            ImageCertiNameArrayListForClick1.add(ImageCertiNameArrayListForClick);
            ImageGemNameArrayListForClick1.add(ImageGemNameArrayListForClick);
            ImageBrandNameArrayListForClick1.add(ImageBrandNameArrayListForClick);
        }

        // Stored in recyclerViewadapter1 so that the tap listener reads the filtered lists while
        // this adapter is shown.
        recyclerViewadapter1 = new ProductSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImagePurityNameArrayListForClick1, ImagePriceNameArrayListForClick1, ImageMateNameArrayListForClick1, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Posts the product query with the current id and filter values, and rebuilds every list from
     * the reply. It also builds the network stack and the shared request queue the first time it
     * runs.
     */
    public void loadProducts(){
        RequestOfJSonArray = new StringRequest(Request.Method.POST,
                NC.getMethod("27001","1") , new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.d("ContentValues", response);
                Log.d("jwelRes", response);

                // Everything is cleared before parsing, so each reply replaces the previous data
                // instead of adding to it.
                ListOfdataAdapter.clear();
                ImageTitleNameArrayListForClick.clear();
                ImageUrlNameArrayListForClick.clear();
                ImagePriceNameArrayListForClick.clear();
                ImageDescriptionNameArrayListForClick.clear();
                ImageMateNameArrayListForClick.clear();
                ImagePurityNameArrayListForClick.clear();
                ImageCateNameArrayListForClick.clear();
                ImageWeightNameArrayListForClick.clear();
                ImageCertiNameArrayListForClick.clear();
                ImageGemNameArrayListForClick.clear();
                ImageBrandNameArrayListForClick.clear();
                ImageIdNameArrayListForClick.clear();
                ImageCatidNameArrayListForClick.clear();
                // "Show All" is placed at index 0 of both spinner lists, which is why position 0
                // in allFilter means no filter.
                if(loadFilterFirstTime) {
                    jwellersMaterialList = new ArrayList<String>();
                    jwellersCategoryList = new ArrayList<String>();
                    jwellersMaterialList.add("Show All");
                    jwellersCategoryList.add("Show All");
                }
                try {

                    // A reply that is not a JSON array goes to the outer catch; the lists stay
                    // cleared and no adapter is set.
                    JSONArray array = new JSONArray(response);

                    for (int i = 0; i < array.length(); i++) {

                        Product GetDataAdapter2 = new Product();

                        JSONObject json ;

                        // Every key is read with getString, which throws when a key is missing.
                        // The remaining fields of that object are then skipped, but the partly
                        // filled Product below is still added to the grid.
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

                            GetDataAdapter2.setMate(json.getString(Image_Mate));
                            ImageMateNameArrayListForClick.add(json.getString(Image_Mate));

                            GetDataAdapter2.setPurity(json.getString(Image_Purity));
                            ImagePurityNameArrayListForClick.add(json.getString(Image_Purity));

                            GetDataAdapter2.setCate(json.getString(Image_Cate));
                            ImageCateNameArrayListForClick.add(json.getString(Image_Cate));

                            GetDataAdapter2.setWeight(json.getString(Image_Weight));
                            ImageWeightNameArrayListForClick.add(json.getString(Image_Weight));

                            GetDataAdapter2.setCerti(json.getString(Image_Certi));
                            ImageCertiNameArrayListForClick.add(json.getString(Image_Certi));

                            GetDataAdapter2.setGem(json.getString(Image_Gem));
                            ImageGemNameArrayListForClick.add(json.getString(Image_Gem));

                            GetDataAdapter2.setBrand(json.getString(Image_Brand));
                            ImageBrandNameArrayListForClick.add(json.getString(Image_Brand));

                            GetDataAdapter2.setId(json.getString("id"));
                            ImageIdNameArrayListForClick.add(json.getString("id"));

                            GetDataAdapter2.setCatid(json.getString("cat_id"));
                            ImageCatidNameArrayListForClick.add(json.getString("cat_id"));

                            // Raw values are appended with duplicates; the first-time block after
                            // the loop removes them.
                            if(loadFilterFirstTime){
                                jwellersMaterialList.add(json.getString(jwelleryMaterial));
                                jwellersCategoryList.add(json.getString(jwelleryCategory));
                            }

                        } catch (JSONException e) {

                            e.printStackTrace();

                        }

                        // One Product is added per array element, whether or not all its keys were
                        // read.
                        ListOfdataAdapter.add(GetDataAdapter2);

                    }
                    // Only the Product list is reversed, so for a reply [A, B, C] the grid shows
                    // C, B, A. The per-field lists keep reply order.
                    Collections.reverse(ListOfdataAdapter);
                    // A new ProductAdapter is built for each reply and stored in
                    // recyclerViewadapter, so taps use the unfiltered lists.
                    recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    // The empty title list decides whether the two no-data views are shown;
                    // otherwise they are hidden again, which clears them after an earlier empty
                    // reply.
                    if (ImageTitleNameArrayListForClick.isEmpty()) {
                        TextView nda=rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
                        TextView nd=rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                        nd.setVisibility(View.VISIBLE);
                        nda.setVisibility(View.VISIBLE);
                        // no data
                    } else {
                        // INVISIBLE hides the views but keeps their space in the layout.
                        rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodataa).setVisibility(View.INVISIBLE);
                        rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodata).setVisibility(View.INVISIBLE);
                    }
                    if (loadFilterFirstTime) {
                        Log.d("cateList", String.valueOf(jwellersCategoryList));

                        // store each string in the hash set
                        LinkedHashSet<String> hashSet = new LinkedHashSet<String>(jwellersMaterialList);
                        // LinkedHashSet drops repeats but keeps first-seen order, so "Show All"
                        // stays at index 0: ["Show All","Gold","Silver","Gold"] becomes ["Show
                        // All","Gold","Silver"].
                        jwellersMaterialList.clear();
                        // add the elements of set with no duplicates to the list
                        jwellersMaterialList.addAll(hashSet);

                        // The category list is reduced the same way as the material list.
                        LinkedHashSet<String> hashCate = new LinkedHashSet<String>(jwellersCategoryList);
                        jwellersCategoryList.clear();
                        // add the elements of set with no duplicates to the list
                        jwellersCategoryList.addAll(hashCate);
                        if (jwellersMaterialList != null && jwellersCategoryList != null) {
                            linearLayout.setVisibility(View.VISIBLE);
                            // Once the filter row is visible, later loads, including filtered
                            // ones, keep these spinner options.
                            loadFilterFirstTime = false;
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // When the fragment is no longer attached, the error is dropped, because the toast
                // code below needs the activity.
                if (getActivity() == null) {
                    return;
                }

                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                        getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                text.setText(error.getMessage());
                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();

            }
        }) {
            @Override
            protected Map<String, String> getParams(){

                // Sends "sha", the query "id", the user's "email" from S's user details, and the
                // two filter values.
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha",C.getsha());
                params.put("id", id);
                params.put("email", (String) new S(getActivity()).getUserDetails().get("email"));
                // "cate" is sent with the value the category spinner stores through
                // C.setJwellersCategory, and "mate" with the value the material spinner stores
                // through C.setArea. An empty string means no filter on that field.
                params.put("cate", C.getJwellersCategory());
                params.put("mate", C.getArea());
                return params;
            }
        };

        // On API 19 and below, the Play services security provider is installed and a HurlStack
        // with TLSSocketFactory is built for the queue. Newer versions use Volley's default stack.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

            try {
                // installIfNeeded runs on the calling thread and updates the device's security
                // provider when Play services can.
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                // The user won't be able to create an SSL socket,
                // so offer the recovery notification
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), getContext());
                // No request is queued when the provider cannot be installed; only the
                // notification or toast is shown.
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
            // Building a stack to support TLS v1.2
            HurlStack hurlStack;
            try {
                // If TLSSocketFactory cannot be built, either catch falls back to a plain
                // HurlStack, so the request is still sent.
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
            // The queue is built once; later calls reuse it whichever branch they take.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getActivity(), hurlStack);
            }
        }else if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // The timeout is 30 s (30000 ms) with 0 retries, so a slow reply fails after a single
        // attempt.
        int MY_SOCKET_TIMEOUT_MS=30;
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(MY_SOCKET_TIMEOUT_MS),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The reply is delivered on the main thread to the listeners above.
        requestQueue.add(RequestOfJSonArray);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping and nulling the queue means that a later loadProducts call would build a new
        // one.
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onRefresh() {
        // getData runs 2500 ms after the pull, while the toast shows at once. Any exception from
        // getData is printed instead of propagated.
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
        Toast.makeText(getActivity(), "Refresh", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new dialog on each call, with the spinners set to the given positions. The spinner
     * lists come from the first loadProducts reply and are null before it arrives.
     */
    public void allFilter(final int spinnerJwelleryCategoryPosition1, final int spinnerJwelleryMaterialPosition1) {
        builder = new AlertDialog.Builder(getActivity());

        inflater = getLayoutInflater();
        // Inflated without a parent because the dialog supplies its own container.
        dialogLayout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.spinnerfilter, null);
        llJwelleryFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.llJwelleryFilter);
        llJwelleryFilter.setVisibility(View.VISIBLE);

        jwelleryCategoryFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.jwelleryCategoryFilter);
        jwelleryMaterialFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.jwelleryMaterialFilter);
        builder.setView(dialogLayout);

        // The spinners use the fragment's lists directly, so the indexes match
        // jwellersCategoryList and jwellersMaterialList.
        daJwelleryCategoryFilter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, jwellersCategoryList);
        daJwelleryMaterialFilter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, jwellersMaterialList);

        daJwelleryCategoryFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        daJwelleryMaterialFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);

        jwelleryCategoryFilter.setAdapter(daJwelleryCategoryFilter);
        jwelleryMaterialFilter.setAdapter(daJwelleryMaterialFilter);

        //Maintain previous state of spinners
        jwelleryCategoryFilter.setSelection(spinnerJwelleryCategoryPosition1);
        jwelleryMaterialFilter.setSelection(spinnerJwelleryMaterialPosition1);
        // The tag row is looked up on each call, because the click handlers below need the current
        // view.
        filterTag=rootView.findViewById(com.obdetec.gsmartmanage.R.id.llFilterTags);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The new positions are saved only on OK; Cancel leaves the ones from last time.
                spinnerJwelleryCategoryPosition = jwelleryCategoryFilter.getSelectedItemPosition();
                spinnerJwelleryMaterialPosition = jwelleryMaterialFilter.getSelectedItemPosition();
                // Tags are rebuilt from scratch on each OK, so none are left over from an earlier
                // choice.
                filterTag.removeAllViews();
                filterTag.setVisibility(View.VISIBLE);
                // txtGenderTag shows the material choice and txtCategoryTag shows the category
                // choice.
                final TextView txtGenderTag = new TextView(ProductsFragment.this.getActivity());
                final TextView txtCategoryTag = new TextView(ProductsFragment.this.getActivity());
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llp1.setMargins(10, 0, 0, 0);
                llp.setMargins(10, 0, 0, 0);
                txtGenderTag.setLayoutParams(llp);
                txtCategoryTag.setLayoutParams(llp1);
                txtGenderTag.setText(String.valueOf(jwelleryMaterialFilter.getSelectedItem()));
                txtCategoryTag.setText(String.valueOf(jwelleryCategoryFilter.getSelectedItem()));
                txtGenderTag.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtCategoryTag.setBackgroundResource(com.obdetec.gsmartmanage.R.drawable.textbox_border);
                txtGenderTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtCategoryTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));

                txtGenderTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtCategoryTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtGenderTag.setPadding(10, 10, 10, 10);
                txtCategoryTag.setPadding(10, 10, 10, 10);

                // The system close icon is scaled to 40 x 40 px and tinted black, then drawn at
                // the right end of each tag. Both tags share this drawable.
                Bitmap original = ((BitmapDrawable) getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel)).getBitmap();
                Bitmap resized = Bitmap.createScaledBitmap(original, 40, 40, true);
                BitmapDrawable dr = new BitmapDrawable(getResources(), resized);
                DrawableCompat.setTint(dr, Color.BLACK);

                txtGenderTag.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        dr, null);
                txtCategoryTag.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        dr, null);

                // Position 0 is "Show All", so the material filter is cleared and no tag is added.
                if (spinnerJwelleryMaterialPosition == 0) {
                    C.setArea("");
                } else {
                    // Position n stores the nth option of the material list as the filter and adds
                    // its tag.
                    C.setArea(jwellersMaterialList.get(spinnerJwelleryMaterialPosition));
                    filterTag.addView(txtGenderTag);
                    // Clicking the tag clears only the material filter, removes the tag and loads
                    // again; the category filter stays.
                    txtGenderTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spinnerJwelleryMaterialPosition = 0;
                            C.setArea("");
                            filterTag.removeView(txtGenderTag);
                            loadProducts();
                        }
                    });
                }

                if (spinnerJwelleryCategoryPosition == 0) {
                    C.setJwellersCategory("");
                } else {
                    // The selected category is stored through C.setJwellersCategory, the value
                    // loadProducts sends as "cate".
                    C.setJwellersCategory(jwellersCategoryList.get(spinnerJwelleryCategoryPosition));
                    filterTag.addView(txtCategoryTag);
                    txtCategoryTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spinnerJwelleryCategoryPosition = 0;
                            C.setJwellersCategory("");
                            filterTag.removeView(txtCategoryTag);
                            loadProducts();
                        }
                    });

                }

                // Reloads once both filter values are set, so a single request carries both.
                loadProducts();


            }
        });

        // Clear all resets both filter values and positions, hides the tag row and loads the
        // unfiltered list.
        builder.setNeutralButton("Clear all", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                C.setArea("");
                C.setJwellersCategory("");

                spinnerJwelleryMaterialPosition = 0;
                spinnerJwelleryCategoryPosition = 0;
                filterTag.removeAllViews();
                filterTag.setVisibility(View.INVISIBLE);
                loadProducts();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Back and outside taps do not close the dialog; only its three buttons do.
        builder.setCancelable(false);
        builder.show();
    }

}
