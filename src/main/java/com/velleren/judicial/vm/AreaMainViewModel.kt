/*
 * Loads two lists of areas and publishes the state of each request through its own LiveData. Each
 * query launches a coroutine on the main dispatcher and hands it to pushReqJob under the method's
 * name. It then posts a default LoadResultEntity and calls AreaMainModel. Last, it posts status 2
 * with the converted list or status 3 with a failure message.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.AreaMainModel
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AreaMainViewModel:AppBaseViewModel() {

    //部门
    val organizationUnitLiveData = MutableLiveData<LoadResultEntity<ArrayList<AreaEntity>>>()
    //调解
    val mediateCommitteeLiveData = MutableLiveData<LoadResultEntity<ArrayList<AreaEntity>>>()

    fun queryOrganizationUnit(params:Map<String,String> ,token:String){

        pushReqJob("queryOrganizationUnit", GlobalScope.launch(Dispatchers.Main){
            try {
                organizationUnitLiveData.postValue(LoadResultEntity())
                val entity = AreaMainModel.queryOrganizationUnit(params,token)
                // A null model result still posts status 2 with a null list. A result that is not
                // an ArrayList throws ClassCastException, which the catch below handles.
                val reqResult = entity?.dataConvert() as ArrayList<AreaEntity>?
                withContext(Dispatchers.Main){
                    organizationUnitLiveData.postValue(LoadResultEntity(2,reqResult,"success！"))
                }
            }catch (ex:Exception){
                // Any Exception from the model call or the cast reaches here. If the handler
                // returns null, the status 3 entity has a null message.
                val reqFailedEntity =  HandleReqNetworkException.handleException("queryOrganizationUnit",ex)
                withContext(Dispatchers.Main){
                    organizationUnitLiveData.postValue(LoadResultEntity(3, null,reqFailedEntity?.failedMsg))
                }
            }
        })
    }

    fun queryMediateCommittee(params:Map<String,String> ,token:String){

        pushReqJob("queryMediateCommittee", GlobalScope.launch(Dispatchers.Main){
            try {
                mediateCommitteeLiveData.postValue(LoadResultEntity())
                val entity = AreaMainModel.queryMediateCommittee(params,token)
                // A null result or a failed cast is handled as in queryOrganizationUnit.
                val reqResult = entity?.dataConvert() as ArrayList<AreaEntity>?
                withContext(Dispatchers.Main){
                    mediateCommitteeLiveData.postValue(LoadResultEntity(2,reqResult,"success！"))
                }
            }catch (ex:Exception){
                val reqFailedEntity =  HandleReqNetworkException.handleException("queryMediateCommittee",ex)
                withContext(Dispatchers.Main){
                    mediateCommitteeLiveData.postValue(LoadResultEntity(3, null,reqFailedEntity?.failedMsg))
                }
            }
        })
    }
}
