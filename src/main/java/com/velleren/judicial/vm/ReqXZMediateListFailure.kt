/*
 * Publishes a stored request failure to the view model's list LiveData as status 3, carrying only
 * the failure message.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.XZMediateEntity
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity

class ReqXZMediateListFailure(private val viewModel: XZMediateViewModel, val reqFailedEntity: NetWorkReqFailedEntity?) {
    /**
     * Posts a null payload. A null reqFailedEntity also leaves the message null.
     */
    suspend operator fun invoke(){
        // status 3: request failed
        viewModel.xzMediateListLiveData.postValue(LoadResultEntity<NetworkBaseEntity<ArrayList<XZMediateEntity>>>(3,null,reqFailedEntity?.failedMsg))
    }
}
