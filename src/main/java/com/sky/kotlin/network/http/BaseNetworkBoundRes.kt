/*
 * Feeds one MediatorLiveData with a database-first, then network, flow. It first posts a loading
 * state and watches loadFromDb, and the first database value decides, through shouldFetch, whether
 * to show database data as success or to call createNetWorkRequest. A response with code "200" is
 * saved off the main thread, then loadFromDb is queried again and its values are shown as success.
 * Any other code calls onFetchFailed and shows database data as an error with the response msg.
 */
package com.sky.kotlin.network.http

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.sky.kotlin.common.utils.MCommonSystemUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

/**
 * @des 网络请求数据整合处理
 */
abstract class BaseNetworkBoundRes<T> @MainThread constructor() {

    internal val result = MediatorLiveData<LiveDataResource<NetworkBaseEntity<T>>>()

    /**
     * loadFromDb runs inside this constructor, before subclass property initializers have run. If
     * it returns null, result stays at loading.
     */
    init {
        // 首先设置加载中状态
        result.postValue(LiveDataResource.loading(null))
        // 首先加载本地DB数据
        val dbSource = loadFromDb()
        if (dbSource != null) {
            // The observer removes itself on its first value so the fetch decision is made only
            // once. The source is removed before being added again because MediatorLiveData
            // rejects a source that is already added with a different observer.
            this.result.addSource(dbSource, Observer { data ->
                this.result.removeSource(dbSource)

                if (shouldFetch(data)) {
                    MCommonSystemUtils.printlnStr("=================网络请求=====================")
                    fetchFromNetwork(dbSource)
                } else {
                    result.addSource(dbSource) { newData ->
                        setValue(LiveDataResource.success(newData))
                    }
                }

            })
        }
    }

    @MainThread
    private fun setValue(newValue: LiveDataResource<NetworkBaseEntity<T>>) {

        // Equal values are skipped; LiveDataResource is a data class, so equality compares status,
        // msg and data.
        if (result.value != newValue) {
            result.setValue(newValue)
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<NetworkBaseEntity<T>>) {

        // 请求网络，并缓存到数据库中
        val apiResponse = createNetWorkRequest()

        // 加载数据，更新状态
        result.addSource(dbSource) { newData -> setValue(LiveDataResource.loading(newData)) }

        if (apiResponse != null) {
            // Until the response arrives, database updates are shown as loading with the cached
            // data.
            result.addSource(apiResponse) { newData ->
                result.removeSource(apiResponse)
                // Both sources are dropped before the code is checked, so neither the old database
                // observer nor the request can publish again.
                result.removeSource(dbSource)
                // code 不成功，直接返回错误直接展示错误
                if (newData.code != "200") {
                    onFetchFailed()
                    result.addSource(dbSource) { newDbData ->
                        setValue(LiveDataResource.error(newData.msg, newDbData)
                        )
                    }
                } else {
                    // 请求成功，保存数据库并展示
                    Thread {
                        // The save runs on a new thread to keep the database write off the main
                        // thread. The reload is posted to the main looper because addSource must
                        // run there.
                        saveNetWorkReqResult(newData)
                        Handler(Looper.getMainLooper()).post {
                            // A new query is taken because dbSource was removed above, so it now
                            // gives the freshly saved rows.
                            val dbSourceEnd = loadFromDb()
                            if (dbSourceEnd != null) {
                                this.result.addSource(dbSourceEnd) { newDbData ->
                                    setValue(
                                        LiveDataResource.success(
                                            newDbData
                                        )
                                    )
                                }
                            }
                        }
                    }.start()

                }
            }
        }
    }

    /**
     * Hook for subclasses, called on the main thread before the error state is published.
     */
    protected open fun onFetchFailed() {}

    fun asLiveData(): LiveData<LiveDataResource<NetworkBaseEntity<T>>> {
        return result
    }

    @WorkerThread
    protected abstract fun saveNetWorkReqResult(item: NetworkBaseEntity<T>)


    @MainThread
    protected abstract fun shouldFetch(data: NetworkBaseEntity<T>?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<NetworkBaseEntity<T>>?

    @MainThread
    protected abstract fun createNetWorkRequest(): LiveData<NetworkBaseEntity<T>>?
}
