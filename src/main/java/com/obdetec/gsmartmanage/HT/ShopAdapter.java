/*
 * Shows a list of Shop listings in a RecyclerView, one hotel_recycle row per list entry.
 * onCreateViewHolder inflates a row and its ViewHolder looks up the row's views once;
 * onBindViewHolder then fills those views from the Shop at that position, loading the image with
 * Picasso. The list is kept by reference, so rows follow its current contents after a notify call
 * on this adapter.
 */
package com.obdetec.gsmartmanage.HT;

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
    ImageLoader imageLoader;
    List<Shop> dataAdapters;
    private static FragmentManager fragmentManager;


    public ShopAdapter(List<Shop> dataAdapters, Context context) {
        super();
        this.dataAdapters = dataAdapters;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, which requires
        // this.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.hotel_recycle, parent, false);
       ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Shop dataAdapterOBJ = dataAdapters.get(position);
        imageLoader = I.getInstance(context).getImageLoader();

        // The launcher icon shows while loading and na on failure; skipping the memory cache means
        // each bind decodes the image again.
        Picasso.with(context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(viewHolder.VollyImageView);

        // Each '%' becomes ','; for example, "A%B" displays as "A,B". A null title throws here.
        viewHolder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle().replace("%",","));
        viewHolder.hotelavail.setText(dataAdapterOBJ.getAvailable());
        // The hotelname view shows the Uploader field, not Name.
        viewHolder.hotelname.setText(dataAdapterOBJ.getUploader());
        viewHolder.contact.setText(dataAdapterOBJ.getContactno());
        viewHolder.area.setText(dataAdapterOBJ.getArea());
    }

    @Override
    public int getItemCount() {
        // Each index below this size must hold a Shop, since every bind reads the list at that
        // position.
        return dataAdapters.size();
    }


    /**
     * Only six of these view fields are looked up below; the rest stay null.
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

            // A TextView's marquee scroll runs only while the view is selected, if the layout sets
            // marquee ellipsizing.
            hotelavail.setSelected(true);


        }
    }
}
