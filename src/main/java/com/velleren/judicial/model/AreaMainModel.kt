/*
 * Wraps two backend queries, one for organisation units and one for mediation committees, and runs
 * each on the IO dispatcher so callers can start them from any coroutine. Both follow the same
 * pattern. A successful call returns the service response unchanged, and any exception is turned
 * into a failure entity instead of being thrown. Network-level failures have their text replaced
 * by a fixed busy-server message before that entity is built.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.AreaEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AreaMainModel:ApiServiceManager() {

    /**
     * Returns null when apiService is null, because the safe call then skips the request entirely.
     */
    suspend fun queryOrganizationUnit(params:Map<String,String>,token:String):NetworkBaseEntity<ArrayList<AreaEntity>>?{
        return withContext(Dispatchers.IO){
            try {
                apiService?.queryOrganizationUnit(params,token)
            }catch (e:Exception){
                // A null exception message becomes the text "null" here, which matches none of the
                // checks below and so is passed through as is.
                var errorMsg = e.message.toString()
                if(errorMsg.contains("Connection closed by peer")||
                    errorMsg.contains("unexpected end of stream on Connection")||
                    errorMsg.contains("timeout")||
                    errorMsg.contains("SSL handshake")||
                    errorMsg.contains("failed to connect to www.backend.example")){
                    errorMsg = "服务器繁忙，请稍后重试!"
                }
                NetworkBaseEntity<ArrayList<AreaEntity>>("500",errorMsg.toString(),1,0,ArrayList<AreaEntity>())
            }
        }
    }

    suspend fun queryMediateCommittee(params:Map<String,String>,token:String):NetworkBaseEntity<ArrayList<AreaEntity>>?{
        return withContext(Dispatchers.IO){
            try {
                apiService?.queryMediateCommittee(params,token)
            }catch (e:Exception){
                var errorMsg = e.message.toString()
                if(errorMsg.contains("Connection closed by peer")||
                    errorMsg.contains("unexpected end of stream on Connection")||
                    errorMsg.contains("timeout")||
                    errorMsg.contains("SSL handshake")||
                    errorMsg.contains("failed to connect to www.backend.example")){
                    errorMsg = "服务器繁忙，请稍后重试!"
                }
                NetworkBaseEntity<ArrayList<AreaEntity>>("500",errorMsg.toString(),1,0,ArrayList<AreaEntity>())
            }
        }
    }
}
