/*
 * Requests the unread-message count on a coroutine and reports it through one LiveData. Observers
 * first get an empty LoadResultEntity, then either state 2 with the count or state 3 with a
 * failure message.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.exception.HandleReqNetworkException
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Personal centre: the number of unread messages of the logged-in user.
 */
class PersonalCenterViewModel : AppBaseViewModel() {

    val unreadMsgLiveData = MutableLiveData<LoadResultEntity<Int>>()

    private val apiServiceManager = ApiServiceManager()

    /**
     * 获取未读消息数
     */
    fun reqUnreadMsgNum(params: Map<String, String>, token: String) {
        // The job is handed to pushReqJob under the tag reqUnreadMsgNum, and the network call
        // itself runs on the IO dispatcher.
        pushReqJob("reqUnreadMsgNum", GlobalScope.launch(Dispatchers.Main) {
            try {
                unreadMsgLiveData.postValue(LoadResultEntity())
                val result: NetworkBaseEntity<Int>? = withContext(Dispatchers.IO) {
                    apiServiceManager.apiService?.reqUnreadMsgNum(params, token)
                }
                // A missing apiService or a null response leaves reqResult null, and the count
                // posted is then 0.
                val reqResult: Int? = result?.dataConvert()
                withContext(Dispatchers.Main) {
                    unreadMsgLiveData.postValue(LoadResultEntity(2, reqResult ?: 0, "success！"))
                }
            } catch (e: Exception) {
                // Any exception, including one thrown inside the IO block, is turned into a
                // failure entity, and its message is posted with a null payload.
                val reqFailed = HandleReqNetworkException.handleException("reqUnreadMsgNum", e)
                withContext(Dispatchers.Main) {
                    unreadMsgLiveData.postValue(LoadResultEntity(3, null, reqFailed.failedMsg))
                }
            }
        })
    }
}
