/*
 * Loads one work-news details record for SmartCollaborationViewModel and reports it on
 * smartCollaborationWorkNewsDetailsDataLiveData. An empty LoadResultEntity is posted first and
 * then the model is called. The converted data is posted with code 2 and the request tag. Any
 * exception goes through HandleReqNetworkException and is posted with code 3 and its failure
 * message.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.SmartCollaborationWorkNewsEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.SmartCollaborationModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SmartCollaborationViewModel.reqSmartCollaborationWorkNewsDetailsDataCoroutine(
    token: String,
    params: Map<String, String>,
    reqTag: String
) {
    smartCollaborationWorkNewsDetailsDataLiveData.postValue(LoadResultEntity())
    var outData: SmartCollaborationWorkNewsEntity?
    try {
        val result = SmartCollaborationModel.reqSmartCollaborationWorkNewsDetailsData(token, params)
        // A null result leaves outData null, and that null is still posted with code 2 rather than
        // with code 3.
        outData = result?.dataConvert()
        withContext(Dispatchers.Main) {
            smartCollaborationWorkNewsDetailsDataLiveData.postValue(
                LoadResultEntity(2, outData, reqTag)
            )
        }
    } catch (e: Exception) {
        val result = HandleReqNetworkException.handleException(reqTag, e)
        withContext(Dispatchers.Main) {
            smartCollaborationWorkNewsDetailsDataLiveData.postValue(
                LoadResultEntity(3, null, result?.failedMsg!!)
            )
        }
    }
}
