/*
 * Fetches the court list on the IO dispatcher and returns the service response, or a "500" entity
 * with an empty court list on any exception.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.CourtEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CourtModel:ApiServiceManager() {

    //获取法院信息
    suspend fun reqCourtList(params:Map<String,String>,token:String): NetworkBaseEntity<ArrayList<CourtEntity>>? {
        return withContext(Dispatchers.IO){
            try {
                apiService?.reqCourtList(params,token)
            }catch (e:Exception){
                // Connection resets, truncated streams, timeouts, SSL handshake errors and failure
                // to reach the backend host all become one busy-server message for the user, and
                // any other message passes through unchanged.
                var errorMsg = e.message.toString()
                if(errorMsg.contains("Connection closed by peer")||
                    errorMsg.contains("unexpected end of stream on Connection")||
                    errorMsg.contains("timeout")||
                    errorMsg.contains("SSL handshake")||
                    errorMsg.contains("failed to connect to www.backend.example")){
                    errorMsg = "服务器繁忙，请稍后重试!"
                }
                NetworkBaseEntity<ArrayList<CourtEntity>>("500",errorMsg.toString(),1,0,ArrayList<CourtEntity>())
            }
        }
    }
}
