/*
 * Sends an update of an administrative mediation record and reports the outcome through
 * updateXZMediateLiveData as a LoadResultEntity. It posts an empty entity while loading, code 2
 * with the converted data on success, and code 3 with the failure message when any exception is
 * caught.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.XZMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//行政调解列表item - 请求更新行政调解信息接口
suspend fun XZMediateViewModel.reqUpdateXZMediateInfo(isContainSign : Boolean, params : Map<String, String>, token : String) {
    // Any Exception from either model call or from dataConvert becomes the code 3 state in the
    // catch branch.
    try {
        //加载状态的数据类型
        updateXZMediateLiveData.postValue(LoadResultEntity())

        //根据是否包含签名选择请求接口
        val response = if (isContainSign) {
            // When isContainSign is true, the request goes to reqUpdateXZMediate, for an update
            // that includes a signature.
            XZMediateModel.reqUpdateXZMediate(params, token)
        } else {
            // Without a signature, reqUpdateXZMediateInfo is called with the same params and
            // token.
            XZMediateModel.reqUpdateXZMediateInfo(params, token)
        }
        //转换请求结果中的数据
        val reqResult = response?.dataConvert()
        //切换主线程处理请求结果
        withContext(Dispatchers.Main) {
            // Unlike the list requests, this entity carries the converted data rather than the raw
            // response; it is null when response is null.
            updateXZMediateLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
        }
    } catch (e : Exception) {
        //捕获异常并转换为请求失败实体
        val reqFailedEntity = HandleReqNetworkException.handleException("reqUpdateXZMediateInfo", e)

        //切换主线程处理请求结果
        withContext(Dispatchers.Main) {
            // failedMsg is null when handleException returns null, so the error state can carry no
            // message.
            updateXZMediateLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg))
        }
    }
}
