/*
 * Supplies one ImageView per page to a ViewPager, treating the URL list followed by the Uri list
 * as one combined range of positions. The three-argument constructor does the work. The other two
 * constructors fill one list and leave the other empty, so each of those adapters draws every page
 * from a single source. Pages are created and removed on demand, and each page object is its
 * ImageView itself.
 */
package com.velvotec.domain.models;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velvotec.myListview.PicassoClient;

import java.util.ArrayList;

/**
 * Pages of photos: the uploaded photos by their URL first, then the picked images by their Uri.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<String> urls;
    private final ArrayList<Uri> uris;

    public ViewPagerAdapter(Context context, ArrayList<String> urls) {
        this(context, urls, new ArrayList<>());
    }

    /**
     * Pages only the given Uris; the URL list is empty.
     */
    public ViewPagerAdapter(Context context, ArrayList<Uri> uris, int position) {
        this(context, new ArrayList<>(), uris);
    }

    public ViewPagerAdapter(Context context, ArrayList<String> urls, ArrayList<Uri> uris) {
        this.context = context;
        this.urls = urls;
        this.uris = uris;
    }

    @Override
    public int getCount() {
        // For example, 2 URLs and 3 Uris give 5 pages.
        return urls.size() + uris.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView as the page object, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A position below urls.size() loads a URL through PicassoClient. Higher positions index
        // the Uri list after subtracting that size, so with 2 URLs, position 3 shows uris.get(1).
        if (position < urls.size()) PicassoClient.downloadImage(context, urls.get(position), imageView);
        else imageView.setImageURI(uris.get(position - urls.size()));
        // The view must be added to the container here, because PagerAdapter doesn't add it.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view added in instantiateItem so the pager doesn't keep pages it has
        // dropped.
        container.removeView((View) object);
    }
}
