/*
 * Issues the getForgetPwClassify and getCaptchaClassify requests. Unlike the other models here,
 * neither takes a classify string, and each composes its apiService() call with
 * RxTransformer.switchSchedulers(this) before subscribing the caller's RxObservable.
 */
package com.velleren.judicial.mvp.model;

import com.velleren.judicial.mvp.base.BaseModel;
import com.velleren.judicial.utils.rxhelper.RxObservable;
import com.velleren.judicial.utils.rxhelper.RxTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class MModifyImpl extends BaseModel {


    /**
     * 获取忘记密码信息
     */
    public void getForgetPwInfo(RxObservable observable, Map<String, String> map) {
        apiService().getForgetPwClassify(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


    /**
     * 获取验证码数据
     */
    public void getCaptcha(RxObservable observable, RequestBody requestBody) {
        // This request takes a prebuilt RequestBody instead of a string map, so the caller must
        // encode the body itself.
        apiService().getCaptchaClassify(requestBody)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
