/*
 * Presenter for lawyer service requests: office and lawyer lists, order creation, order list and
 * order detail. Each is forwarded through the base-class request path under a tag equal to the
 * method name.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.ILawyerServicePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

public class LawyerServicePresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements ILawyerServicePresenter {


    public LawyerServicePresenterImpl(CommonBaseView view) {
        attachView(view);
    }

    @Override
    public void reqLawyerOfficeList(Map<String, String> headers, Map<String, Object> body) {
        // The tag "reqLawyerOfficeList" is paired with the endpoint reqLawServiceLSList, so the
        // view receives that endpoint's reply under this tag.
        addObjectObservable("reqLawyerOfficeList", httpApi.reqLawServiceLSList(headers, body));
    }

    @Override
    public void reqLawyerList(Map<String, String> headers, Map<String, Object> body) {
        // The tag "reqLawyerList" is paired with the endpoint reqLawServiceOfficeLSList.
        addObjectObservable("reqLawyerList", httpApi.reqLawServiceOfficeLSList(headers, body));
    }

    @Override
    public void addLawyerOrder(Map<String, String> headers, Map<String, Object> body, String[] imgUrls, String[] midUrls) {
        // The image and mid url arrays are passed to the endpoint together with the headers and
        // body map.
        addObjectObservable("addLawyerOrder", httpApi.addLawyerOrder(headers, body, imgUrls, midUrls));

    }

    @Override
    public void queryLawyerOrder(Map<String, String> headers, Map<String, Object> body) {
        addObjectObservable("queryLawyerOrder", httpApi.queryLawyerOrder(headers, body));
    }

    @Override
    public void queryLawyerOrderDetail(Map<String, String> headers, Map<String, Object> body) {
        addObjectObservable("queryLawyerOrderDetail", httpApi.queryLawyerOrderDetail(headers, body));
    }


}
