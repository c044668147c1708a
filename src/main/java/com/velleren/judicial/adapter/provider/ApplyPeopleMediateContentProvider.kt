/*
 * Binds the mediation-content row: it reads a dispute type and a content string out of the item's
 * map, puts the text into the edit field and, when dispute types are enabled, shows a tappable
 * selector. Taps on the selector are forwarded to the listener under this class's tag. The two
 * getters read back state captured by the most recent convert call, so they only work after a bind
 * has happened.
 */
package com.velleren.judicial.adapter.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velleren.judicial.R
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.velleren.judicial.entity.DisputeTypeEntity
import com.sky.fly.viewbackgroundlib.view.BLEditTextView
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.listener.ReqResultListener

/**
 * When isContainDispute is false, the dispute label and selector stay hidden and have no click
 * handler.
 */
class ApplyPeopleMediateContentProvider(var listener: ReqResultListener,
                                        var isContainDispute : Boolean = true): CustomBaseItemProvider<ApplyPeopleMediateMultiEntity<Any>>() {

    /**
     * Both lateinit fields are assigned only in convert, so calling either getter before the first
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var disputeTypeEntity: DisputeTypeEntity
    private lateinit var mediateContentEdit : BLEditTextView

    override val itemViewType: Int get() {
        return ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_CONTENT
    }

    override val layoutId: Int get() {
        return R.layout.apply_mediate_content_dispute
    }

    override fun convert(helper: BaseViewHolder, item: ApplyPeopleMediateMultiEntity<Any>) {
        // Casting a missing key's null to a non-null type throws, so the map must contain both
        // "disputeType" and "mediateContent".
        val map = item.data as MutableMap<String, Any>
        disputeTypeEntity = map.get("disputeType") as DisputeTypeEntity
        val mediateContent = map.get("mediateContent") as String

        val disputeTypeLabelLayout = helper.getView<BLLinearLayout>(R.id.disputeTypeLabelLayout)
        val disputeType = helper.getView<BLTextView>(R.id.disputeType)
        mediateContentEdit = helper.getView<BLEditTextView>(R.id.mediateContent)
        mediateContentEdit.setText(mediateContent)

        // Hiding both views first means a reused view only shows them if this bind takes the
        // isContainDispute branch.
        disputeType.visibility = View.GONE
        disputeTypeLabelLayout.visibility = View.GONE
        if(isContainDispute){
            val drawable = context?.getResources()?.getDrawable(R.mipmap.down_icon)
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first or the arrow would not appear.
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            disputeType.setCompoundDrawables(null,null, drawable, null)

            disputeType.text = disputeTypeEntity.disputeTypeName
            disputeType.visibility = View.VISIBLE
            disputeTypeLabelLayout.visibility = View.VISIBLE
            disputeType.setOnClickListener {
                listener.reqResult("ApplyPeopleMediateContentProvider", it)
            }
        }
    }

    fun getDisputeType(): DisputeTypeEntity {
        return disputeTypeEntity
    }

    /**
     * Reads the live field, so it includes the user's edits and not just the bound string.
     */
    fun getMediateContent() : String {
        return mediateContentEdit.text.toString().trim()
    }
}
