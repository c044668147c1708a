package com.sky.kotlin.common.listener

/**
 *    desc:   通用回调接口
 */
interface MCommonListener<in T> {
    /**
     * 结果回调
     */
    fun reqResult(tag: String?, value: T)

    /**
     * 获取数据回调
     */
    fun reqData(reqTag: String?, params: Any?): Any?
}
