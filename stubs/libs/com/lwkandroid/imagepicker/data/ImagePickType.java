// Stand-in for the lwkandroid ImagePicker library (not served): what the picker screen lets the user do.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    /** take one photo with the camera */
    ONLY_CAMERA,
    /** pick one image */
    SINGLE,
    /** pick up to maxNum images */
    MULTI
}
