/*
 * Posts state 3 to the mediator's list LiveData with a null payload and the failure entity's
 * message; a null entity posts a null message.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity

//调解员端 - 请求行政调解列表 - 请求失败情况
fun XZMediateViewModel.reqMediatorXZMediateListFailure(reqFailedEntity : NetWorkReqFailedEntity?) {
    xzMediateMediatorListLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg))
}
