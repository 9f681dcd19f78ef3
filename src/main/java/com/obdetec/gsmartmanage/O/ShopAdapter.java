/*
 * Turns each Shop in a caller's list into one optic_recycle row. onCreateViewHolder inflates a row
 * and its ViewHolder looks up the row's views once, then onBindViewHolder fills those views from
 * the Shop at that position: the image through Picasso from the Shop's URL, the text straight from
 * its getters, with "%" in the title turned back into commas. The row count is the list's size,
 * and the list is read again on every bind and count.
 */
package com.obdetec.gsmartmanage.O;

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
 * Binds a list of Shop objects into optic_recycle rows. The list is kept by reference, so the
 * caller's later changes show only after a notify call.
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    List<Shop> dataAdapters;
    Context context;
    ImageLoader imageLoader ;
    private static FragmentManager fragmentManager;
    public ShopAdapter(List<Shop> getDataAdapter, Context context){
        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;
    }
    @Override
    public ShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.optic_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        // position runs from 0 to getItemCount() - 1, so it always indexes the same list the count
        // was taken from.
        Shop dataAdapterOBJ = dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Picasso shows ic_launcher while the image loads and the na drawable if the load fails.
        // skipMemoryCache keeps this request out of Picasso's in-memory cache, so a rebound row
        // does not reuse a bitmap held there.
        Picasso.with(context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                 .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);

        // loadShops stores titles with commas replaced by "%", so a stored "Shop% Main" is shown
        // here as "Shop, Main".
        Viewholder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle().replace("%", ","));
        Viewholder.opticavail.setText(dataAdapterOBJ.getAvailable());
        Viewholder.opticname.setText(dataAdapterOBJ.getUploader());
        Viewholder.contact.setText(dataAdapterOBJ.getContactno());
        Viewholder.area.setText(dataAdapterOBJ.getArea());

    }


    @Override
    public int getItemCount() {

        // The count comes from the shared list, so removing Shops from it must be followed by a
        // notify call before the next bind, or position can pass the end of the list.
        return dataAdapters.size();
    }


    /**
     * Holds the views of one inflated row, found once here, so binding a recycled row does no
     * findViewById lookups.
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

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.optictitle) ;

            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewoptic) ;
            opticavail = itemView.findViewById(com.obdetec.gsmartmanage.R.id.opticavailable);
            opticname = itemView.findViewById(com.obdetec.gsmartmanage.R.id.opticname);
            contact = itemView.findViewById(com.obdetec.gsmartmanage.R.id.opticcontactno);
            area = itemView.findViewById(com.obdetec.gsmartmanage.R.id.opticarea);
            // A TextView only scrolls marquee-style while it is selected, so selecting it here
            // lets a long availability text move if the layout sets marquee ellipsizing.
            opticavail.setSelected(true);

        }
    }
}
