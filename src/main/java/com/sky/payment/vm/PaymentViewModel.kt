/*
 * Requests WeChat Pay and Alipay payment parameters through PaymentModel and publishes each
 * outcome on its own LiveData field. Each request runs in a coroutine on the main dispatcher,
 * posts a default entity, then posts either a state 2 result with the converted response or a
 * state 3 result with empty data and the exception message.
 */
package com.sky.payment.vm

import androidx.lifecycle.MutableLiveData
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import com.sky.kotlin.network.vm.BaseViewModel
import com.sky.payment.bean.WXPayParamsResultBean
import com.sky.payment.model.PaymentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 支付业务的ViewModel
 */
class PaymentViewModel : BaseViewModel() {
    /**
     * Observers read state 2 or 3 to tell success from failure; success data may be null.
     */
    val reqWXPayParamsLiveData = MutableLiveData<LoadResultEntity<WXPayParamsResultBean>>()
    val reqAliPayParamsLiveData = MutableLiveData<LoadResultEntity<HashMap<String, String>>>()

    fun reqWXPayParams(params: Map<String, Any>, token: String) {
        val reqJob = GlobalScope.launch(Dispatchers.Main) {
            try {
                // postValue can merge rapid posts, so observers may never see this default value
                // if the result arrives first.
                reqWXPayParamsLiveData.postValue(LoadResultEntity())
                // A null response is still treated as success, with null data, because of the safe
                // call below.
                val entity = PaymentModel.reqWXPayParams(params, token)
                // state 2: success
                reqWXPayParamsLiveData.postValue(
                    LoadResultEntity(
                        2,
                        entity?.dataConvert(),
                        "success！"
                    )
                )
            } catch (e: Exception) {
                // state 3: failure
                reqWXPayParamsLiveData.postValue(
                    LoadResultEntity(3, WXPayParamsResultBean(), e.message)
                )
            }
        }
        // The job is passed to pushReqJob under a fixed name for this request type.
        pushReqJob("reqWXPayParams", reqJob)
    }

    fun reqAliPayParams(params: Map<String, Any>, token: String) {
        val reqJob = GlobalScope.launch(Dispatchers.Main) {
            try {
                // Same flow as the WeChat request, but failure carries an empty map.
                reqAliPayParamsLiveData.postValue(LoadResultEntity())
                val entity = PaymentModel.reqAliPayParams(params, token)
                // state 2: success
                reqAliPayParamsLiveData.postValue(
                    LoadResultEntity(
                        2,
                        entity?.dataConvert(),
                        "success！"
                    )
                )
            } catch (e: Exception) {
                // state 3: failure
                reqAliPayParamsLiveData.postValue(
                    LoadResultEntity(3, HashMap(), e.message)
                )
            }
        }
        pushReqJob("reqAliPayParams", reqJob)
    }
}
