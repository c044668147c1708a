/*
 * Runs four network requests (law-enforcement offices, enforcement staff, unit details and
 * complaint submission) and publishes each outcome through its own MutableLiveData. Every request
 * follows one pattern: launch a coroutine on the main dispatcher, post a default-constructed
 * LoadResultEntity, call ExecuteLawModel, then post status 2 with data or status 3 with a failure
 * message. Each launched Job is passed to pushReqJob under the request's method name, the same
 * string given to the exception handler.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.ExecuteLawModel
import com.velleren.judicial.mvp.bean.UnitDetailModel
import com.velleren.judicial.mvp.bean.XzzfDetailBean
import com.velleren.judicial.mvp.bean.XzzfZfsListBean
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ExecuteLawViewModel : AppBaseViewModel() {

    /**
     * 获取执法所列表
     * */
    val executeLawOfficeLiveData = MutableLiveData<LoadResultEntity<ArrayList<XzzfZfsListBean.DataBean?>>>()

    fun reqExecuteLawOfficeList(params: Map<String, String>, token: String) {
        // GlobalScope places the coroutine outside any ViewModel scope, so the returned Job is the
        // only handle to it, and it is handed to pushReqJob below.
        val job = GlobalScope.launch(Dispatchers.Main) {
            try {
                // postValue queues the value for the main thread; if several values are posted
                // before it runs, observers receive only the last one.
                executeLawOfficeLiveData.postValue(LoadResultEntity())
                // The dataConvert result is cast unchecked; a non-null value of another type
                // throws ClassCastException, which the catch block reports as status 3.
                val resultEntity = ExecuteLawModel.reqExecuteLawOfficeList(params, token)
                // 获取数据
                val data = resultEntity?.dataConvert() as ArrayList<XzzfZfsListBean.DataBean?>?
                executeLawOfficeLiveData.postValue(LoadResultEntity(2, data, "success\uff01"))
            } catch (e: Exception) {
                // The method name serves as the tag, and the returned failedMsg becomes the
                // message of the status-3 entity.
                val failure = HandleReqNetworkException.handleException("reqExecuteLawOfficeList", e)
                executeLawOfficeLiveData.postValue(LoadResultEntity(3, null, failure?.failedMsg!!))
            }
        }
        pushReqJob("reqExecuteLawOfficeList", job)
    }


    /**
     * 获取执法人员列表
     * */
    val executeLawPeopleLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<XzzfDetailBean.DataBean>>>>()

    fun reqExecuteLawPeopleList(params: Map<String, String>, token: String) {
        val job = GlobalScope.launch(Dispatchers.Main) {
            try {
                executeLawPeopleLiveData.postValue(LoadResultEntity())
                // Unlike the other requests, this one posts the whole response entity rather than
                // the converted list, which matches the NetworkBaseEntity type of
                // executeLawPeopleLiveData.
                val resultEntity = ExecuteLawModel.reqExecuteLawPeopleList(params, token)
                // 获取数据
                val data = resultEntity?.dataConvert() as ArrayList<XzzfDetailBean.DataBean?>?
                executeLawPeopleLiveData.postValue(LoadResultEntity(2, resultEntity, "success\uff01"))
            } catch (e: Exception) {
                val failure = HandleReqNetworkException.handleException("reqExecuteLawPeopleList", e)
                executeLawPeopleLiveData.postValue(LoadResultEntity(3, null, failure?.failedMsg!!))
            }
        }
        pushReqJob("reqExecuteLawPeopleList", job)
    }


    /**
     * 获取单位执法信息
     * */
    val unitInfoLiveData = MutableLiveData<LoadResultEntity<ArrayList<UnitDetailModel.UnitDetail?>>>()

    fun reqUnitInfo(params: Map<String, String>, token: String) {
        val job = GlobalScope.launch(Dispatchers.Main) {
            try {
                unitInfoLiveData.postValue(LoadResultEntity())
                val resultEntity = ExecuteLawModel.reqUnitInfo(params, token)
                // 获取数据
                val data = resultEntity?.dataConvert() as ArrayList<UnitDetailModel.UnitDetail?>?
                unitInfoLiveData.postValue(LoadResultEntity(2, data, "success\uff01"))
            } catch (e: Exception) {
                val failure = HandleReqNetworkException.handleException("reqUnitInfo", e)
                unitInfoLiveData.postValue(LoadResultEntity(3, null, failure?.failedMsg!!))
            }
        }
        pushReqJob("reqUnitInfo", job)
    }


    /**
     * 提交投诉
     * */
    val complaintLiveData = MutableLiveData<LoadResultEntity<Any?>>()

    fun reqComplaint(params: Map<String, String>, token: String) {
        val job = GlobalScope.launch(Dispatchers.Main) {
            try {
                complaintLiveData.postValue(LoadResultEntity())
                val resultEntity = ExecuteLawModel.reqComplaint(params, token)
                // 获取数据
                val data = resultEntity?.dataConvert()
                // No cast is applied here, because complaintLiveData accepts Any?, so whatever
                // dataConvert returns is posted as is.
                complaintLiveData.postValue(LoadResultEntity(2, data, "success\uff01"))
            } catch (e: Exception) {
                val failure = HandleReqNetworkException.handleException("reqComplaint", e)
                complaintLiveData.postValue(LoadResultEntity(3, null, failure?.failedMsg!!))
            }
        }
        pushReqJob("reqComplaint", job)
    }
}
