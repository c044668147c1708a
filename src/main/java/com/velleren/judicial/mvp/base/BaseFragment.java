/*
 * Abstract base for fragments that keeps the host context and the logged-in user, read from the
 * two-level cache under "userInfoKey" on attach, on resume and when the fragment is shown again.
 * Subclasses supply the layout, presenter and view setup, which onCreateView calls in that order
 * the first time a root view is built. Bus registration lasts from onResume to onPause. Shared
 * helpers handle an expired login by clearing all state and routing to the login screen, place a
 * phone call after a confirmation dialog, and enter a meeting room for the cached user.
 */
package com.velleren.judicial.mvp.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ainemo.sdk.otf.NemoSDK;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.dialog.ConfirmFragmentDialog;
import com.velleren.judicial.utils.OpenXYRecordingUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.Map;

public abstract class BaseFragment extends Fragment {

    public Context mContext;
    public View mRootView;

    protected UserInfoEntity userInfoEntity;
    public Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast result is null when no user has been cached, which intoMeetingRoom treats as
        // not logged in.
        userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The root view is kept for the fragment's lifetime, so inflation, createPresenter and
        // initView run only once per instance; later calls rebind and return the same
        // view.
        if (mRootView == null) {
            int layoutResID = getLayoutRes();
            if(layoutResID == 0){
                throw new RuntimeException("layoutResID==-1 have u create your layout?");
            }

            mRootView = inflater.inflate(layoutResID, container, false);
            // Binding happens before createPresenter and initView so both can already use the
            // bound views.
            unbinder = ButterKnife.bind(this, mRootView);

            createPresenter();
            //初始化View
            initView();
        } else {
            // onDestroyView unbinds, so a reused root view must be bound again to refresh the view
            // fields.
            unbinder = ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so bus posts reach this fragment
        // only between resume and pause.
        BusUtils.register(this);
        // Reloaded so that a login or logout made on another screen is visible once this one comes
        // back.
        userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
    }

    @Override
    public void onPause() {
        super.onPause();
        BusUtils.unregister(this);
    }

    public  void showToast(String msg){
        ToastUtils.show(msg);
    }


    public void overdueLoginToken(String msg){
        // A null or empty message falls back to the default login-expired text.
        ToastUtils.show(MCommonStringUtils.INSTANCE.isEmpty(msg)?"登录过期，请重新登录!":msg);
        userInfoEntity = null;   //登录过期,清除用户数据
        // The whole cache is cleared, not only the user entry.
        CacheDoubleUtils.getInstance().clear();

        BusUtils.post("login.disconnect.mq");

        NemoSDK.getInstance().logout();
        // Opens the login screen through its ARouter path after the SDK session has ended.
        ARouter.getInstance() .build("/act/login_new").navigation();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        //重新显示时更新用户信息
        if(!hidden){
            // Showing or hiding a fragment does not trigger onResume, so the user must be reloaded
            // here.
            userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Must return a real layout resource; returning 0 makes onCreateView throw.
     */
    public abstract int getLayoutRes();

    public abstract void createPresenter();

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     *  拨打电话前弹窗确认
     */
    @NeedPermission(value = Manifest.permission.CALL_PHONE,requestCode = 11)
    protected void callPhone(String phoneNum){
        // ACTION_CALL places the call directly without a dialer screen, so the number is confirmed
        // first. getActivity() must be non-null here.
        ConfirmFragmentDialog.build()
                .setDialogTitleView("温馨提示!")
                .setContentStr("确认拨打号码："+phoneNum +"?")
                .setCallBackListener((result, v) -> {
                    // Any result other than CONFIRM closes the dialog without calling.
                    if(StringUtils.equals(result, ConfirmFragmentDialog.CONFIRM)){
                        Intent dialIntent = new Intent(Intent.ACTION_CALL);
                        dialIntent.setData(Uri.parse("tel:"+phoneNum));
                        startActivity(dialIntent);
                    }
                }).show(getActivity().getSupportFragmentManager(),"ConfirmFragmentDialog");
    }

    /**
     * 进入会议室
     */
    protected void intoMeetingRoom(String callNum, String callName, String from, String type, String consultTypeId,
                                   String consultType, String areaCode, String area,
                                   String administrativeReviewId, String reservationNumber, String mediateType, Map<String, String> reqParams){
        try {
            if(userInfoEntity == null) {
                // A missing user is handled like an expired login, with a prompt to sign in.
                overdueLoginToken("请先登录");
                return;
            }
            // The cached user's ID and real name are passed along with every caller argument
            // unchanged.
            OpenXYRecordingUtils.getInstance().intoMeetingRoom(getActivity(),
                    userInfoEntity.getUserId(), userInfoEntity.getRealName(),
                    callNum, callName, from, type, consultTypeId,
                    consultType, areaCode, area,
                    administrativeReviewId, reservationNumber, mediateType, reqParams);
        }catch (Exception e){
            // Exceptions are printed and swallowed, so the caller gets no sign of failure.
            e.printStackTrace();
        }

    }

}
