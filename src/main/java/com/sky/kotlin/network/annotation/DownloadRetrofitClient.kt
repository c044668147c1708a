package com.sky.kotlin.network.annotation

import javax.inject.Qualifier

/**
 *    desc:   RetrofitClient for download
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DownloadRetrofitClient
