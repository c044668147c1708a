/*
 * Wraps a server response holding a code, a message, paging totals and a typed payload.
 */
package com.sky.kotlin.network.entity

import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.network.exception.HttpReqException

/**
 *    desc:   请求封装的实体
 */
class NetworkBaseEntity<T>(
        var code: String,
        var msg: String,
        var page: Int,
        var totals: Int,
        var data: T
) {
    /**
     * 服务器返回数据，返回码与成功码不一致时转换为统一异常抛出
     */
    public fun dataConvert(successCode: String = "200") : T{
        // Any code other than successCode ("200" by default) throws HttpReqException with this
        // code, msg, page and totals and an empty payload; for example, code "500" throws.
        return if (!MCommonStringUtils.equals(code,successCode)) {
            //将服务端的错误信息封装后throw一个自定义的HttpReqException
            throw HttpReqException(NetworkBaseEntity<String>(code,msg,page,totals, ""))
        }else{
            data
        }
    }
}
