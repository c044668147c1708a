/*
 * Publishes a successful user-side list request to xzUserMediateListLiveData as a code 2
 * LoadResultEntity.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.XZMediateEntity
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity

//当事人端 - 请求行政调解结果列表 - 请求成功情况
fun XZMediateViewModel.reqUserXZMediateListSuccess(reqResult : NetworkBaseEntity<ArrayList<XZMediateEntity>>?) {
    // The raw NetworkBaseEntity, which may be null, is stored unconverted with a fixed success
    // message.
    xzUserMediateListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
}
