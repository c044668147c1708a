/*
 * Runs the update-apply request for IndustryMediateViewModel and reports each stage through
 * updateIndustryMediateLiveData: first an entity built with no arguments, then status 2 with the
 * converted response, or status 3 with the handler's failure message if anything throws.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.IndustryMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IndustryMediateViewModel.updateIndustryMediateApplyRequest(params: Map<String, String>, token: String) {
    try {
        updateIndustryMediateLiveData.postValue(LoadResultEntity())
        val resultData = IndustryMediateModel.updateIndustryMediateApply(params, token)
        // A null response leaves reqResult null, and that null is still posted with status 2.
        val reqResult = resultData?.dataConvert()
        withContext(Dispatchers.Main){
            updateIndustryMediateLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
        }
    } catch (e: Exception) {
        val reqFailedEntity = HandleReqNetworkException.handleException("updateIndustryMediateApply", e)
        withContext(Dispatchers.Main){
            updateIndustryMediateLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg))
        }
    }
}
