/*
 * Loads the notary list and reports each stage of the request through notaryLiveData.
 * reqNotaryList launches a main-dispatcher coroutine registered with pushReqJob under the key
 * "reqNotaryList". It posts an initial LoadResultEntity, calls NotaryServiceModel, and then posts
 * either the converted data with code 2 or the handled failure message with code 3.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.NotaryListEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.NotaryServiceModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 公证服务接口view model
 */
class NotaryServiceViewModel : AppBaseViewModel() {

	val notaryLiveData: MutableLiveData<LoadResultEntity<ArrayList<NotaryListEntity.NotaryBean>>> = MutableLiveData()

	/**
	 * 请求公证员列表
	 */
	fun reqNotaryList(params: MutableMap<String, String>, token: String) {
		pushReqJob("reqNotaryList", GlobalScope.launch(Dispatchers.Main) {
			try {
				notaryLiveData.postValue(LoadResultEntity())
				val resultEntity = NotaryServiceModel.reqNotaryList(token, params)
				// A null response still posts code 2, with null data, because of the safe call.
				notaryLiveData.postValue(LoadResultEntity(2, resultEntity?.dataConvert(), "success！"))

			} catch (e: Exception) {
				val reqFailedEntity = HandleReqNetworkException.handleException("reqNotaryList", e)
				notaryLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg!!))
			}
		})
	}


}
