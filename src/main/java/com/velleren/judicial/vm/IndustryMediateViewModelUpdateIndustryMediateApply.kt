/*
 * Success and failure callbacks that both post to updateIndustryMediateLiveData: code 2 with the
 * result, or code 3 with null data and the failure message.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity

fun IndustryMediateViewModel.successUpdateIndustryMediateApply(reqResult: Any?) {
    updateIndustryMediateLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
}

fun IndustryMediateViewModel.failUpdateIndustryMediateApply(reqFailed: NetWorkReqFailedEntity?) {
    // A null reqFailed posts a null message.
    updateIndustryMediateLiveData.postValue(LoadResultEntity(3, null, reqFailed?.failedMsg))
}
