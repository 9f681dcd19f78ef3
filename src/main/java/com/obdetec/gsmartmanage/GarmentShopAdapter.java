/*
 * Lists GarmentShop objects in a RecyclerView, one row per list entry, using the garments_recycle
 * layout. The ViewHolder looks up the row's views once when it is inflated. onBindViewHolder then
 * takes the object at the position, loads its image with Picasso and copies its title, category,
 * uploader, contact number and area into those views. The category line picks its source from the
 * string returned by C.getpostmove() at bind time.
 */
package com.obdetec.gsmartmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * RecyclerView Custom Adapter
 */
public class GarmentShopAdapter extends RecyclerView.Adapter<GarmentShopAdapter.ViewHolder>{

    //Image loading
    ImageLoader imageLoader;

    //adding all the Data Adapter object to a list
    List<GarmentShop> dataAdapters;

    //context passed in through the constructor
    Context context;

    //***Fragment Manager.
    private static FragmentManager fragmentManager;

    //Constructor of the class
    public GarmentShopAdapter(List<GarmentShop> dataAdapters, Context context){
        // Keeps the caller's list itself, so edits to it need a notify call before the rows
        // change.
        super();

        this.dataAdapters = dataAdapters;
        this.context = context;

    }

    @Override
    public GarmentShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.garments_recycle, parent, false);

        //creating the viewholder and then returning
        GarmentShopAdapter.ViewHolder viewHolder = new GarmentShopAdapter.ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GarmentShopAdapter.ViewHolder holder, int position) {
        //get the object of the dataAdapter
        GarmentShop dataAdapterpost = dataAdapters.get(position);

        //assigning the values of the objects to the viewholder views

        //Instantiate imageloading
        imageLoader = I.getInstance(context).getImageLoader();

        //setting up the images using picasso
        Picasso.with(context).load(dataAdapterpost.getImageUrl()).placeholder(R.mipmap.ic_launcher).skipMemoryCache().error(R.drawable.na).into(holder.VollyImageView);

        //replacing % with ,
        holder.ImageTitleTextView.setText(dataAdapterpost.getImageTitle().replace("%",","));

        // Garment Stores mode shows getCategory and Boutique mode shows getCloths. Any other value
        // skips this view, leaving whatever text a recycled holder last had.
        if (C.getpostmove().equals("Garment Stores")) {
            holder.garmentscategory.setText(dataAdapterpost.getCategory());
        }
        else if(C.getpostmove().equals("Boutique")){
            holder.garmentscategory.setText(dataAdapterpost.getCloths());
        }

        // The uploader fills the name view; these three setText calls run in every mode.
        holder.garmentsname.setText(dataAdapterpost.getUploader());
        holder.contact.setText(dataAdapterpost.getContactno());
        holder.area.setText(dataAdapterpost.getArea());
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no rows and onBindViewHolder is
        // never called.
        return dataAdapters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        //Views
        public TextView price;
        public TextView ImageTitleTextView;
        public TextView description;
        public TextView floor;
        public TextView furniture;
        public TextView address;
        public TextView garmentscategory;
        public TextView garmentsname;
        public TextView contact;
        public TextView area;
        public ImageView VollyImageView;

        //Initializing Views
        public ViewHolder(View itemView) {
            super(itemView);

            // Only six of the declared views are looked up; price, description, floor, furniture
            // and address stay null.
            this.ImageTitleTextView = itemView.findViewById(R.id.garmentstitle);
            this.VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewgarments);
            this.garmentscategory = itemView.findViewById(R.id.garmentscategory);
            this.garmentsname = itemView.findViewById(R.id.garmentsname);
            this.contact = itemView.findViewById(R.id.garmentscontactno);
            this.area = itemView.findViewById(R.id.garmentsarea);
            // Selected state is what lets a TextView set to marquee ellipsizing scroll its text,
            // so a long category can move instead of staying cut off.
            this.garmentscategory.setSelected(true);
        }
    }




}
