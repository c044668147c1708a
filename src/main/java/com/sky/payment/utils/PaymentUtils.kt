/*
 * Drives WeChat Pay and Alipay payments: one shared PaymentViewModel fetches the payment
 * parameters, and progress goes to a ReqResultListener as one of the status strings declared here.
 * Each request method drops any earlier view model, makes a new one, observes the matching
 * LiveData with the activity as lifecycle owner, and only then starts the request. In the
 * observer, loadState 1 reports loading, 2 reports success and carries on, and 3 or 4 report
 * failure and release the view model. Exceptions are caught, reported as PAY_FAIL on the UI
 * thread, and followed by the same release. A private helper joins an order map into a URL-encoded
 * query string with sign placed last.
 */
package com.sky.payment.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.provider.IPaymentProvider
import com.sky.kotlin.common.utils.MCommonAsyncTaskUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.payment.vm.PaymentViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import java.net.URLEncoder

object PaymentUtils {

    /**
     * Status keys sent as the first argument of reqResult; the second argument is a human-readable
     * message.
     */
    const val PREPARE_PAY_REQ = "preparePayReq"
    const val PREPARE_PAY_REQ_SUCCESS = "preparePayReqSuccess"
    const val PAY_SUCCESS = "paySuccess"
    const val PAY_FAIL = "payFail"

    //整个项目只能有一个paymentViewModel对象同时observe
    private var paymentViewModel:PaymentViewModel?=null

    /**
     * 微信支付
     */
    fun reqWXPay(activity:FragmentActivity,reqParams:Map<String,Any>,token: String,reqResultListener: ReqResultListener){
        try{
            // Releases any previous flow, so the field only ever holds the view model of the
            // latest request.
            if(paymentViewModel != null){
                paymentViewModel?.onCleared()
                paymentViewModel?.reqWXPayParamsLiveData?.removeObserver{}
                paymentViewModel = null
            }
            paymentViewModel = PaymentViewModel()
            // The observer is bound to the activity's lifecycle and registered before the request
            // starts, so the loading states the request emits reach it.
            paymentViewModel?.reqWXPayParamsLiveData?.observe(activity, Observer {
                when(it.loadState){
                    1 ->{
                        reqResultListener.reqResult(PREPARE_PAY_REQ,"加载支付信息...")
                    }
                    2 ->{
                        reqResultListener.reqResult(PREPARE_PAY_REQ_SUCCESS,"加载支付信息成功")
                        // The provider is looked up by route path and cast as nullable; a missing
                        // provider gives a null payResult, which is then reported as PAY_FAIL.
                        val paymentProvider = ARouter.getInstance().build("/paymentProvider/paymentProviderService").navigation() as IPaymentProvider?
                        val WXPayParamsResult = it.resultData
                        val req = PayReq()
                        // Kotlin's toString on a null value gives the text "null", so a missing
                        // field is sent as that string rather than throwing here.
                        req.appId = WXPayParamsResult?.appid.toString()
                        req.partnerId = WXPayParamsResult?.partnerid.toString()
                        req.prepayId = WXPayParamsResult?.prepayid.toString()
                        req.packageValue = WXPayParamsResult?.packageValue.toString()
                        req.nonceStr = WXPayParamsResult?.noncestr.toString()
                        req.timeStamp = WXPayParamsResult?.timestamp.toString()
                        req.sign = WXPayParamsResult?.sign.toString()

                        // PAY_SUCCESS is never sent by this method; only a send result other than
                        // true is reported.
                        val payResult = paymentProvider?.getWxApi()?.sendReq(req)

                        activity.runOnUiThread{
                            if(payResult != true){
                                reqResultListener.reqResult(PAY_FAIL,"支付失败")
                            }
                        }
                        // Released after the send whatever its result, so no further emissions
                        // from this view model are handled.
                        paymentViewModel?.onCleared()
                        paymentViewModel?.reqWXPayParamsLiveData?.removeObservers(activity)
                        paymentViewModel = null
                    }
                    // States 3 and 4 are both failures; a null promptMsg is reported as the text
                    // "null".
                    3,4 ->{
                        reqResultListener.reqResult(PAY_FAIL,it.promptMsg.toString())
                        paymentViewModel?.onCleared()
                        paymentViewModel?.reqWXPayParamsLiveData?.removeObservers(activity)
                        paymentViewModel = null
                    }
                }
            })
            // Starts the fetch only after the observer is attached.
            paymentViewModel?.reqWXPayParams(reqParams,token)
        }catch (e:Exception){
            e.printStackTrace()
            // The failure is posted to the UI thread before cleanup runs.
            activity.runOnUiThread{
                reqResultListener.reqResult(PAY_FAIL,e.message.toString())
            }
            // Cleanup has its own try, so an error while releasing is only printed and does not
            // escape the method.
            try{
                paymentViewModel?.onCleared()
                paymentViewModel?.reqWXPayParamsLiveData?.removeObservers(activity)
                paymentViewModel = null
            }catch (e1:Exception){
                e1.printStackTrace()
            }
        }
    }

