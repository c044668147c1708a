/*
 * Posts status 2 with the converted result and a fixed success message to
 * clearIndustryMediateSignLiveData.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity

/**
 * 清除行业调解标记--成功回调
 * @param reqResult 转换后的请求数据
 */
internal fun IndustryMediateViewModel.clearIndustryMediateSignSuccess(reqResult: Any?) {
    clearIndustryMediateSignLiveData.postValue(LoadResultEntity<Any>(
        2,
        reqResult,
        "success！"
    ))
}
