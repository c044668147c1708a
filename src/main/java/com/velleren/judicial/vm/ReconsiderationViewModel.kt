/*
 * Fetches a list for the given params and token on a coroutine and reports progress through one
 * LiveData. Each call posts a default LoadResultEntity first, then one with status 2 holding the
 * response or status 3 holding the failure message from HandleReqNetworkException. The job goes to
 * pushReqJob under a fixed tag, which the exception handler also receives.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.XzfyDetailListEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.ReconsiderationModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @explain：行政复议列表 View Model
 */
class ReconsiderationViewModel : AppBaseViewModel() {
    /**
     * Observers get every state of the request in posting order; each value wraps the whole
     * network envelope, not just the list.
     */
    val reconsiderationLiveData: MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<XzfyDetailListEntity.DetailListBean>>>?> =
        MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<XzfyDetailListEntity.DetailListBean>>>?>()

    fun reqReconsiderationList(params: MutableMap<String, String>, token: String) {
        val reqTag = "reqReconsiderationList"
        pushReqJob(
            reqTag,
            GlobalScope.launch(Dispatchers.Main, block = {
                try {
                    reconsiderationLiveData.postValue(LoadResultEntity())
                    // The model takes the token first and params second, the reverse of this
                    // method's parameters.
                    val resultData = ReconsiderationModel.reqReconsiderationList(token, params)
                   var dataList = resultData?.dataConvert()
                    withContext(Dispatchers.Main) {
                        reconsiderationLiveData.postValue(LoadResultEntity(2, resultData, "success！"))
                    }
                } catch (e: Exception) {
                    val failedEntity = HandleReqNetworkException.handleException(reqTag, e)
                    withContext(Dispatchers.Main) {
                        reconsiderationLiveData.postValue(
                            LoadResultEntity(
                                3,
                                null,
                                failedEntity?.failedMsg!!
                            )
                        )
                    }
                }

            }))
    }


}
