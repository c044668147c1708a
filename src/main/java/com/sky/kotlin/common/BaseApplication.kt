package com.sky.kotlin.common

import android.app.Application

/**
 *    desc:   基础Application，各模块的Application继承此类
 */
open class BaseApplication : Application()
