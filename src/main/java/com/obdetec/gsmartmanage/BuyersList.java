/*
 * Fragment that lists buyers in a ShimmerRecyclerView. When the view is created and the network
 * check passes, it posts a request carrying the session email and a hash value. The success
 * listener turns a JSON array into BuyersModel rows for a BuyersAdapter, and fills parallel id,
 * title and image-URL lists. A row tap indexes those lists by adapter position and toasts the
 * buyer id. filter() builds a second adapter from matching titles, and the fragment keeps its
 * request queue in a field so onDestroyView can stop it.
 */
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

public class BuyersList extends Fragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * These hold JSON key names read from each array element, not values; for example buyerName is
     * the key "name" and Image_URL_JSON the key "image".
     */
    String buyerName = "name";
    String buyerId = "id";
    String qty = "qty";
    String price = "price";
    String totalPrice = "total";
    RequestQueue requestQueue;
    JsonArrayRequest RequestOfJSonArray ;
    String Image_URL_JSON = "image";
    String email;
    /**
     * Adapter position of the most recently tapped row.
     */
    int RecyclerViewItemPosition;
    /**
     * ParseJSonResponse fills the unsuffixed lists in step, so index i in each refers to the same
     * buyer; filter() fills the lists ending in 1.
     */
    ArrayList<String> ImageTitleNameArrayListForClick, ImageTitleNameArrayListForClick1 ;
    ArrayList<String> ImageUrlNameArrayListForClick, ImageUrlNameArrayListForClick1;
    ArrayList<String> shopeIdArrayListForClick ,shopeIdArrayListForClick1;


    ShimmerRecyclerView shimmerRecycler;
    /**
     * The touch listener compares the installed adapter with these two to decide which lists a tap
     * position indexes.
     */
    RecyclerView.Adapter recyclerViewadapter, recyclerViewadapter1;

    List<BuyersModel> ListOfdataAdapter;
    View v, view;

    public BuyersList() {
    }

    public static BuyersList newInstance(String param1, String param2) {
        BuyersList fragment = new BuyersList();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called and the search item would stay visible.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_product_dashboard, container, false);
        M.back=0;

        shimmerRecycler = v.findViewById(R.id.dashboardrecyclerviewcatpost);


        // The lists are created afresh on every view creation, so a recreated view starts empty
        // until the next response is parsed.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        shopeIdArrayListForClick = new ArrayList<>();
        shopeIdArrayListForClick1 = new ArrayList<>();

        // Read once here; getParams sends this value when Volley builds the request body.
        S session = new S(getActivity());
        email = (String) session.getUserDetails().get("email");

        ListOfdataAdapter = new ArrayList<>();
        shimmerRecycler.setHasFixedSize(true);
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager MyLayoutManager = new GridLayoutManager(getActivity(), 1);
        shimmerRecycler.setLayoutManager(MyLayoutManager);
        shimmerRecycler.setNestedScrollingEnabled(false);
        // If the check fails, no request is sent and only the nonet message is toasted.
        if(NC.isNetworkStatusAvialable (getActivity())) {

            // The returned string is used as the POST URL in JSON_HTTP_CALL.
            String userPass =  NC.getMethod("0","17");
            JSON_HTTP_CALL(userPass);

        } else {
            LayoutInflater inflater1=getLayoutInflater(null);
            View layout = inflater1.inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_layout_id));
            TextView text = layout.findViewById(R.id.text);
            text.setText(R.string.nonet);
            Toast toast = new Toast(getActivity());
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }

        // Shows the id of the tapped buyer.
        shimmerRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Answering true only on single tap up makes the intercept code react to completed
            // taps, not to every down or move event.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

            });

            @Override public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {

                // Returns null when the touch falls on empty space between or after rows, which
                // skips the tap handling.
                view = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (view != null && gestureDetector.onTouchEvent(e)) {

                    // The position is relative to whichever adapter is installed, so it must index
                    // the lists that belong to that adapter.
                    RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);
                    String IdText;
                    if (shimmerRecycler.getAdapter() == recyclerViewadapter) {
                        String PostTitle = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        IdText = shopeIdArrayListForClick.get(RecyclerViewItemPosition);
                        Toast.makeText(getActivity(), IdText, Toast.LENGTH_SHORT).show();
                    } else if (shimmerRecycler.getAdapter() == recyclerViewadapter1) {
                        String PostTitle = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                    }
                }

                // Returning false lets the RecyclerView keep handling the event, so scrolling
                // still works after a tap is seen.
                return false;
            }

            @Override public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) { }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
        });


        return v;
    }

    private void getworking() {
        ((M) getActivity()).selectItemFragment(0);

    }

    /**
     * Builds a POST StringRequest to the given URL and sends it on a new request queue. A response
     * that parses as a JSON array goes to ParseJSonResponse. Otherwise the fragment shows a
     * message, casts the host activity to M and calls selectItemFragment(0). Network errors show
     * the nonet toast.
     */
    public void JSON_HTTP_CALL(final String USER_PASS) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, USER_PASS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The server response is replaced by fixed sample data.
                response = "[{\"id\":\"1\",\"price\":\"Price: ₹25\",\"qty\":\"Qty: 2\",\"total\":\"Total: ₹50\",\"name\":\"Buyer One\",\"image\":\"https:\\/\\/api.shop.example\\/assets\\/category\\/1.png\"},{\"id\":\"2\",\"price\":\"Price: ₹50\",\"qty\":\"Qty: 3\",\"total\":\"Total: ₹150\",\"name\":\"Buyer Two\",\"image\":\"https:\\/\\/api.shop.example\\/assets\\/category\\/2.png\"},{\"id\":\"3\",\"price\":\"Price: ₹100\",\"qty\":\"Qty: 2\",\"total\":\"Total: ₹200\",\"name\":\"Buyer Three\",\"image\":\"https:\\/\\/api.shop.example\\/assets\\/category\\/3.png\"}]";
                Log.d("responseP",response);
                // array stays null when the JSONArray constructor throws, for example on text not
                // starting with '[', and that routes to the message branch.
                JSONArray array = null;
                try {
                    array = new JSONArray(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (array != null) {
                    ParseJSonResponse(array);
                } else {
                    LayoutInflater inflater = getLayoutInflater(null);
                    View layout = inflater.inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_layout_id));

                    TextView text = layout.findViewById(R.id.text);
                    text.setText("You have not posted any ad yet!");

                    Toast toast = new Toast(getActivity());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    M.stitle=0;
                    ((M)getActivity()).selectItemFragment(0);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("responseP", "Request failed", error);
                // The error can be delivered after the fragment has left its activity, in which
                // case no toast is shown.
                if (getActivity() != null) {
                    LayoutInflater inflater = getLayoutInflater(null);
                    View layout = inflater.inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_layout_id));
                    TextView text = layout.findViewById(R.id.text);
                    text.setText(R.string.nonet);
                    Toast toast = new Toast(getActivity());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                }
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the body. Hashtable throws NullPointerException
                // on a null value, so email and the C.getsha result must both be non-null by then.
                Map<String, String> params = new Hashtable<String, String>();
                //Adding parameters
                params.put("sha", C.getsha());
                params.put("email", email);
                //returning parameters
                return params;
            }
        };
        RequestQueue requestQueue;

        // On API 19 and below the security provider is updated through Play services and the stack
        // uses TLSSocketFactory; newer devices use Volley's default stack.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                // Prompt the user to install/update/enable Google Play services.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), getContext());
                // Returning here, and in the catch below, means the request is never queued and
                // the requestQueue field is left unchanged.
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
                // If the TLS socket factory cannot be built, a default HurlStack is used so the
                // request is still sent.
                hurlStack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                hurlStack = new HurlStack();
            }

            // The cast picks the newRequestQueue overload that takes an HttpStack.
            requestQueue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        } else {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // 30000 ms timeout with 0 retries, so the POST is sent at most once; the backoff
        // multiplier never applies.
        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30),
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
        // Stored after queuing so onDestroyView can stop the queue this call created.
        this.requestQueue = requestQueue;
    }

    @Override
    public void onDestroyView() {
        // The null check covers the offline and Play-services paths, where no queue was ever
        // created.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // The item is hidden only when this menu contains it; findItem returns null otherwise.
        MenuItem item= menu.findItem(R.id.menu_search);
        if(item!=null)
            item.setVisible(false);
    }

    /**
     * Keeps titles that contain charText literally and case-sensitively, because Pattern.quote
     * escapes regex characters; for example "One" matches "Buyer One" but "one" does not. An empty
     * charText matches every title. Each kept title's URL comes from the first index of that
     * title, so duplicate titles all get the first one's URL.
     */
    public void filter(String charText) {
        ArrayList<String> filterList;
        filterList = Lists.newArrayList(Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(charText)))); //This would have the new filtered List

        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();

        for (int i=0; i<filterList.size(); i++) {
            ImageTitleNameArrayListForClick1.add(filterList.get(i));
            int index = ImageTitleNameArrayListForClick.indexOf(filterList.get(i));
            String Url = ImageUrlNameArrayListForClick.get(index);
            ImageUrlNameArrayListForClick1.add(Url);
        }
        // Installing this adapter switches the touch listener to the lists ending in 1.
        recyclerViewadapter1=new CategoryStringAdapter(ImageTitleNameArrayListForClick1,ImageUrlNameArrayListForClick1,getActivity());
        shimmerRecycler.setAdapter(recyclerViewadapter1);

    }

    /**
     * Reads every key of an element before appending anything, so an element missing any key
     * throws before the lists are touched and only that element is skipped, which keeps the
     * parallel lists aligned. Row numbers come from the array index, so if the second of three
     * elements is skipped the rows read "1)" and "3)".
     */
    public void ParseJSonResponse(JSONArray array) {

        for (int i = 0; i < array.length(); i++) {

            BuyersModel BuyersModel = null;

            try {
                JSONObject json = null;
                json = array.getJSONObject(i);

                String name = json.getString(buyerName);

                BuyersModel = new BuyersModel(json.getString(buyerName), (i+1)+")", json.getString(qty),json.getString(price),json.getString(totalPrice),json.getString(Image_URL_JSON),json.getString(buyerId));
                shopeIdArrayListForClick.add(json.getString(buyerId));
                ImageTitleNameArrayListForClick.add(json.getString(buyerName));
                ImageUrlNameArrayListForClick.add(json.getString(Image_URL_JSON));
                ListOfdataAdapter.add(BuyersModel);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The adapter is built once after the loop, over the same list the loop filled.
        recyclerViewadapter = new BuyersAdapter(ListOfdataAdapter, getActivity());

        shimmerRecycler.setAdapter(recyclerViewadapter);
    }


}
