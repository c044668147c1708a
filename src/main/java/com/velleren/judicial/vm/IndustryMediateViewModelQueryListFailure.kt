/*
 * Publishes a failed list query on industryMediateListLiveData as status 3 with no data.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity

/**
 * 查询列表数据失败回调
 * @param reqFailedEntity NetWorkReqFailedEntity?
 */
fun IndustryMediateViewModel.queryIndustryMediateListFailure(reqFailedEntity: NetWorkReqFailedEntity?){
    // A null entity yields a null message.
    industryMediateListLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg))
}
