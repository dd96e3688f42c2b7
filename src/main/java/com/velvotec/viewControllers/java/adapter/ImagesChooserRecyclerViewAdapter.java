/*
 * Displays the images a user has chosen. Each row has a badge showing whether the image is already
 * uploaded or comes from the gallery, plus a remove button. The owner supplies the list and a
 * listener, and can swap the list later through setPackageList, which redraws every row. Images
 * with a stored path are loaded over the network through PicassoClient; images without one are
 * shown from their local photo URI. Remove taps go back to the owner with the image and its index,
 * and the adapter never edits the list itself.
 */
package com.velvotec.viewControllers.java.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.domain.models.Image;
import com.velvotec.myListview.PicassoClient;

import java.util.List;

public class ImagesChooserRecyclerViewAdapter extends RecyclerView.Adapter<ImagesChooserRecyclerViewAdapter.ImagesViewHolder> {

    private List<Image> imagesList;
    private Context context;
    private OnImageItemUserInteractionListener listener;

    public ImagesChooserRecyclerViewAdapter(Context context, List<Image> imagesList,
                                            OnImageItemUserInteractionListener listener) {

        this.context = context;
        this.imagesList = imagesList;
        this.listener = listener;

    }

    /**
     * Keeps the given list by reference instead of copying it. notifyDataSetChanged rebinds every
     * row because no finer change information is available.
     */
    public void setPackageList(List<Image> imagesList) {
        this.imagesList = imagesList;
        notifyDataSetChanged();
    }


    static class ImagesViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout imageItem;
        ImageView image, remove, fromIcon;

        ImagesViewHolder(@NonNull View itemView) {
            super(itemView);

            imageItem = itemView.findViewById(R.id.imageItem);
            image = itemView.findViewById(R.id.image);
            remove = itemView.findViewById(R.id.remove);
            fromIcon = itemView.findViewById(R.id.fromIcon);

        }
    }


    @NonNull
    @Override
    public ImagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.choosed_image_model, parent, false);

        return new ImagesViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ImagesViewHolder holder, int position) {

        Image currentImage = imagesList.get(position);

        // Both branches set the badge, because holders are recycled and would otherwise keep the
        // previous row's icon.
        if (currentImage.isUploaded()) {
            holder.fromIcon.setImageResource(R.drawable.image_from_server);
        } else
            holder.fromIcon.setImageResource(R.drawable.image_from_gallery);

        // A non-empty dir marks an image with a server-side path. A null or empty dir falls back
        // to the local URI.
        if (currentImage.getDir() != null && !currentImage.getDir().isEmpty()) {

            // A dir that already holds the full media base address is used as it is. A bare
            // relative path gets that base prepended: a dir of "a/b.jpg" becomes the base followed
            // by "a/b.jpg".
            if (currentImage.getDir().contains("https://media.example/"))
                PicassoClient.downloadImage(context, currentImage.getDir(), holder.image);
            else {
                String imageAddress = "https://media.example/" + currentImage.getDir();
                PicassoClient.downloadImage(context, imageAddress, holder.image);
            }

        } else {
            holder.image.setImageURI(currentImage.getPhotoUri());
        }

        // The index is captured when the row is bound. After the owner removes an entry, the rows
        // below must be rebound before their captured indices match the list again.
        holder.remove.setOnClickListener(view -> {

            if (imagesList.get(position) != null) {

                listener.onRemoveButtonClicked(imagesList.get(position), position);

            }

        });

    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    /**
     * Implemented by the owner, which decides what removal means for its list and this adapter.
     */
    public interface OnImageItemUserInteractionListener {

        void onRemoveButtonClicked(Image image, int position);

    }
}
