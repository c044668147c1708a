/*
 * Presenter with one call, which queues the Xzfy detail-list request from httpApi through
 * addObjectObservable under the tag "reqXzfyDetailList".
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IXzfyPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

@SuppressWarnings("all")
public class XzfyPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IXzfyPresenter {

    public XzfyPresenterImpl(CommonBaseView uiView) {
        attachView(uiView);
    }

    @Override
    public void reqXzfyDetailList(Map<String, String> options, Map<String, Object> params) {
        addObjectObservable("reqXzfyDetailList", httpApi.reqXzfyDetailList(options, params));
    }
}
