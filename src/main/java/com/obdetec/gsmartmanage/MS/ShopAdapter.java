/*
 * Binds a list of Shop records to rows of the mobile_recycle layout in a RecyclerView, one row per
 * list entry. Each bind sends the record's image URL to both Volley's ImageLoader and Picasso,
 * which both target the same ImageView. It then fills the title, availability, uploader, contact
 * and area text views from the record's getters.
 */
package com.obdetec.gsmartmanage.MS;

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
    /**
     * Reassigned on every bind instead of being set once in the constructor.
     */
    ImageLoader imageLoader;
    private static FragmentManager fragmentManager;


    public ShopAdapter(List<Shop> getDataAdapter, Context context){

        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;

    }

    @Override
    public ShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.mobile_recycle, parent, false);

        ShopAdapter.ViewHolder viewHolder = new ShopAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShopAdapter.ViewHolder holder, int position) {

        Shop dataAdapterOBJ =  dataAdapters.get(position);

        // The loader is looked up again for each bind through I.getInstance with the stored
        // context.
        imageLoader = I.getInstance(context).getImageLoader();
        // Volley shows the launcher icon while loading and the alert icon if the request fails.
        imageLoader.get(dataAdapterOBJ.getImageUrl(),
                ImageLoader.getImageListener(holder.VollyImageView,
                        com.obdetec.gsmartmanage.R.mipmap.ic_launcher,
                        android.R.drawable
                                .ic_dialog_alert
                )
        );
        // skipMemoryCache makes each bind fetch the image again instead of reusing Picasso's
        // memory cache, and the na drawable shows on failure.
        Picasso.with(context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(holder.VollyImageView);

        // A null title throws here. "%" becomes ",", so "A%B" shows as "A,B".
        holder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle().replace("%", ","));
        holder.mobileavail.setText(dataAdapterOBJ.getAvailable());
        holder.mobilename.setText(dataAdapterOBJ.getUploader());
        holder.contact.setText(dataAdapterOBJ.getContactno());
        holder.area.setText(dataAdapterOBJ.getArea());
    }

    @Override
    public int getItemCount() {

        // The row count is the list's current size, so an empty list shows no rows.
        return dataAdapters.size();
    }




    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView ImageTitleTextView;
        public TextView description;
        public TextView price,lightbill,gasbill,waterbill,address,furniture,floor,products;
        public TextView mobileavail, mobilename, contact;
        public TextView area;
        public ImageView VollyImageView;

        public ViewHolder(View itemView) {

            super(itemView);

            // Each view is looked up once per inflated row, so binding only sets content.
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobiletitle);

            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewmobile);
            mobileavail = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobileavailable);

            mobilename = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilename);
            contact = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilecontactno);
            area = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilearea);
            // A TextView runs a marquee only while selected, so this keeps the availability text
            // scrolling if the layout sets marquee ellipsizing.
            mobileavail.setSelected(true);

        }

    }
}
