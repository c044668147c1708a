/*
 * Notary-office presenter: each method builds one notary request through httpApi and passes the
 * caller's headers and data maps through unchanged. It hands the resulting observable to
 * addObjectObservable under a string tag equal to the method's own name. The view is attached once
 * in the constructor, so any of the query or order methods can be called right after construction.
 * The class has no fields, so no method keeps state between calls.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.INotaryPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

public class NotaryPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements INotaryPresenter {


    public NotaryPresenterImpl(CommonBaseView view) {
        attachView(view);//绑定view
    }

    @Override
    public void queryNotaryList(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("queryNotaryList", httpApi.queryNotaryList(headers, data));//添加observable到集合
    }

    @Override
    public void queryNotaryMenuList(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("queryNotaryMenuList", httpApi.queryNotaryMenuList(headers, data));//添加observable到集合
    }

    @Override
    public void queryNotaryAllBusinessType(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("queryNotaryAllBusinessType", httpApi.queryNotaryAllBusinessType(headers, data));//添加observable到集合
    }

    /**
     * The two arrays go to httpApi untouched and in the same order; the interface calls them
     * filePaths and fileTypes.
     */
    @Override
    public void addNotaryOrder(Map<String, String> headers, Map<String, Object> data, String[] dispute, String[] disputeFileTypes) {
        addObjectObservable("addNotaryOrder", httpApi.addNotaryOrder(headers, data, dispute, disputeFileTypes));//添加observable到集合
    }

    @Override
    public void updateNotaryOrder(Map<String, String> headers, Map<String, Object> data, String[] dispute, String[] disputeFileTypes) {
        addObjectObservable("updateNotaryOrder", httpApi.updateNotaryOrder(headers, data, dispute, disputeFileTypes));//添加observable到集合
    }

    /**
     * The tag follows the presenter method name, queryNotaryOrder, not the httpApi method
     * queryNotaryOrderList.
     */
    @Override
    public void queryNotaryOrder(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("queryNotaryOrder", httpApi.queryNotaryOrderList(headers, data));//添加observable到集合
    }

    @Override
    public void queryNotaryOrderDetail(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("queryNotaryOrderDetail", httpApi.queryNotaryOrderDetail(headers, data));//添加observable到集合
    }
}
