// Stand-in for the XYLink video SDK (host SDK, not served): call and conference events.
package com.ainemo.sdk.otf;

import com.ainemo.sdk.model.AICaptionInfo;
import com.ainemo.sdk.model.AIParam;

import java.util.List;

public interface NemoSDKListener {
    enum CallState {
        CONNECTING, CONNECTED, DISCONNECTED
    }

    enum NemoDualState {
    }

    void onCallStateChange(CallState state, String reason);

    void onKickOut(int code, int reason);

    void onCallInvite(CallState state, int callIndex, String callerNumber, String callerName);

    void onCallReceive(String name, String number, int callIndex);

    void onRosterChange(RosterWrapper roster);

    void onDualStreamStateChange(NemoDualState state, String reason, int type);

    void onSpeakerChanged(List<Speaker> speakers);

    void onVideoStatusChange(int videoStatus);

    void onIMNotification(int callIndex, String type, String values);

    void onAiCaption(AICaptionInfo info);

    void onConfMgmtStateChanged(int callIndex, String operation, boolean isMuteIsDisabled, String chairmanUri);

    void onCaptionNotification(String content, String action, String location, String scroll);

    void onVideoDataSourceChange(List<VideoInfo> videoInfos, boolean hasVideoContent);

    void onRecordStatusNotification(int callIndex, boolean isStart, String displayName);

    void onNetworkIndicatorLevel(int level);

    void onAiFace(AIParam param, boolean isMeetingNumber);
}
