/*
 * Exposes the industry mediation requests of IndustryMediateModel to the UI as LiveData, with one
 * MutableLiveData per request. Every request method takes the same path. It launches a coroutine
 * on GlobalScope with the Main dispatcher and hands the Job to pushReqJob under a key equal to the
 * method name. It then posts an empty LoadResultEntity, awaits the model call and posts a result
 * with code 2. On any Exception it instead asks HandleReqNetworkException for a failure message
 * under that same key and posts code 3 with null data. The methods share nothing but the base
 * class's pushReqJob, so they can be called in any order, and repeating a call posts into the same
 * field again.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.entity.IndustryMediateCommitteeEntity
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.IndustryMediateModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class IndustryMediateViewModel : AppBaseViewModel() {

    /**
     * Holds the whole NetworkBaseEntity response, not the converted list, so observers unwrap it
     * themselves; the committee and detail fields below hold data already unwrapped.
     */
    val mediatorListLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<UserInfoEntity>>>>()
    val industryMediateListLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<IndustryMediateEntity>>>>()
    /**
     * Like the mediator field, this keeps the response wrapper around the ReservationEntity list.
     */
    val userIndustryMediateListLiveData = MutableLiveData<LoadResultEntity<NetworkBaseEntity<ArrayList<ReservationEntity>>>>()
    /**
     * Holds the entity as unwrapped by dataConvert; even on code 2 the data can be null when the
     * model returns null.
     */
    val industryMediateDetailsLiveData = MutableLiveData<LoadResultEntity<IndustryMediateEntity>>()
    /**
     * This and the other Any-typed fields carry whatever dataConvert yields, so observers tell
     * outcomes apart by code and message rather than by payload.
     */
    val submitIndustryMediateApplyLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val approvalIndustryMediateLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val updateIndustryMediateLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val clearIndustryMediateSignLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val uploadIndustryMediateSignLiveData = MutableLiveData<LoadResultEntity<Any>>()
    /**
     * Unwrapped committee list, unlike the list fields above that keep the NetworkBaseEntity
     * wrapper.
     */
    val reqIndustryMediateCommitteeLiveData = MutableLiveData<LoadResultEntity<ArrayList<IndustryMediateCommitteeEntity>>>()
    val addIndustryMediateMaterialsLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val mediateNotifySignLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val disagreeMediateSignLiveData = MutableLiveData<LoadResultEntity<Any>>()

    fun reqIndustryMediatorList(params: MutableMap<String, String>, token: String) {
        // GlobalScope coroutines are not bound to this ViewModel's lifecycle, so whether these
        // jobs stop when the screen goes away rests on what pushReqJob does with them.
        pushReqJob("reqIndustryMediatorList", GlobalScope.launch(Dispatchers.Main) {
            try {
                // LiveData.postValue defers delivery to the main thread and keeps only the last
                // queued value. Observers therefore see this empty entity only if the model call
                // suspends before the result is posted.
                mediatorListLiveData.postValue(LoadResultEntity())
                // run is applied to a possibly null response, and this?.dataConvert guards only
                // the conversion; a null response still posts code 2 with null data.
                IndustryMediateModel.reqIndustryMediatorList(params, token).run {
                    // the converted list is not used; the whole response entity is posted
                    val mediators: ArrayList<UserInfoEntity>? = this?.dataConvert()
                    mediatorListLiveData.postValue(LoadResultEntity(2, this, "success！"))
                }
            } catch (e: Exception) {
                // The tag equals the pushReqJob key. handleException may return null, in which
                // case the posted message is null as well.
                val failedInfo = HandleReqNetworkException.handleException("reqIndustryMediatorList", e)
                mediatorListLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    fun queryIndustryMediateList(params: Map<String, Any>, token: String) {
        pushReqJob("queryIndustryMediateList", GlobalScope.launch(Dispatchers.Main) {
            try {
                industryMediateListLiveData.postValue(LoadResultEntity())
                // The model result is posted as is, wrapper included, matching the
                // NetworkBaseEntity type of the field; there is no dataConvert step here.
                industryMediateListLiveData.postValue(LoadResultEntity(2, IndustryMediateModel.queryIndustryMediateList(params, token), "success！"))
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("queryIndustryMediateList", e)
                // Because the catch takes every Exception, a CancellationException raised at a
                // suspension point when the job is cancelled also lands here and posts code 3.
                industryMediateListLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    fun queryUserIndustryMediateList(params: MutableMap<String, String>, token: String) {
        pushReqJob("queryUserIndustryMediateList", GlobalScope.launch(Dispatchers.Main) {
            try {
                userIndustryMediateListLiveData.postValue(LoadResultEntity())
                // Posted unchanged, like queryIndustryMediateList, so the field's wrapper type
                // must match what the model returns.
                userIndustryMediateListLiveData.postValue(LoadResultEntity(2, IndustryMediateModel.queryUserIndustryMediateList(params, token), "success！"))
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("queryUserIndustryMediateList", e)
                userIndustryMediateListLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    fun queryIndustryMediateDetails(params: MutableMap<String, String>, token: String) {
        pushReqJob("queryIndustryMediateDetails", GlobalScope.launch(Dispatchers.Main) {
            try {
                industryMediateDetailsLiveData.postValue(LoadResultEntity())
                // The response is unwrapped here. If it is null, ?. skips dataConvert, details is
                // null, and the entity posted next still carries code 2.
                val details: IndustryMediateEntity? = IndustryMediateModel.queryIndustryMediateDetails(params, token)?.dataConvert()
                industryMediateDetailsLiveData.postValue(LoadResultEntity(2, details, "success！"))
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("queryIndustryMediateDetails", e)
                industryMediateDetailsLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    /**
     * isRecordMediate picks the endpoint: true sends params to
     * submitMediatorIndustryMediateRecord, and false, the default, sends them to
     * submitIndustryMediateApply. Both paths share this job key, LiveData and failure tag, so
     * observers cannot tell which one ran.
     */
    fun submitIndustryMediateApply(params: RequestBody, token: String, isRecordMediate: Boolean = false) {
        pushReqJob("submitIndustryMediateApply", GlobalScope.launch(Dispatchers.Main) {
            try {
                submitIndustryMediateApplyLiveData.postValue(LoadResultEntity())
                (if (isRecordMediate) IndustryMediateModel.submitMediatorIndustryMediateRecord(params, token) else IndustryMediateModel.submitIndustryMediateApply(params, token))?.dataConvert().run {
                    // this is the converted response from whichever endpoint was chosen, or null
                    // when the model returned null.
                    submitIndustryMediateApplyLiveData.postValue(LoadResultEntity(2, this, "success！"))
                }
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("submitIndustryMediateApply", e)
                submitIndustryMediateApplyLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    fun approvalIndustryMediateApply(params: MutableMap<String, String>, token: String) {
        pushReqJob("approvalIndustryMediateApply", GlobalScope.launch(Dispatchers.Main) {
            try {
                approvalIndustryMediateLiveData.postValue(LoadResultEntity())
                // run is called even on a null receiver, so a null model response posts code 2
                // with null data instead of failing. The write calls below keep this same rule.
                IndustryMediateModel.approvalIndustryMediateApply(params, token)?.dataConvert().run {
                    approvalIndustryMediateLiveData.postValue(LoadResultEntity(2, this, "success！"))
                }
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("approvalIndustryMediateApply", e)
                approvalIndustryMediateLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    fun updateIndustryMediateApply(params: MutableMap<String, String>, token: String) {
        pushReqJob("updateIndustryMediateApply", GlobalScope.launch(Dispatchers.Main) {
            try {
                updateIndustryMediateLiveData.postValue(LoadResultEntity())
                // Observers of updateIndustryMediateLiveData get the converted response, which may
                // be null on code 2.
                IndustryMediateModel.updateIndustryMediateApply(params, token)?.dataConvert().run {
                    updateIndustryMediateLiveData.postValue(LoadResultEntity(2, this, "success！"))
                }
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("updateIndustryMediateApply", e)
                updateIndustryMediateLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    fun clearIndustryMediateSign(params: MutableMap<String, String>, token: String) {
        pushReqJob("clearIndustryMediateSign", GlobalScope.launch(Dispatchers.Main) {
            try {
                clearIndustryMediateSignLiveData.postValue(LoadResultEntity())
                // Same conversion as the other write calls; the payload lands in
                // clearIndustryMediateSignLiveData.
                IndustryMediateModel.clearIndustryMediateSign(params, token)?.dataConvert().run {
                    clearIndustryMediateSignLiveData.postValue(LoadResultEntity(2, this, "success！"))
                }
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("clearIndustryMediateSign", e)
                clearIndustryMediateSignLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    /**
     * params is a string map here, while addIndustryMediateMaterials takes a RequestBody; the
     * model receives the map unchanged.
     */
    fun uploadIndustryMediateSign(params: MutableMap<String, String>, token: String) {
        pushReqJob("uploadIndustryMediateSign", GlobalScope.launch(Dispatchers.Main) {
            try {
                uploadIndustryMediateSignLiveData.postValue(LoadResultEntity())
                IndustryMediateModel.uploadIndustryMediateSign(params, token)?.dataConvert().run {
                    uploadIndustryMediateSignLiveData.postValue(LoadResultEntity(2, this, "success！"))
                }
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("uploadIndustryMediateSign", e)
                uploadIndustryMediateSignLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    fun reqIndustryMediateCommittee(params: MutableMap<String, String>, token: String) {
        pushReqJob("reqIndustryMediateCommittee", GlobalScope.launch(Dispatchers.Main) {
            try {
                reqIndustryMediateCommitteeLiveData.postValue(LoadResultEntity())
                // The converted payload goes into a field typed as a list of
                // IndustryMediateCommitteeEntity, so dataConvert must yield that list or null.
                IndustryMediateModel.reqIndustryMediateCommittee(params, token)?.dataConvert().run {
                    reqIndustryMediateCommitteeLiveData.postValue(LoadResultEntity(2, this, "success！"))
                }
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("reqIndustryMediateCommittee", e)
                reqIndustryMediateCommitteeLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    /**
     * Takes a RequestBody, like submitIndustryMediateApply, so the caller builds the body; it is
     * passed to the model unchanged.
     */
    fun addIndustryMediateMaterials(params: RequestBody, token: String) {
        pushReqJob("addIndustryMediateMaterials", GlobalScope.launch(Dispatchers.Main) {
            try {
                addIndustryMediateMaterialsLiveData.postValue(LoadResultEntity())
                IndustryMediateModel.addIndustryMediateMaterials(params, token)?.dataConvert().run {
                    addIndustryMediateMaterialsLiveData.postValue(LoadResultEntity(2, this, "success！"))
                }
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("addIndustryMediateMaterials", e)
                addIndustryMediateMaterialsLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    fun mediateNotifySign(params: MutableMap<String, String>, token: String) {
        pushReqJob("mediateNotifySign", GlobalScope.launch(Dispatchers.Main) {
            try {
                mediateNotifySignLiveData.postValue(LoadResultEntity())
                // Result flows into mediateNotifySignLiveData with code 2, whatever the converted
                // payload is, null included.
                IndustryMediateModel.mediateNotifySign(params, token)?.dataConvert().run {
                    mediateNotifySignLiveData.postValue(LoadResultEntity(2, this, "success！"))
                }
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("mediateNotifySign", e)
                mediateNotifySignLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

    fun disagreeMediateSign(params: MutableMap<String, String>, token: String) {
        pushReqJob("disagreeMediateSign", GlobalScope.launch(Dispatchers.Main) {
            try {
                disagreeMediateSignLiveData.postValue(LoadResultEntity())
                // Result flows into disagreeMediateSignLiveData with code 2, whatever the
                // converted payload is, null included.
                IndustryMediateModel.disagreeMediateSign(params, token)?.dataConvert().run {
                    disagreeMediateSignLiveData.postValue(LoadResultEntity(2, this, "success！"))
                }
            } catch (e: Exception) {
                val failedInfo = HandleReqNetworkException.handleException("disagreeMediateSign", e)
                // As in every method here, the failure tag matches the pushReqJob key, and the
                // data stays null.
                disagreeMediateSignLiveData.postValue(LoadResultEntity(3, null, failedInfo?.failedMsg))
            }
        })
    }

}
