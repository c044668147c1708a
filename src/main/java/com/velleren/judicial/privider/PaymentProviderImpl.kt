/*
 * Exposes a payment provider through an ARouter route whose WeChat API is the one held by the
 * application object.
 */
package com.velleren.judicial.privider

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.velleren.judicial.JusticeApplication
import com.sky.kotlin.common.provider.IPaymentProvider
import com.tencent.mm.opensdk.openapi.IWXAPI

@Route(path = "/paymentProvider/paymentProviderService")
class PaymentProviderImpl : IPaymentProvider {
    private var mContext: Context? = null
    override fun init(context: Context?) {
        mContext = context
    }

    override fun getWxApi(): IWXAPI {
        // Reads wxApi from the application on every call; this class caches none.
        return JusticeApplication.getApp().wxApi
    }
}
