// Stand-in for the ShimmerRecyclerView library (no registry serves it): a plain RecyclerView, without the shimmer placeholder.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
