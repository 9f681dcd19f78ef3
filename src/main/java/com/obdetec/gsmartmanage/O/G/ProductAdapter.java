/*
 * Shows a list of Product records in a RecyclerView and lets the user delete one on the server.
 * Each ViewHolder wires its delete icon to a confirmation dialog. onBindViewHolder fills the row
 * and stores the product's id and title on the holder, and the dialog reads them from there when
 * it opens. Choosing YES calls deleteItem, which sends its request through the shared queue from
 * I. On a matching response it removes the product from the same list the caller passed in, so the
 * caller's list and the adapter stay in step.
 */
package com.obdetec.gsmartmanage.O.G;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obdetec.gsmartmanage.C;
import com.obdetec.gsmartmanage.I;
import com.obdetec.gsmartmanage.NC;
import com.squareup.picasso.Picasso;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Binds Product objects into opticg_recycle rows. Each row has a delete icon that asks for
 * confirmation, posts a delete request and removes the row once the server answers "success".
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference. Removals in deleteItem change it, and getItemCount
     * reads its size on each call.
     */
    List<Product> dataAdapters;
    Context context;
    ImageLoader imageLoader ;
    private static FragmentManager fragmentManager;
    public ProductAdapter(List<Product> getDataAdapter, Context context){
        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;
    }
    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.opticg_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        Product dataAdapterOBJ = dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Loads the image from the product's URL, shows the launcher icon while loading and the na
        // drawable if loading fails. skipMemoryCache stops a rebind from reusing the in-memory
        // bitmap.
        Picasso.with(context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                 .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);

        Viewholder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle());
        Viewholder.opticgcom.setText(dataAdapterOBJ.getCom());
        Viewholder.price.setText(dataAdapterOBJ.getPrice());
        // The click listener is set once in the constructor and has no position, so the id and
        // title are stored on the holder. Holders are recycled, and each bind overwrites these
        // values, so the dialog names the product the row shows now.
        Viewholder.id = dataAdapterOBJ.getId();
        Viewholder.title = dataAdapterOBJ.getImageTitle();

    }


    @Override
    public int getItemCount() {

        return dataAdapters.size();
    }


    /**
     * The class is inner (non-static) so its listener can call the adapter's deleteItem. Only del,
     * opticgtitle, VollyNetworkImageViewopticg, opticgcom and opticgprice are looked up here; the
     * other view fields stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView opticgcom;
        public TextView ImageTitleTextView;
        public ImageView imageView;
        public TextView dis;
        public TextView address;
        public TextView color;
        public TextView description;
        public TextView furniture;
        public TextView purity;
        public TextView area;
        public TextView price;
        public ImageView VollyImageView;
        private String id;
        private String title;



        public ViewHolder(View itemView) {

            super(itemView);
            imageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.del);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.opticgtitle) ;

            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewopticg) ;
            opticgcom = itemView.findViewById(com.obdetec.gsmartmanage.R.id.opticgcom);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.opticgprice);
            // The listener reads id and title only when clicked, so it uses whatever the latest
            // bind stored.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getRootView().getContext(), com.obdetec.gsmartmanage.R.style.AlertDialogTheme);
                    builder.setIcon(17301659);
                    builder.setTitle(title);
                    builder.setMessage("Do you want to Delete?");

                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The request is only queued here. The row is removed when the
                            // server answers "success".
                            deleteItem(id, "opg");
                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            });
        }
    }
    /**
     * Posts sha, table and id to NC.getMethod("0", "20"). A response body that contains
     * "success" removes the row with that id and shows a toast. Any other body, or a network
     * error, shows a failure toast.
     */
    void deleteItem(final String getid, final String getbase){

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                NC.getMethod("0", "20"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Response", response);
                // This is a substring check, so a body such as {"status":"success"} passes as well
                // as a bare success.
                if (response.contains("success")){
                    // The loop searches by id rather than by the row's position at click time,
                    // because the list may shift while the request is in flight. If no product has
                    // that id, nothing is removed but the success toast still shows.
                    for (int i = 0; i < dataAdapters.size(); i++) {
                        if (getid.equals(dataAdapters.get(i).getId())) {
                            dataAdapters.remove(i);
                            notifyItemRemoved(i);
                            // This makes the rows that moved up rebind at their new positions. For
                            // example, removing index 2 leaves 5 items, and the call covers 5
                            // positions starting at 2.
                            notifyItemRangeChanged(i, dataAdapters.size());
                            // The loop stops at the first match, so at most one product is removed
                            // even when ids repeat.
                            break;
                        }
                    }
                    Toast.makeText(context, "Product Deleted",Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            // Errors are logged and the user is told the delete did not go through.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Response", String.valueOf(error));
                Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
            }
        }
        )
        {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable rejects null keys and values, so a null sha, table or id makes put
                // throw when Volley builds the request body.
                Map<String, String> params = new Hashtable<String, String>();
                //Adding parameters to request
                params.put("sha", C.getsha());
                // table takes the getbase argument; the only call shown passes "opg".
                params.put("table", getbase);
                params.put("id", getid);

                //returning parameter
                return params;
            }
        };


        //Adding the string request to the queue
        RequestQueue requestQueue = I.getInstance(context).getRequestQueue();
        // The timeout is 30 seconds with 0 retries, so a server that never answers gives one error
        // callback and the failure toast after about 30 seconds. With no retries the backoff
        // multiplier has no effect.
        stringRequest.setRetryPolicy(new  DefaultRetryPolicy( (int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
}
