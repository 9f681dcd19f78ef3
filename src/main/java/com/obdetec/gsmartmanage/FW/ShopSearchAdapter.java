/*
 * Shows shop search results in a RecyclerView from six parallel lists, where index i of every list
 * describes the same row. onCreateViewHolder inflates the footwear_recycle row layout, and the
 * ViewHolder looks up its views once. onBindViewHolder then reads the value at the row's position
 * from each list, writes it into those views and loads the image through Picasso. The row count
 * comes from titles alone, so every other list must hold at least as many entries.
 */
package com.obdetec.gsmartmanage.FW;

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

public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.ViewHolder> {
    ImageLoader imageLoader ;
    Context context;
    ArrayList<String> titles,imageUrls,areas,contacts,availables,uploaders;


    /**
     * Keeps references to the caller's lists rather than copies, so later changes to those lists
     * show up only after the adapter is notified to refresh.
     */
    public ShopSearchAdapter(ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> areas,ArrayList<String> contacts, ArrayList<String> availables,ArrayList<String> uploaders, Context context) {

        this.titles = titles;
        this.imageUrls = imageUrls;
        this.areas = areas;
        this.contacts = contacts;
        this.availables = availables;
        this.uploaders = uploaders;
        this.context = context;

    }

    @Override
    public ShopSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the row layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.footwear_recycle, parent, false);
        ShopSearchAdapter.ViewHolder viewHolder = new ShopSearchAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // If any list is shorter than titles, a get call here throws IndexOutOfBoundsException.
        // For example, with three titles but only two areas, binding position 2 fails at
        // areas.get(2).
        String title = titles.get(position);
        String imageUrl = imageUrls.get(position);
        String area = areas.get(position);
        String contact = contacts.get(position);
        String available = availables.get(position);
        String uploader = uploaders.get(position);

        imageLoader = I.getInstance(context).getImageLoader();
        // Picasso shows the launcher icon until the image arrives and the na drawable if loading
        // fails. skipMemoryCache bypasses Picasso's memory cache for this request, so a row that
        // is bound again loads its image again.
        Picasso.with(this.context)
                .load(imageUrl)
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(viewHolder.VollyImageView);

        // Every percent sign in the title is shown as a comma, so a stored "Shoes%Sandals" appears
        // as "Shoes,Sandals". A null title throws a NullPointerException here.
        viewHolder.ImageTitleTextView.setText(title.replace("%", ","));
        viewHolder.footwearavail.setText(available);
        viewHolder.footwearname.setText(uploader);
        viewHolder.contact.setText(contact);
        viewHolder.area.setText(area);
    }


    @Override
    public int getItemCount() {


        return titles.size();
    }

    /**
     * Only six of these view fields are looked up in the constructor. The rest stay null, so
     * setting text on them would throw a NullPointerException.
     */
    class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView ImageTitleTextView;
        public TextView area;
        public TextView floor;
        public TextView furniture;
        public TextView price;
        public TextView products;
        public TextView address;
        public TextView lightbill;
        public TextView gasbill;
        public TextView waterbill;
        public TextView description;
        public ImageView VollyImageView;
        public TextView footwearavail;
        public TextView footwearname;
        public TextView contact;

        public ViewHolder(View itemView) {

            super(itemView);

            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footweartitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewfootwear);
            footwearavail = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footwearavailable);
            footwearname = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footwearname);
            contact = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footwearcontactno);
            area = itemView.findViewById(com.obdetec.gsmartmanage.R.id.footweararea);
            // Marks the availability text as selected, because a TextView runs a marquee ellipsis
            // only while it is selected.
            footwearavail.setSelected(true);


        }
    }
}
