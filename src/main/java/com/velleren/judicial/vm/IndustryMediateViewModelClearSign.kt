/*
 * Runs the clear-sign request through IndustryMediateModel and reports each stage on
 * clearIndustryMediateSignLiveData. It first posts an empty LoadResultEntity. It then posts status
 * 2 with the converted result, or status 3 with the handled failure message.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.IndustryMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 清空签到
 * @param params MutableMap<Any?, Any?>
 * @param token String
 */
suspend fun IndustryMediateViewModel.clearIndustryMediateSign(params: MutableMap<String, String>, token: String){
    var reqResult: Any? = null
    var reqFailedEntity: NetWorkReqFailedEntity? = null
    try {
        clearIndustryMediateSignLiveData.postValue(LoadResultEntity())
        // A null response skips dataConvert, so status 2 is still posted, with null data.
        reqResult = IndustryMediateModel.clearIndustryMediateSign(params, token)?.dataConvert()
        withContext(Dispatchers.Main){
            clearIndustryMediateSignLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
        }
    } catch (e: Exception) {
        // Any exception from the request or the conversion ends up here. The function name is
        // passed as the tag.
        reqFailedEntity = HandleReqNetworkException.handleException("clearIndustryMediateSign", e)
        withContext(Dispatchers.Main){
            clearIndustryMediateSignLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg))
        }
    }
}
