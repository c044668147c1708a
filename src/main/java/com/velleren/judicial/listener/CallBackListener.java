/*
 * Generic result callback passing a string tag with an untyped payload.
 */
package com.velleren.judicial.listener;

public interface CallBackListener {

    /**
     * 返回回调结果
     */
     void callBackResult(String tag,Object msg);
}
