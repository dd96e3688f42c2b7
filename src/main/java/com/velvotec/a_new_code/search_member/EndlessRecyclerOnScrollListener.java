package com.velvotec.a_new_code.search_member;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page when the user scrolls within visibleThreshold items of the end; needs a
 * LinearLayoutManager.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = "EndlessRecyclerOnScrollListener";

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
    int firstVisibleItem, visibleItemCount, totalItemCount;

    private int current_page = 1;

    private final LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager)
    {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Log.i(TAG, "onScrollStateChanged: " + newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {

        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // A load counts as finished once the adapter holds more items than before; until then no
        // new page is requested.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }


        Log.i("onRefreshing","onReset :"+onReset());


        // onReset is polled on every scroll event; true restarts paging at page 1 and blocks
        // loading until the item count grows.
        if (onReset()) {
            current_page = 1;
            previousTotal = 0;
            loading = true;
        }

        // Example: 40 items, 10 visible, first visible 26: 40 - 10 = 30 <= 26 + 5 = 31, so the
        // next page is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached
            current_page++;
            onLoadMore(current_page);
            // Set right after the request so it fires at most once per load.
            loading = true;
            Log.i("onRefreshing","current_page :"+current_page);

        }
    }

    public abstract void onLoadMore(int current_page);
    public abstract boolean onReset();




}
