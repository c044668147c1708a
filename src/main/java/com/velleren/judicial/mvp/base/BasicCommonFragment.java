/*
 * Base fragment that keeps userInfoEntity in step with the login record cached under
 * "userInfoKey". It re-reads the record on attach, on every resume and whenever the fragment is
 * shown again. intoMeetingRoom uses that field as its login gate. When the field is null,
 * intoMeetingRoom falls through to overdueLoginToken, which clears the cache, posts a disconnect
 * event, logs out of NemoSDK and opens the login route. BusUtils registration lasts only from
 * onResume to onPause.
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

import com.ainemo.sdk.otf.NemoSDK;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.dialog.ConfirmFragmentDialog;
import com.velleren.judicial.utils.OpenXYRecordingUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.sky.kotlin.common.base.CommonBaseFragment;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.Map;

public abstract class BasicCommonFragment extends CommonBaseFragment {

    //登录用户信息
    public UserInfoEntity userInfoEntity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast yields null when nothing is stored under the key, for example before login or
        // after overdueLoginToken clears the cache, so callers must treat a null field as logged
        // out.
        userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        BusUtils.register(this);
        // Re-read on each resume so a login or logout done on another screen shows up before
        // subclasses use the field.
        userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
    }

    @Override
    public void onPause() {
        super.onPause();
        BusUtils.unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments toggled with show and hide get no new onResume, so this is where the user is
        // refreshed in that case; becoming hidden changes nothing.
        if (!hidden) {
            userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        }
    }

    /**
     * 登录过期
     *
     * @param error
     */
    public void overdueLoginToken(String error) {
        // An error that the common isEmpty check treats as empty falls back to the default
        // expired-login text; otherwise the caller's text is shown, for example "请先登录" from
        // intoMeetingRoom.
        ToastUtils.show(MCommonStringUtils.INSTANCE.isEmpty(error) == true ? "登录过期，请重新登录!" : error);
        userInfoEntity = null;
        // Clears every cached entry, "userInfoKey" included, so later reads in onAttach, onResume
        // or onHiddenChanged leave userInfoEntity null.
        CacheDoubleUtils.getInstance().clear();
        BusUtils.post("login.disconnect.mq");
        NemoSDK.getInstance().logout();
        ARouter.getInstance().build("/act/login_new")
                .navigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 拨打电话
     *
     * @param phoneNum 电话号码
     */
    @NeedPermission(value = Manifest.permission.CALL_PHONE, requestCode = 11)
    protected void callPhone(String phoneNum) {

        // The NeedPermission annotation ties this method to CALL_PHONE with request code 11; the
        // body itself only shows a confirm dialog, and nothing is dialed until the user confirms.
        ConfirmFragmentDialog.build()
                .setDialogTitleView("温馨提示!")
                .setContentStr("确认拨打号码：" + phoneNum + "?")
                .setCallBackListener((result, data) -> {
                    if (StringUtils.equals(result, ConfirmFragmentDialog.CONFIRM)) {
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // hence the CALL_PHONE permission; a number "123" becomes the URI
                        // "tel:123".
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri telUri = Uri.parse("tel:" + phoneNum);
                        intent.setData(telUri);
                        startActivity(intent);
                    }
                })
                .show(getActivity().getSupportFragmentManager(), "ConfirmFragmentDialog");


    }


    /**
     * @param callNum                房间号
     * @param callName               房间名称
     * @param from                   来源类型
     * @param type                   具体哪个点击进来的
     * @param consultTypeId          咨询类型id
     * @param consultType            咨询类型
     * @param areaCode               省市编号
     * @param area                   省市名称
     * @param administrativeReviewId 行政复议机关id
     * @param reservationNumber      预约号码
     * @param mediateType            调解类型
     * @param reqParams              请求参数
     */
    protected void intoMeetingRoom(String callNum,
                                   String callName,
                                   String from,
                                   String type,
                                   String consultTypeId,
                                   String consultType,
                                   String areaCode,
                                   String area,
                                   String administrativeReviewId,
                                   String reservationNumber,
                                   String mediateType,
                                   Map<String, String> reqParams) {
        // Any exception thrown while handing off to the meeting is printed and swallowed, so a
        // failure leaves the user on the current screen with no message.
        try {
            //需要先登录
            if (userInfoEntity == null) {
                overdueLoginToken("请先登录");
                return;
            }
            //进入会议
            OpenXYRecordingUtils.getInstance().intoMeetingRoom(getActivity(),
                    userInfoEntity.getUserId(),
                    userInfoEntity.getRealName(),
                    callNum,
                    callName,
                    from,
                    type,
                    consultTypeId,
                    consultType,
                    areaCode,
                    area,
                    administrativeReviewId,
                    reservationNumber,
                    mediateType,
                    reqParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化沉浸式
     */
    @Override
    public boolean isSupportImmersionBar() {
        // Immersion handling is off unless a subclass overrides this to return true.
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // Returns a color resource id, not a color value.
        return R.color.module_common_transparent;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.module_common_transparent;
    }

    @Override
    public boolean getFitsSystemWindows() {
        return true;
    }
}
