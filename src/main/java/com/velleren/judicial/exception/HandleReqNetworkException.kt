/*
 * Turns a failed request's exception into a NetWorkReqFailedEntity tagged with the caller's
 * reqTag. Connection-type messages are first replaced with a busy-server text. HTTP exceptions
 * then keep the server's code, and code 412 also posts an overdue.token bus event.
 */
package com.velleren.judicial.exception

import com.blankj.utilcode.util.BusUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity
import com.sky.kotlin.network.exception.HttpReqException

/**
 *
 * 处理网络请求过程中的异常
 */
object HandleReqNetworkException {

    /**
     * 网络请求出现异常,使用此方法处理
     * @param reqTag 用于处理请求的标志
     * @param e 网请的异常信息
     */
    fun handleException(reqTag: String, e: Exception): NetWorkReqFailedEntity {
        // toString turns a null message into the text "null", so the checks below never see null.
        var errMsg = e.message.toString()
        if (errMsg.contains("Connection closed by peer")
            || errMsg.contains("unexpected end of stream on Connection")
            || errMsg.contains("timeout") || errMsg.contains("SSL handshake")
            || errMsg.contains("failed to connect to www.mediate-service.example")
        ) {
            //连接类异常统一提示服务器繁忙
            errMsg = "服务器繁忙，请稍后重试!"
        }
        return when (e) {
            is HttpReqException -> {
                val errorCode = e.baseBean.code
                // The event is posted before the entity is built, so token-expiry listeners run
                // even though the caller still gets a failure result.
                if (MCommonStringUtils.equals("412", errorCode)) {
                    //token错误
                    BusUtils.post("overdue.token")
                }
                // The server's msg is used only when errMsg is empty, so the busy-server text or
                // the exception text takes precedence.
                NetWorkReqFailedEntity(
                    reqTag, errorCode,
                    if (MCommonStringUtils.isEmpty(errMsg)) e.baseBean.msg else errMsg, e
                )
            }
            else -> {
                // Non-HTTP exceptions always get code "-400"; connection errors get the
                // busy-server text, others the raw message.
                NetWorkReqFailedEntity(reqTag, "-400", e.message?.let { errMsg }, e)
            }
        }
    }


}
