/*
 * Feeds a spinner or list either from a flat list of SpinnerItem objects or from
 * SpinnerCollectionItem groups, chosen by the mode field p: the two-argument constructor sets p to
 * -1 for groups, and the three-argument one takes p from the caller. getCount, getItem and getView
 * switch on p, and in group mode each row shows the group's head item. The selection readers and
 * both setSelection overloads work on the flat list, getCollectionSelectedItems works on the
 * groups, and all of them read or write the checked flags stored on the items themselves.
 */
package com.velvotec.SpinnerListview;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotec.R;
import com.velvotec.myListview.PicassoClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

//Adapter
public class SpinnerAdapter extends BaseAdapter {
    private final static String debugTag = "SpinnerAdapter";
    /****** Declare Members *********/
    private LayoutInflater inflater;
    private Context c;
    /**
     * Starts empty; the group constructor leaves it so, and the flat-list selection methods then
     * return empty results.
     */
    private ArrayList<SpinnerItem> dataCollection = new ArrayList<>();
    /**
     * Starts empty; the flat-list constructor leaves it so, and getCollectionSelectedItems then
     * returns an empty list.
     */
    private ArrayList<SpinnerCollectionItem> dCollection = new ArrayList<>();
    /**
     * Display mode: -1 means groups, 1 also shows each item's code and image, and any other value
     * shows only the name.
     */
    private int p;

    public SpinnerAdapter(Context c, ArrayList<SpinnerItem> dataCollection, int p) {
        this.c = c;
        this.dataCollection = dataCollection;
        this.p=p;
    }

    public SpinnerAdapter(Context c, ArrayList<SpinnerCollectionItem> dCollection) {
        this.c = c;
        this.dCollection =dCollection;
        this.p=-1;
    }



    public static class SpinnerHolder {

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
     * Logs the mode and the group count on every call, then counts groups when p is -1 and flat
     * items otherwise.
     */
    public int getCount() {
        Log.i(debugTag,p+"p");
        Log.i(debugTag,dCollection.size()+"p");
        if(p==-1) {
            return dCollection.size();
        }
        else{
            return dataCollection.size();
        }

    }

    public Object getItem(int position) {
        if(p==-1) {
            return dCollection.get(position);
        }
        else{
            return dataCollection.get(position);
        }
    }

