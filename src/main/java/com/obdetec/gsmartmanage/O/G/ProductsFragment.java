/*
 * Lists products from a POST request, lets the user narrow them by title and reloads them on
 * pull-to-refresh. onCreateView builds the grid and the empty column lists, then getData calls
 * loadProducts, whose response refills the full lists in server order and installs a reversed
 * Product list. Search text goes to filter, which copies matching rows into the lists ending in 1
 * and installs a ProductSearchAdapter over them; an empty query or closing the search installs one
 * over the full lists instead. The tap listener picks which list set to read by comparing the
 * installed adapter with recyclerViewadapter and recyclerViewadapter1.
 */
package com.obdetec.gsmartmanage.O.G;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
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

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment showing a two-column grid of products loaded by loadProducts, with title search and
 * pull-to-refresh; the floating button opens MF.
 */
public class ProductsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Argument keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    String gen;


    private String loc;

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    private String add;

    public String getadd() {
        return add;
    }

    public void setadd(String add) {
        this.add = add;
    }
    /**
     * Sent as the id parameter of the loadProducts request; set in onCreateView.
     */
    String id;
    /**
     * Keys looked up in each JSON row by loadProducts.
     */
    String Image_Name = "name";

    String Image_URL = "image";
    String Image_Com = "com";
    String Image_Price = "price";
    String Image_Description = "description";
    String Image_Size = "size";
    String Image_Color = "color";
    String Image_Gender = "gender";
    String Image_Material = "material";
    String Image_Type = "type";
    String Image_Shap = "shap";
    String Image_Warranty = "warranty";

    View v;
    private String mParam1;
    FloatingActionButton button;
    private FloatingActionButton button1;

    private String mParam2;
    /**
     * Dialog of the running deleteItem call; set to null once its response arrives.
     */
    ProgressDialog progressDialog;

   /**
    * Set in onPrepareOptionsMenu; the tap listener collapses it after a tap.
    */
   MenuItem searchItem;
    SearchView searchView;

    /**
     * recyclerViewadapter shows the full set (a ProductAdapter after a load, a
     * ProductSearchAdapter after an empty query or close) and recyclerViewadapter1 the filtered
     * set; the tap listener tells them apart by reference.
     */
    RecyclerView.Adapter recyclerViewadapter,recyclerViewadapter1;

    RecyclerView.LayoutManager layoutManagerOfrecyclerView;

    /**
     * Queue for loadProducts, kept across loads and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    StringRequest RequestOfJSonArray;

    /**
     * Index-aligned columns: position i in every list of one set is the same product. Lists
     * without the 1 suffix hold the full server result, and lists ending in 1 hold the rows that
     * filter matched.
     */
    ArrayList<String>ImageTitleNameArrayListForClick, ImageTitleNameArrayListForClick1,
            ImageIdNameArrayListForClick,ImageIdNameArrayListForClick1;
    ArrayList<String>ImageCatidNameArrayListForClick, ImageCatidNameArrayListForClick1,
            ImageMaterialNameArrayListForClick,ImageMaterialNameArrayListForClick1,
            ImageTypeNameArrayListForClick,ImageTypeNameArrayListForClick1,
            ImageShapNameArrayListForClick,ImageShapNameArrayListForClick1,
            ImageWarrantyNameArrayListForClick,ImageWarrantyNameArrayListForClick1;
    ArrayList<String>ImageUrlNameArrayListForClick, ImageUrlNameArrayListForClick1,
            ImageComNameArrayListForClick,ImageComNameArrayListForClick1;
    ArrayList<String>ImagePriceNameArrayListForClick, ImagePriceNameArrayListForClick1,
            ImageDescriptionNameArrayListForClick,ImageDescriptionNameArrayListForClick1;
    ArrayList<String>ImageSizeNameArrayListForClick, ImageSizeNameArrayListForClick1,
            ImageColorNameArrayListForClick,ImageColorNameArrayListForClick1,
            ImageGenderNameArrayListForClick,ImageGenderNameArrayListForClick1;

    Cache cache;
    Context mContext;
    Network network;

    /**
     * Adapter position of the last tapped cell.
     */
    int RecyclerViewItemPosition;

    /**
     * Rows shown by the ProductAdapter that loadProducts installs; reversed after each load.
     */
    List<Product> ListOfdataAdapter;


    /**
     * Cell under the latest touch, set by the tap listener.
     */
    View view;

    private OnFragmentInteractionListener mListener;

    public ProductsFragment() {

    }

    SwipeRefreshLayout swipeRefreshLayout;

    ShimmerRecyclerView shimmerRecyclerView;


    /**
     * Packs param1 and param2 into the arguments under ARG_PARAM1 and ARG_PARAM2, which onCreate
     * reads back.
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

        // A fragment created without arguments leaves mParam1 and mParam2 null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    /**
     * Builds the grid and lists, sets id, installs the tap listener and the floating button's
     * handler, and starts the first load through getData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onPrepareOptionsMenu to be called, which is where the search listeners are
        // attached.
        setHasOptionsMenu(true);
        M.stitle=49;
        M.back=2;
        // Inflate the layout for this fragment

        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_car_objects, container, false);

        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // Two columns: cells fill left to right, then wrap to the next row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);


        shimmerRecyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout=v.findViewById(com.obdetec.gsmartmanage.R.id.simpleSwipeRefreshLayout);
        // This fragment is the refresh listener, so a pull calls onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colors.
        swipeRefreshLayout.setColorScheme(android.R.color.holo_green_dark,android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark,android.R.color.holo_orange_dark);
        swipeRefreshLayout.setRefreshing(false);
        button=v.findViewById(com.obdetec.gsmartmanage.R.id.fab);

        // id is read from the "id" key, and from C.getpostid() when there are no arguments or,
        // as with newInstance's, they do not set that key.
        if (getArguments() != null) {
            id = getArguments().getString("id", C.getpostid());
        } else {
            id = C.getpostid();
        }
        // Every column list must exist before getData runs, because the response handler and
        // filter clear and fill them without null checks.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        mContext = getActivity();
        // Get a Cache object
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024 * 16);
        network = new BasicNetwork(new HurlStack());

        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImageComNameArrayListForClick = new ArrayList<>();
        ImagePriceNameArrayListForClick = new ArrayList<>();
        ImageDescriptionNameArrayListForClick = new ArrayList<>();
        ImageSizeNameArrayListForClick = new ArrayList<>();
        ImageColorNameArrayListForClick = new ArrayList<>();
        ImageCatidNameArrayListForClick = new ArrayList<>();
        ImageIdNameArrayListForClick = new ArrayList<>();
        ImageGenderNameArrayListForClick = new ArrayList<>();
        ImageMaterialNameArrayListForClick = new ArrayList<>();
        ImageTypeNameArrayListForClick = new ArrayList<>();
        ImageShapNameArrayListForClick = new ArrayList<>();
        ImageWarrantyNameArrayListForClick = new ArrayList<>();
        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        ImageComNameArrayListForClick1 = new ArrayList<>();
        ImagePriceNameArrayListForClick1 = new ArrayList<>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<>();
        ImageSizeNameArrayListForClick1 = new ArrayList<>();
        ImageColorNameArrayListForClick1 = new ArrayList<>();
        ImageCatidNameArrayListForClick1 = new ArrayList<>();
        ImageIdNameArrayListForClick1 = new ArrayList<>();
        ImageGenderNameArrayListForClick1 = new ArrayList<>();
        ImageMaterialNameArrayListForClick1 = new ArrayList<>();
        ImageTypeNameArrayListForClick1 = new ArrayList<>();
        ImageShapNameArrayListForClick1 = new ArrayList<>();
        ImageWarrantyNameArrayListForClick1 = new ArrayList<>();
        ListOfdataAdapter = new ArrayList<>();

        // The grid's own size does not depend on its items, so RecyclerView can skip a relayout
        // when they change.
        shimmerRecyclerView.setHasFixedSize(true);
        // Watches touches without consuming them, to react to single taps on cells.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // onSingleTapUp returns true, so onTouchEvent reports true only on the up event of a
            // single tap, not for scrolls, long presses or the down event.
            GestureDetector gestureDetector = new GestureDetector(getActivity(),
                    new GestureDetector.SimpleOnGestureListener() {

                        @Override
                        public boolean onSingleTapUp(MotionEvent motionEvent) {

                            return true;
                        }
                    });
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // Null when the touch falls between cells or outside any child.
                view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if(view != null && gestureDetector.onTouchEvent(motionEvent)){
                    // Reference comparison: the full lists are read while the installed adapter is
                    // recyclerViewadapter, and the 1-suffixed lists while it is
                    // recyclerViewadapter1.
                    if (shimmerRecyclerView.getAdapter() == recyclerViewadapter) {
                        // The adapter position is used directly as an index into the full lists,
                        // which keep server order (see the reverse in loadProducts).
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

                        String title=ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String image=ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        String price=ImagePriceNameArrayListForClick.get(RecyclerViewItemPosition);
                        String description=ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                      String catid=ImageCatidNameArrayListForClick.get(RecyclerViewItemPosition);
                        String id=ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);

// Closes the expanded search view after the tap.
MenuItemCompat.collapseActionView(searchItem);

                    }else {
                        if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {
                            // Filtered cells map one-to-one onto the 1-suffixed lists, which
                            // filter fills in display order.
                            RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

                            String title=ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String image=ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String price=ImagePriceNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String description=ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String catid=ImageCatidNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String id=ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);

                            MenuItemCompat.collapseActionView(searchItem);
                        }


                    }
                }
            // Returning false leaves the event with the RecyclerView, so scrolling and child
            // clicks keep working.
            return false; }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Starts the first load once the view and the lists are ready.
        getData();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The floating button starts MF as a new activity.
                    Intent intent= new Intent(getActivity(), MF.class);
                startActivity(intent);

            }
        });
        return v;
    }
    /**
     * loadProducts only queues the request and returns, so the refresh spinner is cleared before
     * the response arrives.
     */
    public void getData() {

        loadProducts();
        swipeRefreshLayout.setRefreshing(false);
    }
    /**
     * Posts sha, table and id, shows a progress dialog until a response arrives, then a custom
     * toast with the outcome. On API 19 and lower it first updates the security provider and
     * builds a TLS socket stack, and returns early without sending when Play services cannot do
     * that.
     */
    void deleteItem(final String id,final String table) {

        this.progressDialog = new ProgressDialog(getActivity(),
                com.obdetec.gsmartmanage.R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Processing...");
        progressDialog.show();
        // The URL is the API list's entry for codes "0" and "20"; NC.getMethod returns null when
        // no entry matches both.
        final StringRequest request = new StringRequest(Request.Method.POST, NC.getMethod("0","20")
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Cleared after dismissal; the next deleteItem call builds a new dialog.
                progressDialog = null;


                // Substring test: any body containing "success" counts as deleted, and any other
                // body becomes the toast text.
                if (response.contains("success")) {



                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                            getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));



                    // set a message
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



                    // set a message
                    TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                    text.setText(response);
                    Toast toast = new Toast(getActivity());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    toast.show();


                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                        getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));



                // set a message
                TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                // String concatenation turns a null error message into the text null.
                text.setText("Failed to Submit!"+error.getMessage());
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

                params.put("sha", C.getsha());
                params.put("table",table);
                params.put("id", id);

                //returning parameters
                return params;
            }
        };
        RequestQueue queue;
        int currentapiVersion = Build.VERSION.SDK_INT;
        // KITKAT is API 19; only devices at or below it take the provider update and custom socket
        // factory path.
        if (currentapiVersion <= Build.VERSION_CODES.KITKAT) {
            try {
                // Asks Google Play services to update the security provider; the call runs
                // synchronously on the calling thread.
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {

                // Indicates that Google Play services is out of date, disabled, etc.

                // Prompt the user to install/update/enable Google Play services.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), getContext());

                // Returns without queueing the request.
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                // Indicates a non-recoverable error; the ProviderInstaller is not able
                // to install an up-to-date Provider.

                return;

            }
            HurlStack hurlStack;

            try {
                // HurlStack with no URL rewriter and TLSSocketFactory for its HTTPS connections;
                // if that factory cannot be built, the default stack is used instead.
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
            // A new RequestQueue is built on every call to deleteItem.
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        } else {
            queue = Volley.newRequestQueue(getActivity());

        }

        // 30,000 ms timeout and zero retries, so a single timeout goes straight to the error
        // listener and the backoff multiplier never applies.
        request.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Expects menu_search to have an androidx SearchView as its action view; this runs each time
     * the menu is prepared and replaces the listeners set before.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {


        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Both checks test the same thing: an empty query.
                if(query.isEmpty()&&query.length()==0)
                {
                    // An empty query swaps in a ProductSearchAdapter over the full lists, replacing the ProductAdapter
                    // adapter that loadProducts installs.
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,
                            ImageComNameArrayListForClick,ImagePriceNameArrayListForClick,getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }
                else
                {
                    ListOfdataAdapter.clear();
                    // recyclerViewadapter is set only after a loadProducts response or an empty
                    // query; before either, it is null and this call is skipped.
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    // Upper-cases the first character and lower-cases the rest, so "rAY bAN"
                    // becomes "Ray ban". filter matches case-sensitively, so this finds titles
                    // containing "Ray ban" but not "RAY BAN" or "ray ban".
                    String CapitalizeFirstLetter = query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase();

                    filter(CapitalizeFirstLetter);

                }
                return true;
            }

            // Runs on every edit, so the grid follows the text as it is typed; the logic matches
            // onQueryTextSubmit.
            @Override
            public boolean onQueryTextChange(String query) {
                if(query.isEmpty()&&query.length()==0)
                {
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,
                            ImageComNameArrayListForClick,ImagePriceNameArrayListForClick,getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }
                else
                {
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    String CapitalizeFirstLetter = query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase();

                    filter(CapitalizeFirstLetter);

                }
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search restores the full lists in a ProductSearchAdapter.
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                 recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,
                         ImageComNameArrayListForClick,ImagePriceNameArrayListForClick,getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });
    }
    /**
     * Copies every full-list row whose title contains charText into the 1-suffixed lists, keeping
     * server order, and shows them in a new ProductSearchAdapter.
     */
    public void filter(String charText) {
        // the search text is matched literally, not as a regular expression
        Collection<String> sList = Lists.newArrayList(Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(charText))));
        // Clearing first makes each call replace the previous matches instead of adding to them.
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
        int from = 0;
        // sList holds titles only, so each matched title is mapped back to its row index below.
        for(int i=0; i<sList.size(); i++){
            ImageTitleNameArrayListForClick1.add((String) sList.toArray()[i]);
            // Searching from just past the previous hit maps repeated titles to successive rows.
            // With titles [A, B, A] and matches [A, A], the first search gives 0 and sets from to
            // 1; the second searches [B, A], finds 1 and adds from, giving index 2.
            int index=from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(sList.toArray()[i]);
            from = index + 1;
            // The URL, price, com, description, id and cat_id lists are read without a bounds
            // check, so each must be at least as long as the title list.
            String image=ImageUrlNameArrayListForClick.get(index);
            String price=ImagePriceNameArrayListForClick.get(index);
            String com=ImageComNameArrayListForClick.get(index);
            ImageUrlNameArrayListForClick1.add(image);
            ImagePriceNameArrayListForClick1.add(price);
            ImageComNameArrayListForClick1.add(com);
           String description= ImageDescriptionNameArrayListForClick.get(index);
            // size, color, gender, material, type, shap and warranty are not filled by loadProducts
        String size= index < ImageSizeNameArrayListForClick.size() ? ImageSizeNameArrayListForClick.get(index) : "";
        String color= index < ImageColorNameArrayListForClick.size() ? ImageColorNameArrayListForClick.get(index) : "";
         String gender= index < ImageGenderNameArrayListForClick.size() ? ImageGenderNameArrayListForClick.get(index) : "";
                String id=  ImageIdNameArrayListForClick.get(index);
           String catid=     ImageCatidNameArrayListForClick.get(index);
          String material= index < ImageMaterialNameArrayListForClick.size() ? ImageMaterialNameArrayListForClick.get(index) : "";
             String type= index < ImageTypeNameArrayListForClick.size() ? ImageTypeNameArrayListForClick.get(index) : "";
        String shap= index < ImageShapNameArrayListForClick.size() ? ImageShapNameArrayListForClick.get(index) : "";
               String warranty= index < ImageWarrantyNameArrayListForClick.size() ? ImageWarrantyNameArrayListForClick.get(index) : "";
            ImageDescriptionNameArrayListForClick1.add(description);
            ImageSizeNameArrayListForClick1.add(size);
            ImageColorNameArrayListForClick1.add(color);
            ImageGenderNameArrayListForClick1.add(gender);
            ImageIdNameArrayListForClick1.add(id);
            ImageCatidNameArrayListForClick1.add(catid);
            ImageMaterialNameArrayListForClick1.add(material);
            ImageTypeNameArrayListForClick1.add(type);
            ImageShapNameArrayListForClick1.add(shap);
            ImageWarrantyNameArrayListForClick1.add(warranty);
        }
        // A new adapter on each call; the tap listener recognizes it through this field.
        recyclerViewadapter1=new ProductSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1,
                ImageComNameArrayListForClick1,ImagePriceNameArrayListForClick1,getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }

    /**
     * Does nothing while mListener is null, as after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Loads rows for id and the email stored by S, fills the full lists and shows them through an
     * ProductAdapter; the empty-state views appear when the title list is empty.
     */
    public void loadProducts() {

        // The URL is the API list's entry for codes "55001" and "1"; NC.getMethod gives null when
        // there is none.
        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("55001", "1"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Logs the full response body under the tag ContentValues.
                        Log.d("ContentValues", response);
                        // ListOfdataAdapter and the title, url, price, description, com, id and
                        // cat_id lists are refilled from each response.
                        ListOfdataAdapter.clear();
                        ImageTitleNameArrayListForClick.clear();
                        ImageUrlNameArrayListForClick.clear();
                        ImagePriceNameArrayListForClick.clear();
                        ImageDescriptionNameArrayListForClick.clear();
                        ImageComNameArrayListForClick.clear();
                        ImageIdNameArrayListForClick.clear();
                        ImageCatidNameArrayListForClick.clear();
                        JSONArray array = null;

                        try {
                            // A body that is not a JSON array throws here and the outer catch logs
                            // it, leaving the lists cleared and no new adapter installed.
                            array = new JSONArray(response);

                            for (int i = 0; i < array.length(); i++) {

                                // One Product per row, filled from the same keys as the column
                                // lists.
                                Product GetDataAdapter2 = new Product();

                                JSONObject json = null;

                                // A missing key throws part-way through this block. Lists filled
                                // before that key gain an entry and later ones do not, and the
                                // partly filled Product is still added below.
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
                                    GetDataAdapter2.setId(json.getString("id"));
                                    ImageIdNameArrayListForClick.add(json.getString("id"));
                                    GetDataAdapter2.setCatid(json.getString("cat_id"));
                                    ImageCatidNameArrayListForClick.add(json.getString("cat_id"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ListOfdataAdapter.add(GetDataAdapter2);

                            }
                            // Only the Product list is reversed, so rows [p0, p1, p2] display as
                            // p2, p1, p0 while the column lists keep p0, p1, p2.
                            Collections.reverse(ListOfdataAdapter);
                            // A fresh adapter for each response; the tap listener matches the
                            // installed adapter against this field.
                            recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());

                            shimmerRecyclerView.setAdapter(recyclerViewadapter);
                            // The check is on the title list, refilled from this response.
                            if (ImageTitleNameArrayListForClick.isEmpty()) {


                                TextView  tv1 = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
                                TextView tve = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                                // Both empty-state views show together; INVISIBLE in the other
                                // branch hides them but keeps their layout space.
                                tve.setVisibility(View.VISIBLE);
                                tv1.setVisibility(View.VISIBLE);
                            } else {
                                v.findViewById(com.obdetec.gsmartmanage.R.id.nodataa).setVisibility(View.INVISIBLE);
                                v.findViewById(com.obdetec.gsmartmanage.R.id.nodata).setVisibility(View.INVISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The response can arrive after the fragment is detached; getLayoutInflater and
                // the toast need an attached activity.
                if (getActivity() == null) {
                    return;
                }

                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                        getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));


                // set a message
                TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                text.setText(error.getMessage());
                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Hashtable rejects null values, so a null sha, id or stored email throws
                // NullPointerException when Volley builds the body.
                Map<String, String> params = new Hashtable<String, String>();

                params.put("sha", C.getsha());
                params.put("id", id);


                // S reads the stored user details; the email entry of that map becomes the email
                // parameter.
                S Se=new S(getActivity());

                params.put("email", (String) Se.getUserDetails().get("email"));
                return params;
            }
        };
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {

                // Indicates that Google Play services is out of date, disabled, etc.

                // Prompt the user to install/update/enable Google Play services.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), getContext());

                // Returns before queueing, so this load sends nothing.
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                // Indicates a non-recoverable error; the ProviderInstaller is not able
                // to install an up-to-date Provider.

                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;

            }
            HurlStack hurlStack;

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
            // The RequestQueue field is built on first use and reused afterwards.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        } else {
            // Default stack on newer versions; this queue is likewise built once and reused.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity());

        }
        // Same 30-second, no-retry policy as deleteItem.
        RequestOfJSonArray .setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        requestQueue.add(RequestOfJSonArray);
    }

    /**
     * Stops the queue so pending requests are not dispatched, and clears the field so a later
     * loadProducts builds a new one.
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

        // Drops the listener so onButtonPressed does nothing after detach.
        mListener = null;
    }
    /**
     * A host that implements this receives the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);

    }

    /**
     * After a 2,500 ms delay, clears the Product list, notifies the current adapter and reloads
     * through getData. Any exception in that step is logged and dropped.
     */
    @Override
    public void onRefresh() {
        // new Handler() binds to the calling thread's looper, here the main thread where
        // SwipeRefreshLayout calls onRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    getData();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2500);
        // Shown at once, before the delayed reload starts.
        Toast.makeText(getActivity(), "Refresh", Toast.LENGTH_SHORT).show();
    }
}
