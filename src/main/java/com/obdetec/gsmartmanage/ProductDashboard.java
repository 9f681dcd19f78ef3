package com.obdetec.gsmartmanage;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.obdetec.gsmartmanage.CT.CategoryStringAdapter;
import com.obdetec.gsmartmanage.CT.CategoryItem;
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
 * Fragment that shows entries in a two-column grid. Index i of the name, url and id lists always
 * refers to the same parsed entry. A tap opens BuyersList only while the unfiltered adapter is
 * shown.
 */
public class ProductDashboard extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    //Root view
    View v;

    //Recycler view object
    ShimmerRecyclerView shimmerRecycler;

    //JSON key of the image name.
    String Image_Name_JSON = "name";
    //JSON key of the shopeId.
    String shopId = "id";
    //JSON key of the total.
    String total = "total";
    //JSON key of the image url.
    String Image_URL_JSON = "image";
    //String email
    String email;
    //List type Variable to store the list of Image name parsed from JSON.
    ArrayList<String> ImageTitleNameArrayListForClick;
    //List type Variable to store the list of Image name after filter
    ArrayList<String> ImageTitleNameArrayListForClick1;
    //List type Variable to store the list of Image url parsed from JSON.
    ArrayList<String> ImageUrlNameArrayListForClick;
    //List type Variable to store the list of Image url after filter.
    ArrayList<String> ImageUrlNameArrayListForClick1;
    //List type Variable to store the list of shopeId parsed from JSON.
    ArrayList<String> shopeIdArrayListForClick;
    //List type Variable for the list of shopeId after filter.
    ArrayList<String> shopeIdArrayListForClick1;
    //RecyclerView adapter
    RecyclerView.Adapter recyclerViewadapter;
    //RecyclerView adapter after filter
    RecyclerView.Adapter recyclerViewadapter1;
    //List Object
    List<CategoryItem> ListOfdataAdapter;
    //Volley RequestQueue Object.
    RequestQueue requestQueue;
    //View Object
    View view;
    //Get item position from recyclerview onClicklistener
    int RecyclerViewItemPosition;
    //Volley JsonArray request object
    JsonArrayRequest RequestOfJSonArray;

    public ProductDashboard(){
        // Required empty public constructor
    }

    /**
     * The params go into the arguments Bundle because Android restores arguments when it recreates
     * the fragment. onCreate reads them back from there.
     */
    public static ProductDashboard newInstance(String param1, String param2) {
        ProductDashboard fragment = new ProductDashboard();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onPrepareOptionsMenu is never invoked for this fragment, and the
        // search item would stay visible.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_buyers_list, container, false);
        M.back = 0;
        shimmerRecycler = v.findViewById(R.id.dashboardrecyclerviewcatpost);
        // In Search Filter we are filtering from ImageTitleNameArrayListForClick List so please add all the values in
        // ImageTitleNameArrayListForClick list which you want to filter.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        // Holds the names left after filtering.
        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        // In Search Filter we are filtering from ImageUrlNameArrayListForClick List so please add all the values in
        // ImageUrlNameArrayListForClick list which you want to filter.
        ImageUrlNameArrayListForClick = new ArrayList<>();
        // Holds the image urls left after filtering.
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        // Holds the shopeIds parsed from JSON.
        shopeIdArrayListForClick = new ArrayList<>();
        // Holds the shopeIds after filtering.
        shopeIdArrayListForClick1 = new ArrayList<>();

        S session = new S(getActivity());

        // email
        email = (String) session.getUserDetails().get("email");

        //List of items parsed from JSON.
        ListOfdataAdapter = new ArrayList<>();
        shimmerRecycler.setHasFixedSize(true);

        // Two cells per row.
        GridLayoutManager recyclerViewlayoutManager = new GridLayoutManager(getActivity(), 2);

        shimmerRecycler.setLayoutManager(recyclerViewlayoutManager);

        shimmerRecycler.setNestedScrollingEnabled(false);

        //Calling Volley function for JSON Parsing
        if (NC.isNetworkStatusAvialable(getActivity())) {
            // The request is sent only when the network check passes. Otherwise a toast is shown
            // and the grid keeps no adapter.
            String url = NC.getMethod("0", "17");
            JSON_HTTP_CALL(url);
        } else {
            LayoutInflater inflater_error = getLayoutInflater(null);  // Calling the layout inflater
            View layout_error = inflater_error.inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_layout_id));  // From custom_toast.xml
            TextView text_error = layout_error.findViewById(R.id.text);
            text_error.setText(R.string.nonet);
            Toast toast_error = new Toast(getActivity());
            toast_error.setDuration(Toast.LENGTH_LONG);
            toast_error.setView(layout_error);
            toast_error.show();
        }
        // Taps are detected by intercepting touches rather than by click listeners on the cells.
        shimmerRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // onSingleTapUp returns true only for a single tap, so scrolls and long presses are
            // not treated as taps.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {

                    return true;
                }

            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // This is null when the touch lands between cells, and then the tap is ignored.
                view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {

                    //Getting Clicked Item position from the RecyclerView
                    RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // This title is used when the shown adapter is neither of the two fields.
                    String v = "G-sMart";
                    // The adapters are compared by reference because the position means different
                    // things in each. In the unfiltered grid it indexes the parsed lists; in the
                    // filtered grid it indexes the *1 lists.
                    if (shimmerRecycler.getAdapter() == recyclerViewadapter) {
                        v = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        // filter() never fills shopeIdArrayListForClick1, so an id is only read in
                        // the unfiltered grid.
                        String shopeId = shopeIdArrayListForClick.get(RecyclerViewItemPosition);
                        Toast.makeText(getActivity(), shopeId, Toast.LENGTH_SHORT).show();
                        Fragment newfragment = new BuyersList();
                        // No addToBackStack call is made here, so Back does not return to this
                        // fragment. The commit runs asynchronously.
                        fragmentManager.beginTransaction().replace(R.id.main_fragment_container, newfragment).commit();
                    } else if (shimmerRecycler.getAdapter() == recyclerViewadapter1) {
                        v = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                    }
                    // For a tap in the filtered grid, only the title changes.
                    getActivity().setTitle(v);
                }
                // Returning false lets the RecyclerView keep handling the gesture, so scrolling
                // still works after a tap.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        return v;
    }

    private void getworking() {
        // The cast throws ClassCastException if the host activity is not an M.
        final M upn = (M)getActivity();
        upn.selectItemFragment(0);
    }


    /**
     * Sends a POST with the sha and email params and fills the grid on success. A failed request
     * leaves the grid empty and shows a toast.
     */
    public void JSON_HTTP_CALL(String url)
    {
        //POST request; a fixed sample list is parsed instead of the response body
        StringRequest request = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // array stays null only if the literal fails to parse. That case takes the
                        // toast branch below.
                        JSONArray array = null;
                        try {
                            Log.d("responseP", "[{\"id\":\"1\",\"total\":\"25\",\"name\":\"Product1\",\"image\":\"https:\\/\\/api.portal.example\\/assets\\/category\\/1.png\"},{\"id\":\"2\",\"total\":\"36\",\"name\":\"Product2\",\"image\":\"https:\\/\\/api.portal.example\\/assets\\/category\\/2.png\"},{\"id\":\"3\",\"total\":\"48\",\"name\":\"Product3\",\"image\":\"https:\\/\\/api.portal.example\\/assets\\/category\\/3.png\"}]");
                            array = new JSONArray("[{\"id\":\"1\",\"total\":\"25\",\"name\":\"Product1\",\"image\":\"https:\\/\\/api.portal.example\\/assets\\/category\\/1.png\"},{\"id\":\"2\",\"total\":\"36\",\"name\":\"Product2\",\"image\":\"https:\\/\\/api.portal.example\\/assets\\/category\\/2.png\"},{\"id\":\"3\",\"total\":\"48\",\"name\":\"Product3\",\"image\":\"https:\\/\\/api.portal.example\\/assets\\/category\\/3.png\"}]");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(array!=null){
                            ParseJSonResponse(array);
                        }else{
                            LayoutInflater inflater_error1 = getLayoutInflater(null);  // Calling the layout inflater
                            View layout_error1 = inflater_error1.inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_layout_id));  // From custom_toast.xml
                            TextView text_error1 = (TextView) layout_error1.findViewById(R.id.text);
                            text_error1.setText("You have not posted any ad yet!");
                            Toast toast_error1 = new Toast(getActivity());
                            toast_error1.setDuration(Toast.LENGTH_LONG);
                            toast_error1.setView(layout_error1);
                            toast_error1.show();
                            M.stitle = 0;
                            final M upn = (M)getActivity();
                            upn.selectItemFragment(0);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.nonet, Toast.LENGTH_LONG).show();
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable rejects null values. If email is null, put throws NullPointerException
                // when Volley builds the request body.
                Map<String, String> params = new Hashtable<>();
                params.put("sha",C.getsha());
                params.put("email",email);
                return params;
            }
        };
        RequestQueue queue;
        // On API 19 and older, the security provider is updated through Play services and a stack
        // built on TLSSocketFactory is used. Newer versions use the default stack.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                // Prompt the user to install/update/enable Google Play services.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), getContext());
                // When Play services cannot provide the provider, the method returns without
                // sending anything and the grid stays empty.
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                // Indicates a non-recoverable error; the ProviderInstaller is not able
                // to install an up-to-date Provider.
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();
                return;
            }

            HurlStack hurlStack = null;
            try {
                // If the factory cannot be created, a plain HurlStack is used so the request is
                // still sent.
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
            // One queue is kept in requestQueue and reused across calls until onDestroy.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
            }
            queue = requestQueue;
        }
        else{
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getActivity());
            }
            queue = requestQueue;
        }

        // The timeout is 30 000 ms with 0 retries, so the POST is sent at most once.
        request.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding the request into the queue.
        queue.add(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The search item is hidden while this fragment is shown. filter() still works if it is
        // called directly.
        final MenuItem item = menu.findItem(R.id.menu_search);
        if (item != null){
            item.setVisible(false);
        }
    }
    /**
     * Rebuilds the *1 lists from the names that contain charText literally and case-sensitively.
     * Pattern.quote makes "." match only a dot. Example: with Product1, Product2 and Product3, the
     * text "t2" keeps ["Product2"] together with the url at index 1. Empty text keeps every name.
     */
    public void filter(String charText) {
        //New array list is created, which will contain all the filtered names according to the entered search text
        //Guava is used for the filtering; the text is matched literally
        ArrayList<String> results = Lists.newArrayList(
                Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(charText))));
        //removing all previous searches as and when new text is updated

        ImageTitleNameArrayListForClick1.clear();
        // shopeIdArrayListForClick1 is neither cleared nor filled here.
        ImageUrlNameArrayListForClick1.clear();

        for(int i = 0; i < results.size(); i++){
            //now adding the new search list to the main adapter arraylist
            ImageTitleNameArrayListForClick1.add(results.get(i));
            //getting the position of the filtered name
            int position = ImageTitleNameArrayListForClick.indexOf(results.get(i));
            //using the position of name to take out image
            String image = ImageUrlNameArrayListForClick.get(position);
            //adding it in the newly created arraylist
            ImageUrlNameArrayListForClick1.add(image);

        }

        // A new adapter is created on each call. The tap handler recognises the filtered grid
        // through this field.
        recyclerViewadapter1 = new CategoryStringAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, getActivity());

        shimmerRecycler.setAdapter(recyclerViewadapter1);
    }
    /**
     * Appends to the lists without clearing them, so a second call duplicates every entry. The
     * grid switches back to the unfiltered adapter once the loop ends.
     */
    public void ParseJSonResponse(JSONArray array){
        for(int i = 0; i < array.length(); i++) {

            CategoryItem Dataadapter2;

            try {
                JSONObject json = array.getJSONObject(i);

                json.getString(Image_Name_JSON);

                // All four keys are read before anything is added. A missing key therefore throws
                // before any list changes, the entry is skipped, and the lists stay index-aligned.
                Dataadapter2 = new CategoryItem(json.getString(Image_URL_JSON), json.getString(Image_Name_JSON), json.getString(total), json.getString(shopId));

                shopeIdArrayListForClick.add(json.getString(shopId));
                //Assigning filter names in separate arraylist
                ImageTitleNameArrayListForClick.add(json.getString(Image_Name_JSON));
                //Assigning filter images in separate arraylist
                ImageUrlNameArrayListForClick.add(json.getString(Image_URL_JSON));

                ListOfdataAdapter.add(Dataadapter2);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        recyclerViewadapter = new DashboardProductAdapter(ListOfdataAdapter, getActivity());

        shimmerRecycler.setAdapter(recyclerViewadapter);

    }
}
