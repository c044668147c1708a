/*
 * Request callbacks: show or hide a loading message, then success JSON or an error message.
 */
package com.velleren.judicial.listener;

public interface OpenXYRecordingListener {

    /**
     * 请求成功后返回的信息
     */
    void reqSuccess(String jsonStr);

    /**
     * 加载信息
     */
    void showDialog(String msg);
    /**
     * 隐藏加载信息
     */
    void hideDialog();

    /**
     * 请求出错
     */
    void reqError(String msg);
}
