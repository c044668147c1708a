/*
 * Stateless helpers that read this app's own package data from PackageManager, start an activity
 * in another app, and check whether a package is installed. The version and channel getters let
 * NameNotFoundException reach the caller, while isInstalledApp turns any exception into false.
 */
package com.sky.kotlin.common.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object MCommonAppUtils {

    /**
     * 获取应用程序版本号
     * @throws PackageManager.NameNotFoundException
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionCode(context: Context): Int {
        with(context.applicationContext.packageManager) {
            return getPackageInfo(context.packageName, 0).let {
                it.versionCode
            }
        }
    }

    /**
     * 获取应用程序版本名称
     * @throws PackageManager.NameNotFoundException
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionName(context: Context): String {
        with(context.applicationContext.packageManager) {
            return getPackageInfo(context.packageName, 0).let {
                // versionName is nullable, and the !! turns a missing name into a
                // NullPointerException rather than a null return.
                it.versionName!!
            }
        }
    }

    /**
     * 获取当前应用 manifest 中配置的渠道
     * @throws PackageManager.NameNotFoundException
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getCurrentChannel(context: Context): String {
        context.applicationContext.packageManager.let {
            // The string template turns a missing CURRENT_CHANNEL entry into the text "null"
            // instead of a null value.
            return "${it.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData.getString("CURRENT_CHANNEL")}"
        }
    }

    /**
     * 直接跳转到另一个 APP 的 Activity
     * @param applicationId 跳转到的 APP 的 applicationId
     * @param targetActivityPath 跳转到的 APP 的 Activity 完整路径
     */
    fun jumpToOtherTaskActivity(context: Context, applicationId: String, targetActivityPath: String) {
        ComponentName(applicationId, targetActivityPath).let {
            val intent = Intent()
            intent.component = it
            // NEW_TASK lets this start from a non-activity Context and puts the target in its own
            // task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * 判断某应用是否已安装
     * @param packageName 应用程序包名
     */
    fun isInstalledApp(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getInstalledPackages(0).let {
                val pkgNameList = ArrayList<String>()// 所有已安装程序的包名
                // Copies every returned package name into a list and tests membership. An exact
                // match is needed, so a prefix or a different case is reported as not installed.
                if (it != null) {
                    for (i in 0 until it.size) {
                        val pn: String = it[i].packageName
                        pkgNameList.add(pn)
                    }
                }
                pkgNameList.contains(packageName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
