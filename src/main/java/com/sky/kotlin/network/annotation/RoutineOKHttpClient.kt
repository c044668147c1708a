package com.sky.kotlin.network.annotation

import javax.inject.Qualifier

/**
 *    desc:   Routine OKHttpClient
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RoutineOKHttpClient
