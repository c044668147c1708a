/*
 * Runs the mediation network requests and publishes each one's progress through its own LiveData
 * field. Every request method launches a coroutine in GlobalScope on the main dispatcher and first
 * posts an entity built with no arguments. It then calls the matching XZMediateModel function. On
 * success it posts state 2 with the data; on any caught exception it posts state 3 with null data
 * and the message HandleReqNetworkException derives from the exception. Each method's name string
 * is both the tag for exception handling and the key passed to pushReqJob with the launched job.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.XZMediateDeptEntity
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.XZMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Two calls to the same method share one field, so observers end up with whichever result posts
 * last.
 */
class XZMediateViewModel : AppBaseViewModel() {
    /**
     * Carries the whole reply wrapper rather than converted data, because reqXZMediateList posts
     * the model's return value untouched.
     */
    val xzMediateListLiveData =
        MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<XZMediateEntity>>>>()
    /**
     * Filled by reqXZMediateDeptList with the converted department list.
     */
    val xzMediateDeptListLiveData = MutableLiveData<LoadResultEntity<ArrayList<XZMediateDeptEntity>>>()
    /**
     * Filled by reqXZArgueTypeList; each entry is a string-to-string map.
     */
    val xzArgueListLiveData = MutableLiveData<LoadResultEntity<ArrayList<Map<String,String>>>>()
    /**
     * The data is whatever dataConvert returns, so observers that only need the outcome can rely
     * on the state code alone.
     */
    val applyXzMediateLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val xzMediateDetailsLiveData = MutableLiveData<LoadResultEntity<XZMediateEntity>>()
    val updateXZMediateLiveData = MutableLiveData<LoadResultEntity<Any>>()
    /**
     * Filled by reqUserXZMediateList with the whole reply, not the converted list.
     */
    val xzUserMediateListLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<XZMediateEntity>>>>()
    /**
     * Filled by reqMediatorXZMediateList, again with the unconverted reply.
     */
    val xzMediateMediatorListLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<XZMediateEntity>>>>()

    /**
     * If the model returns null, the ?. call leaves reqResult null and state 2 is still posted,
     * with no data.
     */
    fun reqXZMediateDeptList(params: Map<String, String>, token: String) {
        // Used both as the tag given to handleException and as the key given to pushReqJob.
        val reson = "reqXZMediateDeptList"
        val reqJob: Job = GlobalScope.launch(Dispatchers.Main) {
            try {
                // postValue hands values to the main thread, and if the result is posted before
                // that thread runs, LiveData delivers only the latest value, so observers can miss
                // this starting entity.
                xzMediateDeptListLiveData.postValue(LoadResultEntity())
                val response = XZMediateModel.reqXZMediateDeptList(params, token)
                val reqResult = response?.dataConvert()
                withContext(Dispatchers.Main) {
                    xzMediateDeptListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
                }
            } catch (e: Exception) {
                // Because of the ?. below, a null failed entity yields state 3 with a null
                // message.
                val failedEntity = HandleReqNetworkException.handleException(reson, e)
                withContext(Dispatchers.Main) {
                    xzMediateDeptListLiveData.postValue(LoadResultEntity(3, null, failedEntity?.failedMsg))
                }
            }
        }
        // Called as soon as launch returns, so the job is handed over while the request can still
        // be running.
        pushReqJob(reson, reqJob)
    }

    /**
     * Sends the application as a ready-made request body, so its encoding is chosen by the caller.
     */
    fun reqApplyXZMediate(params: RequestBody, token:String) {
        val reson = "reqApplyXZMediate"
        val reqJob: Job = GlobalScope.launch(Dispatchers.Main) {
            try {
                applyXzMediateLiveData.postValue(LoadResultEntity())
                val response = XZMediateModel.reqApplyXZMediate(params, token)
                val reqResult = response?.dataConvert()
                withContext(Dispatchers.Main) {
                    applyXzMediateLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
                }
            } catch (e: Exception) {
                //记录异常信息
                val failedEntity = HandleReqNetworkException.handleException(reson, e)
                withContext(Dispatchers.Main) {
                    applyXzMediateLiveData.postValue(LoadResultEntity(3, null, failedEntity?.failedMsg))
                }
            }
        }
        pushReqJob(reson, reqJob)
    }

    /**
     * Same flow as the department request, but the converted data is a list of string maps.
     */
    fun reqXZArgueTypeList(params: Map<String, String>, token: String) {
        val reson = "reqXZArgueTypeList"
        val reqJob: Job = GlobalScope.launch(Dispatchers.Main) {
            try {
                xzArgueListLiveData.postValue(LoadResultEntity())
                val response = XZMediateModel.reqXZArgueTypeList(params, token)
                val reqResult = response?.dataConvert()
                withContext(Dispatchers.Main) {
                    xzArgueListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reson, e)
                withContext(Dispatchers.Main) {
                    xzArgueListLiveData.postValue(LoadResultEntity(3, null, failedEntity?.failedMsg))
                }
            }
        }
        pushReqJob(reson, reqJob)
    }

