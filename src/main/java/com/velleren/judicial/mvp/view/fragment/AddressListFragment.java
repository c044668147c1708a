/*
 * Shows an address book as a pull-to-refresh list. Each refresh first asks the presenter for the
 * organization tree. When the top organization's id is among the permitted department ids, it then
 * asks for that department's members and appends them to the same list. The presenter reports back
 * through the anonymous CommonBaseView built in createPresenter, whose reqSuccess routes by tag
 * and chains the second query after the first. organizationBeanList is the shared list that both
 * results append to and the adapter displays. Taps on adapter rows come back through
 * callBackResult.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.XYAddressListAdapter;
import com.velleren.judicial.entity.DeptFriendsEntity;
import com.velleren.judicial.entity.OrganizationListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.presenter.AddressListPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IAddressListPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListFragment extends BaseFragment implements CallBackListener, View.OnClickListener {
    @BindView(R.id.keyWordEdit)
    TextView keyWordEdit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    /**
     * Rows handed to the adapter: child departments first, then department members, all as
     * OrganizationBean; cleared at the start of every pull-to-refresh.
     */
    private List<OrganizationListEntity.OrganizationBean> organizationBeanList;
    private IAddressListPresenter addressListPresenter;
    private XYAddressListAdapter addressListAdapter;
    /**
     * First organization of the last organization response; its id is checked against
     * userDeptPermission and sent as "id" in the member query.
     */
    private OrganizationListEntity.OrganizationBean currentOrganizationBean;
    /**
     * Department ids parsed from the organization response's msg; null before the first response
     * and set back to null on code 412.
     */
    private ArrayList<Integer> userDeptPermission;

    public static AddressListFragment newInstance() {
        return new AddressListFragment();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addressListAdapter = new XYAddressListAdapter(getContext(), this);
        recyclerView.setAdapter(addressListAdapter);
        initListener();
        // The refresh listener is registered in initListener first, so this first load runs
        // through the same clear-and-query path as a pull.
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        keyWordEdit.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The list is created on first use and cleared before the query, so the result
            // handlers append to an empty list instead of piling onto the previous refresh.
            if(organizationBeanList==null){
                organizationBeanList = new ArrayList<>();
            }
            organizationBeanList.clear();
            addressListAdapter.setUserBean(userInfoEntity);
            queryOrganizationList();
        });
        keyWordEdit.setOnEditorActionListener((v, actionId, event) -> {
            return false;
        });
    }

    private void queryOrganizationList(){
        try {
            Map<String, Object> paramsMap = new HashMap<>();
            // Without user info the request still goes out, with an empty userId and an empty
            // Authorization value.
            paramsMap.put("userId",userInfoEntity==null?"":userInfoEntity.getUserId());
            paramsMap.put("status",1);

            Map<String,String> tokenMap = new HashMap<>();
            tokenMap.put("Authorization",userInfoEntity!=null?userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token():"");
            addressListPresenter.queryOrganizationList(tokenMap,paramsMap);
        }catch (Exception e){
            e.printStackTrace();
            // Ends the refresh spinner here because, if building the request threw, the request
            // may not have been sent and no result callback would end it.
            refreshLayout.finishRefresh();
        }
    }

    private void queryUserDeptFriendsList(){
        try {
            // Text in the keyword field narrows the member query by realName; an empty field
            // leaves the parameter out entirely.
            String realName = keyWordEdit.getText().toString();
            Map<String, Object> paramsMap = new HashMap<>();
            // Relies on currentOrganizationBean having been set by reqOrganizationListResult,
            // which is why this query is only started from the organization result.
            paramsMap.put("id",currentOrganizationBean.getId());
            if(!StringUtils.isEmpty(realName))
                paramsMap.put("realName",realName);

            Map<String,String> tokenMap = new HashMap<>();
            tokenMap.put("Authorization",userInfoEntity!=null?userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token():"");
            addressListPresenter.queryDeptFriendsList(tokenMap,paramsMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void reqOrganizationListResult(OrganizationListEntity organizationListEntity){
        if(organizationListEntity!=null){
            // Code 412 hands off to overdueLoginToken and returns before the adapter is touched.
            if(organizationListEntity.getCode()==412){
                userDeptPermission=null;
                overdueLoginToken(null);
                return;
            }
                List<OrganizationListEntity.OrganizationBean> organizationBeanList1 = organizationListEntity.getData();
                // With missing or empty data, parsing is skipped, but the adapter below is still
                // given the list, which the refresh listener has already emptied.
                if(organizationBeanList1!=null&&organizationBeanList1.size()>0){
                    //获取到用户权限的部门
                    String userDepatmentPermission = organizationListEntity.getMsg();
                    if(userDeptPermission==null){
                        userDeptPermission=new ArrayList<>();
                    }
                    userDeptPermission.clear();
                    if(!StringUtils.isEmpty(userDepatmentPermission)){
                        // Each comma-separated part that parses as an integer is kept and the rest
                        // are skipped, so a msg of "3,5,x" yields [3, 5].
                        String[] userDeptPermissionArray = userDepatmentPermission.split(",");
                        for (String s : userDeptPermissionArray) {
                            try {
                                userDeptPermission.add(Integer.parseInt(s));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    // Only the first organization is used; the presenter filters its children by
                    // the permitted ids, and the result is appended to the shared list.
                    currentOrganizationBean = organizationBeanList1.get(0);
                    organizationBeanList.addAll(addressListPresenter.getHasPermissionDept(userDeptPermission,currentOrganizationBean.getChildren()));
                }
                addressListAdapter.setOrganizationBeanList(organizationBeanList);
        }

    }

    private void queryDeptFriendsListResult(Object data){
        try{
            DeptFriendsEntity deptFriendsEntity = (DeptFriendsEntity) data;
            if(deptFriendsEntity!=null){
                if(deptFriendsEntity.getCode()==412){
                    overdueLoginToken(null);
                    return;
                }
                // On 200 each member becomes an OrganizationBean of type "2", so members share the
                // row model with departments and follow them in the list.
                if(deptFriendsEntity.getCode()==200){
                    List<DeptFriendsEntity.FriendBean> dataList1 = deptFriendsEntity.getData();
                    if(dataList1!=null&&dataList1.size()>0){
                        for (DeptFriendsEntity.FriendBean friendBean:dataList1){
                            organizationBeanList.add(new OrganizationListEntity.OrganizationBean(friendBean.getUserId(),"2",friendBean.getRealName(),friendBean.getPhone(),friendBean.getTerminalNumber()));
                        }
                        addressListAdapter.setOrganizationBeanList(organizationBeanList);
                    }
                }else {
                    //查询查询人员结果
                    ToastUtils.show(deptFriendsEntity.getMsg());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void callBackResult(String callBackType, Object data) {
        try{
            // The adapter passes an OrganizationBean; a wrong type is caught below and the tap is
            // ignored.
            OrganizationListEntity.OrganizationBean organizationBean = (OrganizationListEntity.OrganizationBean) data;
            if(StringUtils.equals(callBackType,"2")){
                //开始视频
                intoMeetingRoom(organizationBean.getCallNumber(),organizationBean.getUserName(),"addressList","通讯录","","","","","","","",null);
            }else if(StringUtils.equals(callBackType,"3")) {
                //拨打电话
                if(!StringUtils.isEmpty(organizationBean.getUserPhone()))
                    callPhone(organizationBean.getUserPhone());
            }else if (StringUtils.equals(callBackType,"1")){
                // Type "1" opens the sub-list screen, passing the tapped organization and the
                // current permission ids.
                ARouter.getInstance().build("/act/addressListActivity").withSerializable("organization",organizationBean).withIntegerArrayList("userDeptPermission",userDeptPermission).navigation();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.keyWordEdit:
                // Tapping the keyword field opens a separate search screen instead of editing in
                // place.
                ARouter.getInstance().build("/act/addressListSearchActivity").navigation();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_address_list;
    }

    @Override
    public void createPresenter() {
        // All request results arrive through this view; the tag given by the presenter decides
        // which result handler runs.
        addressListPresenter = new AddressListPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String title) {
                LoadingDialogUtils.getInstance().showProgressDialog(getActivity(),title);
            }

            @Override
            public void reqSuccess(Object data, String tag) {
                try {
                    if(StringUtils.equals(tag,"queryOrganizationList")){
                        OrganizationListEntity organizationListEntity = (OrganizationListEntity) data;
                        reqOrganizationListResult(organizationListEntity);
                        // The member query is chained here because it needs
                        // currentOrganizationBean and userDeptPermission, both set by
                        // reqOrganizationListResult just above.
                        if(judgeCurrentDeptHasPermission()){
                            queryUserDeptFriendsList();
                        }else{
                            // With no member query to wait for, the refresh ends here and the
                            // empty view follows the adapter's item count.
                            refreshLayout.finishRefresh();
                            if(addressListAdapter.getItemCount()<=0){
                                emptyLayout.setVisibility(View.VISIBLE);
                            }else{
                                emptyLayout.setVisibility(View.GONE);
                            }
                        }
                    }else{
                        if(StringUtils.equals(tag,"queryDeptFriendsList")){
                            queryDeptFriendsListResult(data);
                            // The refresh ends only after the member result is applied, so the
                            // empty-view check below sees the final item count.
                            refreshLayout.finishRefresh();
                            if(addressListAdapter.getItemCount()<=0){
                                emptyLayout.setVisibility(View.VISIBLE);
                            }else{
                                emptyLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try{
                    refreshLayout.finishRefresh();
                    // Re-sets the adapter with whatever has already accumulated, so a failed
                    // member query still shows the departments added before it.
                    addressListAdapter.setOrganizationBeanList(organizationBeanList);
                    ToastUtils.show(reqErrorEntity.getErrorMsg());
                    if(addressListAdapter.getItemCount()<=0){
                        emptyLayout.setVisibility(View.VISIBLE);
                    }else{
                        emptyLayout.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 判断当前部门
     */
    private boolean judgeCurrentDeptHasPermission(){
        boolean hasPermission=false;
        if(userDeptPermission!=null&&userDeptPermission.size()>0){
            for (Integer deptPermission : userDeptPermission){
                // Subtraction unboxes the Integer, so ids are compared by numeric value rather
                // than by Integer reference.
                if((deptPermission-currentOrganizationBean.getId())==0){
                    hasPermission=true;
                    break;
                }
            }
        }
        return hasPermission;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // On becoming visible without user info, the fragment hands off to overdueLoginToken;
            // an empty list is reloaded, while a filled one is kept.
            if(userInfoEntity==null){
                overdueLoginToken(null);
                return;
            }
            if(addressListAdapter.getItemCount()<=0){
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Bus subscriber for the "login.refresh.address.list" tag; it reloads the whole list.
     */
    @BusUtils.Bus(tag = "login.refresh.address.list")
    public void loginRefreshAddressList(){
        try{
            // The refresh is posted to the UI thread so it works whichever thread delivers the bus
            // event.
            getActivity().runOnUiThread(()->{
                refreshLayout.autoRefresh();
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
