package com.velleren.judicial.presenter.interfaces;

import com.velleren.judicial.entity.OrganizationListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description: 通讯录相关业务接口
 */
public interface IAddressListPresenter {
    //调用机构单位列表接口
    void queryOrganizationList(Map<String, String> headers, Map<String, Object> data);
    //调用同事好友列表接口
    void queryDeptFriendsList(Map<String, String> headers, Map<String, Object> data);
    //调用关键字搜索机构单位列表接口
    void queryKeywordsDeptFriendsList(Map<String, String> headers, Map<String, Object> data);
    //根据权限过滤出需要展示的部门列表
    List<OrganizationListEntity.OrganizationBean> getHasPermissionDept(ArrayList<Integer> accessIds, List<OrganizationListEntity.OrganizationBean> listDatas);
}
