/*
 * Builds the Retrofit service on first use of apiService from the stored application context and
 * BASE_URL; it stays null if no client is returned.
 */
package com.sky.payment.api

import com.sky.kotlin.network.http.RetrofitClientUtils
import com.sky.payment.PaymentApplication

open class PaymentApiServiceManager {

    val apiService: PaymentApiService? by lazy {
        RetrofitClientUtils.getInstance().getRetrofitClient(
            PaymentApplication.context, null, false, PaymentUrl.BASE_URL
        )?.create(PaymentApiService::class.java)
    }

}
