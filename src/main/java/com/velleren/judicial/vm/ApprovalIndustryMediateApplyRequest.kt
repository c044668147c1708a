/*
 * Runs the approval call from a coroutine: posts a default LoadResultEntity, converts the model's
 * response, then calls the success or failure callback on the main dispatcher.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.IndustryMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 判断行业调解申请是否通过--请求 */
internal suspend fun IndustryMediateViewModel.approvalIndustryMediateApplyRequest(params: Map<String, String>, token: String) {
    var reqResult: Any? = null
    try {
        approvalIndustryMediateLiveData.postValue(LoadResultEntity<Any>())
        reqResult = IndustryMediateModel.approvalIndustryMediateApply(params, token)?.dataConvert()
        // This call is inside the try, so an exception thrown by the success callback also ends in
        // the failure callback.
        withContext(Dispatchers.Main) { approvalIndustryMediateApplySuccess(reqResult) }
    } catch (e: Exception) {
        val reqFailedEntity = HandleReqNetworkException.handleException("approvalIndustryMediateApply", e)
        withContext(Dispatchers.Main) { approvalIndustryMediateApplyFailure(reqFailedEntity) }
    }
}
