/*
 * Declares two void calls: a list request carrying header and body maps plus an isRefresh flag,
 * and an upload of multipart parts tied to a disputeId.
 */
package com.velleren.judicial.presenter.interfaces;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface IMediatePresenter {
    /**
     * 获取调解员信息列表
     */
    void reqMediateInfoList(Map<String, String> head, Map<String, Object> body, boolean isRefresh);

    /**
     * 上传图片到服务器
     */
    void uploadConciliatorSign(List<MultipartBody.Part> part, String disputeId);
}
