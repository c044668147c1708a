/*
 * Runs the department-list request for XZMediateViewModel and reports the outcome through
 * xzMediateDeptListLiveData. It first posts a default result, then status 2 with the converted
 * list, or status 3 with a failure message.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.XZMediateDeptEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.XZMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun XZMediateViewModel.reqXZMediateDeptList(params: MutableMap<String, String>, token: String) {
    try {
        xzMediateDeptListLiveData.postValue(LoadResultEntity<ArrayList<XZMediateDeptEntity>>())
        val entity = XZMediateModel.reqXZMediateDeptList(params, token)
        // A null entity yields a null list that is still posted as status 2. A payload of another
        // type makes the cast throw, which goes to the catch below.
        val result = entity?.dataConvert() as ArrayList<XZMediateDeptEntity>?
        // status 2: request succeeded
        withContext(Dispatchers.Main) {
            xzMediateDeptListLiveData.postValue(LoadResultEntity<ArrayList<XZMediateDeptEntity>>(2,result,"success！"))
        }
    } catch (e: Exception) {
        // Every Exception from the model call, conversion or cast is handled here, tagged with
        // this method's name. A null return leaves the posted message null.
        val failedEntity = HandleReqNetworkException.handleException("reqXZMediateDeptList", e)
        // status 3: request failed
        withContext(Dispatchers.Main) {
            xzMediateDeptListLiveData.postValue(LoadResultEntity<ArrayList<XZMediateDeptEntity>>(3,null,failedEntity?.failedMsg))
        }
    }
}
