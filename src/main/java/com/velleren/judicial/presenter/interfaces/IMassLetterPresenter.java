package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

/**
 * One operation only: submitting feedback with caller-supplied headers and data.
 */
public interface IMassLetterPresenter {

    /**
     * @Description 意见反馈
     * @Param headers 请求头
     * @Param data 参数
     */
    void commitFeedBackMsg(Map<String, String> headers, Map<String, Object> data);
}
