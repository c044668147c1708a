/*
 * Holds one load outcome: a loadState code from the companion constants, defaulting to
 * PRE_LOADING, plus optional result data, a prompt message and a string result code.
 */
package com.sky.kotlin.common.entity

/**
 * 加载结果数据实体
 */
class LoadResultEntity<T>(
    var loadState: Int = PRE_LOADING,//状态值，根据结果不同，返回不同的值
    var resultData: T? = null,
    var promptMsg: String? = "加载中...",
    var resCode: String? = "200"
) {

    companion object{
        //预加载状态
        const val PRE_LOADING = 1
        //加载成功
        const val LOAD_SUCCESS = 2
        //加载失败
        const val LOAD_FAILED = 3
        //加载参数错误
        const val PARAMS_ERROR = 4
    }
}
