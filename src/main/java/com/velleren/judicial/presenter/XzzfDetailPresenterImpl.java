/*
 * Presenter for the Xzzf detail screen. It requests the detail list, the spinner options and the
 * room number, and queues each request through addObjectObservable under its own tag.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IXzzfDetailPresenter;
import com.velleren.judicial.presenter.view.IXzzfDetailView;

import java.util.Map;

@SuppressWarnings("all")
public class XzzfDetailPresenterImpl extends MvpBasePresenter<IXzzfDetailView, Object> implements IXzzfDetailPresenter {

    public XzzfDetailPresenterImpl(IXzzfDetailView uiView) {
        attachView(uiView);
    }

    @Override
    public void reqXzzfDetailList(Map<String, String> options, Map<String, Object> params) {
        addObjectObservable("reqXzzfDetailList", httpApi.reqXzzfDetailList(options, params));
    }

    @Override
    public void reqXzzfDetailSpinnerList(Map<String, String> options, Map<String, Object> params) {
        addObjectObservable("reqXzzfDetailSpinnerList", httpApi.reqXzzfDetailSpinnerList(options, params));
    }

    @Override
    public void reqXzzfRoomNum(Map<String, String> header, Map<String, String> params) {
        addObjectObservable("reqXzzfRoomNum", httpApi.getUnitInfoClassify(params, header.get("token")));
    }

}
