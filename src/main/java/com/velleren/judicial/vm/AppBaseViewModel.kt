/*
 * A base ViewModel that fetches static content and uploads a signature image, publishing each
 * result through its own LiveData. Every request method starts a coroutine on the main dispatcher
 * and hands the job to pushReqJob under a tag. The coroutine posts an empty LoadResultEntity,
 * calls the matching StaticResourceModel method and converts the reply with dataConvert. It then
 * posts state 2 with the data and "success！", or state 3 with the message from
 * HandleReqNetworkException. The static-resource request also caches its image URLs in
 * CacheDoubleUtils.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.entity.AgreementEntity
import com.velleren.judicial.entity.HomeBannerEntity
import com.velleren.judicial.entity.StaticResourceImageEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.StaticResourceModel
import com.velleren.judicial.utils.StaticResourceUtils
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Open so that screen ViewModels can extend it and observe the LiveData fields below.
 */
open class AppBaseViewModel :BaseViewModel(){

    /**
     * Each LiveData receives a no-argument LoadResultEntity when a request starts, then one entity
     * with state 2 or 3 when it finishes.
     */
    val uploadSignFileLiveData = MutableLiveData<LoadResultEntity<String>>()
    val homeBannerListLiveData = MutableLiveData<LoadResultEntity<ArrayList<HomeBannerEntity.BannerBean>>>()
    val homeBannerDetailsLiveData = MutableLiveData<LoadResultEntity<HomeBannerEntity.BannerBean>>()
    val staticResourceImageLiveData = MutableLiveData<LoadResultEntity<ArrayList<StaticResourceImageEntity.ResourceEntity>>>()
    val agreementLiveData = MutableLiveData<LoadResultEntity<AgreementEntity>>()
    /**
     * 上传签字图片
     */
    fun uploadSignFile(parts: MultipartBody.Part, token: String) {
        val reqTag  ="uploadSignFile"
        // The same tag string is passed to pushReqJob and to HandleReqNetworkException, so both
        // refer to the same request.
        pushReqJob(reqTag,GlobalScope.launch(Dispatchers.Main) {
            try {
                // This is posted before the network call, so observers see the empty entity before
                // any result.
                uploadSignFileLiveData.postValue(LoadResultEntity())
                val resultData: String? =
                    StaticResourceModel.uploadSignFile(parts,token)?.dataConvert()
                withContext(Dispatchers.Main){
                    uploadSignFileLiveData.postValue(LoadResultEntity(2,resultData,"success！"))
                }
            }catch (ex:Exception){
                // Any Exception thrown by the model call or by dataConvert lands here. The
                // handler's result may be null, which leaves the message null.
                val reqFailedEntity = HandleReqNetworkException.handleException(reqTag, ex)
                withContext(Dispatchers.Main){
                    uploadSignFileLiveData.postValue(LoadResultEntity(3,null,reqFailedEntity?.failedMsg))
                }
            }
        })
    }
    /**
     * 获取首页banner
     */
    fun reqHomeBannerList(params: Map<String, String>) {
        val reqTag  ="reqHomeBannerList"
        pushReqJob(reqTag,GlobalScope.launch(Dispatchers.Main) {
            try {
                homeBannerListLiveData.postValue(LoadResultEntity())
                val resultData: ArrayList<HomeBannerEntity.BannerBean>? =
                    StaticResourceModel.reqHomeBannerList(params)?.dataConvert()
                withContext(Dispatchers.Main){
                    homeBannerListLiveData.postValue(LoadResultEntity(2,resultData,"success！"))
                }
            }catch (ex:Exception){
                val reqFailedEntity = HandleReqNetworkException.handleException(reqTag, ex)
                withContext(Dispatchers.Main){
                    homeBannerListLiveData.postValue(LoadResultEntity(3,null,reqFailedEntity?.failedMsg))
                }
            }
        })
    }

