/*
 * Reports whether a connection is up: false when the connectivity service is missing or no network
 * is active, and otherwise that network's connected state.
 */
package com.sky.kotlin.common.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 *    desc:   网络状态工具类
 */
object MCommonNetworkUtils {

    /**
     * 当前是否有可用的网络连接
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val networkInfo = manager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
