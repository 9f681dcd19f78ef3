/*
 * Shows a list of Product records in a RecyclerView, one inflated row per item, and lets the user
 * delete a row after confirming in a dialog. Binding copies the image URL, title, Cate and Price
 * into the row's views and stores the item's id and title on its holder. The delete icon's
 * listener, set once per holder, reads those stored values when it is clicked. Confirming sends a
 * POST with the id and table name, and the matching item is removed from the list only when the
 * reply contains "success".
 */
package com.obdetec.gsmartmanage.S.G;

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

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    Context context;

    /**
     * This is the caller's own list, not a copy, so removals made in deleteItem are visible to the
     * caller as well.
     */
    List<Product> dataAdapters1;

    ImageLoader imageLoader;

    private static FragmentManager fragmentManager;


    public ProductAdapter(List<Product> getDataAdapter, Context context) {

        super();

        this.dataAdapters1 = getDataAdapter;

        this.context = context;

    }

    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.mobile_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        // No bounds check is made, so position must be from 0 to size-1.
        Product dataAdapterOBJ1 =  dataAdapters1.get(position);

        imageLoader = I.getInstance(context).getImageLoader();


        // The placeholder shows while the image loads and the na drawable replaces it on failure;
        // skipMemoryCache stops Picasso from serving this image from its memory cache on each
        // bind.
        Picasso.with(context).load(dataAdapterOBJ1.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);

        Viewholder.ImageTitleTextView.setText(dataAdapterOBJ1.getImageTitle());

        // The view named color shows the product's Cate value, not its Color.
        Viewholder.color.setText(dataAdapterOBJ1.getCate());
        Viewholder.price.setText(dataAdapterOBJ1.getPrice());

        // Holders are reused for other positions, so these fields are reset on every bind. The
        // click listener reads them at click time, which keeps the dialog and the delete aimed at
        // the item the row shows now.
        Viewholder.id = dataAdapterOBJ1.getId();
        Viewholder.title = dataAdapterOBJ1.getImageTitle();


    }

    // Asks the server to delete the item with the given id from the given table
    void deleteItem(final String itemId, final String tableName)
    {

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                NC.getMethod("0","20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String ServerResponse) {

                        Log.d("Response", ServerResponse);

                        // This is a substring test, so any reply text that contains "success"
                        // anywhere counts as a successful delete.
                        if (ServerResponse.contains("success")) {
                            // The item is found by id rather than by the clicked position, because
                            // the list may shift while the request is in flight. Only the first
                            // matching id is removed. If no id matches, the list stays as it is
                            // but the toast still reports the deletion.
                            for (int i = 0; i < dataAdapters1.size(); i++) {
                                if (itemId.equals(dataAdapters1.get(i).getId())) {
                                    dataAdapters1.remove(i);
                                    notifyItemRemoved(i);
                                    // After index i is removed, every later item moves up one
                                    // place. For example, removing index 2 of 5 leaves 4 items,
                                    // and positions from 2 onward are rebound.
                                    notifyItemRangeChanged(i, dataAdapters1.size());
                                    break;
                                }
                            }
                            Toast.makeText(context, "Product Deleted", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network errors, timeouts and error status codes all arrive here, and the
                        // list is left unchanged.
                        Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Hashtable throws NullPointerException on a null value, so all three values must
                // be non-null when Volley builds the request body.
                Map<String, String> params = new Hashtable<String, String>();

                //Adding parameters to request

                params.put("sha", C.getsha());
                params.put("table", tableName);
                params.put("id", itemId);

                //returning parameters
                return params;
            }
        };

        RequestQueue requestQueue = I.getInstance(context).getRequestQueue();//Creating a Request Queue
        // The request has a 30-second timeout and zero retries, so a slow delete is reported as
        // failed instead of being sent again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }


    @Override
    public int getItemCount() {

        // This count shrinks each time deleteItem removes an entry.
        return dataAdapters1.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder  {

        /**
         * Both fields are set on every bind and read only by the delete dialog.
         */
        private String id, title;

        public TextView ImageTitleTextView,area,address,description,price,furniture,floor;

        public ImageView VollyImageView;

        public TextView color;
        public TextView dis;
        public ImageView imageView;

        public ViewHolder(View itemView) {

            super(itemView);

            // This is the delete icon, and its listener is attached once here rather than on every
            // bind.
            imageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobiledelete);


            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobiletitle1);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageView2);
            color = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilecat) ;

            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobileprice) ;


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is built from the clicked view's root context with the given
                    // dialog style.
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getRootView().getContext(), com.obdetec.gsmartmanage.R.style.MyAlertDialogStyleb);
                    // system drawable resource
                    builder.setIcon(17301659);
                    builder.setTitle(title);
                    builder.setMessage("Do you want to delete?").setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The table name "sg" is sent with every delete that this adapter
                            // makes.
                            deleteItem(id,"sg");
                        }

                    }).setNegativeButton("NO", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // User cancelled the dialog
                            dialog.dismiss();
                        }

                    });

                    builder.create().show();
                }
            });
        }


    }
}
