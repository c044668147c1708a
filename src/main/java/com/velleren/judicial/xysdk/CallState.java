/*
 * Holds the LayoutStatus enum naming the modes for what the main call screen shows.
 */
package com.velleren.judicial.xysdk;

public class CallState {

    public enum LayoutStatus {
        LOCAL,      // 主屏幕显示本地自己
        P2P_NO_HARD,   // p2p且mcu不在会议中显示对端
        SVC_OR_HARD,     // mcu开启svc
        OBSERVER   //说话人是主屏幕展示设备
    }
}
