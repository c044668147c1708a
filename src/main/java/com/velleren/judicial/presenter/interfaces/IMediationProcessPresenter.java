package com.velleren.judicial.presenter.interfaces;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * @description: 人民调解流程相关业务接口
 */
public interface IMediationProcessPresenter {


    //调用申请人信息列表接口
    void reqApplyPeopleList(Map<String, String> headers, String params);

    //调用申请详情列表接口
    void reqApplyMediateDetails(Map<String, String> headers, String params);

    //调解进度详情
    void reqMediateProcessDetails(Map<String, String> params, String token);

    //调解信息提交
    void submitMediateData(Map<String, String> params, String token);

    //调解员信息
    void reqMediatorInfo(Map<String, String> params, String token);

    //所属地区的人民调解部门信息
    void reqDepartmentInfo(Map<String, String> params, String token);

    //上传签名
    void uploadMediateSign(List<MultipartBody.Part> parts, String token);

}
