/*
 * Turns each JobItem into one jobadmin_recycle row. onCreateViewHolder inflates the row, and
 * ViewHolder looks up its three text views once. onBindViewHolder then copies the item's title,
 * availability and uploader into those views for the given position.
 */
package com.obdetec.gsmartmanage.J;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.obdetec.gsmartmanage.R;

import java.util.List;

/**
 * Adapter that binds JobItem items to jobadmin_recycle rows showing title, availability and uploader. It
 * holds the caller's list, so changes to that list appear only after a notify call.
 */
public class JobAdapter extends RecyclerView.Adapter<JobAdapter.ViewHolder> {

    Context context;
    private static FragmentManager fragmentManager;
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    List<JobItem> dataAdapters;

    public JobAdapter(List<JobItem> getDataAdapter, Context context){

        super();

        this.dataAdapters = getDataAdapter;
        this.context = context;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's XML layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jobadmin_recycle, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {

        return dataAdapters.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        // RecyclerView only asks for positions below getItemCount(), so this get stays inside the
        // list.
        JobItem DataAdapterOfClass =  dataAdapters.get(position);

        Viewholder.ImageTitleTextView.setText(DataAdapterOfClass.getImageTitle());
        // A null availability shows as empty text, because TextView.setText treats null as an
        // empty string.
        Viewholder.jobadminavail.setText(DataAdapterOfClass.getAvailable());
        Viewholder.jobadminname.setText(DataAdapterOfClass.getUploader());





    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView ImageTitleTextView;
        public TextView jobadminavail,jobadminname;
        public NetworkImageView VollyImageView ;
        public TextView price,furniture,description,contact,address,floor,area;

        public ViewHolder(View itemView) {

            super(itemView);


            ImageTitleTextView = itemView.findViewById(R.id.jobadmintitle);
            jobadminavail=itemView.findViewById(R.id.jobadminavail);
            jobadminname=itemView.findViewById(R.id.jobadminname);

            // A TextView only runs a marquee while it is selected, so this lets a long
            // availability text scroll if the layout uses marquee ellipsizing.
            jobadminavail.setSelected(true);


        }
    }
}
