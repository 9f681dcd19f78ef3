/*
 * Binds a list of Product objects into tourg_recycle rows showing image, title, com text and
 * price. Each ViewHolder wires its delete icon once, when it is created, and reads the id and
 * title that the latest bind stored in it, so a recycled row acts on the product it currently
 * shows. Confirming the dialog hands that id to the ProductsFragment found in the activity's main
 * container.
 */
package com.obdetec.gsmartmanage.TO.G;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds Product objects into tourg_recycle rows. Each row has a delete icon that asks for confirmation,
 * has the shown ProductsFragment post the delete, and ProductsFragment removes the row once the server answers "success".
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so the row count follows it.
     */
    List<Product> dataAdapters;
    /**
     * Must be an AppCompatActivity whose main container holds a ProductsFragment, or the delete
     * confirmation ends in a ClassCastException.
     */
    Context context;

    public ProductAdapter(List<Product> getDataAdapter, Context context) {
        super();
        this.dataAdapters = getDataAdapter;
        this.context = context;
    }

    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.obdetec.gsmartmanage.R.layout.tourg_recycle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {
        Product dataAdapterOBJ = dataAdapters.get(position);
        // Shows the launcher icon while loading and the na drawable if loading fails.
        // skipMemoryCache keeps images out of Picasso's memory cache, so a rebound row loads its
        // image again.
        Picasso.with(context)
                .load(dataAdapterOBJ.getImageUrl())
                .placeholder(com.obdetec.gsmartmanage.R.mipmap.ic_launcher)
                .skipMemoryCache()
                .error(com.obdetec.gsmartmanage.R.drawable.na)
                .into(Viewholder.VollyImageView);
        Viewholder.ImageTitleTextView.setText(dataAdapterOBJ.getImageTitle());
        Viewholder.tourgcom.setText(dataAdapterOBJ.getCom());
        Viewholder.price.setText(dataAdapterOBJ.getPrice());
        // Stored on the holder because the click listener was set once in the constructor and must
        // read the current row's values at click time.
        Viewholder.id = dataAdapterOBJ.getId();
        Viewholder.title = dataAdapterOBJ.getImageTitle();
    }

    @Override
    public int getItemCount() {
        return dataAdapters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ImageTitleTextView;
        public TextView tourgcom;
        public TextView price;
        public ImageView VollyImageView;
        public ImageView imageView;
        private String id;
        private String title;

        public ViewHolder(View itemView) {
            super(itemView);
            // The delete icon's listener lives here rather than in onBindViewHolder, so it is
            // attached once per holder.
            imageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.delete);
            ImageTitleTextView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.tourgtitle);
            VollyImageView = itemView.findViewById(com.obdetec.gsmartmanage.R.id.VollyNetworkImageViewtourg);
            tourgcom = itemView.findViewById(com.obdetec.gsmartmanage.R.id.tourgcom);
            price = itemView.findViewById(com.obdetec.gsmartmanage.R.id.tourgprice);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The root view's context themes the dialog with AlertDialogTheme.
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getRootView().getContext(), com.obdetec.gsmartmanage.R.style.AlertDialogTheme);
                    builder.setIcon(17301659);
                    builder.setTitle(title);
                    builder.setMessage("Do you want to Delete?");

                    // YES passes the stored id and the literal "tourcar" to deleteProduct, and NO
                    // only dismisses.
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The list screen that shows this adapter posts the delete.
                            ((ProductsFragment) ((AppCompatActivity) context).getSupportFragmentManager()
                                    .findFragmentById(com.obdetec.gsmartmanage.R.id.main_fragment_container)).deleteProduct(id, "tourcar");
                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            });
        }
    }
}
