/*
 * Sends the click-count statistics request on the IO dispatcher and never lets an exception escape
 * to the caller.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ClickNumDataStatisticsModel: ApiServiceManager() {

    /**
     * Token comes before params here, while the service call takes them in the opposite order. On
     * any exception the result carries code "500" and an empty string as data.
     */
    suspend fun reqClickNumDataStatistics(token:String,params:Map<String,String>): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                apiService?.reqClickNumDataStatistics(params,token)
            }catch (e:Exception){
                var errorMsg = e.message.toString()
                if(errorMsg.contains("Connection closed by peer")||
                    errorMsg.contains("unexpected end of stream on Connection")||
                    errorMsg.contains("timeout")||
                    errorMsg.contains("SSL handshake")||
                    errorMsg.contains("failed to connect to www.backend.example")){
                    errorMsg = "服务器繁忙，请稍后重试!"
                }
                NetworkBaseEntity<Any>("500",errorMsg.toString(),1,0,"")
            }
        }
    }
}
