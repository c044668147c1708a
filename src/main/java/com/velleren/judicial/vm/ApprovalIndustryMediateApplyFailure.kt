/*
 * Posts status 3 with no data and the failed message to approvalIndustryMediateLiveData.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity

/**
 * 判断行业调解申请是否通过--失败回调
 * @param reqFailedEntity NetWorkReqFailedEntity
 */
internal fun IndustryMediateViewModel.approvalIndustryMediateApplyFailure(reqFailedEntity: Any?) {
    // Expects null or a NetWorkReqFailedEntity; a null argument gives a null message.
    val errorInfo = (reqFailedEntity as NetWorkReqFailedEntity?)?.failedMsg
    approvalIndustryMediateLiveData.postValue(LoadResultEntity<Any>(
        3,
        null,
        errorInfo
    ))
}
