/*
 * Keeps a static reference to the application so code without a context, such as the Retrofit
 * setup in PaymentApiServiceManager, can reach it; onCreate sets it and initApplication may
 * replace it.
 */
package com.sky.payment

import com.sky.kotlin.common.BaseApplication
import com.sky.kotlin.common.listener.MCommonApplication

class PaymentApplication: BaseApplication(), MCommonApplication {

    companion object{
        lateinit var context:BaseApplication
            private set
        private var isDebug = true

    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    override fun isDebug(mIsDebug:Boolean) {
        isDebug = mIsDebug
    }

    override fun initApplication(mApplication: BaseApplication) {
         context = mApplication
    }

}
