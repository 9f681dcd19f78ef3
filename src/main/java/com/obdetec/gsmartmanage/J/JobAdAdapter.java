/*
 * Turns each JobItem in a list into one recycled row on screen. onCreateViewHolder inflates the
 * row layout, and the ViewHolder looks up its views once. onBindViewHolder then fills those views
 * from the item at the given position, with Picasso loading the thumbnail asynchronously from the
 * item's PDF URL. The row count is read from the shared list on every call.
 */
package com.obdetec.gsmartmanage.J;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.obdetec.gsmartmanage.I;
import com.obdetec.gsmartmanage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that binds JobItem items to jobad_recycle rows showing a thumbnail, title, uploader and
 * checkbox. It holds the caller's list by reference.
 */
public class JobAdAdapter extends RecyclerView.Adapter<JobAdAdapter.ViewHolder> {

    ImageLoader imageLoader;
    Context context;
    private static FragmentManager fragmentManager;
    List<JobItem> dataAdapters;
    private ArrayList<String> arrayList;
    private CheckBox checkBox;

    private SparseBooleanArray mSelectedItemsIds;

    public JobAdAdapter(List<JobItem> getDataAdapter, Context context) {

        super();

        this.dataAdapters = getDataAdapter;
        this.context = context;
        mSelectedItemsIds = new SparseBooleanArray();


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent gives the row its layout params. attachToRoot is false because
        // RecyclerView attaches the view itself, and attaching here as well would fail.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jobad_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {

        // A null list makes this throw, so the caller must pass a non-null list.
        return dataAdapters.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder Viewholder, int position) {

        JobItem DataAdapterOfClass = dataAdapters.get(position);

            imageLoader = I.getInstance(context).getImageLoader();

        // Picasso rejects an empty path with IllegalArgumentException. Catching it lets the bind
        // go on, so the title, uploader and checkbox are still set for that row.
        try {
            // ic_pdf shows while loading and on failure. skipMemoryCache bypasses Picasso's
            // in-memory cache, so a recycled row never shows a bitmap cached from that store.
            Picasso.with(context).load(DataAdapterOfClass.getPdfURL())
                    .placeholder(R.drawable.ic_pdf)
                    .skipMemoryCache()
                    .error(R.drawable.ic_pdf)
                    .into(Viewholder.VollyImageView);
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        Viewholder.ImageTitleTextView.setText(DataAdapterOfClass.getImageTitle());
        Viewholder.jobadminname.setText(DataAdapterOfClass.getUploader());
        // The checkbox is set from JobItem on every bind because holders are recycled. Without this, a
        // reused row would keep the previous item's tick.
        Viewholder.checkBox.setChecked(DataAdapterOfClass.getSelected());



    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ImageTitleTextView;
        public TextView jobadminavail, jobadminname;
        public ImageView VollyImageView;
        public TextView price, furniture, description, contact, address, floor, area;
        public CheckBox checkBox;


        /**
         * Views are looked up once per holder, which saves findViewById calls on each bind.
         */
        public ViewHolder(View itemView) {

            super(itemView);


            ImageTitleTextView = itemView.findViewById(R.id.jobadtitle);
            VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewjobad);
            checkBox = itemView.findViewById(R.id.chk);
            jobadminname = itemView.findViewById(R.id.jobadname);


        }
    }


}
