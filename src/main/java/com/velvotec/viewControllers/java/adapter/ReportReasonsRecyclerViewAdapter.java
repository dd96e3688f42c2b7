/*
 * Lists report reasons as plain strings, one tappable row per reason. A tap hands the reason text
 * back through the callback, so the caller identifies the choice by its string, not by its index.
 * The list is kept by reference and is never changed here.
 */
package com.velvotec.viewControllers.java.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;

import java.util.ArrayList;

public class ReportReasonsRecyclerViewAdapter extends RecyclerView.Adapter<ReportReasonsRecyclerViewAdapter.ReasonsViewHolder> {

    private ArrayList<String> reasonsList;
    private Context context;
    private OnReportReasonClickListener callback;

    public ReportReasonsRecyclerViewAdapter(Context context, ArrayList<String> reasonsList,
                                            OnReportReasonClickListener callback) {

        this.context = context;
        this.reasonsList = reasonsList;
        this.callback = callback;

    }

    /**
     * Looks up the row container and title once per inflated row, and reuses them on every bind.
     */
    static class ReasonsViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout reasonItem;
        TextView reasonTitle;

        ReasonsViewHolder(@NonNull View itemView) {
            super(itemView);

            reasonItem = itemView.findViewById(R.id.reasonItem);
            reasonTitle = itemView.findViewById(R.id.reasonTitle);

        }
    }

    @NonNull
    @Override
    public ReasonsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report_reason, parent, false);

        return new ReasonsViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ReasonsViewHolder holder, int position) {

        String reason = reasonsList.get(position);
        // The reason string is shown as it is, so the text the user sees is the same value passed
        // to the callback.
        holder.reasonTitle.setText(reason);

        // The reason is read from the list at click time using the index captured at bind. Index
        // and text stay matched only while the caller leaves the list unchanged.
        holder.reasonItem.setOnClickListener(v -> callback.onReportReasonClicked(reasonsList.get(position)));

    }

    @Override
    public int getItemCount() {
        return reasonsList.size();
    }

    /**
     * Implemented by the screen to act on the reason the user chose.
     */
    public interface OnReportReasonClickListener {

        void onReportReasonClicked(String reason);

    }

}
