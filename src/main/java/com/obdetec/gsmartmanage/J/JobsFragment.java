/*
 * Shows the jobs returned for the email read from S's user details, and opens a job's ad documents
 * when its row is tapped. onCreateView reads the email, sets up the list and its touch listener,
 * then calls runjobs once. The response callback fills ListOfdataAdapter, which backs both the
 * JobAdapter and the tap lookup, so a tapped row's adapter position indexes straight into it. A
 * tap replaces the content of main_fragment_container with a JobAdsFragment carrying the job's id.
 */
package com.obdetec.gsmartmanage.J;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.obdetec.gsmartmanage.I;
import com.obdetec.gsmartmanage.C;
import com.obdetec.gsmartmanage.M;
import com.obdetec.gsmartmanage.NC;
import com.obdetec.gsmartmanage.R;
import com.obdetec.gsmartmanage.U.S;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The owner's jobs, shown with JobAdapter. A tap opens the job's ad documents (JobAdsFragment) with the job's id as
 * "jobid".
 */
public class JobsFragment extends Fragment {
    /**
     * Filled in server order by runjobs and read by position in the tap handler; rows and entries
     * stay aligned because the adapter wraps this same list.
     */
    List<JobItem> ListOfdataAdapter;
    ShimmerRecyclerView shimmerRecyclerView;
    View v;
    String email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        M.back = 2;
        email = new S(getActivity().getApplicationContext()).getUserDetails().get("email");
        v = inflater.inflate(R.layout.fragment_home_room_objects, container, false);
        shimmerRecyclerView = v.findViewById(R.id.recyclerviewhomeroom);
        shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new empty list each time the view is created, before runjobs appends to it.
        ListOfdataAdapter = new ArrayList<>();
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // This detector's onTouchEvent returns true only when a single tap lifts, so scrolls,
            // flings and long presses never trigger navigation.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Null when the touch falls outside every row, and then nothing happens.
                View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {
                    Fragment fragment = new JobAdsFragment();
                    Bundle args = new Bundle();
                    args.putString("jobid", ListOfdataAdapter.get(recyclerView.getChildAdapterPosition(view)).getId());
                    fragment.setArguments(args);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, fragment).commit();
                }
                // Returning false leaves every event to the RecyclerView, so scrolling still works
                // while taps are watched.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
        runjobs();
        return v;
    }

    public void runjobs() {
        StringRequest request = new StringRequest(Request.Method.POST, NC.getMethod("12", "2"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The body must be a JSON array of objects, each with "name", "available",
                    // "uploader" and "id"; a missing key or a non-array body throws JSONException,
                    // caught below, before the adapter is set.
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.getJSONObject(i);
                        JobItem job = new JobItem();
                        job.setImageTitle(json.getString("name"));
                        job.setAvailable(json.getString("available"));
                        job.setUploader(json.getString("uploader"));
                        job.setId(json.getString("id"));
                        ListOfdataAdapter.add(job);
                    }
                    shimmerRecyclerView.setAdapter(new JobAdapter(ListOfdataAdapter, getActivity()));
                    // A body of "[]" leaves the list empty, so both no-data views are shown.
                    if (ListOfdataAdapter.isEmpty()) {
                        v.findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.nodataview).setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The fragment can be detached before the error arrives; without an activity the
                // toast layout cannot be inflated.
                if (getActivity() == null) {
                    return;
                }
                View toastLayout = getLayoutInflater(null).inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_layout_id));
                TextView textView = toastLayout.findViewById(R.id.text);
                textView.setText(error.getMessage());
                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(toastLayout);
                toast.show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Hashtable rejects null values, so a null email or a null value from C.getsha()
                // makes put throw NullPointerException.
                Map<String, String> params = new Hashtable<>();
                params.put("sha", C.getsha());
                params.put("email", email);
                return params;
            }
        };
        // A 30 second timeout and zero retries, so a slow or failed request gives one error
        // callback and no resend.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = I.getInstance(getActivity()).getRequestQueue();
        requestQueue.add(request);
    }
}
