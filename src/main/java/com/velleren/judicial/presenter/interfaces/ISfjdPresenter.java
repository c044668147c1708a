package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

/**
 * @description: 司法鉴定相关业务接口
 */
public interface ISfjdPresenter {
    //调用司法机构列表接口
    void reqSfjdInstitutionList(Map<String, String> headers, Map<String, Object> data);
    //调用司法人员列表接口
    void reqSfjdPersonList(Map<String, String> headers, Map<String, Object> data);
    //提交司法鉴定申请
    void commitSfjdOrder(Map<String, String> headers, Map<String, Object> data, String[] filePaths, String[] fileTypes);
    //调用我的司法鉴定列表接口
    void querySfjdOrderList(Map<String, String> headers, Map<String, Object> data);
    //调用司法鉴定详情列表接口
    void querySfjdOrderDetail(Map<String, String> headers, Map<String, Object> data);
}
