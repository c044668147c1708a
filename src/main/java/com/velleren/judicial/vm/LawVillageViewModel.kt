/*
 * Holds two list requests, village and legal counsel, each with its own LiveData. Each request is
 * launched in GlobalScope on the main dispatcher and registered through pushReqJob under its
 * method name. It posts an empty entity, then either status 2 with the unconverted network entity
 * or status 3 with the message that HandleReqNetworkException derives from the caught exception.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.LegalCounselItemEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.LawVillageModel
import com.velleren.judicial.mvp.bean.LawXCBean
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LawVillageViewModel: AppBaseViewModel() {

    /**
     * Carries the whole NetworkBaseEntity rather than the list alone, which matches what
     * reqLawVillageList posts.
     */
    val lawVillageLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<LawXCBean.LawXCItemBean>>>>()
    fun reqLawVillageList(params: Map<String, String>, token: String) {
        pushReqJob("reqLawVillageList", GlobalScope.launch(Dispatchers.Main){
            try {
                lawVillageLiveData.postValue(LoadResultEntity())
                // The model takes token before params, the reverse of this method's parameter
                // order.
                val resultData = LawVillageModel.reqLawVillageList(token, params)
                // converted result is discarded; the whole entity is posted
                resultData?.dataConvert()
                // resultData may be null here, and that null is still posted with status 2.
                lawVillageLiveData.postValue(LoadResultEntity(2, resultData, "success！"))
            } catch (e: Exception) {
                val failed = HandleReqNetworkException.handleException("reqLawVillageList", e)
                lawVillageLiveData.postValue(LoadResultEntity(3, null, failed?.failedMsg!!))
            }
        })
    }


    /**
     * Has the same shape as the village stream, with LegalCounselItemEntity items.
     */
    val lawCounselLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<LegalCounselItemEntity>>>>()
    fun reqLawCounselList(params: Map<String, String>, token: String) {
        pushReqJob("reqLawCounselList", GlobalScope.launch(Dispatchers.Main){
            try {
                lawCounselLiveData.postValue(LoadResultEntity())
                // Token goes first here too.
                val resultData = LawVillageModel.reqLawCounselList(token, params)
                // converted result is discarded; the whole entity is posted
                resultData?.dataConvert()
                lawCounselLiveData.postValue(LoadResultEntity(2, resultData, "success！"))
            } catch (e: Exception) {
                // The tag string names the failing request in the handler call.
                val failed = HandleReqNetworkException.handleException("reqLawCounselList", e)
                lawCounselLiveData.postValue(LoadResultEntity(3, null, failed?.failedMsg!!))
            }
        })
    }

}
