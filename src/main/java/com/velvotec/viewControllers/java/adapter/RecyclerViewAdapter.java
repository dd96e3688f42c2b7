/*
 * Shows a list of Employee entries, one row each with a name, a description and a circular photo
 * loaded from the entry's URL through PicassoClient. The list passed to the constructor is kept by
 * reference and is never changed here. A caller that edits it has to notify the adapter itself.
 */
package com.velvotec.viewControllers.java.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.velvotec.domain.models.Employee;
import com.velvotec.myListview.PicassoClient;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private static final String TAG = "RecyclerViewAdapter";

    /**
     * The constructor replaces this initial empty list with its argument. A null argument would
     * make getItemCount throw.
     */
    private ArrayList<Employee> mNames = new ArrayList<>();
    private Context mContext;

    public RecyclerViewAdapter(Context context, ArrayList<Employee> names) {
        mNames = names;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.employee_model, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Logs on every bind, which happens each time a row scrolls into view.
        Log.d(TAG, "onBindViewHolder: called.");

        holder.description.setText(mNames.get(position).getDescription());
        // The URL is passed unchanged, so each Employee must hold a complete address. Loading is
        // asynchronous and targets the holder's image view.
        PicassoClient.downloadImage(mContext,mNames.get(position).getUrl(),holder.img);
        holder.nameTxt.setText(mNames.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return mNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTxt;
        CircleImageView img;
        TextView description;


        public ViewHolder(View itemView) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.Employee_nameTxt);
            img = itemView.findViewById(R.id.employee_UserImage);
            description = itemView.findViewById(R.id.Employee_descriptionTxt);
        }

    }
}
