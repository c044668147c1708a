/*
 * Judicial-appraisal presenter: each method hands its headers and data maps straight to the
 * matching httpApi call. commitSfjdOrder also passes on its file paths and types. Each observable
 * goes to addObjectObservable under a tag equal to the method name. The view is attached in the
 * constructor, and the class holds no fields.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.ISfjdPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

/**
 * 司法鉴定相关接口
 */
public class SfjdPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements ISfjdPresenter {
    public SfjdPresenterImpl(CommonBaseView view) {
        attachView(view);//绑定view
    }

    @Override
    public void reqSfjdInstitutionList(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("reqSfjdInstitutionList", httpApi.reqSfjdInstitutionList(headers, data));//添加observable到集合

    }

    @Override
    public void reqSfjdPersonList(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("reqSfjdPersonList", httpApi.reqSfjdPersonList(headers, data));//添加observable到集合

    }

    /**
     * The path and type arrays are forwarded in the order given, with no length or null check made
     * here.
     */
    @Override
    public void commitSfjdOrder(Map<String, String> headers, Map<String, Object> data, String[] filePaths, String[] fileTypes) {
        addObjectObservable("commitSfjdOrder", httpApi.commitSfjdOrder(headers, data,filePaths, fileTypes));//添加observable到集合

    }

    @Override
    public void querySfjdOrderList(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("querySfjdOrderList", httpApi.querySfjdOrderList(headers, data));//添加observable到集合

    }

    @Override
    public void querySfjdOrderDetail(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("querySfjdOrderDetail", httpApi.querySfjdOrderDetail(headers, data));//添加observable到集合
    }
}
