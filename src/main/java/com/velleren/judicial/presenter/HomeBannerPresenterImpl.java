/*
 * Presenter with one call, which requests the home banner list through httpApi and hands it to
 * addObjectObservable under the tag "reqHomeBannerList".
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IHomeBannerPresenter;
import com.velleren.judicial.presenter.view.IHomeBannerView;

import java.util.Map;

@SuppressWarnings("all")
public class HomeBannerPresenterImpl extends MvpBasePresenter<IHomeBannerView, Object> implements IHomeBannerPresenter {

    public HomeBannerPresenterImpl(IHomeBannerView uiView) {
        attachView(uiView);
    }

    @Override
    public void reqHomeBannerList(Map<String, String> headers, Map<String, Object> options) {
        addObjectObservable("reqHomeBannerList", httpApi.reqHomeBannerList(headers, options));
    }
}
