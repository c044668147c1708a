package com.sky.kotlin.common.provider

import android.app.Notification
import android.content.Intent

/**
 * 来电、消息通知回调，由发出通知的服务实现
 */
interface XYLinkIncomingListener {
    /**
     * 创建通知渠道
     */
    fun sendNotify()

    /**
     * 生成点击打开intent的通知
     */
    fun getNotification(title: String?, text: String?, intent: Intent?, timeoutAfter: Long): Notification?
}
