/*
 * Shows a list of Shop records in a RecyclerView, one recyclerview_items row per record.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up the child views once.
 * onBindViewHolder then fills those views from the Shop at the given position: the image from its
 * URL through Picasso, and text from the title, availability, uploader, contact number and area.
 * The list is held as passed, so the row count follows the caller's list.
 */
package com.obdetec.gsmartmanage.S;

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

    List<Shop> dataAdapters1;

    ImageLoader imageLoader;

    private static FragmentManager fragmentManager;

    /**
     * The list is not copied, so changes the caller makes show once the adapter is notified.
     */
    public ShopAdapter(List<Shop> getDataAdapter, Context context) {

        super();

        this.dataAdapters1 = getDataAdapter;

        this.context = context;

    }

    @Override
    public ShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.recyclerview_items, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        Shop dataAdapterOBJ1 =  dataAdapters1.get(position);

        imageLoader = I.getInstance(context).getImageLoader();


        // While the image loads, the launcher icon is shown, and the na drawable replaces it if
        // loading fails. skipMemoryCache makes every bind fetch the image again.
        Picasso.with(context).load(dataAdapterOBJ1.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);

        // Every % in the title is shown as a comma, so "City Park% North" becomes "City Park,
        // North". A null title throws here.
        Viewholder.ImageTitleTextView.setText(dataAdapterOBJ1.getImageTitle().replace("%", ","));

        Viewholder.sportsavail.setText(dataAdapterOBJ1.getAvailable());
        Viewholder.sportsname.setText(dataAdapterOBJ1.getUploader());
        Viewholder.contact.setText(dataAdapterOBJ1.getContactno());
        Viewholder.area.setText(dataAdapterOBJ1.getArea());


    }

    @Override
    public int getItemCount() {

        return dataAdapters1.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView ImageTitleTextView,area,address,description,price,furniture,floor;

        public ImageView VollyImageView;

        public TextView sportsavail;
        public TextView sportsname;
        public TextView contact;

        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.ImageTitleTextView);

            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageView) ;
            sportsavail = itemView.findViewById(com.obdetec.gsmartmanage.R.id.sportsavail) ;
            sportsname = itemView.findViewById(com.obdetec.gsmartmanage.R.id.sportsname) ;
            contact = itemView.findViewById(com.obdetec.gsmartmanage.R.id.sportscontactno) ;

            area = itemView.findViewById(com.obdetec.gsmartmanage.R.id.sportsarea) ;


            // Marking the view selected lets a marquee-ellipsized TextView scroll its text.
            sportsavail.setSelected(true);
        }


    }
}
