package com.sky.kotlin.network.http

/**
 *    desc:   请求头
 */
data class HttpHeaderBean(val headerName: String, val headerValue: String)
