/*
 * Shows reservation cases as selectable cards with applicant, dispute type and a status label, and
 * highlights the case held in currentSelectCase. Binding fills that selection with the first item
 * seen while it is empty. A tap replaces it and redraws every row, so only cards matching it turn
 * blue.
 */
package com.velleren.judicial.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ExpertChoiceCaseListItemLayoutBinding
import com.velleren.judicial.entity.ReservationEntity
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.xy.xyliveroom.utils.SizeConvert

class ExpertCaseAdapter :
    BaseQuickAdapter<ReservationEntity, DataBindBaseViewHolder>(R.layout.expert_choice_case_list_item_layout) {

    /**
     * Readable from outside, and it may already be set by binding alone before any tap.
     */
    var currentSelectCase: ReservationEntity? = null

    override fun convert(holder: DataBindBaseViewHolder, item: ReservationEntity) {
        try {
            if (currentSelectCase == null) {
                currentSelectCase = item
            }
            val viewBinding =
                holder.dataBinding as ExpertChoiceCaseListItemLayoutBinding
            viewBinding.applyPeople.text = "申请人：${item.proposerName}"
            viewBinding.applyDisputeType.text = "纠纷类型：${item.disputeType}"

            // Status codes 0 to 5 each map to a label; any other code leaves the label empty, so
            // only the prefix shows.
            var applyState = ""
            when (item.applyForStatus) {
                0 -> {
                    applyState = "待审批"
                }
                1 -> {
                    applyState = "已拒绝"
                }
                2 -> {
                    applyState = "已审批"
                }
                3 -> {
                    applyState = "调解中"
                }
                4 -> {
                    applyState = "已完成"
                }
                5 -> {
                    applyState = "未达成调解"
                }
            }
            viewBinding.applyState.text = "申请状态：${applyState}"
            // The grey card with grey text is applied on every bind first, so a recycled row that
            // was highlighted reverts unless the check below matches.
            viewBinding.itemLayout.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#E4EAF2"))
                .setCornersRadius(SizeConvert.dp2px(context, 6f).toFloat()).build()

            viewBinding.applyState.setTextColor(Color.parseColor("#999999"))
            viewBinding.applyPeople.setTextColor(Color.parseColor("#999999"))
            viewBinding.applyDisputeType.setTextColor(Color.parseColor("#999999"))

            // Cards are matched to the selection by reservationNumber, not by object identity.
            if (MCommonStringUtils.equals(currentSelectCase?.reservationNumber, item.reservationNumber)) {
                viewBinding.itemLayout.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#3D87F0"))
                    .setCornersRadius(SizeConvert.dp2px(context, 6f).toFloat()).build()

                viewBinding.applyState.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.applyPeople.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.applyDisputeType.setTextColor(Color.parseColor("#ffffff"))
            }

            // The listener is set again on each bind so it captures this row's current item.
            viewBinding.itemLayout.setOnClickListener(View.OnClickListener {
                currentSelectCase = item
                notifyDataSetChanged()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
