/*
 * Binds a list of Product rows into RecyclerView cards, loading each picture with Picasso and
 * filling the title, com and price text. Each ViewHolder keeps the id, title and size of the
 * product last bound into it. Tapping a card's delete icon opens a confirm dialog whose YES sends
 * a Volley POST with that id and the fixed table "fwearg", then swaps a new ProductsFragment into
 * the main container. The request runs asynchronously, so the fragment is replaced before the
 * server answers and its toast appears. The context passed in must be an AppCompatActivity for
 * either fragment swap to work.
 */
package com.obdetec.gsmartmanage.FW.G;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
    public String id;
    public String size;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The list reference is kept as given; getItemCount and onBindViewHolder both read it
     * directly, so it must not change size without the adapter being notified.
     */
    List<Product> dataAdapters;
    Context context;
    ImageLoader imageLoader;
    public ProductAdapter(List<Product> getDataAdapter, Context context) {
        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // would add it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.footwearg_display, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {
        // RecyclerView passes a position in the range 0 to getItemCount() minus 1.
        final Product dataAdapterOBJ = dataAdapters.get(position);
            imageLoader = I.getInstance(context).getImageLoader();
            // skipMemoryCache keeps Picasso from reusing a cached bitmap, so every bind downloads
            // the image again. The launcher icon shows while loading and the na drawable shows on
            // failure.
            Picasso.with(context)
                    .load(dataAdapterOBJ.getImageUrl())
                    .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher) //this is optional the image to display while the url image is downloading
                    .skipMemoryCache()
                    .error(com.obdetec.gsmartmanage.R.drawable.na)         //this is also optional if some error has occurred in downloading the image this image would be displayed
                    .into(Viewholder.VollyImageView);
            Viewholder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle());
            Viewholder.footweargcom.setText(dataAdapterOBJ.getCom());
            Viewholder.price.setText(dataAdapterOBJ.getPrice());
            // These holder fields are what the delete dialog reads later. Holders are recycled, so
            // they must be rewritten on every bind, or a tap would act on the product that was
            // previously shown in this row.
            Viewholder.id=dataAdapterOBJ.getId();
            Viewholder.title=dataAdapterOBJ.getImageTitle();
            Viewholder.size=dataAdapterOBJ.getSize();
    }

    /**
     * A non-static inner class, so the click handlers can call deleteItem and reach the adapter's
     * context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView VollyImageView ;
        public TextView ImageTitleTextView ;
        public  TextView footweargcom;
        public  TextView price;
        public ImageView imageView;
        public TextView address,area,furniture,description,dis,purity,color;
        public String id;
        public String title;
        public String size;

        public ViewHolder(View itemView) {

            super(itemView);
            // imageviewDelet is the only view given a click listener. The other views are only
            // filled by onBindViewHolder.
            imageView=itemView.findViewById(com.obdetec.gsmartmanage.R.id.imageviewDelet);
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footweargtitle) ;
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewfootwearg) ;
            footweargcom =  itemView.findViewById(com.obdetec.gsmartmanage.R.id.footweargcom);
            price =  itemView.findViewById(com.obdetec.gsmartmanage.R.id.footweargprice);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The root view's context is used so the dialog is built from the window
                    // holding the row.
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getRootView().getContext(),com.obdetec.gsmartmanage.R.style.AlertDialogTheme);

                    // Set the message show for the Alert time
                    builder.setIcon(17301659);
                    // title is read when the click happens, so the dialog names the product bound
                    // most recently, not the one bound when the listener was set.
                    builder.setTitle( title);
                    builder.setMessage("Do you want to Delete ?");

                    /* Set the positive button with yes name
                     * OnClickListener method is use
                     * of DialogInterface interface.*/
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // deleteItem only queues the request and returns at once. The
                                // success or failure toast comes later from Volley's callbacks.
                                deleteItem(id,"fwearg");
                                ProductsFragment homeFragment = new ProductsFragment();
                                ((AppCompatActivity)context).getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, homeFragment )
                                        .commit();
                            } catch (Exception e) {
                                // A failure here, such as a ClassCastException when the context is
                                // not an AppCompatActivity, is only printed. The dialog still
                                // closes because the button dismisses it.
                                e.printStackTrace();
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

    /**
     * Posts a form to the URL built by NC.getMethod("0", "20") with the fields sha, table and id.
     * The outcome is reported only through a toast.
     */
    void deleteItem(final String id,final String table) {


        StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("0", "20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);
                        // Success is judged by the substring "success" anywhere in the body. Any
                        // other body, including an empty one, shows the failure toast.
                        if(response.contains("success")){
                            Toast.makeText(context, "Product Deleted", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A timeout, a connection failure or an HTTP error status all land here
                        // and show the same toast as a failed delete.
                        Toast.makeText(context, "Product Doesn't Deleted", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable refuses null keys and values. A null id, table or C.getsha() result
                // therefore throws a NullPointerException when Volley builds the request body.
                Map<String, String> params = new Hashtable<String, String>();
                    params.put("sha", C.getsha());
                    params.put("table", table);
                    params.put("id", id);
                return params;
            }
        };


        RequestQueue requestQueue = I.getInstance(context).getRequestQueue();
        // The timeout is 30 s (30 000 ms) with 0 retries, so the POST is sent once and the backoff
        // multiplier has no effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30),
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);

    }

    /**
     * Performs the same fragment swap as the YES handler but without a try/catch. With a context
     * that is not an AppCompatActivity, the cast throws to the caller.
     */
    public void update(){
        ProductsFragment homeFragment = new ProductsFragment();
        ((AppCompatActivity)context).getSupportFragmentManager()
                .beginTransaction()
                .replace(com.obdetec.gsmartmanage.R.id.main_fragment_container, homeFragment )
                .commit();
    }


    @Override
    public int getItemCount() {
        // An empty list yields zero cards and no onBindViewHolder calls.
        return dataAdapters.size();
    }
}
