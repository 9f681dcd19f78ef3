/*
 * Binds four parallel string lists into grid cards. The first list gives the title, the second an
 * image URL loaded with Picasso, the third the text of the view held as color, and the fourth the
 * price. Index i of every list describes the same item. The item count comes from the first list
 * alone, so each other list must be at least as long or binding throws IndexOutOfBoundsException.
 * The fragment builds this adapter with titles, URLs, categories and prices, both for its full
 * lists and for its search results.
 */
package com.obdetec.gsmartmanage.S.G;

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

    Context context;

    ArrayList<String> dataAdapters1;
    ArrayList<String> dataAdapters3;
    ArrayList<String> dataAdapters2;
    ArrayList<String> dataAdapters;
    ImageLoader imageLoader;

    /**
     * The parameter order is title, image URL, third text, price, so getDataAdapter3 ends up in
     * the color view and getDataAdapter6 in the price view. The lists are kept by reference, not
     * copied.
     */
    public ProductSearchAdapter(ArrayList<String> getDataAdapter1, ArrayList<String> getDataAdapter2, ArrayList<String> getDataAdapter3, ArrayList<String> getDataAdapter6, Context context) {

        super();

        this.dataAdapters1 = getDataAdapter1;
        this.dataAdapters2 = getDataAdapter2;
        this.dataAdapters3 = getDataAdapter3;
        this.dataAdapters = getDataAdapter6;
        this.context = context;

    }

    @Override
    public ProductSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.sportsg_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        final String sports1 = dataAdapters1.get(position);
        final String sports3 = dataAdapters3.get(position);
        final String sports2 = dataAdapters2.get(position);
        final String sports6 = dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();


        // Shows the launcher icon while the image loads and the na drawable if the URL fails;
        // skipMemoryCache bypasses Picasso's memory cache for this image.
        Picasso.with(context).load(sports2)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);

        Viewholder.ImageTitleTextView.setText(sports1);

        Viewholder.price.setText(sports6);
        Viewholder.color.setText(sports3);


    }

    @Override
    public int getItemCount() {

        return dataAdapters1.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView ImageTitleTextView,area,address,description,price,furniture,floor;

        public ImageView VollyImageView;

        public TextView color;
        public TextView dis;

        /**
         * Only the title, image, color and price views are looked up here; the other declared view
         * fields stay null.
         */
        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.garmgtitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewgarmg);
            color = itemView.findViewById(com.obdetec.gsmartmanage.R.id.garmgcat) ;

            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.garmgprice) ;
        }


    }
}
