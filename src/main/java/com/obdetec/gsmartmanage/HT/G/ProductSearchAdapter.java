package com.obdetec.gsmartmanage.HT.G;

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

/**
 * Shows items from four parallel lists. It uses the hotelg_recycle layout and the same view ids as
 * the G adapter ProductAdapter, but it does not wire up a delete control. getItemCount reports only
 * dataAdapters.size(), and each bind reads all four lists at that position. Every list must be at
 * least that long.
 */
public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {
    Context context;
    ImageLoader imageLoader;
    ArrayList<String> dataAdapters;
    ArrayList<String> dataAdapters1;
    ArrayList<String> dataAdapters2;
    ArrayList<String> dataAdapters3;


    public ProductSearchAdapter(ArrayList<String> dataAdapters, ArrayList<String> dataAdapters1, ArrayList<String> dataAdapters2, ArrayList<String> dataAdapters3, Context context) {
        super();
        this.dataAdapters = dataAdapters;
        this.dataAdapters1 = dataAdapters1;
        this.dataAdapters2 = dataAdapters2;
        this.dataAdapters3 = dataAdapters3;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.hotelg_recycle, parent, false);
       ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Mapping: dataAdapters is the title, dataAdapters1 the image URL, dataAdapters2 the
        // hotelgcom text and dataAdapters3 the price. Unlike HT's ProductSearchAdapter, the title is shown as is,
        // with no '%' to ',' replacement.
        String dataAdapters1OBJ = dataAdapters.get(position);
        String dataAdapters2OBJ = dataAdapters1.get(position);
        String dataAdapters3OBJ = dataAdapters2.get(position);
        String dataAdapters4OBJ = dataAdapters3.get(position);
        imageLoader = I.getInstance(context).getImageLoader();

        // Skipping the memory cache makes each bind decode the image again. The placeholder shows
        // while it loads, and na shows if loading fails.
        Picasso.with(context)
                .load(dataAdapters2OBJ)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(viewHolder.VollyImageView);

        viewHolder.ImageTitleTextView.setText(dataAdapters1OBJ);
        viewHolder.price.setText(dataAdapters4OBJ);
        viewHolder.furcom.setText(dataAdapters3OBJ);

    }

    @Override
    public int getItemCount() {
        return dataAdapters.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ImageTitleTextView;
        public ImageView VollyImageView;
        public TextView purity;
        public TextView color;
        public TextView dis;
        public TextView price;
        public TextView furcom;
        public TextView furniture;
        public TextView address;
        public TextView description;
        public TextView area;

        public ViewHolder(View itemView) {
            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.hotelgtitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewhotelg);
            furcom=itemView.findViewById(com.obdetec.gsmartmanage.R.id.hotelgcom);
            price=itemView.findViewById(com.obdetec.gsmartmanage.R.id.hotelgprice);


        }
    }
}
