/*
 * Shows each BuyersModel entry of a list as a buyer_card row in a RecyclerView: the row's number,
 * buyer name, price, quantity and total go into text views, and Picasso fetches the image into an
 * ImageView. The adapter keeps the caller's list itself rather than a copy. Row count and content
 * are read from that list each time the RecyclerView asks. ViewHolder looks up a row's views once
 * when the row is inflated, and onBindViewHolder then fills them for each position.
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

import java.util.List;

public class BuyersAdapter extends RecyclerView.Adapter<BuyersAdapter.ViewHolder> {
    List<BuyersModel> dataAdapters;
    ImageLoader imageLoader;
    Context context;
    /**
     * The list reference is stored as given, so later changes the caller makes to it show up only
     * once the RecyclerView rebinds or the adapter is notified.
     */
    public BuyersAdapter(List<BuyersModel> getDataAdapter, Context context){
        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;
    }
    @Override
    public BuyersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the card its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buyer_card, parent, false);

        BuyersAdapter.ViewHolder viewHolder = new BuyersAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BuyersAdapter.ViewHolder Viewholder, int position) {

        BuyersModel dataAdapterOBJ =  dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Picasso loads asynchronously, showing the launcher icon until the image arrives and the
        // alert drawable if the load fails.
        Picasso.with(context)
                .load(dataAdapterOBJ.getImageURL())
                .placeholder(R.mipmap.ic_launcher)
                .error(android.R.drawable.ic_dialog_alert)
                .into(Viewholder.VollyImageView);

        Viewholder.no.setText(String.valueOf(dataAdapterOBJ.getNo()));
        Viewholder.buyerName.setText(String.valueOf(dataAdapterOBJ.getBuyerName()));
        Viewholder.price.setText(dataAdapterOBJ.getPrice());
        Viewholder.qty.setText(dataAdapterOBJ.getQty());
        Viewholder.totalPrice.setText(dataAdapterOBJ.getTotalPrice());
    }

    @Override
    public int getItemCount() {

        return dataAdapters.size();
    }

    /**
     * Holds each row's views so binding a recycled row skips findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView no, price, qty, totalPrice, buyerName, description;
        public ImageView VollyImageView;

        public ViewHolder(View itemView) {

            super(itemView);

            no = itemView.findViewById(R.id.no);
            price = itemView.findViewById(R.id.price);
            qty = itemView.findViewById(R.id.qty);
            totalPrice = itemView.findViewById(R.id.totalPrice);
            // The buyer name is shown in the view whose id is catTotalCount.
            buyerName = itemView.findViewById(R.id.catTotalCount);
            VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewcatpost);
        }
    }

}
