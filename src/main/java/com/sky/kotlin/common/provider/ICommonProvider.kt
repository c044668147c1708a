package com.sky.kotlin.common.provider

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.sky.kotlin.common.entity.UserInfoEntity
import java.io.InputStream
import javax.net.ssl.SSLSocketFactory

/**
 * 通用服务，由主工程实现，通过ARouter获取
 */
interface ICommonProvider : IProvider {
    /**
     * 当前登录用户信息，未登录为null
     */
    fun getCurrentUserInfo(): UserInfoEntity?

    /**
     * https证书的SSLSocketFactory，没有证书为null
     */
    fun getSSlSocketFactory(): SSLSocketFactory?

    fun loadSSLCert(): InputStream?

    fun loadSSLCertKey(): InputStream?

    /**
     * 退出登录并回到首页
     */
    fun logoutToHomePage(activity: Activity)
}
