/*
 * Builds its view in onCreateView, and then loadShops queues one Volley request whose response
 * fills ListOfdataAdapter and fifteen parallel string lists and sets the first adapter. The search
 * view's callbacks either rebuild a full-list ShopSearchAdapter for empty text or call filter,
 * which refills the lists ending in 1 and installs recyclerViewadapter1. A touch listener on the
 * RecyclerView compares the current adapter with recyclerViewadapter and recyclerViewadapter1 to
 * pick which lists a tapped position indexes. It then passes that post's fields to C's setters and
 * replaces the fragment. All the lists and views the callbacks use are created in onCreateView, so
 * it must run first.
 */
package com.obdetec.gsmartmanage.FR;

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
import com.obdetec.gsmartmanage.FR.G.ProductsFragment;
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
 * This fragment lists posts loaded by one POST request and keeps fifteen index-aligned lists of
 * their fields. Lists ending in 1 hold the filtered subset that search produces. Tapping a row
 * replaces this fragment with ProductsFragment for that post's id.
 */
public class ShopsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Returns null until the loadShops response arrives and calls setLoc.
     */
    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    /**
     * After a load, this holds the toString of the location list, such as "[x'y, p'q]", with the
     * apostrophes still in place of commas.
     */
    private String loc;
    public String getadd() {
        return add;
    }

    public void setadd(String add) {
        this.add = add;
    }

    /**
     * Despite the name, loadShops stores the toString of the title list here, such as "[Oak% Teak,
     * Desk]", not any address.
     */
    private String add;
    Context mContext;
    private OnFragmentInteractionListener mListener;
    SearchView searchView;
    MenuItem searchItem;
    FloatingActionButton button;
    View view;
    /**
     * The tap handler compares these two with the RecyclerView's current adapter by reference.
     * recyclerViewadapter is the full list, first a ShopAdapter and later a ShopSearchAdapter.
     * recyclerViewadapter1 is the latest filter result. Any other adapter makes a tap do nothing.
     */
    RecyclerView.Adapter recyclerViewadapter,recyclerViewadapter1;
    ShimmerRecyclerView shimmerRecyclerView;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    RequestQueue requestQueue;
    StringRequest RequestOfJSonArray;
    /**
     * Shop objects behind the first ShopAdapter. Search and close callbacks clear this list, and
     * nothing refills it until loadShops runs again.
     */
    List<Shop> ListOfdataAdapter;
    Network network;
    Cache cache;
    /**
     * Adapter position of the last tapped row, used as an index into whichever set of lists
     * matches the current adapter.
     */
    int RecyclerViewItemPosition;
    private FloatingActionButton button1;
    /**
     * loadShops appends one entry per JSON element to each of these fifteen lists, so index i in
     * each list describes the same post, in response order.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;
    ArrayList<String> ImageUrlNameArrayListForClick;
    ArrayList<String> ImageAvailableNameArrayListForClick;
    ArrayList<String> ImageContactnoNameArrayListForClick;
    ArrayList<String> ImageAreaNameArrayListForClick;
    ArrayList<String> ImageTimem1NameArrayListForClick;
    ArrayList<String> ImageTimem2NameArrayListForClick;
    ArrayList<String> ImageHolidaysNameArrayListForClick;
    ArrayList<String> ImageAddressNameArrayListForClick;
    ArrayList<String> ImageDescriptionNameArrayListForClick;
    ArrayList<String> ImageLocationNameArrayListForClick;
    ArrayList<String> ImageUploaderNameArrayListForClick;
    ArrayList<String> ImageDateendNameArrayListForClick;
    ArrayList<String> ImageFlagNameArrayListForClick;
    ArrayList<String> ImageIdNameArrayListForClick;
    /**
     * The same fifteen fields for the posts that match the current search, in the same order as
     * the full lists. They index the rows of recyclerViewadapter1.
     */
    ArrayList<String> ImageTitleNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick1;
    ArrayList<String> ImageAvailableNameArrayListForClick1;
    ArrayList<String> ImageContactnoNameArrayListForClick1;
    ArrayList<String> ImageAreaNameArrayListForClick1;
    ArrayList<String> ImageTimem1NameArrayListForClick1;
    ArrayList<String> ImageTimem2NameArrayListForClick1;
    ArrayList<String> ImageHolidaysNameArrayListForClick1;
    ArrayList<String> ImageAddressNameArrayListForClick1;
    ArrayList<String> ImageDescriptionNameArrayListForClick1;
    ArrayList<String> ImageLocationNameArrayListForClick1;
    ArrayList<String> ImageUploaderNameArrayListForClick1;
    ArrayList<String> ImageDateendNameArrayListForClick1;
    ArrayList<String> ImageFlagNameArrayListForClick1;
    ArrayList<String> ImageIdNameArrayListForClick1;
    /**
     * JSON keys read for each post. Image_Available reads the "category" key, so the row's
     * availability text shows that value.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Available = "category";
    String Image_Contactno = "contactno";
    String Image_Area = "area";
    String Image_Timem1 = "timem1";
    String Image_Timem2= "timem2";
    String Image_Holidays = "holidays";
    String Image_Address = "address";
    String Image_Description= "description";
    String Image_Location= "location";
    String Image_Uploader= "uploader";
    String Image_Dateend = "dateend";
    String Image_Flag="flag";
    String Image_Id= "id";
    View v;
    S session;
    /**
     * Read from the session in onCreateView and sent as the "email" POST parameter. Volley calls
     * getParams when it sends the request, after this has been set.
     */
    private String email;
    public ShopsFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments go in the fragment's Bundle so they survive recreation, and onCreate reads them
     * back into mParam1 and mParam2.
     */
    public static ShopsFragment newInstance(String param1, String param2) {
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
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this the fragment receives no options-menu callbacks, so onPrepareOptionsMenu
        // would never attach the search listeners.
        setHasOptionsMenu(true);
        M.back = 2;
        session = new S(getActivity().getApplicationContext());
        // email
        email = (String) session.getUserDetails().get("email");
        // Inflate the layout for this fragment
        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_home_room_objects, container, false);
        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        button = v.findViewById(com.obdetec.gsmartmanage.R.id.fab);
        // Every list is created anew on each onCreateView, so a recreated view starts empty before
        // loadShops appends, and entries are not doubled.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        mContext = getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024);
        network = new BasicNetwork(new HurlStack());
        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImageAvailableNameArrayListForClick = new ArrayList<>();
        ImageAreaNameArrayListForClick = new ArrayList<>();
        ImageTimem1NameArrayListForClick = new ArrayList<>();
        ImageContactnoNameArrayListForClick = new ArrayList<>();
        ImageTimem2NameArrayListForClick = new ArrayList<>();
        ImageHolidaysNameArrayListForClick= new ArrayList<>();
        ImageAddressNameArrayListForClick= new ArrayList<>();
        ImageDescriptionNameArrayListForClick= new ArrayList<>();
        ImageLocationNameArrayListForClick= new ArrayList<>();
        ImageUploaderNameArrayListForClick = new ArrayList<>();
        ImageDateendNameArrayListForClick= new ArrayList<>();
        ImageFlagNameArrayListForClick= new ArrayList<>();
        ImageIdNameArrayListForClick= new ArrayList<>();
        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        ImageAvailableNameArrayListForClick1 = new ArrayList<>();
        ImageAreaNameArrayListForClick1 = new ArrayList<>();
        ImageTimem1NameArrayListForClick1 = new ArrayList<>();
        ImageContactnoNameArrayListForClick1 = new ArrayList<>();
        ImageTimem2NameArrayListForClick1 = new ArrayList<>();
        ImageHolidaysNameArrayListForClick1= new ArrayList<>();
        ImageAddressNameArrayListForClick1= new ArrayList<>();
        ImageDescriptionNameArrayListForClick1= new ArrayList<>();
        ImageLocationNameArrayListForClick1= new ArrayList<>();
        ImageUploaderNameArrayListForClick1 = new ArrayList<>();
        ImageDateendNameArrayListForClick1= new ArrayList<>();
        ImageFlagNameArrayListForClick1= new ArrayList<>();
        ImageIdNameArrayListForClick1= new ArrayList<>();
        ListOfdataAdapter = new ArrayList<>();
        // This tells RecyclerView that adapter changes do not change its own size, so it skips
        // re-measuring itself on those updates.
        shimmerRecyclerView.setHasFixedSize(true);
        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());
        shimmerRecyclerView.setLayoutManager(layoutManagerOfrecyclerView);
        // Taps are detected here for the whole RecyclerView rather than by per-row listeners. Only
        // a completed single tap on a row leads to navigation.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener(){
            // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent true only for
            // the up event of a tap. Down events, scrolls and long presses return false.
            GestureDetector gestureDetector = new GestureDetector(ShopsFragment.this.getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }
            });
            @Override public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // The row under the touch point, or null when the touch lands between or below
                // rows.
                view = recyclerView.findChildViewUnder(motionEvent.getX(),
                        motionEvent.getY());
                if (view != null && gestureDetector.onTouchEvent(motionEvent))
                {
                  String title,image,area,contact,available,timem1,timem2,holidays,address,description,location,uploader,datend,flag,id;
                    // The match is by reference, so a new adapter built after a search is cleared
                    // must be stored in recyclerViewadapter for taps on it to work.
                    if(shimmerRecyclerView.getAdapter() == recyclerViewadapter)
                    {
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);
                        title = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        image = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        available = ImageAvailableNameArrayListForClick.get(RecyclerViewItemPosition);
                        contact = ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                        area = ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                        timem1 = ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                        timem2 = ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                        holidays = ImageHolidaysNameArrayListForClick.get(RecyclerViewItemPosition);
                        address = ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                        description = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        location = ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                        uploader = ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                        datend = ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                        flag = ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                        id = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);

                        C.setposttitle(title);
                        C.setpostowner(uploader);
                        C.setpostarea(area);
                        C.setpostAddress(address);
                        C.setpostContno(contact);
                        // loadShops swapped commas for apostrophes, so this restores them, and a
                        // stored "x'y" is passed on as "x,y".
                        location=location.replace("'",",");
                        C.setpostlocation(location);
                        C.setpostid(id);
                        // The C setters run before the transaction is committed, so the C values
                        // are already set for the selected post when ProductsFragment is created. The id also
                        // goes in the arguments bundle under "id".
                        Fragment fragment = new ProductsFragment();
                        // replace removes the fragments in main_fragment_container and adds
                        // ProductsFragment. No addToBackStack call is made, so Back is not handled
                        // by this transaction.
                        FragmentManager fragmentManager = getFragmentManager();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        fragment.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(com.obdetec.gsmartmanage.R.id.main_fragment_container , fragment).commit();
                        // Collapses the search action view so the search field does not stay open
                        // over ProductsFragment.
                        MenuItemCompat.collapseActionView(searchItem);

                    }else if(shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);
                        title=ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        image=ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                        available=ImageAvailableNameArrayListForClick1.get(RecyclerViewItemPosition);
                        contact=ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                        area=ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                        timem1=ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                        timem2=ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                        holidays=ImageHolidaysNameArrayListForClick1.get(RecyclerViewItemPosition);
                        address=ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                        description=ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                        location=ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                        uploader=ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                        datend=ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                        flag=ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                        id=ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);
                        C.setposttitle(title);
                        C.setpostowner(uploader);
                        C.setpostarea(area);
                        C.setpostAddress(address);
                        C.setpostContno(contact);
                        location=location.replace("'",",");
                        C.setpostlocation(location);
                        C.setpostid(id);
                        Fragment fragment = new ProductsFragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        fragment.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(com.obdetec.gsmartmanage.R.id.main_fragment_container , fragment).commit();
                        MenuItemCompat.collapseActionView(searchItem);

                    }
                }
                // Returning false never claims the gesture, so the RecyclerView keeps scrolling
                // normally and this listener's onTouchEvent is never called.
                return false;
            }

            @Override public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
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
        // menu_search must be in the inflated menu, or searchItem is null and getActionView fails.
        // The listeners are set again on each prepare, and each call replaces the previous one.
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty query rebuilds the full-list adapter from the unfiltered parallel lists
                // instead of reusing ShopAdapter, whose backing list an earlier search may have
                // cleared.
                if(s.isEmpty() &&s.length()==0)
                {
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }else{
                    // when user search specific item first clear the listadapter data and refresh recyclerview adapter
                    ListOfdataAdapter.clear();
                    // Clearing ListOfdataAdapter empties the data behind the initial ShopAdapter.
                    // The parallel lists that search and clicks read from are left intact.
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    // capitalize the first letter and pass the query to the filter method
                    String changes = s.substring(0,1).toUpperCase() + s.substring(1).toLowerCase();
                    // The branch guarantees s is not empty, so substring(0,1) is safe. For
                    // example, "sOFA" becomes "Sofa", and filter then matches only titles
                    // containing "Sofa" in that exact case.
                    filter(changes);
                }

                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // This runs on every keystroke, so the list filters live. Submit repeats the same
                // steps.
                if(s.isEmpty() &&s.length()==0)
                {
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }else{
                    // when user search specific item first clear the listadapter data and refresh recyclerview adapter
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) {
                        recyclerViewadapter.notifyDataSetChanged();
                    }
                    // capitalize the first letter and pass the query to the filter method
                    String changes = s.substring(0,1).toUpperCase() + s.substring(1).toLowerCase();
                    filter(changes);
                }
                return true;
            }
        });

        // Closing the search always restores the full list, whatever was filtered before.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // when user search specific item first clear the listadapter data and refresh recyclerview adapter
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) {
                    recyclerViewadapter.notifyDataSetChanged();
                }
                // This is stored in recyclerViewadapter so the tap handler reads the full lists
                // for its rows.
                recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });
    }

    /**
     * Matching is a case-sensitive substring test against titles in their stored form, with '%' in
     * place of commas. A query containing a comma therefore matches no title. Collections2.filter
     * keeps list order, which the index search below relies on.
     */
    public  void filter (String s){
        // put data in array using guava class; the query is matched as literal text
        List<String> titlenames = Lists.newArrayList(Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(s))));
        // fetching data from array and refresh the recyclerviewadapter with the new adapter contain filter data
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImageAreaNameArrayListForClick1.clear();
        ImageContactnoNameArrayListForClick1.clear();
        ImageAvailableNameArrayListForClick1.clear();
        ImageUploaderNameArrayListForClick1.clear();
        ImageDescriptionNameArrayListForClick1.clear();
        ImageTimem1NameArrayListForClick1.clear();
        ImageTimem2NameArrayListForClick1.clear();
        ImageAddressNameArrayListForClick1.clear();
        ImageHolidaysNameArrayListForClick1.clear();
        ImageLocationNameArrayListForClick1.clear();
        ImageDateendNameArrayListForClick1.clear();
        ImageFlagNameArrayListForClick1.clear();
        ImageIdNameArrayListForClick1.clear();
        // The lists ending in 1 are cleared and then refilled together so they stay index-aligned
        // for the click handler. Only six of them feed ShopSearchAdapter, but all fifteen are kept.
        int from = 0;
        // For example, titles [A, B, A] with query A give titlenames [A, A]. The first lookup
        // searches from 0 and finds 0, then from becomes 1. The second lookup searches the sublist
        // [B, A], finds 1 and gives in = 2.
        for(int i=0;i<titlenames.size();i++)
        {
            ImageTitleNameArrayListForClick1.add(titlenames.get(i));
            // Each title is looked up from just past the previous match, so posts that share a
            // title each keep their own fields.
            int in = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(titlenames.get(i));
            from = in + 1;
            String url = ImageUrlNameArrayListForClick.get(in);
            String area = ImageAreaNameArrayListForClick.get(in);
            String contact = ImageContactnoNameArrayListForClick.get(in);
            String available = ImageAvailableNameArrayListForClick.get(in);
            String uploader = ImageUploaderNameArrayListForClick.get(in);
            ImageUrlNameArrayListForClick1.add(url);
            ImageAreaNameArrayListForClick1.add(area );
            ImageContactnoNameArrayListForClick1.add(contact);
            ImageAvailableNameArrayListForClick1.add(available);
            ImageUploaderNameArrayListForClick1.add(uploader);
            String description = ImageDescriptionNameArrayListForClick.get(in);
            String timem1 = ImageTimem1NameArrayListForClick.get(in);
            String timem2 = ImageTimem2NameArrayListForClick.get(in);
            String address = ImageAddressNameArrayListForClick.get(in);
            String holidays = ImageHolidaysNameArrayListForClick.get(in);
            String location = ImageLocationNameArrayListForClick.get(in);
            String dateend = ImageDateendNameArrayListForClick.get(in);
            String flag = ImageFlagNameArrayListForClick.get(in);
            String id = ImageIdNameArrayListForClick.get(in);
            ImageDescriptionNameArrayListForClick1.add(description);
            ImageTimem1NameArrayListForClick1.add(timem1);
            ImageTimem2NameArrayListForClick1.add(timem2);
            ImageAddressNameArrayListForClick1.add(address);
            ImageHolidaysNameArrayListForClick1.add(holidays);
            ImageLocationNameArrayListForClick1.add(location);
            ImageDateendNameArrayListForClick1.add(dateend);
            ImageFlagNameArrayListForClick1.add(flag);
            ImageIdNameArrayListForClick1.add(id);


        }
                    // Storing the new adapter in recyclerViewadapter1 is what sends taps on the
                    // filtered rows to the lists ending in 1.
                    recyclerViewadapter1 = new ShopSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageAreaNameArrayListForClick1, ImageContactnoNameArrayListForClick1, ImageAvailableNameArrayListForClick1, ImageUploaderNameArrayListForClick1,getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }

    public void loadShops() {
        // The request is POST with form parameters from getParams below. The response is handled
        // as one string on the main thread.
        RequestOfJSonArray = new StringRequest(Request.Method.POST,NC.getMethod("16","2"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Logs the whole response body at debug level under the tag ContentValues.
                Log.d("ContentValues", response);

                try {
                    // The whole body must parse as a JSON array. Otherwise the outer catch prints
                    // the trace, no adapter is set and no no-data message is shown.
                    JSONArray jsonarray = new JSONArray(response);
                    for (int i = 0; i < jsonarray.length(); i++) {
                        Shop GetDataAdapter2 = new Shop();
                        // Each element has its own try, so a bad element does not stop the loop
                        // over the rest.
                        JSONObject json = null;
                        try {
                            json = jsonarray.getJSONObject(i);
                            // Commas in the name are stored as '%' in both the Shop and the title
                            // list, and both adapters turn them back, so "Oak, Teak" is stored as
                            // "Oak% Teak".
                            GetDataAdapter2.setImageTitle(json.getString(Image_Name).replace(",","%"));
                            ImageTitleNameArrayListForClick.add(json.getString(Image_Name).replace(",","%"));
                            GetDataAdapter2.setImageUrl(json.getString(Image_URL));
                            ImageUrlNameArrayListForClick.add(json.getString(Image_URL));
                            GetDataAdapter2.setAvailable(json.getString(Image_Available));
                            ImageAvailableNameArrayListForClick.add(json.getString(Image_Available));
                            GetDataAdapter2.setContactno(json.getString(Image_Contactno));
                            ImageContactnoNameArrayListForClick.add(json.getString(Image_Contactno));
                            GetDataAdapter2.setArea(json.getString(Image_Area));
                            ImageAreaNameArrayListForClick.add(json.getString(Image_Area));
                            GetDataAdapter2.setTimem1(json.getString(Image_Timem1));
                            ImageTimem1NameArrayListForClick.add(json.getString(Image_Timem1));
                            GetDataAdapter2.setTimem2(json.getString(Image_Timem2));
                            ImageTimem2NameArrayListForClick.add(json.getString(Image_Timem2));
                            GetDataAdapter2.setHolidays(json.getString(Image_Holidays));
                            ImageHolidaysNameArrayListForClick.add(json.getString(Image_Holidays));
                            GetDataAdapter2.setAddress(json.getString(Image_Address));
                            ImageAddressNameArrayListForClick.add(json.getString(Image_Address));
                            GetDataAdapter2.setDescription(json.getString(Image_Description));
                            ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));
                            // Commas in the location become apostrophes, and the tap handler
                            // restores them before passing the value on.
                            GetDataAdapter2.setLocation(json.getString(Image_Location).replace(",","'"));
                            ImageLocationNameArrayListForClick.add(json.getString(Image_Location).replace(",","'"));
                            GetDataAdapter2.setUploader(json.getString(Image_Uploader));
                            ImageUploaderNameArrayListForClick.add(json.getString(Image_Uploader));
                            GetDataAdapter2.setDateend(json.getString(Image_Dateend));
                            ImageDateendNameArrayListForClick.add(json.getString(Image_Dateend));
                            GetDataAdapter2.setFlag(json.getString(Image_Flag));
                            ImageFlagNameArrayListForClick.add(json.getString(Image_Flag));
                            GetDataAdapter2.setId(json.getString(Image_Id));
                            ImageIdNameArrayListForClick.add(json.getString(Image_Id));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The Shop object is added to ListOfdataAdapter even when a field lookup
                        // above threw, so such a row still reaches the first adapter.
                        ListOfdataAdapter.add(GetDataAdapter2);
                    }

                    // The first display uses ShopAdapter over ListOfdataAdapter. Every later full-list
                    // display, after a search is cleared or closed, uses ShopSearchAdapter over the parallel
                    // lists instead.
                    recyclerViewadapter = new ShopAdapter(ListOfdataAdapter, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    // setLoc and setadd receive the toString forms of whole lists, such as "[x'y,
                    // p'q]", not single values.
                    String location = ImageLocationNameArrayListForClick.toString();
                    setLoc(location);
                    String address = ImageTitleNameArrayListForClick.toString();
                    setadd(address);
                    // The no-data views appear only when the array parsed and held no titles. A
                    // parse failure or network error leaves them hidden.
                    if(ImageTitleNameArrayListForClick.isEmpty())
                    {
                        TextView txt = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataview);
                        TextView txt1 =v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                        txt1.setVisibility(View.VISIBLE);
                        txt.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The fragment may already be detached when an error arrives. Without this check,
                // getActivity() would be null in the toast code below.
                if (getActivity() == null) {
                    return;
                }
                LayoutInflater layoutInflater
                        = (LayoutInflater)getLayoutInflater(null);
                // The toast uses the custom_toast layout and shows error.getMessage(). A
                // VolleyError with a null message gives an empty text view.
                View popupView = layoutInflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast, getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));
                // set the text of the TextView of the message
                TextView textView = popupView.findViewById(com.obdetec.gsmartmanage.R.id.text);
                textView.setText(error.getMessage());
                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(popupView);
                toast.show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable rejects null values, so both C.getsha() and email must be non-null
                // when Volley builds the body, or put throws NullPointerException.
                Map<String, String> params = new Hashtable<String, String>();
                // Adding All values to Params.
                params.put("sha", C.getsha());
                params.put("email", email);
                return params;
            }
        };

        // On API 19 and below the security provider is updated first, and the request then goes
        // through a HurlStack built on TLSSocketFactory. If that construction throws, it falls
        // back to a plain HurlStack.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                // Prompt the user to install/update/enable Google Play services.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), getContext());

                // Returning here means no queue is created and the request is never sent, so the
                // list stays empty and no error toast appears.
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Indicates a non-recoverable error; the ProviderInstaller is not able
                // to install an up-to-date Provider.
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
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
        // A 30-second timeout with zero retries allows one attempt, so a timeout goes straight to
        // onErrorResponse.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int)TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each loadShops call creates its own RequestQueue, and onDestroyView stops only the one
        // held in requestQueue.
        requestQueue.add(RequestOfJSonArray);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue halts its dispatchers once the view is gone, so queued work does not
        // keep running for this fragment.
        if (requestQueue != null) {
            requestQueue.stop();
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
}