    /**
     * Takes Any-valued parameters, unlike the string-only requests, so non-string values can be
     * passed as they are.
     */
    fun reqMediatorXZMediateList(params: Map<String, Any>, token: String) {
        val reson = "reqMediatorXZMediateList"
        val reqJob: Job = GlobalScope.launch(Dispatchers.Main) {
            try {
                xzMediateMediatorListLiveData.postValue(LoadResultEntity())
                // Posted as is with no dataConvert step, which keeps the NetworkBaseEntity wrapper
                // the field's type expects.
                val reqResult = XZMediateModel.reqMediatorXZMediateList(params, token)
                withContext(Dispatchers.Main) {
                    xzMediateMediatorListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reson, e)
                withContext(Dispatchers.Main) {
                    xzMediateMediatorListLiveData.postValue(LoadResultEntity(3, null, failedEntity?.failedMsg))
                }
            }
        }
        pushReqJob(reson, reqJob)
    }

    /**
     * Mirrors reqMediatorXZMediateList, posting the unconverted reply to xzMediateListLiveData
     * instead.
     */
    fun reqXZMediateList(params: Map<String, Any>, token: String) {
        val reson = "reqXZMediateList"
        val reqJob: Job = GlobalScope.launch(Dispatchers.Main) {
            try {
                xzMediateListLiveData.postValue(LoadResultEntity())
                val reqResult = XZMediateModel.reqXZMediateList(params, token)
                withContext(Dispatchers.Main) {
                    xzMediateListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reson, e)
                withContext(Dispatchers.Main) {
                    xzMediateListLiveData.postValue(LoadResultEntity(3, null, failedEntity?.failedMsg))
                }
            }
        }
        pushReqJob(reson, reqJob)
    }

    /**
     * Unlike the other list requests it converts the reply before posting, yet the posted data is
     * the whole reply.
     */
    fun reqUserXZMediateList(params: Map<String, String>, token: String) {
        val reson = "reqUserXZMediateList"
        val reqJob: Job = GlobalScope.launch(Dispatchers.Main) {
            try {
                xzUserMediateListLiveData.postValue(LoadResultEntity())
                val reqResult = XZMediateModel.reqUserXZMediateList(params, token)
                // The cast runs before success is posted, so a reply with a failure code or a
                // result that isn't an ArrayList ends in state 3.
                val list = reqResult?.dataConvert() as ArrayList<XZMediateEntity>?
                withContext(Dispatchers.Main) {
                    // Posts reqResult, the unconverted reply.
                    xzUserMediateListLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reson, e)
                withContext(Dispatchers.Main) {
                    xzUserMediateListLiveData.postValue(LoadResultEntity(3, null, failedEntity?.failedMsg))
                }
            }
        }
        pushReqJob(reson, reqJob)
    }

    /**
     * Fetches one record chosen by the parameters; its converted data is posted as a single
     * XZMediateEntity.
     */
    fun reqXZMediateDetails(params: Map<String, String>, token: String) {
        val reson = "reqXZMediateDetails"
        val reqJob: Job = GlobalScope.launch(Dispatchers.Main) {
            try {
                xzMediateDetailsLiveData.postValue(LoadResultEntity())
                val response = XZMediateModel.reqXZMediateDetails(params, token)
                val reqResult = response?.dataConvert()
                withContext(Dispatchers.Main) {
                    xzMediateDetailsLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
                }
            } catch (e: Exception) {
                val failedEntity = HandleReqNetworkException.handleException(reson, e)
                withContext(Dispatchers.Main) {
                    xzMediateDetailsLiveData.postValue(LoadResultEntity(3, null, failedEntity?.failedMsg))
                }
            }
        }
        pushReqJob(reson, reqJob)
    }

    /**
     * Both model updates post to the same LiveData under the same key, so observers can't tell
     * which one ran.
     */
    fun reqUpdateXZMediateInfo(params: Map<String, String>, token: String, isContainSign: Boolean = false) {
        val reson = "reqUpdateXZMediateInfo"
        val reqJob: Job = GlobalScope.launch(Dispatchers.Main) {
            try {
                updateXZMediateLiveData.postValue(LoadResultEntity())
                // The default false calls reqUpdateXZMediateInfo; for example,
                // reqUpdateXZMediateInfo(params, token, true) calls reqUpdateXZMediate instead and
                // still reports under the reqUpdateXZMediateInfo tag.
                val response = if (isContainSign) {
                    XZMediateModel.reqUpdateXZMediate(params, token)
                } else {
                    XZMediateModel.reqUpdateXZMediateInfo(params, token)
                }
                val reqResult = response?.dataConvert()
                withContext(Dispatchers.Main) {
                    updateXZMediateLiveData.postValue(LoadResultEntity(2, reqResult, "success！"))
                }
            } catch (e: Exception) {
                // Any exception from either model update lands here, so a failure in either branch
                // posts state 3 to updateXZMediateLiveData.
                val failedEntity = HandleReqNetworkException.handleException(reson, e)
                withContext(Dispatchers.Main) {
                    updateXZMediateLiveData.postValue(LoadResultEntity(3, null, failedEntity?.failedMsg))
                }
            }
        }
        // Registers the job under the same key whichever update branch was taken.
        pushReqJob(reson, reqJob)
    }
}
