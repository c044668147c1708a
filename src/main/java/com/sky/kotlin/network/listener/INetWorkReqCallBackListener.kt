package com.sky.kotlin.network.listener

import com.sky.kotlin.network.entity.NetWorkReqFailedEntity

/**
 *    desc:   网络请求结果回调
 */
interface INetWorkReqCallBackListener<T> {
    /**
     * 请求成功，data 为返回的数据
     */
    fun reqSuccess(reqTag: String, data: T)

    /**
     * 请求失败
     */
    fun reqFailed(failedEntity: NetWorkReqFailedEntity)
}
