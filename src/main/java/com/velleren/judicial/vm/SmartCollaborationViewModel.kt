package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.judicial.entity.SmartCollaborationEntity
import com.velleren.judicial.entity.SmartCollaborationWorkNewsEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.SmartCollaborationModel
import com.velleren.judicial.mvp.bean.LawSchoolLiveEntity
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each request has its own LiveData. A call first posts an empty LoadResultEntity, then one with
 * status 2 on success or 3 on failure. The job ends when the ViewModel is cleared.
 */
class SmartCollaborationViewModel : ViewModel() {

    val smartCollaborationListDataLiveData =
        MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<SmartCollaborationEntity>>>>()

    val reqSmartCollaborationOnlineLiveData =
        MutableLiveData<LoadResultEntity<ArrayList<LawSchoolLiveEntity.LiveBean>>>()

    val smartCollaborationWorkNewsDetailsDataLiveData =
        MutableLiveData<LoadResultEntity<SmartCollaborationWorkNewsEntity>>()

    //请求智慧协作列表数据
    fun reqSmartCollaborationListData(token: String, params: Map<String, Any>, reqTag: String) {
        viewModelScope.launch {
            try {
                // postValue keeps only the latest pending value, so if the response comes back
                // before the main thread runs, observers may never see this empty state.
                smartCollaborationListDataLiveData.postValue(LoadResultEntity())
                var resultData: NetworkBaseEntity<ArrayList<SmartCollaborationEntity>>? = null
                resultData = SmartCollaborationModel.reqSmartCollaborationListData(token, params)
                // 转换结果未被使用，回调中传递的是原始响应
                val dataList: ArrayList<SmartCollaborationEntity>? = resultData?.dataConvert()
                //主线程执行回调
                withContext(Dispatchers.Main) {
                    // Unlike the other two requests, this posts the whole response rather than the
                    // converted list.
                    smartCollaborationListDataLiveData.postValue(LoadResultEntity(2, resultData, reqTag))
                }
            } catch (e: Exception) {
                var reqFailedEntity: NetWorkReqFailedEntity? = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    // On failure the third argument carries the failure message in place of
                    // reqTag. It must be non-null, and a throw here is outside the try, so it is
                    // not caught.
                    smartCollaborationListDataLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg!!))
                }
            }
        }
    }

    //请求智慧协作在线直播
    fun reqSmartCollaborationOnlineLive(token: String, params: Map<String, Any>, reqTag: String) {
        viewModelScope.launch {
            try {
                reqSmartCollaborationOnlineLiveData.postValue(LoadResultEntity())
                var resultData: ArrayList<LawSchoolLiveEntity.LiveBean>? = null
                // A null response gives status 2 with null data, not a failure.
                resultData = SmartCollaborationModel.reqSmartCollaborationOnlineLive(token, params)?.dataConvert()
                //主线程执行回调
                withContext(Dispatchers.Main) {
                    // viewModelScope already runs on the main dispatcher, so this block does not
                    // change thread. postValue still delivers on a later main-loop pass.
                    reqSmartCollaborationOnlineLiveData.postValue(LoadResultEntity(2, resultData, reqTag))
                }
            } catch (e: Exception) {
                var reqFailedEntity: NetWorkReqFailedEntity? = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    reqSmartCollaborationOnlineLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg!!))
                }
            }
        }
    }

    //请求智慧协作工作动态详情数据
    fun reqSmartCollaborationWorkNewsDetailsData(token: String, params: Map<String, Any>, reqTag: String) {
        viewModelScope.launch {
            try {
                smartCollaborationWorkNewsDetailsDataLiveData.postValue(LoadResultEntity())
                var resultData: SmartCollaborationWorkNewsEntity? = null
                resultData = SmartCollaborationModel.reqSmartCollaborationWorkNewsDetailsData(token, params)?.dataConvert()
                //主线程执行回调
                withContext(Dispatchers.Main) {
                    smartCollaborationWorkNewsDetailsDataLiveData.postValue(LoadResultEntity(2, resultData, reqTag))
                }
            } catch (e: Exception) {
                var reqFailedEntity: NetWorkReqFailedEntity? = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    smartCollaborationWorkNewsDetailsDataLiveData.postValue(LoadResultEntity(3, null, reqFailedEntity?.failedMsg!!))
                }
            }
        }
    }
}
