/*
 * Binds the header row, labelling the type-explanation entry for either the applicant or the
 * counterpart side. Tapping the intro area notifies the listener under a fixed tag with no
 * payload.
 */
package com.velleren.judicial.adapter.provider

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velleren.judicial.R
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout
import com.sky.kotlin.common.listener.ReqResultListener

/**
 * isPeopleMediate chooses the label: true gives the applicant wording, false the counterpart
 * wording.
 */
class ApplyPeopleMediateHeadProvider(var listener: ReqResultListener,
                                     var isPeopleMediate: Boolean = true) : CustomBaseItemProvider<ApplyPeopleMediateMultiEntity<Any>>() {
    override val itemViewType: Int get() {
        return ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_HEAD_INFO
    }

    override val layoutId: Int get() {
        return R.layout.apply_mediate_header_info
    }



    override fun convert(helper: BaseViewHolder, item: ApplyPeopleMediateMultiEntity<Any>?) {
        // The applicant text is set first and then replaced only when isPeopleMediate is false.
        helper.getView<TextView>(R.id.applyTypeTips).text = "申请人类型说明"
        if(!isPeopleMediate) helper.getView<TextView>(R.id.applyTypeTips).text = "相对人类型说明"
        helper.getView<BLLinearLayout>(R.id.applyTypeIntro).setOnClickListener {
            listener.reqResult("ApplyMediateHeadProvider",null)
        }

    }
}
