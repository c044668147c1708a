/*
 * Shows AbstinenceUserEntity rows with name and number and lets the user single-select a row by
 * tapping it. The click handler stores the tapped index in currentSelectedPosition and redraws the
 * affected rows, convert reads that index to pick each row's background, and
 * getSelectMeetingUserBean turns it back into an item.
 */
package com.velleren.judicial.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.RemoteMeetingPeopleListItemBinding
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder

class RemoteMeetingPeopleAdapter : BaseQuickAdapter<AbstinenceUserEntity, DataBindBaseViewHolder>(R.layout.remote_meeting_people_list_item) {

    /**
     * -1 means nothing is selected; the index is not adjusted when the list data changes.
     */
    private var currentSelectedPosition = -1

    override fun convert(holder: DataBindBaseViewHolder, item: AbstinenceUserEntity) {
        try {
            val binding: RemoteMeetingPeopleListItemBinding = holder.dataBinding as RemoteMeetingPeopleListItemBinding
            //默认没选中
            binding.itemView.background= DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#ffffffff"))
                .build()
            //选中后变色
            if (currentSelectedPosition == holder.layoutPosition) {
                // Every row first gets the white background above, so a recycled holder only keeps
                // the tint when its layoutPosition is the selected one.
                binding.itemView.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#fff3f6fa"))
                    .build()
            }
            binding.userNameTv.text = "姓名："+item.student_name
            binding.userNumTv.text= "编号："+item.student_no

            binding.itemView.setOnClickListener {
                val oldPosition = currentSelectedPosition
                currentSelectedPosition = holder.layoutPosition
                if (itemCount > currentSelectedPosition && currentSelectedPosition >= 0) {
                    // The old row is redrawn so its tint clears; e.g. tapping row 3 while row 1 is
                    // selected redraws rows 1 and 3.
                    notifyItemChanged(oldPosition)
                }
                notifyItemChanged(currentSelectedPosition)
            }

        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    /**
     * 获取当前选中视讯参会方
     */
    fun getSelectMeetingUserBean(): AbstinenceUserEntity? {
        // Null while nothing is selected, or when the stored index is past the end of a shorter
        // list.
        return if (currentSelectedPosition in 0 until itemCount) getItem(currentSelectedPosition) else null
    }
}
