/*
 * Fetches legal-government lists and details, legal-publicity lists and details, and exam unit
 * data through LawGovernmentModel, then publishes each outcome to its own LiveData for observers.
 * Every request method follows the same sequence. It launches a coroutine on the main dispatcher
 * and hands it to pushReqJob under the method's own name. It posts a no-argument LoadResultEntity,
 * calls the model, and runs dataConvert on a non-null result. It then posts either code 2 with
 * data and a success message, or code 3 with null and the message from HandleReqNetworkException.
 * Each request method writes to exactly one of the five LiveData fields.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.FzzfDetailListbean
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.LawGovernmentModel
import com.velleren.judicial.mvp.bean.FzzfDetailBean
import com.velleren.judicial.mvp.bean.LawXCBean
import com.velleren.judicial.mvp.bean.UnitDetailModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * No two request methods share a LiveData, so observers of one stream never receive values
 * produced by a different request.
 */
@Suppress("UNCHECKED_CAST")
class LawGovernmentViewModel: AppBaseViewModel() {

   //法治政府列表
    val lawGovernmentListLiveData =
        MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<FzzfDetailListbean.DetailListBean>>>>()

    //法治政府详情
    val lawGovernmentDetailsLiveData =
        MutableLiveData<LoadResultEntity<FzzfDetailBean.DataBean>>()
    //法制宣传详情
    val fzxcDetailsLiveData =
        MutableLiveData<LoadResultEntity<FzzfDetailBean.DataBean>>()

    //法制宣传列表
    val fzxcListLiveData =
        MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<LawXCBean.LawXCItemBean>>>>()
    //法治考试列表
    val lawExamServiceLiveData =
        MutableLiveData<LoadResultEntity<ArrayList<UnitDetailModel.UnitDetail>>>()

