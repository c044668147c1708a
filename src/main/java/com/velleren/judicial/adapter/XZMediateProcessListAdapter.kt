/*
 * Binds XZMediateEntity rows into a list with load-more support: each row shows reservation
 * number, apply time and a status label whose text and colour come from applyForStatus. The
 * confirm-signature view is hidden first and shown only for status 3 with a non-empty
 * protocolPushTime. Any binding error is caught and printed.
 */
package com.velleren.judicial.adapter

import android.graphics.Color
import android.text.Html
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.velleren.judicial.databinding.MediationPItemBinding
import com.velleren.judicial.entity.XZMediateEntity
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.utils.MCommonStringUtils

class XZMediateProcessListAdapter(layoutResId: Int) :
    BaseQuickAdapter<XZMediateEntity, DataBindBaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: DataBindBaseViewHolder, item: XZMediateEntity) {
        try {
            // The layoutResId given to the constructor must inflate MediationPItemBinding, or the
            // cast fails and the row is left unbound.
            val binding: MediationPItemBinding = holder.dataBinding as MediationPItemBinding
            // Parsed as HTML so the &emsp; entity becomes an em-space indent.
            binding.mNumber.text = Html.fromHtml("&emsp;预约号："+item.reservationNumber)
            binding.mTime.text = "申请时间："+item.applyForTime
            // Reset on every bind because holders are recycled; without it a row could keep the
            // view shown for an earlier status-3 item.
            binding.mConfirmSignature.visibility =View.GONE
            when(item.applyForStatus) {
                // Codes 0 and 15 share the same label and colour.
                0,15->{
                    binding.mPending.text = "待审批"
                    binding.mPending.setTextColor(Color.parseColor("#333333"))
                }
                1->{
                    binding.mPending.text = "已拒绝"
                    binding.mPending.setTextColor(Color.parseColor("#1C8C10"))
                }
                2->{
                    binding.mPending.text = "已审批"
                    binding.mPending.setTextColor(Color.parseColor("#69B135"))
                }
                3-> {
                    binding.mPending.text = "调解中"
                    binding.mPending.setTextColor(Color.parseColor("#FF6E03"))
                    if(!MCommonStringUtils.isEmpty(item.protocolPushTime)){
                        binding.mConfirmSignature.visibility =View.VISIBLE
                    }else{
                        binding.mConfirmSignature.visibility =View.GONE
                    }

                }
                4-> {
                    binding.mPending.text = "已达成"
                    binding.mPending.setTextColor(Color.parseColor("#FF6E03"))
                }
                5-> {
                    binding.mPending.text = "未达成调解"
                    binding.mPending.setTextColor(Color.parseColor("#333333"))
                }
                else -> {
                    // Unknown codes blank the label and leave the text colour unchanged from the
                    // view's last bind.
                    binding.mPending.text = ""
                }

            }
            // Forces the binding to apply now so the row is complete before layout.
            binding.executePendingBindings()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
