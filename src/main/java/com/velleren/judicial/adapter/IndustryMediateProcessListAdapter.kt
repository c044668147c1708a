/*
 * Binds each reservation record into a row of a paged list. convert fills in the court and
 * litigation case numbers, the reservation number, the application time, and a status label with
 * its own text colour. LoadMoreModule lets the base adapter append further pages to the same list.
 * Each optional view is hidden first and shown only when its value is non-empty, because rows are
 * recycled and would otherwise keep the previous item's state. Any exception during binding is
 * caught and printed, so a bad item leaves its row partly filled instead of crashing the list.
 */
package com.velleren.judicial.adapter

import android.graphics.Color
import android.text.Html
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.velleren.judicial.databinding.MediationPItemBinding
import com.velleren.judicial.entity.ReservationEntity
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * The caller supplies the row layout through layoutResId. convert casts the holder's binding to
 * MediationPItemBinding, so the layout must be the one that generates that binding.
 */
class IndustryMediateProcessListAdapter(layoutResId: Int) :
    BaseQuickAdapter<ReservationEntity, DataBindBaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: DataBindBaseViewHolder, item: ReservationEntity) {
        try {
            // If the layout produces a different binding, this cast throws and the catch below
            // skips the rest of the row.
            val dataBinding = holder.dataBinding as MediationPItemBinding
            val courtCaseNo = item.caseNo
            // Hidden first so that a recycled row with an empty caseNo does not keep the previous
            // item's number.
            dataBinding.courtCaseNo.visibility = View.GONE
            if (!MCommonStringUtils.isEmpty(courtCaseNo)) {
                dataBinding.courtCaseNo.visibility = View.VISIBLE
                dataBinding.courtCaseNo.text = "法院案件号：$courtCaseNo"
            }
            val lawCaseNo = item.lawCaseCode
            dataBinding.lawCaseNo.visibility = View.GONE
            if (!MCommonStringUtils.isEmpty(lawCaseNo)) {
                dataBinding.lawCaseNo.visibility = View.VISIBLE
                dataBinding.lawCaseNo.text = "诉调案件号：$lawCaseNo"
            }
            // fromHtml is needed so the &emsp; entity renders as an em space instead of literal
            // text.
            dataBinding.mNumber.text =
                Html.fromHtml("&emsp;预约号：" + item.reservationNumber)
            dataBinding.mTime.text = "申请时间："+item.createTime
            // Hidden by default. Only status 3 with a non-empty protocolPushTime makes it visible
            // again.
            dataBinding.mConfirmSignature.visibility = View.GONE
            // applyForStatus is checked one code at a time, and each code sets a label and a
            // colour. For example, 3 gives 调解中 in #FF6E03 and also shows the confirm-signature
            // view when protocolPushTime is set.
            if (item.applyForStatus == 0) {
                dataBinding.mPending.text = "待审批"
                dataBinding.mPending.setTextColor(Color.parseColor("#333333"))
            } else if(item.applyForStatus == 8) {
                dataBinding.mPending.text = "综治中心待审批"
                dataBinding.mPending.setTextColor(Color.parseColor("#333333"))
            } else if (item.applyForStatus == 2) {
                dataBinding.mPending.text = "已审批"
                dataBinding.mPending.setTextColor(Color.parseColor("#69B135"))
            } else if (item.applyForStatus == 1) {
                dataBinding.mPending.text = "已拒绝"
                dataBinding.mPending.setTextColor(Color.parseColor("#1C8C10"))
            } else if (item.applyForStatus == 16) {
                dataBinding.mPending.text = "已撤诉"
                dataBinding.mPending.setTextColor(Color.parseColor("#1C8C10"))
            } else if (item.applyForStatus == 3) {
                dataBinding.mPending.text = "调解中"
                dataBinding.mPending.setTextColor(Color.parseColor("#FF6E03"))
                if (!MCommonStringUtils.isEmpty(item.protocolPushTime)) {
                    dataBinding.mConfirmSignature.visibility = View.VISIBLE
                } else {
                    dataBinding.mConfirmSignature.visibility = View.GONE
                }
            } else if (item.applyForStatus == 5) {
                dataBinding.mPending.text = "未达成调解"
                dataBinding.mPending.setTextColor(Color.parseColor("#333333"))
            } else if (item.applyForStatus == 4) {
                dataBinding.mPending.text = "已达成"
                dataBinding.mPending.setTextColor(Color.parseColor("#FF6E03"))
            } else if (item.applyForStatus == 9) {
                dataBinding.mPending.text = "待司法确认"
                dataBinding.mPending.setTextColor(Color.parseColor("#1C8C10"))
            }else if (item.applyForStatus == 10) {
                dataBinding.mPending.text = "未进行调解"
                dataBinding.mPending.setTextColor(Color.parseColor("#1C8C10"))
            }else if (item.applyForStatus == 11) {
                dataBinding.mPending.text = "法院待审批"
                dataBinding.mPending.setTextColor(Color.parseColor("#333333"))
            }else if (item.applyForStatus == 12) {
                dataBinding.mPending.text = "法院已驳回"
                dataBinding.mPending.setTextColor(Color.parseColor("#1C8C10"))
            }else if (item.applyForStatus == 13) {
                dataBinding.mPending.text = "人民科待审批"
                dataBinding.mPending.setTextColor(Color.parseColor("#333333"))
            }else if (item.applyForStatus == 14) {
                dataBinding.mPending.text = "综治中心已驳回"
                dataBinding.mPending.setTextColor(Color.parseColor("#1C8C10"))
            }else if (item.applyForStatus == 15) {
                dataBinding.mPending.text = "综治中心自行处理"
                dataBinding.mPending.setTextColor(Color.parseColor("#FF6E03"))
            } else {
                dataBinding.mPending.text = ""
            }
            // Applies the pending data-binding changes now, so the row shows this item's values
            // before it is drawn rather than on a later frame.
            dataBinding.executePendingBindings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
