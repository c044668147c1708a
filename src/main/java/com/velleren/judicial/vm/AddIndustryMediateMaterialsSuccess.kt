/*
 * Posts status 2 with the converted result and a fixed success message to
 * addIndustryMediateMaterialsLiveData.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity

/**
 * 添加佐证材料--成功回调
 * @param reqResult 转换后的请求数据
 */
internal fun IndustryMediateViewModel.addIndustryMediateMaterialsSuccess(reqResult: Any?) {
    addIndustryMediateMaterialsLiveData.postValue(LoadResultEntity<Any>(
        2,
        reqResult,
        "success！"
    ))
}
