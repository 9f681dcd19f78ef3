/*
 * Turns a list of IO items into list view rows, each showing the item's name and image. A row is
 * inflated once and then reused: the holder kept as the row's tag stores its text and image views,
 * so recycled rows skip the findViewById lookups.
 */
package com.obdetec.gsmartmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CA extends BaseAdapter {
    private LayoutInflater lInflater;
    private List<IO> listStorage;


    /**
     * Keeps the given list itself rather than a copy, so the adapter shows whatever that list
     * holds when rows are next drawn.
     */
    public CA(Context context, List<IO> customizedListView) {
        lInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listStorage = customizedListView;
    }
    @Override
    public int getCount() {
        return listStorage.size();
    }

    /**
     * Returns the position boxed as an Integer, not the IO item at that position.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = lInflater.inflate(R.layout.listview_with_text_image, parent, false);
            viewHolder.textInListView = convertView.findViewById(R.id.textView);
            viewHolder.imageInListView = convertView.findViewById(R.id.imageView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Populate the text and image for the current position.
        viewHolder.textInListView.setText(listStorage.get(position).getName());
        // The value from getImageId is passed to setImageResource, so it has to be a drawable
        // resource id.
        viewHolder.imageInListView.setImageResource(listStorage.get(position).getImageId());

        return convertView;
    }

    static class ViewHolder {
        TextView textInListView;
        ImageView imageInListView;
    }
}
