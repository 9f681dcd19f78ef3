/*
 * Binds each Shop in the given list to a row inflated from laptop_recycle, through a ViewHolder
 * that looks up the row's views once. Each bind loads the image with Picasso and fills the text
 * views from the Shop's getters. The title's stored "%" marks are shown as commas again.
 */
package com.obdetec.gsmartmanage.L;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.obdetec.gsmartmanage.I;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {

    List<Shop> items;
    Context context;
    ImageLoader imageLoader;
    private static FragmentManager fragmentManager;

    /**
     * The list is held by reference, not copied, so a caller that changes it must notify the
     * adapter.
     */
    public ShopAdapter(List<Shop> android_version, Context context) {
        this.items = android_version;
        this.context = context;
    }

    @NonNull
    @Override
    public ShopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.laptop_recycle, viewGroup, false);
        return new ShopAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopAdapter.ViewHolder viewHolder, int i) {
        Shop item = items.get(i);
        imageLoader = I.getInstance(context).getImageLoader();
        // The launcher icon shows while loading and the na drawable on failure; skipMemoryCache
        // makes every rebind fetch the image again.
        Picasso.with(context).load(item.getImageUrl()).placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher).skipMemoryCache().error(com.obdetec.gsmartmanage.R.drawable.na).into(viewHolder.VollyImageView);
        // Titles keep "%" where they had commas, so "Gold%Silver" shows as "Gold,Silver"; a null
        // title throws NullPointerException here.
        viewHolder.ImageTitleTextView.setText(item.getImageTitle().replace("%", ","));
        viewHolder.laptopavail.setText(item.getAvailable());
        viewHolder.laptopname.setText(item.getUploader());
        viewHolder.contact.setText(item.getContactno());
        viewHolder.area.setText(item.getArea());
    }

    @Override
    public int getItemCount() {
        // The row count is the list's size, so an empty list shows no rows.
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView floor, furniture, gasbill, waterbill, lightbill, products, address, description, price;
        public TextView ImageTitleTextView, laptopavail, laptopname, contact, area;
        public ImageView VollyImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptoptitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewlaptop);
            laptopavail = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptopavailable);
            laptopname = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptopname);
            contact = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptopcontactno);
            area = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptoparea);
            // Being selected is what lets a marquee-ellipsized TextView scroll, and it has effect
            // only if the layout sets marquee.
            laptopavail.setSelected(true);

        }
    }
}
