/*
 * Fetches the rooms for one hotel id into a spinner, then fetches the product rows for the chosen
 * room and shows them in a one-column list. Control runs from onCreateView to getRoom. getRoom's
 * reply installs the spinner adapter, the spinner's selection callback empties the product lists
 * and calls loadProducts, and loadProducts' reply appends each row and installs a ProductAdapter.
 * Typing in the search box swaps in a ProductSearchAdapter, over either the full parallel lists or
 * the matching copies that filter builds. Both requests go through one Volley queue held in
 * requestQueue, which onDestroy stops.
 */
package com.obdetec.gsmartmanage.HT.G;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the rooms for one hotel id, narrowed by a spinner entry or by a name typed into the search
 * box. Each server row is held twice: as a Product object for the ProductAdapter, and as one entry in each of
 * the parallel string lists. Index i of every ImageXArrayListForClick list belongs to the same
 * row, and filter depends on those lists staying in step.
 */
public class ProductsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * recyclerViewadapter holds the adapter last installed for the full data: a ProductAdapter
     * after a load, or a ProductSearchAdapter after an empty query or a closed search.
     * recyclerViewadapter1 holds the adapter over the filtered lists, so the spinner callback can
     * notify both.
     */
    RecyclerView.Adapter recyclerViewadapter,recyclerViewadapter1;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    StringRequest RequestOfJSonArray;
    String id, gen, table, size;
    Context mContext;
    Cache cache;
    Network network;
    SwipeRefreshLayout swipeRefreshLayout;
    FragmentManager fragmentManager;
    FloatingActionButton button;
    RequestQueue requestQueue;
    /**
     * Handed to each ProductAdapter built in loadProducts. It is cleared at the start of every
     * load reply, before each non-empty search and when the search closes.
     */
    List<Product> ListOfdataAdapter;
    ShimmerRecyclerView shimmerRecyclerView;
    /**
     * The full parallel lists. loadProducts fills title, url, price, description, id and cat id,
     * so index i of those six is row i of the last reply. getRoom fills RoomTitle and RoomId.
     */
    ArrayList<String> ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImagePriceNameArrayListForClick, ImageComNameArrayListForClick,
            ImageTypeNameArrayListForClick, ImageIdNameArrayListForClick, ImageCatidNameArrayListForClick, ImageDescriptionNameArrayListForClick, ImageHotelIdArrayListForClick,
            ImageRoomTitleArrayListForClick, ImageRoomIdArrayListForClick;
    /**
     * Filtered copies built by filter: index i of each holds the i-th title match, with values
     * taken from that match's row in the full lists.
     */
    ArrayList<String> ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImagePriceNameArrayListForClick1, ImageComNameArrayListForClick1,
            ImageTypeNameArrayListForClick1, ImageIdNameArrayListForClick1, ImageCatidNameArrayListForClick1, ImageDescriptionNameArrayListForClick1, ImageRoomTitleArrayListForClick1, ImageRoomIdArrayListForClick1;
    /**
     * JSON keys read from each row in loadProducts.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Price = "price";
    String Image_Com = "com";
    String Image_Type = "roomt";
    String Image_Description = "description";
    int RecyclerViewItemPosition;

    private FloatingActionButton button1;
    SearchView searchView;
    MenuItem searchItem;
    View rootView,contentView;
    ProgressDialog progressDialog;
    String hotelid;
    private String add;
    private String loc;
    private Spinner state;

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
     * Keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1, mParam2;
    private OnFragmentInteractionListener mListener;
    private boolean loaded = false;

    public static ProductsFragment newInstance(String param1, String param2) {
        ProductsFragment fragment = new ProductsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ProductsFragment() {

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
        // Needed for onPrepareOptionsMenu to run, which is where the search box gets its
        // listeners.
        setHasOptionsMenu(true);
        M.stitle = 75;
        M.back = 2;
        rootView = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_car_objects2, container, false);
        shimmerRecyclerView =  rootView.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom2);
        button = rootView.findViewById(com.obdetec.gsmartmanage.R.id.fab);
        // A span count of 1 gives a single column.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        shimmerRecyclerView.setLayoutManager(manager);
        swipeRefreshLayout = rootView.findViewById(com.obdetec.gsmartmanage.R.id.simpleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorScheme(android.R.color.holo_green_dark, android.R.color.holo_red_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        swipeRefreshLayout.setRefreshing(false);
        state = rootView.findViewById(com.obdetec.gsmartmanage.R.id.sphotel);
        // C.getpostid() is used when there are no arguments or, as with the ones newInstance
        // builds, they have no "id" key.
        if (getArguments() != null) id = getArguments().getString("id", C.getpostid());
        else id = C.getpostid();
        // All the lists are created here, before getRoom runs, because both response listeners
        // append to them and the spinner adapter below wraps ImageRoomTitleArrayListForClick.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        mContext = getActivity();
        // The disk cache is capped at 16 * 1024 * 1024 = 16,777,216 bytes in the app's cache
        // directory.
        cache = new DiskBasedCache(getActivity().getCacheDir(), 16 * 1024 * 1024);
        network = new BasicNetwork(new HurlStack());
        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImagePriceNameArrayListForClick = new ArrayList<>();
        ImageComNameArrayListForClick = new ArrayList<>();
        ImageTypeNameArrayListForClick = new ArrayList<>();
        ImageDescriptionNameArrayListForClick = new ArrayList<>();
        ImageCatidNameArrayListForClick = new ArrayList<>();
        ImageIdNameArrayListForClick = new ArrayList<>();
        ImageRoomIdArrayListForClick = new ArrayList<>();
        ImageRoomTitleArrayListForClick = new ArrayList<>();
        ImageHotelIdArrayListForClick = new ArrayList<>();
        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        ImagePriceNameArrayListForClick1 = new ArrayList<>();
        ImageComNameArrayListForClick1 = new ArrayList<>();
        ImageTypeNameArrayListForClick1 = new ArrayList<>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<>();
        ImageCatidNameArrayListForClick1 = new ArrayList<>();
        ImageIdNameArrayListForClick1 = new ArrayList<>();
        ImageRoomTitleArrayListForClick1 = new ArrayList<>();
        ImageRoomIdArrayListForClick1 = new ArrayList<>();
        ListOfdataAdapter = new ArrayList<>();
        this.shimmerRecyclerView.setHasFixedSize(true);
        // An empty area means no room filter. loadProducts sends it as roomt, and choosing spinner
        // position 0 ("Show All") resets it to this.
        C.setArea("");
        state.setOnItemSelectedListener(new ItemSelectedListenerArea());
        if (state != null) {
            // This first adapter wraps the room title list while it is still empty, so the spinner
            // shows nothing until getRoom installs a new adapter.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, this.ImageRoomTitleArrayListForClick);
            dataAdapter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
            state.setAdapter(dataAdapter);
            state.setGravity(Gravity.CENTER);
            dataAdapter.notifyDataSetChanged();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                state.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
        // Only enqueues an asynchronous POST. The rooms load when its reply sets the spinner's
        // adapter, which selects "Show All".
        getRoom();
        // Opens the MF activity on top of this screen.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MF.class);
                startActivity(intent);
            }
        });
        return rootView;
    }

    /**
     * loadProducts returns as soon as the request is queued, so the refresh indicator is turned off
     * before any response arrives.
     */
    public void getData() {
        loadProducts();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Swaps in a fresh ProductsFragment, fading for enter, exit, pop-enter and pop-exit, and adds
     * it to the back stack so Back returns here. The new instance has no arguments, so it takes
     * its id from C.getpostid(). Any exception from the transaction is only logged.
     */
    public void updateMainFragment() {
        try {
            ProductsFragment fragment = new ProductsFragment();
            fragmentManager.beginTransaction().setCustomAnimations(
                    android.R.animator.fade_in, android.R.animator.fade_out,
                    android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, fragment).addToBackStack(null).commit();
        } catch (Exception e) {
            Log.e("exx",e.toString());
        }
    }

    /**
     * Replaces the content of fragment_container rather than main_fragment_container, and does not
     * add to the back stack, so Back does not return to this instance.
     */
    public void updateFragment() {
        Fragment fragment = new ProductsFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(com.obdetec.gsmartmanage.R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onRefresh() {
        // The toast shows at once. The reload runs 2,500 ms later through a Handler on the calling
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the six lists that loadProducts appends to are cleared, so the new
                    // reply does not stack on the old rows. The lists ending in 1 and the room
                    // lists are left as they are.
                    ListOfdataAdapter.clear();
                    ImageTitleNameArrayListForClick.clear();
                    ImageUrlNameArrayListForClick.clear();
                    ImagePriceNameArrayListForClick.clear();
                    ImageDescriptionNameArrayListForClick.clear();
                    ImageIdNameArrayListForClick.clear();
                    ImageCatidNameArrayListForClick.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2500);
        Toast.makeText(getActivity(), "Refresh", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared and reattaches the listeners to the same SearchView.
        // The menu must contain menu_search with a SearchView as its action view, or the cast or
        // the next call fails.
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query shows every row through a ProductSearchAdapter over the full
                // lists, not through the ProductAdapter. Descriptions go into its hotelgcom slot
                // and prices into its price slot.
                if (query.isEmpty() && query.length() == 0) {
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageDescriptionNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {
                    // ListOfdataAdapter is emptied, so the ProductAdapter rows do not come back
                    // until loadProducts runs again. The parallel lists that the search reads are
                    // untouched.
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    // Capitalises the first letter and lowercases the rest, so "dELUXE suite"
                    // becomes "Deluxe suite", and a one-letter "d" becomes "D". The match in
                    // filter is case-sensitive, so only titles containing exactly "Deluxe suite"
                    // are found.
                    query = query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase();
                    filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Same handling as on submit, so the list follows each keystroke.
                if (query.isEmpty() && query.length() == 0) {
                    recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageDescriptionNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                } else {

                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    query = query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase();
                    filter(query);
                }
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search restores every row through a ProductSearchAdapter over the
                // full lists, not the ProductAdapter, while ListOfdataAdapter stays empty.
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                recyclerViewadapter = new ProductSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageDescriptionNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });
    }

    /**
     * Builds the lists ending in 1 from the titles that contain charText and shows them through a
     * new ProductSearchAdapter. Each hit is looked up with indexOf after the previous hit, so rows that share
     * a title keep their own url, price, description, id and cat id.
     */
    public void filter(String charText) {
        // the search text is matched literally, not as a regular expression
        Collection<String> result = Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(charText)));
        // Copies the lazy filtered view into a list, in title-list order, so the loop works on a
        // fixed size.
        List<String> list = Lists.newArrayList(result);
        // Only the six lists ending in 1 that the loop fills are cleared, so no earlier result
        // lingers.
        this.ImageTitleNameArrayListForClick1.clear();
        this.ImageUrlNameArrayListForClick1.clear();

        this.ImagePriceNameArrayListForClick1.clear();

        this.ImageIdNameArrayListForClick1.clear();
        this.ImageCatidNameArrayListForClick1.clear();
        this.ImageDescriptionNameArrayListForClick1.clear();

        int from = 0;
        for (int i = 0; i < list.size(); i++) {
            this.ImageTitleNameArrayListForClick1.add(list.get(i));
            // from starts each indexOf just past the previous hit. For example, titles [Twin,
            // Deluxe, Twin Deluxe, Deluxe] with charText "Deluxe" give hits [Deluxe, Twin Deluxe,
            // Deluxe]. The first lookup finds index 1 and from becomes 2. The second finds 0 in
            // the sublist from 2, so index 2, and from becomes 3. The third finds index 3 rather
            // than 1 again.
            int index = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(list.get(i));
            from = index + 1;
            String imageurl = ImageUrlNameArrayListForClick.get(index);
            String imageprice = ImagePriceNameArrayListForClick.get(index);

            this.ImageUrlNameArrayListForClick1.add(imageurl);
            this.ImagePriceNameArrayListForClick1.add(imageprice);
            String imagedesc = ImageDescriptionNameArrayListForClick.get(index);
            String imageid = ImageIdNameArrayListForClick.get(index);
            String imagecat = ImageCatidNameArrayListForClick.get(index);
            this.ImageDescriptionNameArrayListForClick1.add(imagedesc);
            this.ImageIdNameArrayListForClick1.add(imageid);
            this.ImageCatidNameArrayListForClick1.add(imagecat);
        }
        // Stored in recyclerViewadapter1, leaving recyclerViewadapter on the full-data adapter.
        recyclerViewadapter1 = new ProductSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageDescriptionNameArrayListForClick1, ImagePriceNameArrayListForClick1, getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);
    }

    /**
     * Forwards the uri only while mListener is set. onDetach sets it back to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Position 0 is the "Show All" entry that getRoom puts first, so it maps to an empty area. Any
     * other position p sends ImageRoomTitleArrayListForClick.get(p) as the area. Both branches
     * empty the product lists and reload.
     */
    public class ItemSelectedListenerArea implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   final int pos, long id) {
            if (pos == 0) {
                C.setArea("");
                // A dark background marks "Show All", and the gray one set below marks a single
                // chosen room.
                state.setBackgroundColor(state.getContext().getResources().getColor(com.obdetec.gsmartmanage.R.color.cardview_dark_background));
                // These lists must be emptied before loadProducts, since its response only appends
                // to them.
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
                // Notifying is skipped until a first load has created recyclerViewadapter, and in
                // that case ListOfdataAdapter is not cleared here either.
                if (ListOfdataAdapter != null && recyclerViewadapter != null) {
                    ListOfdataAdapter.clear();
                    recyclerViewadapter.notifyDataSetChanged();
                    if (recyclerViewadapter1 != null) {
                        recyclerViewadapter1.notifyDataSetChanged();
                    }
                }
                loadProducts();
            }
            if (pos != 0) {
                // The room title, not its id from ImageRoomIdArrayListForClick, becomes the area
                // sent as roomt. Choosing position 2, for example, sends the second room name from
                // getRoom's reply.
                C.setArea(ImageRoomTitleArrayListForClick.get(pos));

                state.setBackgroundColor(state.getContext().getResources().getColor(com.obdetec.gsmartmanage.R.color.gray));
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
                if (ListOfdataAdapter != null && recyclerViewadapter != null) {
                    ListOfdataAdapter.clear();
                    recyclerViewadapter.notifyDataSetChanged();
                    if (recyclerViewadapter1 != null) {
                        recyclerViewadapter1.notifyDataSetChanged();
                    }
                }
                loadProducts();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    }

    /**
     * Queues one POST for the products of id, narrowed by the area held in C. The reply resets
     * only ListOfdataAdapter, and every parallel list is appended to.
     */
    public void loadProducts() {
        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("70001","1"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String ServerResponse) {
                        Log.d("ContentValues", ServerResponse);
                        ListOfdataAdapter.clear();
                        try {
                            // A reply that is not a JSON array goes to the outer catch. Nothing is
                            // appended, the adapter is not replaced and the no-data labels keep
                            // their state.
                            JSONArray array = new JSONArray(ServerResponse);
                            for (int i = 0; i < array.length(); i++) {
                                Product server_response = new Product();
                                JSONObject json;
                                // A row missing one of the keys stops at that key. Lists filled
                                // before it keep the value, later lists get nothing, and the
                                // partly set Product is still added below.
                                try {
                                    json = array.getJSONObject(i);
                                    server_response.setImageTitle(json.getString(Image_Name));
                                    // Each value goes both into the Product and into its parallel
                                    // list, in this fixed key order.
                                    ImageTitleNameArrayListForClick.add(json.getString(Image_Name));
                                    server_response.setImageUrl(json.getString(Image_URL));
                                    ImageUrlNameArrayListForClick.add(json.getString(Image_URL));
                                    server_response.setPrice(json.getString(Image_Price));
                                    ImagePriceNameArrayListForClick.add(json.getString(Image_Price));
                                    server_response.setDescription(json.getString(Image_Description));
                                    ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));
                                    server_response.setId(json.getString("id"));
                                    ImageIdNameArrayListForClick.add(json.getString("id"));
                                    server_response.setCatid(json.getString("cat_id"));
                                    ImageCatidNameArrayListForClick.add(json.getString("cat_id"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ListOfdataAdapter.add(server_response);
                            }
                        // A new ProductAdapter replaces whatever was shown, including search
                        // results.
                        recyclerViewadapter = new ProductAdapter(ListOfdataAdapter, getActivity());
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                        // Both labels are shown when the reply gave no titles. Otherwise they are
                        // made INVISIBLE, which keeps their space in the layout.
                        if (ImageTitleNameArrayListForClick.isEmpty()) {
                            TextView nodata = rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodataa);
                            TextView nodataa = rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                            nodataa.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodataa).setVisibility(View.INVISIBLE);
                            rootView.findViewById(com.obdetec.gsmartmanage.R.id.nodata).setVisibility(View.INVISIBLE);
                        }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Skips the toast if the fragment is no longer attached to an activity
                        // when the error arrives.
                        if (getActivity() == null) {
                            return;
                        }
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                        // set a message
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
                Map<String, String> params = new Hashtable<>();
                params.put("sha", C.getsha());
                params.put("roomt", C.getArea());
                params.put("id", id);
                S sp = new S(getActivity());
                Map<String, ?> user = sp.getUserDetails();
                String email = (String) user.get("email");
                params.put("email", email);
                return params;
            }
        };
        // On API 19 (KitKat) and below, the security provider is first updated through Google Play
        // services and a HurlStack built on TLSSocketFactory is used. Newer versions use Volley's
        // default stack.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            {
                try {
                    // If the provider cannot be installed, the method returns and no request is
                    // queued. A repairable error posts a notification, and a non-repairable one
                    // shows a toast.
                    ProviderInstaller.installIfNeeded(getContext());
                } catch (GooglePlayServicesRepairableException e) {
                    // Prompt the user to install/update/enable Google Play services.
                    GooglePlayServicesUtil.showErrorNotification(
                            e.getConnectionStatusCode(), getContext());
                    return;
                } catch (GooglePlayServicesNotAvailableException e) {
                    // Indicates a non-recoverable error.
                    Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            HurlStack myHurlStack1;
            try {
                // If TLSSocketFactory cannot be built, the default HurlStack is used and the
                // request still goes out.
                myHurlStack1 = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                myHurlStack1 = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                myHurlStack1 = new HurlStack();
            }
            // The RequestQueue is created on the first call and reused.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity(), myHurlStack1); //Creating RequestQueue.
        } else if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getActivity());
        // A 30-second timeout (30,000 ms) with 0 retries, so a single timeout goes straight to the
        // error listener and the backoff multiplier has no effect.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(RequestOfJSonArray);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers and drops it, so any later request from this instance
        // would build a new queue.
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

    /**
     * Fetches the room names for hotel_id = id. Its reply rebuilds the room lists with "Show All"
     * at index 0, so spinner position p indexes ImageRoomTitleArrayListForClick directly.
     */
    private void getRoom() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("70001","10"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray array = new JSONArray(response);
                            // Cleared first so that a repeated reply does not duplicate entries.
                            ImageRoomTitleArrayListForClick.clear();
                            ImageRoomIdArrayListForClick.clear();
                            ImageRoomTitleArrayListForClick.add("Show All");
                            ImageRoomIdArrayListForClick.add("Show All");
                            for (int i = 0; i < array.length(); i++) {
                                Product server_response = new Product();
                                JSONObject json;
                                try {
                                    json = array.getJSONObject(i);
                                    server_response.setRoomTitle(json.getString("name"));
                                    ImageRoomTitleArrayListForClick.add(json.getString("name"));
                                    server_response.setRoomId(json.getString("id"));
                                    ImageRoomIdArrayListForClick.add(json.getString("id"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                                // A new adapter over the refilled list replaces the empty one from
                                // onCreateView.
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), com.obdetec.gsmartmanage.R.layout.textview, ImageRoomTitleArrayListForClick);
                                dataAdapter.setDropDownViewResource(com.obdetec.gsmartmanage.R.layout.textview);
                                state.setAdapter(dataAdapter);
                                dataAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (getActivity() == null) {
                            return;
                        }
                        // Any network or server error gets this one fixed message, and the room
                        // spinner stays empty.
                        Toast.makeText(getActivity(), "Can not find URL", Toast.LENGTH_LONG).show();
                    }
                }) {
            // The same Hashtable rule applies: C.getsha() and id must both be non-null.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Adding parameters to request
                Map<String, String> params = new Hashtable<>();
                params.put("sha", C.getsha());
                params.put("hotel_id", id);
                return params;
            }
        };
        // Same provider and TLS setup as loadProducts, sharing its queue.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            {
                try {
                    ProviderInstaller.installIfNeeded(getActivity());
                } catch (GooglePlayServicesRepairableException e) {
                    // Prompt the user to install/update/enable Google Play services.
                    GooglePlayServicesUtil.showErrorNotification(
                            e.getConnectionStatusCode(), getActivity());
                    return;
                } catch (GooglePlayServicesNotAvailableException e) {
                    // Indicates a non-recoverable error.
                    Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            HurlStack myHurlStack1;
            try {
                myHurlStack1 = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                myHurlStack1 = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                myHurlStack1 = new HurlStack();
            }
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity(), myHurlStack1); //Creating RequestQueue.
        } else if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getActivity());
        // No retry policy is set on this request, so Volley's default timeout and retry count
        // apply.
        requestQueue.add(stringRequest);
    }
}
