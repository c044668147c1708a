/*
 * Contract that incoming call and push code uses to reach the host app. It covers tone playback,
 * building and cancelling notifications, cache handling, the logged-in user id and MMKV storage.
 * Its notification calls take an XYLinkIncomingListener that supplies the channel and the
 * notification builder.
 */
package com.sky.kotlin.common.provider

import android.app.Notification
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.mmkv.MMKV

/**
 * 来电及消息推送服务，由主工程实现，通过ARouter获取
 */
interface IXYLinkIncomingCallProvider : IProvider {
    fun setIncomingCallEntity(incomingCallEntityStr: String?)

    fun soundPoolPlay(isStart: Boolean)

    fun cancelNotify(notifyId: Int)

    fun handleMediateAudioCache()

    fun handleClickNumDataStatistics()

    fun handleXYRecordCache()

    /**
     * 当前登录用户id
     */
    fun getLoginUserId(): String?

    fun showNotify(notification: Notification?, id: Int)

    /**
     * 来电通知
     */
    fun sendCallNotify(callerName: String?, callerNumber: String?, callIndex: Int, xyLinkIncomingListener: XYLinkIncomingListener)

    /**
     * 消息通知
     */
    fun sendMsgNotify(jsonMsg: String?, xyLinkIncomingListener: XYLinkIncomingListener)

    /**
     * May return null, so callers need a fallback when no store is available.
     */
    fun getMmkv(): MMKV?

    /**
     * 来电：前台时打开通话界面，后台时发通知
     */
    fun callIncoming(callerName: String?, callerNumber: String?, callIndex: Int, xyLinkIncomingListener: XYLinkIncomingListener)
}
