package com.sky.kotlin.network.exception

import com.sky.kotlin.network.entity.NetworkBaseEntity

/**
 *    desc:   服务端返回失败码时抛出的统一异常，message 为服务端的提示信息
 */
class HttpReqException(val baseBean: NetworkBaseEntity<*>) : RuntimeException(baseBean.msg)
