/*
 * Fetches the user's past mediation records and reports request progress through
 * peopleMediateHistoryListLiveData. queryPeopleMediateHistoryList launches a main-dispatcher
 * coroutine registered with pushReqJob under its own name. It posts an initial LoadResultEntity,
 * then either the converted list with code 2 or the handled failure message with code 3.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.PeopleMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能描述：人员调解业务 view model
 *
 */
class PeopleMediateViewModel : AppBaseViewModel() {

	val peopleMediateHistoryListLiveData: MutableLiveData<LoadResultEntity<ArrayList<ReservationEntity>>> = MutableLiveData()

	/**
	 * 查询用户历史申请的人员调解记录列表
	 */
	fun queryPeopleMediateHistoryList(params: Map<String, Any>, token: String) {
		pushReqJob("queryPeopleMediateHistoryList", GlobalScope.launch(Dispatchers.Main) {
			try {
				peopleMediateHistoryListLiveData.postValue(LoadResultEntity())
				val resultEntity = PeopleMediateModel.queryPeopleMediateHistoryList(params, token)

				// Conversion runs inside the try, so an exception from dataConvert is also
				// reported as code 3.
				val reqResult = resultEntity?.dataConvert()

				withContext(Dispatchers.Main) {
					peopleMediateHistoryListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
				}
			} catch (e: Exception) {
				val reqFailedEntity = HandleReqNetworkException.handleException("queryPeopleMediateHistoryList", e)
				withContext(Dispatchers.Main) {
					// failedMsg is passed on as is, so a null handler result yields a null
					// message.
					peopleMediateHistoryListLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg))
				}
			}
		})
	}
}
