/*
 * Wraps four remote calls made through the inherited apiService, each run on the IO dispatcher so
 * main-thread callers don't block. Any thrown exception becomes a NetworkBaseEntity with code
 * "500" and the exception text, so callers check the code instead of catching. A null result means
 * apiService was null.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.mvp.bean.UnitDetailModel
import com.velleren.judicial.mvp.bean.XzzfDetailBean
import com.velleren.judicial.mvp.bean.XzzfZfsListBean
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As an object, every caller shares this one instance and its inherited apiService.
 */
object ExecuteLawModel : ApiServiceManager() {
    suspend fun reqExecuteLawOfficeList(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ArrayList<XzzfZfsListBean.DataBean>>? =
        withContext(Dispatchers.IO) {
            try {
                // This service method takes the token first, while reqUnitInfo and reqComplaint
                // pass params first.
                apiService?.reqExecuteLawOfficeList(token, params)
            } catch (e: Exception) {
                // An empty list as data lets callers iterate the fallback without a null check.
                NetworkBaseEntity("500", e.message.toString(), 1, 0, ArrayList())
            }
        }

    suspend fun reqExecuteLawPeopleList(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ArrayList<XzzfDetailBean.DataBean>>? =
        withContext(Dispatchers.IO) {
            try {
                apiService?.reqExecuteLawPeopleList(token, params)
            } catch (e: Exception) {
                // An exception with no message yields the text "null" here, since toString is
                // called on the null.
                NetworkBaseEntity("500", e.message.toString(), 1, 0, ArrayList())
            }
        }

    suspend fun reqUnitInfo(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ArrayList<UnitDetailModel.UnitDetail>>? =
        withContext(Dispatchers.IO) {
            try {
                apiService?.reqUnitInfo(params, token)
            } catch (e: Exception) {
                NetworkBaseEntity("500", e.message.toString(), 1, 0, ArrayList())
            }
        }

    suspend fun reqComplaint(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Any>? =
        withContext(Dispatchers.IO) {
            try {
                apiService?.reqComplaint(params, token)
            } catch (e: Exception) {
                // The fallback's data is an empty string, which fits the Any payload type.
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
}
