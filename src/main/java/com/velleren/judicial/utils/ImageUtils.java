/*
 * Decodes an image file scaled down towards a requested size. A bounds-only pass reads the
 * dimensions, calculateInSampleSize turns them into a subsampling factor, and a second pass
 * decodes the pixels.
 */
package com.velleren.judicial.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtils {

    /**
     * 根据路径，把原图压制成固定宽高图片
     */
    public static Bitmap getSmallBitmap(String path, int width, int height) {
        Bitmap smallBitmap = null;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            //先获取图片的宽高，不会加载图片
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this returns no bitmap and only fills outWidth and
            // outHeight for the sampling step.
            BitmapFactory.decodeFile(path, options);
            //设置像素点的储存格式
            options.inPreferredConfig = Bitmap.Config.RGB_565;//每个像素占两个字节
            //设置用于压缩得到的BItmap的宽和高
            options.inSampleSize = calculateInSampleSize(options, width, height);

            // Must be cleared, or the second decode would again return no pixels.
            options.inJustDecodeBounds = false;

            smallBitmap = BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the file can't be decoded or any step throws.
        return smallBitmap;
    }

    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // Example: a 4000x3000 image for 800x600 gives ratios 5 and 5, so 5. A 1000x500 image
            // for 400x400 gives 1 and 3, so 3.
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Choose the largest ratio as inSampleSize value, so that both
            // dimensions of the result fit within the requested size.
            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

}
