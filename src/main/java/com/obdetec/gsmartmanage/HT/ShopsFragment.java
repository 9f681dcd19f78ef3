/*
 * Lists shops fetched from the server, filters them by title and opens ProductsFragment for a
 * tapped row. Record fields are kept in parallel string lists: a full set that loadShops fills and
 * a set ending in 1 that filter fills with matches, where one index means one record within a set.
 * loadShops also builds Shop objects shown through ShopAdapter, while search results and the
 * restored full list use ShopSearchAdapter. The tap handler picks a set by comparing the current
 * adapter with the two stored adapter fields, then passes the record to static setters on C and
 * its id to ProductsFragment.
 */
package com.obdetec.gsmartmanage.HT;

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
import com.obdetec.gsmartmanage.HT.G.ProductsFragment;
import com.obdetec.gsmartmanage.M;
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
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopsFragment extends Fragment {
    View v;
    /**
     * JSON keys read from each server record in loadShops; a key absent from a record makes
     * getString throw, which ends parsing of that record.
     */
    String Image_Name = "name";
    String Image_URL = "image";
    String Image_Available = "available";
    String Image_Contactno = "contactno";

    String Image_Area = "area";
    String Image_Timem1 = "timem1";
    String Image_Timem2 = "timem2";
    String Image_Holidays = "holidays";
    String Image_Address = "address";
    String Image_Price = "price";
    String Image_Description = "description";
    String Image_Location = "location";
    String Image_Uploader = "uploader";
    String Image_Dateend = "dateend";
    String Image_Flag = "flag";
    String Image_Id = "id";
    SearchView searchView;
    /**
     * Static, so it outlives this fragment and is shared by every instance; only a tap in the
     * full-list branch sets it, to the tapped record's id.
     */
    public static String hotelid;
    /**
     * Holds the adapter over the lists ending in 1 from the last filter call. The tap handler
     * compares the RecyclerView's adapter with it by identity to know that those lists are on
     * screen.
     */
    RecyclerView.Adapter recyclerViewadapter1;
    /**
     * Holds either the ShopAdapter made in loadShops or a ShopSearchAdapter over the full lists
     * after a search is cleared; in both cases taps read the full lists.
     */
    RecyclerView.Adapter recyclerViewadapter;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    /**
     * The lists without a 1 suffix hold every loaded record, one field per list at the same index,
     * and the lists ending in 1 hold the current matches in the same shape. filter and the tap
     * handler rebuild a record from one index, so every add or clear has to touch all the lists of
     * a set together.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;
    ArrayList<String> ImageTitleNameArrayListForClick1;
    ArrayList<String> ImageDescriptionNameArrayListForClick;
    ArrayList<String> ImageDescriptionNameArrayListForClick1;
    ArrayList<String> ImageUrlNameArrayListForClick;
    ArrayList<String> ImageUrlNameArrayListForClick1;
    ArrayList<String> ImageAvailableNameArrayListForClick;
    ArrayList<String> ImageAvailableNameArrayListForClick1;
    ArrayList<String> ImageAreaNameArrayListForClick;
    ArrayList<String> ImageAreaNameArrayListForClick1;
    ArrayList<String> ImageAddressNameArrayListForClick;
    ArrayList<String> ImageAddressNameArrayListForClick1;
    ArrayList<String> ImageContactnoNameArrayListForClick;
    ArrayList<String> ImageContactnoNameArrayListForClick1;
    ArrayList<String> ImageHolidaysNameArrayListForClick;
    ArrayList<String> ImageHolidaysNameArrayListForClick1;
    ArrayList<String> ImageDateendNameArrayListForClick;
    ArrayList<String> ImageDateendNameArrayListForClick1;
    ArrayList<String> ImageFlagNameArrayListForClick;
    ArrayList<String> ImageFlagNameArrayListForClick1;
    ArrayList<String> ImageIdNameArrayListForClick;
    ArrayList<String> ImageIdNameArrayListForClick1;
    ArrayList<String> ImageTimem1NameArrayListForClick;
    ArrayList<String> ImageTimem1NameArrayListForClick1;
    ArrayList<String> ImageTimem2NameArrayListForClick;
    ArrayList<String> ImageTimem2NameArrayListForClick1;
    ArrayList<String> ImageLocationNameArrayListForClick;
    ArrayList<String> ImageLocationNameArrayListForClick1;
    ArrayList<String> ImageUploaderNameArrayListForClick;
    ArrayList<String> ImageUploaderNameArrayListForClick1;
    ArrayList<String> ImagePriceNameArrayListForClick;
    Context mContext;
    StringRequest RequestOfJSonArray;

    /**
     * The Shop objects ShopAdapter was built on; emptied on each non-empty query and on close, and
     * refilled only by loadShops.
     */
    List<Shop> ListOfdataAdapter;
    S session;
    MenuItem searchItem;
    View view;
    RequestQueue requestQueue;
    /**
     * Position of the last tapped row in whichever adapter was on screen at the time.
     */
    int RecyclerViewItemPosition;
    ShimmerRecyclerView shimmerRecyclerView;
    Cache cache;
    Network network;
    private FloatingActionButton button1;
    /**
     * loadShops stores the location list's toString here, so two locations "a'b" and "c" give
     * "[a'b, c]"; setadd stores the title list the same way.
     */
    private String loc;
    private String add;
    public String getLoc() {
        return loc;
    }

    public void setLoc(String uid) {
        loc = uid;
    }
    public String getadd() {
        return add;
    }

    public void setadd(String uid) {
        add = uid;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Read from the session in onCreateView and sent as a form field by loadShops' request.
     */
    private String email;

    private OnFragmentInteractionListener mListener;

    public ShopsFragment() {
        // Required empty public constructor
    }


    /**
     * Puts both values in the argument bundle so Android can restore them when it recreates the
     * fragment; onCreate reads them back.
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
            // Reads the values newInstance stored; a fragment made with the empty constructor has
            // no arguments, and both values stay null.
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for the framework to call onPrepareOptionsMenu, which wires the search view to
        // this list.
        setHasOptionsMenu(true);
        M.back = 2;
        session = new S(getActivity().getApplicationContext());
        // Must be set before loadShops runs, because its getParams sends this value.
        email = (String) session.getUserDetails().get("email");
        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_home_room_objects, container, false);
        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // Every list is created fresh each time the view is created, before loadShops appends
        // to them, so records from an earlier view are not carried over.
        this.ImageTitleNameArrayListForClick = new ArrayList<>();
        mContext = getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024); // 1MB cap
        // Set up the network to use HttpURLConnection as the HTTP client.
        network = new BasicNetwork(new HurlStack());
        ImageUrlNameArrayListForClick = new ArrayList<>();

        ImageAvailableNameArrayListForClick = new ArrayList<>();
        ImageAreaNameArrayListForClick = new ArrayList<>();
        ImageTimem1NameArrayListForClick = new ArrayList<>();
        ImageContactnoNameArrayListForClick = new ArrayList<>();

        ImageTimem2NameArrayListForClick = new ArrayList<>();
        ImageHolidaysNameArrayListForClick = new ArrayList<>();
        ImageAddressNameArrayListForClick = new ArrayList<>();
        ImageDescriptionNameArrayListForClick = new ArrayList<>();
        ImageLocationNameArrayListForClick = new ArrayList<>();
        ImageUploaderNameArrayListForClick = new ArrayList<>();
        ImageDateendNameArrayListForClick = new ArrayList<>();
        ImageFlagNameArrayListForClick = new ArrayList<>();
        ImageIdNameArrayListForClick = new ArrayList<>();

        // The lists ending in 1 are allocated once per view; filter then clears and refills them
        // in place.
        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        ImageAvailableNameArrayListForClick1 = new ArrayList<>();
        ImageAreaNameArrayListForClick1 = new ArrayList<>();
        ImageTimem1NameArrayListForClick1 = new ArrayList<>();
        ImageContactnoNameArrayListForClick1 = new ArrayList<>();

        ImageTimem2NameArrayListForClick1 = new ArrayList<>();
        ImageHolidaysNameArrayListForClick1 = new ArrayList<>();
        ImageAddressNameArrayListForClick1 = new ArrayList<>();
        ImageDescriptionNameArrayListForClick1 = new ArrayList<>();
        ImageLocationNameArrayListForClick1 = new ArrayList<>();
        ImageUploaderNameArrayListForClick1 = new ArrayList<>();
        ImageDateendNameArrayListForClick1 = new ArrayList<>();
        ImageFlagNameArrayListForClick1 = new ArrayList<>();
        ImageIdNameArrayListForClick1 = new ArrayList<>();

        ListOfdataAdapter = new ArrayList<>();

        // Lets RecyclerView skip resizing itself when the adapter's contents change.
        shimmerRecyclerView.setHasFixedSize(true);
        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());
        shimmerRecyclerView.setLayoutManager(layoutManagerOfrecyclerView);
        // Taps are detected here instead of on each row. The GestureDetector's onTouchEvent
        // returns true only for the up event that ends a single tap, so scrolls and flings never
        // open a record.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // The adapter on screen decides which list set a position refers to.
                    // recyclerViewadapter means the full lists and recyclerViewadapter1 the
                    // filtered lists ending in 1; any other adapter makes the tap do nothing.
                    if (shimmerRecyclerView.getAdapter() == recyclerViewadapter) {

                        // Adapter position of the tapped child, which indexes the same record in
                        // the full lists because ShopAdapter's Shops were added in the same order.
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);
                        String GetName = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Geturl = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getavailable = ImageAvailableNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getcontactno = ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getarea = ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Gettimem1 = ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                        String Gettimem2 = ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getholidays = ImageHolidaysNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getaddress = ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getdescription = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getlocation = ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getuploader = ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getdateend = ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getflag = ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                        String Getid = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);
                        hotelid = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);

                        // The record reaches the next screen through static setters on C, so the
                        // values stay there after this fragment is gone. Only title, uploader,
                        // area, address, contact number, location and id are passed; the other
                        // fields read above are not.
                        C.setposttitle(GetName);
                        C.setpostowner(Getuploader);
                        C.setpostarea(Getarea);
                        C.setpostAddress(Getaddress);
                        C.setpostContno(Getcontactno);
                        // loadShops stored the location with commas as apostrophes; this restores
                        // them, so a stored "12.5'77.3" goes out as "12.5,77.3".
                        C.setpostlocation(Getlocation.replace("'", ","));
                        C.setpostid(Getid);

                        // ProductsFragment is added over this one rather than replacing it, and it
                        // goes on the back stack, so Back removes it and shows this list again.
                        Fragment nextFrag = new ProductsFragment();
                        FragmentManager fm4 = getFragmentManager();
                        Bundle args = new Bundle();
                        args.putString("id", Getid);
                        nextFrag.setArguments(args);
                        fm4.beginTransaction().setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out,android.R.animator.fade_in, android.R.animator.fade_out)
                                .add(com.obdetec.gsmartmanage.R.id.main_fragment_container, nextFrag)
                                .addToBackStack(null).commit();
                        // Collapses the search field that onPrepareOptionsMenu stored in
                        // searchItem, so it is not left open over the next screen.
                        MenuItemCompat.collapseActionView(searchItem);
                    } else if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {
                        // Same steps as the branch above, but reading the lists ending in 1, whose
                        // positions match the filtered rows.
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);
                        String GetName = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Geturl = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getavailable = ImageAvailableNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getcontactno = ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getarea = ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Gettimem1 = ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Gettimem2 = ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getholidays = ImageHolidaysNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getaddress = ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getdescription = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getlocation = ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getuploader = ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getdateend = ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getflag = ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String Getid = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);

                        C.setposttitle(GetName);
                        C.setpostowner(Getuploader);
                        C.setpostarea(Getarea);
                        C.setpostAddress(Getaddress);
                        C.setpostContno(Getcontactno);
                        C.setpostlocation(Getlocation.replace("'", ","));
                        C.setpostid(Getid);

                        Fragment nextFrag = new ProductsFragment();
                        FragmentManager fm4 = getFragmentManager();
                        Bundle args = new Bundle();
                        args.putString("id", Getid);
                        nextFrag.setArguments(args);
                        fm4.beginTransaction().setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out,android.R.animator.fade_in, android.R.animator.fade_out)
                                .add(com.obdetec.gsmartmanage.R.id.main_fragment_container, nextFrag)
                                .addToBackStack(null).commit();
                        MenuItemCompat.collapseActionView(searchItem);
                    }
                }
                // Returning false leaves the event to the RecyclerView, so scrolling and the row
                // views still receive touches; the tap was acted on without consuming it.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        // Request the list from the server.
        loadShops();
        return v;
    }
    /**
     * Forwards the Uri to mListener when one is set; with no listener it does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Called each time the menu is about to be shown, so the listeners are set again on the
     * current SearchView; searchItem is kept for the tap handler to collapse.
     */
    @Override
    public void onPrepareOptionsMenu(final Menu menu) {

        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query shows the full lists through a new ShopSearchAdapter stored as
                // recyclerViewadapter, so later taps read the full lists.
                if (query.isEmpty()&& query.length() == 0) {
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,ImageAreaNameArrayListForClick,ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick,getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }
                else {
                        // ListOfdataAdapter is cleared, and whatever adapter recyclerViewadapter
                        // holds is notified, before filter swaps in the filtered adapter. Only
                        // loadShops refills ListOfdataAdapter, so from then on the full list is
                        // shown through ShopSearchAdapter rather than ShopAdapter.
                        ListOfdataAdapter.clear();
                        if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                        // filter matches case-sensitively, so the query is first turned into a
                        // capitalized word: "pIZza" becomes "Pizza", which matches a title
                        // containing "Pizza" but not one containing only "pizza".
                        query = query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase();
                        filter(query);
                }

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke with the same handling as submit, so the list narrows as
                // the user types; the non-empty check keeps substring(0, 1) in range.
                if (newText.isEmpty()&& newText.length() == 0) {
                    recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,ImageAreaNameArrayListForClick,ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick,getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }
                else {
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                    newText = newText.substring(0, 1).toUpperCase() + newText.substring(1).toLowerCase();
                    filter(newText);
                }
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search view undoes filtering the same way an empty query does.
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null) recyclerViewadapter.notifyDataSetChanged();
                recyclerViewadapter = new ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,ImageAreaNameArrayListForClick,ImageContactnoNameArrayListForClick, ImageAvailableNameArrayListForClick, ImageUploaderNameArrayListForClick,getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);
                return true;
            }
        });
    }

    /**
     * Rebuilds the lists ending in 1 from the full lists for titles containing charText, then
     * shows them with a new ShopSearchAdapter. containsPattern with Pattern.quote matches the text
     * literally anywhere in the title, so '.' or '(' in a query are plain characters. The stored
     * titles still carry '%' in place of commas.
     */
    public void filter(String charText) {
        Collection<String> result = Collections2.filter(this.ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(charText)));
        // Collections2.filter returns a lazy view over the full title list; copying it gives an
        // indexed list for the loop.
        List<String> list = Lists.newArrayList(result);
        // All fifteen lists ending in 1 are cleared together, before any is refilled, so they stay
        // aligned by index.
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

        int from = 0;
        for (int i = 0; i < list.size(); i++) {
            String value = list.get(i);
            ImageTitleNameArrayListForClick1.add(value);

            // The search starts after the previous match, so records that share a title each keep
            // their own fields. The filtered titles are in the same order as the full list.
            int ia = from + this.ImageTitleNameArrayListForClick.subList(from, this.ImageTitleNameArrayListForClick.size()).indexOf(list.get(i));
            // Example: titles [A, B, A] and query A give matches [A, A]. The first lookup finds
            // index 0 and sets from to 1; the second searches [B, A], finds 1 and yields ia 2.
            from = ia + 1;
            String value1 = ImageUrlNameArrayListForClick.get(ia);
            String value2 = ImageAreaNameArrayListForClick.get(ia);
            String value3 = ImageContactnoNameArrayListForClick.get(ia);
            String value4 = ImageAvailableNameArrayListForClick.get(ia);
            String value5 = ImageUploaderNameArrayListForClick.get(ia);

            ImageUrlNameArrayListForClick1.add(value1);
            ImageAreaNameArrayListForClick1.add(value2);
            ImageContactnoNameArrayListForClick1.add(value3);
            ImageAvailableNameArrayListForClick1.add(value4);
            ImageUploaderNameArrayListForClick1.add(value5);

            String value6 = ImageDescriptionNameArrayListForClick.get(ia);
            String value7 = ImageTimem1NameArrayListForClick.get(ia);
            String value8 = ImageTimem2NameArrayListForClick.get(ia);
            String value9 = ImageAddressNameArrayListForClick.get(ia);
            String value10 = ImageHolidaysNameArrayListForClick.get(ia);
            String value11 = ImageLocationNameArrayListForClick.get(ia);
            String value12 = ImageDateendNameArrayListForClick.get(ia);
            String value13 = ImageFlagNameArrayListForClick.get(ia);
            String value14 = ImageIdNameArrayListForClick.get(ia);

            ImageDescriptionNameArrayListForClick1.add(value6);
            ImageTimem1NameArrayListForClick1.add(value7);
            ImageTimem2NameArrayListForClick1.add(value8);
            ImageAddressNameArrayListForClick1.add(value9);
            ImageHolidaysNameArrayListForClick1.add(value10);
            ImageLocationNameArrayListForClick1.add(value11);
            ImageDateendNameArrayListForClick1.add(value12);
            ImageFlagNameArrayListForClick1.add(value13);
            ImageIdNameArrayListForClick1.add(value14);
        }
        // Stored as recyclerViewadapter1 so the tap handler recognizes it and reads the lists
        // ending in 1; with no match those lists are empty and no rows show.
        recyclerViewadapter1 = new ShopSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1,ImageAreaNameArrayListForClick1,ImageContactnoNameArrayListForClick1,ImageAvailableNameArrayListForClick1, ImageUploaderNameArrayListForClick1,getActivity());
        shimmerRecyclerView.setAdapter(recyclerViewadapter1);
    }

    /**
     * Queues one POST and returns; parsing happens later in onResponse on the main thread. Results
     * are appended to the lists onCreateView created, without clearing them first. Volley takes
     * the form fields from getParams when it builds the body.
     */
    public void loadShops() {
        RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("70","2"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("ContentValues", response);
                        try {
                            JSONArray array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {
                                Shop GetDataAdapter2 = new Shop();
                                JSONObject json = null;
                                // If a key is missing, getString throws and the rest of that
                                // record is skipped. Lists for the earlier keys hold its value,
                                // later lists get nothing, and the partly filled Shop is still
                                // added below.
                                try {
                                    json = array.getJSONObject(i);
                                    // Commas in the name become '%' in both the Shop and the title
                                    // list; the adapters turn them back for display.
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

                                    // Commas in the location become apostrophes here, and the tap
                                    // handler restores them before handing the value to C.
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
                                ListOfdataAdapter.add(GetDataAdapter2);
                            }

                            // A new ShopAdapter over every parsed Shop becomes
                            // recyclerViewadapter, so taps on it read the full lists by position.
                            recyclerViewadapter = new ShopAdapter(ListOfdataAdapter, getActivity());
                            shimmerRecyclerView.setAdapter(recyclerViewadapter);
                            setLoc(ImageLocationNameArrayListForClick.toString());
                            setadd(ImageTitleNameArrayListForClick.toString());
                            // An empty array shows the two no-data views. A response that is not a
                            // JSON array ends in the outer catch, with no adapter set and no
                            // message shown.
                            if (ImageTitleNameArrayListForClick.isEmpty()==true) {
                                //no data display
                                TextView textview = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataview);
                                TextView textview1 = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                                textview1.setVisibility(View.VISIBLE);
                                textview.setVisibility(View.VISIBLE);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Returns when the fragment is no longer attached, since the inflation and
                        // the toast below need the activity.
                        if (getActivity() == null) {
                            return;
                        }
                        LayoutInflater li = getLayoutInflater(null);//create a custom layout view for the toast
                        // The toast uses the custom_toast layout, so the error text is set on that
                        // layout's text view before showing.
                        View layout = li.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast, getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                        TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text); //get the id for text view
                        text.setText(error.getMessage());

                        Toast t = new Toast(getActivity());
                        t.setDuration(Toast.LENGTH_LONG);
                        t.setView(layout);
                        t.show();
                    }
                }) {
            // Volley calls this when it builds the request body. Hashtable accepts no null values,
            // so C.getsha() and the session email must both be non-null at that point.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new Hashtable<String, String>();
                //Adding parameters to request
                params.put("sha", C.getsha());
                params.put("email", email);
                //returning parameter
                return params;
            }
        };
        // On API 19 and below, ProviderInstaller updates the security provider through Google Play
        // services, and requests go through HurlStack with TLSSocketFactory. If that factory
        // cannot be created, a plain HurlStack is used instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(getContext());
                HurlStack hurlStack = null;
                try {
                    hurlStack = new HurlStack(null,new TLSSocketFactory());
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
            } catch (GooglePlayServicesRepairableException e) {
                // Prompt the user to install/update/enable Google Play services.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), getContext());
                // Returning here leaves the request unqueued, so the list stays empty and the
                // no-data views stay hidden.
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                // Indicates a non-recoverable error; the ProviderInstaller is not able
                // to install an up-to-date Provider certificate for the HTTPS connection.
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Each call creates a new RequestQueue and keeps only the latest in requestQueue, which
        // onDestroyView stops.
        requestQueue.add(RequestOfJSonArray);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestQueue != null) {
            // Stops the queue's dispatchers once the view is gone, so requests still waiting are
            // not processed afterwards.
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
