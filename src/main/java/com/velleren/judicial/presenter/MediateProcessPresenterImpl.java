/*
 * Presenter for mediation requests: apply details, applicant list, process details, data
 * submission, mediator info, department info, and a signature upload sent as multipart parts. Each
 * goes through the base-class request path under a tag equal to the method name. Several methods
 * take a parameter map plus a token string, and both go straight to the endpoint.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IMediationProcessPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class MediateProcessPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IMediationProcessPresenter {


    public MediateProcessPresenterImpl(CommonBaseView view) {
        attachView(view);
    }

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

    @Override
    public void reqMediateProcessDetails(Map<String, String> params, String token) {
        // Calls the same endpoint as reqApplyMediateDetails but under a different tag. The two can
        // therefore be pending at once without cancelling each other.
        addObjectObservable("reqMediateProcessDetails", httpApi.getProcessDClassify(params, token));
    }

    @Override
    public void submitMediateData(Map<String, String> params, String token) {
        addObjectObservable("submitMediateData", httpApi.getMediateDataUpdClassify(params, token));
    }

    @Override
    public void reqMediatorInfo(Map<String, String> params, String token) {
        addObjectObservable("reqMediatorInfo", httpApi.getUserInfoClassify(params, token));
    }

    @Override
    public void reqDepartmentInfo(Map<String, String> params, String token) {
        addObjectObservable("reqDepartmentInfo", httpApi.getDepartmentInfoClassify(params, token));
    }

    @Override
    public void uploadMediateSign(List<MultipartBody.Part> parts, String token) {
        // The multipart parts list is passed through with the token; the caller must build the
        // parts.
        addObjectObservable("uploadMediateSign", httpApi.getMSignatureClassify(parts, token));
    }
}
