/*
 * Runs the network requests for collaboration lists, work news, rights-protection departments,
 * orders and submissions, and online live items, and exposes each one's progress through its own
 * MutableLiveData. Every request method follows the same steps. It launches a coroutine on the
 * main dispatcher and registers the Job with pushReqJob under reqTag. It then posts an empty
 * LoadResultEntity, calls the matching SmartCollaborationModel function, and posts the result with
 * code 2. If that throws, it passes the exception to HandleReqNetworkException and posts code 3
 * with the failure message. Each LiveData is written by exactly one method, so observers know
 * which request changed by which stream fires.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.ProtectRightsOrderEntity
import com.velleren.judicial.entity.SmartCollaborationEntity
import com.velleren.judicial.entity.SmartCollaborationWorkNewsEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.SmartCollaborationModel
import com.velleren.judicial.mvp.bean.LawSchoolLiveEntity
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gives a screen one observable stream per request, so the loading, success and failure states of
 * different calls never mix.
 */
class SmartCollaborationViewModel : AppBaseViewModel() {

    /**
     * Carries the list request's states; the payload is the model's NetworkBaseEntity wrapper
     * unchanged, so observers unwrap the ArrayList themselves.
     */
    val smartCollaborationListDataLiveData =
        MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<SmartCollaborationEntity>>>>()

    val smartCollaborationWorkNewsListDataLiveData =
        MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<SmartCollaborationWorkNewsEntity>>>>()
    /**
     * Unlike the list streams, this one carries the entity already produced by dataConvert.
     */
    val smartCollaborationWorkNewsDetailsDataLiveData =
        MutableLiveData<LoadResultEntity<SmartCollaborationWorkNewsEntity>>()
    /**
     * Typed Any because the submit result is posted without any conversion.
     */
    val submitProtectRightsLiveData =
        MutableLiveData<LoadResultEntity<Any>>()
    /**
     * Department entries are string maps; the payload gets this type from the cast in
     * reqProtectRightsDeptData.
     */
    val reqProtectRightsDeptLiveData =
        MutableLiveData<LoadResultEntity<ArrayList<Map<String, String>>>>()

    val reqProtectRightsOrderListLiveData =
        MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<ProtectRightsOrderEntity>>>>()

    /**
     * Holds a single converted order rather than a wrapper, matching reqProtectRightsOrderDetails.
     */
    val reqProtectRightsOrderDetailsLiveData =
        MutableLiveData<LoadResultEntity<ProtectRightsOrderEntity>>()

    /**
     * Live items are LawSchoolLiveEntity.LiveBean values, already converted before posting.
     */
    val reqSmartCollaborationOnlineLiveData =
        MutableLiveData<LoadResultEntity<ArrayList<LawSchoolLiveEntity.LiveBean>>>()

