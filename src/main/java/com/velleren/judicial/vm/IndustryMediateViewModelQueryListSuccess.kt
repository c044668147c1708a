/*
 * Publishes a successful list query on industryMediateListLiveData as status 2.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.IndustryMediateEntity
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import java.util.ArrayList

/**
 * 查询列表数据成功回调
 * @param reqResult NetworkBaseEntity<ArrayList<IndustryMediateEntity>>?
 */
fun IndustryMediateViewModel.queryIndustryMediateListSuccess(reqResult: NetworkBaseEntity<ArrayList<IndustryMediateEntity>>?){
    // The whole NetworkBaseEntity wrapper is posted, not just its list. A null result is passed
    // through unchanged.
    industryMediateListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
}
