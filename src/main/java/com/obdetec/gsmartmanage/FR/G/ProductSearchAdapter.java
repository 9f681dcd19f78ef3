/*
 * Binds RecyclerView rows from four index-aligned lists of titles, image URLs, coms and prices,
 * and each row reads the element at its position from all four. The row count comes from titles
 * alone, so the other three lists must be at least as long or binding throws
 * IndexOutOfBoundsException. Each row's image is loaded through Picasso, and three text views are
 * filled from the same position.
 */
package com.obdetec.gsmartmanage.FR.G;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.obdetec.gsmartmanage.I;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {
    ImageLoader imageLoader ;
    Context context;
    /**
     * The constructor keeps the caller's list references, so later changes to those lists appear
     * here after notifyDataSetChanged.
     */
    ArrayList<String> titles,imageUrls,coms,prices;


    public ProductSearchAdapter(ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> coms, ArrayList<String> prices, Context context) {

        this.titles = titles;
        this.imageUrls = imageUrls;
        this.coms = coms;
        this.prices = prices;
        this.context = context;

    }

    @Override
    public ProductSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.furg_recycle, parent, false);
        ProductSearchAdapter.ViewHolder viewHolder = new ProductSearchAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        String title = titles.get(position);
        String imageUrl = imageUrls.get(position);
        String comText = coms.get(position);
        String price = prices.get(position);

        imageLoader = I.getInstance(context).getImageLoader();
        // Picasso shows ic_launcher while loading and na if the load fails, and skipMemoryCache
        // skips its memory-cache lookup, so each bind fetches the image again.
        Picasso.with(this.context)
                .load(imageUrl)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(viewHolder.VollyImageView);

        viewHolder.ImageTitleTextView.setText(title);
        viewHolder.price.setText(price);
        viewHolder.furcom.setText(comText);


    }


    @Override
    public int getItemCount() {


        // For example, four titles with only three prices gives four rows, and binding position 3
        // throws on prices.get(3).
        return titles.size();
    }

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


        public ViewHolder(View itemView) {

            super(itemView);


            // These ids must exist in furg_recycle, which onCreateViewHolder inflates.
            // findViewById returns null for a missing id, and the matching setText in
            // onBindViewHolder would then throw.
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furgtitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewfurg);
            furcom = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furgcom);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furgprice);


        }
    }
}
