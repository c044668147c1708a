/*
 * Drives a multi-type list for an industry mediation application, where the row position alone
 * picks the section. Rows 0, 1 and 2 are the applicant's info, the other party's info and the
 * dispute content, and every later row is material. Each section is drawn by its own item
 * provider, and all of them share the one ReqResultListener passed in.
 */
package com.velleren.judicial.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.velleren.judicial.adapter.provider.ApplyIndustryMediateUserInfoProvider
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateContentProvider
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateMaterialProvider
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.sky.kotlin.common.listener.ReqResultListener

class ApplyIndustryMediateAdapter(listener: ReqResultListener) :
    BaseProviderMultiAdapter<Any>() {
    var listener: ReqResultListener
    var applyPeopleMediateSelfProvider: ApplyIndustryMediateUserInfoProvider
    var applyPeopleMediateOtherProvider: ApplyIndustryMediateUserInfoProvider
    var applyPeopleMediateContentProvider: ApplyPeopleMediateContentProvider
    var applyPeopleMediateMaterialProvider: ApplyPeopleMediateMaterialProvider

    /**
     * addItemProvider registers each provider under its item type, which must match a value
     * getItemType returns, or that row has no provider to draw it.
     */
    init {
        this.listener = listener
        applyPeopleMediateSelfProvider =
            ApplyIndustryMediateUserInfoProvider(this.listener, ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_SELF_INFO, "applyPeopleMediateSelfProvider")
        applyPeopleMediateOtherProvider =
            ApplyIndustryMediateUserInfoProvider(this.listener, ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_OTHER_INFO, "applyPeopleMediateOtherProvider")
        applyPeopleMediateContentProvider = ApplyPeopleMediateContentProvider(listener, false)
        applyPeopleMediateMaterialProvider = ApplyPeopleMediateMaterialProvider(listener, false)
        // The casts are needed because this adapter is typed on Any, so addItemProvider expects
        // BaseItemProvider<Any>.
        addItemProvider(applyPeopleMediateSelfProvider as BaseItemProvider<Any>)
        addItemProvider(applyPeopleMediateOtherProvider as BaseItemProvider<Any>)
        addItemProvider(applyPeopleMediateContentProvider as BaseItemProvider<Any>)
        addItemProvider(applyPeopleMediateMaterialProvider as BaseItemProvider<Any>)
    }

    /**
     * The data is ignored here; for example, positions 3 and 7 both map to APPLY_MEDIATE_MATERIAL.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when (position) {
            0 -> ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_SELF_INFO
            1 -> ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_OTHER_INFO
            2 -> ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_CONTENT
            else -> ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_MATERIAL
        }
    }
}
