/*
 * Binds four index-aligned string lists into the same tourg_recycle row layout that ProductAdapter
 * uses, with no per-row id and no delete action. Each bind reads the row's position from all four
 * lists, so every list must hold at least as many entries as titles, or get throws
 * IndexOutOfBoundsException.
 */
package com.obdetec.gsmartmanage.TO.G;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter over four parallel lists: titles, imageUrls, coms and prices. Index i of each list
 * describes row i; only titles sets the row count.
 */
public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {
    Context context;
    /**
     * Held as passed in, so any edits must keep all four lists the same length.
     */
    ArrayList<String> titles, imageUrls, coms, prices;

    public ProductSearchAdapter(ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> coms, ArrayList<String> prices, Context context) {
        this.titles = titles;
        this.imageUrls = imageUrls;
        this.coms = coms;
        this.prices = prices;
        this.context = context;
    }

    @Override
    public ProductSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.tourg_recycle, parent, false);
        ProductSearchAdapter.ViewHolder viewHolder = new ProductSearchAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String title = titles.get(position);
        String imageUrl = imageUrls.get(position);
        String comText = coms.get(position);
        String price = prices.get(position);

        // Uses the same Picasso settings as ProductAdapter: the launcher icon while loading, na on
        // failure, and the memory cache skipped.
        Picasso.with(this.context)
                .load(imageUrl)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(viewHolder.VollyImageView);

        viewHolder.ImageTitleTextView.setText(title);
        viewHolder.price.setText(price);
        // All three texts are set on every bind because a recycled holder would otherwise keep the
        // previous row's text.
        viewHolder.tourgcom.setText(comText);
    }

    @Override
    public int getItemCount() {
        // When titles is empty the list shows no rows, whatever the other lists hold.
        return titles.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ImageTitleTextView;
        public TextView tourgcom;
        public TextView price;
        public ImageView VollyImageView;

        /**
         * Only the four views bound above are looked up, so the row's delete icon gets no listener
         * here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.tourgtitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewtourg);
            tourgcom = itemView.findViewById(com.obdetec.gsmartmanage.R.id.tourgcom);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.tourgprice);
        }
    }
}
