package com.velleren.judicial.listener;

import com.velleren.judicial.entity.DownloadInfoEntity;

import java.io.File;

/**
 * 下载的一些回调
 */
public interface CustomDownloadListener {

    /**
     * 下载过程中的进度回调
     */
    void updateProgress(DownloadInfoEntity downloadInfoEntity);
    /**
     * 下载完毕后的回调
     */
    void downloadComplete(File localFile);
    /**
     * 下载出错
     */
    void downloadError(Throwable throwable);

    /**
     * 下载目标文件
     */
    File getTargetFile();
}
