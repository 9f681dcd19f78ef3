/*
 * Shows the same optic_recycle rows as ShopAdapter, but takes each row's text and image from
 * separate string lists instead of Shop objects. The constructor keeps six lists by reference,
 * onBindViewHolder reads the entry at position from each one, and getItemCount takes the row count
 * from the title list alone. ShopsFragment uses it both for the full lists after a search is
 * cleared and for the filtered search result. Because the lists are shared with the caller,
 * clearing or refilling them changes what rows show on the next bind.
 */
package com.obdetec.gsmartmanage.O;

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

/**
 * Same rows as ShopAdapter, but fed by six parallel lists. Index i in every list describes row
 * i, so all lists must stay the same length and in the same order.
 */
public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.ViewHolder> {
    ArrayList<String> dataAdapters;
    ArrayList<String> imageUrls;
    ArrayList<String> areas;
    ArrayList<String> contacts;
    ArrayList<String> availables;
    ArrayList<String> uploaders;
    Context context;
    ImageLoader imageLoader;

    /**
     * Argument order matters: the lists are stored as title, image URL, area, contact, available
     * and uploader. All six are ArrayList<String>, so swapping two compiles but shows one field's
     * text in another's view.
     */
    public ShopSearchAdapter(ArrayList<String> getDataAdapter, ArrayList<String> getImageUrl,
                                ArrayList<String> getArea, ArrayList<String> getContact,
                                ArrayList<String> getAvailable, ArrayList<String> getUploader, Context context) {
        super();
        this.dataAdapters = getDataAdapter;
        this.imageUrls = getImageUrl;
        this.areas = getArea;
        this.contacts = getContact;
        this.availables = getAvailable;
        this.uploaders = getUploader;
        this.context = context;
    }

    @Override
    public ShopSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.optic_recycle, parent, false);

        ShopSearchAdapter.ViewHolder viewHolder = new ShopSearchAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShopSearchAdapter.ViewHolder Viewholder, int position) {

        // Each list is read at the same index, so row p shows the title, URL, area, contact,
        // availability and uploader of record p; a list shorter than the title list makes get
        // throw IndexOutOfBoundsException.
        final String title = dataAdapters.get(position);
        final String imourl = imageUrls.get(position);
        final String area = areas.get(position);
        final String contact = contacts.get(position);
        final String available = availables.get(position);
        final String uploader = uploaders.get(position);

        // The loader is fetched on every bind but the image below is loaded through Picasso.
        imageLoader = I.getInstance(context).getImageLoader();

        // Shows ic_launcher until the image arrives and the na drawable if the URL fails to load;
        // skipMemoryCache keeps this request out of Picasso's in-memory cache.
        Picasso.with(context)
                .load(imourl)
                .placeholder(R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(R.drawable.na)
                .into(Viewholder.VollyImageView);

        // Titles arrive with commas stored as "%", so "Shop% Main" is shown as "Shop, Main".
        Viewholder.ImageTitleTextView.setText(title.replace("%", ","));
        Viewholder.opticavail.setText(available);
        Viewholder.opticname.setText(uploader);
        Viewholder.contact.setText(contact);
        Viewholder.area.setText(area);

    }


    @Override
    public int getItemCount() {

        // Only the title list decides how many rows exist; the other five lists must hold at least
        // this many entries.
        return dataAdapters.size();
    }


    /**
     * Caches the row's views once per inflated row so rebinding a recycled row needs no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView ImageTitleTextView;
        public ImageView VollyImageView;
        public TextView opticname;
        public TextView description;
        public TextView address;
        public TextView opticavail;
        public TextView furniture;
        public TextView floor;
        public TextView lightbill;
        public TextView gasbill;
        public TextView waterbill;
        public TextView price;
        public TextView products;
        public TextView contact;
        public TextView area;


        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(R.id.optictitle);

            VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewoptic);
            opticavail = itemView.findViewById(R.id.opticavailable);
            opticname = itemView.findViewById(R.id.opticname);
            contact = itemView.findViewById(R.id.opticcontactno);
            area = itemView.findViewById(R.id.opticarea);
            // Selection is what lets a marquee-ellipsized TextView scroll, so the availability
            // text can move if the layout asks for a marquee.
            opticavail.setSelected(true);

        }
    }
}
