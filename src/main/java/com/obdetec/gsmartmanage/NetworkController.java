/*
 * Wraps one Volley string request: an indeterminate progress dialog is shown, the request is
 * queued on the queue from I, and the outcome goes to the ResultListener with the request id and
 * tag. A body that parses as a JSON array arrives with success true. A body that does not parse
 * gives success false with null response and error. A Volley failure gives false with its error.
 * The dialog is passed on and never dismissed here, so the listener must close it.
 */
package com.obdetec.gsmartmanage;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a request behind a progress dialog and hands the reply, parsed as a JSON array, to a
 * ResultListener together with that dialog.
 */
public class NetworkController {
    private static NetworkController instance;

    public interface ResultListener {
        void onResult(int requestId, boolean success, String tag, JSONArray response, VolleyError error, ProgressDialog dialog);
    }

    /**
     * Synchronized, so two threads making the first call still get the same instance.
     */
    public static synchronized NetworkController getInstance() {
        if (instance == null) {
            instance = new NetworkController();
        }
        return instance;
    }

    public void connect(Context context, final int requestId, final String tag, String url, int method,
                        final HashMap<String, String> params, final ResultListener listener) {
        final ProgressDialog dialog = new ProgressDialog(context, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setMessage("Loading...");
        dialog.show();
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    listener.onResult(requestId, true, tag, new JSONArray(response), null, dialog);
                } catch (JSONException e) {
                    listener.onResult(requestId, false, tag, null, null, dialog);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onResult(requestId, false, tag, null, error, dialog);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The caller's map is returned as given, and Volley reads it when building the
                // body.
                return params;
            }
        };
        // 30,000 ms timeout with 0 retries, so the request is sent once.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = I.getInstance(context).getRequestQueue();
        requestQueue.add(request);
    }
}
