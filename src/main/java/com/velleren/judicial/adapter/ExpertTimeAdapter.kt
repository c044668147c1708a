/*
 * Renders an expert's time slots as chips that allow a single selection. The selection lives in
 * currentSelectItem and is matched by timeQuantumId. Every bind first resets the default style,
 * then applies the disabled style for booked slots (is_beiyy non-zero), then the selected style.
 * Clicking a chip stores that chip's item and redraws the whole list, which moves the highlight.
 */
package com.velleren.judicial.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.databinding.ExpertTimeItemBinding
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.xy.xyliveroom.utils.SizeConvert

class ExpertTimeAdapter(layoutResId: Int) :
    BaseQuickAdapter<ExpertTimeAdapter.ExpertTimeBean, DataBindBaseViewHolder>(layoutResId, null) {
    /**
     * Null means nothing is selected; callers can read it to get the chosen slot.
     */
    var currentSelectItem: ExpertTimeBean? = null

    override fun convert(helper: DataBindBaseViewHolder, item: ExpertTimeBean) {
        val  binding = helper.dataBinding as ExpertTimeItemBinding
        // The default style is set on every bind because recycled views may still carry the
        // disabled or selected style.
        binding.expertItemTime.background = DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#ffffff"))
            .setStrokeColor(Color.parseColor("#D1CDCD"))
            .setStrokeWidth(MCommonSizeUtils.dp2px(1f, context))
            .setCornersRadius(SizeConvert.dp2px(context, 6f))
            .build()
        binding.expertItemTime.setTextColor(Color.parseColor("#333333"))
        binding.expertItemTime.isEnabled = true
        // Any non-zero value disables the chip, not only 1.
        if (item.is_beiyy != 0) {
            binding.expertItemTime.isEnabled = false
            binding.expertItemTime.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#E8EAEE"))
                .setCornersRadius(SizeConvert.dp2px(context, 6f))
                .build()
            binding.expertItemTime.setTextColor(Color.parseColor("#555555"))
        }
        if (currentSelectItem != null) {
            // The comparison uses the id and not the object, so after a reload with new objects
            // that have the same id, the slot stays highlighted.
            if (MCommonStringUtils.equals(
                    currentSelectItem?.timeQuantumId,
                    item.timeQuantumId
                )
            ) {
                // Applied after the disabled style, so it overrides that style when a selected
                // slot is also booked.
                binding.expertItemTime.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#3D87F0"))
                    .setCornersRadius(SizeConvert.dp2px(context, 6f))
                    .build()
                binding.expertItemTime.setTextColor(Color.parseColor("#ffffff"))
            }
        }
        // For example, a start of "09:00" and an end of "10:00" display as "09:00-10:00".
        binding.expertItemTime.text = item.timeQuantumStart + "-" + item.timeQuantumEnd
        binding.expertItemTime.setOnClickListener {
            currentSelectItem = item
            // A full refresh is needed so that the previously selected row is bound again and
            // loses its highlight.
            notifyDataSetChanged()
        }
        binding.executePendingBindings()
    }


    class ExpertTimeBean(
        var timeQuantumId: String = "",
        var expertUserId: String = "",
        var timeQuantumStart: String = "",
        var timeQuantumEnd: String = "",
        var is_beiyy: Int = 0,
        var username: String = "",
        var weekDay: String = ""
    )

}
