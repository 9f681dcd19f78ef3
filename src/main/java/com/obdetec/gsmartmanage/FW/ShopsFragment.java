/*
 * Shows a list of shops fetched from a server, lets the user narrow it by title from the
 * action-bar search view, and opens a ProductsFragment for the tapped shop. onCreateView creates
 * fifteen parallel string lists, one per JSON field, plus a list of Shop objects, attaches a tap
 * listener and calls loadShops, whose POST response fills all of them. filter copies the matching
 * rows into a second set of fifteen lists whose names end in 1. The tap handler chooses which set
 * to read by comparing the view's current adapter with recyclerViewadapter or
 * recyclerViewadapter1. Index i in every list of one set must describe the same shop, so every add
 * has to stay in step.
 */
package com.obdetec.gsmartmanage.FW;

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
import com.obdetec.gsmartmanage.FW.G.ProductsFragment;
import com.obdetec.gsmartmanage.M;
import com.obdetec.gsmartmanage.NC;
import com.obdetec.gsmartmanage.TLSSocketFactory;
import com.obdetec.gsmartmanage.U.S;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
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
 * All list data lives in instance fields, so it lasts as long as this fragment instance but is
 * rebuilt whenever onCreateView runs again.
 */
public class ShopsFragment extends Fragment {

    /**
     * These are the Bundle keys under which newInstance stores its two strings and onCreate reads
     * them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Both are set at the end of each successful load to the toString of the location list and the
     * title list, for example "[12.3'45.6, 7.8'9.0]", and are read through getLoc and getadd.
     */
    private String loc;
    private String add;
    /**
     * onDetach sets this to null, and onButtonPressed forwards nothing while it is null.
     */
    private OnFragmentInteractionListener mListener;

    private FloatingActionButton button1;
    View view;
    RequestQueue requestQueue;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    /**
     * recyclerViewadapter shows the full list. It is a ShopAdapter after a load and a
     * ShopSearchAdapter after the search text is emptied or the search is closed.
     * recyclerViewadapter1 shows the filtered rows. The tap handler compares these two fields by
     * identity, so a tap does nothing while any other adapter is set on the view.
     */
    RecyclerView.Adapter recyclerViewadapter, recyclerViewadapter1;

    Cache cache;
    Network network;

    SearchView searchView;

    /**
     * This holds the adapter position of the last tapped child and is used as the index into
     * whichever set of parallel lists is shown.
     */
    int RecyclerViewItemPosition;

    /**
     * These Shop objects back the ShopAdapter set by the first load. Clearing this list when a
     * search starts empties what that adapter shows.
     */
    List<Shop> ListOfdataAdapter;

    ShimmerRecyclerView shimmerRecyclerView;

    /**
     * onPrepareOptionsMenu sets this, and it is collapsed after a tap opens a shop so the search
     * field closes on navigation.
     */
    MenuItem searchItem;

    /**
     * This is the full set of parallel lists. loadShops appends to each one in response order, so
     * index i in every list belongs to the i-th shop in the JSON array.
     */
    ArrayList<String> ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAvailableNameArrayListForClick,ImageContactnoNameArrayListForClick, ImageAreaNameArrayListForClick, ImageTimem1NameArrayListForClick,
            ImageTimem2NameArrayListForClick,ImageHolidaysNameArrayListForClick,ImageAddressNameArrayListForClick,ImageDescriptionNameArrayListForClick,ImageLocationNameArrayListForClick, ImageUploaderNameArrayListForClick,
            ImageDateendNameArrayListForClick, ImageFlagNameArrayListForClick, ImageIdNameArrayListForClick;

    /**
     * This is the filtered set. filter clears and rebuilds it for each query, and the tap handler
     * reads it while recyclerViewadapter1 is shown.
     */
    ArrayList<String> ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageAvailableNameArrayListForClick1,ImageContactnoNameArrayListForClick1, ImageAreaNameArrayListForClick1, ImageTimem1NameArrayListForClick1,
            ImageTimem2NameArrayListForClick1,ImageHolidaysNameArrayListForClick1,ImageAddressNameArrayListForClick1,ImageDescriptionNameArrayListForClick1,ImageLocationNameArrayListForClick1, ImageUploaderNameArrayListForClick1,
            ImageDateendNameArrayListForClick1, ImageFlagNameArrayListForClick1, ImageIdNameArrayListForClick1;

