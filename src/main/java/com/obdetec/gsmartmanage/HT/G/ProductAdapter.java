/*
 * Shows a list of Product items in the hotelg_recycle layout and lets the user delete one through
 * the server. onBindViewHolder fills each row's image, title, description and price, and copies
 * the item's id and title into its ViewHolder. Tapping the delete icon opens a confirm dialog, and
 * its YES button calls deleteItem with that id and the "htlg" table. deleteItem posts the request.
 * Only when the reply contains "success" does it remove the matching item from the shared list and
 * notify the RecyclerView.
 */
package com.obdetec.gsmartmanage.HT.G;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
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
    ImageLoader imageLoader;
    /**
     * The constructor stores the caller's list reference, not a copy, so removals in deleteItem
     * also shrink the list the caller holds. ProductsFragment.loadProducts passes its
     * ListOfdataAdapter here.
     */
    List<Product> dataAdapters;
    ShimmerRecyclerView shimmerRecyclerView;
    ProgressDialog progressDialog;
    int RecyclerViewItemPosition;
    private Button button;



    public ProductAdapter(List<Product> dataAdapters, Context context) {
        super();
        this.dataAdapters = dataAdapters;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.hotelg_recycle, parent, false);
       ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Product dataAdapterOBJ = dataAdapters.get(position);
        imageLoader = I.getInstance(context).getImageLoader();

        // ic_launcher shows until the download finishes, and na replaces it if the load fails.
        // Skipping the memory cache makes every bind decode the image again.
        Picasso.with(context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(viewHolder.VollyImageView);

        viewHolder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle());
        viewHolder.furcom.setText(dataAdapterOBJ.getDescription());
        viewHolder.price.setText(dataAdapterOBJ.getPrice());
        // id and title are stored on the holder at bind time. After a holder is recycled, its
        // delete dialog uses whichever item was bound to it most recently.
        viewHolder.id=dataAdapterOBJ.getId();
        viewHolder.title=dataAdapterOBJ.getImageTitle();
    }
    // Asks the server to delete the row with the given id from the given table
    void deleteItem(String id,String table){
        // Volley delivers both listeners on the main thread, which is why they can change the list
        // and notify the adapter directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("0","20"), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("Response", response);
                //A response containing 'success' means the item was deleted
                if (response.contains("success")) {
                    // The item is found by id, not by the tapped position, because positions may
                    // shift between the tap and the reply. Only the first match is removed.
                    // Example: with ids [7, 9, 12], deleting 9 removes index 1 and reports
                    // position 1 as removed.
                    for (int i = 0; i < dataAdapters.size(); i++) {
                        if (id.equals(dataAdapters.get(i).getId())) {
                            dataAdapters.remove(i);
                            notifyItemRemoved(i);
                            // Rebinds the rows from i onward, so the holders below the removed row
                            // show the data now at their positions.
                            notifyItemRangeChanged(i, dataAdapters.size());
                            break;
                        }
                    }
                    Toast.makeText(context, "Product Deleted", Toast.LENGTH_SHORT).show();
                } else {
                    // Any reply without the substring "success" ends here, including an empty
                    // body.
                    Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
            }

        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable throws NullPointerException on a null value. So C.getsha(), table and
                // id must all be non-null when Volley builds the body.
                Map<String, String> parameters  = new Hashtable<String, String>();
                parameters .put("sha",C.getsha());
                parameters .put("table",table);
                parameters .put("id",id);
                return parameters;
            }
        };

        RequestQueue requestQueue = I.getInstance(context).getRequestQueue();
        //The timeout we will use is 30 seconds
        int socketTimeout = (int)TimeUnit.SECONDS.toMillis(30);
        // The timeout is 30 s (30,000 ms) with 0 retries, so the delete POST is sent once. A
        // timeout goes straight to the error toast.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }

    @Override
    public int getItemCount() {
        return dataAdapters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on every bind and read only when YES calls deleteItem. Until the first bind it is
         * null.
         */
        private String id;
        public TextView ImageTitleTextView;
        public ImageView VollyImageView;
        public TextView purity;
        public TextView color;
        public TextView dis;
        public TextView price;
        public TextView furcom;
        public TextView furniture;
        public TextView address;
        public TextView description;
        public TextView area;
        private String title;
        public ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(com.obdetec.gsmartmanage.R.id.delhotelg);
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.hotelgtitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewhotelg);
            furcom=itemView.findViewById(com.obdetec.gsmartmanage.R.id.hotelgcom);
            price=itemView.findViewById(com.obdetec.gsmartmanage.R.id.hotelgprice);


            // The listener is attached once per holder, when it is created. It reads id and title
            // only at click time, so binding must keep them current.
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialogBuilder;
                    // The dialog is built from the clicked view's root context with
                    // AlertDialogTheme, not from the adapter's context field.
                    alertDialogBuilder = new AlertDialog.Builder(v.getRootView().getContext(),com.obdetec.gsmartmanage.R.style.AlertDialogTheme);
                    alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
                    alertDialogBuilder.setTitle(title);
                    alertDialogBuilder.setMessage("Do you want to Delete ?");

                    alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // The table name is fixed as "htlg", so this adapter deletes only from
                            // that table.
                            deleteItem(id,"htlg");
                        }
                    });
                    alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            });
        }
    }
}
