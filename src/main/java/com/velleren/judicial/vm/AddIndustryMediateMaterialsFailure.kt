/*
 * Posts status 3 with no data and the failed message to addIndustryMediateMaterialsLiveData.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity

/**
 * 添加佐证材料--失败回调
 * @param reqFailedEntity NetWorkReqFailedEntity
 */
internal fun IndustryMediateViewModel.addIndustryMediateMaterialsFailure(reqFailedEntity: Any?) {
    // Expects null or a NetWorkReqFailedEntity; a null argument gives a null message.
    val errorInfo = (reqFailedEntity as NetWorkReqFailedEntity?)?.failedMsg
    addIndustryMediateMaterialsLiveData.postValue(LoadResultEntity<Any>(
        3,
        null,
        errorInfo
    ))
}
