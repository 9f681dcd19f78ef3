/*
 * Shows shop search results in a RecyclerView from six parallel string lists, where index i in
 * each list belongs to row i. It inflates the same garments_recycle layout as GarmentShopAdapter
 * and fills the same views. Unlike that adapter, it takes the category text straight from its list
 * instead of choosing it by C.getpostmove(). getItemCount uses titles alone, so every other list
 * must hold at least as many entries.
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * RecyclerView Custom Adapter
 */
public class GarmentShopSearchAdapter extends RecyclerView.Adapter<GarmentShopSearchAdapter.ViewHolder>{

    //Image loading
    ImageLoader imageLoader;

    /**
     * Titles may contain % signs, which binding shows as commas.
     */
    ArrayList<String> titles;
    ArrayList<String> imageUrls;
    ArrayList<String> areas;
    ArrayList<String> contacts;
    ArrayList<String> categories;
    ArrayList<String> names;

    //context passed in through the constructor
    Context context;

    //Constructor of the class
    public GarmentShopSearchAdapter(ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> areas, ArrayList<String> contacts, ArrayList<String> categories, ArrayList<String> names, Context context){
        // Stores the six lists by reference with no length check, so a mismatch shows up only when
        // a short list is read during binding.
        super();

        this.titles = titles;
        this.imageUrls = imageUrls;
        this.areas = areas;
        this.contacts = contacts;
        this.categories = categories;
        this.names = names;
        this.context = context;

    }

    @Override
    public GarmentShopSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.garments_recycle, parent, false);

        //creating the viewholder and then returning
        GarmentShopSearchAdapter.ViewHolder viewHolder = new GarmentShopSearchAdapter.ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GarmentShopSearchAdapter.ViewHolder holder, int position) {
        //get the values for this position
        String title = titles.get(position);
        // All six reads happen before any view is touched, so a short list throws
        // IndexOutOfBoundsException before the row is partly filled. For example, 3 titles with 2
        // contacts fails at position 2 on contacts.get(2).
        String imageUrl = imageUrls.get(position);
        String area = areas.get(position);
        String contact = contacts.get(position);
        String category = categories.get(position);
        String name = names.get(position);

        //assigning the values to the viewholder views

        //Instantiate imageloading
        imageLoader = I.getInstance(context).getImageLoader();

        //setting up the images using picasso
        Picasso.with(context).load(imageUrl).placeholder(R.mipmap.ic_launcher).skipMemoryCache().error(R.drawable.na).into(holder.VollyImageView);

        //replacing % with ,
        holder.ImageTitleTextView.setText(title.replace("%",","));

        // Unlike GarmentShopAdapter, the category is always bound, whatever mode is set.
        holder.garmentscategory.setText(category);

        holder.garmentsname.setText(name);
        holder.contact.setText(contact);
        holder.area.setText(area);
    }

    @Override
    public int getItemCount() {
        // Empty titles means zero rows, so the other lists are never read.
        return titles.size();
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

            // Views are found once per holder and reused as rows scroll; price, description,
            // floor, furniture and address are never looked up and stay null.
            this.ImageTitleTextView = itemView.findViewById(R.id.garmentstitle);
            this.VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewgarments);
            this.garmentscategory = itemView.findViewById(R.id.garmentscategory);
            this.garmentsname = itemView.findViewById(R.id.garmentsname);
            this.contact = itemView.findViewById(R.id.garmentscontactno);
            this.area = itemView.findViewById(R.id.garmentsarea);
            // Keeps the category view selected so a marquee ellipsize set in the layout can scroll
            // it.
            this.garmentscategory.setSelected(true);
        }
    }




}
