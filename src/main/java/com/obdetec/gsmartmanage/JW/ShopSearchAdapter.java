/*
 * Shows rows from six parallel string lists, not from Shop objects. Row i takes element i of each
 * list, so all six need at least as many elements as the first list, whose size sets the row
 * count. onCreateViewHolder inflates the jeweller_recycle layout and ViewHolder looks up its views
 * once. onBindViewHolder then writes the row's strings into those views and starts an image load.
 * ShopsFragment builds one adapter over its full lists and one over its filtered lists, passing
 * title, image address, area, contact number, gowomen value and uploader in that order.
 */
package com.obdetec.gsmartmanage.JW;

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

    ArrayList<String> dataAdapters,dataAdapters1,dataAdapters2,dataAdapters3,dataAdapters4,dataAdapters5;

    ImageLoader imageLoader;



    /**
     * Keeps the given lists by reference, so later changes the caller makes to them show up at the
     * next bind. Lengths and nulls are not checked here.
     */
    public ShopSearchAdapter(ArrayList<String> dataAdapters,ArrayList<String> dataAdapters1, ArrayList<String> dataAdapters2,ArrayList<String> dataAdapters3,ArrayList<String> dataAdapters4,ArrayList<String> dataAdapters5, Context context){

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
    public ShopSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.jeweller_recycle, parent, false);

        ShopSearchAdapter.ViewHolder viewHolder = new ShopSearchAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShopSearchAdapter.ViewHolder Viewholder, int position) {

        final String getDataAdapter =  dataAdapters.get(position);
        final String getDataAdapter1 =  dataAdapters1.get(position);
        final String getDataAdapter2 =  dataAdapters2.get(position);
        final String getDataAdapter3 =  dataAdapters3.get(position);
        final String getDataAdapter4 =  dataAdapters4.get(position);
        final String getDataAdapter5 =  dataAdapters5.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Picasso shows the launcher icon until the image arrives and the na drawable if loading
        // fails. skipMemoryCache keeps the bitmap out of Picasso's memory cache, both for lookup
        // and for storing.
        Picasso.with(context)
                .load(getDataAdapter1)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);



        // Titles arrive with commas stored as '%', so this restores them for display: "Gold%
        // Silver" shows as "Gold, Silver". A '%' that was really part of the name also shows as a
        // comma.
        Viewholder.ImageTitleTextView.setText(getDataAdapter.replace("%",","));
        // The fifth list fills the products line and the sixth fills the name line. With the
        // fragment's arguments, these are the gowomen values and the uploaders.
        Viewholder.jewellerproducts.setText(getDataAdapter4);
        Viewholder.jewellername.setText(getDataAdapter5);
        Viewholder.contact.setText(getDataAdapter3);
        Viewholder.area.setText(getDataAdapter2);
    }

    @Override
    public int getItemCount() {

        // Only the first list decides the row count. If any other list is shorter,
        // onBindViewHolder throws IndexOutOfBoundsException at the missing positions.
        return dataAdapters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView ImageTitleTextView;
        public TextView jewellerproducts;
        public TextView jewellername;
        public TextView contact;
        public TextView area;
        public TextView price;
        public TextView description;
        public TextView furniture;
        public TextView products;
        public TextView floor;
        public TextView gasbill;
        public TextView lightbill;
        public TextView waterbill;
        public TextView address;
        public ImageView VollyImageView;

        /**
         * Views are found once per holder, so rebinding a recycled row does no further lookups.
         */
        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.jewellertitle) ;
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewjeweller) ;
            jewellerproducts = itemView.findViewById(com.obdetec.gsmartmanage.R.id.jewellergow) ;
            jewellername = itemView.findViewById(com.obdetec.gsmartmanage.R.id.jewellername) ;
            contact=itemView.findViewById(com.obdetec.gsmartmanage.R.id.jewellercontactno);
            area=itemView.findViewById(com.obdetec.gsmartmanage.R.id.jewellerarea);

            // selected so that long product text can marquee
            jewellerproducts.setSelected(true);
        }
    }
}
