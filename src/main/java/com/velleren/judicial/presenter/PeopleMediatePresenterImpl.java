/*
 * People's mediation presenter: each method gets an observable from httpApi and passes it to
 * addObjectObservable under a tag equal to the method name. Only queryOrganizationUnit takes a
 * header map. The other methods take a bare token or area code instead, and addMediateRecord
 * builds its own headers from the token.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description:人民调解业务相关接口
 */
public class PeopleMediatePresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IPeopleMediatePresenter {
    public PeopleMediatePresenterImpl(CommonBaseView view) {
        attachView(view);//绑定view
    }


    @Override
    public void queryOrganizationUnit(Map<String, String> headers, String parentCode) {
        addObjectObservable("queryOrganizationUnit", httpApi.queryOrganizationUnit(headers, parentCode));//添加observable到集合
    }

    /**
     * Sends one multipart part per call; multiUploadFile takes a list of parts instead.
     */
    @Override
    public void uploadMediateAgreeFile(MultipartBody.Part file, String token) {
        addObjectObservable("uploadMediateAgreeFile", httpApi.uploadMediateAgreeFile(file, token));//添加observable到集合

    }

    @Override
    public void submitMediateApply(RequestBody requestBody, String token) {
        addObjectObservable("submitMediateApply", httpApi.getReservationClassify(requestBody, token));//添加observable到集合

    }

    @Override
    public void reqMediateCommitteeList(String areaCode) {
        addObjectObservable("reqMediateCommitteeList", httpApi.reqMediateCommitteeList(areaCode));//添加observable到集合
    }

    @Override
    public void queryRegionDispute(String areaCode) {
        addObjectObservable("queryRegionDispute", httpApi.queryRegionDispute(areaCode));//添加observable到集合
    }

    /**
     * Builds a fresh header map on every call: a JSON content type, plus the token behind a BEARER
     * prefix. For example, token abc gives Authorization "BEARER abc". The request body is passed
     * on as given.
     */
    @Override
    public void addMediateRecord(String token, RequestBody requestBody) {
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Authorization", "BEARER " + token);
        addObjectObservable("addMediateRecord", httpApi.addMediateRecord(header, requestBody));//添加observable到集合

    }

    /**
     * The whole parts list goes with the token into one httpApi call, tagged multiUploadFile.
     */
    @Override
    public void multiUploadFile(List<MultipartBody.Part> parts, String token) {
        addObjectObservable("multiUploadFile", httpApi.getMultiUploadClassify(parts, token));
    }
}
