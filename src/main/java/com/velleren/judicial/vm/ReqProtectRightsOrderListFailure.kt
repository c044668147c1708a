/*
 * Turns a failed order-list request into a status-3 LoadResultEntity on the list LiveData,
 * carrying the failure message from the shared reference.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity
import kotlin.jvm.internal.Ref

/**
 * 失败直接返回
 *
 * */
internal class ReqProtectRightsOrderListFailure(private val viewModel: SmartCollaborationViewModel,
                                       private val reqFailedEntity: Ref.ObjectRef<Any?>) {

    fun post() {
        // Throws if the element is null or its failedMsg is null, because of the !!.
        viewModel.reqProtectRightsOrderListLiveData.postValue(LoadResultEntity(3, null,
            (reqFailedEntity.element as NetWorkReqFailedEntity?)?.failedMsg!!))
    }
}
