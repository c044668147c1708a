/*
 * Keeps a process-wide list of live activities, ordered by when they were added, so screens can be
 * finished one at a time, by class, or all at once, and so the process can be ended.
 * SingletonHolder supplies one instance, but the list lives in the companion and is created only
 * by the first addActivity. Until then every other method does nothing. Finishing methods drop the
 * entry from the list before calling finish on it.
 */
package com.sky.kotlin.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.system.exitProcess

/**
 * Function: activity 管理类
 */
class MCommonAppManager private constructor() {

    companion object {
        val instance: MCommonAppManager
            get() = SingletonHolder.holder

        /**
         * Null until the first addActivity. It is a copy-on-write list, so each iterator walks a
         * snapshot, and the loops below can call remove on the list itself without a
         * ConcurrentModificationException.
         */
        private var activityStack: CopyOnWriteArrayList<Activity>? = null
    }

    object SingletonHolder {
        val holder = MCommonAppManager()
    }

    /**
     * 添加新的 activity 到栈中
     */
    fun addActivity(activity: Activity) {
        // Keeps at most one entry per exact class. An older instance of the same class is removed
        // but not finished, then the new one is appended, so adding A, B, then a second A leaves
        // B, A.
        activityStack?.let {
            val iterator = activityStack?.iterator()
            while (iterator!!.hasNext()) {
                val tempActivity = iterator.next()
                if (tempActivity.javaClass == activity.javaClass) {
                    it.remove(tempActivity)//移除重复的activity
                }
            }
            it.add(activity)
        } ?: run {
            activityStack = CopyOnWriteArrayList()
            activityStack?.add(activity)
        }
    }

    /**
     * 获取最上层的 activity
     */
    fun getLastActivity() {
        activityStack?.let {
            if (it.isEmpty()) {
                return
            }
            it.last()
        }
    }

    /**
     * 结束最上层的 activity
     */
    fun finishLastActivity() {
        // The last element is the most recently added activity, and it is unlisted before finish
        // runs.
        activityStack?.let {
            if (activityStack!!.isEmpty()) {
                return
            }
            val activity = it.last()
            activityStack?.remove(activity)
            activity.finish()
        }
    }

    /**
     * 结束指定 activity
     */
    fun finishActivity(activity: Activity) {
        try {
            activityStack?.let {
                // remove drops the first entry equal to the argument and leaves the list unchanged
                // if there is none. finish still runs, but only once the list exists.
                it.remove(activity)
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 移除栈中的Activity
     */
    fun removeActivity(activity: Activity) {
        try {
            activityStack?.let {
                if (it.isEmpty()) {
                    return
                }
                it.remove(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 结束指定类名的 activity
     */
    fun finishActivity(clazz: Class<*>) {
        try {
            activityStack?.let {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val activity = iterator.next()
                    // Matches the exact runtime class, so subclasses of clazz are left alone.
                    // Every matching instance is removed and finished.
                    if (activity.javaClass == clazz) {
                        it.remove(activity)
                        activity.finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 结束指定类名的 activity
     * @param clazzList 要结束的 activity 类列表
     */
    fun finishActivityList(clazzList: ArrayList<Class<*>>) {
        try {
            val iterator: MutableIterator<Class<*>> = clazzList.iterator()
            // Each class in clazzList gets a fresh snapshot scan, and each remove or finish
            // failure is caught on its own, so the remaining activities are still processed.
            activityStack?.let { it ->
                while (iterator.hasNext()) {
                    val clazz = iterator.next()
                    val stackIterator = it.iterator()
                    while (stackIterator.hasNext()) {
                        val activity = stackIterator.next()
                        if (activity.javaClass == clazz) {
                            try {
                                it.remove(activity)
                                activity.finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 结束所有activity
     */
    fun finishAllActivity() {
        try {
            activityStack?.let {
                val iterator = it.iterator()
                // Removing inside the snapshot loop empties the list unless an exception stops it
                // part way. The outer catch swallows that exception.
                while (iterator.hasNext()) {
                    val activity = iterator.next()
                    it.remove(activity)
                    activity.finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 清空并保留指定的activity
     */
    fun clearAllActivity(clazz: Class<*>) {
        try {
            activityStack?.let {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val activity = iterator.next()
                    // Only instances whose exact class is clazz survive. If none match, everything
                    // is finished.
                    if (activity.javaClass != clazz) {
                        it.remove(activity)
                        activity.finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 退出整个应用
     */
    fun exitApp(context: Context) {
        try {
            // Finishes the tracked activities before the package call and exitProcess(0).
            // exitProcess does not return, so the catch only sees earlier failures.
            finishAllActivity()
            val activityManager = context
                    .getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
            @Suppress("DEPRECATION")
            activityManager.restartPackage(context.packageName)
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
