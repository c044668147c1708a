// Stand-in for the lwkandroid ImagePicker library (not served): opens ImagePickerActivity, which lists
// the device's pictures (or takes a photo) and returns the chosen ImageBeans under INTENT_RESULT_DATA.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

public class ImagePicker {
    /** Extra of the result Intent: ArrayList of ImageBean. */
    public static final String INTENT_RESULT_DATA = "ImageBeans";

    /** The displayer of the screen being opened; it cannot travel in the Intent. */
    static IImagePickerDisplayer displayerInUse = new GlideImagePickerDisplayer();

    private ImagePickType pickType = ImagePickType.SINGLE;
    private int maxNum = 1;
    private boolean needCamera;
    private String cachePath;
    private IImagePickerDisplayer displayer;

    public ImagePicker pickType(ImagePickType type) {
        pickType = type;
        return this;
    }

    public ImagePicker maxNum(int num) {
        maxNum = num;
        return this;
    }

    public ImagePicker needCamera(boolean need) {
        needCamera = need;
        return this;
    }

    /** Folder where a photo taken with the camera is saved. */
    public ImagePicker cachePath(String path) {
        cachePath = path;
        return this;
    }

    public ImagePicker displayer(IImagePickerDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        displayerInUse = displayer != null ? displayer : new GlideImagePickerDisplayer();
        Intent intent = new Intent(activity, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_TYPE, pickType.name())
                .putExtra(ImagePickerActivity.EXTRA_MAX, maxNum)
                .putExtra(ImagePickerActivity.EXTRA_CAMERA, needCamera)
                .putExtra(ImagePickerActivity.EXTRA_CACHE, cachePath);
        activity.startActivityForResult(intent, requestCode);
    }
}
