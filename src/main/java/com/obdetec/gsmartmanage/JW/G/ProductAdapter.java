/*
 * Binds a list of Product items to jewelg_recycle rows, loading each image with Picasso and
 * showing title, material, price and purity. Each ViewHolder keeps the id and title of the product
 * last bound to it. Tapping the row's tp image asks for confirmation, then deleteItem posts that
 * id with table "jg". When the reply contains "success", deleteItem removes the matching Product
 * from the list passed to the constructor and notifies the RecyclerView, so the caller's list
 * shrinks too.
 */
package com.obdetec.gsmartmanage.JW.G;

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
     * Held by reference, not copied, so deletions here also change the caller's list.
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
    public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.jewelg_recycle, parent, false);

        ProductAdapter.ViewHolder viewHolder = new ProductAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder Viewholder, int position) {

        final Product getDataAdapter =  dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Reloaded on every bind with the memory cache skipped; the launcher icon shows while
        // loading and the na drawable if the URL fails to load.
        Picasso.with(context)
                .load(getDataAdapter.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);

        Viewholder.ImageTitleTextView.setText(getDataAdapter.getImageTitle());
        Viewholder.color.setText(getDataAdapter.getMate());
        Viewholder.price.setText(getDataAdapter.getPrice());
        Viewholder.purity.setText(getDataAdapter.getPurity());
        // Stored on the holder so the delete dialog acts on whichever product this holder
        // currently shows; rebinding a recycled holder overwrites both.
        Viewholder.id = getDataAdapter.getId();
        Viewholder.title = getDataAdapter.getImageTitle();
    }

    // Asks the server to delete the row with the given id from the given table
    void deleteItem(String id,String table) {

        // POST to the URL from NC.getMethod("0","20"); its body comes from getParams below.
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, NC.getMethod("0","20"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Response", response);
                // Success is judged by substring, so any body containing "success" counts as
                // deleted.
                if(response.contains("success")) {
                    // Searches by id rather than by the tapped position, since the list can change
                    // while the request is in flight; only the first match is removed, and if none
                    // matches only the toast shows.
                    for (int i = 0; i < dataAdapters.size(); i++) {
                        if (id.equals(dataAdapters.get(i).getId())) {
                            dataAdapters.remove(i);
                            // notifyItemRemoved animates the row away; notifyItemRangeChanged then
                            // rebinds the rows from i on so they show their shifted items.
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
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Hashtable rejects nulls, so a product whose id is null makes put throw
            // NullPointerException.
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> paramV = new Hashtable<String, String>();
                paramV.put("sha",C.getsha());
                paramV.put("table",table);
                paramV.put("id",id);
                return paramV;
            }
        };
        RequestQueue requestQueue = I.getInstance(context).getRequestQueue();
        // 30 seconds, that is 30000 ms, with zero retries, so each delete is posted once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public int getItemCount() {

        return dataAdapters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Written in onBindViewHolder and read by the delete dialog; null until the first bind.
         */
        private String id,title;
        public TextView ImageTitleTextView;
        public TextView color;
        public TextView price;
        public TextView description;
        public TextView furniture;
        public TextView purity;
        public TextView dis;
        public TextView area;
        public TextView address;
        public ImageView VollyImageView;
        public ImageView imageView;

        public ViewHolder(View itemView) {

            super(itemView);
            imageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.tp) ;
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.jgtitle) ;
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewjg) ;
            color = itemView.findViewById(com.obdetec.gsmartmanage.R.id.jgmate) ;
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.jgprice) ;
            purity = itemView.findViewById(com.obdetec.gsmartmanage.R.id.jgpurity) ;

            // Attached once per holder at creation; id and title are read when clicked, so the
            // dialog follows the product last bound to this holder.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final AlertDialog.Builder builder = new AlertDialog.Builder(v.getRootView().getContext(), com.obdetec.gsmartmanage.R.style.AlertDialogId);

                    builder.setIcon(17301659);

                    builder.setTitle(title);

                    builder.setMessage("Do you want to delete ?");

                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            // The table name "jg" is sent with the row's id.
                            deleteItem(id,"jg");
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // NO only closes the dialog; nothing is sent.
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }

            });
        }
    }
}
