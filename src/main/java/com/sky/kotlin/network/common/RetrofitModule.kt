/*
 * Builds two Retrofit clients: one over the download OkHttpClient and one over the routine
 * OkHttpClient. The qualifier on each injected field picks which client goes where. Both clients
 * use the given base URL, the RxJava2 call adapter and the Gson converter, and they differ only in
 * the OkHttpClient they wrap.
 */
package com.sky.kotlin.network.common

import com.sky.kotlin.network.annotation.DownloadOKHttpClient
import com.sky.kotlin.network.annotation.RoutineOKHttpClient
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 *    desc:   Retrofit工具提供者
 */
@Module
class RetrofitModule{

    /**
     * Filled by field injection; reading it before that happens throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @DownloadOKHttpClient
    lateinit var  downloadOkHttpClient: OkHttpClient

    @Inject
    @RoutineOKHttpClient
    lateinit var  routineOkHttpClient: OkHttpClient

    @Provides
    fun provideDownloadRetrofitClient(baseUrl: String): Retrofit {
        var retrofit: Retrofit? = null
        val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
        // build() returns a non-null Retrofit, so the !! that follows never throws.
        retrofit = builder.client(downloadOkHttpClient).build()
        return retrofit!!
    }

    @Provides
    fun provideRoutineRetrofitClient(baseUrl: String): Retrofit {
        var retrofit: Retrofit? = null
        val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
        retrofit = builder.client(routineOkHttpClient).build()
        return retrofit!!
    }

}
