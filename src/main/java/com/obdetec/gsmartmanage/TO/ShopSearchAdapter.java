/*
 * Binds rows from plain string lists instead of Shop objects. This lets ShopsFragment show either
 * its full field lists or the filtered copies without building Shop objects. onBindViewHolder
 * reads the same index from each list in constructor order (title, image URL, area, contact
 * number, availability, uploader) and fills the same views that ShopAdapter fills. The row count
 * comes from the title list alone, so every other list must be at least as long.
 */
package com.obdetec.gsmartmanage.TO;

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
 * Uses the same row layout as ShopAdapter, but reads from six parallel lists. The same position
 * across all six lists forms one row.
 */
public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.ViewHolder> {
    /**
     * These lists are held by reference. ShopsFragment.filter clears and refills the lists ending
     * in 1 before it builds a new adapter over them.
     */
    ArrayList<String> dataAdapters,dataAdapters1,dataAdapters2,dataAdapters3,dataAdapters4,dataAdapters5;
    ImageLoader imageLoader;
    Context context;

    /**
     * The argument order decides which view shows which value. Every list has the same type, so
     * two swapped arguments still compile but put values in the wrong views.
     */
    public ShopSearchAdapter(ArrayList<String> dataAdapters,ArrayList<String> dataAdapters1,ArrayList<String> dataAdapters2,ArrayList<String> dataAdapters3,ArrayList<String> dataAdapters4,ArrayList<String> dataAdapters5,  Context context) {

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

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tours_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        // If any of the other five lists is shorter than the title list, one of these gets throws
        // IndexOutOfBoundsException at that position.
        String title = dataAdapters.get(position);
        String img = dataAdapters1.get(position);
        String area = dataAdapters2.get(position);
        String contact = dataAdapters3.get(position);
        String available = dataAdapters4.get(position);
        String uploader = dataAdapters5.get(position);





        imageLoader = I.getInstance(context).getImageLoader();
        // Loading works as in ShopAdapter: the launcher icon is shown while the image loads, the
        // na drawable on failure, and the memory cache is bypassed.
        Picasso.with(context).load(img).placeholder(R.mipmap.ic_launcher).skipMemoryCache().error(R.drawable.na).into(Viewholder.VollyImageView);
        // Titles in these lists still carry '%' for each comma, so the title is decoded here. For
        // example, "Tea% Coffee" is shown as "Tea, Coffee".
        Viewholder.ImageTitleTextView.setText(title.replace("%", ","));
        Viewholder.toursavail.setText(available);
        Viewholder.toursname.setText(uploader);
        Viewholder.contact.setText(contact);
        Viewholder.area.setText(area);

    }

    @Override
    public int getItemCount() {

        // Only the title list sets the row count. For example, if the title list has 3 entries and
        // the area list has 2, binding position 2 throws.
        return dataAdapters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView ImageTitleTextView,toursavail,toursname,contact,area,description,price,address,furniture,floor;
        public ImageView VollyImageView;


        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(R.id.tourstitle) ;
            VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewtours) ;
            toursavail = itemView.findViewById(R.id.toursavail);
            toursname = itemView.findViewById(R.id.toursname);
            contact = itemView.findViewById(R.id.tourscontactno);
            area = itemView.findViewById(R.id.toursarea);
            // This is set once per holder, as in ShopAdapter, so the selected state stays in place
            // while the holder is reused.
            toursavail.setSelected(true);

        }
    }


}
