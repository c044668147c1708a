/*
 * Runs the add-materials call from a coroutine: posts a default LoadResultEntity first, converts
 * the model's response, then passes the result to the success callback, or the handled exception
 * to the failure callback, both on the main dispatcher.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.IndustryMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/** 添加佐证材料--请求 */
internal suspend fun IndustryMediateViewModel.addIndustryMediateMaterialsRequest(params: RequestBody, token: String) {
    var reqResult:Any? = null
    try {
        addIndustryMediateMaterialsLiveData.postValue(LoadResultEntity<Any>())
        // A null response skips dataConvert, so the success callback receives null.
        reqResult = IndustryMediateModel.addIndustryMediateMaterials(params,token)?.dataConvert()
        withContext(Dispatchers.Main) { addIndustryMediateMaterialsSuccess(reqResult) }
    } catch (e: Exception) {
        val reqFailedEntity = HandleReqNetworkException.handleException("addIndustryMediateMaterials", e)
        withContext(Dispatchers.Main) { addIndustryMediateMaterialsFailure(reqFailedEntity) }
    }
}