    /**
     * The position doubles as the id.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater==null) {
            inflater = (LayoutInflater) c
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View row = convertView;
        // Rows are recycled here, so every visibility and background change below is set on each
        // call, not only when the row is new.
        if (row==null) {
            row = inflater.inflate(R.layout.spinner_model, parent, false);
        }
        // A new holder is built on each call, looking the child views up again.
        SpinnerHolder holder = new SpinnerHolder(row);

        // In group mode only the head item of each group is drawn; its subitems are not rows of
        // this adapter.
        SpinnerItem item = p==-1 ? dCollection.get(position).getHeadItem() : dataCollection.get(position);
        holder.nameTxt.setText(item.getName());
        holder.img.setVisibility(View.GONE);

        // Mode 1 shows the code and loads the image from the item's url through PicassoClient; the
        // image becomes visible only for a non-empty url, so a null or "" url leaves it GONE from
        // the line above.
        if(p==1) {
            holder.codeTxt.setText(dataCollection.get(position).getCode());
            String url = dataCollection.get(position).getUrl();
            PicassoClient.downloadImage(c, url, holder.img);
            if (url != null && url.length() > 0)
                holder.img.setVisibility(View.VISIBLE);
        }else{
            // Other modes hide the code but keep its space.
            holder.codeTxt.setVisibility(View.INVISIBLE);
            holder.img.setVisibility(View.GONE);
        }

        // The background is set in both cases because a recycled row may still carry the previous
        // item's colour.
        if(item.getChecked())
        holder.layout.setBackgroundColor(Color.parseColor("#DDDDDD"));
        else
        holder.layout.setBackgroundColor(Color.WHITE);

        return row;
    }
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
    /**
     * Names of checked flat items in list order; empty in group mode.
     */
    public List<String> getSelectedStrings() {
        List<String> selectedStrings =new LinkedList<>();
        for (int i = 0; i<dataCollection.size();i++){
            if(dataCollection.get(i).getChecked()){
                selectedStrings.add(dataCollection.get(i).getName());
            }
        }
        return selectedStrings;
    }
    public List<String> getSelectedCodeStrings() {
        List<String> selectedStrings =new LinkedList<>();
        for (int i = 0; i<dataCollection.size();i++){
            if(dataCollection.get(i).getChecked()){
                selectedStrings.add(dataCollection.get(i).getCode());
            }
        }
        return selectedStrings;
    }
    /**
     * Code of the last checked item, or an empty string when none is checked; with several checked
     * only the last one counts.
     */
    public String getSelectedCode() {
        String selectedString ="";
        for (int i = 0; i<dataCollection.size();i++){
            if(dataCollection.get(i).getChecked()){
                selectedString= dataCollection.get(i).getCode();
            }
        }
        return selectedString;
    }
    /**
     * Last checked flat item, or a new empty SpinnerItem, not null, when none is checked.
     */
    public SpinnerItem getSelectedItem(){

        SpinnerItem newSpinnerItem=new SpinnerItem();
        for (int i=0;i<dataCollection.size();i++){
            if(dataCollection.get(i).getChecked()){
                newSpinnerItem = dataCollection.get(i);
            }
        }
        return newSpinnerItem;



    }
    public ArrayList<SpinnerItem> getSelectedItems(){

        ArrayList<SpinnerItem> selectedItems =new ArrayList<>();
        for (int i=0;i<dataCollection.size();i++){
            if(dataCollection.get(i).getChecked()){
                selectedItems.add(dataCollection.get(i));
            }
        }
        return selectedItems;



    }
    /**
     * Builds new groups holding only the checked subitems: a group with subitems a1 (checked) and
     * a2 yields a group with the same head item and [a1], and a group with nothing checked is left
     * out. The head item object is shared with the source group, and the source groups are not
     * changed.
     */
    public ArrayList<SpinnerCollectionItem> getCollectionSelectedItems(){

        ArrayList<SpinnerCollectionItem> selectedItems =new ArrayList<>();

        for (int i=0;i<dCollection.size();i++){
            SpinnerItem headItem=dCollection.get(i).getHeadItem();
            ArrayList<SpinnerItem> subItem=dCollection.get(i).getSubItem();
            ArrayList<SpinnerItem> subselectedItems =new ArrayList<>();
            for (int j=0;j<subItem.size();j++){
                if(subItem.get(j).getChecked()){
                    subselectedItems.add(subItem.get(j));
                }
            }
            if(subselectedItems.size()>0) {
                SpinnerCollectionItem newSpinnerCollectionItem = new SpinnerCollectionItem();
                newSpinnerCollectionItem.setHeadItem(headItem);
                newSpinnerCollectionItem.setSubItem(subselectedItems);
                selectedItems.add(newSpinnerCollectionItem);
            }
        }


        return selectedItems;



    }
    /**
     * Maps each checked item's name to its code; two checked items with the same name keep only
     * the later item's code.
     */
    public HashMap<String, String> getSelectedString() {
        HashMap<String, String> selectedStrings =new HashMap<>();
        for (int i = 0; i<dataCollection.size();i++){
            if(dataCollection.get(i).getChecked()){
                selectedStrings.put(dataCollection.get(i).getName(),dataCollection.get(i).getCode());
            }
        }
        return selectedStrings;
    }
    /**
     * Unchecks everything, then checks every item whose name equals val, so all items sharing that
     * name are checked, and a val that matches nothing, or null, leaves nothing checked.
     */
    public void setSelection(String val){

        for (int i=0;i<dataCollection.size();i++) {

            dataCollection.get(i).setChecked(false);
        }

        for (int i=0;i<dataCollection.size();i++) {
                if (dataCollection.get(i).getName().equals(val)) {
                    dataCollection.get(i).setChecked(true);
                }
        }




    }
    /**
     * Clears all flags, then checks each item whose id equals the id of any item passed in; rows
     * redraw only when getView runs again.
     */
    public void setSelection(ArrayList<SpinnerItem> selectedItems){

        for (int i=0;i<dataCollection.size();i++) {

            dataCollection.get(i).setChecked(false);
        }

        for (int i=0;i<dataCollection.size();i++) {
            for (int j=0;j<selectedItems.size();j++) {
                if (dataCollection.get(i).getId().equals(selectedItems.get(j).getId())) {
                    dataCollection.get(i).setChecked(true);
                }
            }
        }




    }


}
