/*
 * Gathers file helpers, reached through a lazily created singleton or statically. They build a
 * file in a directory, delete trees, recognise image names by extension, open a file in another
 * app through the FileProvider, and copy an input stream to disk with or without progress
 * callbacks. They also measure or empty the app's cache folders. Both stream copies call
 * createFile first and close the input stream in a finally block; the cache helpers walk
 * directories recursively and count a missing folder as empty.
 */
package com.velleren.judicial.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.velleren.judicial.listener.ReadISToFileListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers: create/delete files, write a stream to a file (with progress), open a file with
 * the viewer that handles its type, cache size and clearing.
 */
public class FileUtils {

    /** FileProvider authority declared in the manifest. */
    public static final String FILE_PROVIDER_AUTHORITY = "com.velleren.judicial.fileProvider";

    /**
     * Extensions, compared case-insensitively by isImageType.
     */
    private static final String[] IMAGE_TYPES = {"bmp", "jpg", "jpeg", "png", "tif", "gif", "pcx", "tga", "exif",
            "fpx", "svg", "psd", "cdr", "pcd", "dxf", "ufo", "eps", "ai", "raw", "wmf", "webp"};

    private FileUtils() {
    }

    private static class SingletonHolder {
        private static final FileUtils INSTANCE = new FileUtils();
    }

    public static FileUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Name of the file a path or URL points at: the text after the last '/'.
     */
    public static String getFileName(String path) {
        // Example: "docs/a/report.pdf" gives "report.pdf"; a path with no slash is returned whole,
        // and one ending in '/' gives an empty name.
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('/');
        return index >= 0 ? path.substring(index + 1) : path;
    }

    /**
     * Creates the directory and the (empty) file if they do not exist; null on failure.
     */
    public File createFile(String destDir, String fileName) {
        // An existing directory and file are reused untouched, so an existing file keeps its
        // content until a FileOutputStream opened on it truncates it.
        try {
            File dir = new File(destDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(destDir, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes a file, or everything inside a directory.
     */
    public void deleteFile(String filePath) {
        if (filePath == null) {
            return;
        }
        deleteFile(new File(filePath));
    }

    /**
     * A file is deleted directly; for a directory each child is emptied recursively and then
     * deleted, but the directory passed in is kept.
     */
    private void deleteFile(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteFile(child);
                child.delete();
            }
        }
    }

    public boolean isImageType(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        // Without a dot lastIndexOf is -1, so the whole name is compared: "png" alone counts as an
        // image, and "Scan.JPG" matches "jpg".
        String type = fileName.substring(fileName.lastIndexOf('.') + 1);
        for (String imageType : IMAGE_TYPES) {
            if (imageType.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the file with an app that views its MIME type (through the FileProvider).
     */
    public void openFile(Context context, File file) {
        if (file == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Uri uri;
            // From Android N a FileProvider content URI with a read grant is used; earlier
            // versions pass the plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, mimeType);
            context.startActivity(intent);
        } catch (Exception e) {
            // Both a missing viewer and a file outside the provider's configured paths end here,
            // with a toast.
            e.printStackTrace();
            ToastUtils.show("没有可以打开该文件的应用");
        }
    }

    /**
     * Copies the stream into destDir/fileName, reporting progress (file, bytes per second,
     * percent, bytes written) at most once a second and on completion.
     */
    public void readIsWriteToFile(InputStream inputStream, long totalSize, String destDir, String fileName,
                                  ReadISToFileListener listener) {
        byte[] buf = new byte[2048];
        FileOutputStream fos = null;
        try {
            // When createFile returns null, the FileOutputStream constructor throws and the
            // failure reaches rwError instead of rwComplete.
            File file = createFile(destDir, fileName);
            fos = new FileOutputStream(file);
            long total = 0;
            long lastTotal = 0;
            int lastPercent = -1;
            long start = System.currentTimeMillis();
            long lastReport = start;
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
                total += len;
                // With an unknown size (totalSize <= 0) percent stays 0; otherwise 5,000 of 10,000
                // bytes gives 50, capped at 100 if the stream runs longer than announced.
                int percent = totalSize > 0 ? (int) Math.min(100, total * 100 / totalSize) : 0;
                long now = System.currentTimeMillis();
                // Reports when a second has passed or 100% is reached, but with a known size only
                // when the percentage changed, so 100% is reported once. Example: 300,000 bytes in
                // 1,500 ms since the last report divide by 1 whole second, giving 300,000 bytes
                // per second.
                if ((now - lastReport >= 1000 || percent == 100) && (totalSize <= 0 || percent != lastPercent)) {
                    long seconds = Math.max(1, (now - lastReport) / 1000);
                    listener.updateRWProgress(file, (total - lastTotal) / seconds, percent, total);
                    lastTotal = total;
                    lastPercent = percent;
                    lastReport = now;
                }
            }
            fos.flush();
            listener.rwComplete(file);
        } catch (Exception e) {
            // Any failure inside the try goes to rwError, including an exception thrown by a
            // listener callback; close failures are only printed.
            listener.rwError(e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the stream into destDir/fileName and returns the file.
     */
    public File writeIsToFile(InputStream inputStream, String destDir, String fileName) throws IOException {
        File file = createFile(destDir, fileName);
        // Unlike readIsWriteToFile, a creation failure reaches the caller as an IOException naming
        // the path.
        if (file == null) {
            throw new IOException("无法创建文件:" + destDir + File.separator + fileName);
        }
        byte[] buf = new byte[2048];
        try (FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } finally {
            // The input stream is closed even when a write fails; try-with-resources closes the
            // output first.
            inputStream.close();
        }
        return file;
    }

    /**
     * Size of the internal and external cache folders, formatted.
     */
    public static String getTotalCacheSize(Context context) {
        // The external cache counts only while external storage is mounted; ByteUtils formats the
        // sum.
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return ByteUtils.getInstance().byteToString(size);
    }

    /**
     * Deletes the contents of the internal and external cache folders.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Depth-first: children go first, and the first failure stops the walk and returns false. The
     * folder itself is deleted last, because File.delete fails on a non-empty directory, so the
     * cache folder is removed too.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * A missing file counts as 0 bytes; a directory sums its entries recursively, and one that
     * cannot be listed (listFiles null) adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File item : files) {
                size += getFolderSize(item);
            }
        }
        return size;
    }
}
