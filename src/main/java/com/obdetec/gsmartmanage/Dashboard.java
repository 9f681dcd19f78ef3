/*
 * Shows shop categories as a two-column grid and opens a shop list when a category is tapped.
 * onCreateView resets the click lists, reads the user's email and, when the network check passes,
 * calls JSON_HTTP_CALL. Its response listener passes a category array to ParseJSonResponse, which
 * fills four index-aligned lists and installs a DashboardAdapter. filter builds a second, filtered
 * pair of title and image lists and swaps in a CategoryStringAdapter. The touch listener tells the
 * two grids apart by comparing the view's current adapter with the two stored adapter fields, so
 * those fields must hold the very instances set on the view.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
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
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getworking casts the host activity to M, so this fragment must only be attached to an activity
 * of that type.
 */
public class Dashboard extends Fragment {
    /**
     * Items shown by DashboardAdapter; ParseJSonResponse appends to it in step with the three
     * click lists below, so index i names the same category in all four.
     */
    List<CategoryItem> ListOfdataAdapter;
    RequestQueue requestQueue;
    ShimmerRecyclerView shimmerRecycler;
    // Index of RecyclerView Item
    int RecyclerViewItemPosition;
    View view;
    /**
     * Titles of the full grid by position; the tap handler reads it, and filter both searches it
     * and uses a title's index here to find its image URL.
     */
    ArrayList<String> ImageTitleNameArrayListForClick;
    /**
     * Titles of the filtered grid, rebuilt on each filter call; the tap handler reads it while the
     * filtered adapter is showing.
     */
    ArrayList<String> ImageTitleNameArrayListForClick1;
    /**
     * Image URLs at the same positions as ImageTitleNameArrayListForClick.
     */
    ArrayList<String> ImageUrlNameArrayListForClick;
    /**
     * Image URLs at the same positions as ImageTitleNameArrayListForClick1, filled by filter.
     */
    ArrayList<String> ImageUrlNameArrayListForClick1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Category ids at the same positions as the full grid; the tap handler passes the id at the
     * tapped position to C.setpostcatnum.
     */
    ArrayList<String> shopeIdArrayListForClick;
    ArrayList<String> shopeIdArrayListForClick1;
    /**
     * Adapter of the full grid; the tap handler compares it by identity to decide that a tap opens
     * ShopDashboard.
     */
    RecyclerView.Adapter recyclerViewadapter;
    JsonArrayRequest RequestOfJSonArray;
    /**
     * Adapter of the filtered grid, replaced on each filter call; taps on it only change the
     * title.
     */
    RecyclerView.Adapter recyclerViewadapter1;
    private String mParam1;
    private String mParam2;
    private HomeFragment.OnFragmentInteractionListener mListener;
    View v;

    /**
     * Keys read from each category object in ParseJSonResponse: the name, the id, the shop total
     * and the image URL.
     */
    String Image_Name_JSON = "name";
    String shopId = "id";
    String total = "total";
    /**
     * Read from the stored user details in onCreateView and sent as the email form field, so it is
     * null until onCreateView has run.
     */
    String email;
    String Image_URL_JSON = "image";


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Dashboard.
     */
    public static Dashboard newInstance(String param1, String param2) {
        // Arguments go in a Bundle rather than a constructor so the platform can recreate the
        // fragment through the no-argument constructor and still restore them in onCreate.
        Dashboard fragment = new Dashboard();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public Dashboard() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called, which hides the search item on this
        // screen.
        setHasOptionsMenu(true);
        // A fragment made with new Dashboard() instead of newInstance has no arguments, which
        // leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_dashboard, container, false);
        M.back = 0;
        shimmerRecycler = v.findViewById(R.id.dashboardrecyclerviewcatpost);
        // The click lists are recreated each time the view is built, so a returning view starts
        // empty until a new response fills them.
        ImageTitleNameArrayListForClick = new ArrayList<>();
        ImageTitleNameArrayListForClick1 = new ArrayList<>();
        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImageUrlNameArrayListForClick1 = new ArrayList<>();
        shopeIdArrayListForClick = new ArrayList<>();
        shopeIdArrayListForClick1 = new ArrayList<>();
        S s = new S(getActivity());
        // The cast assumes the details map holds a String or null under this key; the value is
        // sent with every request from JSON_HTTP_CALL.
        email = (String) s.getUserDetails().get("email");


        ListOfdataAdapter = new ArrayList<>();
        shimmerRecycler.setHasFixedSize(true);


        // Two columns: with the three fixed categories, positions 0 and 1 share the first row and
        // position 2 starts the second.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        shimmerRecycler.setLayoutManager(layoutManager);
        shimmerRecycler.setNestedScrollingEnabled(false);
        // Without a connection no request is made and the grid stays empty; only a long custom
        // toast with the nonet string is shown.
        if (NC.isNetworkStatusAvialable(getActivity())) {
            JSON_HTTP_CALL(NC.getMethod("0", "17"));
        } else {
            LayoutInflater mInflater = getLayoutInflater(null);
            View view = mInflater.inflate(
                    R.layout.custom_toast,
                    getActivity().findViewById(
                            R.id.custom_toast_layout_id));

            TextView text = view.findViewById(R.id.text);
            text.setText(R.string.nonet);
            Toast toast = new Toast(getActivity());
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        }

        // Implementing Click Listener on RecyclerView.
        shimmerRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Only a completed single tap returns true, so drags and flings never count as a
            // click.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {
                // The card under the touch point, or null when the touch falls between cards.
                view = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                String iTitle;
                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {


                    RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(view);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // Identity comparison decides which lists the position indexes: positions of
                    // the full grid map to the ids and titles from ParseJSonResponse, those of the
                    // filtered grid to the lists built by filter.
                    if (shimmerRecycler.getAdapter() == recyclerViewadapter) {
                        iTitle = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                        String curenCatId = shopeIdArrayListForClick.get(RecyclerViewItemPosition);
                        Toast.makeText(getActivity(), curenCatId, Toast.LENGTH_SHORT).show();
                        // The tapped category's id is handed over before ShopDashboard replaces
                        // this fragment; with the fixed list, a tap on position 1 passes "2".
                        C.setpostcatnum(curenCatId);
                        ShopDashboard fragment = new ShopDashboard();
                        // commit runs the transaction later, so getActivity() below still returns
                        // the activity.
                        fragmentManager.beginTransaction().replace(R.id.main_fragment_container, fragment).commit();
                    } else {
                        if (shimmerRecycler.getAdapter() == recyclerViewadapter1) {
                            iTitle = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);
                        } else {
                            // Fallback title when neither stored adapter is on the view.
                            iTitle = "G-sMart1";
                        }
                    }

                    getActivity().setTitle(iTitle);
                }

