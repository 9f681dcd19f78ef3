/*
 * Shows a list of Product objects as rows and lets the user delete one. onBindViewHolder fills
 * each row's title, company, price and image, and copies the product's Id and title into the row's
 * ViewHolder. Tapping the row's delete icon opens a confirmation dialog; YES calls deleteItem,
 * which POSTs the id through the shared Volley queue. When the reply contains "success", the
 * matching product is removed from the shared items list and the RecyclerView is told which row
 * went away.
 */
package com.obdetec.gsmartmanage.L.G;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

    /**
     * Kept by reference, not copied: deleteItem removes entries from this list, so the caller's
     * list shrinks too.
     */
    List<Product> items;
    Context context;
    ImageLoader imageLoader;
    private static FragmentManager fragmentManager;
    String id;

    public ProductAdapter(List<Product> android_version, Context context) {
        this.items = android_version;
        this.context = context;
    }

    @NonNull
    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row view to the RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.laptopg_recycle, viewGroup, false);
        return new ProductAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAdapter.ViewHolder viewHolder, int i) {
        Product item = items.get(i);
        imageLoader = I.getInstance(context).getImageLoader();
        Picasso.with(context).load(item.getImageUrl()).placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher).skipMemoryCache().error(com.obdetec.gsmartmanage.R.drawable.na).into(viewHolder.VollyImageView);
        viewHolder.ImageTitleTextView.setText(item.getImageTitle());
        viewHolder.laptopgcom.setText(item.getCom());
        viewHolder.price.setText(item.getPrice());
        // The delete handler reads these holder fields, not the list, so it acts on whichever
        // product was last bound to this row.
        viewHolder.id = item.getId();
        viewHolder.title = item.getImageTitle();

    }

    /**
     * Runs asynchronously. The row is removed only when the response arrives. It is found by id
     * rather than by position, because positions can shift between the click and the reply.
     */
    void deleteItem(final String id, final String table) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("0", "20"), new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("Response", s);
                // Any response body containing "success" counts as deleted. Any other body shows
                // the failure toast and leaves the list unchanged.
                if (s.contains("success")) {
                    for (int i = 0; i < items.size(); i++) {
                        // A product whose Id is null never matches here, since equals(null)
                        // returns false.
                        if (id.equals(items.get(i).getId())) {
                            items.remove(i);
                            notifyItemRemoved(i);
                            // Items after i have moved up one place, so rows from i onward are
                            // rebound to their new positions.
                            notifyItemRangeChanged(i, items.size());
                            // Only the first product with this id is removed, even if later ones
                            // share it.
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
                // Covers network errors and the 30 second timeout. The list is left untouched.
                Log.e("Response", "Delete failed", volleyError);
                Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as form parameters. "table" comes from the caller, which is "lapg" for
                // every delete from this adapter's dialog.
                Map<String, String> parametrs = new Hashtable<>();
                parametrs.put("sha", C.getsha());
                parametrs.put("table", table);
                parametrs.put("id", id);
                return parametrs;
            }
        };
        RequestQueue queue = I.getInstance(context).getRequestQueue();
        // The request has a 30 second timeout and zero retries, so a delete POST is never resent.
        // With no retries, the backoff multiplier has no effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);
    }

    @Override
    public int getItemCount() {
        // Follows items directly, so removals made in deleteItem change the count.
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView furniture, dis, purity, color, area, address, description, price;
        public TextView ImageTitleTextView, laptopgcom;
        public ImageView imageView, VollyImageView;
        /**
         * Filled in onBindViewHolder. title becomes the dialog's heading, and id is sent when YES
         * is pressed.
         */
        private String id, title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.delimageg);
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptopgtitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewlaptopg);
            laptopgcom = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptopgcom);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptopgprice);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built from the context of the row's root view, styled with
                    // AlertDialogTheme.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(v.getRootView().getContext(), com.obdetec.gsmartmanage.R.style.AlertDialogTheme);
                    alertDialog.setIcon(17301659);
                    alertDialog.setTitle(title);
                    alertDialog.setMessage("Do you want to Delete ?");
                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The id is read when YES is pressed, not when the dialog opened.
                            deleteItem(id, "lapg");
                        }
                    });
                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                }
            });
        }
    }


}
