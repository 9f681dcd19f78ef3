/*
 * Shows a two-column grid of products for the section named by C.getpostmove(), either "Garment
 * Stores" or "Boutique", with search, a filter dialog, pull to refresh and a deletion request.
 * onCreateView sends requests through NetworkController, and onResult routes each reply by tag to
 * GarmentData, GarmentFilterData or BoutiqueData. Those parsers refill the per-field lists and the
 * Product list that ProductAdapter shows. Search copies matching rows from the per-field lists
 * into the *1 lists shown by ProductSearchAdapter. The filter dialog stores its choices with
 * C.setArea and C.setGarmentCategory, then reloads.
 */
package com.obdetec.gsmartmanage.G;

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
import com.obdetec.gsmartmanage.NetworkController;
import com.obdetec.gsmartmanage.TLSSocketFactory;
import com.obdetec.gsmartmanage.U.S;
import com.obdetec.gsmartmanage.UserSession;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductsFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener, NetworkController.ResultListener {

    /**
     * Keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Both are reassigned each time allFilter inflates a new dialog layout, so they refer only to
     * the most recent dialog.
     */
    View dialogLayout;
    LinearLayout llGarmentFilter;
    /**
     * Set by deleteItem and set back to null by its success listener after dismissal; onResult
     * dismisses a different dialog, the one passed in as its own parameter.
     */
    private ProgressDialog progressDialog;
    private String mParam1;
    private String mParam2;
    /**
     * Root view from onCreateView. tapview, the filter dialog's tag row and the empty-state checks
     * in the parsers all look views up in it, so they depend on onCreateView having run first.
     */
    View v;
    /**
     * Backs the full-list adapter recyclerViewadapter, in reversed response order.
     */
    List<Product> ListOfdataAdapter;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    private ProductsFragment.OnFragmentInteractionListener mListener;
    /**
     * Holds the request most recently built by loadProducts or runbou; each call overwrites it
     * before queueing.
     */
    StringRequest RequestOfJSonArray;
    /**
     * Item ids: ImageIdNameArrayListForClick for the full list, ImageId2NameArrayListForClick
     * alongside it.
     */
    ArrayList<String> ImageIdNameArrayListForClick,
            ImageId2NameArrayListForClick;
    /**
     * Replaced by a newly created queue on every loadProducts or runbou call.
     */
    RequestQueue requestQueue;
    /**
     * JSON key for the image of each item.
     */
    String Image_URL = "image";
    /**
     * recyclerViewadapter shows the whole list, either as a ProductAdapter built by a parser or as
     * a ProductSearchAdapter built by a search reset; recyclerViewadapter1 shows the matches built
     * by filter or filter2. The touch listener compares the RecyclerView's current adapter with
     * these two by identity to pick which lists to index.
     */
    RecyclerView.Adapter recyclerViewadapter, recyclerViewadapter1;
    Context mContext;
    Cache cache;
    Network network;
    /**
     * Adapter position of the last tapped item, written by the touch listener just before it
     * indexes the lists.
     */
    int RecyclerViewItemPosition;
    ShimmerRecyclerView shimmerRecyclerView;
    /**
     * Read once from the session in onCreateView and sent by callGarmentData and callBiutiqueData;
     * loadProducts and runbou read the email again from a new session each time they send.
     */
    String email;
    HashMap<String, String> user;
    /**
     * id is sent under "id" by the data requests and under "garm_id" by the filter requests, so
     * both kinds of request carry the same value.
     */
    String id, id2;
    S session;
    /**
     * Add button; its listener opens MF for both known sections and does nothing for any other
     * value of C.getpostmove().
     */
    FloatingActionButton button;
    private FloatingActionButton button1;
    View view;

    /**
     * Only the accessors below read or write these two fields in this class.
     */
    private String add, loc;
    SwipeRefreshLayout swipeRefreshLayout;
    MenuItem searchItem;
    SearchView searchView;
    Button filterAll;
    LinearLayout filterTag;
    /**
     * Read from the arguments or from C in onCreateView; the requests send C.getArea() under
     * "gen", not this field.
     */
    String gen;
    /**
     * Position 0 selects "Show All", meaning no gender filter.
     */
    int spinnerGarmentGenderPosition = 0;
    /**
     * Category spinner position last confirmed with OK, starting at 0; Clear all and tapping the
     * category tag reset it to 0.
     */
    int spinnerGarmentCategoryPosition;
    /**
     * garmentCategoryFilter starts as the spinner in the fragment layout and allFilter repoints it
     * at the dialog's spinner; garmentGenderFilter is assigned only in allFilter, so any code that
     * uses it needs the dialog to have been opened first.
     */
    private Spinner garmentCategoryFilter, garmentGenderFilter;

    /**
     * Plain accessors; nothing else in this class reads or writes loc or add.
     */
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
     * A new builder is made on every allFilter call, so no dialog state carries over between
     * openings.
     */
    AlertDialog.Builder builder;
    /**
     * JSON keys read from each item in the garment and boutique responses.
     */
    String garmentName = "name";
    String garmentGender = "gen";
    String garmentPrice = "price";
    String garmentDescription = "description";
    String garmentCategory = "cate";
    String garmentType = "type";
    String garmentColor = "color";
    String garmentDis = "dis";
    String garmentMaterial = "mate";
    String garmentSize = "size";
    String garmentBrand = "brand";

    /**
     * Unsuffixed lists hold the full response and the *1 lists hold the current search matches;
     * within each set, index i is the same item.
     */
    ArrayList<String> garmentBrandList, garmentBrandList1;
    ArrayList<String> garmentSizeList, garmentSizeList1;
    ArrayList<String> garmentMaterialList, garmentMaterialList1;
    ArrayList<String> garmentDisList, garmentDisList1;
    ArrayList<String> garmentColorList, garmentColorList1;
    ArrayList<String> garmentTypeList, garmentTypeList1;
    ArrayList<String> garmentTitleNameList, garmentTitleNameList1;
    ArrayList<String> garmentUrlList, garmentUrlList1;
    ArrayList<String> garmentGenList, garmentGenList1;
    ArrayList<String> garmentGenderList, garmentGenderList1;
    ArrayList<String> garmentGarmIdList, garmentGarmIdList1;
    ArrayList<String> garmentPriceList, garmentPriceList1;
    ArrayList<String> garmentDescriptionList, garmentDescriptionList1;
    /**
     * Category options for the filter dialog. It has no *1 partner, and GarmentFilterData and
     * getSize replace it with a new list, so it is null until one of them has handled a response.
     */
    ArrayList<String> garmentCategoryList;
    ArrayList<String> garmentCateList, garmentCateList1;
    /**
     * Ids of the current search matches, the *1 partner of ImageIdNameArrayListForClick; the touch
     * listener reads it while the search adapter is showing.
     */
    ArrayList<String> garmentIdList;
    ArrayList<String> garmentId2List;
    /**
     * The unsuffixed list holds the "cat_id" of each row in response order, and the *1 list holds
     * those of the current matches.
     */
    ArrayList<String> garmentCatIdList, garmentCatIdList1;
    /**
     * Built in allFilter over garmentCategoryList and garmentGenderList.
     */
    ArrayAdapter<String> daGarmentCategoryFilter, daGarmentGenderFilter;
    /**
     * Holds the first-time flag that decides whether tapview runs.
     */
    private UserSession sessionAnim;
    /**
     * The filter row llgar, made visible once filter options have been parsed.
     */
    LinearLayout linearLayout;
    /**
     * Assigned in allFilter; inside onCreateView the parameter of the same name is used instead.
     */
    LayoutInflater inflater;

    /**
     * Stores param1 and param2 only. onCreateView reads "id" and "gen" from the arguments, and
     * these keys do not set them.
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
        // Reads back the strings newInstance stored; with no arguments both fields stay null.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onPrepareOptionsMenu is called and the search view gets its listeners.
        setHasOptionsMenu(true);

        M.stitle = 1;
        M.back = 2;

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_car_objects, container, false);

        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // Two columns, so items fill each row left to right before wrapping.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        session = new S(getContext());

        // get user data from session
        user = session.getUserDetails();
        email = user.get("email");

        // llgar stays hidden until GarmentFilterData or getSize sets it visible.
        linearLayout = v.findViewById(com.obdetec.gsmartmanage.R.id.llgar);

        filterAll = v.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter);
        filterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the last confirmed positions so the dialog opens on them; inside
                // allFilter these values arrive as parameters that shadow the fields.
                allFilter(spinnerGarmentCategoryPosition, spinnerGarmentGenderPosition);
            }
        });

        // allFilter repoints this reference to the spinner inside its dialog.
        garmentCategoryFilter = v.findViewById(com.obdetec.gsmartmanage.R.id.garmentCategoryFilter);

        swipeRefreshLayout = v.findViewById(com.obdetec.gsmartmanage.R.id.simpleSwipeRefreshLayout);
        // onRefresh below handles the pull gesture.
        swipeRefreshLayout.setOnRefreshListener(this);
        // The indicator cycles through these four colours while it spins.
        swipeRefreshLayout.setColorScheme(android.R.color.holo_green_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
        // Starts idle; each call* method also sets it back to false as soon as it queues its
        // request.
        swipeRefreshLayout.setRefreshing(false);

        button = v.findViewById(com.obdetec.gsmartmanage.R.id.fab);

        shimmerRecyclerView.setLayoutManager(gridLayoutManager);

        // id and gen come from the arguments, under the keys "id" and "gen". C is consulted when
        // there are no arguments, and for an id that they lack.
        if (getArguments() != null) {
            id = getArguments().getString("id", C.getpostid());
            gen = getArguments().getString("gen");
        } else {
            id = C.getpostid();
            gen = C.getpostGarmgen();
        }

        // The lists are all created here, before any request is sent below, because the reply
        // handlers clear and append to them and would fail on null fields.
        garmentTitleNameList = new ArrayList<>();
        mContext = getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024); // 1MB cap
        network = new BasicNetwork(new HurlStack());

        garmentUrlList = new ArrayList<>();
        garmentGenList = new ArrayList<>();
        garmentPriceList = new ArrayList<>();
        garmentDescriptionList = new ArrayList<>();
        garmentCateList = new ArrayList<>();
        garmentTypeList = new ArrayList<>();
        garmentCatIdList = new ArrayList<>();
        garmentDisList = new ArrayList<>();
        // Ids of the full list in response order, read by the touch listener and copied into
        // garmentIdList by filter and filter2.
        ImageIdNameArrayListForClick = new ArrayList<>();
        garmentColorList = new ArrayList<>();
        garmentMaterialList = new ArrayList<>();
        garmentSizeList = new ArrayList<>();
        garmentBrandList = new ArrayList<>();
        ImageId2NameArrayListForClick = new ArrayList<>();
        garmentGenderList = new ArrayList<>();
        garmentGarmIdList = new ArrayList<>();
        garmentTitleNameList1 = new ArrayList<>();
        garmentUrlList1 = new ArrayList<>();
        garmentGenList1 = new ArrayList<>();
        garmentPriceList1 = new ArrayList<>();
        garmentDescriptionList1 = new ArrayList<>();
        garmentCateList1 = new ArrayList<>();
        garmentDisList1 = new ArrayList<>();
        garmentTypeList1 = new ArrayList<>();
        garmentCatIdList1 = new ArrayList<>();
        garmentIdList = new ArrayList<>();
        garmentColorList1 = new ArrayList<>();
        garmentMaterialList1 = new ArrayList<>();
        garmentSizeList1 = new ArrayList<>();
        garmentBrandList1 = new ArrayList<>();
        garmentId2List = new ArrayList<>();
        garmentGenderList1 = new ArrayList<>();
        garmentGarmIdList1 = new ArrayList<>();
        // Product rows for ProductAdapter; the parsers append to it and then reverse it.
        ListOfdataAdapter = new ArrayList<>();

        // Tells the RecyclerView that content changes never change its own size, so adapter
        // updates need not trigger a full relayout.
        shimmerRecyclerView.setHasFixedSize(true);

        // Observes taps on items without consuming any touch.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // One GestureDetector serves every touch this listener sees.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {

                    // Returning true lets only a completed single tap pass the check in
                    // onInterceptTouchEvent; scrolls and long presses do not.
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

                // Null when the touch lands between items, which skips the lookup below.
                view = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {

                    // Which lists are read depends on the adapter on screen. The full-list adapter
                    // pairs with garmentTitleNameList and ImageIdNameArrayListForClick, and the
                    // search adapter recyclerViewadapter1 pairs with garmentTitleNameList1 and
                    // garmentIdList.
                    if (shimmerRecyclerView.getAdapter() == recyclerViewadapter) {
                        // The adapter position indexes the unsuffixed lists directly.
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);

                        String TempImageName = garmentTitleNameList.get(RecyclerViewItemPosition);
                        String TempImageId = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);


                        // Closes the search field once an item has been tapped.
                        MenuItemCompat.collapseActionView(searchItem);

                    } else if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {

                        // Here the position indexes the lists that filter and filter2 fill in
                        // step.
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);

                        String TempImageName = garmentTitleNameList1.get(RecyclerViewItemPosition);
                        String TempImageId = garmentIdList.get(RecyclerViewItemPosition);

                        MenuItemCompat.collapseActionView(searchItem);

                    }

                }

                // Always false, so the RecyclerView keeps the touch and goes on scrolling; the tap
                // is only observed here.
                return false;
            }

            // Requests to stop intercepting need no action, since this listener never intercepts.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            // Not reached for ordinary touches, because onInterceptTouchEvent never returns true.
            @Override
            public void onTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

            }
        });


        // Any other value loads nothing in this method.
        if (C.getpostmove().equals("Garment Stores")) {
            // Both filters are cleared so the first load is unfiltered. Only this branch loads the
            // filter options that allFilter needs.
            C.setArea("");
            C.setGarmentCategory("");
            callGarmentData();
            // The two requests are independent; their replies may come back in either order, and
            // onResult tells them apart by tag.
            callGarmentFilterData();
        } else if (C.getpostmove().equals("Boutique")) {
            // Logs garmentGenderList, which is still empty at this point because no filter
            // response has been parsed.
            Log.d("spinnerLog2", String.valueOf(garmentGenderList));
            // No filter request is sent for Boutique, so garmentCategoryList stays null in this
            // section.
            callBiutiqueData();
        }

        // Both known sections open the same MF screen; any other value of C.getpostmove() makes
        // the tap do nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (C.getpostmove().equals("Garment Stores")) {

                    Intent intent = new Intent(getActivity(), MF.class);
                    startActivity(intent);
                }
                if (C.getpostmove().equals("Boutique")) {

                    Intent intent = new Intent(getActivity(), MF.class);
                    startActivity(intent);
                }

            }
        });

        // Raises the add button above its siblings so the grid does not cover it.
        button.bringToFront();

        // show the guided tour only the first time
        sessionAnim = new UserSession(getActivity());
        // The flag is read once per view creation; after the first run the tour is skipped.
        if (sessionAnim.getFirstTimeForProduct()){
            // tapview needs v, which was assigned above.
            tapview();

            // Cleared right after start, so the tour is not shown again even if the user leaves
            // partway through.
            sessionAnim.setFirstTimeForProduct(false);
        }

        return v;
    }

    /**
     * Looks both targets up in v by id, so it must run after onCreateView has inflated the layout
     * that holds btnAllFilter and fab.
     */
    private void tapview() {
        // Two steps, the filter button and then the add button. Because cancelable(false) is set,
        // each target must be tapped to advance.
        TapTargetSequence sequence = new TapTargetSequence(getActivity())
                .targets(

                        TapTarget.forView(v.findViewById(com.obdetec.gsmartmanage.R.id.btnAllFilter), "Filter List",
                                "Filter your product by category and sub-category.")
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

                        TapTarget.forView(v.findViewById(com.obdetec.gsmartmanage.R.id.fab), "Add Product",
                                "You can add your product here !")
                                .targetCircleColor(com.obdetec.gsmartmanage.R.color.color_primary)
                                .titleTextColor(com.obdetec.gsmartmanage.R.color.entry_field)
                                .titleTextSize(25)
                                .descriptionTextSize(15)
                                .descriptionTextColor(com.obdetec.gsmartmanage.R.color.entry_field)
                                .drawShadow(true)
                                .cancelable(false)
                                .tintTarget(true)
                                .transparentTarget(true)
                                .outerCircleColor(com.obdetec.gsmartmanage.R.color.color_primary));

        // On finish the flag is written false again and a toast confirms; the step and cancel
        // callbacks do nothing.
        sequence.listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {
                sessionAnim.setFirstTimeForProduct(false);
                Toast.makeText(getActivity(), " You are ready to go !",Toast.LENGTH_LONG).show();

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
     * Sends both filters as they stand, where an empty string means no filter. The 2 and the tag
     * "garmentData" must match the checks in onResult.
     */
    public void callGarmentData() {
        // The map is handed to NetworkController together with this fragment as listener, so the
        // reply comes back to onResult here.
        HashMap<String, String> param = new HashMap<>();
        param.put("email", email);
        param.put("sha", C.getsha());
        // id comes from the arguments or from C, as settled in onCreateView.
        param.put("id", id);
        // Empty string for Show All, otherwise the gender text from garmentGenderList that
        // allFilter stored.
        param.put("gen", C.getArea());
        // Empty string for Show All, otherwise the category text from garmentCategoryList that
        // allFilter stored.
        param.put("cate", C.getGarmentCategory());
        // Until the reply is parsed, the grid keeps showing whatever it held, unless the caller
        // cleared the lists first.
        NetworkController.getInstance().connect(getActivity(), 2, "garmentData", NC.getMethod("3001", "1"), 1, param, this);
        // Stops the refresh indicator as soon as the request is queued, not when the response
        // arrives.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The response goes to GarmentFilterData, which builds the spinner lists that allFilter reads.
     */
    public void callGarmentFilterData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("sha", C.getsha());
        // The same id as in callGarmentData, sent here under the key "garm_id".
        param.put("garm_id", id);
        // The code 2 and the tag "garmentFilterData" route the reply to GarmentFilterData through
        // onResult.
        NetworkController.getInstance().connect(getActivity(), 2, "garmentFilterData", NC.getMethod("3001", "8"), 1, param, this);
        // As in callGarmentData, the indicator stops when the request is queued.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The response goes to BoutiqueData through onResult under the tag "boutiqueData".
     */
    public void callBiutiqueData() {
        HashMap<String, String> param = new HashMap<>();
        // Email, sha and id only; boutique requests carry no gender or category filter.
        param.put("email", email);
        param.put("sha", C.getsha());
        param.put("id", id);
        NetworkController.getInstance().connect(getActivity(), 2, "boutiqueData", NC.getMethod("6001", "1"), 1, param, this);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Handles a gender choice. Position 0 clears the gender filter, and any other position stores
     * the entry of garmentGenderList at that position. Either way the shown list sets are emptied,
     * the adapters are notified, and callGarmentData reloads with the new filter.
     */
    private class ItemSelectedListenerGender implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            if (position == 0) {
                Log.d("spinnerSelct", String.valueOf(position));
                C.setArea("");
                garmentTitleNameList.clear();
                garmentUrlList.clear();
                garmentPriceList.clear();
                ImageIdNameArrayListForClick.clear();
                garmentCatIdList.clear();
                garmentDescriptionList.clear();
                garmentTitleNameList1.clear();
                garmentUrlList1.clear();
                garmentPriceList1.clear();
                garmentIdList.clear();
                garmentCatIdList1.clear();
                garmentDescriptionList1.clear();
                // Notifies only when an adapter exists; before the first load recyclerViewadapter
                // is still null.
                if (ListOfdataAdapter != null && recyclerViewadapter != null) {
                    ListOfdataAdapter.clear();
                    recyclerViewadapter.notifyDataSetChanged();
                    if (recyclerViewadapter1 != null) {
                        recyclerViewadapter1.notifyDataSetChanged();
                    }
                }

                callGarmentData();
            } else {
                // The position indexes garmentGenderList, the same list the gender spinner's
                // adapter wraps in allFilter, so index 0 is "Show All".
                Log.d("spinnerSelct2", String.valueOf(garmentGenderList.get(position)));
                C.setArea(garmentGenderList.get(position));

                garmentTitleNameList.clear();
                garmentUrlList.clear();
                garmentPriceList.clear();
                ImageIdNameArrayListForClick.clear();
                garmentCatIdList.clear();
                garmentDescriptionList.clear();
                // The size lists are emptied on this path but not on the position-0 path.
                garmentSizeList.clear();
                garmentTitleNameList1.clear();
                garmentUrlList1.clear();
                garmentPriceList1.clear();
                garmentIdList.clear();
                garmentCatIdList1.clear();
                garmentDescriptionList1.clear();
                garmentSizeList1.clear();
                if (ListOfdataAdapter != null && recyclerViewadapter != null) {
                    ListOfdataAdapter.clear();
                    recyclerViewadapter.notifyDataSetChanged();
                    if (recyclerViewadapter1 != null) {
                        recyclerViewadapter1.notifyDataSetChanged();
                    }
                }
                callGarmentData();
            }
            // Needs garmentGenderFilter, which only allFilter assigns.
            garmentGenderFilter.setSelection(position);

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Runs each time the menu is prepared, fetching the search item again and replacing both
     * listeners.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // The menu must contain menu_search with a SearchView action view, or the calls below
        // throw.
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        // getActionView returns the view declared for the item; the cast requires it to be the
        // androidx SearchView.
        searchView =
                (SearchView) MenuItemCompat.getActionView(searchItem);
        // Submit and each text change run the same steps, so pressing enter rebuilds the results
        // that typing has already built.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String search) {

                // The section comes from C.getpostmove(); for any other value the query is ignored
                // but still reported as handled.
                if (C.getpostmove().equals("Garment Stores")) {
                    // An empty query restores the full list. The else branch needs at least one
                    // character, because substring(0, 1) throws on an empty string.
                    if (search.isEmpty() && search.length() == 0) {
                        // Garment Stores passes colors in the third slot where Boutique passes
                        // descriptions. The same pairing is used in every ProductSearchAdapter built in this class.
                        recyclerViewadapter = new ProductSearchAdapter(garmentTitleNameList, garmentUrlList, garmentColorList, garmentPriceList, getActivity());
                        // The full list comes back through ProductSearchAdapter over the per-field
                        // lists, in response order, rather than through the reversed
                        // ProductAdapter.
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    } else {
                        // ListOfdataAdapter is emptied here, so the full list is later shown
                        // through ProductSearchAdapter built from the per-field lists, not through
                        // ListOfdataAdapter.
                        ListOfdataAdapter.clear();
                        // Notifies only when an adapter exists, so a search before the first load
                        // does not touch a null adapter.
                        if (recyclerViewadapter != null) {
                            recyclerViewadapter.notifyDataSetChanged();
                        }
                        // Case is normalised before matching, so "shIRT" becomes "Shirt". Only
                        // titles containing that exact-case text then match.
                        filter(search.substring(0, 1).toUpperCase() + search.substring(1).toLowerCase());

                    }
                } else if (C.getpostmove().equals("Boutique")) {

                    // Boutique follows the same steps, with descriptions in the third slot and
                    // filter2 for the matching.
                    if (search.isEmpty() && search.length() == 0) {
                        recyclerViewadapter = new ProductSearchAdapter(garmentTitleNameList, garmentUrlList, garmentDescriptionList, garmentPriceList, getActivity());
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    } else {
                        ListOfdataAdapter.clear();
                        if (recyclerViewadapter != null) {
                            recyclerViewadapter.notifyDataSetChanged();
                        }
                        // For example "dRESS" becomes "Dress" before filter2 matches it against
                        // the titles.
                        filter2(search.substring(0, 1).toUpperCase() + search.substring(1).toLowerCase());
                    }
                }

                // Returning true marks the submit as handled, so the SearchView takes no default
                // action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String search) {

                // Runs on every keystroke, so each character rebuilds the result lists and sets a
                // new adapter.
                if (C.getpostmove().equals("Garment Stores")) {
                    if (search.isEmpty() && search.length() == 0) {
                        recyclerViewadapter = new ProductSearchAdapter(garmentTitleNameList, garmentUrlList, garmentColorList, garmentPriceList, getActivity());
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    } else {
                        ListOfdataAdapter.clear();
                        if (recyclerViewadapter != null) {
                            recyclerViewadapter.notifyDataSetChanged();
                        }
                        // Each keystroke matches again against the full lists, so deleting
                        // characters widens the results.
                        filter(search.substring(0, 1).toUpperCase() + search.substring(1).toLowerCase());
                    }

                } else if (C.getpostmove().equals("Boutique")) {

                    if (search.isEmpty() && search.length() == 0) {
                        recyclerViewadapter = new ProductSearchAdapter(garmentTitleNameList, garmentUrlList, garmentDescriptionList, garmentPriceList, getActivity());
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    } else {
                        ListOfdataAdapter.clear();
                        if (recyclerViewadapter != null) {
                            recyclerViewadapter.notifyDataSetChanged();
                        }
                        filter2(search.substring(0, 1).toUpperCase() + search.substring(1).toLowerCase());
                    }
                }
                // Returning true marks the change as handled.
                return true;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Closing the search always returns to the full list for the current section.
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) {
                    recyclerViewadapter.notifyDataSetChanged();
                }
                if (C.getpostmove().equals("Garment Stores")) {
                    recyclerViewadapter = new ProductSearchAdapter(garmentTitleNameList, garmentUrlList, garmentColorList, garmentPriceList, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else if (C.getpostmove().equals("Boutique")) {
                    recyclerViewadapter = new ProductSearchAdapter(garmentTitleNameList, garmentUrlList, garmentDescriptionList, garmentPriceList, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }
                // Returning true tells the SearchView that this listener has handled the close, so
                // it does not run its own close behaviour.
                return true;
            }
        });

    }

    /**
     * Keeps the titles that contain text, copies every field of each match into the *1 lists, and
     * shows them through recyclerViewadapter1.
     */
    public void filter(String text) {
        // Predicates.containsPattern with the quoted text finds it literally anywhere in the
        // title, case-sensitively.
        Collection<String> filterList = Collections2.filter(garmentTitleNameList, Predicates.containsPattern(Pattern.quote(text)));

        // Collections2.filter returns a live view; copying it into a list fixes the matches before
        // the loop below reads them.
        ArrayList<String> gg = Lists.newArrayList(filterList);

        // The *1 lists are cleared and refilled together, so index i in each of them describes the
        // same match.
        garmentTitleNameList1.clear();
        garmentUrlList1.clear();
        garmentPriceList1.clear();
        garmentGenList1.clear();
        garmentIdList.clear();
        garmentCatIdList1.clear();
        garmentDescriptionList1.clear();
        garmentCateList1.clear();
        garmentDisList1.clear();
        garmentTypeList1.clear();
        garmentColorList1.clear();
        garmentMaterialList1.clear();
        garmentSizeList1.clear();
        garmentBrandList1.clear();

        // from only grows, because the matches come out in the same order as garmentTitleNameList.
        int from = 0;
        for (int i = 0; i < gg.size(); i++) {

            garmentTitleNameList1.add(gg.get(i));
            // Maps a match back to its row in the full lists. Every unsuffixed list read below
            // must hold at least as many entries as garmentTitleNameList, or get throws.
            int IdindexOf = from + garmentTitleNameList.subList(from, garmentTitleNameList.size()).indexOf(gg.get(i));
            // Searching from one past the previous match sends duplicate titles to different rows:
            // for titles Shirt, Pant, Shirt and text Shirt, the first match maps to index 0 and
            // the second to index 2.
            from = IdindexOf + 1;
            String urlList1 = garmentUrlList.get(IdindexOf);
            garmentUrlList1.add(urlList1);

            String price = garmentPriceList.get(IdindexOf);
            garmentPriceList1.add(price);

            String gen = this.garmentGenList.get(IdindexOf);
            garmentGenList1.add(gen);

            String desc = garmentDescriptionList.get(IdindexOf);
            String cate = garmentCateList.get(IdindexOf);
            String type = garmentTypeList.get(IdindexOf);
            String color = garmentColorList.get(IdindexOf);
            String dis = garmentDisList.get(IdindexOf);
            // The id goes into garmentIdList, which the touch listener reads for taps on search
            // results.
            String idd = ImageIdNameArrayListForClick.get(IdindexOf);
            String catId = garmentCatIdList.get(IdindexOf);
            String material = garmentMaterialList.get(IdindexOf);
            String size = garmentSizeList.get(IdindexOf);
            String brand = garmentBrandList.get(IdindexOf);


            garmentDescriptionList1.add(desc);
            garmentCateList1.add(cate);
            garmentTypeList1.add(type);
            garmentColorList1.add(color);
            garmentDisList1.add(dis);
            garmentIdList.add(idd);
            garmentCatIdList1.add(catId);
            garmentMaterialList1.add(material);
            garmentSizeList1.add(size);
            garmentBrandList1.add(brand);

        }
        // Results get their own adapter so the touch listener can tell which lists to index.
        recyclerViewadapter1 = new ProductSearchAdapter(garmentTitleNameList1, garmentUrlList1, garmentColorList1, garmentPriceList1, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }

    /**
     * Boutique matching: keeps the titles that contain text, copies six fields of each match into
     * the *1 lists, and shows them through recyclerViewadapter1.
     */
    public void filter2(String text) {
        // Boutique variant: only title, url, price, description, id and category id are carried
        // into the result lists.
        Collection<String> filterList = Collections2.filter(garmentTitleNameList, Predicates.containsPattern(Pattern.quote(text)));

        ArrayList<String> gg = Lists.newArrayList(filterList);
        garmentTitleNameList1.clear();
        garmentUrlList1.clear();
        garmentPriceList1.clear();
        garmentIdList.clear();
        garmentCatIdList1.clear();
        garmentDescriptionList1.clear();

        int from = 0;
        for (int i = 0; i < gg.size(); i++) {

            garmentTitleNameList1.add(gg.get(i));
            // The same forward search as in filter, so duplicate titles reach separate rows.
            int IdindexOf = from + garmentTitleNameList.subList(from, garmentTitleNameList.size()).indexOf(gg.get(i));
            from = IdindexOf + 1;
            String urlList1 = garmentUrlList.get(IdindexOf);
            garmentUrlList1.add(urlList1);

            String price = garmentPriceList.get(IdindexOf);
            garmentPriceList1.add(price);

            String desc = garmentDescriptionList.get(IdindexOf);
            String idd = ImageIdNameArrayListForClick.get(IdindexOf);
            String catId = garmentCatIdList.get(IdindexOf);

            garmentDescriptionList1.add(desc);
            garmentIdList.add(idd);
            garmentCatIdList1.add(catId);


        }
        // Descriptions fill the third slot here, matching the Boutique reset adapters in
        // onPrepareOptionsMenu.
        recyclerViewadapter1 = new ProductSearchAdapter(garmentTitleNameList1, garmentUrlList1, garmentDescriptionList1, garmentPriceList1, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }

    /**
     * Forwards the uri to mListener when one is set, and does nothing while it is null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so nothing is forwarded once the fragment is detached.
        mListener = null;
    }

    /**
     * Implemented by a host that wants the uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

    /**
     * Posts sha, table and id with a progress dialog that is dismissed when a response arrives.
     */
    public void deleteItem(final String id, final String table) {

        // The dialog is shown before the request is built and stays up until the success listener
        // dismisses it.
        progressDialog = new ProgressDialog(getActivity(),
                com.obdetec.gsmartmanage.R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Processing...");
        progressDialog.show();

        // The address comes from NC.getMethod with "0" and "20"; the body is supplied later by
        // getParams.
        StringRequest request = new StringRequest(Request.Method.POST, NC.getMethod("0", "20"), new Response.Listener<String>(
        ) {
            @Override
            public void onResponse(String response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                // Any response containing "success" anywhere counts as done. Any other text is
                // shown to the user as it is.
                if (response.contains("success")) {
                    // The custom toast layout is inflated with getActivity(), so the fragment must
                    // still be attached when the response arrives.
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
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                            getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                    // set a message
                    TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                    // Any reply without "success" is shown word for word.
                    text.setText(response);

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
                    public void onErrorResponse(VolleyError error) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                        // set a message
                        TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        // With no message the text reads "Failed to Submit!null", since Java
                        // string concatenation turns a null into "null".
                        text.setText("Failed to Submit!" + error.getMessage());

                        // Toast...
                        Toast toast = new Toast(getActivity());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable rejects null values, so sha, table and id must all be non-null when
                // Volley builds the body.
                Map<String, String> params = new Hashtable<String, String>();
                // sha comes from C at send time, not at the moment deleteItem was called.
                params.put("sha", C.getsha());
                params.put("table", table);
                params.put("id", id);


                return params;
            }

        };

        // A new queue is made for this single request.
        RequestQueue queue;
        // On API 19 and below, Play services first updates the security provider so that TLS 1.2
        // can be used. If that fails, the method returns and nothing is sent.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
            try {
                // installIfNeeded blocks until the security provider is up to date or an exception
                // is thrown.
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                // Prompt the user to install/update/enable Google Play services.
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getContext());
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                // Without Play services the method returns without sending and without any
                // message.
                return;
            }
            HurlStack hurlStack = null;
            try {
                // Falls back to the default stack when the TLS factory cannot be built.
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
            // The cast selects the newRequestQueue overload that takes an HttpStack.
            queue = Volley.newRequestQueue(this.getActivity(), (HttpStack) hurlStack);
        }
        else{
            // Versions above API 19 use Volley's default stack.
            queue = Volley.newRequestQueue(getActivity());
        }
        // 30-second timeout, no retries, backoff multiplier 1.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley.newRequestQueue starts the queue, so adding the request sends it.
        queue.add(request);
    }

    @Override
    public void onRefresh() {

        if (C.getpostmove().equals("Garment Stores")) {

            // The reload runs 2.5 s after the pull, while the toast below shows at once.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        // Both reloads run, so the filter options are refreshed along with the
                        // list.
                        callGarmentData();
                        callGarmentFilterData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2500);

            Toast.makeText(getActivity(), "Refresh", Toast.LENGTH_SHORT).show();
        }

        else if (C.getpostmove().equals("Boutique")){

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        // Boutique sends only its data request, since it has no filter options.
                        callBiutiqueData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2500);

            Toast.makeText(getActivity(), "Refresh", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the filter dialog. garmentCategoryList is created only in GarmentFilterData, so that
     * response must have arrived before this runs.
     */
    public void allFilter(final int spinnerGarmentCategoryPosition, final int spinnerGarmentGenderPosition) {
        // Each call builds a new dialog, so the spinners and adapters below belong to this opening
        // only.
        builder = new AlertDialog.Builder(getActivity());
        inflater = getLayoutInflater();
        // Inflated with a null root, so the dialog supplies the parent when setView attaches it.
        dialogLayout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.spinnerfilter, null);
        llGarmentFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.llGarmentFilter);
        llGarmentFilter.setVisibility(View.VISIBLE);

        garmentCategoryFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.garmentCategoryFilter);
        garmentGenderFilter = dialogLayout.findViewById(com.obdetec.gsmartmanage.R.id.garmentGenderFilter);

        builder.setView(dialogLayout);

        // Both adapters wrap the live lists, so a later GarmentFilterData call that clears
        // garmentGenderList changes what this spinner shows.
        daGarmentCategoryFilter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, garmentCategoryList);
        daGarmentGenderFilter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, garmentGenderList);

        daGarmentCategoryFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
        daGarmentGenderFilter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);

        // Setting an adapter makes each spinner show its first entry until setSelection moves it.
        garmentCategoryFilter.setAdapter(daGarmentCategoryFilter);
        garmentGenderFilter.setAdapter(daGarmentGenderFilter);

        // The dialog reopens on the choices last confirmed with OK. Cancel leaves those choices
        // unchanged.
        garmentCategoryFilter.setSelection(spinnerGarmentCategoryPosition);
        garmentGenderFilter.setSelection(spinnerGarmentGenderPosition);

        // The tag row lives in the fragment view, not in the dialog, so it stays on screen after
        // the dialog closes.
        filterTag = v.findViewById(com.obdetec.gsmartmanage.R.id.llFilterTags);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The fields are written through ProductsFragment.this because the method
                // parameters of the same name shadow them.
                ProductsFragment.this.spinnerGarmentCategoryPosition = garmentCategoryFilter.getSelectedItemPosition();
                ProductsFragment.this.spinnerGarmentGenderPosition = garmentGenderFilter.getSelectedItemPosition();

                // Cleared first so that pressing OK again does not stack the old tags.
                filterTag.removeAllViews();
                filterTag.setVisibility(View.VISIBLE);

                // Fresh tag views on every OK, so the listeners of earlier tags leave with the
                // views that removeAllViews dropped.
                TextView txtGenderTag = new TextView(getActivity());
                TextView txtCategoryTag = new TextView(getActivity());

                // Two separate but identical params objects, each given a 10-pixel left margin
                // below.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                params1.setMargins(10, 0, 0, 0);
                params.setMargins(10, 0, 0, 0);
                txtGenderTag.setLayoutParams(params);
                txtCategoryTag.setLayoutParams(params1);

                // Concatenation with "" turns the selected item into its text.
                txtGenderTag.setText(garmentGenderFilter.getSelectedItem() + "");
                txtCategoryTag.setText(garmentCategoryFilter.getSelectedItem() + "");

                txtGenderTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));
                txtCategoryTag.setBackgroundColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.color_primary));

                txtGenderTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));
                txtCategoryTag.setTextColor(getResources().getColor(com.obdetec.gsmartmanage.R.color.darkgray));

                txtGenderTag.setPadding(10, 10, 10, 10);
                txtCategoryTag.setPadding(10, 10, 10, 10);
                // One 40×40 close icon, tinted black, is shared by both tags.
                Bitmap bm = ((BitmapDrawable) getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel)).getBitmap();
                // Scaled to 40 by 40 pixels, with filtering for smoother edges.
                Bitmap bmNew = Bitmap.createScaledBitmap(bm, 40, 40, true);
                BitmapDrawable bmpDrawable = new BitmapDrawable(getResources(), bmNew);
                DrawableCompat.setTint(bmpDrawable, Color.BLACK);
                // The icon sits at the end of each tag, the right side in left-to-right layouts.
                txtGenderTag.setCompoundDrawablesWithIntrinsicBounds(null, null, bmpDrawable, null);
                txtCategoryTag.setCompoundDrawablesWithIntrinsicBounds(null, null, bmpDrawable, null);

                // Position 0 is the "Show All" entry that GarmentFilterData puts first. It means
                // no gender filter and no tag.
                if (ProductsFragment.this.spinnerGarmentGenderPosition == 0) {
                    C.setArea("");
                } else {
                    // This gender text is what callGarmentData later sends as "gen".
                    C.setArea(garmentGenderList.get(ProductsFragment.this.spinnerGarmentGenderPosition));
                    filterTag.addView(txtGenderTag);
                    // Tapping a tag drops only that filter and reloads the list.
                    txtGenderTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resetting the position makes the dialog reopen on Show All.
                            ProductsFragment.this.spinnerGarmentGenderPosition = 0;
                            C.setArea("");
                            filterTag.removeView(txtGenderTag);
                            // Reloads with the category filter, if any, still applied.
                            callGarmentData();
                        }
                    });
                }

                // The category follows the same rule: position 0 means Show All, no filter and no
                // tag.
                if (ProductsFragment.this.spinnerGarmentCategoryPosition == 0) {
                    C.setGarmentCategory("");
                } else {
                    // This category text is what callGarmentData later sends as "cate".
                    C.setGarmentCategory(garmentCategoryList.get(ProductsFragment.this.spinnerGarmentCategoryPosition));
                    filterTag.addView(txtCategoryTag);
                    txtCategoryTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProductsFragment.this.spinnerGarmentCategoryPosition = 0;
                            C.setGarmentCategory("");
                            filterTag.removeView(txtCategoryTag);
                            // Reloads with the gender filter, if any, still applied.
                            callGarmentData();
                        }
                    });

                }
                // Reloads once with both filters applied, whether or not either changed.
                callGarmentData();

            }
        });

        // Resets both filters and both positions, removes the tags and reloads the list
        // unfiltered.
        builder.setNeutralButton("Clear all", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                C.setArea("");
                C.setGarmentCategory("");
                ProductsFragment.this.spinnerGarmentGenderPosition = 0;
                ProductsFragment.this.spinnerGarmentCategoryPosition = 0;
                filterTag.removeAllViews();
                // INVISIBLE keeps the tag row's space in the layout.
                filterTag.setVisibility(View.INVISIBLE);
                callGarmentData();
            }
        });

        // Cancel leaves C's values, the positions and the tags as they were.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Only the three buttons can close the dialog.
        builder.setCancelable(false);
        // Shows the dialog; any of its three buttons also dismisses it.
        builder.show();


    }

    @Override
    public void onResult(int i, boolean log, String s, JSONArray jsonArray, VolleyError volleyError, ProgressDialog progressDialog) {

        // The 2 and the tags are the values passed to connect in callGarmentData,
        // callGarmentFilterData and callBiutiqueData. An unknown tag is ignored.
        if (i == 2) {
            if (log) {
                // A switch on a String compares with equals, so the tags must match the ones
                // passed to connect exactly.
                switch (s) {
                    case "garmentData":
                        // Each parser is guarded so that a failure still reaches the dialog
                        // dismissal below.
                        try {
                            GarmentData(jsonArray);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "garmentFilterData":
                        try {
                            GarmentFilterData(jsonArray);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "boutiqueData":
                        try {
                            BoutiqueData(jsonArray);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            } else {
                // Shown when the request with code 2 did not succeed. The lists keep their
                // previous contents.
                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        } else if (i == 1) {
            if (log) {
                // Code 1 only logs; no request in this class is sent with code 1.
                Log.e("MainActivity", "onResult() called 1");
            }
        }
        // Runs for every result, success or not, so a dialog passed in by the caller is never left
        // open.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Boutique rows carry only name, image, price, description, id and cat_id.
     */
    public void BoutiqueData(JSONArray jsonArray) {
        Log.d("boutickRes22", String.valueOf(jsonArray));

        Product GetDataAdapter1;

        // Clears the six boutique lists and the Product list; the *1 lists and the garment-only
        // lists keep their old contents.
        ListOfdataAdapter.clear();
        garmentTitleNameList.clear();
        garmentUrlList.clear();
        garmentPriceList.clear();
        garmentDescriptionList.clear();
        ImageIdNameArrayListForClick.clear();
        garmentCatIdList.clear();
        // One Product per array element, in response order.
        for (int i = 0; i < jsonArray.length(); i++) {

            GetDataAdapter1 = new Product();

            JSONObject json = null;
            try {
                // getJSONObject throws when the element is not an object; the catch then leaves
                // the Product empty and it is still added.
                json = jsonArray.getJSONObject(i);

                GetDataAdapter1.setImageTitle(json.getString(garmentName));

                // Names are stored unchanged here, unlike GarmentData, which replaces slashes.
                garmentTitleNameList.add(json.getString(garmentName));

                GetDataAdapter1.setImageUrl(json.getString(Image_URL));
                this.garmentUrlList.add(json.getString(Image_URL));

                GetDataAdapter1.setPrice(json.getString(garmentPrice));
                this.garmentPriceList.add(json.getString(garmentPrice));

                GetDataAdapter1.setDescription(json.getString(garmentDescription));
                garmentDescriptionList.add(json.getString(garmentDescription));

                GetDataAdapter1.setId(json.getString("id"));
                ImageIdNameArrayListForClick.add(json.getString("id"));

                GetDataAdapter1.setCatid(json.getString("cat_id"));
                garmentCatIdList.add(json.getString("cat_id"));


            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // A row is added even when a field was missing; it carries only the fields set before
            // the exception.
            ListOfdataAdapter.add(GetDataAdapter1);

        }
        // Only the display list is reversed. The per-field lists that search and taps read stay in
        // response order.
        Collections.reverse(ListOfdataAdapter);
        // For a response of A, B, C the grid shows C, B, A, while garmentTitleNameList stays A, B,
        // C.
        recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter);

        // The empty-state views follow garmentTitleNameList, not the adapter list.
        if (garmentTitleNameList.isEmpty()) {

            // Both empty-state views are shown together when the response has no rows.
            TextView textView = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
            TextView textPro = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
            textPro.setVisibility(View.VISIBLE);

            textView.setVisibility(View.VISIBLE);
        } else {

            TextView textView = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);

            TextView textPro = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
            textPro.setVisibility(View.INVISIBLE);

            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Replaces the garment list with the response from callGarmentData.
     */
    public void GarmentData(JSONArray jsonArray) {
        Log.d("GarmentData1", String.valueOf(jsonArray));

        Product GetDataAdapter1;


        // These lists and their *1 counterparts are emptied before parsing, so indices start again
        // at 0.
        garmentTitleNameList.clear();
        garmentUrlList.clear();
        garmentPriceList.clear();
        ImageIdNameArrayListForClick.clear();
        garmentCatIdList.clear();
        garmentDescriptionList.clear();
        garmentSizeList.clear();
        garmentGenList.clear();
        garmentCateList.clear();
        garmentTypeList.clear();
        garmentColorList.clear();
        garmentMaterialList.clear();
        garmentDisList.clear();
        garmentBrandList.clear();

        garmentTitleNameList1.clear();
        garmentUrlList1.clear();
        garmentPriceList1.clear();
        garmentIdList.clear();
        garmentCatIdList1.clear();
        garmentDescriptionList1.clear();
        garmentSizeList1.clear();


        // Notifies only when an adapter exists. On the first load recyclerViewadapter is still
        // null and ListOfdataAdapter is already empty.
        if (ListOfdataAdapter != null && recyclerViewadapter != null) {
            ListOfdataAdapter.clear();
            recyclerViewadapter.notifyDataSetChanged();
            if (recyclerViewadapter1 != null) {
                recyclerViewadapter1.notifyDataSetChanged();
            }
        }

        // One Product per array element, in response order.
        for (int i = 0; i < jsonArray.length(); i++) {

            GetDataAdapter1 = new Product();

            JSONObject json = null;
            try {
                // getJSONObject throws when the element is not an object; the catch then leaves
                // the Product empty and it is still added.
                json = jsonArray.getJSONObject(i);

                // A slash in a title becomes an apostrophe, so "Men/Women" shows as "Men'Women".
                // The name list gets the same value, so search matches what is displayed.
                GetDataAdapter1.setImageTitle(json.getString(garmentName).replace("/", "'"));

                garmentTitleNameList.add(json.getString(garmentName).replace("/", "'"));

                GetDataAdapter1.setImageUrl(json.getString(Image_URL));
                this.garmentUrlList.add(json.getString(Image_URL));

                // The key "gen" holds the row's gender.
                GetDataAdapter1.setGen(json.getString(garmentGender));
                garmentGenList.add(json.getString(garmentGender));

                GetDataAdapter1.setPrice(json.getString(garmentPrice));
                this.garmentPriceList.add(json.getString(garmentPrice));

                GetDataAdapter1.setDescription(json.getString(garmentDescription));
                garmentDescriptionList.add(json.getString(garmentDescription));

                // The row's id goes to ImageIdNameArrayListForClick, the list the touch listener
                // and filter read ids from.
                GetDataAdapter1.setId(json.getString("id"));
                ImageIdNameArrayListForClick.add(json.getString("id"));

                GetDataAdapter1.setCatid(json.getString("cat_id"));
                garmentCatIdList.add(json.getString("cat_id"));

                GetDataAdapter1.setCate(json.getString(garmentCategory));
                garmentCateList.add(json.getString(garmentCategory));

                GetDataAdapter1.setType(json.getString(garmentType));
                garmentTypeList.add(json.getString(garmentType));

                GetDataAdapter1.setColor(json.getString(garmentColor));
                garmentColorList.add(json.getString(garmentColor));

                GetDataAdapter1.setMate(json.getString(garmentMaterial));
                garmentMaterialList.add(json.getString(garmentMaterial));

                GetDataAdapter1.setDis(json.getString(garmentDis));
                garmentDisList.add(json.getString(garmentDis));

                GetDataAdapter1.setSize(json.getString(garmentSize));
                garmentSizeList.add(json.getString(garmentSize));

                GetDataAdapter1.setBrand(json.getString(garmentBrand));
                garmentBrandList.add(json.getString(garmentBrand));


            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // A row whose "price" is missing still adds its Product, and its name, image and
            // gender entries, but nothing from price onward, so the later per-field lists end up
            // shorter than garmentTitleNameList.
            ListOfdataAdapter.add(GetDataAdapter1);

        }
        Collections.reverse(ListOfdataAdapter);
        // ProductAdapter wraps the same list object, so later clears of ListOfdataAdapter show up
        // in it after a notify.
        recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter);

        // Emptiness follows garmentTitleNameList, which stays empty when every row fails to parse
        // even though ListOfdataAdapter holds empty Products.
        if (garmentTitleNameList.isEmpty()) {

            TextView textView = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
            TextView textPro = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
            textPro.setVisibility(View.VISIBLE);

            textView.setVisibility(View.VISIBLE);
        } else {

            TextView textView = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);

            TextView textPro = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
            textPro.setVisibility(View.INVISIBLE);

            textView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Builds the gender and category spinner options from the response to callGarmentFilterData.
     */
    public void GarmentFilterData(JSONArray jsonArray) {
        Log.d("GarmentFilterData", String.valueOf(jsonArray));

        Product GetDataAdapter1;

        // A fresh list, so an adapter made by an earlier allFilter keeps its old contents until
        // the dialog is opened again.
        garmentCategoryList = new ArrayList<>();
        garmentCategoryList.clear();
        // garmentGenderList is cleared in place, so an adapter made by an earlier allFilter sees
        // the change.
        garmentGenderList.clear();
        garmentGarmIdList.clear();

        // "Show All" sits at index 0 in each list, and spinner position 0 relies on it.
        garmentGenderList.add("Show All");
        garmentCategoryList.add("Show All");

        // garmentGarmIdList also starts with "Show All" but is not deduplicated, so it keeps one
        // id per row.
        garmentGarmIdList.add("Show All");


        // One pass over the rows; a row that fails to parse adds nothing after the failing key.
        for (int i = 0; i < jsonArray.length(); i++) {

            GetDataAdapter1 = new Product();

            JSONObject json = null;
            try {
                json = jsonArray.getJSONObject(i);
                // A name seen before is skipped; categories and ids are recorded for every row.
                garmentCategoryList.add(json.getString("category"));
                if (!garmentGenderList.contains(json.getString("name"))) {
                    garmentGenderList.add(json.getString("name"));
                    GetDataAdapter1.setGen(json.getString("name"));
                }

                GetDataAdapter1.setId(json.getString("id"));
                // One id per row, in response order after the "Show All" entry.
                garmentGarmIdList.add(json.getString("id"));

            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        }

        // drop duplicates while keeping the order
        LinkedHashSet<String> hashSet1 = new LinkedHashSet<>(garmentGenderList);
        garmentGenderList.clear();
        garmentGenderList.addAll(hashSet1);
        // Repeated categories collapse here, so the category list does not line up with the gender
        // list by index. allFilter reads each list by its own spinner position.
        LinkedHashSet<String> hashSet2 = new LinkedHashSet<>(garmentCategoryList);
        // Categories Show All, Shirts, Pants, Shirts become Show All, Shirts, Pants, keeping the
        // first occurrence of each.
        garmentCategoryList.clear();
        garmentCategoryList.addAll(hashSet2);

        if (garmentGenderList != null && garmentCategoryList != null) {
            // Reveals the filter row once the options exist.
            linearLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fetches the garment list through its own queue and parses it inline like GarmentData. The
     * category goes under the key "category", where callGarmentData uses "cate".
     */
    public void loadProducts() {
        // Posted to the same address as callGarmentData, but the reply is parsed in the listener
        // below instead of through onResult.
        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("3001", "1"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("ContentValues", response);
                        Log.d("boutickRes",response);

                        Product GetDataAdapter1;

                        // garmentGenList, garmentCateList, garmentTypeList, garmentColorList,
                        // garmentMaterialList, garmentDisList and garmentBrandList are not cleared
                        // here, so new rows are appended after their earlier entries.
                        garmentTitleNameList.clear();
                        garmentUrlList.clear();
                        garmentPriceList.clear();
                        ImageIdNameArrayListForClick.clear();
                        garmentCatIdList.clear();
                        garmentDescriptionList.clear();
                        garmentSizeList.clear();

                        garmentTitleNameList1.clear();
                        garmentUrlList1.clear();
                        garmentPriceList1.clear();
                        garmentIdList.clear();
                        garmentCatIdList1.clear();
                        garmentDescriptionList1.clear();
                        garmentSizeList1.clear();


                        // Notifies only when an adapter exists; before the first load
                        // recyclerViewadapter is still null.
                        if (ListOfdataAdapter != null && recyclerViewadapter != null) {
                            ListOfdataAdapter.clear();
                            recyclerViewadapter.notifyDataSetChanged();
                            if (recyclerViewadapter1 != null) {
                                recyclerViewadapter1.notifyDataSetChanged();
                            }
                        }

                        JSONArray jsonArray = null;
                        try {
                            // If the reply is not a JSON array, the outer catch prints the error
                            // and the lists stay empty from the clears above.
                            jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {

                                GetDataAdapter1 = new Product();

                                JSONObject json = null;
                                try {
                                    json = jsonArray.getJSONObject(i);

                                    GetDataAdapter1.setImageTitle(json.getString(garmentName).replace("/", "'"));

                                    garmentTitleNameList.add(json.getString(garmentName).replace("/", "'"));

                                    GetDataAdapter1.setImageUrl(json.getString(Image_URL));
                                    garmentUrlList.add(json.getString(Image_URL));

                                    GetDataAdapter1.setGen(json.getString(garmentGender));
                                    garmentGenList.add(json.getString(garmentGender));

                                    GetDataAdapter1.setPrice(json.getString(garmentPrice));
                                    garmentPriceList.add(json.getString(garmentPrice));

                                    GetDataAdapter1.setDescription(json.getString(garmentDescription));
                                    garmentDescriptionList.add(json.getString(garmentDescription));

                                    GetDataAdapter1.setId(json.getString("id"));
                                    ImageIdNameArrayListForClick.add(json.getString("id"));

                                    GetDataAdapter1.setCatid(json.getString("cat_id"));
                                    garmentCatIdList.add(json.getString("cat_id"));

                                    GetDataAdapter1.setCate(json.getString(garmentCategory));
                                    garmentCateList.add(json.getString(garmentCategory));

                                    GetDataAdapter1.setType(json.getString(garmentType));
                                    garmentTypeList.add(json.getString(garmentType));

                                    GetDataAdapter1.setColor(json.getString(garmentColor));
                                    garmentColorList.add(json.getString(garmentColor));

                                    GetDataAdapter1.setMate(json.getString(garmentMaterial));
                                    garmentMaterialList.add(json.getString(garmentMaterial));

                                    GetDataAdapter1.setDis(json.getString(garmentDis));
                                    garmentDisList.add(json.getString(garmentDis));

                                    GetDataAdapter1.setSize(json.getString(garmentSize));
                                    garmentSizeList.add(json.getString(garmentSize));

                                    GetDataAdapter1.setBrand(json.getString(garmentBrand));
                                    garmentBrandList.add(json.getString(garmentBrand));


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Added even when a key was missing, so the Product carries only
                                // the fields set before the exception.
                                ListOfdataAdapter.add(GetDataAdapter1);

                            }
                            // Only the Product list is reversed; the per-field lists stay in
                            // response order.
                            Collections.reverse(ListOfdataAdapter);
                            recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());
                            shimmerRecyclerView.setAdapter(recyclerViewadapter);

                            if (garmentTitleNameList.isEmpty()) {

                                TextView textView = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
                                TextView textPro = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                                textPro.setVisibility(View.VISIBLE);

                                textView.setVisibility(View.VISIBLE);
                            } else {

                                TextView textView = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);

                                TextView textPro = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                                textPro.setVisibility(View.INVISIBLE);

                                textView.setVisibility(View.INVISIBLE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error toast shows Volley's message for the failure.
                        LayoutInflater inflater0 = getLayoutInflater(null);
                        View layout0 = inflater0.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                        // set a message
                        TextView text0 = (TextView) layout0.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        text0.setText(error.getMessage());
                        Toast toast0 = new Toast(getActivity());
                        toast0.setDuration(Toast.LENGTH_LONG);
                        toast0.setView(layout0);
                        toast0.show();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                // Built when Volley sends the request, so the email is read from the session at
                // that moment. Hashtable throws if any value is null.
                Map<String, String> params = new Hashtable<String, String>();

                // A new session is read each time Volley builds the body.
                S session =
                        new S(getActivity());
                HashMap<String, String> user = session.getUserDetails();

                String email = user.get("email");

                params.put("email", email);
                params.put("sha", C.getsha());
                // The same id that callGarmentData sends.
                params.put("id", id);
                params.put("gen", C.getArea());
                params.put("category", C.getGarmentCategory());

                return params;
            }

        };


        // A new RequestQueue is created on every call.
        requestQueue = Volley.newRequestQueue(getActivity());
        // 30-second timeout, no retries, backoff multiplier 1.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(RequestOfJSonArray);

    }

    /**
     * Fetches the boutique list through its own queue and parses it inline like BoutiqueData.
     */
    public void runbou() {
        // Posted to the same address as callBiutiqueData, but the reply is parsed in the listener
        // below instead of through onResult.
        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("6001", "1"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("ContentValues", response);
                        Log.d("boutickRes2",response);

                        Product GetDataAdapter1;

                        // Only ListOfdataAdapter is cleared before parsing; the per-field lists
                        // keep their earlier entries and the new rows are appended after them.
                        ListOfdataAdapter.clear();
                        JSONArray jsonArray = null;
                        try {
                            // A reply that is not a JSON array is caught below, leaving
                            // ListOfdataAdapter empty and the adapter unchanged.
                            jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {

                                GetDataAdapter1 = new Product();

                                JSONObject json = null;
                                try {
                                    json = jsonArray.getJSONObject(i);

                                    GetDataAdapter1.setImageTitle(json.getString(garmentName));

                                    garmentTitleNameList.add(json.getString(garmentName));

                                    GetDataAdapter1.setImageUrl(json.getString(Image_URL));
                                    garmentUrlList.add(json.getString(Image_URL));

                                    GetDataAdapter1.setPrice(json.getString(garmentPrice));
                                    garmentPriceList.add(json.getString(garmentPrice));

                                    GetDataAdapter1.setDescription(json.getString(garmentDescription));
                                    garmentDescriptionList.add(json.getString(garmentDescription));

                                    GetDataAdapter1.setId(json.getString("id"));
                                    ImageIdNameArrayListForClick.add(json.getString("id"));

                                    GetDataAdapter1.setCatid(json.getString("cat_id"));
                                    garmentCatIdList.add(json.getString("cat_id"));


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Added even when a key was missing, so the Product carries only
                                // the fields set before the exception.
                                ListOfdataAdapter.add(GetDataAdapter1);

                            }
                            // Only the Product list is reversed; the per-field lists stay in
                            // response order.
                            Collections.reverse(ListOfdataAdapter);
                            recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());
                            shimmerRecyclerView.setAdapter(recyclerViewadapter);
                            if (garmentTitleNameList.isEmpty()) {

                                TextView textView = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
                                TextView textPro = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                                textPro.setVisibility(View.VISIBLE);

                                textView.setVisibility(View.VISIBLE);
                            } else {

                                TextView textView = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);

                                TextView textPro = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                                textPro.setVisibility(View.INVISIBLE);

                                textView.setVisibility(View.INVISIBLE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LayoutInflater inflater0 = getLayoutInflater(null);
                        View layout0 = inflater0.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                        // set a message
                        TextView text0 = (TextView) layout0.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        text0.setText(error.getMessage());
                        Toast toast0 = new Toast(getActivity());
                        toast0.setDuration(Toast.LENGTH_LONG);
                        toast0.setView(layout0);
                        toast0.show();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new Hashtable<String, String>();

                S session =
                        new S(getActivity());
                HashMap<String, String> user = session.getUserDetails();

                // Read from a new session each time Volley builds the body.
                String email = user.get("email");

                params.put("email", email);
                params.put("sha", C.getsha());
                params.put("id", id);

                return params;
            }

        };
        requestQueue = Volley.newRequestQueue(getActivity());
        // 30-second timeout, no retries, backoff multiplier 1.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(RequestOfJSonArray);

    }

    /**
     * Requests the filter options directly and parses them like GarmentFilterData, except that a
     * category is recorded only together with a gender name not seen before.
     */
    private void getSize() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("3001", "8"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("spinLogGar", response);

                        Product GetDataAdapter1;

                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // A fresh category list, so an adapter made by an earlier allFilter
                            // keeps its old contents until the dialog is opened again.
                            garmentCategoryList = new ArrayList<>();
                            garmentCategoryList.clear();
                            garmentGenderList.clear();
                            garmentGarmIdList.clear();

                            garmentGenderList.add("Show All");
                            garmentCategoryList.add("Show All");

                            garmentGarmIdList.add("Show All");


                            for (int i = 0; i < jsonArray.length(); i++) {

                                GetDataAdapter1 = new Product();

                                JSONObject json = null;
                                try {
                                    json = jsonArray.getJSONObject(i);
                                    // For rows (Men, Shirts), (Men, Pants), (Women, Shirts),
                                    // genders become Show All, Men, Women, and categories become
                                    // Show All, Shirts, Shirts before the deduplication below
                                    // reduces them to Show All, Shirts.
                                    if (!garmentGenderList.contains(json.getString("name"))) {
                                        garmentCategoryList.add(json.getString("category"));
                                        garmentGenderList.add(json.getString("name"));
                                        GetDataAdapter1.setGen(json.getString("name"));
                                    }

                                    GetDataAdapter1.setId(json.getString("id"));
                                    // One id per row, whether or not its name was new.
                                    garmentGarmIdList.add(json.getString("id"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            LinkedHashSet<String> hashSet1 = new LinkedHashSet<>(garmentGenderList);
                            garmentGenderList.clear();
                            garmentGenderList.addAll(hashSet1);
                            // Repeated categories collapse here, so after this step the category
                            // list may be shorter than the gender list.
                            LinkedHashSet<String> hashSet2 = new LinkedHashSet<>(garmentCategoryList);
                            garmentCategoryList.clear();
                            garmentCategoryList.addAll(hashSet2);

                            if (garmentGenderList != null && garmentCategoryList != null) {
                                linearLayout.setVisibility(View.VISIBLE);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every error shows the same fixed message.
                        Toast.makeText(getActivity(), "Can not find URL", Toast.LENGTH_LONG).show();
                    }
                }

        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable rejects null values, so sha and id must be non-null when Volley builds
                // the body.
                Map<String, String> params = new Hashtable<String, String>();

                params.put("sha", C.getsha());
                params.put("garm_id", id);

                return params;


            }
        };

        // add the request to the queue
        RequestQueue requestQueue;
        // On API 19 and below the same provider update and TLS stack set-up as in deleteItem run
        // first, and a Play services failure returns without sending.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(getActivity());
            } catch (GooglePlayServicesRepairableException e) {
                // Prompt the user to install/update/enable Google Play services.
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
            requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        } else {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Volley.newRequestQueue starts the queue, so adding the request sends it.
        requestQueue.add(stringRequest);
    }
}
