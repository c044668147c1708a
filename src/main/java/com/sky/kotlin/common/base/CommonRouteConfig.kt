package com.sky.kotlin.common.base

/**
 * desc   : 基类路由地址
 */
object CommonRouteConfig {

    /**********************************commonBase 路由 start **************************************/
    const val PROVIDER_COMMON_PROVIDER = "/commonBase/commonProviderService"

    /**********************************commonBase 路由 end ****************************************/

    /**********************************商品支付服务 路由 start **************************************/
    const val PROVIDER_PAYMENT_PROVIDER = "/paymentProvider/paymentProviderService"

    /**********************************商品支付服务 路由 end ****************************************/

    /**********************************设备服务 路由 start **************************************/
    const val PROVIDER_BASE_SERVICE = "/commonProvider/baseServiceProvider"

    /**********************************设备服务 路由 end ****************************************/
}
