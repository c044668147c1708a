package com.sky.payment.api

/**
 * Paths starting with a slash are resolved from the host root of BASE_URL.
 */
object PaymentUrl {

    /** 域名  */
    @JvmField var BASE_URL = "https://www.payment-service.example:8082/"

    /** 请求 ali 支付参数 */
    const val REQ_ALI_PAY_PARAMS = ""
    /** 请求 wx 支付参数 */
    const val REQ_WX_PAY_PARAMS = "/api/cloudService/wxPay/appPay"

}
