/*
 * Shows person and company search results in a RecyclerView, one row per
 * SearchMemberCompanyResponseModel. The caller replaces the whole list with setListData and
 * registers a click listener. Each bind fills the row's image, shortened title and subtitles, a
 * Person or Company badge and a rating. It then stores the row's item in the row view's tag, so a
 * tap hands that item to the listener.
 */
package com.velvotec.a_new_code.search_member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.myListview.PicassoClient;

import java.util.ArrayList;
import java.util.List;

public class MemberCompanyListAdapter extends RecyclerView.Adapter<MemberCompanyListAdapter.MemberCompanyListViewHolder> {

    /**
     * The adapter owns this list and setListData refills it in place, so later edits to the
     * caller's list do not show until the next call.
     */
    private ArrayList<SearchMemberCompanyResponseModel> listData;
    private onItemClickListener listener;

    public MemberCompanyListAdapter() {
        listData = new ArrayList<>();
    }

    @NonNull
    @Override
    public MemberCompanyListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout and viewType is ignored. attachToRoot is false because
        // the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mixed_search_result_model, parent, false);
        return new MemberCompanyListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberCompanyListViewHolder holder, int position) {

        holder.bindTo(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    /**
     * This is a non-static inner class so bindTo can read the adapter's list and onClick can reach
     * its listener.
     */
    class MemberCompanyListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView image;
        private final TextView title;
        private final TextView itemSubtitle1;
        private final TextView itemSubtitle2;
        private final TextView itemType;
        private final RatingBar itemRating;
        private final TextView itemRateText;


        public MemberCompanyListViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            itemSubtitle1 = view.findViewById(R.id.subtitle1);
            itemSubtitle2 = view.findViewById(R.id.subtitle2);
            itemType = view.findViewById(R.id.type);
            itemRateText = view.findViewById(R.id.rateText);
            itemRating = view.findViewById(R.id.rateStar);
        }

        void bindTo(int position) {
            final SearchMemberCompanyResponseModel item = getListDataItem(position);

            // setup images
            if (item.photo != null && item.photo.size() > 0) {
                // Only the first photo is shown, with its dir appended to a fixed base URL.
                String url = "https://media.example/" + item.photo.get(0).getDir();
                PicassoClient.downloadImage(itemView.getContext(), url, image);
            } else {
                PicassoClient.downloadImage(itemView.getContext(), null, image);
            }

            // setup title or Unknown
            String strTitle = item.title;
            // An empty title shows "Unknown". A title longer than 20 characters keeps its first 20
            // plus "...", so a 25-character title becomes 23 characters.
            if (strTitle.isEmpty()) strTitle = "Unknown";
            else if (strTitle.length() > 20)
                strTitle = strTitle.substring(0, 20) + "...";
            title.setText(strTitle);

            // setup subtitle1
            if (item.subtitle != null) {
                // Only null hides this line, so an empty subtitle stays visible with no text. A
                // subtitle longer than 20 characters is cut the same way as the title.
                String subtitle = item.subtitle;
                if (subtitle.length() > 20) subtitle = subtitle.substring(0, 20) + "...";
                // Visibility is set in both branches because rows are recycled and may have been
                // hidden by an earlier item.
                itemSubtitle1.setVisibility(View.VISIBLE);
                itemSubtitle1.setText(subtitle);
            } else
                itemSubtitle1.setVisibility(View.GONE);

            // setup subtitle2
            if (item.subtitle2 != null && !item.subtitle2.isEmpty()) {
                String subtitle = item.subtitle2;
                // This subtitle is cut to 20 characters with no "..." added, and an empty value
                // hides it.
                if (subtitle.length() > 20) subtitle = subtitle.substring(0, 20);
                itemSubtitle2.setVisibility(View.VISIBLE);
                itemSubtitle2.setText(subtitle);
            } else
                itemSubtitle2.setVisibility(View.GONE);

            // setup type text and background
            int bg;
            String typeStr;
            // This matches "user" in any case, such as "User" or "USER". Every other type value is
            // shown as Company.
            if (item.type.equalsIgnoreCase("user")) {
                bg = R.drawable.rounded_rectangle_blue;
                typeStr = "Person";
            } else {
                bg = R.drawable.dark_rounded_bg;
                typeStr = "Company";
            }
            itemType.setText(typeStr);
            itemType.setBackgroundResource(bg);

            // setup review part
            if (item.rate >= 0) {
                // A rate of 0 or more shows both widgets. For example, rate 4 shows the text "4"
                // and passes 4 / 5 = 0.8 to setRating.
                itemRateText.setText(String.valueOf(item.rate));
                itemRating.setRating(item.rate / (float) 5);
                itemRateText.setVisibility(View.VISIBLE);
                itemRating.setVisibility(View.VISIBLE);

            } else {
                // INVISIBLE rather than GONE keeps the row's layout the same whether or not a rate
                // is shown.
                itemRateText.setVisibility(View.INVISIBLE);
                itemRating.setVisibility(View.INVISIBLE);
            }

            setOnItemClick(item);
        }

        private void setOnItemClick(SearchMemberCompanyResponseModel item) {
            // The tag is rewritten on each bind, so after recycling onClick reads the item now
            // shown, not the one first bound to this holder.
            itemView.setOnClickListener(this);
            itemView.setTag(item);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick((SearchMemberCompanyResponseModel) view.getTag());
        }
    }

    private SearchMemberCompanyResponseModel getListDataItem(int position) {
        return listData.get(position);
    }

    /**
     * Replaces all rows and redraws the whole list. An empty list leaves the adapter with no rows.
     */
    public void setListData(List<SearchMemberCompanyResponseModel> data) {
        listData.clear();
        listData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(SearchMemberCompanyResponseModel item);
    }
}
