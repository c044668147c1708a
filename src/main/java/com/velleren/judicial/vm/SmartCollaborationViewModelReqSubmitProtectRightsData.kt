/*
 * Submits protect-rights data through SmartCollaborationModel after first posting an empty
 * LoadResultEntity. The converted response goes to postSubmitResult. Any Exception is mapped by
 * HandleReqNetworkException with reqTag and goes to postSubmitFailure, and both callbacks run on
 * Dispatchers.Main.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.SmartCollaborationModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SmartCollaborationViewModel.runReqSubmitProtectRightsData(
    token: String,
    params: Map<String, String>, files: Array<String>, images: Array<String>, reqTag: String
){
    try {
        // Posted before the request, so observers get this default entity ahead of any outcome.
        submitProtectRightsLiveData.postValue(LoadResultEntity())
        val networkBaseEntity = SmartCollaborationModel.reqSubmitProtectRightsData(
            token,
            params, files, images
        )
        var failedResultEntity: Any? = null
        // With a null response, dataConvert is skipped and postSubmitResult receives null.
        networkBaseEntity?.apply {
            // 数据转换阶段，可能出现异常
            failedResultEntity = dataConvert()
        }
        withContext(Dispatchers.Main){
            // 在主线程回调结果
            postSubmitResult(failedResultEntity)
        }
    } catch (exception: Exception){
        // Errors from the request call and from dataConvert both arrive here.
        val failedResultEntity =
            HandleReqNetworkException.handleException(
                reqTag,
                exception
            )
        withContext(Dispatchers.Main){
            postSubmitFailure(failedResultEntity)
        }
    }
}
