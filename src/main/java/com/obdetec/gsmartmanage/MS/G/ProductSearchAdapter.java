/*
 * Displays product rows in a RecyclerView from four parallel string lists that give, for each
 * position, the title, the image URL, a second text and the price. Each row inflates the
 * mobileg_recycle layout and is filled in onBindViewHolder. The fragment builds a new adapter over
 * its own lists each time the search result or the full list is shown, so this adapter holds
 * references to those lists and keeps no data of its own.
 */
package com.obdetec.gsmartmanage.MS.G;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {

    Context context;
    ImageLoader imageLoader;
    /**
     * Parallel lists read by position. dataAdapters gives the title, dataAdapters1 the image URL,
     * dataAdapters2 the mobilecom text and dataAdapters3 the price. All four must be at least as
     * long as dataAdapters, because its size is the item count.
     */
    ArrayList<String> dataAdapters,dataAdapters1,dataAdapters2,dataAdapters3;



    public ProductSearchAdapter(ArrayList<String> getDataAdapter, ArrayList<String> getDataAdapter1, ArrayList<String> getDataAdapter2, ArrayList<String> getDataAdapter3,  Context context) {

        super();
        this.dataAdapters = getDataAdapter;
        this.dataAdapters1 = getDataAdapter1;
        this.dataAdapters2 = getDataAdapter2;
        this.dataAdapters3 = getDataAdapter3;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.mobileg_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final String dataAdapterOBJ = dataAdapters.get(position);
        final String dataAdapterOBJ1 = dataAdapters1.get(position);
        final String dataAdapterOBJ2 = dataAdapters2.get(position);
        final String dataAdapterOBJ3 = dataAdapters3.get(position);
        // Picasso loads the URL into the image view, showing the launcher icon while loading and
        // the na drawable if loading fails. skipMemoryCache means a rebind does not reuse a bitmap
        // held in Picasso's memory cache.
        Picasso.with(context)
                .load(dataAdapterOBJ1)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(holder.VollyImageView);

        holder.ImageTitleTextView.setText(dataAdapterOBJ);
        holder.mobilecom.setText(dataAdapterOBJ2);
        holder.price.setText(dataAdapterOBJ3);
    }

    @Override
    public int getItemCount() {

        return dataAdapters.size();
    }




    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView ImageTitleTextView,mobilecom,price;
        public TextView description;
        public TextView furniture;
        public TextView area,purity,dis,color, address;
        public ImageView VollyImageView;
        /**
         * Only the title, image, mobilecom and price views are looked up from the row layout, so
         * the other declared view fields stay null.
         */
        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilegtitle);

            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewmobileg);
            mobilecom = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilegcom);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilegprice);

        }


    }
}
