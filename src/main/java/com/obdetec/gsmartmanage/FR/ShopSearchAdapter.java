/*
 * Each bind reads the same position from all six lists, so they must stay index-aligned, and none
 * may be shorter than titles, which alone sets the row count. ShopsFragment builds this adapter
 * over its full lists when the search text is empty or the search view closes. After filter it
 * builds one over the lists ending in 1. Rows get the same Picasso image handling as ShopAdapter.
 * The constructor's argument order decides which text view shows which list, and a swapped order
 * only moves text between views without any error.
 */
package com.obdetec.gsmartmanage.FR;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.obdetec.gsmartmanage.I;
import com.obdetec.gsmartmanage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Same rows and layout as ShopAdapter, built from six parallel lists instead of Shop
 * objects.
 */
public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.ViewHolder>{
    ImageLoader imageLoader;

    Context context;

    /**
     * These are references to the caller's lists. filter clears and refills the lists ending in 1
     * in place and then builds a new adapter over them.
     */
    ArrayList<String> titles, imageUrls, areas, contacts, availables, names;

    /**
     * The six lists map, in order, to titles, imageUrls, areas, contacts, availables and names,
     * and names feeds the uploader view.
     */
    public ShopSearchAdapter(ArrayList<String> getDataAdapter1,ArrayList<String> getDataAdapter2,ArrayList<String> getDataAdapter3,ArrayList<String> getDataAdapter4,ArrayList<String> getDataAdapter5,ArrayList<String> getDataAdapter6, Context context){
        super();
        this.titles = getDataAdapter1;
        this.imageUrls = getDataAdapter2;
        this.areas = getDataAdapter3;
        this.contacts = getDataAdapter4;
        this.availables = getDataAdapter5;
        this.names = getDataAdapter6;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.furniture_recycle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        String title = titles.get(position);
        String imageUrl = imageUrls.get(position);
        String area = areas.get(position);
        String contact = contacts.get(position);
        String available = availables.get(position);
        String name = names.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // If the image fails to load the row shows na. Skipping the memory cache means every
        // rebind fetches the image again.
        Picasso.with(context).load(imageUrl)
                .placeholder(R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(R.drawable.na)
                .into(viewHolder.VollyImageView);

        // '%' is shown as ',' as in ShopAdapter, so "Table%Chair" becomes "Table,Chair". A
        // null title throws NullPointerException.
        viewHolder.ImageTitleTextView.setText(title.replace("%", ","));

        viewHolder.furnitureavail.setText(available);
        viewHolder.furniturename.setText(name);
        viewHolder.contact.setText(contact);
        viewHolder.area.setText(area);

    }

    @Override
    public int getItemCount() {

        // If any other list is shorter than titles, onBindViewHolder throws
        // IndexOutOfBoundsException at the first position past its end.
        return titles.size();

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public TextView ImageTitleTextView,products,address,description,price,floor,gasbill,waterbill,lightbill, furniture, furnitureavail, furniturename, contact, area;

        public ImageView VollyImageView;

        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(R.id.furnituretitle) ;

            VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewfurniture) ;

            furnitureavail = itemView.findViewById(R.id.furnitureavailable);
            furniturename = itemView.findViewById(R.id.furniturename);
            contact = itemView.findViewById(R.id.furniturecontactno);
            area = itemView.findViewById(R.id.furniturearea);

            // Selecting the view lets the availability text run as a marquee if the layout sets
            // ellipsize to marquee.
            furnitureavail.setSelected(true);
        }
    }
}
