/*
 * Fetches the work-news list for SmartCollaborationViewModel and publishes its states on
 * smartCollaborationWorkNewsListDataLiveData. An empty LoadResultEntity goes out first. On success
 * the whole network entity, not only its data, is posted with code 2 and the request tag. On any
 * exception the handled failure message is posted with code 3.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.SmartCollaborationWorkNewsEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.SmartCollaborationModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SmartCollaborationViewModel.reqSmartCollaborationWorkNewsListDataCoroutine(
    token: String,
    params: Map<String, String>,
    reqTag: String
) {
    smartCollaborationWorkNewsListDataLiveData.postValue(LoadResultEntity())
    var resultData: NetworkBaseEntity<ArrayList<SmartCollaborationWorkNewsEntity>>?
    try {
        val result = SmartCollaborationModel.reqSmartCollaborationWorkNewsListData(token, params)
        resultData = result
        // The converted list is not kept; the whole entity is posted below
        resultData?.dataConvert()
        withContext(Dispatchers.Main) {
            smartCollaborationWorkNewsListDataLiveData.postValue(
                LoadResultEntity(2, resultData, reqTag)
            )
        }
    } catch (e: Exception) {
        val result = HandleReqNetworkException.handleException(reqTag, e)
        withContext(Dispatchers.Main) {
            smartCollaborationWorkNewsListDataLiveData.postValue(
                LoadResultEntity(3, null, "$reqTag-${result?.failedMsg}")
            )
        }
    }
}
