/*
 * Builds the adapter for a second mediation application layout with four rows chosen by position:
 * head, the applicant's own info, a separate content row, and materials. Most providers share one
 * listener, but the content provider gets its own xzMediateListener, so its events reach a
 * different handler. Unlike the people-mediate adapter, it passes an extra boolean to the head,
 * self-info and material providers and has no other-party or footer row.
 */
package com.velleren.judicial.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateHeadProvider
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateMaterialProvider
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateUserInfoProvider
import com.velleren.judicial.adapter.provider.ApplyXZMediateContentProvider
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.sky.kotlin.common.listener.ReqResultListener

class ApplyXZMediateAdapter: BaseProviderMultiAdapter<Any> {

    lateinit var listener: ReqResultListener
    lateinit var applyMediateHeadProvider:ApplyPeopleMediateHeadProvider
    lateinit var applyPeopleMediateSelfProvider: ApplyPeopleMediateUserInfoProvider
    lateinit var applyXZMediateContentProvider: ApplyXZMediateContentProvider
    lateinit var applyPeopleMediateMaterialProvider: ApplyPeopleMediateMaterialProvider

    /**
     * Only listener is stored; xzMediateListener goes to the content provider alone and is not
     * kept on the adapter.
     */
    constructor(listener: ReqResultListener,xzMediateListener:ReqResultListener) : super() {
        this.listener = listener

        applyMediateHeadProvider = ApplyPeopleMediateHeadProvider(listener,false)
        // The type constant must match what getItemType returns for position 1 so the self-info
        // row is bound by this provider.
        applyPeopleMediateSelfProvider = ApplyPeopleMediateUserInfoProvider(this.listener,ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_SELF_INFO,"applyPeopleMediateSelfProvider",true)
        applyXZMediateContentProvider = ApplyXZMediateContentProvider(xzMediateListener)
        applyPeopleMediateMaterialProvider = ApplyPeopleMediateMaterialProvider(this.listener,true)

        addItemProvider(applyMediateHeadProvider as BaseItemProvider<Any>)
        addItemProvider(applyPeopleMediateSelfProvider as BaseItemProvider<Any>)
        addItemProvider(applyXZMediateContentProvider as BaseItemProvider<Any>)
        addItemProvider(applyPeopleMediateMaterialProvider as BaseItemProvider<Any>)
    }


    /**
     * The data is not consulted; position 3 and every later index return APPLY_MEDIATE_MATERIAL,
     * so any extra items all render as material rows.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when(position){
            0->ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_HEAD_INFO
            1->ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_SELF_INFO
            2->ApplyPeopleMediateMultiEntity.APPLY_XZ_MEDIATE_CONTENT
            else -> ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_MATERIAL
        }

    }

}
