/*
 * Posts a successful smart-collaboration list result to smartCollaborationListDataLiveData. The
 * payload is status 2, the NetworkBaseEntity from the shared reference, and the request tag.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.SmartCollaborationEntity
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlin.jvm.internal.Ref

/**
 * 请求成功后，刷新列表数据
 * @property viewModel SmartCollaborationViewModel
 * @property reqTag String
 * @property resultData Ref.ObjectRef<Any?>
 */
internal class ReqSmartCollaborationListDataSuccess(private val viewModel: SmartCollaborationViewModel,
                                       private val reqTag: String,
                                       private val resultData: Ref.ObjectRef<Any?>
                                       ) {

    fun post() {
        // A null element posts null data, and the erased generic cast leaves the
        // SmartCollaborationEntity list type unchecked.
        viewModel.smartCollaborationListDataLiveData
            .postValue(LoadResultEntity(2, resultData.element as NetworkBaseEntity<ArrayList<SmartCollaborationEntity>>?, reqTag))
    }
}
