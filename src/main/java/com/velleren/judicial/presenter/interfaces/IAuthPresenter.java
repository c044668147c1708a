package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Auth calls take request headers as a string map; the OCR call takes the image as one multipart
 * part.
 */
public interface IAuthPresenter {
    /**
     * 查询用户认证信息
     * @param headers
     * @param userId
     */
    void authQueryUserInfo(Map<String, String> headers, String userId);

    /**
     * 更新用户认证信息
     * @param headers
     * @param bodyRequest
     */
    void authUpdateUserInfo(Map<String, String> headers, String bodyRequest);

    /**
     * 身份证识别
     * @param part
     */
    void authIDCardNoOCR(MultipartBody.Part part, String userId, int cardSurface);
}
