/*
 * Presenter for the list and detail requests of the Fzzf, Fzxc and Fkfw screens. Each method
 * passes one httpApi request to addObjectObservable under a tag matching its method name. List
 * calls take conditions and page options; detail calls take headers and params.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IFzzfPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

@SuppressWarnings("all")
public class FzzfPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IFzzfPresenter {

    public FzzfPresenterImpl(CommonBaseView uiView) {
        attachView(uiView);
    }

    @Override
    public void reqFzzfList(Map<String, String> conditions, Map<String, Object> pageOptions) {
        addObjectObservable("reqFzzfList", httpApi.reqFzzfList(conditions, pageOptions));
    }

    @Override
    public void reqFzzfDetail(Map<String, String> headers, Map<String, Object> params) {
        addObjectObservable("reqFzzfDetail", httpApi.reqFzzfDetail(headers, params));
    }

    @Override
    public void reqFzxcList(Map<String, String> conditions, Map<String, Object> pageOptions) {
        addObjectObservable("reqFzxcList", httpApi.reqFzxcList(conditions, pageOptions));
    }

    @Override
    public void reqFzxcDetail(Map<String, String> headers, Map<String, Object> params) {
        addObjectObservable("reqFzxcDetail", httpApi.reqFzxcDetail(headers, params));
    }

    @Override
    public void reqFkfwDetail(Map<String, String> header, Map<String, String> params) {
        addObjectObservable("reqFkfwDetail", httpApi.getUnitInfoClassify(params, header.get("token")));
    }
}
