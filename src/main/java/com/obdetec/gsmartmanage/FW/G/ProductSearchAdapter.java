/*
 * Fills a RecyclerView from four parallel string lists. For each row position it reads the title,
 * image URL, footweargcom text and price at that same index, then loads the image with Picasso and
 * sets the three text views. The row count comes from the first list alone, so the lists must
 * share one order and be at least as long as it.
 */
package com.obdetec.gsmartmanage.FW.G;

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

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {

    /**
     * Parallel lists indexed by row position, in constructor order: titles, image URLs,
     * footweargcom values and prices.
     */
    ArrayList<String> dataAdapters;
    ArrayList<String> dataAdapters1;
    ArrayList<String> dataAdapters2;
    ArrayList<String> dataAdapters3;

    Context context;

    ImageLoader imageLoader;

    public ProductSearchAdapter(ArrayList<String> dataAdapter,ArrayList<String> dataAdapter1, ArrayList<String> dataAdapter2,ArrayList<String> dataAdapter3, Context context) {

        this.dataAdapters = dataAdapter;
        this.dataAdapters1 = dataAdapter1;
        this.dataAdapters2 = dataAdapter2;
        this.dataAdapters3 = dataAdapter3;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.footwearg_recycle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        // If any of the other three lists is shorter than dataAdapters, get throws
        // IndexOutOfBoundsException. For example, 5 titles but only 4 prices fails at position 4.
        String title = dataAdapters.get(position);
        String url = dataAdapters1.get(position);
        String num =dataAdapters2.get(position);
        String price =dataAdapters3.get(position);

            imageLoader = I.getInstance(context).getImageLoader();
            // skipMemoryCache makes Picasso skip its memory cache for this load, so a rebound row
            // loads the image again instead of reusing a bitmap held in memory.
            Picasso.with(context)
                    .load(url)
                    .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher) //this is optional the image to display while the url image is downloading
                    .skipMemoryCache()
                    .error(com.obdetec.gsmartmanage.R.drawable.na)         //this is also optional if some error has occurred in downloading the image this image would be displayed
                    .into(Viewholder.VollyImageView);
            Viewholder.ImageTitleTextView.setText(title);

            Viewholder.price.setText(price);
            Viewholder.footweargcom.setText(num);
    }

    @Override
    public int getItemCount() {
        return dataAdapters.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView VollyImageView ;
        public ImageView imageView;
        public TextView ImageTitleTextView ;
        public  TextView footweargcom;
        public  TextView price;
        public TextView address,area,color,description,dis,furniture,purity;


        /**
         * Looks up the row's views once per holder, so binding only sets values. The ids must
         * exist in footwearg_recycle, or the fields stay null and the setText calls in
         * onBindViewHolder throw NullPointerException.
         */
        public ViewHolder(View itemView) {

            super(itemView);
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footweargtitle) ;
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewfootwearg) ;
            imageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.imageviewDelet) ;
            footweargcom =  itemView.findViewById(com.obdetec.gsmartmanage.R.id.footweargcom);
            price =  itemView.findViewById(com.obdetec.gsmartmanage.R.id.footweargprice);

        }




    }


}
