/*
 * Declares an ARouter provider service whose only job is to hand out an IWXAPI instance.
 */
package com.sky.kotlin.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.mm.opensdk.openapi.IWXAPI

interface IPaymentProvider:IProvider {
    fun getWxApi():IWXAPI
}
