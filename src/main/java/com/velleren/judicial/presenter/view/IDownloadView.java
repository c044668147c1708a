package com.velleren.judicial.presenter.view;

import com.velleren.judicial.entity.DownloadInfoEntity;

import java.io.File;

/**
 * 定义下载视图的接口
 */
public interface IDownloadView extends IBaseView {

    /*更新进度*/
    void updateProgress(String tag, DownloadInfoEntity downloadInfoEntity);

    /*下载完成*/
    void downloadComplete(String tag, File file);

    /*处理错误*/
    void downloadError(String tag, Throwable ex);
}
