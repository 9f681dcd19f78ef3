/*
 * Binds four parallel string lists (titles, image URLs, companies and prices) to grid cells
 * inflated from laptopg_recycle, one cell per index. ProductsFragment builds one over its full
 * click lists when a search is cleared, and another over the result lists from filter. Its touch
 * handler tells the two instances apart by reference. The cell count comes from the title list
 * alone, so each of the other three lists needs at least as many entries, or binding a cell throws
 * IndexOutOfBoundsException.
 */
package com.obdetec.gsmartmanage.L.G;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.obdetec.gsmartmanage.I;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's lists as given, so later clears or adds on them by the
     * fragment change what this adapter shows once cells are rebound.
     */
    ArrayList<String> titles, imageUrls, companies, prices;
    Context context;
    ImageLoader imageLoader;

    public ProductSearchAdapter(ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> companies, ArrayList<String> prices, Context context) {
        this.titles = titles;
        this.imageUrls = imageUrls;
        this.companies = companies;
        this.prices = prices;
        this.context = context;
    }

    @NonNull
    @Override
    public ProductSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.laptopg_recycle, viewGroup, false);
        return new ProductSearchAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductSearchAdapter.ViewHolder viewHolder, int i) {
        String title = titles.get(i);
        String imageUrl = imageUrls.get(i);
        String company = companies.get(i);
        String price = prices.get(i);
        imageLoader = I.getInstance(context).getImageLoader();
        // Picasso shows the launcher icon while loading and the na drawable if the load fails.
        // skipMemoryCache makes each bind bypass Picasso's memory cache.
        Picasso.with(context).load(imageUrl).placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher).skipMemoryCache().error(com.obdetec.gsmartmanage.R.drawable.na).into(viewHolder.VollyImageView);
        viewHolder.ImageTitleTextView.setText(title);
        viewHolder.price.setText(price);
        viewHolder.laptopgcom.setText(company);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView furniture, dis, purity, color, area, address, description, price;
        public TextView ImageTitleTextView, laptopgcom;
        public ImageView VollyImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptopgtitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewlaptopg);
            laptopgcom = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptopgcom);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.laptopgprice);
        }
    }

}
