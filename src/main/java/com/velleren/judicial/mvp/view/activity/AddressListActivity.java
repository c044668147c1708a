/*
 * Shows a drill-down department address book that starts at the department passed in the Intent.
 * Each screen lists the child departments the user may see. When the user holds permission for the
 * current department itself, it also fetches that department's members from the server and appends
 * them. Tapping a department row arrives in callBackResult as type "1": the current department is
 * stored by id and the child is drawn. Back looks up the parent by pid in that map and finishes
 * only at the starting department. The presenter must exist before initView runs, because
 * refreshData calls it straight away.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.XYAddressListAdapter;
import com.velleren.judicial.entity.DeptFriendsEntity;
import com.velleren.judicial.entity.OrganizationListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.AddressListPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IAddressListPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListActivity extends BaseActivity implements CallBackListener, View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.keyWordEdit)
    TextView keyWordEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    private IAddressListPresenter addressListPresenter;
    private XYAddressListAdapter addressListAdapter;
    /**
     * currentOrganization is the department on screen. organizationBean is the one passed in at
     * start and marks where back stops walking up.
     */
    private OrganizationListEntity.OrganizationBean currentOrganization;
    private OrganizationListEntity.OrganizationBean organizationBean;
    private ArrayList<Integer> userDeptPermission;
    /**
     * Holds the departments visited on the way down, keyed by their id as a String. Back reads the
     * parent using the pid as a String, so both keys must be built the same way.
     */
    private Map<String, OrganizationListEntity.OrganizationBean> organizationBeanMap;
    /**
     * One list is reused for every department: it is cleared on refresh, filled with child
     * departments, and after a member query gets members appended to the end.
     */
    private List<OrganizationListEntity.OrganizationBean> organizationBeanList;

    @Override
    protected void initView() {
        super.initView();
        try {
            Intent intent = getIntent();
            organizationBeanMap = new HashMap<>();
            userDeptPermission = intent.getIntegerArrayListExtra("userDeptPermission");
            organizationBean = (OrganizationListEntity.OrganizationBean) intent.getSerializableExtra("organization");
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            addressListAdapter = new XYAddressListAdapter(this, this);
            addressListAdapter.setUserBean(userInfoEntity);
            recyclerView.setAdapter(addressListAdapter);
            initListener();
            refreshData(organizationBean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        keyWordEdit.setOnClickListener(this);
    }
    /**
     * 刷新数据
     */
    private void refreshData(OrganizationListEntity.OrganizationBean data) {
        addressListAdapter.setUserBean(userInfoEntity);
        currentOrganization = data;
        title.setText(currentOrganization.getOrganizationName());
        if (organizationBeanList == null)
            organizationBeanList = new ArrayList<>();
        organizationBeanList.clear();
        // Only child departments that the presenter finds permitted by userDeptPermission are
        // kept. Clearing first stops rows of the previous department from remaining.
        organizationBeanList.addAll(addressListPresenter.getHasPermissionDept(userDeptPermission, data.getChildren()));
        addressListAdapter.setOrganizationBeanList(organizationBeanList);
        // The member query runs only for a department whose own id is in the permission list. In
        // that case the empty view is set when the response reaches reqSuccess or reqError, not
        // here.
        if (judgeCurrentDeptHasPermission()) {
            queryUserDeptFriendsList();
        } else {
            if (addressListAdapter.getItemCount() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取当前用户当前部门的成员
     */
    private void queryUserDeptFriendsList() {
        try {
            // The dialog is dismissed in the finally block of queryDeptFriendsListResult, in
            // reqError, or in the catch below if building the request fails.
            LoadingDialogUtils.getInstance().showProgressDialog(this, "加载中...");
            String keyWord = keyWordEdit.getText().toString();
            Map<String, Object> params = new HashMap<>();
            params.put("id", currentOrganization.getId());//部门ID
            // The text of keyWordEdit filters by realName only when it is not empty; an empty box
            // asks for every member of the department.
            if (!StringUtils.isEmpty(keyWord))
                params.put("realName", keyWord);
            Map<String, String> header = new HashMap<>();
            // The header is the token type, a space, then the access token, so type Bearer and
            // token abc give "Bearer abc". With no user the value is an empty string.
            header.put("Authorization", userInfoEntity != null ? userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token() :"");
            addressListPresenter.queryDeptFriendsList(header, params);
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }

    /**
     * 获取当前用户当前部门的成员结果
     */
    private void queryDeptFriendsListResult(Object data) {
        try {
            DeptFriendsEntity deptFriendsEntity = (DeptFriendsEntity) data;
            if (deptFriendsEntity == null)
                return;
            // Code 412 goes to overdueLoginToken, 200 appends members, and any other code shows
            // the server message. A null response returns early, but the finally block still
            // closes the dialog.
            if(deptFriendsEntity.getCode()==412){
                overdueLoginToken(null);
            }else if (deptFriendsEntity.getCode()==200) {
                List<DeptFriendsEntity.FriendBean> friendList = deptFriendsEntity.getData();
                if (friendList != null && friendList.size() > 0) {
                    for (DeptFriendsEntity.FriendBean friendBean : friendList) {
                        // Each member becomes an OrganizationBean with "2" as its second argument
                        // and is appended after the department rows, so departments come first.
                        OrganizationListEntity.OrganizationBean bean = new OrganizationListEntity.OrganizationBean(
                                friendBean.getUserId(), "2", friendBean.getRealName(), friendBean.getPhone(), friendBean.getTerminalNumber());
                        organizationBeanList.add(bean);
                    }
                    addressListAdapter.setOrganizationBeanList(organizationBeanList);
                }
            } else {
                ToastUtils.show(deptFriendsEntity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void createPresenter() {
        addressListPresenter = new AddressListPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String txt) {
                LoadingDialogUtils.getInstance().showProgressDialog(AddressListActivity.this, txt);
            }

            @Override
            public void reqSuccess(Object object, String method) {
                try {
                    // Only responses tagged "queryDeptFriendsList" are handled, and the empty view
                    // is set from the adapter's item count after the members were appended.
                    if (StringUtils.equals(method, "queryDeptFriendsList")) {
                        queryDeptFriendsListResult(object);
                        if (addressListAdapter.getItemCount() <= 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    // On error the list keeps the departments already loaded, so they stay visible
                    // alongside the error toast.
                    addressListAdapter.setOrganizationBeanList(organizationBeanList);
                    ToastUtils.show(reqErrorEntity.getErrorMsg());
                    if (addressListAdapter.getItemCount() <= 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void callBackResult(String type, Object data) {
        try {
            OrganizationListEntity.OrganizationBean bean = (OrganizationListEntity.OrganizationBean) data;
            // The adapter reports the tapped row's bean with a type: "2" starts a meeting with its
            // call number, "3" dials its phone if one is set, and "1" opens it as a department.
            if (StringUtils.equals(type, "2")) {//创建一对一会议
                intoMeetingRoom(bean.getCallNumber(),bean.getUserName(),"addressList", "通讯录","","","","","","","", null);
            } else if (StringUtils.equals(type, "3")) {//拨打手机号码
                if (!StringUtils.isEmpty(bean.getUserPhone()))
                    callPhone(bean.getUserPhone());
            } else if (StringUtils.equals(type, "1")) {
                // The current department must be stored before refreshData replaces it, or back
                // could not find it later by pid.
                organizationBeanMap.put(currentOrganization.getId() + "", currentOrganization);
                refreshData(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            handleBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * 处理是否返回
     */
    private void handleBackPressed() {
        try {
            // Example: start at id 1, then open child 5 whose pid is 1. The map now holds "1", so
            // back from 5 shows department 1, and back again finishes.
            if (currentOrganization.getId() == organizationBean.getId()) {
                finish();
            } else {
                OrganizationListEntity.OrganizationBean bean = organizationBeanMap.get(currentOrganization.getPid() + "");
                refreshData(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否有查看当前部门下用户成员的权限
     */
    private boolean judgeCurrentDeptHasPermission() {
        boolean isHavePermission = false;
        if (userDeptPermission != null && userDeptPermission.size() > 0) {
            for (int permittedDeptId : userDeptPermission) {
                // A difference of zero means the ids match. For example, permissions [3, 7] and
                // current id 7 return true, and a null or empty list always gives false.
                if (permittedDeptId - currentOrganization.getId() == 0) {
                    isHavePermission = true;
                    break;
                }
            }
        }
        return isHavePermission;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.keyWordEdit) {
            // The keyword field works only as a button that opens the search screen by its route
            // path.
            ARouter.getInstance().build("/act/addressListSearchActivity").navigation();
        }
    }
}
