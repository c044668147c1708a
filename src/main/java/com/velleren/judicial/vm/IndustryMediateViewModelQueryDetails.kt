/*
 * Fetches one IndustryMediateEntity via IndustryMediateModel and publishes it on
 * industryMediateDetailsLiveData. An empty LoadResultEntity goes out before the request. Then
 * comes status 2 with the entity, or status 3 with the message from HandleReqNetworkException.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.IndustryMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询详情
 * @param params MutableMap<Any?, Any?>
 * @param token String
 */
suspend fun IndustryMediateViewModel.queryIndustryMediateDetails(params: MutableMap<String, String>, token: String){
    // Typed as IndustryMediateEntity, so dataConvert must yield that type here.
    var reqResult: IndustryMediateEntity? = null
    var reqFailedEntity: NetWorkReqFailedEntity? = null
    try {
        industryMediateDetailsLiveData.postValue(LoadResultEntity())
        reqResult = IndustryMediateModel.queryIndustryMediateDetails(params, token)?.dataConvert()
        withContext(Dispatchers.Main){
            industryMediateDetailsLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
        }
    } catch (e: Exception) {
        reqFailedEntity = HandleReqNetworkException.handleException("queryIndustryMediateDetails", e)
        withContext(Dispatchers.Main){
            // If handleException returns null, the safe call posts a null message.
            industryMediateDetailsLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg))
        }
    }
}
