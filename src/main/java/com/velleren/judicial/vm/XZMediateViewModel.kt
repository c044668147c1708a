package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.judicial.entity.XZMediateDeptEntity
import com.velleren.judicial.entity.XZMediateDetailEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.XZMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each request drives its own LiveData in the same order: an empty LoadResultEntity when it
 * starts, then 2 with the data and "success！", or 3 with null data and the handled failure
 * message.
 */
class XZMediateViewModel : ViewModel() {

    /**
     * Holds the raw response rather than a converted list, so observers do their own conversion.
     */
    val xzUserMediateListLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity>>()
    val xzArgueListLiveData = MutableLiveData<LoadResultEntity<ArrayList<Map<String, String>>>>()
    val xzMediateDeptListLiveData = MutableLiveData<LoadResultEntity<ArrayList<XZMediateDeptEntity>>>()

    /**
     * 用户的行政调解列表，成功时发布原始响应
     */
    fun reqUserXZMediateList(params: MutableMap<String, String>, token: String) {
        viewModelScope.launch {
            try {
                // Posting the empty entity first lets observers show a loading state before the
                // network call returns.
                xzUserMediateListLiveData.postValue(LoadResultEntity())
                val result = XZMediateModel.reqUserXZMediateList(params, token)
                // The cast runs before success is posted, so a result that isn't an ArrayList ends
                // in state 3 even though the raw result is what would be published.
                val list = result?.dataConvert() as ArrayList<XZMediateDetailEntity>?
                withContext(Dispatchers.Main) {
                    xzUserMediateListLiveData.postValue(
                        LoadResultEntity(
                            2,
                            result,
                            "success！"
                        )
                    )
                }
            } catch (e: Exception) {
                // handleException may return null, in which case the posted message is null too.
                val exceptionInfo = HandleReqNetworkException.handleException("reqUserXZMediateList",e)
                withContext(Dispatchers.Main) {
                    xzUserMediateListLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            exceptionInfo?.failedMsg
                        )
                    )
                }
            }
        }
    }

    /**
     * 行政类型
     */
    fun reqXZArgueTypeList(params: MutableMap<String, String>, token: String) {
        viewModelScope.launch {
            try {
                xzArgueListLiveData.postValue(LoadResultEntity())
                val result = XZMediateModel.reqXZArgueTypeList(params, token)
                // A null result passes the nullable cast and posts state 2 with null data. A
                // non-ArrayList value throws ClassCastException, which the catch turns into state
                // 3.
                val reqResult = result?.dataConvert() as ArrayList<Map<String, String>>?
                withContext(Dispatchers.Main) {
                    xzArgueListLiveData.postValue(
                        LoadResultEntity(
                            2,
                            reqResult,
                            "success！"
                        )
                    )
                }
            } catch (e: Exception) {
                val exceptionInfo =
                    HandleReqNetworkException.handleException("reqXZArgueTypeList", e)
                withContext(Dispatchers.Main) {
                    xzArgueListLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            exceptionInfo?.failedMsg
                        )
                    )
                }
            }
        }
    }

    /**
     * 行政的调解部门
     */
    fun reqXZMediateDeptList(params: MutableMap<String, String>, token: String) {
        viewModelScope.launch {
            try {
                xzMediateDeptListLiveData.postValue(LoadResultEntity())
                val result = XZMediateModel.reqXZMediateDeptList(params, token)
                // Same conversion rule as the type list.
                val reqResult = result?.dataConvert() as ArrayList<XZMediateDeptEntity>?
                withContext(Dispatchers.Main) {
                    xzMediateDeptListLiveData.postValue(
                        LoadResultEntity(
                            2,
                            reqResult,
                            "success！"
                        )
                    )
                }
            } catch (e: Exception) {
                val exceptionInfo =
                    HandleReqNetworkException.handleException("reqXZMediateDeptList", e)
                withContext(Dispatchers.Main) {
                    xzMediateDeptListLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            exceptionInfo?.failedMsg
                        )
                    )
                }
            }
        }
    }
}
