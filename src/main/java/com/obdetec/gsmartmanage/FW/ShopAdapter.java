/*
 * Shows a list of Shop records in a RecyclerView, one row per element, using the footwear_recycle
 * row layout. onCreateViewHolder inflates a row and its ViewHolder looks up the row's views once.
 * onBindViewHolder then copies the Shop at that position into those views and loads its image
 * through Picasso. The list is kept by reference, so the row count follows its current size.
 */
package com.obdetec.gsmartmanage.FW;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.obdetec.gsmartmanage.I;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    ImageLoader imageLoader ;
    Context context;
    List<Shop> dataAdapters;
    private static FragmentManager fragmentManager;

    public ShopAdapter(List<Shop> getDataAdapter, Context context) {

        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;

    }

    @Override
    public ShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.footwear_recycle, parent, false);
        ShopAdapter.ViewHolder viewHolder = new ShopAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        Shop dataAdapterOBJ =  dataAdapters.get(position);
        imageLoader = I.getInstance(context).getImageLoader();
        // Picasso shows the launcher icon while loading and the "na" drawable if loading fails.
        // skipMemoryCache bypasses its memory cache on every rebind.
        Picasso.with(this.context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(viewHolder.VollyImageView);

        // Each "%" becomes ",", so "Red%Blue" shows as "Red,Blue". A null title throws
        // NullPointerException here.
        viewHolder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle().replace("%",","));
        viewHolder.footwearavail.setText(dataAdapterOBJ.getAvailable());
        viewHolder.footwearname.setText(dataAdapterOBJ.getUploader());
        viewHolder.contact.setText(dataAdapterOBJ.getContactno());
        viewHolder.area.setText(dataAdapterOBJ.getArea());
    }


    @Override
    public int getItemCount() {


        // An empty list gives zero rows.
        return dataAdapters.size();
    }

    /**
     * Only six of these fields are looked up in the constructor, and the rest stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView ImageTitleTextView;
        public TextView area;
        public TextView floor;
        public TextView furniture;
        public TextView price;
        public TextView products;
        public TextView address;
        public TextView lightbill;
        public TextView gasbill;
        public TextView waterbill;
        public TextView description;
        public ImageView VollyImageView;
        public TextView footwearavail;
        public TextView footwearname;
        public TextView contact;

        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footweartitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewfootwear);
            footwearavail = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footwearavailable);
            footwearname = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footwearname);
            contact = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footwearcontactno);
            area = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footweararea);
            // A marquee TextView scrolls only while selected or focused. Selecting it here keeps
            // the availability text scrolling without focus.
            footwearavail.setSelected(true);


        }
    }
}
