/*
 * Queries the industry mediation list and reports each stage on industryMediateListLiveData: a
 * default LoadResultEntity first, then code 2 with the result, or code 3 with a failure message.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.IndustryMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * worries : 行业调解列表
 **/
internal suspend fun IndustryMediateViewModel.runQueryIndustryMediateList(params: Map<String, Any>, token: String) {
    try {
        industryMediateListLiveData.postValue(LoadResultEntity())
        // A null result skips the conversion but is still posted as code 2 with null data.
        val reqResult = IndustryMediateModel.queryIndustryMediateList(params, token)

        // converts the payload so that a malformed response ends in the failure path
        reqResult?.dataConvert()

        withContext(Dispatchers.Main) {
            industryMediateListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
        }
    } catch (e: Exception) {
        // Exceptions from either the request or the conversion land here; if the handler returns
        // null, the posted message is null.
        val reqFailed = HandleReqNetworkException.handleException("queryIndustryMediateList", e)
        withContext(Dispatchers.Main) {
            industryMediateListLiveData.postValue(LoadResultEntity(3, null, reqFailed?.failedMsg))
        }
    }
}
