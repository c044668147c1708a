/*
 * Runs the details request for XZMediateViewModel and reports the outcome through
 * xzMediateDetailsLiveData. It first posts a default result, then status 2 with one converted
 * XZMediateEntity, or status 3 with a failure message.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.XZMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun XZMediateViewModel.reqXZMediateDetails(params: MutableMap<String, String>, token: String) {
    try {
        xzMediateDetailsLiveData.postValue(LoadResultEntity<XZMediateEntity>())
        val entity = XZMediateModel.reqXZMediateDetails(params, token)
        // A null response gives a null entity that is still reported as success. A wrong payload
        // type makes the cast throw, which is reported as failure.
        val result = entity?.dataConvert() as XZMediateEntity?
        // status 2: request succeeded
        withContext(Dispatchers.Main) {
            xzMediateDetailsLiveData.postValue(LoadResultEntity<XZMediateEntity>(2,result,"success！"))
        }
    } catch (e: Exception) {
        // The label passed here names this request in handleException.
        val failedEntity = HandleReqNetworkException.handleException("reqXZMediateDetails", e)
        // status 3: request failed
        withContext(Dispatchers.Main) {
            xzMediateDetailsLiveData.postValue(LoadResultEntity<XZMediateEntity>(3,null,failedEntity?.failedMsg))
        }
    }
}
