package com.velvotec.ImgsRecycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter base for image rows. Only its holder is used so far: PhotoItemHolder extends it.
 */
public abstract class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
