/*
 * Renders a list of SpinnerItem objects as rows for an AdapterView, drawing header entries with
 * one layout and selectable entries with another, and lets callers read and set which entries are
 * checked. The checked flag lives on the SpinnerItem objects in the list passed to the
 * constructor, so getView, getSelectedItem, getSelectedItems and setSelection all read and write
 * that same shared state. setSelection changes only the flags; rows show the new state once
 * getView runs again, for example after notifyDataSetChanged. setIsJustInterested turns on an
 * extra greying rule that getView applies on its next pass.
 */
package com.velvotec.SpinnerListview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotec.R;

import java.util.ArrayList;

//Adapter
public class CoimexSpinnerAdapter extends BaseAdapter {

    /****** Declare Members *********/
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<SpinnerItem> listItemArrayList;
    /**
     * When true, getView greys the names of items whose getIsInterested is false, on top of the
     * greying for unavailable items.
     */
    private Boolean isJustInterested =false;


    /**
     * The list is kept by reference and not copied, so checked flags changed here are seen by
     * whoever built the list, and the other way round.
     */
    public CoimexSpinnerAdapter(Context context, ArrayList<SpinnerItem> arraylist) {
        this.context = context;
        this.listItemArrayList =arraylist;
    }

    /**
     * Looks up the four child views of a spinner_model row so getView can fill them.
     */
    public class SpinnerHolder {

        TextView nameTxt;
        TextView codeTxt;
        FrameLayout layout;
        ImageView img;

        SpinnerHolder(View view) {
            nameTxt = view.findViewById(R.id.spinner_name);
            codeTxt = view.findViewById(R.id.spinner_code);
            layout = view.findViewById(R.id.spinner_lyout);
            img = view.findViewById(R.id.spinner_flag);
        }
    }


    /**
     * Reports one view type per item, and getItemViewType returns the position itself, so every
     * position has its own type; with 5 items the types are 0 to 4 and the view recycler only
     * pairs a scrap row with the same position.
     */
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public int getCount() {
        return listItemArrayList.size();
    }

    public Object getItem(int position) {
        return listItemArrayList.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder vh;
        if (inflater==null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        vh = new ViewHolder();

        // Headers and normal items use different layouts; each branch inflates a new row, so
        // convertView is not reused and no earlier colour or visibility needs resetting.
        if(listItemArrayList.get(position).isHeader()){
            // Header rows hold only a label, kept in a ViewHolder set as the row's tag.
            row = inflater.inflate(R.layout.spinner_header_model, null, true);
            vh.tvLabel = row.findViewById(R.id.tvVehicle);
            row.setTag(vh);
            vh.tvLabel.setText(listItemArrayList.get(position).getName());
        }else{
            row = inflater.inflate(R.layout.spinner_model, null, true);
            SpinnerHolder holder = new SpinnerHolder(row);

            holder.nameTxt.setText(listItemArrayList.get(position).getName());
            holder.img.setVisibility(View.GONE);


            // The code text stays hidden but keeps its space (INVISIBLE), while the flag image is
            // taken out of the layout (GONE).
            holder.codeTxt.setVisibility(View.INVISIBLE);
            holder.img.setVisibility(View.GONE);

            // Checked items get a light grey background, others white.
            if(listItemArrayList.get(position).getChecked()) {
                holder.layout.setBackgroundColor(Color.parseColor("#DDDDDD"));
            }else{
                holder.layout.setBackgroundColor(Color.WHITE);
            }
            // Unavailable items get grey text; the interested rule below can grey the same row,
            // and neither rule sets a colour back, which the fresh inflate makes unnecessary.
            if(!listItemArrayList.get(position).isAvailable()){
                holder.nameTxt.setTextColor(Color.parseColor("#BABABA"));
            }
            if(isJustInterested && !listItemArrayList.get(position).getIsInterested()){
                holder.nameTxt.setTextColor(Color.parseColor("#BABABA"));
            }

        }
        return row;
    }
    /**
     * Returns the last checked non-header item in list order: with items 2 and 5 checked it
     * returns item 5, and with none checked it returns a new empty SpinnerItem rather than null.
     */
    public SpinnerItem getSelectedItem(){

        SpinnerItem newSpinnerItem=new SpinnerItem();
        for (int i=0;i<listItemArrayList.size();i++){
            if(listItemArrayList.get(i).getChecked()&&!listItemArrayList.get(i).isHeader()){
                newSpinnerItem = listItemArrayList.get(i);
            }
        }
        return newSpinnerItem;



    }
    /**
     * Collects every checked item in list order, skipping headers even when they are checked;
     * returns an empty list when none are.
     */
    public ArrayList<SpinnerItem> getSelectedItems(){

        ArrayList<SpinnerItem> selectedItems =new ArrayList<>();
        for (int i=0;i<listItemArrayList.size();i++){
            if(listItemArrayList.get(i).getChecked()&&!listItemArrayList.get(i).isHeader()){
                selectedItems.add(listItemArrayList.get(i));
            }
        }


        return selectedItems;



    }
    /**
     * First unchecks every item, then checks each list item whose id equals, by equals, the id of
     * any item passed in; ids not in the list are ignored and an empty argument leaves everything
     * unchecked.
     */
    public void setSelection(ArrayList<SpinnerItem> selectedItems){

        for (int i=0;i<listItemArrayList.size();i++) {

            listItemArrayList.get(i).setChecked(false);
        }

        for (int i=0;i<listItemArrayList.size();i++) {
            for (int j=0;j<selectedItems.size();j++) {
                if (listItemArrayList.get(i).getId().equals(selectedItems.get(j).getId())) {
                    listItemArrayList.get(i).setChecked(true);
                }
            }
        }




    }
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
    /**
     * Holder for header rows, holding only the label.
     */
    private class ViewHolder {
        TextView tvLabel;
    }

    /**
     * Only rows drawn after this call use the new value.
     */
    public void setIsJustInterested(boolean IsJustInterested) {
        isJustInterested = IsJustInterested;
    }
}