                // Returning false leaves every event to the RecyclerView, so scrolling keeps
                // working and onTouchEvent below is never called for the gesture.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        return v;
    }

    /**
     * Casts the host activity to M and calls selectItemFragment(0); a host of any other type
     * throws ClassCastException.
     */
    private void getworking() {
        M m = (M) getActivity();
        m.selectItemFragment(0);
    }

    /**
     * Posts sha and email as form parameters with a 30 s timeout and no retries. A failed
     * request shows a short message and leaves the grid as it is.
     */
    public void JSON_HTTP_CALL(String get_URL) {
        // POST request whose body comes from getParams; Volley runs both listeners on the main
        // thread, so they may touch views directly.
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, get_URL,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Stays null only when parsing throws, which sends control to the message
                        // branch below.
                        JSONArray jsonarray = null;
                        try {
                            // The server response is not used; a fixed category list is parsed instead.
                            String response_test = "[{\"id\":\"1\",\"total\":\"5\",\"name\":\"Jewellers\",\"image\":\"https:\\/\\/api.shopdirectory.example\\/assets\\/category\\/1.png\"},{\"id\":\"2\",\"total\":\"10\",\"name\":\"Boutique\",\"image\":\"https:\\/\\/api.shopdirectory.example\\/assets\\/category\\/2.png\"},{\"id\":\"3\",\"total\":\"12\",\"name\":\"Garment Stores\",\"image\":\"https:\\/\\/api.shopdirectory.example\\/assets\\/category\\/3.png\"}]";
                            Log.d("responseP", response_test);
                            jsonarray = new JSONArray(response_test);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonarray != null) {
                            ParseJSonResponse(jsonarray);
                        } else {
                            // Parse failure path: a long custom toast is shown, then M.stitle is
                            // set to 0 and getworking runs.
                            LayoutInflater mInflater = getLayoutInflater(null);
                            View view = mInflater.inflate(
                                    R.layout.custom_toast,
                                    getActivity().findViewById(
                                            R.id.custom_toast_layout_id));

                            TextView text = view.findViewById(R.id.text);
                            text.setText("You have not posted any ad yet!");
                            Toast toast = new Toast(getActivity());
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(view);
                            toast.show();
                            M.stitle = 0;
                            getworking();
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The error can arrive after the fragment is detached, when getActivity()
                        // is null and the toast could not be inflated; the error is then dropped.
                        if (getActivity() != null) {
                            LayoutInflater mInflater = getLayoutInflater(null);
                            View view = mInflater.inflate(
                                    R.layout.custom_toast,
                                    getActivity().findViewById(
                                            R.id.custom_toast_layout_id));
                            TextView text = view.findViewById(R.id.text);
                            text.setText(R.string.nonet);
                            Toast toast = new Toast(getActivity());
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(view);
                            toast.show();
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Volley sends this map as the form body; Hashtable.put throws
                // NullPointerException on a null value, so both C.getsha() and email must be
                // non-null here.
                Map<String, String> params = new Hashtable<>();
                params.put("sha", C.getsha());
                params.put("email", email);
                //sending the parameters to the request
                return params;
            }
        };
        //adding the stringrequest to queue

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // On API 19 and below the security provider is updated first so the connection can use
            // newer TLS; if that fails the method returns and nothing is sent.
            try {
                ProviderInstaller.installIfNeeded(getContext());
            } catch (GooglePlayServicesRepairableException e) {
                // Prompt the user to install/update/enable Google Play services.
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), getContext());

                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Indicates a non-recoverable error.
                Toast.makeText(getContext(), "Google Play services is not available on this device.", Toast.LENGTH_LONG).show();


                return;
            }
            HurlStack hurlStack;
            try {

                // If TLSSocketFactory cannot be built, both catches fall back to a default
                // HurlStack so the request is still sent.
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


            // The RequestQueue is created once and reused by later calls until onDestroy.
            if (requestQueue == null) {
                // A stack built on a later call is not used when the queue already exists, since
                // the queue keeps the stack it was created with.
                requestQueue = Volley.newRequestQueue(this.getActivity(), (HttpStack) hurlStack);
            }
        } else if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this.getActivity());
        }
        // With zero retries the backoff multiplier never applies, so a slow server gives one
        // timeout after 30000 ms and onErrorResponse runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Sending starts here; the response or error arrives later through the listeners above.
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop halts the queue's dispatch threads, and nulling the field makes the next
        // JSON_HTTP_CALL build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        // findItem returns null when the host menu has no such item, hence the check.
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
    }

    public void filter(String filterItem) {
        // containsPattern treats filterItem as a regular expression matched anywhere in a title,
        // case-sensitively: "Stores" keeps "Garment Stores", "stores" keeps nothing, an empty
        // string keeps every title and an invalid pattern throws PatternSyntaxException; kept
        // titles stay in their original order.
        Collection<String> ImageTitleNameArrayListForClickA = Lists.newArrayList(Collections2.filter(ImageTitleNameArrayListForClick, Predicates.containsPattern(filterItem)));
        // Cleared rather than reallocated, so each call rebuilds the filtered lists from scratch.
        ImageTitleNameArrayListForClick1.clear();
        ImageUrlNameArrayListForClick1.clear();
        // The iterator advances once per loop pass, in step with i.
        Iterator it = ImageTitleNameArrayListForClickA.iterator();
        for (int i = 0; i < ImageTitleNameArrayListForClickA.size(); i++) {
            ImageTitleNameArrayListForClick1.add((String) it.next());
            // indexOf returns the first position with this title, so two categories sharing a name
            // both get the first one's image URL.
            int index = ImageTitleNameArrayListForClick.indexOf(ImageTitleNameArrayListForClick1.get(i));
            String gettingimg = ImageUrlNameArrayListForClick.get(index);
            ImageUrlNameArrayListForClick1.add(gettingimg);
        }
        // A new adapter is made on each call; keeping it in recyclerViewadapter1 lets the tap
        // handler recognise the filtered grid.
        recyclerViewadapter1 = new CategoryStringAdapter(ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, getActivity());
        shimmerRecycler.setAdapter(recyclerViewadapter1);

    }


    /**
     * Appends without clearing, so a second call on the same view lists every category twice.
     */
    public void ParseJSonResponse(JSONArray array) {

        for (int i = 0; i < array.length(); i++) {

            CategoryItem GetDataAdapter2 = null;
            JSONObject json;
            try {

                json = array.getJSONObject(i);
                String catename = json.getString(Image_Name_JSON);

                // Only these twelve names are shown and any other category is dropped; with the
                // fixed list all three entries pass, giving positions 0 to 2.
                if (catename.equals("Mobile Stores") || catename.equals("Laptop Stores") || catename.equals("Tours and Travels") || catename.equals("Footwear") || catename.equals("Optics") || catename.equals("Furniture Shops") || catename.equals("Jewellers") || catename.equals("Sports Equipments") || catename.equals("Boutique") || catename.equals("Garment Stores") || catename.equals("Job Portal") || catename.equals("Hotel")) {
                    // All four keys are read before anything is added, so a missing key throws
                    // here and skips the object without breaking the alignment of the four lists.
                    GetDataAdapter2 = new CategoryItem(json.getString(Image_URL_JSON), json.getString(Image_Name_JSON), json.getString(total), json.getString(shopId));
                    shopeIdArrayListForClick.add(json.getString(shopId));
                    ImageTitleNameArrayListForClick.add(json.getString(Image_Name_JSON));
                    ImageUrlNameArrayListForClick.add(json.getString(Image_URL_JSON));
                    ListOfdataAdapter.add(GetDataAdapter2);
                }
            } catch (JSONException e) {

                // A bad entry is logged and skipped, and the loop goes on with the next index.
                e.printStackTrace();

            }
        }

        // Built after the loop so it sees the whole list; an empty list gives an empty grid.
        recyclerViewadapter = new DashboardAdapter(ListOfdataAdapter, getActivity());

        shimmerRecycler.setAdapter(recyclerViewadapter);

    }
}
