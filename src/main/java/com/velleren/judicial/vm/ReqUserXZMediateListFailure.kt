/*
 * Publishes a failed user-side list request to xzUserMediateListLiveData as a code 3
 * LoadResultEntity.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity

//当事人端 - 请求行政调解结果列表 - 请求失败情况
fun XZMediateViewModel.reqUserXZMediateListFailure(reqFailedEntity : NetWorkReqFailedEntity?) {
    // If reqFailedEntity is null, the posted message is null too.
    xzUserMediateListLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg))
}
