// Stand-in for wildma PictureSelector (not served): the folder of its picture copies, and their cleanup.
package com.wildma.pictureselector;

import android.content.Context;

import java.io.File;

public class FileUtils {
    static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "pictureselector");
        dir.mkdirs();
        return dir;
    }

    public static void deleteAllCacheImage(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
