/*
 * Declares the Retrofit endpoints that fetch ali and wx pay parameters. Each sends a form-encoded
 * field map plus the caller's token as the Authorization header, and returns a nullable response
 * wrapper.
 */
package com.sky.payment.api

import com.sky.kotlin.network.entity.NetworkBaseEntity
import com.sky.payment.bean.WXPayParamsResultBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentApiService {

    /**
     * 请求 ali 支付参数
     */
    @FormUrlEncoded
    @POST(PaymentUrl.REQ_ALI_PAY_PARAMS)
    suspend fun reqAliPayParams(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
        , @Header("Authorization") token:String) : NetworkBaseEntity<HashMap<String,String>>?

    /**
     * 请求 wx 支付参数
     */
    @FormUrlEncoded
    @POST(PaymentUrl.REQ_WX_PAY_PARAMS)
    suspend fun reqWXPayParams(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>,
        @Header("Authorization") token:String) : NetworkBaseEntity<WXPayParamsResultBean>?
}
