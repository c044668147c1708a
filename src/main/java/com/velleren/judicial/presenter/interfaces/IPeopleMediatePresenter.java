package com.velleren.judicial.presenter.interfaces;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description:人民调解业务相关接口
 */
public interface IPeopleMediatePresenter{

    //查询未分层的机构单位树列表接口
    void queryOrganizationUnit(Map<String, String> headers, String parentCode);

    //附件上传
    void uploadMediateAgreeFile(MultipartBody.Part file, String token);

    //调解申请提交
    void submitMediateApply(RequestBody requestBody, String token);

    //获取调解委员会列表
    void reqMediateCommitteeList(String areaCode);

    //获取一级纠纷接口
    void queryRegionDispute(String areaCode);

    //添加调解记录
    void addMediateRecord(String token, RequestBody data);

    //多文件上传
    void multiUploadFile(List<MultipartBody.Part> parts, String token);
}
