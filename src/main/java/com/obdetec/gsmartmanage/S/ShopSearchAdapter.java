/*
 * Binds six parallel string lists to rows of the sports_recycle layout in a RecyclerView. The
 * constructor keeps the lists by reference in the order they are passed. onBindViewHolder reads
 * index position from each list, loads the second list's entry as an image with Picasso, and puts
 * the others into text views. getItemCount uses only the first list, so every other list must hold
 * at least as many entries, or binding a row throws IndexOutOfBoundsException.
 */
package com.obdetec.gsmartmanage.S;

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

public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.ViewHolder> {

    Context context;

    ArrayList<String> dataAdapters1;
    ArrayList<String> dataAdapters3;
    ArrayList<String> dataAdapters5;
    ArrayList<String> dataAdapters2;
    ArrayList<String> dataAdapters;
    ArrayList<String> dataAdapters4;
    ImageLoader imageLoader;

    /**
     * ShopsFragment passes title, image URL, area, contact number, available and uploader in that
     * order. The sixth argument lands in dataAdapters, which feeds the sportsname view.
     */
    public ShopSearchAdapter(ArrayList<String> getDataAdapter1, ArrayList<String> getDataAdapter2, ArrayList<String> getDataAdapter3, ArrayList<String> getDataAdapter4, ArrayList<String> getDataAdapter5, ArrayList<String> getDataAdapter6, Context context) {

        super();

        this.dataAdapters1 = getDataAdapter1;
        this.dataAdapters2 = getDataAdapter2;
        this.dataAdapters3 = getDataAdapter3;
        this.dataAdapters4 = getDataAdapter4;
        this.dataAdapters5 = getDataAdapter5;
        this.dataAdapters = getDataAdapter6;
        this.context = context;

    }

    @Override
    public ShopSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.sports_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        // The same position is read from all six lists, so index i must describe one record in
        // each of them.
        final String sports1 = dataAdapters1.get(position);
        final String sports3 = dataAdapters3.get(position);
        final String sports2 = dataAdapters2.get(position);
        final String sports4 = dataAdapters4.get(position);
        final String sports5 = dataAdapters5.get(position);
        final String sports6 = dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();


        // Picasso skips its memory cache for this load, shows the launcher icon while loading and
        // the na drawable if the load fails.
        Picasso.with(context).load(sports2)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);

        // Titles arrive with '%' in place of commas, and this turns them back, so "Park% North" is
        // shown as "Park, North".
        Viewholder.ImageTitleTextView.setText(sports1.replace("%", ","));

        Viewholder.sportsavail.setText(sports5);
        Viewholder.sportsname.setText(sports6);
        Viewholder.contact.setText(sports4);
        Viewholder.area.setText(sports3);


    }

    @Override
    public int getItemCount() {

        return dataAdapters1.size();
    }

    /**
     * Looks up each row's views once per inflated row, so binding only has to set their values.
     */
    class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView ImageTitleTextView,area,address,description,price,furniture,floor;

        public ImageView VollyImageView;

        public TextView sportsavail;
        public TextView sportsname;
        public TextView contact;

        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.sportstitle);

            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewsports) ;
            sportsavail = itemView.findViewById(com.obdetec.gsmartmanage.R.id.sportsavail) ;
            sportsname = itemView.findViewById(com.obdetec.gsmartmanage.R.id.sportsname) ;
            contact = itemView.findViewById(com.obdetec.gsmartmanage.R.id.sportscontactno) ;

            area = itemView.findViewById(com.obdetec.gsmartmanage.R.id.sportsarea) ;


            // This is set once when the holder is made, so the selected state carries over to
            // every row the holder is reused for.
            sportsavail.setSelected(true);
        }


    }
}
