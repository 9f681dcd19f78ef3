/*
 * Binds list rows from six parallel string lists: titles, image URLs, areas, contact numbers,
 * availability and uploaders. Index i of every list belongs to the same row. ShopsFragment builds
 * one of these over either its full lists or the filtered ones that filter produces. The row count
 * comes from the titles list alone, so the other five must be at least as long, or a bind past
 * their end throws IndexOutOfBoundsException.
 */
package com.obdetec.gsmartmanage.L;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.obdetec.gsmartmanage.I;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.ViewHolder> {

    /**
     * The lists are kept by reference as passed, so changes ShopsFragment makes to them show up at
     * the next bind.
     */
    ArrayList<String> titles, imageUrls, areas, contacts, availables, uploaders;
    Context context;
    ImageLoader imageLoader;

    /**
     * Arguments come in this order, with area before contact and availability after it; the
     * fragment's calls follow this order.
     */
    public ShopSearchAdapter(ArrayList<String> title, ArrayList<String> imageUrlandcomp, ArrayList<String> area, ArrayList<String> contact, ArrayList<String> available, ArrayList<String> uploader, Context context) {
        this.titles = title;
        this.imageUrls = imageUrlandcomp;
        this.areas = area;
        this.contacts = contact;
        this.availables = available;
        this.uploaders = uploader;
        this.context = context;
    }

    @NonNull
    @Override
    public ShopSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.laptop_recycle, viewGroup, false);
        return new ShopSearchAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopSearchAdapter.ViewHolder viewHolder, int i) {
        String title = titles.get(i);
        String imageUrl = imageUrls.get(i);
        String area = areas.get(i);
        String contact = contacts.get(i);
        String available = availables.get(i);
        String uploader = uploaders.get(i);

        imageLoader = I.getInstance(context).getImageLoader();
        // Shows the launcher icon while loading and the na drawable if loading fails;
        // skipMemoryCache stops Picasso reading or storing this image in its memory cache.
        Picasso.with(context).load(imageUrl).placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher).skipMemoryCache().error(com.obdetec.gsmartmanage.R.drawable.na).into(viewHolder.VollyImageView);
        // Titles arrive with "%" in place of commas, so this restores them: "Corner% East" is
        // shown as "Corner, East".
        viewHolder.ImageTitleTextView.setText(title.replace("%", ","));
        viewHolder.laptopavail.setText(available);
        viewHolder.laptopname.setText(uploader);
        viewHolder.contact.setText(contact);
        viewHolder.area.setText(area);
    }

    @Override
    public int getItemCount() {
        return titles.size();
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
            laptopavail.setSelected(true);
        }
    }

}
