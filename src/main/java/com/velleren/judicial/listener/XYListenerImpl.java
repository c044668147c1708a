package com.velleren.judicial.listener;

import com.ainemo.sdk.model.AICaptionInfo;
import com.ainemo.sdk.model.AIParam;
import com.ainemo.sdk.otf.NemoSDKListener;
import com.ainemo.sdk.otf.RosterWrapper;
import com.ainemo.sdk.otf.Speaker;
import com.ainemo.sdk.otf.VideoInfo;
import com.blankj.utilcode.util.BusUtils;
import com.velleren.judicial.utils.SystemUtils;

import java.util.List;

/**
 * Listens for NemoSDK call events and mostly logs them. Changes to connecting, connected or
 * disconnected are printed, with the string argument only on disconnect, and incoming calls print
 * the caller's name and number. Being kicked out is the only event with an effect: it posts the
 * "login.other_device" bus tag. BaseActivity.loginOtherDevice handles that tag and sends the user
 * to the login page.
 */
public class XYListenerImpl implements NemoSDKListener {

    @Override
    public void onCallStateChange(CallState callState, String s) {
        // States not listed in the switch pass through without output.
        switch (callState) {
            case CONNECTING:
                SystemUtils.println("===============CONNECTING==================");
                break;
            case CONNECTED:
                SystemUtils.println("===============CONNECTED==================");
                break;
            case DISCONNECTED:
                SystemUtils.println("=================DISCONNECTED================"+s);
                break;
        }
    }

    /**
     * 被踢下线
     */
    @Override
    public void onKickOut(int i, int i1) {
        // BusUtils delivers this tag only to objects registered at that moment. BaseActivity
        // registers in onResume and unregisters in onPause, so only a resumed activity reacts.
        // With no activity resumed, the event reaches nothing.
        BusUtils.post("login.other_device");
    }

    @Override
    public void onCallInvite(CallState callState, int i, String s, String s1) {

    }

    /**
     * 来电的回调用处
     *
     * @param callerDisplayName 来电者名称
     * @param callerName        来电者电话号码
     * @param callIndex         通话索引
     */
    @Override
    public void onCallReceive(String callerDisplayName, String callerName, int callIndex) {
        SystemUtils.println("====来电人===" + callerDisplayName + "====来电号码====" + callerName);
    }

    @Override
    public void onRosterChange(RosterWrapper rosterWrapper) {

    }

    @Override
    public void onDualStreamStateChange(NemoDualState nemoDualState, String s, int i) {

    }

    @Override
    public void onSpeakerChanged(List<Speaker> list) {

    }

    @Override
    public void onVideoStatusChange(int i) {

    }

    @Override
    public void onIMNotification(int i, String s, String s1) {

    }

    @Override
    public void onAiCaption(AICaptionInfo aiCaptionInfo) {

    }

    @Override
    public void onConfMgmtStateChanged(int i, String s, boolean b, String s1) {

    }

    @Override
    public void onCaptionNotification(String s, String s1, String s2, String s3) {

    }

    @Override
    public void onVideoDataSourceChange(List<VideoInfo> list, boolean b) {

    }

    @Override
    public void onRecordStatusNotification(int i, boolean b, String s) {

    }

    @Override
    public void onNetworkIndicatorLevel(int i) {
    }

    @Override
    public void onAiFace(AIParam aiParam, boolean b) {

    }

}
