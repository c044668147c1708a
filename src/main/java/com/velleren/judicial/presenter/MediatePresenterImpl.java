/*
 * Presenter that loads the mediation list and uploads a mediator's signature. Each call goes to
 * addObjectObservable under its own tag.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

@SuppressWarnings("all")
public class MediatePresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IMediatePresenter {

    public MediatePresenterImpl(CommonBaseView uiView) {
        attachView(uiView);
    }

    @Override
    public void reqMediateInfoList(Map<String, String> conditions, Map<String, Object> pageConfigs, boolean showLoadView) {
        // Passing false lets a caller reload quietly, for example on a later page, without showing
        // the progress view.
        if (showLoadView) {
            uiView.showProgressView("加载中...");
        }
        addObjectObservable("reqMediateInfoList", httpApi.reqMediateList(conditions, pageConfigs));
    }

    @Override
    public void uploadConciliatorSign(List<MultipartBody.Part> reqParams, String token) {
        // All parts in the list go in one multipart request, along with the token.
        addObjectObservable("uploadConciliatorSign", httpApi.getMSignatureClassify(reqParams, token));
    }

}
