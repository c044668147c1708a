/*
 * Runs the abstinence-center network requests and publishes each outcome through a LiveData that
 * screens observe. Every public method follows the same sequence: it launches a coroutine on the
 * main dispatcher, hands the job to pushReqJob under the method's own name, and posts a
 * default-built LoadResultEntity. It then calls the matching AbstinenceCenterModel function and
 * posts either a status-2 entity with data or a status-3 entity with the message from
 * HandleReqNetworkException. Each method writes only to its own LiveData.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.adapter.AbstinenceCenterAdapter
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.velleren.judicial.entity.AppointmentRecordEntity
import com.velleren.judicial.entity.RemoteMeetingDateInfoEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.AbstinenceCenterModel
import com.velleren.judicial.mvp.view.fragment.abs.ConsumeRecordListFragment
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AbstinenceCenterViewModel : AppBaseViewModel() {

    /**
     * abstinenceLiveData, remoteMeetingApplyRecordListLiveData and
     * drugAddictsUserConsumeListLiveData hold the whole NetworkBaseEntity response, while the
     * other five LiveData hold only the converted payload, so a change to a model's return type
     * must be matched here.
     */
    val abstinenceLiveData:MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<AbstinenceCenterAdapter.AbstinenceCenterBean>>>> = MutableLiveData()
    val abstinenceDetailsLiveData:MutableLiveData<LoadResultEntity<AbstinenceCenterAdapter.AbstinenceCenterBean>> = MutableLiveData()
    /**
     * Typed as Any, so whatever the converted submit response is gets posted without a type check,
     * and observers can only rely on the status and message.
     */
    val submitRemoteMeetingApplyLiveData:MutableLiveData<LoadResultEntity<Any>> = MutableLiveData()
    val remoteMeetingApplyDateInfoLiveData:MutableLiveData<LoadResultEntity<RemoteMeetingDateInfoEntity>> = MutableLiveData()
    val remoteMeetingApplyRecordListLiveData:MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<AppointmentRecordEntity>>>> = MutableLiveData()
    val revokeRemoteMeetingApplyLiveData:MutableLiveData<LoadResultEntity<Any>> = MutableLiveData()
    val drugAddictsUserListLiveData:MutableLiveData<LoadResultEntity<ArrayList<AbstinenceUserEntity>>> = MutableLiveData()
    val drugAddictsUserConsumeListLiveData:MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<ConsumeRecordListFragment.ConsumeRecordEntity>>>> = MutableLiveData()


    /**
     * Fetches the abstinence-center list; params is passed to the model unchanged, so every query
     * value the backend needs must already be in the map.
     */
    fun getAbstinenceCenterListPagingData(params:MutableMap<String,String>,token:String){
        // The method name doubles as the job tag for pushReqJob, and the same pattern is used in
        // every method below, so the tag and the method name should be kept in step when renaming.
        pushReqJob("getAbstinenceCenterListPagingData",GlobalScope.launch(Dispatchers.Main) {
            try {
                // A default entity is posted before the request so observers see the request
                // begin; postValue delivers on the main thread, and if a second value is posted
                // before the first is dispatched, LiveData delivers only the later one.
                abstinenceLiveData.postValue(LoadResultEntity())

               val result = AbstinenceCenterModel.queryAbstinenceCenterList(params,token)
                val resultData =  result?.dataConvert()
                val resultEntity = LoadResultEntity(2,result,"success！")

                // The unconverted response is posted, matching this LiveData's
                // NetworkBaseEntity-wrapped type.
                abstinenceLiveData.postValue(resultEntity)
            }catch (e:Exception){
                // Any Exception thrown inside the try block, including one from the model call or
                // from dataConvert, is turned into a message through HandleReqNetworkException,
                // tagged with this method's name.
                val errorMsg = HandleReqNetworkException.handleException("getAbstinenceCenterListPagingData",e)?.failedMsg!!
                // Failure is reported as status 3 with null data, so observers must not read the
                // payload in that state.
                abstinenceLiveData.postValue(LoadResultEntity(3,null,errorMsg))
            }
        })
    }

    /**
     * Loads one abstinence-center entry; unlike the list request, the converted bean is posted
     * rather than the response wrapper.
     */
    fun reqAbstinenceCenterDetails(params:MutableMap<String,String>,token:String){
        pushReqJob("reqAbstinenceCenterDetails",GlobalScope.launch(Dispatchers.Main) {
            try {
                abstinenceDetailsLiveData.postValue(LoadResultEntity())

                val result = AbstinenceCenterModel.reqAbstinenceCenterDetails(params,token)
                val resultData =  result?.dataConvert()
                val resultEntity = LoadResultEntity(2,resultData,"success！")

                abstinenceDetailsLiveData.postValue(resultEntity)
            }catch (e:Exception){
                val errorMsg = HandleReqNetworkException.handleException("reqAbstinenceCenterDetails",e)?.failedMsg!!
                abstinenceDetailsLiveData.postValue(LoadResultEntity(3,null,errorMsg))
            }
        })
    }

    /**
     * Submits a remote-meeting application; the outcome arrives only through
     * submitRemoteMeetingApplyLiveData, never as a return value.
     */
    fun reqSubmitRemoteMeetingApply(params:MutableMap<String,String>,token:String){
        pushReqJob("reqSubmitRemoteMeetingApply",GlobalScope.launch(Dispatchers.Main) {
            try {
                submitRemoteMeetingApplyLiveData.postValue(LoadResultEntity())

                val result = AbstinenceCenterModel.reqSubmitRemoteMeetingApply(params,token)
                val resultData =  result?.dataConvert()
                val resultEntity = LoadResultEntity(2,resultData,"success！")

                submitRemoteMeetingApplyLiveData.postValue(resultEntity)
            }catch (e:Exception){
                val errorMsg = HandleReqNetworkException.handleException("reqSubmitRemoteMeetingApply",e)?.failedMsg!!
                submitRemoteMeetingApplyLiveData.postValue(LoadResultEntity(3,null,errorMsg))
            }
        })
    }

    /**
     * Loads the date information for a remote-meeting application and posts the converted
     * RemoteMeetingDateInfoEntity.
     */
    fun reqRemoteMeetingApplyDateInfo(params:MutableMap<String,String>,token:String){
        pushReqJob("reqRemoteMeetingApplyDateInfo",GlobalScope.launch(Dispatchers.Main) {
            try {
                remoteMeetingApplyDateInfoLiveData.postValue(LoadResultEntity())

                val result = AbstinenceCenterModel.reqRemoteMeetingApplyDateInfo(params,token)
                val resultData =  result?.dataConvert()
                val resultEntity = LoadResultEntity(2,resultData,"success！")

                remoteMeetingApplyDateInfoLiveData.postValue(resultEntity)
            }catch (e:Exception){
                val errorMsg = HandleReqNetworkException.handleException("reqRemoteMeetingApplyDateInfo",e)?.failedMsg!!
                remoteMeetingApplyDateInfoLiveData.postValue(LoadResultEntity(3,null,errorMsg))
            }
        })
    }

    /**
     * Loads the application record list; as with the abstinence list, the whole response is
     * posted, so observers receive the NetworkBaseEntity wrapper around the records.
     */
    fun reqRemoteMeetingApplyRecordList(params:MutableMap<String,String>,token:String){
        pushReqJob("reqRemoteMeetingApplyRecordList",GlobalScope.launch(Dispatchers.Main) {
            try {
                remoteMeetingApplyRecordListLiveData.postValue(LoadResultEntity())

                val result = AbstinenceCenterModel.reqRemoteMeetingApplyRecordList(params,token)
                val resultData =  result?.dataConvert()
                val resultEntity = LoadResultEntity(2,result,"success！")

                remoteMeetingApplyRecordListLiveData.postValue(resultEntity)
            }catch (e:Exception){
                val errorMsg = HandleReqNetworkException.handleException("reqRemoteMeetingApplyRecordList",e)?.failedMsg!!
                remoteMeetingApplyRecordListLiveData.postValue(LoadResultEntity(3,null,errorMsg))
            }
        })
    }

    /**
     * Revokes a remote-meeting application; like submitting one, its result type is Any, so
     * observers react to the status rather than a payload.
     */
    fun reqRevokeRemoteMeetingApply(params:MutableMap<String,String>,token:String){
        pushReqJob("reqRevokeRemoteMeetingApply",GlobalScope.launch(Dispatchers.Main) {
            try {
                revokeRemoteMeetingApplyLiveData.postValue(LoadResultEntity())

                val result = AbstinenceCenterModel.reqRevokeRemoteMeetingApply(params,token)
                val resultData =  result?.dataConvert()
                val resultEntity = LoadResultEntity(2,resultData,"success！")

                revokeRemoteMeetingApplyLiveData.postValue(resultEntity)
            }catch (e:Exception){
                val errorMsg = HandleReqNetworkException.handleException("reqRevokeRemoteMeetingApply",e)?.failedMsg!!
                revokeRemoteMeetingApplyLiveData.postValue(LoadResultEntity(3,null,errorMsg))
            }
        })
    }

    /**
     * The parameters come in the order token then params, the reverse of every other method here,
     * and are passed to the model in that same order.
     */
    fun reqDrugAddictsUserList(token:String,params:MutableMap<String,String>) {
        pushReqJob("reqDrugAddictsUserList",GlobalScope.launch(Dispatchers.Main) {
            try {
                drugAddictsUserListLiveData.postValue(LoadResultEntity())

                val result = AbstinenceCenterModel.reqDrugAddictsUserList(token, params)
                val resultData =  result?.dataConvert()
                // Here the converted list is posted, unlike the consume-record list below, which
                // posts the raw response.
                val resultEntity = LoadResultEntity(2,resultData,"success！")

                drugAddictsUserListLiveData.postValue(resultEntity)
            }catch (e:Exception){
                val errorMsg = HandleReqNetworkException.handleException("reqDrugAddictsUserList",e)?.failedMsg!!
                drugAddictsUserListLiveData.postValue(LoadResultEntity(3,null,errorMsg))
            }
        })
    }

    /**
     * Loads consumption records for a user and posts the whole response to
     * drugAddictsUserConsumeListLiveData.
     */
    fun reqDrugAddictsUserConsumeList(params:MutableMap<String,String>,token:String){
        pushReqJob("reqDrugAddictsUserConsumeList",GlobalScope.launch(Dispatchers.Main) {
            try {
                drugAddictsUserConsumeListLiveData.postValue(LoadResultEntity())

                val result = AbstinenceCenterModel.reqDrugAddictsUserConsumeList(params,token)
                val resultData =  result?.dataConvert()
                // The success message here is plain "success" without the full-width exclamation
                // mark used by the other methods, so code comparing message text sees a different
                // string for this request.
                val resultEntity = LoadResultEntity(2,result,"success")

                drugAddictsUserConsumeListLiveData.postValue(resultEntity)
            }catch (e:Exception){
                val errorMsg = HandleReqNetworkException.handleException("reqDrugAddictsUserConsumeList",e)?.failedMsg!!
                drugAddictsUserConsumeListLiveData.postValue(LoadResultEntity(3,null,errorMsg))
            }
        })
    }
}
