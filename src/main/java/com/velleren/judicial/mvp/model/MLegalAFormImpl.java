/*
 * Sends form data and single-file uploads to the API. Each method passes the caller's classify
 * string to an apiService() endpoint, composes the call with RxTransformer.switchSchedulers(this)
 * and subscribes the given RxObservable, so results reach the caller only through that callback.
 */
package com.velleren.judicial.mvp.model;

import com.velleren.judicial.mvp.base.BaseModel;
import com.velleren.judicial.utils.rxhelper.RxObservable;
import com.velleren.judicial.utils.rxhelper.RxTransformer;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * model层向p层对外接口
 */
public class MLegalAFormImpl extends BaseModel {

    public void legalYzApply(RxObservable observable, Map<String, String> map, String classify) {
        apiService().getLegalApplyClassify(map,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void legalUpload(RxObservable observable, MultipartBody.Part part, String classify) {
        apiService().getLegalAiUpLoadClassify(part,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
