/*
 * Shows the purchasable packages, one row each with a name, a description and a price. The
 * description is built from a string resource filled with posts per week and the maximum number of
 * interested categories. The owner can swap the data through setPackageList, which redraws every
 * row. Tapping a row passes that row's model to the listener, so the owner acts on the model
 * object rather than an index.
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
import com.velvotec.domain.models.PackageModel;

import java.util.List;

public class PackagesRecyclerViewAdapter extends RecyclerView.Adapter<PackagesRecyclerViewAdapter.PackagesViewHolder> {

    private List<PackageModel> packageList;
    private Context context;
    private OnPackageUserInteraction listener;

    public PackagesRecyclerViewAdapter(Context context, List<PackageModel> packageList, OnPackageUserInteraction listener) {

        this.context = context;
        this.packageList = packageList;
        this.listener = listener;

    }

    /**
     * Keeps the given list by reference. notifyDataSetChanged rebinds every row, so click handlers
     * pick up indices for the new list.
     */
    public void setPackageList(List<PackageModel> packageList) {
        this.packageList = packageList;
        notifyDataSetChanged();
    }


    public static class PackagesViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout packageItem;

        TextView packageName, packageDescription, packagePrice, packagePeriod;

        public PackagesViewHolder(@NonNull View itemView) {
            super(itemView);

            packageItem = itemView.findViewById(R.id.packageItem);
            packageName = itemView.findViewById(R.id.packageName);
            packageDescription = itemView.findViewById(R.id.packageDescription);
            packagePrice = itemView.findViewById(R.id.packagePrice);
            packagePeriod = itemView.findViewById(R.id.packagePeriod);

        }
    }

    @NonNull
    @Override
    public PackagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.package_model, parent, false);

        return new PackagesViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull PackagesViewHolder holder, int position) {

        PackageModel packageModel = packageList.get(position);

        String packageName = packageModel.getDsc();
        holder.packageName.setText(packageName);

        int postCount = packageModel.getPostPerWeek();
        int categoryCount = packageModel.getMaxInterestedCategory();

        // The resource takes two format arguments in this order. For example, postCount 5 and
        // categoryCount 3 fill its first and second placeholders, so the resource text must keep
        // that argument order.
        String packageDescription = context.getString(R.string.packageDescription, postCount, categoryCount);
        holder.packageDescription.setText(packageDescription);

        // The price is shown exactly as the model's string, with no currency or number formatting.
        String packagePrice = packageModel.getPrice();
        holder.packagePrice.setText(packagePrice);

        // The list is read at click time using the index captured at bind. Because setPackageList
        // rebinds every row, that index refers to the list current at the time of the tap.
        holder.packageItem.setOnClickListener(v -> {

            listener.onPackageItemClicked(packageList.get(position));

        });

    }

    @Override
    public int getItemCount() {
        return packageList.size();
    }

    public interface OnPackageUserInteraction {

        void onPackageItemClicked(PackageModel packageModel);

    }
}
