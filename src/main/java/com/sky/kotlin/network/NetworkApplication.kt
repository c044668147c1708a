/*
 * Holds the network module's debug flag in a companion object shared by every instance, and keeps
 * the Application passed to initApplication. The instance method isDebug(Boolean) hands off to
 * setIsDebug, which stores the flag and then prints its new value.
 */
package com.sky.kotlin.network

import android.app.Application
import com.sky.kotlin.common.BaseApplication
import com.sky.kotlin.common.listener.MCommonApplication
import com.sky.kotlin.common.utils.MCommonSystemUtils

/**
 *    desc:   网络模块Application
 */
class NetworkApplication : BaseApplication(), MCommonApplication {

    /**
     * Stays null until initApplication is called.
     */
    var mApplication: Application? = null

    override fun initApplication(application: BaseApplication) {
        this.mApplication = application
    }

    /**
     * Writes the shared companion flag, so the change is seen through every NetworkApplication.
     */
    override fun isDebug(isDebug: Boolean) {
        setIsDebug(isDebug)
    }

    companion object {
        private var debug: Boolean = false
        val instance = NetworkApplication()
        fun isDebug(): Boolean {
            return debug
        }

        fun setDebug(debug: Boolean) {
            this.debug = debug
        }

        /**
         * 设置该Library是否作为Debug模式还是作为Release模式使用
         */
        fun setIsDebug(mIsDebug: Boolean){
            setDebug(mIsDebug)
            MCommonSystemUtils.printlnStr("==========NetworkApplication==isDebug=============${isDebug()}")
        }
    }

}
