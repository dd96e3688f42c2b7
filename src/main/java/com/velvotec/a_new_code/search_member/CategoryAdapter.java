/*
 * Shows each category as a header row with a nested ListView of its subcategories, and
 * CategoryDialog takes it as its list adapter. Data comes only from setCategories, and every
 * getView call builds a new inner adapter for that row's subcategories.
 */
package com.velvotec.a_new_code.search_member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvotec.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter<C> extends ArrayAdapter<CategoryModel> {

    private Context mContext;
    private List<CategoryModel> categories;

    public CategoryAdapter(@NonNull Context context) {
        // Layout resource 0 and an empty base list: rows are inflated in getView, and the count
        // comes from categories rather than from ArrayAdapter's own storage.
        super(context, 0);
        mContext = context;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show only after another
     * notifyDataSetChanged.
     */
    public void setCategories(List<CategoryModel> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 until setCategories is called, which lets the adapter be attached before data
        // arrives.
        return categories == null ? 0 : categories.size();
    }

    @Override

    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_model2, parent, false);
        }

        CategoryModel category = categories.get(position);
        TextView NameTextView = convertView.findViewById(R.id.spinner_header);
        NameTextView.setText(category.name);

        // A fresh nested adapter is built on every bind, and the nested ListView shows all of that
        // category's subCategories.
        SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(mContext, category.subCategories);
        ListView listView = convertView.findViewById(R.id.spiner_sub_listview);
        listView.setAdapter(subCategoryAdapter);
        return convertView;
    }

    /**
     * Inner, non-static class, so it can reach the outer mContext, which it uses in place of its
     * own context argument.
     */
    class SubCategoryAdapter extends ArrayAdapter<CategoryModel.SubCategory> {

        private List<CategoryModel.SubCategory> subCategory;

        public SubCategoryAdapter(@NonNull Context context, ArrayList<CategoryModel.SubCategory> subCategories) {
            super(mContext, 0, subCategories);
            subCategory = subCategories;
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.drop_down_list_item, parent, false);
            }
            CategoryModel.SubCategory category = subCategory.get(position);
            TextView subName = convertView.findViewById(R.id.drop_down_item_text);
            subName.setText(category.name);
            return convertView;
        }
    }
}