    /**
     * Requests the collaboration list with the caller's token and query params; it returns at
     * once, and results arrive only through smartCollaborationListDataLiveData.
     */
    fun reqSmartCollaborationListData(
        params: Map<String, String>,
        token: String,
        reqTag: String = "reqSmartCollaborationListData"
    ) {
        // The coroutine starts on the main dispatcher, and the Job is handed to pushReqJob keyed
        // by reqTag.
        pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
            try {
                // The empty entity marks the start. postValue delivers only the newest pending
                // value, so if the model call returns before the main thread runs the queued post,
                // observers may see only the final result.
                smartCollaborationListDataLiveData.postValue(LoadResultEntity())
                val result =
                    SmartCollaborationModel.reqSmartCollaborationListData(token, params)
                withContext(Dispatchers.Main) {
                    // On success the default tag gives LoadResultEntity(2, result,
                    // "reqSmartCollaborationListData").
                    smartCollaborationListDataLiveData.postValue(
                        LoadResultEntity(2, result, reqTag)
                    )
                }
            } catch (e: Exception) {
                // Any Exception from the model lands here. The third argument of the code 3 entity
                // is failedMsg, where on success it is the tag, so observers read it as a message
                // on failure.
                val failedEntity = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    smartCollaborationListDataLiveData.postValue(
                        LoadResultEntity(3, null, failedEntity?.failedMsg!!)
                    )
                }
            }
        })
    }

    /**
     * Follows the same flow as the list request, feeding the work news stream with the model's
     * wrapper unconverted.
     */
    fun reqSmartCollaborationWorkNewsListData(
        params: Map<String, String>,
        token: String,
        reqTag: String = "reqSmartCollaborationWorkNewsListData"
    ) {
        pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
            try {
                smartCollaborationWorkNewsListDataLiveData.postValue(LoadResultEntity())
                val result =
                    SmartCollaborationModel.reqSmartCollaborationWorkNewsListData(token, params)
                withContext(Dispatchers.Main) {
                    smartCollaborationWorkNewsListDataLiveData.postValue(
                        LoadResultEntity(2, result, reqTag)
                    )
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    smartCollaborationWorkNewsListDataLiveData.postValue(
                        LoadResultEntity(3, null, failedEntity?.failedMsg!!)
                    )
                }
            }
        })
    }

    /**
     * Fetches one work news item and posts it converted instead of wrapped.
     */
    fun reqSmartCollaborationWorkNewsDetailsData(
        params: Map<String, String>,
        token: String,
        reqTag: String = "reqSmartCollaborationWorkNewsListData"
    ) {
        pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
            try {
                smartCollaborationWorkNewsDetailsDataLiveData.postValue(LoadResultEntity())
                // The ?. skips dataConvert when the model returns null, so a null result is still
                // posted with code 2 and not treated as a failure.
                val result: SmartCollaborationWorkNewsEntity? =
                    SmartCollaborationModel.reqSmartCollaborationWorkNewsDetailsData(token, params)?.dataConvert()
                withContext(Dispatchers.Main) {
                    smartCollaborationWorkNewsDetailsDataLiveData.postValue(
                        LoadResultEntity(2, result, reqTag)
                    )
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    smartCollaborationWorkNewsDetailsDataLiveData.postValue(
                        LoadResultEntity(3, null, failedEntity?.failedMsg!!)
                    )
                }
            }
        })
    }

    /**
     * Loads the departments that a rights-protection request can be sent to, as a list of string
     * maps.
     */
    fun reqProtectRightsDeptData(
        params: Map<String, String>,
        token: String,
        reqTag: String = "reqProtectRightsDeptData"
    ) {
        pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
            try {
                reqProtectRightsDeptLiveData.postValue(
                    LoadResultEntity()
                )
                val result =
                    SmartCollaborationModel.reqProtectRightsDeptData(token, params)?.dataConvert()
                withContext(Dispatchers.Main) {
                    // The cast does not check the map element types. A null result passes through,
                    // but a value that is not an ArrayList throws ClassCastException inside the
                    // try and is posted as a code 3 failure.
                    reqProtectRightsDeptLiveData.postValue(
                        LoadResultEntity(
                            2,
                            result as ArrayList<Map<String, String>>?,
                            reqTag
                        )
                    )
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    reqProtectRightsDeptLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            failedEntity?.failedMsg!!
                        )
                    )
                }
            }
        })
    }

    /**
     * Sends the form params together with the files and images string arrays in one model call;
     * observers learn of success only from code 2, since the raw result is posted.
     */
    fun reqSubmitProtectRightsData(
        params: Map<String, String>,
        files: Array<String>,
        images: Array<String>,
        token: String,
        reqTag: String = "reqSubmitProtectRightsData"
    ) {
        pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
            try {
                submitProtectRightsLiveData.postValue(LoadResultEntity())
                val result: Any? =
                    SmartCollaborationModel.reqSubmitProtectRightsData(token, params, files, images)
                withContext(Dispatchers.Main) {
                    submitProtectRightsLiveData.postValue(
                        LoadResultEntity(2, result, reqTag)
                    )
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    submitProtectRightsLiveData.postValue(
                        LoadResultEntity(3, null, failedEntity?.failedMsg!!)
                    )
                }
            }
        })
    }

    /**
     * Loads the user's rights-protection orders and posts the model's wrapper as it is, like the
     * other list requests.
     */
    fun reqProtectRightsOrderList(
        params: Map<String, String>,
        token: String,
        reqTag: String = "reqProtectRightsOrderList"
    ) {
        pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
            try {
                reqProtectRightsOrderListLiveData.postValue(LoadResultEntity())
                val result =
                    SmartCollaborationModel.reqProtectRightsOrderList(token, params)
                withContext(Dispatchers.Main) {
                    reqProtectRightsOrderListLiveData.postValue(
                        LoadResultEntity(2, result, reqTag)
                    )
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    reqProtectRightsOrderListLiveData.postValue(
                        LoadResultEntity(3, null, failedEntity?.failedMsg!!)
                    )
                }
            }
        })
    }

    /**
     * Loads one order's details for reqProtectRightsOrderDetailsLiveData.
     */
    fun reqProtectRightsOrderDetails(
        params: Map<String, String>,
        token: String,
        reqTag: String = "reqProtectRightsOrderDetails"
    ) {
        pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
            try {
                reqProtectRightsOrderDetailsLiveData.postValue(LoadResultEntity())
                // As with the news details, a null from the model skips conversion and is posted
                // as a code 2 entity with no data.
                val result: ProtectRightsOrderEntity? =
                    SmartCollaborationModel.reqProtectRightsOrderDetails(token, params)?.dataConvert()
                withContext(Dispatchers.Main) {
                    reqProtectRightsOrderDetailsLiveData.postValue(
                        LoadResultEntity(2, result, reqTag)
                    )
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    reqProtectRightsOrderDetailsLiveData.postValue(
                        LoadResultEntity(3, null, failedEntity?.failedMsg!!)
                    )
                }
            }
        })
    }

    /**
     * Loads the online live entries for collaboration and posts the converted LiveBean list.
     */
    fun reqSmartCollaborationOnlineLive(
        params: Map<String, String>,
        token: String,
        reqTag: String = "reqSmartCollaborationOnlineLive"
    ) {
        pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
            try {
                reqSmartCollaborationOnlineLiveData.postValue(LoadResultEntity())
                // The declared type makes dataConvert produce an ArrayList of LiveBean; a null
                // from the model is posted as success with no data.
                val result: ArrayList<LawSchoolLiveEntity.LiveBean>? =
                    SmartCollaborationModel.reqSmartCollaborationOnlineLive(token, params)?.dataConvert()
                withContext(Dispatchers.Main) {
                    reqSmartCollaborationOnlineLiveData.postValue(
                        LoadResultEntity(2, result, reqTag)
                    )
                }
            } catch (e: Exception) {
                // Failures are handled here exactly as in the other requests, with the message
                // from HandleReqNetworkException posted under code 3.
                val failedEntity = HandleReqNetworkException.handleException(reqTag, e)
                withContext(Dispatchers.Main) {
                    reqSmartCollaborationOnlineLiveData.postValue(
                        LoadResultEntity(3, null, failedEntity?.failedMsg!!)
                    )
                }
            }
        })
    }
}
