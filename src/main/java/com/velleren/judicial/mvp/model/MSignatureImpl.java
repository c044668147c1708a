/*
 * Uploads one multipart part by passing it with the classify string to
 * apiService().getSignatureClassify, composing with RxTransformer.switchSchedulers(this) and
 * subscribing the caller's RxObservable.
 */
package com.velleren.judicial.mvp.model;

import com.velleren.judicial.mvp.base.BaseModel;
import com.velleren.judicial.utils.rxhelper.RxObservable;
import com.velleren.judicial.utils.rxhelper.RxTransformer;

import okhttp3.MultipartBody;

/**
 * 签字板Model实现类
 */
public class MSignatureImpl extends BaseModel {

    public void getSignatureInfo(RxObservable observable, MultipartBody.Part part,String classify) {
        apiService().getSignatureClassify(part,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
