/*
 * Fetches a detail record and its image and file attachments. Both methods pass the map and
 * classify string to apiService(), compose with RxTransformer.switchSchedulers(this) and subscribe
 * the caller's RxObservable.
 */
package com.velleren.judicial.mvp.model;

import com.velleren.judicial.mvp.base.BaseModel;
import com.velleren.judicial.utils.rxhelper.RxObservable;
import com.velleren.judicial.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 法律咨询详情model层控制类
 */
public class MLegalAdiDetailsImpl extends BaseModel {


    public void getLegalAdiInfo(RxObservable observable, Map<String, String> map,String classify) {
        apiService().getLegalAdiDetailClassify(map,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * No ordering with getLegalAdiInfo is enforced, and each request runs on its own subscription.
     */
    public void getImageAdFile(RxObservable observable, Map<String, String> map,String classify) {
        apiService().getImageAdFileClassify(map,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
