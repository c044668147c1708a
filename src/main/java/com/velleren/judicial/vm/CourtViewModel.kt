/*
 * Loads the court list and publishes each stage through courtListLiveData. It first posts an empty
 * LoadResultEntity, then code 2 with the list on success, or code 3 with a null list and the
 * handled error message on failure. The request coroutine is registered with pushReqJob under the
 * tag reqCourtList.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.CourtEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.CourtModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CourtViewModel : AppBaseViewModel() {


    /**
     * 法院列表
     */
    val courtListLiveData = MutableLiveData<LoadResultEntity<ArrayList<CourtEntity>>>()

    /**
     * 法院列表接口请求
     */
    fun reqCourtList(params: Map<String, String>, token: String) {
        pushReqJob("reqCourtList", GlobalScope.launch(Dispatchers.Main) {
            try {
                //请求数据
                courtListLiveData.postValue(LoadResultEntity())
                val networkEntity = CourtModel.reqCourtList(params, token)
                // The element type of the cast is unchecked, and a null response gives a null list
                // instead of an exception.
                val basicInfoEntity = networkEntity?.dataConvert() as ArrayList<CourtEntity>?
                courtListLiveData.postValue(LoadResultEntity(2, basicInfoEntity, "success！"))

            } catch (e: Exception) {
                val ex = HandleReqNetworkException.handleException("reqCourtList", e)
                courtListLiveData.postValue(LoadResultEntity(3, null, ex?.failedMsg))
            }
        })
    }

}
