/*
 * Posts state 2 to the mediator's list LiveData with the whole response wrapper, not only its
 * list, and a fixed success text; a null response is posted as null.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.XZMediateEntity
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity

//调解员端 - 请求行政调解列表 - 请求成功情况
fun XZMediateViewModel.reqMediatorXZMediateListSuccess(reqResult : NetworkBaseEntity<ArrayList<XZMediateEntity>>?) {
    xzMediateMediatorListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
}
