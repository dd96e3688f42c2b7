/*
 * Feeds a ListView from a list of SpinnerItem, inflating one countries_model row per item and
 * showing the item's name beside a check image. The list is held by reference, so a caller that
 * flips an item's checked flag and then has the list redraw gets the mark updated in that row.
 */
package com.velvotec.CountriesListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvotec.R;
import com.velvotec.SpinnerListview.SpinnerItem;

import java.util.ArrayList;

/**
 * Rows of names, each with its check mark shown only while the item is checked.
 */
public class CountriesAdapter extends BaseAdapter {
    Context c;
    ArrayList<SpinnerItem> items;

    public CountriesAdapter(Context c, ArrayList<SpinnerItem> items) {
        this.c = c;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain row positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is; only a null view is inflated, with attachToRoot false
        // because the ListView attaches the row itself.
        if (view == null)
            view = LayoutInflater.from(c).inflate(R.layout.countries_model, parent, false);
        CountriesHolder holder = new CountriesHolder(view);
        holder.nameTxt.setText(items.get(position).getName());
        // GONE rather than INVISIBLE, so an unchecked row keeps no empty space for the mark.
        holder.img.setVisibility(items.get(position).isChecked() ? View.VISIBLE : View.GONE);
        return view;
    }
}