    /**
     * 支付宝支付
     */
    fun reqAliPay(activity:FragmentActivity,reqParams:Map<String,Any>,token: String,reqResultListener: ReqResultListener){
        try{
            if(paymentViewModel != null){
                paymentViewModel?.onCleared()
                paymentViewModel?.reqWXPayParamsLiveData?.removeObserver{}
                paymentViewModel = null
            }
            paymentViewModel = PaymentViewModel()
            paymentViewModel?.reqAliPayParamsLiveData?.observe(activity, Observer {
                when(it.loadState){
                    1 ->{
                        reqResultListener.reqResult(PREPARE_PAY_REQ,"加载支付信息...")
                    }
                    2 ->{
                        reqResultListener.reqResult(PREPARE_PAY_REQ_SUCCESS,"加载支付信息成功")

                        // Only an empty result is handled here; it is reported as a failure
                        MCommonAsyncTaskUtils.instance.executeTask {
                            if(it.resultData == null){
                                activity.runOnUiThread{
                                    reqResultListener.reqResult(PAY_FAIL,"支付失败!empty")
                                }
                                paymentViewModel?.onCleared()
                                paymentViewModel?.reqWXPayParamsLiveData?.removeObservers(activity)
                                paymentViewModel = null
                            }
                        }
                    }
                    3,4 ->{
                        reqResultListener.reqResult(PAY_FAIL,it.promptMsg.toString())
                        paymentViewModel?.onCleared()
                        paymentViewModel?.reqWXPayParamsLiveData?.removeObservers(activity)
                        paymentViewModel = null
                    }
                }
            })
            // Starts the Alipay parameter fetch after the observer is attached, as in reqWXPay.
            paymentViewModel?.reqAliPayParams(reqParams,token)
        }catch (e:Exception){
            e.printStackTrace()
            activity.runOnUiThread{
                reqResultListener.reqResult(PAY_FAIL,e.message.toString())
            }
            try{
                paymentViewModel?.onCleared()
                paymentViewModel?.reqWXPayParamsLiveData?.removeObservers(activity)
                paymentViewModel = null
            }catch (e1:Exception){
                e1.printStackTrace()
            }
        }
    }

    /**
     * Builds key=encodedValue& for every entry except sign, in HashMap iteration order, then adds
     * sign unencoded at the end. For example, {a="x y", sign="S"} gives "a=x+y&sign=S", and an
     * empty map gives "sign=".
     */
    private fun buildOrderParam(orderInfoMap : HashMap<String,String>): String{
        val sb = StringBuilder()
        try{
            var sign = ""

            val it: Iterator<Map.Entry<String, String>> = orderInfoMap.entries.iterator()

            while (it.hasNext()){
                val entry = it.next()

                val key = entry.key
                val value = entry.value

                // A sign entry is held back rather than appended, so it always comes last whatever
                // the map order.
                if(!MCommonStringUtils.equals("sign", key)){
                    try{
                        sb.append(key + "=" + URLEncoder.encode(value,"UTF-8") + "&")
                    }catch (e:Exception){
                        e.printStackTrace()
                        // If encoding throws, the raw value is appended so the entry is still
                        // kept.
                        sb.append(key + "=" + value + "&")
                    }
                }else{
                    sign = value
                }
            }

            // Appended even when no sign key was found, leaving a trailing "sign=".
            sb.append("sign=" + sign)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // If the outer try fails partway, the partial string built so far is returned.
        return sb.toString()
    }
}
