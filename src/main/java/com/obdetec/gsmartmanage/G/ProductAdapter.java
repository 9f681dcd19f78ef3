/*
 * Shows a list of Product rows with the g_display layout and lets the user delete a row after
 * confirming in a dialog. onBindViewHolder loads each image with Picasso and fills the title and
 * price. It also fills a second text, chosen by the string C.getpostmove() returns, and copies the
 * row's id and title onto the holder. Tapping the delete image opens a dialog, and YES passes that
 * id and a table name to deleteItem. deleteItem posts a Volley request and, when the response
 * contains "success", removes the matching row from the shared list and notifies the adapter.
 */
package com.obdetec.gsmartmanage.G;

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

    /**
     * Held by reference, so deleteItem's removal also changes the caller's list.
     */
    List<Product> dataAdapters;
    Context context;
    private static FragmentManager fragmentManager;
    ImageLoader imageLoader;

    public ProductAdapter(List<Product> getDataAdapter, Context context) {
        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.g_display, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {
        // getItemCount returns this list's size, so position always indexes an existing element.
        final Product dataAdapterOBJ = dataAdapters.get(position);
            imageLoader = I.getInstance(context).getImageLoader();
            // skipMemoryCache keeps Picasso from serving the image from memory; the launcher icon
            // shows while loading, and the na drawable shows on failure.
            Picasso.with(context)
                    .load(dataAdapterOBJ.getImageUrl())
                    .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher) //this is optional the image to display while the url image is downloading
                    .skipMemoryCache()
                    .error(com.obdetec.gsmartmanage.R.drawable.na)         //this is also optional if some error has occurred in downloading the image this image would be displayed
                    .into(Viewholder.VollyImageView);
            Viewholder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle());
            // Only "Garment Stores" and "Boutique" set id, title and the color text; with any
            // other value a recycled holder keeps the id and title of the row it showed before.
            if (C.getpostmove().equals("Garment Stores")) {
                Viewholder.VollyImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Viewholder.color.setText(dataAdapterOBJ.getGen());
                // The click listener in ViewHolder reads these holder fields, not the Product, so
                // they must be refreshed on every bind.
                Viewholder.id = dataAdapterOBJ.getId();
                Viewholder.title = dataAdapterOBJ.getImageTitle();
            }  else if (C.getpostmove().equals("Boutique")) {
                // FIT_XY stretches the image to the view's bounds, while the Garment Stores branch
                // uses FIT_CENTER to keep the aspect ratio.
                Viewholder.VollyImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Viewholder.color.setText(dataAdapterOBJ.getDescription());
                Viewholder.id = dataAdapterOBJ.getId();
                Viewholder.title = dataAdapterOBJ.getImageTitle();
            }
            // Price is set outside both branches, so it is bound whatever the mode.
            Viewholder.price.setText(dataAdapterOBJ.getPrice());
    }

    /**
     * The row is found by id when the response arrives, not by position, because rows can be
     * removed while the request is pending. Volley calls the listeners on the main thread, so
     * touching the list and the adapter there is allowed.
     */
    void deleteItem(final String id,final String table){


            StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("0","20"),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response",response);
                            // A response is judged only by whether it contains "success" anywhere
                            // in its text.
                            if(response.contains("success")){
                                // Only the first row whose Id equals id is removed; the loop stops
                                // there.
                                for (int i = 0; i < dataAdapters.size(); i++) {
                                    if (id.equals(dataAdapters.get(i).getId())) {
                                        dataAdapters.remove(i);
                                        notifyItemRemoved(i);
                                        // Rebinds the rows from i onward so that later rows
                                        // refresh after the removal.
                                        notifyItemRangeChanged(i, dataAdapters.size());
                                        break;
                                    }
                                }
                                // This toast shows even when no row in the list matched id.
                                Toast.makeText(context, "Product Deleted", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network failures and the 30 second timeout both end here with the
                            // same message.
                            Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
                        }
                    }){
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Sent as the POST form body: the value of C.getsha(), plus the table and id
                    // passed to deleteItem.
                    Map<String, String> params = new Hashtable<String, String>();
                        params.put("sha",C.getsha());
                    params.put("table",table);
                    params.put("id",id);

                    return params;
                }
            };


            RequestQueue requestQueue = I.getInstance(context).getRequestQueue();
            // A 30 second timeout with 0 retries means the delete POST is sent once and never
            // repeated after a timeout.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(stringRequest);

    }


    @Override
    public int getItemCount() {
        return dataAdapters.size();
    }


    /**
     * Not static, so its listeners can call the adapter's deleteItem.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView address, area, carname, floor, furniture, description;
        public ImageView VollyImageView ;
        public TextView ImageTitleTextView ;
        /**
         * Null until the holder is bound in one of the two modes; the YES handler then posts that
         * null as "id".
         */
        private String id;
        private String title;
        public  TextView color,price;

        public ViewHolder(View itemView) {

            super(itemView);
            // Each id must exist in g_display, or findViewById returns null and the calls below
            // throw.
            imageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.imageviewDelet) ;
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.gtitle) ;
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewg) ;
            color =  itemView.findViewById(com.obdetec.gsmartmanage.R.id.gcolor);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.gprice);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the root view's context for the dialog and styles it with
                    // AlertDialogTheme.
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getRootView().getContext(),com.obdetec.gsmartmanage.R.style.AlertDialogTheme);
                    // Set the message show for the Alert time
                    builder.setIcon(17301659);
                    builder.setTitle( title);
                    builder.setMessage("Do you want to delete?");

                    /* Set the positive button with yes name
                     * OnClickListener method is use
                     * of DialogInterface interface.*/
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The mode is read again at click time, so it may differ from the mode
                            // at bind; for any other value YES sends nothing.
                            if (C.getpostmove().equals("Garment Stores")) {
                                deleteItem(id,"gg");
                            }  else if (C.getpostmove().equals("Boutique")) {
                                deleteItem(id,"bg");
                            }

                        }
                    });
                    /* Set the Negative button with No name
                     * OnClickListener method is use of
                     * DialogInterface interface. */
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // If user click no
                            // then dialog box is dismissed.
                            dialog.dismiss();
                        }
                    });

                    // Create the Alert dialog
                    AlertDialog alertDialog = builder.create();

                    // Show the Alert Dialog box
                    alertDialog.show();

                }
            });
        }



    }
}
