/*
 * Publishes a stored list response to the view model's list LiveData as status 2.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.XZMediateEntity
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity

class ReqXZMediateListSuccess(private val viewModel: XZMediateViewModel, val reqResult: NetworkBaseEntity<ArrayList<XZMediateEntity>>?) {
    /**
     * The whole NetworkBaseEntity wrapper is posted, not an unwrapped list. A null reqResult is
     * still posted as success.
     */
    suspend operator fun invoke(){
        // status 2: request succeeded
        viewModel.xzMediateListLiveData.postValue(LoadResultEntity<NetworkBaseEntity<ArrayList<XZMediateEntity>>>(2,reqResult,"success！"))
    }
}
