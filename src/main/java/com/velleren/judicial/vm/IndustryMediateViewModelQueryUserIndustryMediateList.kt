/*
 * Queries the user industry mediation list with string-only params and reports on
 * userIndustryMediateListLiveData: a default LoadResultEntity first, then code 2 with the result,
 * or code 3 with the message from HandleReqNetworkException.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.IndustryMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * worries : 根据查询用户行业调解预约信息
 **/
internal suspend fun IndustryMediateViewModel.runQueryUserIndustryMediateList(params: Map<String, String>, token: String) {
    try {
        userIndustryMediateListLiveData.postValue(LoadResultEntity())
        // A null result skips dataConvert but still reaches the code 2 post.
        val reqResult = IndustryMediateModel.queryUserIndustryMediateList(params, token)

        // converts the payload so that a malformed response ends in the failure path
        reqResult?.dataConvert()

        withContext(Dispatchers.Main) {
            userIndustryMediateListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
        }
    } catch (e: Exception) {
        // The query name tags the failure for the handler; a null return from it leaves the posted
        // message null.
        val reqFailed = HandleReqNetworkException.handleException("queryUserIndustryMediateList", e)
        withContext(Dispatchers.Main) {
            userIndustryMediateListLiveData.postValue(LoadResultEntity(3, null, reqFailed?.failedMsg))
        }
    }
}
