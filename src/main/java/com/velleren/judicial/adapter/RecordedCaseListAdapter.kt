/*
 * Binds application records to list rows that show the applicant, time, dispute type and a status
 * line with its status words coloured. The status text is chosen from applyForStatus, and any
 * value other than 4 or 5 shows the same pending text as 6 and 7. LoadMoreModule lets the
 * library's paging footer load more pages into this adapter.
 */
package com.velleren.judicial.adapter

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.velleren.judicial.R
import com.velleren.judicial.databinding.RecordedCaseListItemBinding
import com.velleren.judicial.entity.ReservationEntity
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder

class RecordedCaseListAdapter  : BaseQuickAdapter<ReservationEntity, DataBindBaseViewHolder>(R.layout.recorded_case_list_item) ,
    LoadMoreModule{
    override fun convert(holder: DataBindBaseViewHolder, item: ReservationEntity) {
        try {
            val binding = holder.dataBinding as RecordedCaseListItemBinding
            // Html.fromHtml turns &#8194; (en space) into spacing that pads the three-character
            // label to line up with the four-character labels below.
            binding.applyPeopleTv.text = Html.fromHtml("申&#8194;请&#8194;人："+item.proposerName)
            binding.applyTimeTv.text = "申请时间：" + item.applyForTime
            // Set to GONE on every bind, so this list never shows the address line.
            binding.mediateAddressTv.visibility = View.GONE
            binding.disputeTypeTv.text = "纠纷类型：" + item.disputeType

            when(item.applyForStatus){
                5 ->{
                    //未达成调解
                    val styleMark = SpannableString("状 态：未达成调解" )
                    // The span colours only the status words. "状 态：未达成调解" has 9 characters, so
                    // length - 5 = 4, and the span starts right after the full-width colon and
                    // runs to the end.
                    styleMark.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ffF26C09")),
                        styleMark.length - 5,
                        styleMark.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.mediateStatusTv.text = styleMark
                }
                4 ->{
                    //已达成调解
                    val styleMark = SpannableString("状 态：已达成调解" )
                    styleMark.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff4CCC94")),
                        styleMark.length - 5,
                        styleMark.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.mediateStatusTv.text = styleMark
                }
                6,7 ->{
                    //待审批
                    val styleMark = SpannableString("状 态：待审批" )
                    // Here the text has 7 characters and the status word has 3, so the span again
                    // starts at index 4.
                    styleMark.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff666666")),
                        styleMark.length - 3,
                        styleMark.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.mediateStatusTv.text = styleMark
                }
                else ->{
                    //待审批
                    val styleMark = SpannableString("状 态：待审批" )
                    styleMark.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff666666")),
                        styleMark.length - 3,
                        styleMark.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.mediateStatusTv.text = styleMark
                }
            }
        }catch (e:Exception){
            // Errors such as a failed binding cast are printed instead of crashing, which leaves
            // the row partly bound.
            e.printStackTrace()
        }

    }
}