    /**
     * 获取首页banner详情
     */
    fun reqHomeBannerDetails(params: Map<String, String>) {
        val reqTag  ="reqHomeBannerDetails"
        pushReqJob(reqTag,GlobalScope.launch(Dispatchers.Main) {
            try {
                homeBannerDetailsLiveData.postValue(LoadResultEntity())
                val resultData: HomeBannerEntity.BannerBean? =
                    StaticResourceModel.reqHomeBannerDetails(params)?.dataConvert()
                withContext(Dispatchers.Main){
                    homeBannerDetailsLiveData.postValue(LoadResultEntity(2,resultData,"success！"))
                }
            }catch (ex:Exception){
                val reqFailedEntity = HandleReqNetworkException.handleException(reqTag, ex)
                withContext(Dispatchers.Main){
                    homeBannerDetailsLiveData.postValue(LoadResultEntity(3,null,reqFailedEntity?.failedMsg))
                }
            }
        })
    }

    /**
     * 获取静态资源
     */
    fun reqStaticResourceImage(params: Map<String, String>, reqTag: String = "reqStaticResourceImage") {
        // The tag comes from the caller, but every call posts to the single
        // staticResourceImageLiveData.
        pushReqJob(reqTag,GlobalScope.launch(Dispatchers.Main) {
            try {
                staticResourceImageLiveData.postValue(LoadResultEntity())
                val resultData: ArrayList<StaticResourceImageEntity.ResourceEntity>? =
                    StaticResourceModel.reqStaticResourceImage(params)?.dataConvert()
                // Caching happens only for a non-empty list. A null or empty result skips it but
                // still posts state 2.
                if (resultData != null&&resultData.size>0) {
                    val urlList = ArrayList<String>()
                    val staticResourceBean = StaticResourceUtils.StaticResourceBean()
                    resultData.forEach {
                        urlList.add(it.resourceValue)
                    }
                    // The cache key and type come only from the first element. For example, three
                    // entries of type "banner" are stored under "staticResource_banner" with all
                    // three resourceValue URLs.
                    staticResourceBean.staticResourceType = resultData[0].resourceType
                    staticResourceBean.imageUrls = urlList
                    // A put with the same key replaces the earlier bean for that resource type.
                    CacheDoubleUtils.getInstance()
                        .put("staticResource_" + resultData[0].resourceType,
                            staticResourceBean)
                }
                withContext(Dispatchers.Main){
                    staticResourceImageLiveData.postValue(LoadResultEntity(2,resultData,"success！"))
                }
            }catch (ex:Exception){
                // The error handler is given the fixed name "reqStaticResourceImage", not the
                // caller's reqTag.
                val reqFailedEntity = HandleReqNetworkException.handleException("reqStaticResourceImage", ex)
                withContext(Dispatchers.Main){
                    staticResourceImageLiveData.postValue(LoadResultEntity(3,null,reqFailedEntity?.failedMsg))
                }
            }
        })
    }
    /**
     * 获取协议内容
     */
    fun reqAgreement(params: Map<String, String>, token: String, reqTag: String = "reqAgreement") {
        // This also takes a caller-supplied tag, so callers can choose which tag the job is pushed
        // under.
        pushReqJob(reqTag,GlobalScope.launch(Dispatchers.Main) {
            try {
                agreementLiveData.postValue(LoadResultEntity())
                val resultData: AgreementEntity? =
                    StaticResourceModel.reqAgreement(params,token)?.dataConvert()
                // Unlike the other methods, the result is posted without a withContext block.
                // postValue delivers it to observers on the main thread either way.
                agreementLiveData.postValue(LoadResultEntity(2,resultData,"success！"))

            }catch (ex:Exception){
                val reqFailedEntity = HandleReqNetworkException.handleException(reqTag, ex)
                agreementLiveData.postValue(LoadResultEntity(3,null,reqFailedEntity?.failedMsg))
            }
        })
    }


}
