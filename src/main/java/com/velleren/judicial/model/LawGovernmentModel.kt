/*
 * Forwards five law and government requests to the inherited apiService, passing the token and
 * parameter map through unchanged. Each call gives one of three outcomes: the server's entity, a
 * failure entity built locally, or null when apiService itself is null. The methods share no state
 * apart from apiService, so they can be called in any order.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.FzzfDetailListbean
import com.velleren.judicial.mvp.bean.FzzfDetailBean
import com.velleren.judicial.mvp.bean.LawXCBean
import com.velleren.judicial.mvp.bean.UnitDetailModel
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Network requests for the law/government section. Each call runs on the IO dispatcher;
 * a failed request yields an entity with code "500" and the exception message.
 */
object LawGovernmentModel : ApiServiceManager() {
    suspend fun reqLawGovernmentList(
        token: String,
        params: Map<String, String>
    ): NetworkBaseEntity<ArrayList<FzzfDetailListbean.DetailListBean>>? =
        withContext(Dispatchers.IO) {
            try {
                // If apiService is null, the safe call yields null and the function returns null
                // instead of the failure entity, so callers must handle both cases.
                apiService?.reqLawGovernmentList(token, params)
            } catch (e: Exception) {
                // The failure payload is an empty list rather than null, so callers can iterate it
                // directly. A null exception message becomes the text "null" through the string
                // template.
                NetworkBaseEntity("500", "${e.message}", 1, 0, ArrayList())
            }
        }

    suspend fun reqLawGovernmentDetail(
        token: String,
        params: Map<String, String>
    ): NetworkBaseEntity<FzzfDetailBean.DataBean>? =
        withContext(Dispatchers.IO) {
            try {
                apiService?.reqLawGovernmentDetail(token, params)
            } catch (e: Exception) {
                // On failure this returns a freshly constructed DataBean, so callers always get an
                // object to read instead of a null payload.
                NetworkBaseEntity("500", "${e.message}", 1, 0, FzzfDetailBean.DataBean())
            }
        }

    suspend fun reqFzxcDetail(
        token: String,
        params: Map<String, String>
    ): NetworkBaseEntity<FzzfDetailBean.DataBean>? = withContext(Dispatchers.IO) {
        try {
            // This has the same result type as reqLawGovernmentDetail but goes to a different
            // apiService method.
            apiService?.reqFzxcDetail(
                token,
                params
            )
        } catch (e: Exception) {
            NetworkBaseEntity("500", "${e.message}", 1, 0, FzzfDetailBean.DataBean())
        }
    }

    suspend fun reqFzxcList(
        token: String,
        params: Map<String, String>
    ): NetworkBaseEntity<ArrayList<LawXCBean.LawXCItemBean>>? = withContext(Dispatchers.IO) {
        try {
            apiService?.reqFzxcList(token, params)
        } catch (e: Exception) {
            NetworkBaseEntity("500", "${e.message}", 1, 0, ArrayList())
        }
    }

    suspend fun reqLawExamServiceData(
        token: String,
        params: Map<String, String>
    ): NetworkBaseEntity<ArrayList<UnitDetailModel.UnitDetail>>? = withContext(Dispatchers.IO){
        try {
            apiService?.reqLawExamServiceData(token, params)
        } catch (e: Exception) {
            NetworkBaseEntity("500", "${e.message}", 1, 0, ArrayList())
        }
    }
}
