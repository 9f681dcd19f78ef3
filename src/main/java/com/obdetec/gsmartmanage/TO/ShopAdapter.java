/*
 * Binds a list of Shop objects to rows of the tours_recycle layout. onCreateViewHolder inflates a
 * row, and the ViewHolder looks up its six views once. onBindViewHolder then copies the Shop at
 * the requested position into those views: title, availability, uploader, contact number and area.
 * The image is loaded by Picasso from the Shop's URL, with the launcher icon shown while it loads
 * and the na drawable shown if loading fails. Titles arrive with commas stored as '%', and binding
 * turns them back into commas.
 */
package com.obdetec.gsmartmanage.TO;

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
 * Shows Shop entries in the tours_recycle row layout. The list is held by reference, not
 * copied, so callers that change it must notify the adapter.
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    List<Shop> dataAdapters;
    ImageLoader imageLoader;
    Context context;
    private static FragmentManager fragmentManager;

    public ShopAdapter(List<Shop> getDataAdapter, Context context) {

        this.dataAdapters = getDataAdapter;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.tours_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        // The position indexes the shared list directly, so the list must not shrink between a
        // change and the matching notify call, or this get throws IndexOutOfBoundsException.
        Shop dataAdapterOBJ =  dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();
        // Because of skipMemoryCache, each bind fetches the image again instead of reusing
        // Picasso's memory copy. A recycled row therefore shows the placeholder first.
        Picasso.with(context).load(dataAdapterOBJ.getImageUrl()).placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher).skipMemoryCache().error(com.obdetec.gsmartmanage.R.drawable.na).into(Viewholder.VollyImageView);
        // This undoes the comma encoding applied in loadShops. For example, a stored title "Tea%
        // Coffee" is shown as "Tea, Coffee".
        Viewholder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle().replace("%", ","));
        Viewholder.toursavail.setText(dataAdapterOBJ.getAvailable());
        Viewholder.toursname.setText(dataAdapterOBJ.getUploader());
        Viewholder.contact.setText(dataAdapterOBJ.getContactno());
        Viewholder.area.setText(dataAdapterOBJ.getArea());

    }

    @Override
    public int getItemCount() {

        // The count is read from the list on every call, so additions show up once the owner calls
        // notifyDataSetChanged.
        return dataAdapters.size();
    }

    /**
     * Only six of the declared views are looked up here, and those six are the only ones
     * onBindViewHolder writes to.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView ImageTitleTextView,toursavail,toursname,contact,area,description,price,address,furniture,floor;
        public ImageView VollyImageView;


        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.tourstitle) ;
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewtours) ;
            toursavail = itemView.findViewById(com.obdetec.gsmartmanage.R.id.toursavail);
            toursname = itemView.findViewById(com.obdetec.gsmartmanage.R.id.toursname);
            contact = itemView.findViewById(com.obdetec.gsmartmanage.R.id.tourscontactno);
            area = itemView.findViewById(com.obdetec.gsmartmanage.R.id.toursarea);
            // The selected state is set once per holder rather than on each bind. It therefore
            // stays in place as the holder is reused for other positions.
            toursavail.setSelected(true);
        }
    }
}
