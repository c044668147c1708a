/*
 * Drives the screens that load dispute types, submit mediation applications or mediator records,
 * and link recorded audio files to a mediation. Each request runs in a coroutine launched on
 * GlobalScope with the Main dispatcher, and that job is passed to pushReqJob under a string tag.
 * The three LiveData methods first post an entity built with no arguments, then post status 2 with
 * the converted result or status 3 with the failure message. The audio binding methods report to a
 * ReqResultListener instead, and the entity-based one also records each outcome through
 * AudioRecordCacheDataUtils.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.AudioRecordEntity
import com.velleren.judicial.entity.DisputeTypeEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.ApplyPeopleMediateModel
import com.velleren.judicial.utils.AudioRecordCacheDataUtils
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.listener.ReqResultListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ApplyPeopleMediateViewModel : AppBaseViewModel() {

    val disputeTypeLiveData = MutableLiveData<LoadResultEntity<ArrayList<DisputeTypeEntity>>>()

    /**
     * Shared by both endpoints of submitPeopleMediateApply, so observers can only tell which call
     * produced a value from the flag they passed.
     */
    val peopleMediateLiveData = MutableLiveData<LoadResultEntity<Any>>()

    val mediatorPeopleMediateLiveData = MutableLiveData<LoadResultEntity<Any>>()

    fun reqDisputeTypeList(token: String, params: Map<String, String>) {
        pushReqJob("reqDisputeTypeList", GlobalScope.launch(Dispatchers.Main) {
            try {
                // Posting an argument-less entity before the request lets observers see that a new
                // request has begun before any result arrives.
                disputeTypeLiveData.postValue(LoadResultEntity())
                // If the model returns null, the safe call leaves reqResult null, and it is still
                // posted as status 2.
                val reqResult = ApplyPeopleMediateModel.reqDisputeTypeList(params, token)?.dataConvert()
                withContext(Dispatchers.Main) {
                    disputeTypeLiveData.postValue(
                        LoadResultEntity(
                            2, reqResult,
                            "success！"
                        )
                    )
                }
            } catch (e: Exception) {
                // handleException is read through a safe call, so both the entity and failedMsg
                // may be null, and a null message is posted as is.
                val reqFailedEntity = HandleReqNetworkException.handleException("reqDisputeTypeList", e)
                withContext(Dispatchers.Main) {
                    disputeTypeLiveData.postValue(
                        LoadResultEntity(
                            3, null,
                            reqFailedEntity?.failedMsg
                        )
                    )
                }
            }
        })
    }

    /**
     * The flag only chooses the endpoint; true, the default, calls submitPeopleMediateApply and
     * false calls submitRecordPeopleMediateApply.
     */
    fun submitPeopleMediateApply(params: RequestBody, token: String, isPeopleMediateApply: Boolean = true) {
        pushReqJob("submitPeopleMediateApply", GlobalScope.launch(Dispatchers.Main) {
            try {
                peopleMediateLiveData.postValue(LoadResultEntity())
                val reqResult =
                    if (isPeopleMediateApply)
                        ApplyPeopleMediateModel.submitPeopleMediateApply(params, token)?.dataConvert()
                    else
                        ApplyPeopleMediateModel.submitRecordPeopleMediateApply(params, token)?.dataConvert()
                peopleMediateLiveData.postValue(
                    LoadResultEntity(
                        2, reqResult,
                        "success！"
                    )
                )
            } catch (e: Exception) {
                val reqFailedEntity = HandleReqNetworkException.handleException("submitPeopleMediateApply", e)
                peopleMediateLiveData.postValue(
                    LoadResultEntity(
                        3, null,
                        reqFailedEntity?.failedMsg
                    )
                )
            }
        })
    }

    fun submitMediatorPeopleMediateRecord(params: RequestBody, token: String) {
        pushReqJob("submitMediatorPeopleMediateRecord", GlobalScope.launch(Dispatchers.Main) {
            try {
                mediatorPeopleMediateLiveData.postValue(LoadResultEntity())
                val reqResult =
                    ApplyPeopleMediateModel.submitMediatorPeopleMediateRecord(params, token)?.dataConvert()
                mediatorPeopleMediateLiveData.postValue(
                    LoadResultEntity(
                        2, reqResult, "success！"
                    )
                )
            } catch (e: Exception) {
                val reqFailedEntity = HandleReqNetworkException.handleException("submitMediatorPeopleMediateRecord", e)
                mediatorPeopleMediateLiveData.postValue(
                    LoadResultEntity(
                        3, null,
                        reqFailedEntity?.failedMsg
                    )
                )
            }
        })
    }

    /**
     * Unlike the LiveData methods, this posts no entity before the request, and it reports through
     * the listener with the tag "success" or "error".
     */
    fun bindMediateAudioFile(params: Map<String, String>, token: String, listener: ReqResultListener) {
        pushReqJob("uploadMediateAudioFile", GlobalScope.launch(Dispatchers.Main) {
            try {
                val reqResult = ApplyPeopleMediateModel.bindMediateAudioFile(params, token)?.dataConvert()
                listener.reqResult(
                    "success", LoadResultEntity(2, reqResult, "success！")
                )
            } catch (e: Exception) {
                val reqFailedEntity = HandleReqNetworkException.handleException("uploadMediateAudioFile", e)
                listener.reqResult(
                    "error", LoadResultEntity(
                        3, null,
                        reqFailedEntity?.failedMsg
                    )
                )
            }
        })
    }

    /**
     * 绑定调解表与音频文件关系
     */
    fun bindMediateAudioFile(
        audioRecordEntity: AudioRecordEntity, params: MutableMap<String, String>, token: String,
        reqResultListener: ReqResultListener?, reqTag: String = "bindMediateAudioFile"
    ) {
        // The outer try catches failures while the file name is parsed, before any request is
        // launched.
        try {
            val fileName = audioRecordEntity.audioRecordFileName
            // For a name like "u1&typeA@x", splitting on "&" gives ["u1", "typeA@x"], so
            // mediateUuid is "u1" and the text before "@" gives "typeA". A name without "&" throws
            // at index 1, which lands in the outer catch.
            val fileNameSplit = fileName.split("&".toRegex()).toTypedArray()
            val mediateUuid = fileNameSplit[0]
            val mediateTypeName = fileNameSplit[1].split("@".toRegex()).toTypedArray()[0]
            // These four keys are written into the caller's own map and replace any values it
            // already held.
            params["reservationNumber"] = mediateUuid
            params["audioUrl"] = audioRecordEntity.audioRecordObsUrl
            params["mediateType"] = mediateTypeName
            params["audioName"] = audioRecordEntity.audioRecordObjectKey
            pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
                try {
                    ApplyPeopleMediateModel.bindMediateAudioFile(
                        params, token
                    )?.dataConvert()
                    //绑定成功，上报成功结果
                    AudioRecordCacheDataUtils.pushAudioRecordToServerResult(
                        audioRecordEntity,
                        2, "success"
                    )
                    // On success the listener receives an empty string rather than the converted
                    // result.
                    reqResultListener?.reqResult("success", "")
                } catch (e: Exception) {
                    // Any?.toString() turns a null message into the text "null", which is what the
                    // cache and the listener receive.
                    val reqFailedEntity =
                        HandleReqNetworkException.handleException(reqTag, e)
                    //绑定失败，记录失败状态及错误信息
                    AudioRecordCacheDataUtils.pushAudioRecordToServerResult(
                        audioRecordEntity,
                        3, reqFailedEntity?.failedMsg.toString()
                    )
                    reqResultListener?.reqResult("reqError", reqFailedEntity?.failedMsg.toString())
                }
            })
        } catch (e: Exception) {
            // Parse failures are reported exactly like request failures, to the cache with status
            // 3 and to the listener as "reqError", so neither can tell the two cases apart.
            val reqFailedEntity =
                HandleReqNetworkException.handleException(reqTag, e)
            //绑定失败，记录失败状态及错误信息
            AudioRecordCacheDataUtils.pushAudioRecordToServerResult(
                audioRecordEntity,
                3, reqFailedEntity?.failedMsg.toString()
            )
            reqResultListener?.reqResult("reqError", reqFailedEntity?.failedMsg.toString())
        }
    }

}
