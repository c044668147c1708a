/*
 * Runs the two requests of real-name authentication: it first fetches a signature code and a
 * face-recognition ID, then submits the signature code with the user's authentication result. Each
 * public method launches a coroutine on the main dispatcher, registers its Job through pushReqJob
 * under the method's name, and calls the matching RealNameAuthModel function. Its LiveData first
 * receives a default LoadResultEntity, then either an entity with code 2 and the converted data,
 * or code 3 with null data and the message from HandleReqNetworkException.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.RealNameAuthModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealNameAuthViewModel : AppBaseViewModel() {

    /**
     * Carries the string map that dataConvert produces from the sign-and-face-ID response.
     */
    val realNameAuthLiveData = MutableLiveData<LoadResultEntity<Map<String, String>>>()     //初始化实名认证 获取签名结果code与人脸识别验证ID
    val submitRealNameAuthLiveData = MutableLiveData<LoadResultEntity<Any>>()               //获取用户的实名认证结果result信息(上送签名结果code 与用户实名认证之后的认证结果)


    /**
     * 初始化实名认证 获取签名结果code与人脸识别验证ID
     * @param params 请求参数
     * @param token 请求token
     */
    fun reqRealNameAuthSignAndFaceId(params: Map<String, String>, token: String) {
        // GlobalScope is not bound to this ViewModel's lifecycle, so the coroutine keeps running
        // after the ViewModel is cleared unless the Job handed to pushReqJob is cancelled.
        pushReqJob("reqRealNameAuthSignAndFaceId", GlobalScope.launch(Dispatchers.Main) {
            realNameAuthLiveData.postValue(LoadResultEntity())

            var resultData: Map<String, String>? = null

            try {
                // The model takes the token before the params, the reverse of this method's order;
                // a null response yields null data that is still posted with code 2.
                resultData =
                    RealNameAuthModel.reqRealNameAuthSignAndFaceId(token, params)?.dataConvert()
                //换成主现场进行回调
                withContext(Dispatchers.Main) {
                    realNameAuthLiveData.postValue(
                        LoadResultEntity(
                            2,
                            resultData,
                            "success！"
                        )
                    )
                }

            } catch (e: Exception) {
                // Any Exception thrown by the model call or by dataConvert lands here.
                val failedEntity =
                    HandleReqNetworkException.handleException("reqRealNameAuthSignAndFaceId", e)
                withContext(Dispatchers.Main) {
                    // The !! makes a null handler result or a null failedMsg throw inside the
                    // coroutine, and code 3 is then never posted.
                    realNameAuthLiveData.postValue(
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
     * 获取用户的实名认证结果result信息(上送签名结果code 与用户实名认证之后的认证结果)
     * @param params 请求参数
     * @param token 请求token
     */
    fun submitUserRealNameAuthResult(params: Map<String, String>, token: String) {
        pushReqJob("submitUserRealNameAuthResult", GlobalScope.launch(Dispatchers.Main) {
            submitRealNameAuthLiveData.postValue(LoadResultEntity())

            var resultData: Any? = null

            try {
                // The argument order and null handling match the sign request, and the converted
                // result stays typed as Any.
                resultData =
                    RealNameAuthModel.submitUserRealNameAuthResult(token, params)?.dataConvert()

                //换成主现场进行回调
                withContext(Dispatchers.Main) {
                    submitRealNameAuthLiveData.postValue(
                        LoadResultEntity(
                            2,
                            resultData,
                            "success！"
                        )
                    )
                }

            } catch (e: Exception) {
                val failedEntity =
                    HandleReqNetworkException.handleException("submitUserRealNameAuthResult", e)

                withContext(Dispatchers.Main) {
                    submitRealNameAuthLiveData.postValue(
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
}
