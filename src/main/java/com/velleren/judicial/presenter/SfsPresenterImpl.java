/*
 * Presenter with one call, which sends the Sfs list request, with conditions and page options, to
 * addObjectObservable under the tag "reqSfsList".
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.ISfsPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

@SuppressWarnings("all")
public class SfsPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements ISfsPresenter {

    public SfsPresenterImpl(CommonBaseView uiView) {
        attachView(uiView);
    }

    @Override
    public void reqSfsList(Map<String, String> conditions, Map<String, Object> pageOptions) {
        addObjectObservable("reqSfsList", httpApi.reqSfsList(conditions, pageOptions));
    }
}
