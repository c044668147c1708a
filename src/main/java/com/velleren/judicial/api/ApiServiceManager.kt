/*
 * Lazily builds an ApiService on first access, from a Retrofit client for the application and base
 * URL. The result may be null.
 */
package com.velleren.judicial.api

import com.velleren.judicial.JusticeApplication
import com.sky.kotlin.network.http.RetrofitClientUtils

open class ApiServiceManager {

    val apiService by lazy {
        RetrofitClientUtils.getInstance().getRetrofitClient(JusticeApplication.getApp(), null, false, Url.BASE_URL)
            ?.create(ApiService::class.java)
    }
}
