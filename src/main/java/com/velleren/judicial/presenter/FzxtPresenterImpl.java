/*
 * Presenter with three requests: a live list, a recording list and live details. Each is sent with
 * caller headers and body through the base-class path and reported to the view under a tag equal
 * to the method name. Repeating a request cancels any pending one with the same tag.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IFzxtPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

public class FzxtPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IFzxtPresenter {



    public FzxtPresenterImpl(CommonBaseView view) {
        attachView(view);
    }

    @Override
    public void reqFzxtLiveList(Map<String, String> headers, Map<String, Object> body) {
        addObjectObservable("reqFzxtLiveList", httpApi
                .reqFzxtLiveList(headers,body));
    }

    @Override
    public void reqFzxtRecordingList(Map<String, String> headers, Map<String, Object> body) {
        addObjectObservable("reqFzxtRecordingList", httpApi
                .reqFzxtRecordingList(headers,body));
    }

    @Override
    public void reqLiveDetails(Map<String, String> headers, Map<String, Object> body) {
        addObjectObservable("reqLiveDetails", httpApi
                .reqLiveDetails(headers,body));
    }
}
