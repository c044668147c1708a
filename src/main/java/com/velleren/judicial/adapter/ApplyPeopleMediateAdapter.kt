/*
 * Builds a RecyclerView adapter for a mediation application form whose rows are picked by
 * position, not by the data items: head, the applicant's own info, the other party's info,
 * content, materials, then the footer type for every later position. The constructor creates one
 * item provider per row type, hands each the same ReqResultListener so every row reports to one
 * caller, and registers them. getItemType then returns, for each position, the type constant that
 * the matching provider is built with.
 */
package com.velleren.judicial.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateContentProvider
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateHeadProvider
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateMaterialProvider
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateUserInfoProvider
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateWayProvider
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.sky.kotlin.common.listener.ReqResultListener

class ApplyPeopleMediateAdapter: BaseProviderMultiAdapter<Any> {

    /**
     * Assigned first in the constructor, before any provider is built, so every provider gets the
     * same listener.
     */
    lateinit var listener: ReqResultListener
    lateinit var applyMediateHeadProvider:ApplyPeopleMediateHeadProvider
    lateinit var applyPeopleMediateSelfProvider:ApplyPeopleMediateUserInfoProvider
    /**
     * Same provider class as the self-info row; only the type constant and name string passed in
     * tell the two apart.
     */
    lateinit var applyPeopleMediateOtherProvider: ApplyPeopleMediateUserInfoProvider
    lateinit var applyPeopleMediateContentProvider: ApplyPeopleMediateContentProvider
    lateinit var applyPeopleMediateMaterialProvider: ApplyPeopleMediateMaterialProvider
    lateinit var applyPeopleMediateWayProvider: ApplyPeopleMediateWayProvider

    constructor(listener: ReqResultListener) : super() {
        this.listener = listener

        applyMediateHeadProvider = ApplyPeopleMediateHeadProvider(listener)
        // The type constant given to each user-info provider must equal what getItemType returns
        // for position 1 or 2, or that row finds no provider.
        applyPeopleMediateSelfProvider = ApplyPeopleMediateUserInfoProvider(this.listener,ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_SELF_INFO,"applyPeopleMediateSelfProvider")
        applyPeopleMediateOtherProvider = ApplyPeopleMediateUserInfoProvider(this.listener,ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_OTHER_INFO,"applyPeopleMediateOtherProvider")
        applyPeopleMediateContentProvider = ApplyPeopleMediateContentProvider(this.listener)
        applyPeopleMediateMaterialProvider = ApplyPeopleMediateMaterialProvider(this.listener)
        applyPeopleMediateWayProvider = ApplyPeopleMediateWayProvider(this.listener)

        // The casts widen each typed provider to BaseItemProvider<Any> because the adapter's item
        // type is Any; under generic erasure they are unchecked and do not throw here.
        addItemProvider(applyMediateHeadProvider as BaseItemProvider<Any>)
        addItemProvider(applyPeopleMediateSelfProvider as BaseItemProvider<Any>)
        addItemProvider(applyPeopleMediateOtherProvider as BaseItemProvider<Any>)
        addItemProvider(applyPeopleMediateContentProvider as BaseItemProvider<Any>)
        addItemProvider(applyPeopleMediateMaterialProvider as BaseItemProvider<Any>)
        addItemProvider(applyPeopleMediateWayProvider as BaseItemProvider<Any>)
    }


    /**
     * The data list is ignored, so items must be ordered to fit: the item at index 3 is bound by
     * the provider for APPLY_MEDIATE_CONTENT, and every index from 5 up gets APPLY_MEDIATE_FOOTER.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when(position){
            0->ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_HEAD_INFO
            1->ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_SELF_INFO
            2->ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_OTHER_INFO
            3->ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_CONTENT
            4->ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_MATERIAL
            else -> ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_FOOTER
        }
    }

}
