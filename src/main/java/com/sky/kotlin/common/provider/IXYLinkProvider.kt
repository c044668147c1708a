/*
 * Video call contract covering call statistics, call audio recording, ringtone, notification
 * cancelling and kick-out handling. It repeats setIncomingCallEntity, soundPoolPlay and
 * cancelNotify from the incoming-call provider.
 */
package com.sky.kotlin.common.provider

import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 视频通话相关服务，由主工程实现，通过ARouter获取
 */
interface IXYLinkProvider : IProvider {
    fun setIncomingCallEntity(incomingCallEntityStr: String?)

    /**
     * 记录视频通话统计
     */
    fun startStatisticsService(status: String?, intent: Intent)

    /**
     * 开始或停止通话录音
     */
    fun isStartAudioRecordService(realCallNum: String?, isStart: Boolean)

    /**
     * 播放或停止来电提示音
     */
    fun soundPoolPlay(isStart: Boolean)

    fun cancelNotify(notifyId: Int)

    /**
     * 账号在其它设备登录
     */
    fun showKickout()
}
