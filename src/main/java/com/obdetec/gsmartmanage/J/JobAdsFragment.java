/*
 * Lists the ad documents of one job and lets the user pick some of them to download. onCreateView
 * wires the download button and a row-tap listener, then calls runjob. runjob posts the job id and
 * fills a JobItem list plus parallel title, URL, uploader and id lists from the JSON array reply.
 * A tap uses the row's position to read that row's URL and toggles it in
 * ImageUrl2NameArrayListForClick. The download button walks that selection and constructs one
 * PdfDownload per URL once storage permission is granted, and onDestroyView cancels the request
 * and stops its queue.
 */
package com.obdetec.gsmartmanage.J;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Cache;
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
import com.obdetec.gsmartmanage.C;
import com.obdetec.gsmartmanage.M;
import com.obdetec.gsmartmanage.NC;
import com.obdetec.gsmartmanage.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment listing job ad documents; tapped items are collected for download.
 */
public class JobAdsFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two parameters; onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private ImageView imgpdf;
    /**
     * Root of the inflated layout, kept so the reply handler in runjob can find the no-data views
     * after onCreateView has returned.
     */
    View v;
    StringRequest RequestOfJSonArray;
    int RecyclerViewItemPosition;
    private RecyclerView recyclerView;
    public static final String Image_Url_Array_tag = "0";
    /**
     * Each of the ForClick lists below is filled in reply order, one entry per JSON object, so
     * index i refers to the i-th row of the list.
     */
    ArrayList<String> ImageContactnoNameArrayListForClick;
    ArrayList<String> ImageTitleNameArrayListForClick;
    ArrayList<String> ImageUrlNameArrayListForClick;
    ArrayList<String> ImageJidNameArrayListForClick;
    ArrayList<String> ImageUploaderNameArrayListForClick;
    /**
     * Holds the URLs the user has tapped, in tap order; the download button reads this list and
     * nothing else.
     */
    ArrayList<String> ImageUrl2NameArrayListForClick;
    /**
     * JSON keys read from each reply object: the title comes from "jname", the document URL from
     * "PdfURL", the uploader from "jnumber" and the id from "id".
     */
    String Image_Jid = "id";
    String Image_Name = "jname";
    String Image_URL = "PdfURL";
    String Image_Uploader = "jnumber";
    String image;
    private JobAdAdapter recyclerViewAdapterJobAd;
    List<JobItem> ListOfdataAdapter;
    RecyclerView.Adapter recyclerViewadapter;
    Cache cache;
    Network network;
    RequestQueue requestQueue;
    RecyclerView.LayoutManager layoutManagerOfrecyclerView;
    ShimmerRecyclerView shimmerRecyclerView;
    private String jobid;
    private static String jb;
    Context mContext;
    private ArrayList<String> arrayList;
    CheckBox checkBox;
    private SparseBooleanArray mSelectedItemsIds;
    private Button selectButton;
    /**
     * Row view found under the most recent touch; it is overwritten on every intercepted event.
     */
    View view;
    Button selectall;




    private OnFragmentInteractionListener mListener;

    public JobAdsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment JobAdsFragment.
     */
    public static JobAdsFragment newInstance(String param1, String param2) {
        JobAdsFragment fragment = new JobAdsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments check here guards only mParam1 and mParam2; onCreateView reads the
        // arguments again without a check.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        v= inflater.inflate(R.layout.fragment_jobad_objects, container, false);

        M.backj=2;

        shimmerRecyclerView=v.findViewById(R.id.recyclerviewjobad);

        ImageTitleNameArrayListForClick=new ArrayList<>();

        mContext=getActivity();
        cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024); // 1MB cap
        // Set up the network to use HttpURLConnection as the HTTP client.
        network = new BasicNetwork(new HurlStack());


        ImageUrlNameArrayListForClick = new ArrayList<>();
        ImageUrl2NameArrayListForClick = new ArrayList<>();
        ImageJidNameArrayListForClick= new ArrayList<>();
        ImageUploaderNameArrayListForClick= new ArrayList<>();

        // Requires the fragment to carry arguments: getArguments() returning null would throw
        // here. The "jobid" value becomes the "id" POST parameter in runjob.
        jobid = this.getArguments().getString("jobid");

        ListOfdataAdapter = new ArrayList<JobItem>();
        selectall =  v.findViewById(R.id.btnselect);
        selectall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size is read once before the loop; nothing inside the loop changes the
                // selection.
                int cnt = ImageUrl2NameArrayListForClick.size();
                if(ImageUrl2NameArrayListForClick.size()>0) {
                    for (int i = 0; i < cnt; i++) {


                        // Permission is checked for each URL. When it is missing, that URL is
                        // skipped and the permission is requested with request code 1, and the
                        // answer arrives in onRequestPermissionsResult.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                            // PdfDownload is constructed once per URL, and the instance is not kept.
                            PdfDownload download = new PdfDownload(getActivity(), ImageUrl2NameArrayListForClick.get(i));
                        }else
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    }
                }else
                {
                    // An empty selection only shows this toast; no download or permission request
                    // happens.
                    Toast.makeText(getActivity(), "Please select to download", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        shimmerRecyclerView.setHasFixedSize(true);
        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());
        shimmerRecyclerView.setLayoutManager(layoutManagerOfrecyclerView);
        shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // onSingleTapUp returning true makes gestureDetector.onTouchEvent return true only for
            // the up event of a single tap, so scrolls and long presses never change the
            // selection.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {

                    return true;
                }

            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // findChildViewUnder returns null when the touch falls between or outside rows,
                // and the null check below skips those touches.
                view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {

                    // The adapter position indexes the ForClick lists, which runjob fills in the
                    // same order as ListOfdataAdapter.
                    RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);
                    String Image_Clicked_Title = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);
                    String Image_Clicked_Url = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
                    // Tapping a row whose URL is already queued removes it again.
                    if (!ImageUrl2NameArrayListForClick.remove(Image_Clicked_Url))
                        ImageUrl2NameArrayListForClick.add(Image_Clicked_Url);



                }
                // Returning false means the recycler never takes over the gesture, so scrolling
                // and the row's own views still receive the touch.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }


            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {



            }

        });


        runjob();
        return v;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // runjob assigns requestQueue only after it has created RequestOfJSonArray, so a non-null
        // queue means the request exists too.
        if (requestQueue != null) {
            RequestOfJSonArray.cancel();
            requestQueue.stop();
        }
    }




    public void runjob(){
        // Posts to the URL returned by NC.getMethod for these two arguments; the body fields come
        // from getParams below. Volley calls the listeners on the main thread.
        RequestOfJSonArray = new StringRequest(Request.Method.POST,NC.getMethod(Image_Url_Array_tag,"25") , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("ContentValues", response.toString());
                try {
                    // A reply that is not a JSON array jumps to the outer catch: the stack trace
                    // is printed and neither the list nor the no-data views change.
                    JSONArray jsonArray = new JSONArray(response);

                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject json = null;
                        // A new JobItem for each object; its availability is never set here.
                        JobItem GetDataAdapter2 = new JobItem();

                        try {
                            json = jsonArray.getJSONObject(i);

                            GetDataAdapter2.setImageTitle(json.getString(Image_Name));
                            ImageTitleNameArrayListForClick.add(json.getString(Image_Name));

                            GetDataAdapter2.setPdfURL(json.getString(Image_URL));
                            ImageUrlNameArrayListForClick.add(json.getString(Image_URL));

                            GetDataAdapter2.setUploader(json.getString(Image_Uploader));
                            ImageUploaderNameArrayListForClick.add(json.getString(Image_Uploader));


                            GetDataAdapter2.setId(json.getString(Image_Jid));
                            ImageJidNameArrayListForClick.add(json.getString(Image_Jid));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The item is added even when a key was missing, so it keeps whatever
                        // fields were set before the exception.
                        ListOfdataAdapter.add(GetDataAdapter2);

                    }


                    // A new JobAdAdapter is built over the full list each time a reply arrives.
                    recyclerViewadapter = new JobAdAdapter(ListOfdataAdapter, getActivity());

                    shimmerRecyclerView.setAdapter(recyclerViewadapter);
                    // The title list is empty only when the reply array was empty or no object had
                    // "jname"; both no-data views are then shown.
                    if (ImageTitleNameArrayListForClick.isEmpty()) {

                        TextView nt = v.findViewById(R.id.nodataa);
                        TextView dataa = v.findViewById(R.id.nodata);
                        dataa.setVisibility(View.VISIBLE);
                        nt.setVisibility(View.VISIBLE);



                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                {

                    // Shows the error through the custom_toast layout; a null error message shows
                    // as empty text.
                    View toastLayout = getLayoutInflater(null).inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_layout_id));
                    TextView textView = toastLayout.findViewById(R.id.text);
                    textView.setText(error.getMessage());
                    Toast toast = new Toast(getActivity());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastLayout);
                    toast.show();

                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                // The request sends two fields: "sha" with the value from C.getsha(), and "id"
                // with the job id read from the arguments.
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("id", jobid);

                return params;
            }
        };
        // A new request queue is created on every runjob call and kept so onDestroyView can stop
        // it.
        requestQueue = Volley.newRequestQueue(getActivity());

        requestQueue.add(RequestOfJSonArray);

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only index 0 is checked. The download is not
        // resumed; the toast asks the user to press the button again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("ContentValues", "Permission: " + permissions[0] + "was " + grantResults[0]);
            Toast.makeText(getActivity(), "Click On Download Now", Toast.LENGTH_SHORT).show();
        }
    }
}
