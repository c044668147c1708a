/*
 * Supplies the image picker library with a Glide-based displayer. Both overloads load the file URL
 * as a bitmap resized to the given width and height, with automatic disk caching, into the target
 * view.
 */
package com.velleren.judicial.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

public class ImagePickerLoader implements IImagePickerDisplayer {

    @Override
    public void display(Context context, String fileUrl, ImageView imageView, int mWidth, int mHeight) {
        Glide.with(context).asBitmap().load(fileUrl).apply(new RequestOptions().override(mWidth, mHeight).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView);
    }

    @Override
    public void display(Context context, String fileUrl, ImageView imageView, int placeHolderResId, int errorResId, int mWidth, int mHeight) {
        // Same request as the first overload, plus placeholder and error drawables shown while
        // loading or on failure.
        Glide.with(context).asBitmap().load(fileUrl).apply(new RequestOptions().placeholder(placeHolderResId).error(errorResId).override(mWidth, mHeight).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView);

    }

}
