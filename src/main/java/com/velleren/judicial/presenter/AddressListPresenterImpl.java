/*
 * Presenter for an organization address list. Three methods send organization and
 * department-member queries through the base-class request path, each under its own tag, and the
 * replies reach the attached view by that tag. getHasPermissionDept sends no request. It keeps the
 * top-level departments whose own id, or the id of any department nested below them, appears in
 * the permission id list.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.entity.OrganizationListEntity;
import com.velleren.judicial.presenter.interfaces.IAddressListPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressListPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IAddressListPresenter {


    /**
     * Binds the view before any request can be made, because the base class reports every result
     * to it.
     */
    public AddressListPresenterImpl(CommonBaseView view) {
        attachView(view);
    }

    @Override
    public void queryOrganizationList(Map<String, String> headrs, Map<String, Object> body) {
        // The tag is also the key in disposableMap. Calling this again before the previous reply
        // arrives cancels the earlier request.
        addObjectObservable("queryOrganizationList", httpApi.queryOrganizationList(headrs, body));
    }

    @Override
    public void queryDeptFriendsList(Map<String, String> headrs, Map<String, Object> body) {
        addObjectObservable("queryDeptFriendsList", httpApi.queryDeptFriendsList(headrs, body));
    }

    @Override
    public void queryKeywordsDeptFriendsList(Map<String, String> headrs, Map<String, Object> body) {
        addObjectObservable("queryKeywordsDeptFriendsList", httpApi.queryKeywordsDeptFriendsList(headrs, body));
    }

    /**
     * Returns an empty list when either list is null or empty. Each returned bean is the original
     * department object with its full children list, not a pruned copy. Example: ids [7] and
     * departments [A id 1 with child B id 7, C id 2] give [A], because A matches through B and C
     * matches nothing.
     */
    @Override
    public List<OrganizationListEntity.OrganizationBean> getHasPermissionDept(ArrayList<Integer> allId, List<OrganizationListEntity.OrganizationBean> allDept) {
        List<OrganizationListEntity.OrganizationBean> hasPermissionDept = new ArrayList<>();
        try {
            if (allId != null && allDept != null && allId.size() > 0 && allDept.size() > 0) {
                for (OrganizationListEntity.OrganizationBean fatherBean : allDept) {
                    boolean isContain = false;
                    for (Integer permissionId : allId) {
                        if (permissionId - fatherBean.getId() == 0) {
                            hasPermissionDept.add(fatherBean);
                            isContain = true;
                            break;
                        }
                    }

                    // Only a department with no direct match is searched below, so no department
                    // is added twice.
                    if (!isContain) {

                        if (queryIsExit(allId, fatherBean.getChildren())) {
                            hasPermissionDept.add(fatherBean);
                        }

                    }

                }

            }
        } catch (Exception e) {
            // Any exception, such as one from unboxing a null id, is printed, and the departments
            // collected so far are still returned.
            e.printStackTrace();
        }

        return hasPermissionDept;
    }

    /**
     * 判断id是否存在于某个子部门(含各级下属部门)中
     */
    private boolean queryIsExit(ArrayList<Integer> allId, List<OrganizationListEntity.OrganizationBean> allDept) {
        // Depth-first search. Each department is checked against every id and, failing that, its
        // children are searched recursively. The first hit returns true at once, and a null or
        // empty list ends a branch with false.
        boolean isExit = false;

        if (allId != null && allDept != null && allId.size() > 0 && allDept.size() > 0) {
            for (OrganizationListEntity.OrganizationBean fatherBean : allDept) {

                for (Integer permissionId : allId) {
                    if (permissionId - fatherBean.getId() == 0) {
                        isExit = true;
                        break;
                    }
                }
                if (!isExit) {
                    // The recursion stops at departments whose children list is null or empty.
                    isExit = queryIsExit(allId, fatherBean.getChildren());
                }

                if (isExit) {
                    return isExit;
                }

            }
        }


        return isExit;
    }
}
