/*
 * Posts a successful order-details result: status 2, the converted element from the shared
 * reference cast to ProtectRightsOrderEntity?, and the request tag.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.ProtectRightsOrderEntity
import com.sky.kotlin.common.entity.LoadResultEntity
import kotlin.jvm.internal.Ref

/**
 * 请求成功后，发送详情数据
 * @property viewModel SmartCollaborationViewModel
 * @property reqTag String
 * @property resultData Ref.ObjectRef<Any?>
 */
internal class ReqProtectRightsOrderDetailsSuccess(private val viewModel: SmartCollaborationViewModel,
                                       private val reqTag: String,
                                       private val resultData: Ref.ObjectRef<Any?>
                                       ) {

    fun post() {
        // A null element passes through as null data, while an element of any other type throws
        // ClassCastException during the cast.
        viewModel.reqProtectRightsOrderDetailsLiveData
            .postValue(LoadResultEntity(2, resultData.element as ProtectRightsOrderEntity?, reqTag))
    }
}
