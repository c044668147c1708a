/*
 * Notary presenter contract covering office lists, menus, business types, booking submission and
 * rebooking, and the user's bookings with their details. Every method takes headers and a data
 * map. The two booking methods also take a file path array and a file type array.
 */
package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

public interface INotaryPresenter {
    //查询公证处列表信息
    void queryNotaryList(Map<String, String> headers, Map<String, Object> data);

    //获取公证相关的菜单接口
    void queryNotaryMenuList(Map<String, String> headers, Map<String, Object> data);

    //查询所有业务类型
    void queryNotaryAllBusinessType(Map<String, String> headers, Map<String, Object> data);

    //提交公证预约单
    void addNotaryOrder(Map<String, String> headers, Map<String, Object> data, String[] filePaths, String[] fileTypes);

    //重新预约公证处
    void updateNotaryOrder(Map<String, String> headers, Map<String, Object> data, String[] filePaths, String[] fileTypes);

    //查询我的预约单
    void queryNotaryOrder(Map<String, String> headers, Map<String, Object> data);

    //查询预约单详情
    void queryNotaryOrderDetail(Map<String, String> headers, Map<String, Object> data);
}
