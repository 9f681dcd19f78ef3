/*
 * Shows a list of shops loaded from a server for the category returned by C.getpostmove(), either
 * "Garment Stores" through rungarments or "Boutique" through runboutique, and opens
 * ProductsFragment for a tapped row. Each loader POSTs the session email, parses a JSON array, and
 * appends each element's fields to parallel per-field lists and a GarmentShop to
 * ListOfdataAdapter. It then attaches a GarmentShopAdapter. Text from the menu's SearchView goes
 * to filter or filter2, which copy the matching rows into a second set of lists ending in 1 and
 * attach a GarmentShopSearchAdapter over them as recyclerViewadapter1. The tap handler compares
 * the attached adapter to recyclerViewadapter and recyclerViewadapter1 to pick which set of lists
 * to read, so those fields must always hold the adapter built over the matching lists.
 */
package com.obdetec.gsmartmanage;

import android.content.Context;
import android.net.Uri;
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
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.obdetec.gsmartmanage.G.ProductsFragment;
import com.obdetec.gsmartmanage.U.S;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GarmentShopsFragment extends Fragment {
    /**
     * These are the keys read from each JSON object in the server's array. Each key is used both
     * for the GarmentShop setter and for the matching per-field list, so changing one key changes
     * what both receive.
     */
    String Image_Name = "name";

    String Image_URL = "image";

    String Image_Category = "category";

    String Image_Contactno = "contactno";

    String Image_Area = "area";

    String Image_Available = "available";

    String Image_Cloths = "cloths";

    String Image_Acc = "acc";

    String Image_Timem1 = "timem1";

    String Image_Timem2 = "timem2";

    String Image_Timee1 = "timee1";

    String Image_Timee2 = "timee2";

    String Image_Mensw = "mensw";

    String Image_Womensw = "womensw";

    String Image_Kidsw = "kidsw";

    String Image_Brands = "brands";

    String Image_Holidays = "holidays";

    String Image_Address = "address";

    String Image_Description = "description";

    String Image_Location = "location";

    String Image_Uploader = "uploader";

    String Image_Dateend = "dateend";

    String Image_Flag = "flag";

    String Image_Id = "id";

    RecyclerView.LayoutManager layoutManagerOfrecyclerView;

    /**
     * This is the adapter over the full list. The tap handler compares the view's adapter to this
     * field by reference. Any new full-list adapter must therefore also be stored here, as the
     * loaders and search callbacks do, or taps on the full list match neither branch.
     */
    RecyclerView.Adapter recyclerViewadapter;

    /**
     * This adapter is built over the lists ending in 1 and is replaced on each filter or filter2
     * call. A tap while it is attached reads those filtered lists at the tapped position.
     */
    RecyclerView.Adapter recyclerViewadapter1;

    /**
     * The root view is kept so the response callbacks, which run after onCreateView has returned,
     * can find the no-data text views.
     */
    View v;

    /**
     * Holds one GarmentShop per array element added by the loaders. GarmentShopAdapter is built
     * over this list, and the search and close callbacks clear it.
     */
    List<GarmentShop> ListOfdataAdapter;

    /**
     * This is the first of the parallel per-field lists for the full data. Entry k of every list
     * belongs to row k, the index used by the tap handler and by filter and filter2. rungarments
     * fills all of them except available, cloths and acc. runboutique fills those three but not
     * category, mensw, womensw, kidsw, brands, timee1 or timee2.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;

    ArrayList<String> ImageUrlNameArrayListForClick;

    ArrayList<String> ImageAvailableNameArrayListForClick;

    ArrayList<String> ImageCategoryNameArrayListForClick;

    ArrayList<String> ImageAreaNameArrayListForClick;

    ArrayList<String> ImageContactnoNameArrayListForClick;

    ArrayList<String> ImageClothsNameArrayListForClick;

    ArrayList<String> ImageAccNameArrayListForClick;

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

    ArrayList<String> ImageMenswNameArrayListForClick;

    ArrayList<String> ImageWomenswNameArrayListForClick;

    ArrayList<String> ImageTimee1NameArrayListForClick;

    ArrayList<String> ImageTimee2NameArrayListForClick;

    ArrayList<String> ImageKidswNameArrayListForClick;

    ArrayList<String> ImageBrandsNameArrayListForClick;

    //for search purpose
    ArrayList<String> ImageTitleNameArrayListForClick1;

    /**
     * The lists ending in 1 hold only the rows that matched the last query. They keep the same
     * fields and the same index alignment as the full lists. filter and filter2 clear and refill
     * them on each call.
     */
    ArrayList<String> ImageUrlNameArrayListForClick1;

    ArrayList<String> ImageAvailableNameArrayListForClick1;

    ArrayList<String> ImageCategoryNameArrayListForClick1;

    ArrayList<String> ImageAreaNameArrayListForClick1;

    ArrayList<String> ImageContactnoNameArrayListForClick1;

    ArrayList<String> ImageClothsNameArrayListForClick1;

    ArrayList<String> ImageAccNameArrayListForClick1;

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

    ArrayList<String> ImageMenswNameArrayListForClick1;

    ArrayList<String> ImageWomenswNameArrayListForClick1;

    ArrayList<String> ImageTimee1NameArrayListForClick1;

    ArrayList<String> ImageTimee2NameArrayListForClick1;

    ArrayList<String> ImageKidswNameArrayListForClick1;

    ArrayList<String> ImageBrandsNameArrayListForClick1;

    /**
     * A single RecyclerView shows both the full and the filtered rows. Switching between them is
     * done only by swapping its adapter.
     */
    ShimmerRecyclerView shimmerRecyclerView;

    StringRequest RequestOfJSonArray;

    /**
     * A loader call replaces this with a new queue each time. onDestroyView stops only the queue
     * held here.
     */
    RequestQueue requestQueue;

    Cache cache;

    Network network;

    Context mContext;

    /**
     * Stores the adapter position of the last tapped row, shared by all four tap branches as the
     * index into every list of the chosen set.
     */
    int RecyclerViewItemPosition;

    private FloatingActionButton button1;

    private String mParam1;
    private String mParam2;

    /**
     * loc holds the full location list as one string from ArrayList.toString, such as "[a'b,
     * c'd]", and add holds the title list the same way. The loaders replace commas inside entries,
     * so the only commas left in these strings are the ", " separators.
     */
    private String loc;

    private String add;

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
     * Holds the child row found under the last touch. It is a field so the anonymous touch
     * listener can assign it.
     */
    View view;

    /**
     * Read from the session in onCreateView. When it is null, no request is sent and the list
     * stays empty.
     */
    private String email;
    S session;

    SearchView searchView;
    /**
     * Set in onPrepareOptionsMenu. The tap handlers collapse it before switching to
     * ProductsFragment.
     */
    MenuItem searchItem;

    private OnFragmentInteractionListener mListener;

    /**
     * The framework recreates fragments through a no-argument constructor, so state comes from
     * fields set in onCreateView rather than from constructor parameters.
     */
    public GarmentShopsFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the view, creates every list before any loader or search callback can touch them, and
     * installs the tap handler. If a session email exists, it starts the loader for the current
     * category. Loaders attach their adapter only when the response arrives, so until then no
     * adapter from this class is on the view and taps match neither branch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without this call the host does not call onPrepareOptionsMenu, so the SearchView would
        // get no listeners and searchItem would stay null.
        setHasOptionsMenu(true);

        M.back = 2;


        //getting email from session
        session = new S(getActivity().getApplicationContext());
        // The cast to String throws ClassCastException if the map holds another type under
        // "email"; a missing entry gives null.
        email = (String) session.getUserDetails().get("email");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        v = inflater.inflate(R.layout.fragment_home_room_objects,container,false);

        shimmerRecyclerView = this.v.findViewById(R.id.recyclerviewhomeroom);

        // Every per-field list is created here, before the loaders that append to them and the
        // callbacks that read them.
        ImageTitleNameArrayListForClick = new ArrayList<>();

        mContext = getActivity();

        // 1024 * 1024 = 1,048,576 bytes of disk cache under the activity's cache directory.
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024);

        network = new BasicNetwork(new HurlStack());

        ImageUrlNameArrayListForClick = new ArrayList<>();

        ImageCategoryNameArrayListForClick = new ArrayList<>();

        ImageAreaNameArrayListForClick = new ArrayList<>();

        ImageAvailableNameArrayListForClick = new ArrayList<>();

        ImageClothsNameArrayListForClick = new ArrayList<>();

        ImageAccNameArrayListForClick = new ArrayList<>();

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

        ImageMenswNameArrayListForClick = new ArrayList<>();

        ImageWomenswNameArrayListForClick = new ArrayList<>();

        ImageTimee1NameArrayListForClick = new ArrayList<>();

        ImageTimee2NameArrayListForClick = new ArrayList<>();

        ImageKidswNameArrayListForClick = new ArrayList<>();

        ImageBrandsNameArrayListForClick = new ArrayList<>();

        //for search purpose
        ImageTitleNameArrayListForClick1 = new ArrayList<>();

        ImageUrlNameArrayListForClick1 = new ArrayList<>();

        ImageCategoryNameArrayListForClick1 = new ArrayList<>();

        ImageAreaNameArrayListForClick1 = new ArrayList<>();

        ImageTimem1NameArrayListForClick1 = new ArrayList<>();

        ImageContactnoNameArrayListForClick1 = new ArrayList<>();

        ImageAvailableNameArrayListForClick1 = new ArrayList<>();

        ImageClothsNameArrayListForClick1 = new ArrayList<>();

        ImageAccNameArrayListForClick1 = new ArrayList<>();

        ImageTimem2NameArrayListForClick1 = new ArrayList<>();

        ImageHolidaysNameArrayListForClick1 = new ArrayList<>();

        ImageAddressNameArrayListForClick1 = new ArrayList<>();

        ImageDescriptionNameArrayListForClick1 = new ArrayList<>();

        ImageLocationNameArrayListForClick1 = new ArrayList<>();

        ImageUploaderNameArrayListForClick1 = new ArrayList<>();

        ImageDateendNameArrayListForClick1 = new ArrayList<>();

        ImageFlagNameArrayListForClick1 = new ArrayList<>();

        ImageIdNameArrayListForClick1 = new ArrayList<>();

        ImageMenswNameArrayListForClick1 = new ArrayList<>();

        ImageWomenswNameArrayListForClick1 = new ArrayList<>();

        ImageTimee1NameArrayListForClick1 = new ArrayList<>();

        ImageTimee2NameArrayListForClick1 = new ArrayList<>();

        ImageKidswNameArrayListForClick1 = new ArrayList<>();

        ImageBrandsNameArrayListForClick1 = new ArrayList<>();

        ListOfdataAdapter = new ArrayList<>();

        // This adapter is built over the still-empty ListOfdataAdapter and is not attached here.
        // The loader replaces it with a new GarmentShopAdapter once data arrives.
        recyclerViewadapter = new GarmentShopAdapter(ListOfdataAdapter, getActivity());

        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip a full layout pass for them.
        shimmerRecyclerView.setHasFixedSize(true);

        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());

        shimmerRecyclerView.setLayoutManager(layoutManagerOfrecyclerView);

        // Taps are detected in onInterceptTouchEvent instead of on row views. The method always
        // returns false, so the RecyclerView keeps getting the same events and scrolling still
        // works.
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Because onSingleTapUp returns true, gestureDetector.onTouchEvent reports true only
            // for the up event that ends a single tap. Down, scroll and fling events return false,
            // so dragging the list never opens a row.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }
            });

            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {


                // findChildViewUnder returns null for touches between rows or below the last row.
                // The null check below ignores those touches.
                view=recyclerView.findChildViewUnder(motionEvent.getX(),motionEvent.getY());

                if (view!=null && gestureDetector.onTouchEvent(motionEvent)) {

                    // The category string decides which fields are read: garment taps read 21
                    // lists and boutique taps read 17. Any other value ignores the tap.
                    if(C.getpostmove().equals("Garment Stores")){

                // The reference comparison tells which list set the visible rows come from.
                // recyclerViewadapter means the full lists and recyclerViewadapter1 means the
                // lists ending in 1. Positions in a filtered view differ from full-list positions,
                // so reading the other set would open a different shop.
                if (shimmerRecyclerView.getAdapter() == recyclerViewadapter)
                {

                    // The position in the attached adapter is the index into every list of the
                    // chosen set. The garment lists read here are the 21 that rungarments fills.
                    RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

                    String entitled = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                    String image = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                    String category = ImageCategoryNameArrayListForClick.get(RecyclerViewItemPosition);
                    String contactno = ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                    String area = ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                    String timem1 = ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                    String timem2 = ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                    String holidays = ImageHolidaysNameArrayListForClick.get(RecyclerViewItemPosition);
                    String address = ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                    String description = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                    String location = ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                    String uploader = ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                    String dateend = ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                    String flag = ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                    String id = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);
                    String mensw = ImageMenswNameArrayListForClick.get(RecyclerViewItemPosition);
                    String womensw = ImageWomenswNameArrayListForClick.get(RecyclerViewItemPosition);
                    String kidsw = ImageKidswNameArrayListForClick.get(RecyclerViewItemPosition);
                    String brands = ImageBrandsNameArrayListForClick.get(RecyclerViewItemPosition);
                    String timee1 = ImageTimee1NameArrayListForClick.get(RecyclerViewItemPosition);
                    String timee2 = ImageTimee2NameArrayListForClick.get(RecyclerViewItemPosition);

                    // Seven values are passed on through these setters: title, uploader, area,
                    // address, contact number, location and id.
                    C.setposttitle(entitled);
                    C.setpostowner(uploader);
                    C.setpostarea(area);
                    C.setpostAddress(address);
                    C.setpostContno(contactno);
                    // Turns the apostrophes written by the loaders back into commas, so a stored
                    // "a'b" is passed on as "a,b".
                    C.setpostlocation(location.replace("'", ","));
                    C.setpostid(id);

                    Fragment fragment = new ProductsFragment();

                    FragmentManager fragmentManager = getFragmentManager();

                    Bundle bundle = new Bundle();

                    // ProductsFragment receives the row's id as the "id" argument, alongside the
                    // id passed through C.setpostid.
                    bundle.putString("id", id);
                    fragment.setArguments(bundle);

                    // replace removes this fragment from main_fragment_container. No
                    // addToBackStack is called, so the transaction is not recorded for Back and
                    // this fragment's view is destroyed, which stops its request queue in
                    // onDestroyView.
                    fragmentManager.beginTransaction().replace(R.id.main_fragment_container,fragment).commit();

                    // Closes the search action view so the search field does not stay expanded
                    // over ProductsFragment.
                    MenuItemCompat.collapseActionView(searchItem);

                }
                else if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {

                    // Follows the same steps as the branch above, but every read uses the lists
                    // ending in 1, which the last filter call filled for this adapter.
                    RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

                    String entitled = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String image = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String category = ImageCategoryNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String contactno = ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String area = ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String timem1 = ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                    String timem2 = ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                    String holidays = ImageHolidaysNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String address = ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String description = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String location = ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String uploader = ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String dateend = ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String flag = ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String id = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String mensw = ImageMenswNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String womensw = ImageWomenswNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String kidsw = ImageKidswNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String brands = ImageBrandsNameArrayListForClick1.get(RecyclerViewItemPosition);
                    String timee1 = ImageTimee1NameArrayListForClick1.get(RecyclerViewItemPosition);
                    String timee2 = ImageTimee2NameArrayListForClick1.get(RecyclerViewItemPosition);

                    C.setposttitle(entitled);
                    C.setpostowner(uploader);
                    C.setpostarea(area);
                    C.setpostAddress(address);
                    C.setpostContno(contactno);
                    C.setpostlocation(location.replace("'", ","));
                    C.setpostid(id);

                    Fragment fragment = new ProductsFragment();

                    FragmentManager fragmentManager = getFragmentManager();

                    Bundle bundle = new Bundle();

                    bundle.putString("id", id);
                    fragment.setArguments(bundle);

                    fragmentManager.beginTransaction().replace(R.id.main_fragment_container,fragment).commit();

                    MenuItemCompat.collapseActionView(searchItem);

                }

                    }
                    else if(C.getpostmove().equals("Boutique")){


                        // Boutique taps read available, cloths and acc, which only runboutique
                        // fills. They skip category and the garment-only lists that runboutique
                        // leaves empty, because reading those at any position would throw
                        // IndexOutOfBoundsException.
                        if (shimmerRecyclerView.getAdapter() == recyclerViewadapter)
                        {

                            RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

                            String entitled = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                            String image = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                            String available = ImageAvailableNameArrayListForClick.get(RecyclerViewItemPosition);
                            String contactno = ImageContactnoNameArrayListForClick.get(RecyclerViewItemPosition);
                            String area = ImageAreaNameArrayListForClick.get(RecyclerViewItemPosition);
                            String timem1 = ImageTimem1NameArrayListForClick.get(RecyclerViewItemPosition);
                            String cloths = ImageClothsNameArrayListForClick.get(RecyclerViewItemPosition);
                            String acc = ImageAccNameArrayListForClick.get(RecyclerViewItemPosition);
                            String timem2 = ImageTimem2NameArrayListForClick.get(RecyclerViewItemPosition);
                            String holidays = ImageHolidaysNameArrayListForClick.get(RecyclerViewItemPosition);
                            String address = ImageAddressNameArrayListForClick.get(RecyclerViewItemPosition);
                            String description = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
                            String location = ImageLocationNameArrayListForClick.get(RecyclerViewItemPosition);
                            String uploader = ImageUploaderNameArrayListForClick.get(RecyclerViewItemPosition);
                            String dateend = ImageDateendNameArrayListForClick.get(RecyclerViewItemPosition);
                            String flag = ImageFlagNameArrayListForClick.get(RecyclerViewItemPosition);
                            String id = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);

                            C.setposttitle(entitled);
                            C.setpostowner(uploader);
                            C.setpostarea(area);
                            C.setpostAddress(address);
                            C.setpostContno(contactno);
                            C.setpostlocation(location.replace("'", ","));
                            C.setpostid(id);

                            Fragment fragment = new ProductsFragment();

                            FragmentManager fragmentManager = getFragmentManager();

                            Bundle bundle = new Bundle();

                            bundle.putString("id", id);
                            fragment.setArguments(bundle);

                            fragmentManager.beginTransaction().replace(R.id.main_fragment_container,fragment).commit();

                            MenuItemCompat.collapseActionView(searchItem);

                        }
                        else if (shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {

                            // Reads the 17 lists ending in 1 that filter2 filled with the same
                            // boutique fields.
                            RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

                            String entitled = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String image = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String available = ImageAvailableNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String contactno = ImageContactnoNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String cloths = ImageClothsNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String acc = ImageAccNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String area = ImageAreaNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String timem1 = ImageTimem1NameArrayListForClick1.get(RecyclerViewItemPosition);
                            String timem2 = ImageTimem2NameArrayListForClick1.get(RecyclerViewItemPosition);
                            String holidays = ImageHolidaysNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String address = ImageAddressNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String description = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String location = ImageLocationNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String uploader = ImageUploaderNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String dateend = ImageDateendNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String flag = ImageFlagNameArrayListForClick1.get(RecyclerViewItemPosition);
                            String id = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);



                            C.setposttitle(entitled);
                            C.setpostowner(uploader);
                            C.setpostarea(area);
                            C.setpostAddress(address);
                            C.setpostContno(contactno);
                            C.setpostlocation(location.replace("'", ","));
                            C.setpostid(id);

                            Fragment fragment = new ProductsFragment();

                            FragmentManager fragmentManager = getFragmentManager();

                            Bundle bundle = new Bundle();

                            bundle.putString("id", id);
                            fragment.setArguments(bundle);

                            fragmentManager.beginTransaction().replace(R.id.main_fragment_container,fragment).commit();

                            MenuItemCompat.collapseActionView(searchItem);


                        }

                    }



                }
                // Returning false leaves every event to the RecyclerView, including the one that
                // has just replaced this fragment.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });



        // With no session email neither loader runs, so the list stays empty and the no-data views
        // stay hidden, because only a response can show them.
        if(email != null) //session check
        {

            //if category is selected
            if(C.getpostmove().equals("Garment Stores"))
            {
                // Garment Stores and Boutique use different request URLs and fill different field
                // lists. A category matching neither starts no request.
                rungarments();
            }
            else if(C.getpostmove().equals("Boutique"))
            {
                runboutique();
            }
        }



        return v;
    }

    //search
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // This runs each time the menu is prepared, and each call gives the SearchView new
        // listeners that replace the earlier ones.
        searchItem = menu.findItem(R.id.menu_search);

        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        // Both query callbacks follow one rule. Empty text reattaches an adapter over the full
        // lists. Any other text has its case normalized and goes to filter for garments or filter2
        // for boutiques; on submit only, Sports Equipments also goes to filter2.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if(C.getpostmove().equals("Garment Stores")){

                    if (query.isEmpty() && query.length()==0) {
                        // An empty query restores the full list through a fresh GarmentShopSearchAdapter over the plain
                        // lists. recyclerViewadapter is reassigned so that the touch listener
                        // reads the plain lists again.
                        recyclerViewadapter = new GarmentShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageCategoryNameArrayListForClick,ImageUploaderNameArrayListForClick,getActivity());
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    }
                    else
                    {
                        // Clearing ListOfdataAdapter empties the list the GarmentShopAdapter was built on.
                        // From the first search onward the full list is shown through a GarmentShopSearchAdapter built
                        // from the plain lists, never through GarmentShopAdapter again.
                        ListOfdataAdapter.clear();
                        recyclerViewadapter.notifyDataSetChanged();
                        // Upper-cases the first character and lower-cases the rest, so "bIG sHOP"
                        // becomes "Big shop". Matching in filter is case-sensitive, so the title
                        // "Big Shop" is found by "big " typed in any case but not by "big shop".
                        // The else branch guarantees at least one character, so substring(0,1) is
                        // in range.
                        String qry=query.substring(0,1).toUpperCase()+query.substring(1).toLowerCase();
                        filter(qry);

                    }
                }

                else if(C.getpostmove().equals("Boutique"))
                {
                    if (query.isEmpty() && query.length()==0) {
                        // The boutique full-list adapter takes the cloths list where the garment
                        // one takes the category list, the same fifth argument filter2 passes for
                        // the filtered rows.
                        recyclerViewadapter = new GarmentShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageClothsNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    }
                    else
                    {
                        // The GarmentShop list is emptied and its adapter notified before filter2
                        // attaches the filtered adapter.
                        ListOfdataAdapter.clear();
                        recyclerViewadapter.notifyDataSetChanged();
                        String qry=query.substring(0,1).toUpperCase()+query.substring(1).toLowerCase();
                        filter2(qry);

                    }

                }
                else if(C.getpostmove().equals("Sports Equipments"))
                {
                    //in case of sports equipments
                    if (query.isEmpty() && query.length()==0) {
                        // Sports Equipments is handled only on submit, using the boutique adapter
                        // layout and filter2. onQueryTextChange and onClose have no branch for
                        // this category.
                        recyclerViewadapter = new GarmentShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageClothsNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    }
                    else
                    {
                        ListOfdataAdapter.clear();
                        recyclerViewadapter.notifyDataSetChanged();
                        String qry=query.substring(0,1).toUpperCase()+query.substring(1).toLowerCase();
                        filter2(qry);

                    }
                }


                // Returning true tells the SearchView the submit was handled by this listener, so
                // it performs no default action such as starting a search intent.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // This runs on every change of the text, so the list is refiltered as the user
                // types, and deleting back to empty restores the full list.
                if(C.getpostmove().equals("Garment Stores")){

                    if (newText.isEmpty() && newText.length()==0) {
                        recyclerViewadapter = new GarmentShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageCategoryNameArrayListForClick,ImageUploaderNameArrayListForClick,getActivity());
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    }
                    else
                    {
                        ListOfdataAdapter.clear();
                        recyclerViewadapter.notifyDataSetChanged();
                        // Applies the same case normalization as on submit: "sHO" becomes "Sho"
                        // before matching.
                        String qry=newText.substring(0,1).toUpperCase()+newText.substring(1).toLowerCase();
                        filter(qry);

                    }
                }

                else if(C.getpostmove().equals("Boutique"))
                {
                    if (newText.isEmpty() && newText.length()==0) {
                        recyclerViewadapter = new GarmentShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageClothsNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                        shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    }
                    else
                    {
                        ListOfdataAdapter.clear();
                        recyclerViewadapter.notifyDataSetChanged();
                        String qry=newText.substring(0,1).toUpperCase()+newText.substring(1).toLowerCase();
                        filter2(qry);

                    }

                }



                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                //Shows the original ArrayList
                ListOfdataAdapter.clear();
                // Notifies the adapter attached at this moment that its data is gone. The adapter
                // is replaced just below for the two handled categories.
                recyclerViewadapter.notifyDataSetChanged();
                // Rebuilds the full list from the plain lists; ListOfdataAdapter was cleared
                // above, so GarmentShopAdapter is not reused.
                if(C.getpostmove().equals("Garment Stores")){

                    recyclerViewadapter = new GarmentShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageCategoryNameArrayListForClick,ImageUploaderNameArrayListForClick,getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                }
                else if(C.getpostmove().equals("Boutique"))
                {
                    recyclerViewadapter = new GarmentShopSearchAdapter(ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageAreaNameArrayListForClick, ImageContactnoNameArrayListForClick, ImageClothsNameArrayListForClick, ImageUploaderNameArrayListForClick, getActivity());
                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                }

                // Returning true tells the SearchView the listener handled the close, so it skips
                // its default clearing and collapsing.
                return true;
            }
        });

    }

    /**
     * Builds the search result for garment rows. The query is quoted before it goes to
     * Predicates.containsPattern, so it is matched literally anywhere in the title, and "Sho"
     * matches "Big Shop".
     */
    public void filter(String query) {

        // Takes the titles in the full list that contain the query, in full-list order, with
        // duplicates kept, so two shops titled "Ace" both appear. Lists.newArrayList copies the
        // filtered view, so result no longer depends on the title list.
        List<String> result =  Lists.newArrayList(Collections2.filter(
                ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(query))));


        // All 21 garment lists ending in 1 are emptied before refilling so they stay index-aligned
        // with ImageTitleNameArrayListForClick1.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImageAreaNameArrayListForClick1.clear();
        ImageContactnoNameArrayListForClick1.clear();
        ImageCategoryNameArrayListForClick1.clear();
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
        ImageMenswNameArrayListForClick1.clear();
        ImageWomenswNameArrayListForClick1.clear();
        ImageTimee1NameArrayListForClick1.clear();
        ImageTimee2NameArrayListForClick1.clear();
        ImageKidswNameArrayListForClick1.clear();
        ImageBrandsNameArrayListForClick1.clear();



        // from marks where the search for the next matching title starts in the full title list.
        int from = 0;
        for(int k = 0; k < result.size(); k++){
            ImageTitleNameArrayListForClick1.add(result.get(k)) ;
            // The result keeps the order of the full list, so each entry is looked up after the
            // row matched by the previous one. For example, titles ["Ace", "Ace"] give the result
            // ["Ace", "Ace"], read from index 0 and index 1.
            int i = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(result.get(k));
            from = i + 1;

            // Each full list is read at index i and appended to the filtered list of the same
            // field, so filtered row k carries the fields of full row i.
            String image = ImageUrlNameArrayListForClick.get(i);

            String category = ImageAreaNameArrayListForClick.get(i);
            String timem1 = ImageContactnoNameArrayListForClick.get(i);
            String timem2 = ImageCategoryNameArrayListForClick.get(i);
            String location= ImageUploaderNameArrayListForClick.get(i);

            ImageUrlNameArrayListForClick1.add(image);

            ImageAreaNameArrayListForClick1.add(category);
            ImageContactnoNameArrayListForClick1.add(timem1);
            ImageCategoryNameArrayListForClick1.add(timem2);
            ImageUploaderNameArrayListForClick1.add(location);

            // The remaining garment fields are copied the same way. All 21 lists must get exactly
            // one entry per match, or the tap handler would read a value belonging to a
            // neighbouring row.
            String contact =ImageDescriptionNameArrayListForClick.get(i);
            String id = ImageTimem1NameArrayListForClick.get(i);
            String share = ImageTimem2NameArrayListForClick.get(i);
            String like = ImageAddressNameArrayListForClick.get(i);
            String comment = ImageHolidaysNameArrayListForClick.get(i);
            String seller = ImageLocationNameArrayListForClick.get(i);
            String photo = ImageDateendNameArrayListForClick.get(i);
            String available = ImageFlagNameArrayListForClick.get(i);
            String acc = ImageIdNameArrayListForClick.get(i);
            String timeone = ImageMenswNameArrayListForClick.get(i);
            String timetwo = ImageWomenswNameArrayListForClick.get(i);
            String timeo = ImageTimee1NameArrayListForClick.get(i);
            String timet = ImageTimee2NameArrayListForClick.get(i);
            String timew = ImageKidswNameArrayListForClick.get(i);
            String timeth = ImageBrandsNameArrayListForClick.get(i);

            ImageDescriptionNameArrayListForClick1.add(contact);
            ImageTimem1NameArrayListForClick1.add(id);
            ImageTimem2NameArrayListForClick1.add(share);
            ImageAddressNameArrayListForClick1.add(like);
            ImageHolidaysNameArrayListForClick1.add(comment);
            ImageLocationNameArrayListForClick1.add(seller);
            ImageDateendNameArrayListForClick1.add(photo);
            ImageFlagNameArrayListForClick1.add(available);
            ImageIdNameArrayListForClick1.add(acc);
            ImageMenswNameArrayListForClick1.add(timeone);
            ImageTimee1NameArrayListForClick1.add(timeo);
            ImageTimee2NameArrayListForClick1.add(timet);
            ImageWomenswNameArrayListForClick1.add(timetwo);
            ImageKidswNameArrayListForClick1.add(timew);
            ImageBrandsNameArrayListForClick1.add(timeth);



        }

        // For garments the search adapter shows the category list as its fifth list. Storing the
        // adapter in recyclerViewadapter1 before attaching it lets the tap handler recognize the
        // filtered view. With no match, all lists are empty and no rows are shown; the no-data
        // views are not touched here.
        recyclerViewadapter1 = new GarmentShopSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageAreaNameArrayListForClick1, ImageContactnoNameArrayListForClick1,  ImageCategoryNameArrayListForClick1,ImageUploaderNameArrayListForClick1,getActivity());

        shimmerRecyclerView.setAdapter(recyclerViewadapter1);


    }

    /**
     * This boutique version of filter uses the same literal, case-sensitive title match and
     * forward index lookup. It copies the 17 fields that runboutique fills, with available, cloths
     * and acc in place of category and the garment-only fields.
     */
    public void filter2(String query) {

        List<String> result =  Lists.newArrayList(Collections2.filter(
                ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(query))));


        // Only the 17 boutique lists are cleared. The seven garment-only lists ending in 1 keep
        // whatever filter last stored, and the boutique tap branches do not read them.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        ImageAreaNameArrayListForClick1.clear();
        ImageContactnoNameArrayListForClick1.clear();
        ImageAvailableNameArrayListForClick1.clear();
        ImageClothsNameArrayListForClick1.clear();
        ImageAccNameArrayListForClick1.clear();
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
        for(int k = 0; k < result.size(); k++){
            ImageTitleNameArrayListForClick1.add(result.get(k)) ;
            // Performs the forward lookup as in filter. With titles ["Ace", "Bee", "Ace"] and
            // query "Ace", the first match is at index 0 and from becomes 1. The sublist ["Bee",
            // "Ace"] then gives indexOf 1, so the second match is at 1 + 1 = 2.
            int i = from + ImageTitleNameArrayListForClick.subList(from, ImageTitleNameArrayListForClick.size()).indexOf(result.get(k));
            from = i + 1;

            // Copies the entries at index i into the filtered lists of the same fields, keeping
            // row k aligned across all 17 boutique lists.
            String image = ImageUrlNameArrayListForClick.get(i);

            String category = ImageAreaNameArrayListForClick.get(i);
            String timem1 = ImageContactnoNameArrayListForClick.get(i);
            String timem2 = ImageAvailableNameArrayListForClick.get(i);
            String location= ImageUploaderNameArrayListForClick.get(i);

            ImageUrlNameArrayListForClick1.add(image);

            ImageAreaNameArrayListForClick1.add(category);
            ImageContactnoNameArrayListForClick1.add(timem1);
            ImageAvailableNameArrayListForClick1.add(timem2);
            ImageUploaderNameArrayListForClick1.add(location);

            String contact =ImageDescriptionNameArrayListForClick.get(i);
            String id = ImageTimem1NameArrayListForClick.get(i);
            String share = ImageTimem2NameArrayListForClick.get(i);
            String like = ImageAddressNameArrayListForClick.get(i);
            String comment = ImageHolidaysNameArrayListForClick.get(i);
            String seller = ImageLocationNameArrayListForClick.get(i);
            String photo = ImageClothsNameArrayListForClick.get(i);
            String available = ImageAccNameArrayListForClick.get(i);
            String dateend = ImageDateendNameArrayListForClick.get(i);
            String flag = ImageFlagNameArrayListForClick.get(i);
            String postid = ImageIdNameArrayListForClick.get(i);


            ImageDescriptionNameArrayListForClick1.add(contact);
            ImageTimem1NameArrayListForClick1.add(id);
            ImageTimem2NameArrayListForClick1.add(share);
            ImageAddressNameArrayListForClick1.add(like);
            ImageHolidaysNameArrayListForClick1.add(comment);
            ImageLocationNameArrayListForClick1.add(seller);
            ImageClothsNameArrayListForClick1.add(photo);
            ImageAccNameArrayListForClick1.add(available);
            ImageDateendNameArrayListForClick1.add(dateend);
            ImageFlagNameArrayListForClick1.add(flag);
            ImageIdNameArrayListForClick1.add(postid);





        }

        // Cloths is the fifth list here, the same list the search callbacks pass when they rebuild
        // the boutique full list.
        recyclerViewadapter1 = new GarmentShopSearchAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageAreaNameArrayListForClick1, ImageContactnoNameArrayListForClick1,  ImageClothsNameArrayListForClick1,ImageUploaderNameArrayListForClick1,getActivity());

        shimmerRecyclerView.setAdapter(recyclerViewadapter1);

    }

    /**
     * Sends one POST for garment shops. On success it appends every element to the full lists and
     * ListOfdataAdapter, then attaches a new GarmentShopAdapter. Nothing clears the lists first,
     * so each call adds its rows after those already present.
     */
    public void rungarments(){
        RequestOfJSonArray = new StringRequest(Request.Method.POST,
                NC.getMethod("3","2" ), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                Log.d("ContentValues", ServerResponse);

                try {
                    // The whole body must be a JSON array. Any other body throws here and is
                    // caught below, leaving the lists, the adapter and the no-data views
                    // unchanged.
                    JSONArray array = new JSONArray(ServerResponse);
                    for (int i = 0; i < array.length(); i++) {
                        GarmentShop GetDataAdapter2 = new GarmentShop();
                        try {
                            // getString throws when a key is missing, and fields are read in this
                            // order. The lists filled before the failing key get an entry for this
                            // element and the later lists do not.
                            JSONObject jsonObject=array.getJSONObject(i);

                            // Commas in the name become "%", so "Shop, Main" becomes "Shop% Main".
                            // filter matches against this stored title, so a query containing a
                            // comma finds no shop.
                            GetDataAdapter2.setImageTitle(jsonObject.getString(Image_Name).replace(",","%"));
                            ImageTitleNameArrayListForClick.add(jsonObject.getString(Image_Name).replace(",","%"));
                            GetDataAdapter2.setImageUrl(jsonObject.getString(Image_URL));
                            ImageUrlNameArrayListForClick.add(jsonObject.getString(Image_URL));
                            GetDataAdapter2.setCategory(jsonObject.getString(Image_Category));
                            ImageCategoryNameArrayListForClick.add(jsonObject.getString(Image_Category));
                            GetDataAdapter2.setContactno(jsonObject.getString(Image_Contactno));
                            ImageContactnoNameArrayListForClick.add(jsonObject.getString(Image_Contactno));
                            GetDataAdapter2.setArea(jsonObject.getString(Image_Area));
                            ImageAreaNameArrayListForClick.add(jsonObject.getString(Image_Area));
                            GetDataAdapter2.setTimem1(jsonObject.getString(Image_Timem1));
                            ImageTimem1NameArrayListForClick.add(jsonObject.getString(Image_Timem1));
                            GetDataAdapter2.setTimem2(jsonObject.getString(Image_Timem2));
                            ImageTimem2NameArrayListForClick.add(jsonObject.getString(Image_Timem2));
                            GetDataAdapter2.setHolidays(jsonObject.getString(Image_Holidays));
                            ImageHolidaysNameArrayListForClick.add(jsonObject.getString(Image_Holidays));
                            GetDataAdapter2.setAddress(jsonObject.getString(Image_Address));
                            ImageAddressNameArrayListForClick.add(jsonObject.getString(Image_Address));
                            GetDataAdapter2.setMensw(jsonObject.getString(Image_Mensw));
                            ImageMenswNameArrayListForClick.add(jsonObject.getString(Image_Mensw));
                            GetDataAdapter2.setWomensw(jsonObject.getString(Image_Womensw));
                            ImageWomenswNameArrayListForClick.add(jsonObject.getString(Image_Womensw));
                            GetDataAdapter2.setTimee1(jsonObject.getString(Image_Timee1));
                            ImageTimee1NameArrayListForClick.add(jsonObject.getString(Image_Timee1));
                            GetDataAdapter2.setTimee2(jsonObject.getString(Image_Timee2));
                            ImageTimee2NameArrayListForClick.add(jsonObject.getString(Image_Timee2));
                            GetDataAdapter2.setKidsw(jsonObject.getString(Image_Kidsw));
                            ImageKidswNameArrayListForClick.add(jsonObject.getString(Image_Kidsw));
                            GetDataAdapter2.setBrands(jsonObject.getString(Image_Brands));
                            ImageBrandsNameArrayListForClick.add(jsonObject.getString(Image_Brands));
                            GetDataAdapter2.setDescription(jsonObject.getString(Image_Description));
                            ImageDescriptionNameArrayListForClick.add(jsonObject.getString(Image_Description));
                            // Commas in the location become apostrophes. The tap handler turns
                            // them back into commas before passing the location on.
                            GetDataAdapter2.setLocation(jsonObject.getString(Image_Location).replace(",","'"));
                            ImageLocationNameArrayListForClick.add(jsonObject.getString(Image_Location).replace(",","'"));
                            GetDataAdapter2.setUploader(jsonObject.getString(Image_Uploader));
                            ImageUploaderNameArrayListForClick.add(jsonObject.getString(Image_Uploader));
                            GetDataAdapter2.setDateend(jsonObject.getString(Image_Dateend));
                            ImageDateendNameArrayListForClick.add(jsonObject.getString(Image_Dateend));
                            GetDataAdapter2.setFlag(jsonObject.getString(Image_Flag));
                            ImageFlagNameArrayListForClick.add(jsonObject.getString(Image_Flag));
                            GetDataAdapter2.setId(jsonObject.getString(Image_Id));
                            ImageIdNameArrayListForClick.add(jsonObject.getString(Image_Id));




                        } catch (JSONException e) {

                            e.printStackTrace();
                        }



                        // This add sits outside the inner try, so ListOfdataAdapter gets one GarmentShop per
                        // array element even when reading that element throws.
                        ListOfdataAdapter.add(GetDataAdapter2);



                    }

                    // A new adapter over the filled list is attached and also stored in the field,
                    // so the tap handler's reference check matches the view.
                    recyclerViewadapter = new GarmentShopAdapter(ListOfdataAdapter, getActivity());

                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                    // These strings are stored only after the whole array is read, so they cover
                    // every row from this response and from any earlier ones.
                    setLoc(ImageLocationNameArrayListForClick.toString());
                    setadd(ImageTitleNameArrayListForClick.toString());

                    // An empty title list after parsing, as for the body "[]", shows both no-data
                    // views. Nothing in this class hides them again.
                    if(ImageTitleNameArrayListForClick.isEmpty()){

                        TextView textcart=v.findViewById(R.id.nodataview);
                        TextView textcart2=v.findViewById(R.id.nodata);
                        textcart2.setVisibility(View.VISIBLE);
                        textcart.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // A response that arrives after the fragment is detached finds no activity.
                // Returning here keeps it from being used for the inflater, the parent lookup and
                // the Toast.
                if (getActivity() == null) {
                    return;
                }
                //error tost
                LayoutInflater inflater = getLayoutInflater(null);
                // inflate with a non-null parent attaches the layout to that parent and returns
                // the parent. With a null parent it returns the inflated layout. In both cases the
                // text view is then looked up inside the returned view.
                View layout = inflater.inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_layout_id));

                TextView textView = layout.findViewById(R.id.text);
                // getMessage can return null, and then the toast shows empty text.
                textView.setText(volleyError.getMessage());

                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();

            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Hashtable throws NullPointerException for null keys or values. email is non-null
                // here because the loaders run only after the session check in onCreateView.
                Map<String, String> params = new Hashtable<String, String>();

                params.put("sha", C.getsha());

                params.put("email",email);


                return params;
            }

        };

        // Volley.newRequestQueue creates and starts a new queue on each call. The field keeps only
        // the newest one for onDestroyView.
        requestQueue = Volley.newRequestQueue(getActivity());

        // The timeout is 30 seconds = 30,000 ms with 0 retries. A slow server therefore produces
        // one error callback after about 30 s instead of a repeated POST. The backoff multiplier
        // has no effect without retries.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(RequestOfJSonArray);
    }

    /**
     * Uses the same request, parsing and error flow as rungarments with a different URL from
     * NC.getMethod. It fills the boutique field lists: available, cloths and acc are read, while
     * category and the garment-only fields are not, so those lists stay empty.
     */
    public void runboutique(){
        RequestOfJSonArray = new StringRequest(Request.Method.POST,
                NC.getMethod("6","2" ), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                Log.d("ContentValues", ServerResponse);

                try {
                    JSONArray array = new JSONArray(ServerResponse);
                    for (int i = 0; i < array.length(); i++) {
                        GarmentShop GetDataAdapter2 = new GarmentShop();
                        try {
                            JSONObject jsonObject=array.getJSONObject(i);

                            // Commas in the name become "%" here too, so boutique titles follow
                            // the same matching rules in filter2.
                            GetDataAdapter2.setImageTitle(jsonObject.getString(Image_Name).replace(",","%"));
                            ImageTitleNameArrayListForClick.add(jsonObject.getString(Image_Name).replace(",","%"));
                            GetDataAdapter2.setImageUrl(jsonObject.getString(Image_URL));
                            ImageUrlNameArrayListForClick.add(jsonObject.getString(Image_URL));
                            // available, cloths and acc are read only by this loader. The boutique
                            // tap branches and filter2 rely on these lists having one entry per
                            // row.
                            GetDataAdapter2.setAvailable(jsonObject.getString(Image_Available));
                            ImageAvailableNameArrayListForClick.add(jsonObject.getString(Image_Available));
                            GetDataAdapter2.setContactno(jsonObject.getString(Image_Contactno));
                            ImageContactnoNameArrayListForClick.add(jsonObject.getString(Image_Contactno));
                            GetDataAdapter2.setArea(jsonObject.getString(Image_Area));
                            ImageAreaNameArrayListForClick.add(jsonObject.getString(Image_Area));
                            GetDataAdapter2.setTimem1(jsonObject.getString(Image_Timem1));
                            ImageTimem1NameArrayListForClick.add(jsonObject.getString(Image_Timem1));
                            GetDataAdapter2.setTimem2(jsonObject.getString(Image_Timem2));
                            ImageTimem2NameArrayListForClick.add(jsonObject.getString(Image_Timem2));
                            GetDataAdapter2.setHolidays(jsonObject.getString(Image_Holidays));
                            ImageHolidaysNameArrayListForClick.add(jsonObject.getString(Image_Holidays));
                            GetDataAdapter2.setCloths(jsonObject.getString(Image_Cloths));
                            ImageClothsNameArrayListForClick.add(jsonObject.getString(Image_Cloths));
                            GetDataAdapter2.setAcc(jsonObject.getString(Image_Acc));
                            ImageAccNameArrayListForClick.add(jsonObject.getString(Image_Acc));
                            GetDataAdapter2.setAddress(jsonObject.getString(Image_Address));
                            ImageAddressNameArrayListForClick.add(jsonObject.getString(Image_Address));

                            GetDataAdapter2.setDescription(jsonObject.getString(Image_Description));
                            ImageDescriptionNameArrayListForClick.add(jsonObject.getString(Image_Description));
                            // Commas in the location become apostrophes, which the boutique tap
                            // branches turn back into commas.
                            GetDataAdapter2.setLocation(jsonObject.getString(Image_Location).replace(",","'"));
                            ImageLocationNameArrayListForClick.add(jsonObject.getString(Image_Location).replace(",","'"));
                            GetDataAdapter2.setUploader(jsonObject.getString(Image_Uploader));
                            ImageUploaderNameArrayListForClick.add(jsonObject.getString(Image_Uploader));
                            GetDataAdapter2.setDateend(jsonObject.getString(Image_Dateend));
                            ImageDateendNameArrayListForClick.add(jsonObject.getString(Image_Dateend));
                            GetDataAdapter2.setFlag(jsonObject.getString(Image_Flag));
                            ImageFlagNameArrayListForClick.add(jsonObject.getString(Image_Flag));
                            GetDataAdapter2.setId(jsonObject.getString(Image_Id));
                            ImageIdNameArrayListForClick.add(jsonObject.getString(Image_Id));




                        } catch (JSONException e) {

                            e.printStackTrace();
                        }



                        // The element is added even when its inner read threw, so
                        // ListOfdataAdapter gets one GarmentShop per array element.
                        ListOfdataAdapter.add(GetDataAdapter2);



                    }

                    // A new adapter over the filled list is attached and stored, so the tap
                    // handler recognizes the full-list view.
                    recyclerViewadapter = new GarmentShopAdapter(ListOfdataAdapter, getActivity());

                    shimmerRecyclerView.setAdapter(recyclerViewadapter);

                    setLoc(ImageLocationNameArrayListForClick.toString());
                    setadd(ImageTitleNameArrayListForClick.toString());

                    // An empty result shows both no-data views, as in rungarments.
                    if(ImageTitleNameArrayListForClick.isEmpty()){

                        TextView textcart=v.findViewById(R.id.nodataview);
                        TextView textcart2=v.findViewById(R.id.nodata);
                        textcart2.setVisibility(View.VISIBLE);
                        textcart.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // Returning early when detached avoids using a null activity for the toast.
                if (getActivity() == null) {
                    return;
                }
                //error tost
                LayoutInflater inflater = getLayoutInflater(null);
                View layout = inflater.inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_layout_id));

                TextView textView = layout.findViewById(R.id.text);
                textView.setText(volleyError.getMessage());

                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();

            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // email is non-null here for the same reason as in rungarments, since Hashtable
                // rejects null values.
                Map<String, String> params = new Hashtable<String, String>();

                params.put("sha", C.getsha());

                params.put("email",email);


                return params;
            }

        };

        // A new queue is created per call, and only the newest is kept for onDestroyView.
        requestQueue = Volley.newRequestQueue(getActivity());

        // Uses the same 30,000 ms timeout and zero retries as rungarments, so one failed POST
        // gives one error toast.
        RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(RequestOfJSonArray);
    }

    @Override
    public void onDestroyView() {
        // The superclass call runs first, following the fragment lifecycle contract.
        super.onDestroyView();
        // requestQueue is null when no loader ran because there was no session email. Otherwise
        // the newest queue is stopped when the view goes away, for example after a tap replaces
        // this fragment.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener reference when the fragment leaves its host.
        mListener = null;
    }


    /**
     * This is the callback type of mListener, through which a host implementing it would receive a
     * Uri.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
