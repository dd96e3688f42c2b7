// Stand-in for the Freshchat SDK (not served): the image loader the app hands to the SDK for conversation images.
package com.freshchat.consumer.sdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface FreshchatImageLoader {
    void load(Uri uri, ImageView imageView);

    Bitmap get(Uri uri);

    void fetch(Uri uri);
}
