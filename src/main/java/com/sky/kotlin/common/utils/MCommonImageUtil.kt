/*
 * Loads images into views and turns files or URLs into Bitmaps. displayWithGlide hands the URL to
 * Glide, which loads asynchronously into the view. compressImage reads the source's dimensions
 * first, picks a sample size from them, then decodes and writes a smaller JPEG. fileToBitmap and
 * urlToBitmap decode directly and return null on failure, and no state is shared between the
 * methods.
 */
package com.sky.kotlin.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

object MCommonImageUtil {

    /**
     * Crops the image to fill the view; the placeholder shows while loading, and errorResId
     * replaces it if the load fails.
     */
    fun displayWithGlide(context: Context, imageView: ImageView, imageUrl: String, errorResId: Int, placeholderResId: Int) {
        Glide.with(context)
                .load(imageUrl)
                .centerCrop()
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(imageView)
    }

    fun compressImage(srcImagePath: String, desImagePath: String, desImageWidth: Int, desImageHeight: Int) {
        var fileOutputStream: FileOutputStream? = null
        try {
            val options = BitmapFactory.Options()
            // 不加载bitmap到内存中
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(srcImagePath, options)
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // Each ratio stays 0 when the source already fits that dimension. Example: 4000x3000
            // into 1000x1000 gives rateWidth 4 and rateHeight 3, so the larger, 4, is used; a
            // 500x400 source gives 0 and 0, which is clamped to 1 below, so it is decoded at full
            // size.
            var rateWidth = 0
            var rateHeight = 0
            // 缩放图片
            if (outWidth > desImageWidth) {
                rateWidth = outWidth / desImageWidth
            }
            if (outHeight > desImageHeight) {
                rateHeight = outHeight / desImageHeight
            }
            // 缩放比率@see BitmapFactory.Options.inSampleSize
            var rate = if (rateWidth > rateHeight) rateWidth else rateHeight
            rate = if (rate < 1) 1 else rate
            options.inSampleSize = if (rate >= 1) rate else 1
            // 重新加载bitmap到内存中
            options.inJustDecodeBounds = false
            // 根据缩放比率加载bitmap到内存中
            val bitmap = BitmapFactory.decodeFile(srcImagePath, options) ?: return
            // bitmap的宽高为（outWidth / rate）x (outHeight / rate)
            fileOutputStream = FileOutputStream(desImagePath)
            // Always written as JPEG at full quality, whatever the source format; if the second
            // decode returned null, the method has already returned and no output file is created.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    fun fileToBitmap(imageFilePath: String): Bitmap? {
        return BitmapFactory.decodeFile(imageFilePath)
    }

    /**
     * Blocks on network I/O on the calling thread; any failure, including Android refusing network
     * access on the main thread, is printed and yields null.
     */
    fun urlToBitmap(imageUrl: String): Bitmap? {
        var bitmap: Bitmap?
        var inputStream: InputStream? = null
        bitmap = null
        try {
            val url = URL(imageUrl)
            val urlConn = url.openConnection()
            urlConn?.connect()
            inputStream = urlConn?.getInputStream()
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return bitmap
    }

}
