package com.sky.kotlin.common.listener;

/**
 * 请求结果回调接口
 */
public interface ReqResultListener {
    /**
     * @param tag    结果标签
     * @param result 结果数据
     */
    void reqResult(String tag, Object result);
}
