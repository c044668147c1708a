package com.velleren.judicial.listener;

import java.io.File;

/**
 * File read/write callbacks; each progress report carries the file, the bytes per second, an int
 * progress and the bytes written so far.
 */
public interface ReadISToFileListener {

    /**
     * 读写文件的过程
     */
    void updateRWProgress(File file,long currentSpeed, int progress, long currentSize);

    /**
     * 读写完毕后的回调
     */
    void rwComplete(File file);
    /**
     * 读写出错的回调
     */
    void rwError(Throwable throwable);

}
