package com.obdetec.gsmartmanage;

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
import com.obdetec.gsmartmanage.CT.CategoryItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds CategoryItem items to dashboard_card views. The list is held by reference, so changes made to it need
 * a notify call before they are shown.
 */
public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {
    List<CategoryItem> dataAdapters;
    ImageLoader imageLoader;
    Context context;

    public DashboardAdapter(List<CategoryItem> getDataAdapter, Context context) {

        super();

        this.dataAdapters = getDataAdapter;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_card, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        CategoryItem dataAdapterOBJ = dataAdapters.get(position);

        imageLoader = I.getInstance(context).getImageLoader();

        // Loading image using Picasso Library.
        Picasso.with(context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(android.R.drawable.ic_dialog_alert)
                .into(Viewholder.VollyImageView);


        // String.valueOf makes this set text; an int passed straight to setText would be read as a
        // string resource id.
        Viewholder.count.setText(String.valueOf(dataAdapterOBJ.getTotalCount()));

        Viewholder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle());

        // The tap-target tour starts every time position 0 is bound, including after scrolling
        // back to it.
        if(position == 0) {
            tapview(Viewholder);
        }

    }

    private void tapview(ViewHolder Viewholder) {
        // context must be an Activity or this cast throws ClassCastException; Dashboard passes
        // getActivity().
        new TapTargetSequence((Activity) context)
                .targets(
                        TapTarget.forView(Viewholder.VollyImageView, "Category List", "Click for more details.")
                                .targetCircleColor(R.color.color_primary)         // Specify a color for the target circle
                                .titleTextColor(R.color.entry_field)            // Specify the color of the title text
                                .titleTextSize(25)                  // Specify the size (in sp) of the title text
                                .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                                .descriptionTextColor(R.color.entry_field)  // Specify the color of the description text
                                .drawShadow(true)                   // Whether to draw a drop shadow or not
                                .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true)                   // Whether to tint the target view's color
                                .transparentTarget(true)            // Specify whether the target is transparent (displays the content underneath)
                                .outerCircleColor(R.color.color_primary)
                )

                .listener(new TapTargetSequence.Listener() {
                    // This listener will tell us when interesting(tm) events happen in regards
                    // to the sequence
                    @Override
                    public void onSequenceFinish() {
                        // Shown only when the user finishes the tour. Cancelling it shows nothing.
                        Toast.makeText(context, " You are ready to go !", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                    }

                    @Override
                    public void onSequenceCanceled(TapTarget lastTarget) {
                        // You have canceled the sequence
                    }
                }).start();
    }

    @Override
    public int getItemCount() {

        return dataAdapters.size();
    }

    /**
     * Views are looked up once per inflated card and reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ImageTitleTextView;
        public TextView count;
        public TextView description;
        public ImageView VollyImageView;

        public View devider;

        public ViewHolder(View itemView) {
            super(itemView);

            ImageTitleTextView = itemView.findViewById(R.id.titlecatnamepost);
            count = itemView.findViewById(R.id.catTotalCount);

            VollyImageView = itemView.findViewById(R.id.VollyNetworkImageViewcatpost);
        }
    }
}
