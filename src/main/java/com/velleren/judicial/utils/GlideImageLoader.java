/*
 * Supplies the nine-grid view's image loader through Glide: each call loads the URL into the
 * ImageView and shows a stub image while loading and an error image on failure. The second form
 * also decodes the image at the given width and height.
 */
package com.velleren.judicial.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.lwkandroid.widget.ninegridview.INineGridImageLoader;

public class GlideImageLoader implements INineGridImageLoader {

    @Override
    public void displayNineGridImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.module_common_icon_stub)
                        .error(R.mipmap.module_common_icon_error))
                .into(imageView);
    }

    @Override
    public void displayNineGridImage(Context context, String url, ImageView imageView, int w, int h) {
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .override(w, h)
                        .placeholder(R.mipmap.module_common_icon_stub)
                        .error(R.mipmap.module_common_icon_error))
                .into(imageView);
    }
}
