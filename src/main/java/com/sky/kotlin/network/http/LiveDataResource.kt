/*
 * Pairs a value with a status code and an optional message for LiveData observers. The factories
 * set 200 for success, 500 for an error with a message, and 400 for loading, where data may be
 * null.
 */
package com.sky.kotlin.network.http

/**
 * @des NetWorkResource
 */
data class LiveDataResource<T>(
    // 200 网络请求成功
    // 500 网络请求失败
    // 400 网络请求加载中
    val status: Int,
    val msg: String?,
    val data: T?
) {
    companion object {

        const val SUCCESS = 200
        const val FAILURE = 500
        const val LOADING = 400

        fun <T> success(data: T): LiveDataResource<T> {
            return LiveDataResource(
                SUCCESS, null, data
            )
        }

        fun <T> error(msg: String, data: T): LiveDataResource<T> {
            return LiveDataResource(FAILURE, msg, data)
        }

        fun <T> loading(data: T?): LiveDataResource<T> {
            return LiveDataResource(LOADING, null, data)
        }
    }
}
