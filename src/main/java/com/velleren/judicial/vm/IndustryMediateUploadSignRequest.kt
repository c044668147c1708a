/*
 * Sends the sign upload through IndustryMediateModel and mirrors its outcome into
 * uploadIndustryMediateSignLiveData: first an entity built with no arguments, then status 2
 * carrying the converted data, or status 3 carrying the failure message.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.IndustryMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IndustryMediateViewModel.uploadIndustryMediateSignRequest(params: Map<String, String>, token: String) {
    try {
        uploadIndustryMediateSignLiveData.postValue(LoadResultEntity())
        val resultData = IndustryMediateModel.uploadIndustryMediateSign(params, token)
        val reqResult = resultData?.dataConvert()
        withContext(Dispatchers.Main){
            uploadIndustryMediateSignLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
        }
    } catch (e: Exception) {
        // The request name tags the exception for the handler, and if the handler returns null the
        // posted message is null.
        val reqFailedEntity = HandleReqNetworkException.handleException("uploadIndustryMediateSign", e)
        withContext(Dispatchers.Main){
            uploadIndustryMediateSignLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg))
        }
    }
}
