package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.adapter.ExpertTimeAdapter
import com.velleren.judicial.entity.ExpertConsultEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.ExpertConsultModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each query method posts to its own LiveData: a default LoadResultEntity before the request, then
 * one result with status 2 and the payload, or status 3 with null and the handler's message.
 */
class ExpertConsultViewModel : AppBaseViewModel() {

    //专家列表
    val expertListLiveData: MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<UserInfoEntity>>>> = MutableLiveData()

    //专家预约时间表
    val expertWorkDateLiveData: MutableLiveData<LoadResultEntity<ArrayList<ExpertTimeAdapter.ExpertTimeBean>>> = MutableLiveData()


    //预约或者回答
    val consultExpertLiveData: MutableLiveData<LoadResultEntity<Any>> = MutableLiveData()

    //问题列表
    val expertConsultListLiveData: MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<ExpertConsultEntity>>>> = MutableLiveData()

    //待回复咨询数
    val expertUnreadNumLiveData: MutableLiveData<LoadResultEntity<Int>> = MutableLiveData()

    //问题详情
    val expertConsultDetailsLiveData: MutableLiveData<LoadResultEntity<ExpertConsultEntity>> = MutableLiveData()


    //专家列表
    fun queryExpertListData(params: Map<String, String>, token: String) {
        pushReqJob(
            reqTag = "queryExpertListData",
            job = GlobalScope.launch(Dispatchers.Main) {
                try {
                    // Posted before the request so observers always get a fresh state first, even
                    // when the previous result held the same data.
                    expertListLiveData.postValue(LoadResultEntity())
                    // Any exception here, including a ClassCastException from the cast, is caught
                    // below and posted as status 3. A null response still reaches status 2.
                    val networkBaseEntity = ExpertConsultModel.queryExpertList(
                        addCondition = params,
                        token = token
                    ) as NetworkBaseEntity<ArrayList<UserInfoEntity>>?
                    val data = networkBaseEntity?.dataConvert()
                    // This LiveData is typed to carry the whole response wrapper, so the wrapper
                    // is posted rather than the converted data.
                    expertListLiveData.postValue(
                        LoadResultEntity(
                            2,
                            networkBaseEntity,
                            "success！"
                        )
                    )
                } catch (e: Exception) {
                    // The message may be null if the handler returns no entity; observers must
                    // accept a null message with status 3.
                    val replyEntity = HandleReqNetworkException.handleException("queryExpertListData", e)
                    expertListLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            replyEntity?.failedMsg
                        )
                    )
                }
            })
    }

    //预约时间表
    fun queryExpertWorkDateList(params: Map<String, String>, token: String) {
        // The job tag matches the method name and the tag given to the exception handler.
        pushReqJob(
            reqTag = "queryExpertWorkDateList",
            job = GlobalScope.launch(Dispatchers.Main) {
                try {
                    expertWorkDateLiveData.postValue(LoadResultEntity())
                    val networkBaseEntity = ExpertConsultModel.queryExpertWorkDateList(
                        addCondition = params,
                        token = token
                    ) as NetworkBaseEntity<ArrayList<ExpertTimeAdapter.ExpertTimeBean>>?
                    val data = networkBaseEntity?.dataConvert()
                    // Unlike the expert list, this posts the converted data, matching this
                    // LiveData's element type.
                    expertWorkDateLiveData.postValue(
                        LoadResultEntity(
                            2,
                            data,
                            "success！"
                        )
                    )
                } catch (e: Exception) {
                    val replyEntity =
                        HandleReqNetworkException.handleException("queryExpertWorkDateList", e)
                    expertWorkDateLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            replyEntity?.failedMsg
                        )
                    )
                }
            })
    }

    //预约或者回答
    fun consultReplyExpert(params: Map<String, String>, token: String, isConsultExpert: Boolean = false) {
        // The default false sends an expert reply; true sends a consultation. Both share one job
        // tag and one LiveData, so observers cannot tell which call produced a result.
        pushReqJob(
            reqTag = "consultReplyExpert",
            job = GlobalScope.launch(Dispatchers.Main) {
                try {
                    consultExpertLiveData.postValue(LoadResultEntity())
                    // The cast applies to the result of the whole if-expression, whichever branch
                    // ran.
                    val networkBaseEntity = if (isConsultExpert) {
                        ExpertConsultModel.consultExpert(
                            addCondition = params,
                            token = token
                        )
                    } else {
                        ExpertConsultModel.expertReply(
                            addCondition = params,
                            token = token
                        )
                    } as NetworkBaseEntity<*>?

                    val data = networkBaseEntity?.dataConvert()

                    consultExpertLiveData.postValue(
                        LoadResultEntity(
                            2,
                            data,
                            "success！"
                        )
                    )
                } catch (e: Exception){
                    val replyEntity = HandleReqNetworkException.handleException("consultReplyExpert", e)
                    consultExpertLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            replyEntity?.failedMsg
                        )
                    )
                }
            })
    }

    //问题列表
    fun expertConsultList(params: Map<String, String>, token: String) {
        pushReqJob(
            reqTag = "expertConsultList",
            job = GlobalScope.launch(Dispatchers.Main) {
                try {
                    expertConsultListLiveData.postValue(LoadResultEntity())
                    val networkBaseEntity = ExpertConsultModel.expertConsultList(
                        addCondition = params,
                        token = token
                    ) as NetworkBaseEntity<ArrayList<ExpertConsultEntity>>?
                    val data = networkBaseEntity?.dataConvert()
                    // Like the expert list, this posts the full wrapper, as this LiveData's type
                    // declares.
                    expertConsultListLiveData.postValue(
                        LoadResultEntity(
                            2,
                            networkBaseEntity,
                            "success！"
                        )
                    )
                } catch (e: Exception) {
                    val replyEntity = HandleReqNetworkException.handleException("expertConsultList", e)
                    expertConsultListLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            replyEntity?.failedMsg
                        )
                    )
                }
            })
    }


    //问题详情
    fun expertConsultDetails(params: Map<String, String>, token: String) {
        pushReqJob(
            reqTag = "expertConsultDetails",
            job = GlobalScope.launch(Dispatchers.Main) {
                try {
                    expertConsultDetailsLiveData.postValue(LoadResultEntity())
                    // The wrapper's type argument is unchecked. The payload is cast to
                    // ExpertConsultEntity on the next line, and a mismatch there throws and posts
                    // status 3.
                    val networkBaseEntity = ExpertConsultModel.expertConsultDetails(
                        addCondition = params,
                        token = token
                    ) as NetworkBaseEntity<*>?
                    val data = networkBaseEntity?.dataConvert() as ExpertConsultEntity?
                    expertConsultDetailsLiveData.postValue(
                        LoadResultEntity(
                            2,
                            data,
                            "success！"
                        )
                    )
                } catch (e: Exception) {
                    val replyEntity = HandleReqNetworkException.handleException("expertConsultDetails", e)
                    expertConsultDetailsLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            replyEntity?.failedMsg
                        )
                    )
                }
            })
    }

    //待回复咨询数
    fun reqExpertUnreadConsultNum(params: Map<String, String>, token: String) {
        pushReqJob(
            reqTag = "reqExpertUnreadConsultNum",
            job = GlobalScope.launch(Dispatchers.Main) {
                try {
                    expertUnreadNumLiveData.postValue(LoadResultEntity())
                    val networkBaseEntity = ExpertConsultModel.reqExpertUnreadConsultNum(
                        addCondition = params,
                        token = token
                    )
                    expertUnreadNumLiveData.postValue(
                        LoadResultEntity(
                            2,
                            networkBaseEntity?.dataConvert() ?: 0,
                            "success！"
                        )
                    )
                } catch (e: Exception) {
                    val replyEntity = HandleReqNetworkException.handleException("reqExpertUnreadConsultNum", e)
                    expertUnreadNumLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            replyEntity?.failedMsg
                        )
                    )
                }
            })
    }
}
