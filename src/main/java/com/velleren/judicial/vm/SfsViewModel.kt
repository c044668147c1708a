/*
 * Fetches a list and submits material through SfsModel, reporting each request's progress through
 * its own LiveData. Each request method launches a coroutine on the main dispatcher and first
 * posts a no-argument LoadResultEntity. It then awaits the model call and posts status 2 with the
 * result, or, on any Exception, status 3 with the message from HandleReqNetworkException. The
 * launched job is passed to pushReqJob keyed by the method's name.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.SfsModel
import com.velleren.judicial.mvp.bean.SfsDetailBean
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SfsViewModel : AppBaseViewModel() {

	val sfsListLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<SfsDetailBean.DetailBean>>>>()

	fun reqSfsList(params: Map<String, String>, token: String) {
		val job = GlobalScope.launch(Dispatchers.Main) {
			try {
				sfsListLiveData.postValue(LoadResultEntity())
				val resultData = SfsModel.reqSfsList(token, params)
				// The payload is converted, but the whole entity is what gets posted
				resultData?.dataConvert()
				withContext(Dispatchers.Main) {
					// A null model result still reaches this line, so status 2 is posted with null
					// data.
					sfsListLiveData.postValue(LoadResultEntity(2, resultData, "success！"))
				}

			} catch (e: Exception) {
				// Exceptions thrown by either the model call or dataConvert() end up here.
				val netWorkReqFailedEntity = HandleReqNetworkException.handleException(
						"reqSfsList", e
				)
				withContext(Dispatchers.Main) {
					sfsListLiveData.postValue(
							LoadResultEntity(
									3, null,
									netWorkReqFailedEntity?.failedMsg!!
							)
					)
				}

			}
		}

		pushReqJob("reqSfsList", job)
	}

	val addSfsMaterialLiveData = MutableLiveData<LoadResultEntity<Any>>()

	fun reqAddSfsMaterial(params: Map<String, String>, token: String) {
		val job = GlobalScope.launch(Dispatchers.Main) {
			try {
				addSfsMaterialLiveData.postValue(LoadResultEntity())
				// Here the value returned by dataConvert() is what gets posted, unlike the list
				// request.
				val resultData = SfsModel.reqAddSfsMaterial(token, params)?.dataConvert()
				withContext(Dispatchers.Main) {
					addSfsMaterialLiveData.postValue(LoadResultEntity(2, resultData, "success！"))
				}

			} catch (e: Exception) {
				val netWorkReqFailedEntity = HandleReqNetworkException.handleException(
						"reqAddSfsMaterial", e
				)
				withContext(Dispatchers.Main) {
					addSfsMaterialLiveData.postValue(
							LoadResultEntity(
									3, null,
									netWorkReqFailedEntity?.failedMsg!!
							)
					)
				}

			}
		}

		pushReqJob("reqAddSfsMaterial", job)
	}
}
