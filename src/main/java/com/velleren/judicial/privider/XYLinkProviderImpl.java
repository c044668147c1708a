/*
 * Serves the video-call module through ARouter with call bookkeeping: storing the incoming call,
 * queuing a usage record for a call, recording audio during calls for one user type, ringing,
 * cancelling notifications and broadcasting a kick-out. Call details arrive as Intent extras or
 * strings; records and audio file names are handed to the app's statistics and cache utilities,
 * and most failures are printed and swallowed.
 */
package com.velleren.judicial.privider;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.entity.AudioRecordEntity;
import com.velleren.judicial.entity.IncomingCallEntity;
import com.velleren.judicial.entity.XYRecordEntity;
import com.velleren.judicial.record.AudioRecordUtils;
import com.velleren.judicial.utils.AudioRecordCacheDataUtils;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.XYRecordStatisticsUtils;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.provider.IXYLinkProvider;
import com.sky.kotlin.common.utils.MCommonStringUtils;

@Route(path = "/xyLinkService/getXYLinkProvider", name = "睿屿云实例获取SP")
public class XYLinkProviderImpl implements IXYLinkProvider {
    private Context mContext;


    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public void setIncomingCallEntity(String incomingCallEntityStr) {
        // Null is stored when the string is empty or cannot be parsed, clearing the previous
        // incoming call.
        IncomingCallEntity incomingCallEntity = null;
        try {
            if (!MCommonStringUtils.INSTANCE.isEmpty(incomingCallEntityStr)) {
                incomingCallEntity = GsonUtils.parseJsonToBean(incomingCallEntityStr, IncomingCallEntity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JusticeApplication.getApp().setIncomingCallEntity(incomingCallEntity);
    }

    @Override
    public void startStatisticsService(String status, Intent intent) {
        try {
            // With no cached user, getUserId below throws inside the try, so no record is added.
            UserInfoEntity userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
            String from = intent.getStringExtra("from");
            // 仅在没有来源标记时记录统计
            if (MCommonStringUtils.INSTANCE.isEmpty(from)) {
                String type = intent.getStringExtra("type");//申请类型
                String reqParams = intent.getStringExtra("reqParams");
                String consultTypeId = intent.getStringExtra("consultTypeId");
                String consultType = intent.getStringExtra("consultType");
                String areaCode = intent.getStringExtra("areaCode");
                String area = intent.getStringExtra("area");
                String administrativeReviewId = intent.getStringExtra("administrativeReviewId");
                // This branch runs only when from is empty, so the from stored on the record is
                // always null or empty; status is whatever the caller passed.
                XYRecordEntity xyRecordEntity = XYRecordEntity.build()
                        .setAdministrativeReviewId(administrativeReviewId)
                        .setArea(area).setAreaCode(areaCode)
                        .setConsultType(consultType).setConsultTypeId(consultTypeId)
                        .setReqParams(reqParams).setUserId(userInfoEntity.getUserId()).setStatus(status)
                        .setType(type).setFrom(from);
                XYRecordStatisticsUtils.INSTANCE.addXYRecordStatistics(xyRecordEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void isStartAudioRecordService(String realCallNum, boolean isStart) {
        try {
            UserInfoEntity userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
            // Recording is limited to a cached user whose type equals "1" and a non-empty call
            // number; otherwise both start and stop requests do nothing.
            if (null != userInfoEntity &&
                    MCommonStringUtils.INSTANCE.equals("1", userInfoEntity.getUserType()) &&
                    !MCommonStringUtils.INSTANCE.isEmpty(realCallNum)) {
                if (isStart) {
                    AudioRecordUtils.INSTANCE.startRecord(realCallNum);
                    // Returning keeps a start request from falling through to the stop call below.
                    return;
                }
                // Stopping reports back through a callback with a status and a payload; only a
                // "success" status with a String payload, the file name, is cached for later
                // handling.
                AudioRecordUtils.INSTANCE.stopRecord((status, data) -> {
                    if (MCommonStringUtils.INSTANCE.equals("success", status) &&
                            data instanceof String) {
                        AudioRecordEntity audioRecordEntity = AudioRecordEntity.build()
                                .setAudioRecordFileName((String) data);
                        AudioRecordCacheDataUtils.INSTANCE.addAudioRecordFile(audioRecordEntity);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void soundPoolPlay(boolean isStart) {
        if (isStart) {
            JusticeApplication.getApp().soundPoolPlay();
        } else {
            JusticeApplication.getApp().stopSoundPool();
        }
    }

    @Override
    public void cancelNotify(int notifyId) {
        try {
            JusticeApplication.getApp().getManager().cancel(notifyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showKickout() {
        // Posts the tag to BusUtils subscribers registered for it; the post carries no data.
        BusUtils.post("login.other_device");
    }
}
