/*
 * Holds the wx pay parameters returned by the server; every field has a default, so PaymentModel
 * can build an empty instance for failed requests.
 */
package com.sky.payment.bean

import java.io.Serializable

class WXPayParamsResultBean(
    var appid: String = "YOUR_WX_APP_ID",
    var partnerid: String = "",
    var prepayid: String = "",
    var packageValue: String = "Sign=WXPay",
    var noncestr: String = "",
    var timestamp: String = "",
    var sign: String = ""
) : Serializable
