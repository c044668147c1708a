/*
 * Wraps a request failure's message in a status-3 LoadResultEntity and posts it to
 * submitProtectRightsLiveData.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity

fun SmartCollaborationViewModel.postSubmitFailure(reqFailedEntity: NetWorkReqFailedEntity?){
    // 发送 LiveData，通知 UI 线程请求失败
    val result = LoadResultEntity<Any>(
        3,
        null,
        reqFailedEntity?.failedMsg!!
    )
    submitProtectRightsLiveData.postValue(result)
}
