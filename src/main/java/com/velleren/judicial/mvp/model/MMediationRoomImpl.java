/*
 * Loads a room list by passing the map and classify string to apiService().getRoomListClassify.
 * The call is composed with RxTransformer.switchSchedulers(this) and subscribed with the caller's
 * RxObservable, which alone sees success or failure.
 */
package com.velleren.judicial.mvp.model;

import com.velleren.judicial.mvp.base.BaseModel;
import com.velleren.judicial.utils.rxhelper.RxObservable;
import com.velleren.judicial.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 调解室列表Model
 */
public class MMediationRoomImpl extends BaseModel {

    public void getRoomList(RxObservable observable, Map<String, String> map,String classify) {
        apiService().getRoomListClassify(map,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
