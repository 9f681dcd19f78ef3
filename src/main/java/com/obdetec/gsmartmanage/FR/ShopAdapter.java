/*
 * Each bind takes the Shop at the row's position, starts a Picasso load into the row's ImageView
 * and fills the title and four text views from that object's getters. The adapter keeps the list
 * reference that ShopsFragment passes in, which is ListOfdataAdapter, so clearing that list and
 * notifying empties the rows. Rows use the furniture_recycle layout, the same one
 * ShopSearchAdapter uses.
 */
package com.obdetec.gsmartmanage.FR;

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

/**
 * Shows one row per Shop: image, title, availability, uploader, contact number and area.
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {

    ImageLoader imageLoader;

    Context context;

    /**
     * This is the caller's list, not a copy. After ShopsFragment clears it and calls
     * notifyDataSetChanged, getItemCount returns 0.
     */
    List<Shop> dataAdapters;

    private static FragmentManager fragmentManager;

    public ShopAdapter(List<Shop> getDataAdapter, Context context) {

        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.furniture_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        Shop dataAdapterOBJ = dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // ic_launcher shows while the image loads and na shows if the load fails. skipMemoryCache
        // skips Picasso's memory-cache lookup, so every bind loads the image again.
        Picasso.with(context).load(dataAdapterOBJ.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(viewHolder.VollyImageView);

        // This reverses the comma-to-'%' replacement from loadShops, so a stored "Oak% Teak" is
        // shown as "Oak, Teak".
        viewHolder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle().replace("%", ","));

        viewHolder.furnitureavail.setText(dataAdapterOBJ.getAvailable());
        viewHolder.furniturename.setText(dataAdapterOBJ.getUploader());
        viewHolder.contact.setText(dataAdapterOBJ.getContactno());
        viewHolder.area.setText(dataAdapterOBJ.getArea());

    }

    @Override
    public int getItemCount() {

        // This is the live size of the shared list, so it becomes 0 once ShopsFragment clears that
        // list.
        return dataAdapters.size();

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView ImageTitleTextView, products, address, description, price, floor, gasbill, waterbill, lightbill, furniture, furnitureavail, furniturename, contact, area;

        public ImageView VollyImageView;

        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furnituretitle);

            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewfurniture);

            furnitureavail = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furnitureavailable);

            furniturename = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furniturename);

            contact = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furniturecontactno);

            area = itemView.findViewById(com.obdetec.gsmartmanage.R.id.furniturearea);

            // A TextView marquee only scrolls while the view is selected or focused, so this lets
            // the availability text scroll if the layout sets it to ellipsize as a marquee.
            furnitureavail.setSelected(true);

        }
    }
}
