/*
 * Shows a two-column grid of products fetched by a Volley POST, narrows it by title through the
 * menu's SearchView, and can post a delete for one product id. loadProducts parses the JSON array
 * into Product objects for ProductAdapter. In the same pass it fills parallel string lists in
 * which index i describes the i-th parsed object. filter copies matching entries into a second set
 * of lists shown by ProductSearchAdapter. A tap reads whichever list set belongs to the adapter
 * currently on the grid, so the lists and the two adapter fields must change together.
 * onCreateView must run first, because it creates every list and view reference that the callbacks
 * use.
 */
package com.obdetec.gsmartmanage.TO.G;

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
import android.widget.ArrayAdapter;
import android.widget.Spinner;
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
 * Implementing OnRefreshListener makes a swipe-down on the SwipeRefreshLayout call onRefresh,
 * which reloads after a delay.
 */
public class ProductsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener  {
    Context mContext;
    private String loc;
    private String add;
    Cache cache; // 16MB cap
    Network network;

    /**
     * Set by loadProducts and by the search-clear paths. A tap indexes the full lists whenever
     * this object is the grid's adapter. deleteProduct notifies it only when it is a
     * ProductAdapter.
     */
    RecyclerView.Adapter recyclerViewadapter;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    /**
     * Created on first use by loadProducts or deleteProduct and shared by both. onDestroy stops it
     * and sets it to null, so the next request builds a new queue.
     */
    RequestQueue requestQueue;
    /**
     * Full lists are cleared and refilled by loadProducts and read by filter and taps; the *1 lists
     * are cleared and refilled by filter.
     */
    ArrayList<String> ImageCatidNameArrayListForClick, ImageCatidNameArrayListForClick1;
    /**
     * The full lists are parallel: the same index refers to the same parsed product, as long as
     * that object had every key.
     */
    ArrayList<String> ImageIdNameArrayListForClick, ImageIdNameArrayListForClick1;
    ArrayList<String> ImageTitleNameArrayListForClick, ImageTitleNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick, ImageUrlNameArrayListForClick1;
    ArrayList<String> ImagePriceNameArrayListForClick, ImagePriceNameArrayListForClick1;
    ArrayList<String> ImageComNameArrayListForClick, ImageComNameArrayListForClick1;
    ArrayList<String> ImageTypeNameArrayListForClick, ImageTypeNameArrayListForClick1;
    ArrayList<String> ImageDescriptionNameArrayListForClick, ImageDescriptionNameArrayListForClick1;

    /**
     * Item objects backing the ProductAdapter; cleared at the start of every list response.
     */
    List<Product> ListOfdataAdapter;
    ShimmerRecyclerView shimmerRecyclerView;

    /**
     * id is sent as the id parameter of the list request and is assigned in onCreateView before
     * getData runs.
     */
    String gen,id;
    /**
     * Adapter position of the last tapped child, used directly as an index into one of the two
     * list sets.
     */
    int RecyclerViewItemPosition;

    StringRequest RequestOfJSonArray ;
    /**
     * Built by filter over the *1 lists. The tap handler recognizes it by identity.
     */
    RecyclerView.Adapter recyclerViewadapter1;
    FloatingActionButton button;
    MenuItem searchItem;
    SearchView searchView;
    private FloatingActionButton button1;
    private OnFragmentInteractionListener mListener;
    View rootView;
    /**
     * The child view under the most recent intercepted touch, written by the item touch listener.
     */
    View view;
    /**
     * Holds the sptour spinner. It is filled from the gender array resource when the layout
     * contains it.
     */
    private Spinner price;
    /**
     * Created by deleteProduct and set back to null by both of its callbacks after dismissing.
     */
    ProgressDialog progressDialog;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * JSON keys read from each product object. loadProducts also reads the id and cat_id keys
     * literally.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Price = "price";
    String Image_Com = "com";
    String Image_Type = "type";
    String Image_Description = "description";

