package com.sky.kotlin.common.provider

import android.app.Notification
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 后台服务的通知服务，由主工程实现，通过ARouter获取
 */
interface IBaseServiceProvider : IProvider {
    /**
     * 点击打开intent的通知
     */
    fun getNotification(title: String?, content: String?, intent: Intent?, timeoutAfter: Long, channelId: String?): Notification?

    /**
     * 普通通知
     */
    fun getNormalNotification(title: String?, content: String?, channelId: String?): Notification?

    /**
     * 创建通知渠道
     */
    fun sendNotify(id: String?, name: String?)
}
