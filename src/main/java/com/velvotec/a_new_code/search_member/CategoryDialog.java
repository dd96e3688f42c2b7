/*
 * Plain dialog whose content is a single list backed by the CategoryAdapter passed in. onCreate
 * inflates the view-binding layout and attaches that adapter, so categories set on the adapter
 * before or after showing appear in the list.
 */
package com.velvotec.a_new_code.search_member;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velvotec.databinding.CategoryDialogListViewBinding;

public class CategoryDialog extends Dialog {

    private CategoryAdapter<CategoryModel> categoryAdapter;
    private CategoryDialogListViewBinding binding;

    public CategoryDialog(@NonNull Context context, CategoryAdapter<CategoryModel> categoryAdapter) {
        super(context);
        this.categoryAdapter = categoryAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CategoryDialogListViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.categoryList.setAdapter(categoryAdapter);


    }
}
