/*
 * Sends mediation requests through MediatorModel and publishes each outcome in a LiveData field
 * that a screen can observe. Every public method follows the same path. It starts a coroutine on
 * the main dispatcher and hands the Job to pushReqJob under a fixed string key. It then posts a
 * LoadResultEntity built with no arguments and awaits the matching MediatorModel call. Last, it
 * posts status 2 with data, or status 3 with the message from HandleReqNetworkException when an
 * exception is caught. Apart from the LiveData fields and whatever pushReqJob keeps, the methods
 * share no state, and no call order between them is required.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.MediateAffairBean
import com.velleren.judicial.entity.MediateRoom
import com.velleren.judicial.entity.MoreApplyPeople
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.MediatorModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Holds one MutableLiveData per request. In each LoadResultEntity these methods post, status 2
 * marks the success path and status 3 marks the catch path.
 */
class MediatorViewModel: AppBaseViewModel(){
    /**
     * This field and the other fields typed with NetworkBaseEntity receive the whole response
     * wrapper, not the converted data, so observers must unwrap it themselves.
     */
    val mediatorListLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<UserInfoEntity>>>>()
    val mediateListLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<ReservationEntity>>>>()
    val myMediateListLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<MediateAffairBean>>>()
    /**
     * Receives the converted ReservationEntity itself rather than the wrapper; it gets status 2
     * with null data when the model returns no response.
     */
    val myMediateDetailsLiveData = MutableLiveData<LoadResultEntity<ReservationEntity>>()
    val moreApplyPeopleLiveData = MutableLiveData<LoadResultEntity<MoreApplyPeople>>()
    /**
     * Written by updateMediateInfo for both of the model calls it can route to;
     * updateMediateStatusLiveData below is written only by updateMediateStatusInfo.
     */
    val updateMediateLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val updateMediateStatusLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val uploadSignLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val clearSignLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val mediateRoomLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<MediateRoom>>>>()
    val mediatorAreaLiveData = MutableLiveData<LoadResultEntity<Map<String,String>>>()
    val addNewMaterialLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val updateJudicialConfirmPeopleInfoLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val mediateNotifySignLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val disagreeMediateSignLiveData = MutableLiveData<LoadResultEntity<Any>>()

    /**
     * Requests the mediator list for the given query parameters and token. Example: a non-null
     * response whose data is an ArrayList posts LoadResultEntity(2, response, ...), and the list
     * is still wrapped inside response. A null response posts status 2 with null data.
     */
    fun reqMediatorList(params : Map<String,String>,token : String){
        // The same key goes to pushReqJob and to handleException, so the tracked job and the
        // failure handling refer to one request name.
        val key = "reqMediatorList"
        // GlobalScope ties the job to no lifecycle. Dispatchers.Main means any blocking work
        // inside the model call would run on the main thread.
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                // LiveData dispatches only the latest pending posted value. Observers therefore
                // see this empty entity only if the main thread runs between this post and the
                // next one, which happens when the model call really suspends.
                mediatorListLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.reqMediatorList(params,token)
                if (response != null) {
                    // The value posted below is response, so this cast acts only as a check.
                    // Generic erasure means only the ArrayList type is tested at runtime. Any
                    // other data type throws ClassCastException into the catch block and ends in
                    // status 3.
                    val result = response.dataConvert() as ArrayList<UserInfoEntity>
                }
                mediatorListLiveData.postValue(
                    LoadResultEntity(
                        2,
                        response,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                // handleException may return null, and then the failure is posted with a null
                // message. CancellationException is also an Exception, so a job cancelled while
                // suspended in the model call lands here as well and posts status 3.
                val executeException = HandleReqNetworkException.handleException(key,e)
                mediatorListLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })

    }

