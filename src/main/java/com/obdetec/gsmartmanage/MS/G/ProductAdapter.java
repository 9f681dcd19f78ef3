/*
 * Shows a list of Product rows as mobileg_recycle cards and lets each card delete its product on
 * the server. Binding loads the image with Picasso, fills title, Com and price, and copies the
 * row's id and title into the holder. The holder's delete icon opens a confirmation dialog whose
 * YES calls deleteItem with that id and table "mobg". When the server's reply contains "success",
 * the matching row is removed from the list the adapter was given and the RecyclerView is told
 * which position went.
 */
package com.obdetec.gsmartmanage.MS.G;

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
     * Kept by reference, so removals in deleteItem also change the caller's list.
     */
    List<Product> dataAdapters;
    ImageLoader imageLoader;
    private static FragmentManager fragmentManager;


    public ProductAdapter(List<Product> getDataAdapter, Context context){

        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the card itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.mobileg_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Product dataAdapterOBJ =  dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();
        // Shows the launcher icon while loading and the na drawable on failure; skipMemoryCache
        // makes each bind bypass Picasso's memory cache.
        Picasso.with(context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(holder.VollyImageView);

        holder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle());
        holder.mobilecom.setText(dataAdapterOBJ.getCom());
        holder.price.setText(dataAdapterOBJ.getPrice());
        // The click handler reads id and title from the holder, and each rebind of a recycled
        // holder overwrites them, so the dialog refers to the row currently shown.
        holder.id = dataAdapterOBJ.getId();
        holder.title = dataAdapterOBJ.getImageTitle();

    }

    // Asks the server to delete the row with the given id from the given table
    void deleteItem(final String id, final String table)
    {
        // Address that NC returns for "0", "20".
        String REGISTER_URL_MOBILE = NC.getMethod("0", "20");

        final StringRequest stringRequestRoommate = new StringRequest(Request.Method.POST, REGISTER_URL_MOBILE,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("Response", response);
                        // Any reply containing "success" anywhere counts as a successful delete.
                        if(response.contains("success")) {
                            // The row is found by id rather than by position because the list may
                            // have shifted while the request was in flight; only the first match
                            // is removed. Example: deleting index 3 of 10 calls
                            // notifyItemRemoved(3), then notifyItemRangeChanged(3, 9).
                            for (int i = 0; i < dataAdapters.size(); i++) {
                                if (id.equals(dataAdapters.get(i).getId())) {
                                    dataAdapters.remove(i);
                                    notifyItemRemoved(i);
                                    notifyItemRangeChanged(i, dataAdapters.size());
                                    break;
                                }
                            }
                            Toast.makeText(context, "Product Deleted", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> params = new Hashtable<>();
                // The session sha that M passed to C.setsha at sign-in or launch.
                params.put("sha", C.getsha());
                params.put("table", table);
                params.put("id", id);

                return params;
            }
        };


        RequestQueue requestQueue = I.getInstance(context).getRequestQueue();
        // Thirty-second timeout with zero retries, so a slow delete is not posted a second time.
        stringRequestRoommate.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(30),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequestRoommate);

    }

    @Override
    public int getItemCount() {

        // Reads the live list, so the count matches after a removal.
        return dataAdapters.size();
    }




    class ViewHolder extends RecyclerView.ViewHolder {

        TextView ImageTitleTextView,mobilecom,price;
        TextView description;
        TextView furniture;
        TextView area,purity,dis,color, address;
        public ImageView VollyImageView,imageView;
        /**
         * Values of the row last bound to this holder, read by the delete dialog.
         */
        private String id,title;
        public ViewHolder(View itemView) {

            super(itemView);

            imageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.del);
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilegtitle);

            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewmobileg);
            mobilecom = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilegcom);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilegprice);

            // Tapping the delete icon asks for confirmation before removing the product
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {

                    // The context of the view's root, used to build the dialog.
                    final Context context = v.getRootView().getContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, com.obdetec.gsmartmanage.R.style.AlertDialogTheme);
                    builder.setTitle(title);
                    builder.setMessage("Do you want to Delete?");
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // ViewHolder.this is needed because the callback's int parameter, also
                            // named id, hides the holder's id field.
                            deleteItem(ViewHolder.this.id, "mobg");

                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                        }
                    });


                    AlertDialog alertDialog = builder.create();

                    alertDialog.show();

                }
            });


        }


    }
}