    StringRequest RequestOfJSonArray ;

    /**
     * These are the JSON keys read from each object of the response array. Each key maps to one
     * list in both sets.
     */
    String Image_Name = "name",
            Image_URL = "image",
            Image_Available = "available",
            Image_Contactno = "contactno",
            Image_Area = "area",
            Image_Timem1 = "timem1",
            Image_Timem2 = "timem2",
            Image_Holidays = "holidays",
            Image_Address = "address",
            Image_Description = "description",
            Image_Location = "location",
            Image_Uploader = "uploader",
            Image_Dateend = "dateend",
            Image_Flag = "flag",
            Image_Id = "id";

    /**
     * The session supplies the user's email, which getParams sends with the request.
     */
    S session;
    private String email;
    Context mContext;

    View v;



    /**
     * This returns the location summary stored by the last successful load, or null before one has
     * finished.
     */
    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    /**
     * This returns the title summary stored by the last successful load, or null before one has
     * finished.
     */
    public String getadd() {
        return add;
    }

    public void setadd(String add) {
        this.add= add;
    }

    /**
     * The two strings go into the arguments Bundle, so they survive recreation of the fragment and
     * onCreate can read them.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // This lets the fragment take part in the options menu, which makes onPrepareOptionsMenu
        // run and attach the search listeners.
        setHasOptionsMenu(true);
        M.back = 2;

        session = new  S(getActivity().getApplicationContext());
        // email is null if the session map has no "email" entry. That value is later put into the
        // request parameters.
        HashMap<String, String> user = session.getUserDetails();
        email = user.get("email");

        // Inflate the layout for this fragment
        v = inflater.inflate(com.obdetec.gsmartmanage.R.layout.fragment_home_room_objects, container, false);
        // This RecyclerView shows every list in this fragment. Only its adapter is swapped between
        // the full and the filtered data.
        shimmerRecyclerView = v.findViewById(com.obdetec.gsmartmanage.R.id.recyclerviewhomeroom);
        // The lists are recreated on every onCreateView, so each new view starts empty before
        // loadShops appends the response.
        ImageTitleNameArrayListForClick = new ArrayList<>();

        // Creating Application Context.
        mContext = this.getActivity();

        // Creating cache object with cache path and Max cache size in bytes.
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024);

        // A network object can be created by passing HttpUrlConnection request.
        network = new BasicNetwork(new HurlStack());

        // Creating Array lists.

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

        // A new list is created on every onCreateView, so Shop objects from an earlier view are
        // not shown again.
        ListOfdataAdapter = new ArrayList<>();

        // Row changes do not change the RecyclerView's own size, so layout can skip re-measuring
        // it.
        shimmerRecyclerView.setHasFixedSize(true);

        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManagerOfrecyclerView;

        shimmerRecyclerView.setLayoutManager(linearLayoutManager);

        // Taps are detected once for the whole RecyclerView instead of through click listeners on
        // each row, so the adapters need no click wiring.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // onSingleTapUp returns true, so gestureDetector.onTouchEvent returns true only on the
            // up event of a completed single tap. The default listener returns false for down,
            // scroll and fling.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override

                public boolean onSingleTapUp(MotionEvent motionEvent) {

                    return true;

                }

            });

            @Override

            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // The row under the touch point is kept in the shared field view. It is null when
                // the touch falls between or below rows.
                view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                // On a tap, open the details of the tapped post from the list that is currently shown
                if(view != null && gestureDetector.onTouchEvent(motionEvent))

                {

                    // The adapter's identity tells which set of lists the positions refer to. The
                    // first branch reads the full lists.
                    if (shimmerRecyclerView.getAdapter() == recyclerViewadapter)
                    {
                        // The adapter position, not the child's index on screen, indexes the
                        // lists, so scrolled rows map correctly.
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);
                        String posttitle = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postavail = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postimage = ImageAvailableNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postcontno = ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postarea = ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                        String posttimem1 = ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                        String posttimem2 = ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                        String postholiday = ImageHolidaysNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postaddress = ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postdescription = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postlocation = ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postuploader = ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postdateend = ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postflag = ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                        String postid = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);


                        // Only the title, uploader, area, address, contact number, location and id
                        // of the tapped shop are passed to C.
                        C.setposttitle(posttitle);
                        C.setpostowner(postuploader);
                        C.setpostarea(postarea);
                        C.setpostAddress(postaddress);
                        C.setpostContno(postcontno);
                        // This reverses the comma-to-apostrophe swap made in loadShops. For
                        // example, "12.3'45.6" becomes "12.3,45.6" again.
                        C.setpostlocation(postlocation.replace("'",",").toString());
                        C.setpostid(postid);

                        Fragment newFragment = new ProductsFragment();
                        // The transaction replaces the main container and is not added to the back
                        // stack.
                        FragmentManager fragmentManager = getFragmentManager();
                        Bundle bundle = new Bundle();
                        // The post id goes both to C and into the new fragment's arguments, so ProductsFragment
                        // can read it from its Bundle after being recreated.
                        bundle.putString("id", postid);
                        newFragment.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, newFragment).commit();
                        // The search action view is collapsed so it does not stay open over the
                        // products screen.
                        MenuItemCompat.collapseActionView(searchItem);


                    }


                    else if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1)
                    {

                        // The filtered set is read here. Its positions count only the matching
                        // rows, so they differ from the positions in the full list.
                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);
                        String posttitle = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postavail = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postimage = ImageAvailableNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postcontno = ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postarea = ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String posttimem1 = ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String posttimem2 = ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postholiday = ImageHolidaysNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postaddress = ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postdescription = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postlocation = ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postuploader = ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postdateend = ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postflag = ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                        String postid = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);

                        C.setposttitle(posttitle);
                        C.setpostowner(postuploader);
                        C.setpostarea(postarea);
                        C.setpostAddress(postaddress);
                        C.setpostContno(postcontno);
                        C.setpostlocation(postlocation.replace("'",",").toString());
                        C.setpostid(postid);

                        Fragment newFragment = new ProductsFragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", postid);
                        newFragment.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, newFragment).commit();
                        MenuItemCompat.collapseActionView(searchItem);


                    }
                }

                // Returning false lets the RecyclerView keep handling the gesture, such as
                // scrolling, even after a tap has started navigation.
                return false;

            }

            // This stays empty because onInterceptTouchEvent never returns true, so the
            // RecyclerView never routes events here.
            @Override

            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }

        });

        // Calling method to get data to fetch images.
        loadShops();

        return v;
    }


    /**
     * The uri reaches the host only when a listener is set. Otherwise the call has no effect.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // onPrepareOptionsMenu runs each time the menu is about to show, so these lookups and
        // listeners are set again each time.
        searchItem = menu.findItem(com.obdetec.gsmartmanage.R.id.menu_search);

        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        // Submitting and typing follow the same steps, so the list is filtered on every keystroke
        // as well as on submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()

        {

            @Override

            public boolean onQueryTextSubmit(String query)
            {
                //called when the user submits the query.

                if(  (query.isEmpty()) || (query.length() == 0) )
                {

                    // show the full list again
                    recyclerViewadapter = new  ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,
                            ImageAreaNameArrayListForClick,ImageContactnoNameArrayListForClick,ImageAvailableNameArrayListForClick,
                            ImageUploaderNameArrayListForClick,getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                }

                else
                {

                    // first clear the recycler of older data matches
                    ListOfdataAdapter.clear();
                    if (recyclerViewadapter != null)
                    {
                        recyclerViewadapter.notifyDataSetChanged();
                    }

                    // transform caps
                    String type = query.substring(0, 1).toUpperCase() + query.substring(1).toLowerCase();
                    filter(type);

                }

                return true;

            }

            @Override

            public boolean onQueryTextChange(String newText) {
                //called as the text is typed in the searchbox

                if( (newText.isEmpty()) || (newText.length() == 0) )
                {

                    // show the full list again
                    recyclerViewadapter = new  ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,
                            ImageAreaNameArrayListForClick,ImageContactnoNameArrayListForClick,ImageAvailableNameArrayListForClick,
                            ImageUploaderNameArrayListForClick,getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                }



                else
                {

                    // first clear the recycler of older data matches
                    ListOfdataAdapter.clear();
                    // This is the same reset as on submit: the Shop list is emptied and the
                    // full-list adapter is notified.
                    if (recyclerViewadapter != null)
                    {
                        recyclerViewadapter.notifyDataSetChanged();
                    }

                    // transform caps
                    String type = newText.substring(0, 1).toUpperCase() + newText.substring(1).toLowerCase();
                    filter(type);

                }

                return true;

            }

        });

        // Closing the search always restores the complete data, whatever query was shown before.
        searchView.setOnCloseListener(new SearchView.OnCloseListener()
        {
            @Override
            public boolean onClose()
            {
                // first clear the recycler of older data matches
                ListOfdataAdapter.clear();
                if (recyclerViewadapter != null)
                {
                    recyclerViewadapter.notifyDataSetChanged();
                }

                // then load the recyclerview with all the data again
                recyclerViewadapter = new  ShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick,
                        ImageAreaNameArrayListForClick,ImageContactnoNameArrayListForClick,ImageAvailableNameArrayListForClick,
                        ImageUploaderNameArrayListForClick,getActivity());
                shimmerRecyclerView.setAdapter(recyclerViewadapter);

                return true;

            }

        });

    }

    // Walks through the data loaded in the initial request, keeps the entries whose
    // title contains the search text and shows them in the recyclerview.

    public void filter(String newText)

    {

        // Collections2.filter gives a live view that keeps matching titles in their original
        // order, and Lists.newArrayList copies it. Pattern.quote makes the text literal, so "." or
        // "(" match themselves, and containsPattern matches anywhere inside the title.
        ArrayList<String> ImageNameList  = Lists.newArrayList(Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(newText))));

        // All fifteen filtered lists are emptied first, so no rows from the previous query remain.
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

        // from is the index in the full title list where the search for the next match begins.
        int from = 0;
        for (int i= 0;i<ImageNameList.size();i++)
        {

            // The i-th match becomes the title of the i-th filtered row.
            ImageTitleNameArrayListForClick1.add((String) ImageNameList.toArray()[i]);

                // The matching record is searched for after the previous match, so posts that
                // share a title each keep their own fields.
                int pos = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(ImageNameList.toArray()[i]);
                // For example, with titles ["A","B","A"] and query "A", the matches are ["A","A"].
                // The first search runs from 0, finds pos 0 and sets from to 1. The second search
                // runs over the sublist from index 1, finds "A" at sublist index 1, so pos is 1 +
                // 1 = 2.
                from = pos + 1;
                // Every field of the filtered row comes from the same index pos in the full lists,
                // which keeps both sets aligned.
                String url = ImageUrlNameArrayListForClick.get(pos);
                String area = ImageAreaNameArrayListForClick.get(pos);
                String contact = ImageContactnoNameArrayListForClick.get(pos);
                String available = ImageAvailableNameArrayListForClick.get(pos);
                String uploader = ImageUploaderNameArrayListForClick.get(pos);

                ImageUrlNameArrayListForClick1.add(url);
            ImageAreaNameArrayListForClick1.add(area);
            ImageContactnoNameArrayListForClick1.add(contact);
            ImageAvailableNameArrayListForClick1.add(available);
            ImageUploaderNameArrayListForClick1.add(uploader);


            // The fields that the adapter does not show are also copied, because the tap handler
            // reads them from the filtered lists.
            String description = ImageDescriptionNameArrayListForClick.get(pos);
            String timem1 = ImageTimem1NameArrayListForClick.get(pos);
            String timem2 = ImageTimem2NameArrayListForClick.get(pos);
            String address = ImageAddressNameArrayListForClick.get(pos);
            String holidays = ImageHolidaysNameArrayListForClick.get(pos);
            String location = ImageLocationNameArrayListForClick.get(pos);
            String dateend = ImageDateendNameArrayListForClick.get(pos);
            String flag = ImageFlagNameArrayListForClick.get(pos);
            String id = ImageIdNameArrayListForClick.get(pos);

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

            // Sending the filtered rows to the RecyclerViewAdapter.

             recyclerViewadapter1 = new ShopSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1,
                    ImageAreaNameArrayListForClick1, ImageContactnoNameArrayListForClick1, ImageAvailableNameArrayListForClick1,
                    ImageUploaderNameArrayListForClick1, getActivity());

            // Setting RecyclerviewAdapter into RecyclerView.
            shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }

    /**
     * This builds a POST request, picks a request queue suited to the Android version and sends
     * the request. Volley delivers the parsed rows to the listeners. The full lists are appended
     * to and not cleared here, so each call relies on onCreateView having just created them empty.
     */
    public void loadShops() {

          // The URL comes from NC.getMethod. The form body comes from getParams below.
          RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("58" , "2"),

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                            // The raw response body is logged under the tag "ContentValues" before
                            // parsing.
                            Log.d("ContentValues", response);

                        JSONArray obj = null;

                        try {

                            // The whole body must be a JSON array. Otherwise the outer catch only
                            // prints the stack trace: no adapter is set and the no-data views stay
                            // hidden.
                            obj = new JSONArray(response);

                            for (int i = 0; i < obj.length(); i++) {
                                // Each array element gives one Shop, which gets a fresh object
                                // even if parsing of its fields fails.
                                Shop GetDataItem = new Shop();
                                JSONObject json = null;
                                try {

                                    // If a key is missing, the lists filled before that key get an
                                    // entry for this record and the lists after it do not, so
                                    // their lengths can differ.
                                    json = obj.getJSONObject(i);

                                    // Commas in the name become "%", for example "Tea, Coffee"
                                    // becomes "Tea% Coffee". The Shop and the title list get the
                                    // same value, so display, search and the title summary agree.
                                    GetDataItem.setImageTitle(json.getString(Image_Name).replace(",","%"));

                                    ImageTitleNameArrayListForClick.add(json.getString(Image_Name).replace(",","%"));

                                    GetDataItem.setImageUrl(json.getString(Image_URL));

                                    ImageUrlNameArrayListForClick.add(json.getString(Image_URL));

                                    GetDataItem.setAvailable(json.getString(Image_Available));

                                    ImageAvailableNameArrayListForClick.add(json.getString(Image_Available));

                                    GetDataItem.setContactno(json.getString(Image_Contactno));

                                    ImageContactnoNameArrayListForClick.add(json.getString(Image_Contactno));

                                    GetDataItem.setArea(json.getString(Image_Area));

                                    ImageAreaNameArrayListForClick.add(json.getString(Image_Area));

                                    GetDataItem.setTimem1(json.getString(Image_Timem1));

                                    ImageTimem1NameArrayListForClick.add(json.getString(Image_Timem1));

                                    GetDataItem.setTimem2(json.getString(Image_Timem2));

                                    ImageTimem2NameArrayListForClick.add(json.getString(Image_Timem2));

                                    GetDataItem.setHolidays(json.getString(Image_Holidays));

                                    ImageHolidaysNameArrayListForClick.add(json.getString(Image_Holidays));

                                    GetDataItem.setAddress(json.getString(Image_Address));

                                    ImageAddressNameArrayListForClick.add(json.getString(Image_Address));

                                    GetDataItem.setDescription(json.getString(Image_Description));

                                    ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));

                                    // Commas in the location become apostrophes, for example
                                    // "12.3,45.6" becomes "12.3'45.6". The tap handler turns them
                                    // back before passing the value to C.
                                    GetDataItem.setLocation(json.getString(Image_Location).replace(",","'"));

                                    ImageLocationNameArrayListForClick.add(json.getString(Image_Location).replace(",","'"));

                                    GetDataItem.setUploader(json.getString(Image_Uploader));

                                    ImageUploaderNameArrayListForClick.add(json.getString(Image_Uploader));

                                    GetDataItem.setDateend(json.getString(Image_Dateend));

                                    ImageDateendNameArrayListForClick.add(json.getString(Image_Dateend));

                                    GetDataItem.setFlag(json.getString(Image_Flag));

                                    ImageFlagNameArrayListForClick.add(json.getString(Image_Flag));

                                    GetDataItem.setId(json.getString(Image_Id));

                                    // id is read last, so a record can lose its id while its
                                    // earlier fields were already added.
                                    ImageIdNameArrayListForClick.add(json.getString(Image_Id));

                                } catch (JSONException e) {
                                    // A missing key ends this record's field copying part-way. The
                                    // half-filled Shop is still added below.
                                    e.printStackTrace();
                                }

                                // Adding the item to display on RecyclerView.
                                ListOfdataAdapter.add(GetDataItem);

                            }