    /**
     * Same flow as reqMediatorList for reservation entries. The posted value is again the whole
     * response, and a cast failure turns into status 3.
     */
    fun queryMediatorMediateList(params : Map<String,String>,token : String){
        val key = "queryMediatorMediateList"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                mediateListLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.queryMediatorMediateList(params,token)
                if (response != null) {
                    val result = response.dataConvert() as ArrayList<ReservationEntity>
                }
                mediateListLiveData.postValue(
                    LoadResultEntity(
                        2,
                        response,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                mediateListLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Posts the response wrapper. The cast to MediateAffairBean is a plain class check, so data of
     * any other type makes the observer receive status 3 instead.
     */
    fun queryMediateList(params : Map<String,String>,token : String){
        val key = "queryMediateList"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                myMediateListLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.queryMediateList(params,token)
                if(response != null){
                    val result = response.dataConvert() as MediateAffairBean
                }
                myMediateListLiveData.postValue(
                    LoadResultEntity(
                        2,
                        response,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                myMediateListLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Unlike the list requests, this posts the converted ReservationEntity. Example: a null
     * response leaves result null and posts status 2 with null data. A response whose data is
     * another type fails the cast and posts status 3.
     */
    fun queryMediateDetails(params : Map<String,String>,token : String){
        val key = "queryMediateDetails"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                myMediateDetailsLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.queryMediateDetails(params,token)
                // Nullable so that the null-response path can still post a success entity.
                var result : ReservationEntity?= null
                if(response != null){
                    result = response.dataConvert() as ReservationEntity
                }
                myMediateDetailsLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                myMediateDetailsLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Same shape as queryMediateDetails. It posts the converted MoreApplyPeople, or null with
     * status 2 when the model returns nothing.
     */
    fun queryMoreApplyPeople(params : Map<String,String>,token : String){
        val key = "queryMoreApplyPeople"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                moreApplyPeopleLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.queryMoreApplyPeople(params,token)
                var result : MoreApplyPeople?= null
                if(response != null){
                    result = response.dataConvert() as MoreApplyPeople
                }
                moreApplyPeopleLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                moreApplyPeopleLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Chooses the model call by key presence alone. Params containing applyForStatus, whatever its
     * value, go to MediatorModel.updateMediateStatusInfo, and all others go to updateMediateInfo.
     * Either way the outcome lands in updateMediateLiveData, so observers of
     * updateMediateStatusLiveData see nothing from this method.
     */
    fun updateMediateInfo(params : Map<String,String>,token : String){
        val key = "updateMediateInfo"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                updateMediateLiveData.postValue(LoadResultEntity())
                val response = if(params.containsKey("applyForStatus")){
                    MediatorModel.updateMediateStatusInfo(params,token)
                }else {
                    MediatorModel.updateMediateInfo(params, token)
                }
                // The ?. call turns a null response into status 2 with null data instead of
                // throwing.
                val result = response?.dataConvert()
                updateMediateLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                updateMediateLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Calls the same model function as the applyForStatus branch of updateMediateInfo but reports
     * to updateMediateStatusLiveData. Which LiveData fires therefore depends on which of the two
     * methods the caller uses.
     */
    fun updateMediateStatusInfo(params: Map<String,String>,token : String){
        val key = "updateMediateStatusInfo"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                updateMediateStatusLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.updateMediateStatusInfo(params,token)
                val result = response?.dataConvert()
                updateMediateStatusLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                updateMediateStatusLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Posts the converted model response, or null when the model returns null, to
     * uploadSignLiveData; any exception posts status 3 with the handler's message.
     */
    fun uploadMediateSign(params: Map<String,String>,token : String){
        val key = "uploadMediateSign"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                uploadSignLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.uploadMediateSign(params,token)
                val result = response?.dataConvert()
                uploadSignLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                uploadSignLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Tracked under its own key, so this request is registered separately from uploadMediateSign
     * although both concern signing. Its outcome goes only to clearSignLiveData.
     */
    fun clearSign(params: Map<String,String>,token : String){
        val key = "clearSign"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                clearSignLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.clearSign(params,token)
                val result = response?.dataConvert()
                clearSignLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                clearSignLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Like the other list requests, this posts the full response wrapper to mediateRoomLiveData.
     * The cast below only checks that the data is an ArrayList.
     */
    fun reqMediateRoomList(params : Map<String,String>,token : String){
        val key = "reqMediateRoomList"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                mediateRoomLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.reqMediateRoomList(params,token)
                if (response != null) {
                    val result = response.dataConvert() as ArrayList<MediateRoom>
                }
                mediateRoomLiveData.postValue(
                    LoadResultEntity(
                        2,
                        response,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                mediateRoomLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * The converted data is posted into a LiveData typed as a map from String to String. A null
     * response posts status 2 with null data.
     */
    fun reqMediatorArea(params : Map<String,String>,token : String){
        val key = "reqMediatorArea"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                mediatorAreaLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.reqMediatorArea(params,token)
                val result = response?.dataConvert()
                mediatorAreaLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                mediatorAreaLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Posts the converted response of the material request to addNewMaterialLiveData, with status
     * 3 and the handler's message on any caught exception.
     */
    fun reqAddNewMaterial(params : Map<String,String>,token : String){
        val key = "reqAddNewMaterial"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                addNewMaterialLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.reqAddNewMaterial(params,token)
                val result = response?.dataConvert()
                addNewMaterialLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                addNewMaterialLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * The only method taking an okhttp RequestBody instead of a parameter map. The caller builds
     * the body, including its content type, before calling, and this method passes it on
     * unchanged.
     */
    fun updateJudicialConfirmPeopleInfo(params : RequestBody,token : String){
        val key = "updateJudicialConfirmPeopleInfo"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                updateJudicialConfirmPeopleInfoLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.updateJudicialConfirmPeopleInfo(params,token)
                val result = response?.dataConvert()
                updateJudicialConfirmPeopleInfoLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                updateJudicialConfirmPeopleInfoLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Same success and failure flow as the other update requests, reported only through
     * mediateNotifySignLiveData.
     */
    fun mediateNotifySign(params : Map<String,String>,token : String){
        val key = "mediateNotifySign"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                mediateNotifySignLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.mediateNotifySign(params,token)
                val result = response?.dataConvert()
                mediateNotifySignLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                mediateNotifySignLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }

    /**
     * Same flow again. The key and the LiveData are both distinct from mediateNotifySign, so the
     * two outcomes never overwrite each other.
     */
    fun disagreeMediateSign(params : Map<String,String>,token : String){
        val key = "disagreeMediateSign"
        pushReqJob(key, GlobalScope.launch(Dispatchers.Main) {
            try{
                disagreeMediateSignLiveData.postValue(LoadResultEntity())
                val response = MediatorModel.disagreeMediateSign(params,token)
                val result = response?.dataConvert()
                disagreeMediateSignLiveData.postValue(
                    LoadResultEntity(
                        2,
                        result,
                        "success\uff01"
                    ))
            }catch (e : Exception){
                val executeException = HandleReqNetworkException.handleException(key,e)
                disagreeMediateSignLiveData.postValue(
                    LoadResultEntity(
                        3,
                        null,
                        executeException?.failedMsg
                    ))
            }
        })
    }
}
