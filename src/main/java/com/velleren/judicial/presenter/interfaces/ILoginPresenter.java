package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * The SMS code call takes a prebuilt RequestBody; the other calls take plain string maps, and only
 * the last two also take headers.
 */
public interface ILoginPresenter {

    /**
     * 获取短信验证码
     * @param bodyRequest
     */
    void getSmsCode(RequestBody bodyRequest);

    /**
     * 验证短信验证码
     * @param bodyParams
     */
    void verification(Map<String, String> bodyParams);

    /**
     * 保存用户注册的信息
     * @param bodyParams
     */
    void registerUser(Map<String, String> bodyParams);

    /**
     * 登录接口
     * @param bodyParams
     */
    void loginAccount(Map<String, String> bodyParams);

    /**
     * 通过请求获取用户所有信息
     * @param headMap
     * @param userId
     */
    void reqUsersInfo(Map<String, String> headMap, String userId);

    /**
     * 更新用户经纬度信息
     */
    void updateUserXYEndPoint(Map<String, String> headers, String bodyRequest);
}
