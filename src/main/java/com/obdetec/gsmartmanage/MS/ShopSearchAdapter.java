/*
 * Shows rows of the mobile_recycle layout from string lists kept in step by index. Each bound row
 * fills a title, an image loaded by URL, and four text views. Row count comes from the first list,
 * and onBindViewHolder reads the same position from all six lists. Titles come in with commas
 * stored as "%", and binding turns them back into commas.
 */
package com.obdetec.gsmartmanage.MS;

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
 * Adapter fed by six parallel lists instead of Shop objects; entry i of every list belongs to row i.
 */
public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.ViewHolder> {

    Context context;
    ImageLoader imageLoader;
    /**
     * Slot order in the constructor sets the display: list 2 goes to the area view, 3 to contact,
     * 4 to the availability view and 5 to the name view. ShopsFragment passes its area, contact
     * number, speciality and uploader lists in that order.
     */
    ArrayList<String> dataAdapters, dataAdapters1,dataAdapters2,dataAdapters3,dataAdapters4, dataAdapters5;



    /**
     * Stores the caller's list objects themselves, so the caller's later edits to them show up on
     * the next bind.
     */
    public ShopSearchAdapter(ArrayList<String> getDataAdapter, ArrayList<String> getDataAdapter1, ArrayList<String> getDataAdapter2, ArrayList<String> getDataAdapter3, ArrayList<String> getDataAdapter4, ArrayList<String> getDataAdapter5,Context context) {

        super();
        this.dataAdapters = getDataAdapter;
        this.dataAdapters1 = getDataAdapter1;
        this.dataAdapters2 = getDataAdapter2;
        this.dataAdapters3 = getDataAdapter3;
        this.dataAdapters4 = getDataAdapter4;
        this.dataAdapters5 = getDataAdapter5;
        this.context = context;
    }

    @Override
    public ShopSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. Attaching here as
        // well would add the view to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.mobile_recycle, parent, false);

        ShopSearchAdapter.ViewHolder viewHolder = new ShopSearchAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShopSearchAdapter.ViewHolder holder, int position) {

        // Every list must be at least as long as dataAdapters, since getItemCount counts only that
        // list. A shorter list makes get(position) throw IndexOutOfBoundsException.
        final String dataAdapterOBJ = dataAdapters.get(position);
        final String dataAdapterOBJ1 = dataAdapters1.get(position);
        final String dataAdapterOBJ2 = dataAdapters2.get(position);
        final String dataAdapterOBJ3 = dataAdapters3.get(position);
        final String dataAdapterOBJ4 = dataAdapters4.get(position);
        final String dataAdapterOBJ5 = dataAdapters5.get(position);
        imageLoader = I.getInstance(context).getImageLoader();

        // Shows the launcher icon while loading and the na drawable if the URL fails to load.
        // skipMemoryCache means the image is not read from Picasso's in-memory cache.
        Picasso.with(context)
                .load(dataAdapterOBJ1)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(holder.VollyImageView);

        // Undoes the comma-to-"%" swap done while parsing. For example, "Main St%East" is
        // displayed as "Main St,East".
        holder.ImageTitleTextView.setText(dataAdapterOBJ.replace("%", ","));
        holder.mobileavail.setText(dataAdapterOBJ4);
        holder.mobilename.setText(dataAdapterOBJ5);
        holder.contact.setText(dataAdapterOBJ3);
        holder.area.setText(dataAdapterOBJ2);

    }

    @Override
    public int getItemCount() {

        // Only the title list sets the count, which is the length precondition that
        // onBindViewHolder relies on.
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

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobiletitle);

            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewmobile);
            mobileavail = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobileavailable);

            mobilename = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilename);
            contact = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilecontactno);
            area = itemView.findViewById(com.obdetec.gsmartmanage.R.id.mobilearea);
            // Puts the availability view in the selected state once per holder. Recycled holders
            // keep that state.
            mobileavail.setSelected(true);

        }


    }
}
