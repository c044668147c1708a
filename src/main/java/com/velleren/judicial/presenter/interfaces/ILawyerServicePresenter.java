package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

/**
 * @description: 律师服务相关业务接口
 */
public interface ILawyerServicePresenter {
    //调用律所相关列表接口
    void reqLawyerOfficeList(Map<String, String> headers, Map<String, Object> data);
    //调用律师相关列表接口
    void reqLawyerList(Map<String, String> headers, Map<String, Object> data);
    //提交法律服务订单
    void addLawyerOrder(Map<String, String> headers,Map<String, Object> data, String[] pathList, String[] fileTypeList);
    //调用我的法律咨询列表接口
    void queryLawyerOrder(Map<String, String> headers, Map<String, Object> data);
    //调用法律咨询详情列表接口
    void queryLawyerOrderDetail(Map<String, String> headers, Map<String, Object> data);
}
