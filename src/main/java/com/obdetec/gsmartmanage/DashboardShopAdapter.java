/*
 * Shows each CategoryItem as a card: onCreateViewHolder inflates dashboard_card for each new
 * holder, and onBindViewHolder sets the image, count and title of the item at the requested
 * position. The card count follows the size of the list given to the constructor.
 */
package com.obdetec.gsmartmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.obdetec.gsmartmanage.CT.CategoryItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds CategoryItem items to dashboard_card views with no tour. The list is held by reference, so changes
 * need a notify call before they are shown.
 */
public class DashboardShopAdapter extends RecyclerView.Adapter<DashboardShopAdapter.ViewHolder> {
    List<CategoryItem> dataAdapters;
    ImageLoader imageLoader;
    Context context;

    /**
     * A null list makes getItemCount throw when RecyclerView first asks for the count.
     */
    public DashboardShopAdapter(List<CategoryItem> getDataAdapter, Context context) {

        super();

        this.dataAdapters = getDataAdapter;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent supplies the card's layout params; false leaves attaching the card to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_card, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        CategoryItem dataAdapterOBJ = dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Loading image using Picasso Library.
        Picasso.with(context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(android.R.drawable.ic_dialog_alert)
                .into(Viewholder.VollyImageView);


        // String.valueOf makes this the CharSequence overload of setText, so a numeric count
        // appears as text rather than being read as a resource id.
        Viewholder.count.setText(String.valueOf(dataAdapterOBJ.getTotalCount()));

        Viewholder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle());


    }

    @Override
    public int getItemCount() {

        // Read on each call, so the grid follows the current size of the shared list.
        return dataAdapters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ImageTitleTextView;
        public TextView count;
        public TextView description;
        public ImageView VollyImageView;


        /**
         * View lookups happen once per inflated card, so rebinding a recycled card reuses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ImageTitleTextView = itemView.findViewById(R.id.titlecatnamepost);
            count = itemView.findViewById(R.id.catTotalCount);

            VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewcatpost);
        }
    }
}
