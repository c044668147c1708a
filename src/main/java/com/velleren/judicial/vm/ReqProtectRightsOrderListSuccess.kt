/*
 * Posts a successful order-list result to the view model's list LiveData. The payload is status 2,
 * the whole NetworkBaseEntity from the shared reference, and the request tag.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.ProtectRightsOrderEntity
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlin.jvm.internal.Ref

/**
 * 请求成功后，刷新列表数据
 * @property viewModel SmartCollaborationViewModel
 * @property reqTag String
 * @property resultData Ref.ObjectRef<Any?>
 */
internal class ReqProtectRightsOrderListSuccess(private val viewModel: SmartCollaborationViewModel,
                                       private val reqTag: String,
                                       private val resultData: Ref.ObjectRef<Any?>
                                       ) {

    fun post() {
        // A null response is posted as null data, and the list element type is not checked at
        // runtime.
        viewModel.reqProtectRightsOrderListLiveData
            .postValue(LoadResultEntity(2, resultData.element as NetworkBaseEntity<ArrayList<ProtectRightsOrderEntity>>?, reqTag))
    }
}
