/*
 * Shows search results in a RecyclerView from four parallel string lists, where the same index in
 * each list describes one row. onCreateViewHolder inflates the garmg_recycle layout, and the
 * ViewHolder caches that row's views. onBindViewHolder reads the current position from each list,
 * loads the image URL with Picasso and fills the title, price and carcom text. The row count comes
 * from the first list alone, so the other three must be at least as long or binding throws
 * IndexOutOfBoundsException.
 */
package com.obdetec.gsmartmanage.G;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.obdetec.gsmartmanage.C;
import com.obdetec.gsmartmanage.I;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {

    /**
     * Row titles; its size alone sets getItemCount.
     */
    ArrayList<String> dataAdapters;
    /**
     * Image URLs, one per title at the same index.
     */
    ArrayList<String> dataAdapters1;
    /**
     * Text shown in the carcom view for the same index.
     */
    ArrayList<String> dataAdapters2;
    /**
     * Price text for each row.
     */
    ArrayList<String> dataAdapters3;
    Context context;
    ImageLoader imageLoader;

    /**
     * Keeps the given lists by reference, so later edits to them show only after the adapter is
     * notified.
     */
    public ProductSearchAdapter(ArrayList<String> dataAdapter,ArrayList<String> dataAdapter1, ArrayList<String> dataAdapter2,ArrayList<String> dataAdapter3, Context context) {
        super();
        this.dataAdapters = dataAdapter;
        this.dataAdapters1 = dataAdapter1;
        this.dataAdapters2 = dataAdapter2;
        this.dataAdapters3 = dataAdapter3;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.garmg_recycle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {
             imageLoader = I.getInstance(context).getImageLoader();
        // Checked on every bind. "Garment Stores" and "Boutique" bind the same four values in a
        // different order, and any other value leaves the holder's views as they were.
        if (C.getpostmove().equals("Garment Stores")) {
            String title = dataAdapters.get(position);
            String url = dataAdapters1.get(position);
            String price =dataAdapters3.get(position);
            // skipMemoryCache makes Picasso skip the bitmap it holds in memory, so each bind
            // fetches the image again.
            Picasso.with(context)
                    .load(url)
                    .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher) //this is optional the image to display while the url image is downloading
                    .skipMemoryCache()
                    .error(com.obdetec.gsmartmanage.R.drawable.na)         //this is also optional if some error has occurred in downloading the image this image would be displayed
                    .into(Viewholder.VollyImageView);

            String com =dataAdapters2.get(position);
            Viewholder.carcom.setText(com);
            Viewholder.ImageTitleTextView.setText(title);
            Viewholder.price.setText(price);
        } else if (C.getpostmove().equals("Boutique")) {
            String title = dataAdapters.get(position);
            String url = dataAdapters1.get(position);
            String price =dataAdapters3.get(position);
            Picasso.with(context)
                    .load(url)
                    .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher) //this is optional the image to display while the url image is downloading
                    .skipMemoryCache()
                    .error(com.obdetec.gsmartmanage.R.drawable.na)         //this is also optional if some error has occurred in downloading the image this image would be displayed
                    .into(Viewholder.VollyImageView);
            Viewholder.ImageTitleTextView.setText(title);
            Viewholder.price.setText(price);
            String com =dataAdapters2.get(position);
            Viewholder.carcom.setText(com);
        }
    }

    @Override
    public int getItemCount() {
        // Only the title list is counted; e.g. 5 titles with 4 prices makes position 4 fail on
        // dataAdapters3.get(4).
        return dataAdapters.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView VollyImageView ;
        public ImageView imageView;
        public TextView ImageTitleTextView ;
        public  TextView carcom;
        public  TextView price;
        public TextView address,floor,furniture,description,contact,carsellname;
        /**
         * Looks up only five views from the inflated row; the other declared TextViews stay null,
         * so binding code must not use them.
         */
        public ViewHolder(View itemView) {

            super(itemView);
            imageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.imageviewDelet) ;
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.gtitle) ;
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewg) ;
            carcom =  itemView.findViewById(com.obdetec.gsmartmanage.R.id.gcolor);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.gprice);

        }

    }



}
