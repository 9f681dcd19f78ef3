/*
 * Shows a list of CategoryItem entries as image-and-title rows in a RecyclerView and runs a
 * one-time guided tap-target tour on the first row. onCreateViewHolder inflates the
 * cat_post_recycle row, whose ViewHolder finds the title and image views. onBindViewHolder fills
 * them from the item at the position, loading the image with Picasso. When row 0 is bound and the
 * UserSession first-time dashboard flag is set, tapview starts the tour and the flag is cleared,
 * so it does not start again while the flag stays false.
 */
package com.obdetec.gsmartmanage.CT;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.obdetec.gsmartmanage.I;
import com.obdetec.gsmartmanage.R;
import com.obdetec.gsmartmanage.UserSession;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryPostAdapter extends RecyclerView.Adapter<CategoryPostAdapter.ViewHolder>{
    ImageLoader imageLoader;

    Context context;

    /**
     * Held by reference from the constructor, not copied, so the caller's later changes to this
     * list reach the RecyclerView only after a notify call.
     */
    List<CategoryItem> dataAdapters;

    /**
     * Created only when row 0 is bound; the tour listener reads it later, and tapview runs only
     * after it has been assigned.
     */
    private UserSession sessionAnim;

    public CategoryPostAdapter(List<CategoryItem> getDataAdapter, Context context){

        super();
        this.dataAdapters = getDataAdapter;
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

        CategoryItem dataAdapterOBJ =  dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Picasso shows the launcher icon while the image loads and the system alert icon if
        // loading fails.
        Picasso.with(context).load(dataAdapterOBJ.getImageUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(android.R.drawable.ic_dialog_alert)
                .into(viewHolder.VollyImageView);

        viewHolder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle());

        // The tour circles the first row's image, so only binding position 0 can start it, and
        // only that bind reads the session.
        if(position==0) {

            sessionAnim = new UserSession(context);

            if(sessionAnim.getFirstTimeDashboard()) {
                tapview(viewHolder);
                // Clearing the flag right after starting, not only in onSequenceFinish, means a
                // rebind of row 0 while the tour is showing, or after it is cancelled, does not
                // start it again.
                sessionAnim.setFirstTimeDashboard(false);
            }

        }

    }

    /**
     * Builds a one-target sequence around the row's image; context must be an Activity or the cast
     * throws ClassCastException, and since the target is not cancelable, tapping outside does not
     * dismiss it.
     */
    private void tapview(ViewHolder viewHolder) {

        new TapTargetSequence((Activity) context)
                .targets(
                        TapTarget.forView(viewHolder.VollyImageView, "Category List", "Explore your category.")
                                .targetCircleColor(R.color.color_primary) // Specify a color for the target circle
                                .titleTextColor(R.color.entry_field)      // Specify the color of the title text
                                .titleTextSize(25)                  // Specify the size (in sp) of the title text
                                .descriptionTextSize(15)
                                .descriptionTextColor(R.color.entry_field)
                                .drawShadow(true)                   // Whether to draw a drop shadow or not
                                .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true)                   // Whether to tint the target view's color
                                .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                                .outerCircleColor(R.color.color_primary))
                .listener(
                        new TapTargetSequence.Listener() {
                            @Override
                            public void onSequenceFinish() {

                                // Repeats the clear done at bind time, then tells the user the
                                // tour is over.
                                sessionAnim.setFirstTimeDashboard(false);
                                Toast.makeText(context, " You are ready to go !", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                            }

                            @Override
                            public void onSequenceCanceled(TapTarget lastTarget) {
                            }
                        }).start();
    }

    @Override
    public int getItemCount() {

        return dataAdapters.size();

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