                        // The first load uses ShopAdapter over Shop objects. Later full-list views use ShopSearchAdapter over
                        // the parallel lists, which must therefore hold the same rows.
                        recyclerViewadapter = new ShopAdapter(ListOfdataAdapter, getActivity());

                            // Setting RecyclerviewAdapter into RecyclerView.
                            shimmerRecyclerView.setAdapter(recyclerViewadapter);



                            // Commas inside locations were replaced by apostrophes, so the only
                            // commas in this string are the ones that separate entries.
                            setLoc(ImageLocationNameArrayListForClick.toString());

                            // Titles had their commas replaced by "%", so ", " in this string only
                            // separates entries.
                            setadd(ImageTitleNameArrayListForClick.toString());

                            // An empty title list after a successful parse shows the no-data
                            // views. An empty array or a first element without a name both lead
                            // here.
                            if (ImageTitleNameArrayListForClick.isEmpty()) {

                                // v is the root inflated in onCreateView, which holds these views.
                                TextView noview = v.findViewById(com.obdetec.gsmartmanage.R.id.nodataview);
                                TextView nodata = v.findViewById(com.obdetec.gsmartmanage.R.id.nodata);
                                nodata.setVisibility(View.VISIBLE);
                                noview.setVisibility(View.VISIBLE);
                            }

                        } catch (JSONException e) {

                            e.printStackTrace();

                        }

                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError throwable) {

                        // A response can arrive after the fragment has left its activity.
                        // Returning here avoids using a null activity to inflate and show the
                        // toast.
                        if (getActivity() == null) {
                            return;
                        }
                        // The toast uses the custom_toast layout, with the error message in its
                        // text view.
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(com.obdetec.gsmartmanage.R.layout.custom_toast,
                                getActivity().findViewById(com.obdetec.gsmartmanage.R.id.custom_toast_layout_id));

                        TextView text = layout.findViewById(com.obdetec.gsmartmanage.R.id.text);
                        // This shows the VolleyError's message as it is. It is empty if the error
                        // carries no message.
                        text.setText(throwable.getMessage());
                        Toast toast = new Toast(getActivity());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();

                    }
                }) {
            // Volley calls this when it builds the POST body and sends the map as form-encoded
            // fields.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                Map<String, String> params = new Hashtable<String, String>();

                params.put("sha", C.getsha());
                params.put("email", email);

                // Returning Parameters.
                return params;
            }

        };

        // On API 19 and below, the security provider is updated and a socket factory from
        // TLSSocketFactory is used. Newer versions use Volley's default stack.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

            // Update the security provider so that TLS v1.2 is available on old devices
            try {
                // installIfNeeded blocks until it finishes, here on the thread that called
                // onCreateView.
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {


                // On either failure, loadShops returns before queueing the request. The list stays
                // empty and the no-data views stay hidden.
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(),
                        getContext());
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }


            HurlStack stack = null;
            try {
                // If the factory cannot be built, the catches fall back to a plain HurlStack, so
                // the request is still sent.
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

            // Defined the Volley request queue depending upon the SDK Version
            requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) stack);

        } else {

            requestQueue = Volley.newRequestQueue(getActivity());

        }

        // The timeout is 30 s, which is 30000 ms, and 0 retries means a single attempt. With no
        // retries the backoff multiplier has no effect.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding StringRequest object into requestQueue.
        requestQueue.add(RequestOfJSonArray);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This stops the queue made by the last loadShops. The next onCreateView creates a new one
        // through loadShops.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener here keeps onButtonPressed from calling a detached host.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * This receives the uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
