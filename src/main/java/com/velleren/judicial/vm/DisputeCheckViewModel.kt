/*
 * Runs four dispute-check network requests and publishes each one's progress through its own
 * LiveData field. Each request method launches a coroutine on the main dispatcher and registers
 * its Job with pushReqJob under the method's own name. The coroutine posts a loading entity, calls
 * the matching DisputeCheckModel function with the caller's params and token, then posts either a
 * success entity or a failure entity built from what HandleReqNetworkException returns. Observers
 * tell the phases apart by loadState: the default entity first, then 2 with the success message or
 * 3 with the failure message. Of the four methods, only the update request calls
 * releaseReqResources once its outcome is posted.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.DisputeCheckEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.DisputeCheckModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DisputeCheckViewModel : AppBaseViewModel() {

    /**
     * Each field is written only by its own request method, so an observer of one field sees only
     * that request's loading, success and failure entities.
     */
    val addDisputeCheckLiveData: MutableLiveData<LoadResultEntity<Any>> = MutableLiveData<LoadResultEntity<Any>>()
    val updateDisputeCheckLiveData: MutableLiveData<LoadResultEntity<Any>> = MutableLiveData<LoadResultEntity<Any>>()
    /**
     * The list field holds the whole NetworkBaseEntity wrapper rather than converted data, so
     * observers receive the wrapper together with the list.
     */
    val disputeCheckListLiveData: MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<DisputeCheckEntity>>>> = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<DisputeCheckEntity>>>>()
    val disputeCheckDetailsLiveData: MutableLiveData<LoadResultEntity<DisputeCheckEntity>> = MutableLiveData<LoadResultEntity<DisputeCheckEntity>>()

    /**
     * params and token are handed unchanged to DisputeCheckModel, and the same string key is used
     * for pushReqJob and handleException so both refer to this request.
     */
    fun reqAddDisputeCheck(params: Map<String, String>, token: String) {
        //推入网络请求队列中
        pushReqJob("reqAddDisputeCheck", GlobalScope.launch(Dispatchers.Main) {
            try {
                //至入加载中
                addDisputeCheckLiveData.postValue(LoadResultEntity())
                // The model call suspends inside the coroutine; when it returns non-null,
                // dataConvert() produces the value posted as resultData. Any exception from either
                // call jumps to the catch block, so no success entity is posted for that attempt.
                DisputeCheckModel.reqAddDisputeCheck(params,token)?.dataConvert().apply {
                    //数据获取成功修改LiveData
                    withContext(Dispatchers.Main) {
                        //资源获取成功
                        addDisputeCheckLiveData.postValue(
                            LoadResultEntity(
                                loadState = 2,
                                resultData = this@apply,
                                promptMsg = "success！"
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                //错误 handleException 处理
                HandleReqNetworkException.handleException("reqAddDisputeCheck", e)
                    .let {
                        withContext(Dispatchers.Main) {
                            // The failure message comes from the entity that handleException
                            // returns.
                            addDisputeCheckLiveData.postValue(
                                LoadResultEntity(
                                    loadState = 3,
                                    promptMsg = it?.failedMsg!!
                                )
                            )
                        }
                    }
            }
        })
    }

    /**
     * Follows the same flow as reqAddDisputeCheck, except that both the success and the failure
     * branch end by calling releaseReqResources with the key that was given to pushReqJob.
     */
    fun reqUpdateDisputeCheck(params: Map<String, String>, token: String) {
        //推入网络请求队列中
        pushReqJob("reqUpdateDisputeCheck", GlobalScope.launch(Dispatchers.Main) {
            try {
                //至入加载中
                updateDisputeCheckLiveData.postValue(LoadResultEntity())
                DisputeCheckModel.reqUpdateDisputeCheck(params,token)?.dataConvert().apply {
                    //数据获取成功修改LiveData
                    withContext(Dispatchers.Main) {
                        //资源获取成功
                        updateDisputeCheckLiveData.postValue(
                            LoadResultEntity(
                                loadState = 2,
                                resultData = this@apply,
                                promptMsg = "success！"
                            )
                        )
                        // Runs only after the success entity has been posted; the catch branch
                        // repeats the call after posting its failure entity, so either outcome
                        // ends with the key released.
                        releaseReqResources("reqUpdateDisputeCheck")
                    }
                }
            } catch (e: Exception) {
                //错误 handleException 处理
                HandleReqNetworkException.handleException("reqUpdateDisputeCheck", e)
                    .let {
                        withContext(Dispatchers.Main) {
                            updateDisputeCheckLiveData.postValue(
                                LoadResultEntity(
                                    loadState = 3,
                                    promptMsg = it?.failedMsg!!
                                )
                            )
                            releaseReqResources("reqUpdateDisputeCheck")
                        }
                    }
            }
        })
    }

    /**
     * Unlike the other three methods, this one posts the raw response as resultData rather than
     * the output of dataConvert().
     */
    fun reqDisputeCheckList(params: Map<String, String>, token: String) {
        //推入网络请求队列中
        pushReqJob("reqDisputeCheckList", GlobalScope.launch(Dispatchers.Main) {
            try {
                //至入加载中
                disputeCheckListLiveData.postValue(LoadResultEntity())
                // apply is called on the nullable response itself, so this@apply below is the
                // whole NetworkBaseEntity. dataConvert() runs only for its effect and its return
                // value is dropped; if it throws, control goes to the catch block and a failure
                // entity is posted instead.
                DisputeCheckModel.reqDisputeCheckList(params,token).apply {
                    //校验数据，结果仍发送整个实体
                    this?.dataConvert()
                    //数据获取成功修改LiveData
                    withContext(Dispatchers.Main) {
                        //资源获取成功
                        disputeCheckListLiveData.postValue(
                            LoadResultEntity(
                                loadState = 2,
                                resultData = this@apply,
                                promptMsg = "success！"
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                //错误 handleException 处理
                HandleReqNetworkException.handleException("reqDisputeCheckList", e)
                    .let {
                        withContext(Dispatchers.Main) {
                            disputeCheckListLiveData.postValue(
                                LoadResultEntity(
                                    loadState = 3,
                                    promptMsg = it?.failedMsg!!
                                )
                            )
                        }
                    }
            }
        })
    }

    /**
     * On success, the DisputeCheckEntity that dataConvert() returns from the details response is
     * posted as resultData, matching the type of disputeCheckDetailsLiveData.
     */
    fun reqDisputeCheckDetails(params: Map<String, String>, token: String) {
        //推入网络请求队列中
        pushReqJob("reqDisputeCheckDetails", GlobalScope.launch(Dispatchers.Main) {
            try {
                //至入加载中
                disputeCheckDetailsLiveData.postValue(LoadResultEntity())
                DisputeCheckModel.reqDisputeCheckDetails(params,token)?.dataConvert().apply {
                    //数据获取成功修改LiveData
                    withContext(Dispatchers.Main) {
                        //资源获取成功
                        disputeCheckDetailsLiveData.postValue(
                            LoadResultEntity(
                                loadState = 2,
                                resultData = this@apply,
                                promptMsg = "success！"
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                //错误 handleException 处理
                HandleReqNetworkException.handleException("reqDisputeCheckDetails", e)
                    .let {
                        // it is the entity that handleException returned for the
                        // reqDisputeCheckDetails key, and its failedMsg becomes the prompt text
                        // with loadState 3.
                        withContext(Dispatchers.Main) {
                            disputeCheckDetailsLiveData.postValue(
                                LoadResultEntity(
                                    loadState = 3,
                                    promptMsg = it?.failedMsg!!
                                )
                            )
                        }
                    }
            }
        })
    }
}