    //法治政府列表信息
    fun reqLawGovernmentList(params: Map<String, String>,token: String) {
        // The job is registered under the string "reqLawGovernmentList", and the exception handler
        // below receives the same string, so both identify this request by one name.
        pushReqJob(
            "reqLawGovernmentList", GlobalScope.launch(Dispatchers.Main) {
                try {
                    // Posting a no-argument entity first means observers get one value before the
                    // network call and a second value once it succeeds or fails.
                    lawGovernmentListLiveData.postValue(LoadResultEntity())
                    // The model takes token first and params second, the reverse of this method's
                    // own parameter order.
                    val  result = LawGovernmentModel.reqLawGovernmentList(token, params)
                    if (result != null) {
                        // In the list methods the return value of dataConvert is not kept, and the
                        // posted value is the whole result entity.
                        result.dataConvert()
                    }
                    withContext(Dispatchers.Main) {
                        // If the model returned null, observers still receive code 2 with null
                        // data rather than a failure.
                        lawGovernmentListLiveData.postValue(
                            LoadResultEntity(
                                2,
                                result,
                                "success！"
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any Exception thrown by the model call or by dataConvert lands here, and the
                    // handler receives the request name along with it.
                    val failed =
                        HandleReqNetworkException.handleException("reqLawGovernmentList", e)
                    withContext(Dispatchers.Main) {
                        // Failure is published as code 3 with no data and the message taken from
                        // the handler's result.
                        lawGovernmentListLiveData.postValue(
                            LoadResultEntity<NetworkBaseEntity<ArrayList<FzzfDetailListbean.DetailListBean>>>(
                                3,
                                null,
                                failed?.failedMsg!!
                            )
                        )
                    }
                }
            }
        )
    }


    //法治政府详情
    fun reqLawGovernmentDetail(params: Map<String, String>,token: String) {
        pushReqJob(
            "reqLawGovernmentDetail", GlobalScope.launch(Dispatchers.Main) {
                try {
                    lawGovernmentDetailsLiveData.postValue(LoadResultEntity())
                    var result = LawGovernmentModel.reqLawGovernmentDetail(token, params)
                    // Starting as null means a null model result still produces a code 2 post
                    // carrying null data.
                    var resultData: FzzfDetailBean.DataBean? = null
                    if (result != null) {
                        // Unlike the list methods, the detail methods post the value that
                        // dataConvert returns, typed as FzzfDetailBean.DataBean, instead of the
                        // wrapping entity.
                        resultData = result.dataConvert()
                    }
                    withContext(Dispatchers.Main) {
                        lawGovernmentDetailsLiveData.postValue(LoadResultEntity(2, resultData, "success！"))
                    }
                } catch (e: Exception) {
                    val failed =  HandleReqNetworkException.handleException("reqLawGovernmentDetail", e)
                    withContext(Dispatchers.Main) {
                        lawGovernmentDetailsLiveData.postValue(LoadResultEntity(3, null, failed?.failedMsg!!))
                    }
                }
            }
        )
    }

    //法制宣传详情
    fun reqFzxcDetail(params: Map<String, String>,token: String) {
        pushReqJob(
            "reqFzxcDetail", GlobalScope.launch(Dispatchers.Main) {
                try {
                    fzxcDetailsLiveData.postValue(LoadResultEntity())
                    // This follows the same flow as reqLawGovernmentDetail but calls the
                    // publicity-detail model method and writes its own LiveData, so the two detail
                    // streams load independently.
                    var result = LawGovernmentModel.reqFzxcDetail(token, params)
                    var resultData: FzzfDetailBean.DataBean? = null
                    if (result != null) {
                        resultData = result.dataConvert()
                    }
                    withContext(Dispatchers.Main) {
                        fzxcDetailsLiveData.postValue(LoadResultEntity(2, resultData, "success！"))
                    }
                } catch (e: Exception) {
                    val failed =  HandleReqNetworkException.handleException("reqFzxcDetail", e)
                    withContext(Dispatchers.Main) {
                        fzxcDetailsLiveData.postValue(LoadResultEntity(3, null, failed?.failedMsg!!))
                    }
                }
            }
        )
    }


    //法制宣传列表信息
    fun reqFzxcList(params: Map<String, String>,token: String) {
        pushReqJob(
            "reqFzxcList", GlobalScope.launch(Dispatchers.Main) {
                try {
                    fzxcListLiveData.postValue(LoadResultEntity())
                    // This has the same shape as reqLawGovernmentList: the full NetworkBaseEntity
                    // is posted, so observers read the item list from inside it.
                    val  result =  LawGovernmentModel.reqFzxcList(token, params)
                    if (result != null) {
                        result.dataConvert()
                    }
                    withContext(Dispatchers.Main) {
                        fzxcListLiveData.postValue(
                            LoadResultEntity(
                                2,
                                result,
                                "success！"
                            )
                        )
                    }
                } catch (e: Exception) {
                    val failed =  HandleReqNetworkException.handleException("reqFzxcList", e)
                    withContext(Dispatchers.Main) {
                        // The failure post carries the full generic type so that it matches the
                        // success value posted on this LiveData.
                        fzxcListLiveData.postValue(
                            LoadResultEntity<NetworkBaseEntity<ArrayList<LawXCBean.LawXCItemBean>>>(
                                3,
                                null,
                                failed?.failedMsg!!
                            )
                        )
                    }
                }
            }
        )
    }

    //法治考试
    fun reqLawExamServiceData(params: Map<String, String>,token: String) {
        pushReqJob(
            "reqLawExamServiceData", GlobalScope.launch(Dispatchers.Main) {
                try {
                    lawExamServiceLiveData.postValue(LoadResultEntity())
                    var result = LawGovernmentModel.reqLawExamServiceData(token, params)
                    // Here dataConvert yields an ArrayList of UnitDetail, which is posted
                    // directly, and it stays null when the model returns null.
                    var resultData: ArrayList<UnitDetailModel.UnitDetail>? = null
                    if (result != null) {
                        resultData = result.dataConvert()
                    }
                    withContext(Dispatchers.Main) {
                        lawExamServiceLiveData.postValue(LoadResultEntity(2, resultData, "success！"))
                    }
                } catch (e: Exception) {

                    // Failures are reported under "reqLawExamServiceData" and then published as
                    // code 3 with null data, matching the other four request methods.
                    val failed =  HandleReqNetworkException.handleException("reqLawExamServiceData", e)
                    withContext(Dispatchers.Main) {
                        lawExamServiceLiveData.postValue(LoadResultEntity(3, null, failed?.failedMsg!!))
                    }
                }
            }
        )
    }
}
