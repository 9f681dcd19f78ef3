/*
 * Binds ShopsFragment's search results, or its full lists after a search is cleared, into rows of
 * the shared shop layout. The constructor keeps the caller's lists themselves, so when the
 * fragment refills them in place, later binds show the new contents. The fragment builds a new
 * adapter each time it switches between the two sets. onBindViewHolder reads one entry from each
 * list at the row's position and loads the image with Picasso.
 */
package com.obdetec.gsmartmanage.HT;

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
 * Takes one listing per index from six parallel lists instead of from Shop objects. It uses the
 * hotel_recycle layout and the same view ids as ShopAdapter. getItemCount reports only the size of
 * dataAdapters, and each bind reads all six lists at the same position. Every list therefore needs
 * at least that many entries, or the bind throws IndexOutOfBoundsException.
 */
public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.ViewHolder> {
    Context context;
    ImageLoader imageLoader;
    ArrayList<String> dataAdapters;
    ArrayList<String> dataAdapters1;
    ArrayList<String> dataAdapters2;
    ArrayList<String> dataAdapters3;
    ArrayList<String> dataAdapters4;
    ArrayList<String> dataAdapters5;


    /**
     * Arguments are positional and all String lists, so swapping two still compiles but puts
     * values in the wrong views. ShopsFragment passes title, image URL, area, contact number,
     * availability and uploader. onBindViewHolder sends these to the title, image, area, contact,
     * availability and name views.
     */
    public ShopSearchAdapter(ArrayList<String> dataAdapters, ArrayList<String> dataAdapters1, ArrayList<String> dataAdapters2, ArrayList<String> dataAdapters3, ArrayList<String> dataAdapters4, ArrayList<String> dataAdapters5, Context context) {
        super();
        this.dataAdapters = dataAdapters;
        this.dataAdapters1 = dataAdapters1;
        this.dataAdapters2 = dataAdapters2;
        this.dataAdapters3 = dataAdapters3;
        this.dataAdapters4 = dataAdapters4;
        this.dataAdapters5 = dataAdapters5;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.hotel_recycle, parent, false);
       ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Local names run one ahead of the fields: dataAdapters1OBJ comes from dataAdapters,
        // dataAdapters2OBJ from dataAdapters1, and so on up to dataAdapters6OBJ from
        // dataAdapters5. With ShopsFragment's order, dataAdapters2OBJ is the image URL and
        // dataAdapters6OBJ the uploader.
        String dataAdapters1OBJ = dataAdapters.get(position);
        String dataAdapters2OBJ = dataAdapters1.get(position);
        String dataAdapters3OBJ = dataAdapters2.get(position);
        String dataAdapters4OBJ = dataAdapters3.get(position);
        String dataAdapters5OBJ = dataAdapters4.get(position);
        String dataAdapters6OBJ = dataAdapters5.get(position);
        imageLoader = I.getInstance(context).getImageLoader();

        // Picasso shows the launcher icon until the image arrives and the na drawable if loading
        // fails. skipMemoryCache keeps the bitmap out of Picasso's memory cache, so a row scrolled
        // back into view loads its image again.
        Picasso.with(context)
                .load(dataAdapters2OBJ)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(viewHolder.VollyImageView);

        // Titles arrive with commas encoded as '%' by loadShops, so they are decoded for display:
        // a stored 'Cafe% Main Road' shows as 'Cafe, Main Road'.
        viewHolder.ImageTitleTextView.setText(dataAdapters1OBJ.replace("%",","));
        viewHolder.hotelavail.setText(dataAdapters5OBJ);
        viewHolder.hotelname.setText(dataAdapters6OBJ);
        viewHolder.contact.setText(dataAdapters4OBJ);
        viewHolder.area.setText(dataAdapters3OBJ);

    }

    @Override
    public int getItemCount() {
        return dataAdapters.size();
    }


    /**
     * Only the six views this adapter sets are looked up; the other TextView fields stay null and
     * would throw NullPointerException if used.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ImageTitleTextView;
        public ImageView VollyImageView;
        public TextView hotelavail;
        public TextView hotelname;
        public TextView contact;
        public TextView price;
        public TextView waterbill;
        public TextView gasbill;
        public TextView lightbill;
        public TextView address;
        public TextView furniture;
        public TextView floor;
        public TextView products;
        public TextView description;
        public TextView area;

        public ViewHolder(View itemView) {
            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.hoteltitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewhotel);
            hotelavail=itemView.findViewById(com.obdetec.gsmartmanage.R.id.hotelavailable);
            hotelname=itemView.findViewById(com.obdetec.gsmartmanage.R.id.hotelname);
            contact=itemView.findViewById(com.obdetec.gsmartmanage.R.id.hotelcontactno);
            area=itemView.findViewById(com.obdetec.gsmartmanage.R.id.hotelarea);

            // Android scrolls a marquee-ellipsized TextView only while it is selected, so this
            // lets long availability text scroll if the layout asks for a marquee.
            hotelavail.setSelected(true);


        }
    }
}
