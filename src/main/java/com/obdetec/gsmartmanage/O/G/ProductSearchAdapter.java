/*
 * Binds four index-aligned string lists (title, image URL, com and price) to grid cells inflated
 * from opticg_recycle, and loads each cell's image with Picasso. The item count comes from the
 * title list, so the other three lists must be at least as long. The lists are held by reference,
 * so a caller that changes them must notify the adapter or install a new one.
 */
package com.obdetec.gsmartmanage.O.G;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.obdetec.gsmartmanage.I;
import com.obdetec.gsmartmanage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder>{
    /**
     * Parallel columns: entry i of each list describes item i.
     */
    ArrayList<String> dataAdapters;
    ArrayList<String> imageUrls;
    ArrayList<String> coms;
    ArrayList<String> prices;
    Context context;
    ImageLoader imageLoader ;

    public ProductSearchAdapter(ArrayList<String> getDataAdapter, ArrayList<String> getImageUrl, ArrayList<String> getCom,
                                ArrayList<String> getPrice, Context context){
        super();
        this.dataAdapters = getDataAdapter;
        this.imageUrls = getImageUrl;
        this.coms = getCom;
        this.prices = getPrice;
        this.context = context;
    }
    @Override
    public ProductSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the cell to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.opticg_recycle, parent, false);

        ProductSearchAdapter.ViewHolder viewHolder = new ProductSearchAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductSearchAdapter.ViewHolder Viewholder, int position) {

        // A list shorter than the title list throws IndexOutOfBoundsException at one of these
        // reads.
        final String title = dataAdapters.get(position);
        final String imurl = imageUrls.get(position);
        final String com = coms.get(position);
        final String price = prices.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Shows the launcher icon while loading and the na drawable if the load fails;
        // skipMemoryCache makes Picasso neither read this image from its memory cache nor store it
        // there.
        Picasso.with(context)
                .load(imurl)
                .placeholder(R.mipmap.ic_launcher)
                .skipMemoryCache()
                 .error(R.drawable.na)
                .into(Viewholder.VollyImageView);

        Viewholder.ImageTitleTextView.setText(title);
        Viewholder.price.setText(price);
        Viewholder.opticgcom.setText(com);

    }


    @Override
    public int getItemCount() {

        return dataAdapters.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView ImageTitleTextView;
        public TextView opticgcom;
        public TextView price;
        public TextView dis;
        public ImageView VollyImageView;
        public TextView address;
        public TextView color;
        public TextView description;
        public TextView furniture;
        public TextView purity;
        public TextView area;





        /**
         * Only the title, image, com and price views are looked up, so the other fields stay null.
         */
        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(R.id.opticgtitle) ;

            VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewopticg) ;
            opticgcom = itemView.findViewById(R.id.opticgcom);
            price = itemView.findViewById(R.id.opticgprice);

        }
    }
}
