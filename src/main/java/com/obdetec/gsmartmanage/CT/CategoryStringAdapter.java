/*
 * Shows category rows of image and title in a RecyclerView from two parallel string lists, titles
 * and image URLs, where the same index in each describes one row. It inflates the same
 * cat_post_recycle row layout as the item-based adapter. Each row is bound by reading both lists
 * at its position and loading the URL with Picasso.
 */
package com.obdetec.gsmartmanage.CT;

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

public class CategoryStringAdapter extends RecyclerView.Adapter<CategoryStringAdapter.ViewHolder>{
    ImageLoader imageLoader;

    Context context;

    ArrayList<String> titles ;
    /**
     * Read at the same index as titles; it must hold at least as many entries, since the row count
     * comes from titles alone and a shorter list throws IndexOutOfBoundsException on bind.
     */
    ArrayList<String> imageUrls ;

    public CategoryStringAdapter(ArrayList<String> getDataAdapter1,ArrayList<String> getDataAdapter2, Context context){

        super();

        this.titles = getDataAdapter1;
        this.imageUrls = getDataAdapter2;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cat_post_recycle,parent,false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        String title = titles.get(position);
        String imageUrl = imageUrls.get(position);

        viewHolder.ImageTitleTextView.setText(title);
        imageLoader = I.getInstance(context).getImageLoader();

        // Shows the launcher icon while loading and the system alert icon if the load fails.
        Picasso.with(context).load(imageUrl)
                .placeholder(R.mipmap.ic_launcher)
                .error(android.R.drawable.ic_dialog_alert)
                .into(viewHolder.VollyImageView);

        viewHolder.ImageTitleTextView.setText(title);

    }

    @Override
    public int getItemCount() {

        return titles.size();

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public TextView ImageTitleTextView,about,description;

        public ImageView VollyImageView;

        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(R.id.titlecatnamepost) ;
            VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewcatpost) ;

        }
    }
}
