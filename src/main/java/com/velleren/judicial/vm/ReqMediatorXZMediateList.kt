/*
 * Loads the mediator-side administrative mediation list inside a coroutine. It posts an empty
 * LoadResultEntity to xzMediateMediatorListLiveData as the loading state and calls XZMediateModel,
 * then passes the result or a failure entity to the matching handler on the main dispatcher.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.XZMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//当事人端 - 请求行政调解列表
suspend fun XZMediateViewModel.reqMediatorXZMediateList(params : Map<String, Any>, token : String) {
    // Any Exception from the post, the model call or dataConvert lands in the catch branch, so
    // callers see a failure state instead of an exception.
    try {
        //加载状态的数据类型
        xzMediateMediatorListLiveData.postValue(LoadResultEntity())
        //网络请求返回结果
        val reqResult = XZMediateModel.reqMediatorXZMediateList(params, token)
        //转换请求结果中的数据，结果未被使用
        val array = reqResult?.dataConvert()

        //切换主线程处理请求结果
        withContext(Dispatchers.Main) {
            // The success handler receives the raw reqResult, which may be null, not the converted
            // data.
            reqMediatorXZMediateListSuccess(reqResult)
        }

    } catch (e : Exception) {
        //捕获异常并转换为请求失败实体
        val reqFailedEntity = HandleReqNetworkException.handleException("reqMediatorXZMediateList", e)

        //切换主线程处理请求结果
        withContext(Dispatchers.Main) {
            // The failure entity built from the caught exception goes to the failure handler, also
            // on the main dispatcher.
            reqMediatorXZMediateListFailure(reqFailedEntity)
        }
    }
}
