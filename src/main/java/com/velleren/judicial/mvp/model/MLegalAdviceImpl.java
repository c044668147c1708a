/*
 * Requests unit information for a list. The map and classify string go to
 * apiService().getLegalUnitInfoClassify, the call is composed with
 * RxTransformer.switchSchedulers(this), and the caller's RxObservable receives the outcome.
 */
package com.velleren.judicial.mvp.model;

import com.velleren.judicial.mvp.base.BaseModel;
import com.velleren.judicial.utils.rxhelper.RxObservable;
import com.velleren.judicial.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 法律信息列表model层控制类
 */
public class MLegalAdviceImpl extends BaseModel {

    public void getUnitInfo(RxObservable observable, Map<String, String> map,String classify) {
        apiService().getLegalUnitInfoClassify(map,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
