package com.sky.kotlin.network.entity

/**
 *    desc:   网络请求失败信息
 */
class NetWorkReqFailedEntity(
    // 请求标志
    var reqTag: String?,
    // 失败码
    var failedCode: String?,
    // 失败提示信息
    var failedMsg: String?,
    // 失败的异常
    var throwable: Throwable?
)
