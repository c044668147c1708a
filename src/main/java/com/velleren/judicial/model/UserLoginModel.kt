/*
 * Wraps the inherited apiService calls for login, registration, password reset, verification codes
 * and user info in suspend functions that run on the IO dispatcher. Each one catches any Exception
 * and returns a fallback object carrying the exception message instead of throwing, so callers
 * inspect the result rather than catching. If apiService is null, the safe call makes the result
 * null. Registration, password reset and user info also replace connection-failure messages with
 * one fixed busy message.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.mvp.bean.Captcha
import com.velleren.judicial.mvp.bean.UserBean
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

object UserLoginModel : ApiServiceManager() {

    /**
     * 用户登录
     */
    suspend fun userLogin(params: Map<String, String>) =
        withContext(Dispatchers.IO) {
            try {
                apiService?.userLogin(params)
            } catch (e: Exception) {
                // Login failures keep the raw exception message and code "500", with no
                // busy-message mapping.
                UserBean("500", e.message.toString())
            }
        }

    /**
     * 用户注册
     */
    suspend fun userRegister(params: Map<String, String>) =
        withContext(Dispatchers.IO) {
            try {
                apiService?.userRegister(params)
            } catch (e: Exception) {
                // Each phrase is checked as a substring, so a message such as "read timeout"
                // matches and becomes the busy text. Any other message is passed through
                // unchanged.
                var msg = e.message.toString()
                // 网络类错误统一提示为服务器繁忙
                if (msg.contains("Connection closed by peer") ||
                    msg.contains("unexpected end of stream on Connection") ||
                    msg.contains("timeout") ||
                    msg.contains("SSL handshake") ||
                    msg.contains("failed to connect to www.app-server.example")) {
                    msg = "服务器繁忙，请稍后重试!"
                }
                // The exception result uses Any as its type parameter and an empty string as its
                // last argument, since there is no payload.
                NetworkBaseEntity<Any>("500", msg, 1, 0, "")
            }
        }

    /**
     * 用户修改密码
     */
    suspend fun reqForgetPwd(params: Map<String, String>) =
        withContext(Dispatchers.IO) {
            try {
                apiService?.reqForgetPwd(params)
            } catch (e: Exception) {
                var msg = e.message.toString()
                if (msg.contains("Connection closed by peer") ||
                    msg.contains("unexpected end of stream on Connection") ||
                    msg.contains("timeout") ||
                    msg.contains("SSL handshake") ||
                    msg.contains("failed to connect to www.app-server.example")) {
                    msg = "服务器繁忙，请稍后重试!"
                }
                NetworkBaseEntity<Any>("500", msg, 1, 0, "")
            }
        }

    /**
     * 发送验证码
     */
    suspend fun reqMsgCode(requestBody: RequestBody) =
        withContext(Dispatchers.IO) {
            try {
                apiService?.reqMsgCode(requestBody)
            } catch (e: Exception) {
                // The captcha fallback holds only the exception message and no "500" code.
                val captcha = Captcha(e.message.toString())
                captcha
            }
        }

    /**
     * 获取用户详细信息
     */
    suspend fun reqUsersInfo(params: Map<String, String>, token: String) =
        withContext(Dispatchers.IO) {
            try {
                apiService?.reqUsersInfo(params, token)
            } catch (e: Exception) {
                var msg = e.message.toString()
                if (msg.contains("Connection closed by peer") ||
                    msg.contains("unexpected end of stream on Connection") ||
                    msg.contains("timeout") ||
                    msg.contains("SSL handshake") ||
                    msg.contains("failed to connect to www.app-server.example")) {
                    msg = "服务器繁忙，请稍后重试!"
                }
                // A default UserInfoEntity is passed in place of the empty string that the other
                // fallbacks use.
                NetworkBaseEntity("500", msg, 1, 0, UserInfoEntity())
            }
        }
}
