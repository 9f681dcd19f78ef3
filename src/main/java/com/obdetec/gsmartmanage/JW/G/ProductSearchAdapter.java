/*
 * Binds rows of the jewelg_recycle layout from five String lists that are all read at the same
 * position. onCreateViewHolder inflates a row and ViewHolder finds its four text views and its
 * image view. onBindViewHolder puts list 0 in the title, list 1 into the image via Picasso, list 2
 * in purity, list 3 in price and list 4 in the view held as color. ProductsFragment passes its
 * title, URL, purity, price and material lists in that order, either the full set or the filtered
 * set built by filter.
 */
package com.obdetec.gsmartmanage.JW.G;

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
 * Display-only adapter over five parallel lists with one String per row each, all read at the same
 * index. Unlike the ProductAdapter beside it, it offers no delete action.
 */
public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {

    Context context;

    /**
     * Only dataAdapters sets the row count, so the other four lists must be at least as long, or
     * get throws IndexOutOfBoundsException while binding.
     */
    ArrayList<String> dataAdapters,dataAdapters1,dataAdapters2,dataAdapters3,dataAdapters4;

    ImageLoader imageLoader;



    /**
     * The five lists are kept as the caller's own references, so a caller that changes them must
     * notify this adapter.
     */
    public ProductSearchAdapter(ArrayList<String> dataAdapters,ArrayList<String> dataAdapters1, ArrayList<String> dataAdapters2,ArrayList<String> dataAdapters3,ArrayList<String> dataAdapters4, Context context){

        super();

        this.dataAdapters = dataAdapters;
        this.dataAdapters1 = dataAdapters1;
        this.dataAdapters2 = dataAdapters2;
        this.dataAdapters3 = dataAdapters3;
        this.dataAdapters4 = dataAdapters4;

        this.context = context;
    }

    @Override
    public ProductSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.jewelg_recycle, parent, false);

        ProductSearchAdapter.ViewHolder viewHolder = new ProductSearchAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductSearchAdapter.ViewHolder Viewholder, final int position) {

        // All five values come from the same index, which is what keeps one product's fields
        // together in a row.
        final String getDataAdapter =  dataAdapters.get(position);
        final String getDataAdapter1 = dataAdapters1.get(position);
        final String getDataAdapter2 =  dataAdapters2.get(position);
        final String getDataAdapter3 =  dataAdapters3.get(position);
        final String getDataAdapter4 =  dataAdapters4.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Loads the image URL from list 1 into the row. The launcher icon shows while the image
        // loads and the na drawable shows if loading fails. skipMemoryCache keeps the bitmap out
        // of Picasso's memory cache and skips lookups there.
        Picasso.with(context)
                .load(getDataAdapter1)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);

        Viewholder.ImageTitleTextView.setText(getDataAdapter);
        Viewholder.price.setText(getDataAdapter3);
        // The fourth text view, held as color and found by garmgmate, shows list 4, which
        // ProductsFragment fills with material values.
        Viewholder.color.setText(getDataAdapter4);
        Viewholder.purity.setText(getDataAdapter2);
    }


    @Override
    public int getItemCount() {

        // The row count comes from the title list alone.
        return dataAdapters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView ImageTitleTextView;
        public TextView color;
        public TextView price;
        public TextView description;
        public TextView furniture;
        public TextView purity;
        public TextView dis;
        public TextView area;
        public TextView address;
        public ImageView VollyImageView;
        /**
         * Looks up the five views bound above once per row view, so binding only sets their
         * content.
         */
        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.garmgtitle) ;
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewgarmg) ;
            color = itemView.findViewById(com.obdetec.gsmartmanage.R.id.garmgmate) ;
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.garmgprice) ;
            purity = itemView.findViewById(com.obdetec.gsmartmanage.R.id.garmgpurity) ;
        }
    }
}
