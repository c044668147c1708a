package com.velleren.judicial.listener;

import java.io.File;

/**
 * File read/write callbacks; each progress report carries the file, its total size, an int
 * progress and a long size.
 */
public interface ReadISToFileListener {

    /**
     * 读写文件的过程
     */
    void updateRWProgress(File file,long totalSize, int progress, long size);

    /**
     * 读写完毕后的回调
     */
    void rwComplete(File file);
    /**
     * 读写出错的回调
     */
    void rwError(Throwable throwable);

}
