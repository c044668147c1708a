/*
 * Posts status 2, the converted result and a fixed success message to
 * approvalIndustryMediateLiveData.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity

/**
 * 判断行业调解申请是否通过--成功回调
 * @param reqResult 转换后的请求数据
 */
internal fun IndustryMediateViewModel.approvalIndustryMediateApplySuccess(reqResult: Any?) {
    approvalIndustryMediateLiveData.postValue(LoadResultEntity<Any>(
        2,
        reqResult,
        "success！"
    ))
}
