/*
 * Shows a list of Shop objects as RecyclerView rows inflated from the jw_recycle layout.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up the row's views once.
 * onBindViewHolder then fills those views from the Shop at that position: Picasso loads the image,
 * and the title, products, uploader, contact and area go into text views. The adapter keeps the
 * caller's list by reference and does not copy it.
 */
package com.obdetec.gsmartmanage.JW;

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

    Context context;

    List<Shop> dataAdapters;

    ImageLoader imageLoader;

    private static FragmentManager fragmentManager;

    public ShopAdapter(List<Shop> getDataAdapter, Context context){

        super();

        this.dataAdapters = getDataAdapter;

        this.context = context;
    }

    @Override
    public ShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.jw_recycle, parent, false);

        ShopAdapter.ViewHolder viewHolder = new ShopAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        Shop getDataAdapter =  dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Picasso shows ic_launcher while the image loads and the na drawable if the load fails.
        // skipMemoryCache bypasses Picasso's memory cache, so a row that is bound again does not
        // reuse a bitmap held in memory.
        Picasso.with(context)
                .load(getDataAdapter.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);



        // Every '%' in the title is shown as a comma, so "Gold%Silver" displays as "Gold,Silver".
        Viewholder.ImageTitleTextView.setText(getDataAdapter.getImageTitle().replace("%",","));
        Viewholder.jewellerproducts.setText(getDataAdapter.getGowomen());
        Viewholder.jewellername.setText(getDataAdapter.getUploader());
        Viewholder.contact.setText(getDataAdapter.getContactno());
        Viewholder.area.setText(getDataAdapter.getArea());
    }

    @Override
    public int getItemCount() {

        // The count is read from the held list on each call, so an empty list shows no rows.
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

        public ViewHolder(View itemView) {

            super(itemView);

            // These lookups run once per holder, not on every bind, because RecyclerView reuses
            // holders across positions.
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.jessertitle) ;
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewjessery) ;
            jewellerproducts = itemView.findViewById(com.obdetec.gsmartmanage.R.id.jesserygow) ;
            jewellername = itemView.findViewById(com.obdetec.gsmartmanage.R.id.jessername) ;
            contact=itemView.findViewById(com.obdetec.gsmartmanage.R.id.jesserycontactno);
            area=itemView.findViewById(com.obdetec.gsmartmanage.R.id.jesseryarea);

            // selected so that long product text can marquee
            jewellerproducts.setSelected(true);
        }
    }
}
