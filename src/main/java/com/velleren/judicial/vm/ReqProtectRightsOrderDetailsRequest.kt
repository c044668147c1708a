/*
 * Runs the protect-rights order-details request and hands the outcome to the success or failure
 * poster. run first posts an empty LoadResultEntity, calls SmartCollaborationModel with the token
 * and params, and converts the response with dataConvert. It then switches to Dispatchers.Main to
 * post the result. Any Exception is mapped by HandleReqNetworkException and posted through the
 * same path.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.SmartCollaborationModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//请求维权订单详情
internal class ReqProtectRightsOrderDetailsRequest(
    private val viewModel: SmartCollaborationViewModel,
    private val token: String,
    private val params: Map<String, String>,
    private val reqTag: String
) {
    suspend fun run() {
        try {
            // Posted before the network call, so observers get a state ahead of the outcome.
            viewModel.reqProtectRightsOrderDetailsLiveData.postValue(LoadResultEntity())
            val resultData = Ref.ObjectRef<Any?>()
            // When the model returns null, the safe call leaves the element null and status 2 is
            // posted with null data.
            resultData.element = SmartCollaborationModel.reqProtectRightsOrderDetails(
                token,
                params
            )?.dataConvert()
            withContext(Dispatchers.Main) {
                ReqProtectRightsOrderDetailsSuccess(
                    viewModel = viewModel,
                    reqTag = reqTag,
                    resultData = resultData
                ).post()
            }
        } catch (e: Exception) {
            // Exceptions thrown by the Main-context success post are also caught here.
            val reqFailedEntity = Ref.ObjectRef<Any?>()
            reqFailedEntity.element = HandleReqNetworkException.handleException(reqTag, e)
            withContext(Dispatchers.Main) {
                ReqProtectRightsOrderDetailsFailure(
                    viewModel = viewModel,
                    reqFailedEntity = reqFailedEntity
                ).post()
            }
        }
    }
}
