package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IMediationProcessPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

public class MediateProcessPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IMediationProcessPresenter {


    public MediateProcessPresenterImpl(CommonBaseView view) {
        attachView(view);
    }

    /**
     * Tags are this presenter's method names, not the httpApi names. A second call with the same
     * tag disposes the unanswered one.
     */
    @Override
    public void reqApplyMediateDetails(Map<String, String> headers, String body) {
        addObjectObservable("reqApplyMediateDetails", httpApi
                .getProcessDClassify(headers, body));
    }

    @Override
    public void reqApplyPeopleList(Map<String, String> headers, String body) {
        addObjectObservable("reqApplyPeopleList", httpApi
                .getBespeakDataClassify(headers, body));
    }
}
