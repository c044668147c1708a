package com.velleren.judicial.presenter.interfaces;

/**
 * @description: 下载相关接口
 */
public interface IDownloadPresenter {
    /**
     * 下载文件 包括普通文件 图片等
     * @param url 下载地址
     * @param fileName 保存到本地的文件名称，注意最后要带文件类型后缀 eg： XXX.mp4
     * @param fileParent 下载路径下的文件夹名称
     * @param fileType 要下载的文件类型 eg：视频video 文件file 音频audio
     */
    void downloadFile(String url,String fileName,String fileParent,String fileType);
}
