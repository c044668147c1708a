/*
 * Sends Sfs list queries and material submissions through the parent's apiService on the IO
 * dispatcher, so callers only need a coroutine and never block their own thread. Both methods
 * catch any exception and return a NetworkBaseEntity with code "500" and the exception message
 * instead of throwing.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.mvp.bean.SfsDetailBean
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SfsModel : ApiServiceManager() {

    //  查询 Sfs 列表
    suspend fun reqSfsList(
        token: String,
        params: Map<String, String>
    ): NetworkBaseEntity<ArrayList<SfsDetailBean.DetailBean>>? =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // The safe call returns null without sending anything when apiService is null.
                apiService?.reqSfsList(token, params)
            } catch (e: Exception) {
                // On failure data is an empty list, so callers must check code rather than list
                // size.
                NetworkBaseEntity(
                    code = "500",
                    msg = e.message.toString(),
                    totals = 1,
                    page = 0,
                    data = arrayListOf()
                )
            }
        }

    //  提交 Sfs 材料
    suspend fun reqAddSfsMaterial(
        token: String, params: Map<String, String>
    ): NetworkBaseEntity<Any>? = withContext(Dispatchers.IO) {
        return@withContext try {
            apiService?.reqAddSfsMaterial(token, params)
        } catch (e: Exception) {
            // Same fallback, with an empty string as the Any payload.
            NetworkBaseEntity(
                code = "500",
                msg = e.message.toString(),
                totals = 1,
                page = 0,
                data = ""
            )
        }
    }
}