    /**
     * Bundle keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public ProductsFragment() {
        // Required empty public constructor
    }
    public String getLoc() {
        return loc;
    }
    public  void setLoc(String loc) {
        this.loc = loc;
    }
    public String getadd() {
        return add;
    }
    public  void setadd(String add) {
        this.add = add;
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProductsFragment.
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
        // Arguments are optional. Without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Lets the host call onPrepareOptionsMenu, which is where the search listeners get
        // attached.
        setHasOptionsMenu(true);
        M.stitle=60;
        M.back=2;
        rootView = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_tour_objects, container, false);

        shimmerRecyclerView = rootView.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);

        // Two spans per row in a vertical grid, so items 0 and 1 share the first row.
        GridLayoutManager GridLayoutManager = new GridLayoutManager(getActivity(),2);

        shimmerRecyclerView.setLayoutManager(GridLayoutManager);
        swipeRefreshLayout= rootView.findViewById(com.obdetec.gsmartmanage.R.id.simpleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        price = rootView.findViewById(com.obdetec.gsmartmanage.R.id.sptour);
        swipeRefreshLayout.setColorScheme(android.R.color.holo_green_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
        swipeRefreshLayout.setRefreshing(false);
        button = rootView.findViewById(com.obdetec.gsmartmanage.R.id.fab);
        // id comes from the bundle's "id" key. C.getpostid() is used when there is no bundle, or
        // one from newInstance without that key.
        if (getArguments() != null) {
            id = this.getArguments().getString("id", C.getpostid());
        }
        else {
            id= C.getpostid();
        }

        // All list fields are created here, before getData. The callbacks clear and refill these
        // same objects in place, and the search adapters are built over these same references.
        ImageTitleNameArrayListForClick = new ArrayList<>();

        mContext = getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 16 * 1024 * 1024);
        network = new BasicNetwork(new HurlStack());

        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImagePriceNameArrayListForClick = new ArrayList<>();
        ImageComNameArrayListForClick = new ArrayList<>();
        ImageTypeNameArrayListForClick = new ArrayList<>();
        ImageDescriptionNameArrayListForClick = new ArrayList<>();

        ImageCatidNameArrayListForClick= new ArrayList<>();
        ImageIdNameArrayListForClick= new ArrayList<>();

        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        ImagePriceNameArrayListForClick1 = new ArrayList<>();
        ImageComNameArrayListForClick1 = new ArrayList<>();
        ImageTypeNameArrayListForClick1= new ArrayList<>();
        ImageDescriptionNameArrayListForClick1= new ArrayList<>();
        ImageCatidNameArrayListForClick1= new ArrayList<>();
        ImageIdNameArrayListForClick1= new ArrayList<>();
        ListOfdataAdapter = new ArrayList<>();

        // Tells RecyclerView that adapter changes do not resize the grid itself, so it can skip a
        // full relayout on updates.
        shimmerRecyclerView.setHasFixedSize(true);

        // Taps are resolved for the whole grid from the child under the touch point, not by
        // listeners on each item view.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // Because onSingleTapUp returns true, onTouchEvent reports true on the up event of a
            // short press that stayed in place. Down, scroll and long-press events leave it false.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {

                    return true;
                }

            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if(view != null && gestureDetector.onTouchEvent(motionEvent)){
                    // The adapter identity picks which list set a tapped position indexes: the
                    // full lists while the loaded adapter is shown, the *1 lists while a filter
                    // result is shown. Any other adapter, such as the one built from the item list
                    // in loadProducts, matches neither branch.
                    if(shimmerRecyclerView.getAdapter()==recyclerViewadapter){

                        // Position within the adapter on screen. It indexes the full lists
                        // directly.
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

                        String   Getname1 = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String   Getimage1 = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        String   Getprice = ImagePriceNameArrayListForClick.get(RecyclerViewItemPosition);
                        String   Getdes = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        String   cat = ImageCatidNameArrayListForClick.get(RecyclerViewItemPosition);
                        String   mainCat = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);

                        // searchItem is assigned in onPrepareOptionsMenu, so collapsing here
                        // depends on the menu having been prepared.
                        MenuItemCompat.collapseActionView(searchItem);
                    }

                    else if(shimmerRecyclerView.getAdapter()==recyclerViewadapter1){

                        // Same lookup as above, but against the lists that filter filled.
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

                        String   Getname1 = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String   Getimage1 = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String   Getprice = ImagePriceNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String   Getdes = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String   cat = ImageCatidNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String   mainCat = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);
                        MenuItemCompat.collapseActionView(searchItem);
                    }
                }
                // Returning false leaves every event with the RecyclerView and its children, so
                // scrolling and item clicks still work.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        List<String> list = new ArrayList<String>();
        list.add("Men");
        list.add("Women");
        list.add("Kids");
        // The spinner is optional in the layout. The simple item layout is used for both the
        // closed spinner and its drop-down rows.
        if (price != null) {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), com.obdetec.gsmartmanage.R.array.gender, android.R.layout.simple_spinner_item);
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.
                    simple_spinner_item);
            // Apply the adapter to the spinner
            price.setAdapter(adapter);
        }
        // The floating button starts the MF activity with an intent that carries no extras.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MF.class);
                startActivity(intent);
            }
        });
        // The first load starts as soon as the view exists. Its callbacks need rootView,
        // shimmerRecyclerView and the lists set above.
        getData();

        return rootView;
         }

    /**
     * Shared by onCreateView and the delayed reload in onRefresh.
     */
    public void getData() {
        loadProducts();
        // loadProducts only queues an asynchronous request, so the refresh spinner is cleared at
        // once, not when the response arrives.
        swipeRefreshLayout.setRefreshing(false);

    }
    /**
     * Posts a delete of one id in the given table and keeps a modal progress dialog up until
     * either callback runs. On a reply that contains "success" it removes the first matching item
     * from ListOfdataAdapter.
     */
    void deleteProduct(final String id, final String table) {
        progressDialog = new ProgressDialog(getActivity(), com.obdetec.gsmartmanage.R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Processing...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("0", "20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Both callbacks dismiss and clear the dialog before checking for an
                        // activity, so the dialog closes even after the fragment has been
                        // detached.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }progressDialog = null;
                        // The rest needs an attached activity to inflate the toast layout and
                        // build the Toast, so a detached fragment stops here.
                        if (getActivity() == null) {
                            return;
                        }
                        // Success means the word appears anywhere in the body. For example, a body
                        // of {"status":"success"} takes this branch.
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
                            // Stops at the first item whose id equals the argument. An item with a
                            // null id never matches, because equals is called on the argument.
                            // Only ListOfdataAdapter shrinks here; the parallel click lists keep
                            // the entry until the next load.
                            for (int i = 0; i < ListOfdataAdapter.size(); i++) {
                                if (id.equals(ListOfdataAdapter.get(i).getId())) {
                                    ListOfdataAdapter.remove(i);
                                    // Only a ProductAdapter is told about the removal. A search
                                    // adapter over the string lists gets no notification.
                                    if (recyclerViewadapter instanceof ProductAdapter) {
                                        recyclerViewadapter.notifyItemRemoved(i);
                                        recyclerViewadapter.notifyItemRangeChanged(i, ListOfdataAdapter.size());
                                    }
                                    break;
                                }
                            }
                        } else {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                    getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                            // set a message
                            TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                            // Any other reply text is shown to the user as it is.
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
                    public void onErrorResponse(VolleyError volleyError) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }progressDialog = null;
                        if (getActivity() == null) {
                            return;
                        }
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                        // set a message
                        TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        // getMessage can be null, and string concatenation then shows it as the
                        // word null.
                        text.setText("Failed to Submit!" + volleyError.getMessage());

                        // Toast...
                        Toast toast = new Toast(getActivity());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Hashtable rejects null keys and values. C.getsha(), table and id must therefore
                // be non-null when Volley asks for the body, or put throws NullPointerException.
                Map<String, String> params = new Hashtable<String, String>();
                //Adding parameters
                params.put("sha", C.getsha());
                params.put("table", table);
                params.put("id", id);

                //returning parameters
                return params;
            }
        };
        // Reuses the queue that loadProducts created, and builds one only if none exists yet or
        // onDestroy has cleared it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        // A 30-second timeout with zero retries, so a timed-out delete is not posted again. The
        // backoff multiplier has no effect when there are no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30),
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Adding request to the queue
        requestQueue.add(stringRequest);


    }

    /**
     * Runs whenever the menu is prepared and attaches both listeners again. The menu must contain
     * menu_search with a SearchView as its action view. searchItem is kept here for the tap
     * handler.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if(query.isEmpty() && query.length()==0){
                    // An empty query restores the full, unfiltered lists in a fresh ProductSearchAdapter.
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());

                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                }else{
                    // A non-empty query empties the Product list and notifies the current adapter.
                    // filter then installs its own adapter over the *1 lists.
                    ListOfdataAdapter.clear();

                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }

                    // The query is recased with its first letter upper and the rest lower, so
                    // "rING" becomes "Ring". A one-letter query works because substring(1) of a
                    // single character is an empty string.
                    filter(query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String changepricetext) {
                // Same handling as on submit, but run on every keystroke, so the grid follows the
                // text as it is typed.
                if(changepricetext.isEmpty() && changepricetext.length()==0){
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                }else{
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    filter(changepricetext.substring(0, 1).toUpperCase() + changepricetext.substring(1).toLowerCase());
                }

                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search empties the Product list and shows the full title lists in a
                // new ProductSearchAdapter. The grid stays on ProductSearchAdapter until the next
                // load installs a ProductAdapter.
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) {
                    recyclerViewadapter.notifyDataSetChanged();
                }
                recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageComNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());

                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                // By SearchView's contract, returning true means the listener has handled the
                // close, so the view skips its default clearing and collapsing.
                return true;
            }
        });
    }
    /**
     * Keeps each full-list entry whose title contains text, in full-list order. It copies that
     * entry's title, image, price, com, description, id and cat_id into the *1 lists, then shows
     * them in a new ProductSearchAdapter.
     */
    public void  filter(String text){
        // The search text is matched literally, not as a regular expression
        Collection<String> result = Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(text)));
        // Matching is case-sensitive substring search, so "Ring" matches "Gold Ring" and "Ring
        // Set" but not "ring".
        ArrayList<String> filteredList = Lists.newArrayList(result.iterator());
        // Each *1 list that gets filled is cleared first, so all of them restart at index 0
        // together.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImagePriceNameArrayListForClick1.clear();
        ImageComNameArrayListForClick1.clear();
        ImageIdNameArrayListForClick1.clear();
        ImageCatidNameArrayListForClick1.clear();
        ImageDescriptionNameArrayListForClick1.clear();

        // For example, titles [A, B, A] and text A give filteredList [A, A]. The first lookup
        // starts at 0 and finds 0, so from becomes 1. The second searches the sublist starting at
        // 1 and finds index 2.
        int from = 0;
        for(int i = 0; i < filteredList.size(); i++) {
            ImageTitleNameArrayListForClick1.add(filteredList.get(i));
            // Titles are mapped back with indexOf starting just after the previous match; the
            // filtered list keeps the full list's order, so products sharing a title each map to
            // their own image, price, description and ids.
            int index=from+ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(filteredList.get(i));
            from=index+1;
            String image=ImageUrlNameArrayListForClick.get(index);
            String price=ImagePriceNameArrayListForClick.get(index);
            ImageUrlNameArrayListForClick1.add(image);
            ImagePriceNameArrayListForClick1.add(price);
            ImageComNameArrayListForClick1.add(ImageComNameArrayListForClick.get(index));
            String des=ImageDescriptionNameArrayListForClick.get(index);
            String idd=ImageIdNameArrayListForClick.get(index);
            String catidd=ImageCatidNameArrayListForClick.get(index);
            ImageDescriptionNameArrayListForClick1.add(des);
            ImageIdNameArrayListForClick1.add(idd);
            ImageCatidNameArrayListForClick1.add(catidd);
        }
        // The tap handler recognizes this adapter by identity and then reads the *1 lists.
        recyclerViewadapter1 = new ProductSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageComNameArrayListForClick1, ImagePriceNameArrayListForClick1, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }
    /**
     * Builds the list POST and picks or creates the request queue, using a TLS 1.2 stack on API 19
     * and below, then queues the request. The response replaces the Product list and the full
     * lists and installs a new ProductAdapter.
     */
    public void loadProducts() {
        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("66001","1"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("ContentValues", response);

                // The Product list and seven full lists are cleared before parsing, so a reload
                // replaces their contents instead of appending.
                ListOfdataAdapter.clear();
                ImageTitleNameArrayListForClick.clear();
                ImageUrlNameArrayListForClick.clear();
                ImagePriceNameArrayListForClick.clear();
                ImageDescriptionNameArrayListForClick.clear();
                ImageComNameArrayListForClick.clear();
                ImageIdNameArrayListForClick.clear();
                ImageCatidNameArrayListForClick.clear();
                try {
                    // The response must be a JSON array of objects, each with name, image, price,
                    // description, com, id and cat_id. If the whole body is not an array, the outer
                    // catch leaves the current adapter and the no-data labels as they were.
                    JSONArray     dataArray = new JSONArray(response);

                    for (int i = 0; i < dataArray.length(); i++) {
                        Product GetDataAdapter2 = new Product();
                        try {
                            // Fields are read in a fixed order. A missing key throws at that
                            // field, so lists filled before it get a value for this item and later
                            // ones do not, and the Product object is still added with only the fields
                            // set so far.
                            JSONObject json = dataArray.getJSONObject(i);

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
                    // Only the item list handed to ProductAdapter is reversed; the parallel click lists keep
                    // response order.
                    Collections.reverse(ListOfdataAdapter);
                    // A new ProductAdapter replaces whatever the grid showed, including a filter
                    // result, so a successful reload ends any search on screen.
                    recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    // The no-data labels are shown for an empty list and hidden otherwise.
                    TextView textView = rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
                    TextView textView1 = rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                    // Emptiness is judged from the title list. That list is empty when the array
                    // is empty or when every object lacked a name key.
                    if (ImageTitleNameArrayListForClick.isEmpty()) {
                        textView1.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView1.setVisibility(View.INVISIBLE);
                        textView.setVisibility(View.INVISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        },
        new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError VE) {
                // A detached fragment has no activity to build the toast with, so the error is
                // dropped.
                if (getActivity() == null) {
                    return;
                }
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                        getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                // set a message
                TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                // When getMessage returns null, setText shows an empty toast.
                text.setText(VE.getMessage());
                // Toast...
                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
             }
        })
         {
            @Override
            protected Map<String, String> getParams() {
                // Hashtable.put rejects null. The session's email entry, C.getsha() and id must
                // all be non-null when Volley builds the body.
                Map<String, String> params = new Hashtable<String, String>();
                //Adding parameters
                S session=new S(getActivity());
                HashMap<String,String> user=session.getUserDetails();
                String email=user.get("email");
                params.put("email", email);
                params.put("sha",C.getsha());
                params.put("id", id);
                //returning parameters
                return params;
            }
        };
        // Older devices need an updated security provider and an explicit TLS 1.2 socket factory
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                // Thrown when Google Play Services is not installed, up-to-date, or enabled
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getContext());
                // Returning here leaves the request built but never queued. A later
                // pull-to-refresh repeats the whole setup.
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                // Play Services missing: nothing is queued and the user is told why.
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
            HurlStack stack = null;

            // If TLSSocketFactory cannot be built, either catch falls back to a default HurlStack
            // so the request is still sent.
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

            // An existing queue is reused, so the TLS stack only takes effect when the queue is
            // first created, at start or after onDestroy.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) stack);
            }
        } else if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Same 30-second, no-retry policy as deleteProduct.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30),
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Adding request to the queue
        requestQueue.add(RequestOfJSonArray);
              }

    /**
     * Stopping the queue halts its dispatcher threads. Setting it to null makes the next
     * loadProducts or deleteProduct build a new one.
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
     * Clearing the listener on detach keeps onButtonPressed from calling into a host that is no
     * longer attached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    /**
     * The toast shows at once and the reload runs after 2500 ms on the calling thread's looper.
     * The spinner stays visible for that delay, and getData turns it off right after queueing the
     * request.
     */
    @Override
    public void onRefresh() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception from the delayed reload is caught and printed rather than thrown
                // on the looper thread.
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
     * The single callback through which onButtonPressed passes a Uri to mListener when one is set.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
