package com.sky.kotlin.network.annotation

import javax.inject.Qualifier

/**
 *    desc:   RetrofitClient for routine
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RoutineRetrofitClient
