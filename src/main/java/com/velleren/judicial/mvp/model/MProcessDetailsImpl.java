/*
 * Runs the network calls behind a process-detail flow: fetching details and booking data,
 * uploading several files at once, updating a record and querying image attachments. Every method
 * forwards its arguments and classify string to an apiService() endpoint, composes the call with
 * RxTransformer.switchSchedulers(this) and subscribes the caller's RxObservable. No state is kept
 * between calls, so they may be made in any order.
 */
package com.velleren.judicial.mvp.model;

import com.velleren.judicial.mvp.base.BaseModel;
import com.velleren.judicial.utils.rxhelper.RxObservable;
import com.velleren.judicial.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 预约调解（流程细节）Model层方法
 */
public class MProcessDetailsImpl extends BaseModel {
    /**
     * 流程细节网络请求
     * @param observable
     * @param map
     */
    public void getProcessDetails(RxObservable observable, Map<String,String> map,String classify) {
        apiService().getProcessDClassify(map,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    /**
     * 获取预约数据
     * @param observable
     * @param map
     */
    public void getBespeakData(RxObservable observable, Map<String,String> map,String classify) {
        apiService().getBespeakDataClassify(map,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * 多文件网络请求
     * @param observable
     * @param part
     */
    public void getMultiUpload(RxObservable observable,List<MultipartBody.Part> part,String classify) {
        // The whole list of parts goes out in one request, so an empty list still sends a call.
        apiService().getMultiUploadClassify(part,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * update and query have the same map-plus-classify shape as the fetch methods. update targets
     * the reservation-update endpoint, and query targets the image-annex endpoint.
     */
    public void update(RxObservable observable, Map<String, String> map,String classify) {
        apiService().getReservationInfoUpdClassify(map,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void query(RxObservable observable, Map<String, String> map,String classify) {
        apiService().getImageAnnexClassify(map,classify)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
