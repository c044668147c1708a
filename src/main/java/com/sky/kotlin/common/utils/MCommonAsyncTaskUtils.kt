/*
 * Single lazily created instance that wraps a cached thread pool. executeTask hands each Runnable
 * to the pool, which reuses idle threads or creates new ones, so tasks run concurrently with no
 * fixed limit.
 */
package com.sky.kotlin.common.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MCommonAsyncTaskUtils private constructor() {

    private var executorService: ExecutorService? = null

    companion object{
        val instance: MCommonAsyncTaskUtils
            get() = SingletonHolder.holder
    }

    object SingletonHolder {
        val holder = MCommonAsyncTaskUtils()
    }

    init {
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool()
        }
    }

    /**
     * 提交异步任务
     */
    fun executeTask(runnable: Runnable) {
        executorService!!.execute(runnable)
    }
}
