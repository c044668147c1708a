package com.sky.kotlin.network.annotation

import javax.inject.Qualifier

/**
 *    desc:   Downloaded OKHttpClient
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DownloadOKHttpClient
