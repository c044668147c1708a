/*
 * Binds each consult-message entity into one row of a reply list, showing the reply content, the
 * user id after the name label, and a status label whose text and colour depend on the message
 * type. LoadMoreModule lets the list page in further rows.
 */
package com.velleren.judicial.adapter.expert

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ExpertMsgReplyListItemBinding
import com.velleren.judicial.entity.ExpertConsultEntity
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.utils.MCommonStringUtils

class ExpertMsgReplyListAdapter : BaseQuickAdapter<ExpertConsultEntity, DataBindBaseViewHolder>(R.layout.expert_msg_reply_list_item), LoadMoreModule {

    override fun convert(holder: DataBindBaseViewHolder, item: ExpertConsultEntity) {
        try {
            holder.apply {
                // The holder's binding is cast to this row's binding type; any exception thrown
                // inside the block, such as a failed cast, is only printed and the row stays as it
                // was.
                val itemView = dataBinding as ExpertMsgReplyListItemBinding
                itemView.msgTitleTv.text = "留言内容：${item.replyContent}"
                itemView.userNameTv.text = "姓名：${item.userId}"
                // Only "咨询" (grey, awaiting reply) and "专家回复" (green, replied) set the status; any
                // other or null type leaves the status view as a recycled row last set it.
                if (MCommonStringUtils.equals("咨询", item.msgType)) {
                    itemView.msgStatusTv.setTextColor(Color.parseColor("#ffB8BBB9"))
                    itemView.msgStatusTv.text = "待回复"
                } else if (MCommonStringUtils.equals("专家回复", item.msgType)) {
                    itemView.msgStatusTv.setTextColor(Color.parseColor("#ff4CCC94"))
                    itemView.msgStatusTv.text = "已回复"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
