package com.sky.kotlin.common.listener

import com.sky.kotlin.common.BaseApplication

/**
 *    desc:   模块Application初始化接口
 */
interface MCommonApplication {
    /**
     * 初始化模块，传入主Application
     */
    fun initApplication(application: BaseApplication)

    /**
     * 设置模块是否为Debug模式
     */
    fun isDebug(isDebug: Boolean)
}
