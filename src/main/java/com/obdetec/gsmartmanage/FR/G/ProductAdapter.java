/*
 * Binds a list of Product rows into cards and loads each card's image with Picasso. A delete icon
 * on each card asks for confirmation and then posts a delete request. On a reply containing
 * "success", the row with the matching id is removed from the adapter's list, and the RecyclerView
 * is told which position went away. The list is kept by reference, so a caller such as
 * ProductsFragment, which passes ListOfdataAdapter, sees the removal in its own list.
 */
package com.obdetec.gsmartmanage.FR.G;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
    ImageLoader imageLoader ;
    String messsage;
    Context context;
    List<Product> dataAdapters;
    private static FragmentManager fragmentManager;

    /**
     * Stores the caller's list itself, not a copy. deleteItem removes entries from that same list,
     * so the caller must not assume its list keeps its size.
     */
    public ProductAdapter(List<Product> getDataAdapter, Context context) {

        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;

    }

    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.furg_recycle, parent, false);
        ProductAdapter.ViewHolder viewHolder = new ProductAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Positions index dataAdapters directly, so the list order is the on-screen order.
        Product dataAdapterOBJ =  dataAdapters.get(position);
        imageLoader = I.getInstance(context).getImageLoader();
        // Picasso shows the launcher icon while loading and the na drawable on failure.
        // skipMemoryCache forces a fresh lookup on every rebind.
        Picasso.with(this.context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(viewHolder.VollyImageView);

        viewHolder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle());
        viewHolder.furcom.setText(dataAdapterOBJ.getCom());
        viewHolder.price.setText(dataAdapterOBJ.getPrice());
        // The row's id and title are copied into the holder on each bind. The delete click
        // listener, which is set once in the holder's constructor, then acts on whichever row is
        // currently bound there rather than on the row the holder was first created for.
        viewHolder.id=dataAdapterOBJ.getId();
        viewHolder.title=dataAdapterOBJ.getImageTitle();
    }

    // Asks the server to delete the row with the given id from the given table.
    void deleteItem(final String id, final String table){

        // POST built with a success listener, an error listener and an overridden getParams that
        // supplies the form body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("0","20"),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);

                        // Any reply containing "success" anywhere is taken as a completed delete.
                        if (response.contains("success")) {
                            // Linear search by id. Only the first match is removed. If no row has
                            // this id, for example because it was already removed, the list stays
                            // the same but the "Product Deleted" toast still shows.
                            for (int i = 0; i < dataAdapters.size(); i++) {
                                if (id.equals(dataAdapters.get(i).getId())) {
                                    dataAdapters.remove(i);
                                    // notifyItemRemoved animates the gap. The range change that
                                    // follows rebinds the rows after it so that their positions
                                    // are current. Example: with 5 rows, deleting index 1 leaves 4
                                    // rows, and rows from index 1 onward are rebound.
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
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every Volley error, including timeouts, shows the same toast and leaves
                        // the list untouched.
                        Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                // Hashtable rejects null values, so a null from C.getsha(), table or id makes put
                // throw NullPointerException while Volley builds the body.
                Map<String,String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("table", table);
                params.put("id", id);
                return params;
            }

        };
        RequestQueue requestQueue = I.getInstance(context).getRequestQueue();
        // 30 seconds is 30000 ms, with 0 retries and a backoff multiplier of 1.0. The delete POST
        // is therefore sent at most once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30),
                0,
                1.0F));
        requestQueue.add(stringRequest);
    }
    @Override
    public int getItemCount() {


        return dataAdapters.size();
    }

    /**
     * Only five views are looked up in the constructor. The other view fields stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView ImageTitleTextView;

        public TextView furniture;
        public TextView color;
        public TextView area;
        public TextView dis;
        public TextView purity;
        public TextView address;
        public TextView furcom;
        public TextView price;
        public TextView description;
        public ImageView VollyImageView;
        public ImageView imageView;
        private String title;
        private String id;

        public ViewHolder(View itemView) {

            super(itemView);

            imageView=itemView.findViewById(com.obdetec.gsmartmanage.R.id.delete);
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furgtitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewfurg);
            furcom = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furgcom);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furgprice);

            // Registered once per holder. It reads the holder's id and title fields at click time,
            // which onBindViewHolder keeps current.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built on the context of the clicked view's root, styled with
                    // AlertDialogTheme.
                    AlertDialog.Builder builder =  new AlertDialog.Builder(v.getRootView().getContext(),com.obdetec.gsmartmanage.R.style.AlertDialogTheme);
                    builder.setIcon(17301659);
                    builder.setTitle(title);
                    builder.setMessage("Do you want to Delete?");

                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // The table name is fixed as "furg", so this adapter only ever asks
                            // for deletions from that table.
                            deleteItem(id,"furg");
                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });

        }
    }
}
