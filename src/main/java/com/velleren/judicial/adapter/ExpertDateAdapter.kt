/*
 * Lists days as selectable cells with a week label and a two-digit day, and reports taps through
 * reqListener. The selected day lives in selectItem: binding defaults it to the row at position 0,
 * and a tap replaces it and redraws all cells.
 */
package com.velleren.judicial.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.databinding.DateListItemBinding
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import java.util.Date

class ExpertDateAdapter(layoutResId: Int,  var reqListener: ReqResultListener) :
    BaseQuickAdapter<ExpertDateAdapter.DateBean, DataBindBaseViewHolder>(layoutResId) {

    var selectItem: DateBean? = null

    override fun convert(holder: DataBindBaseViewHolder, item: DateBean) {

        // Only position 0 can become the default, and only while nothing is selected yet.
        if (selectItem == null) {
            if (holder.layoutPosition == 0) {
                selectItem = item
            }
        }
        val viewBinding =
            holder.dataBinding as DateListItemBinding

        viewBinding.itemView.setOnClickListener {
            selectItem = item
            notifyDataSetChanged()
            // The listener gets the key "selectItem" with the newly chosen day.
            reqListener.reqResult("selectItem", selectItem)
        }

        // White with grey text is reset on each bind so reused cells drop an old highlight; the
        // selection is then matched by date string.
        viewBinding.itemView.background =
            DrawableCreator.Builder().setSolidColor(Color.parseColor("#ffffff")).build()

        viewBinding.dateItemView.setTextColor(Color.parseColor("#555555"))
        viewBinding.weekItemView.setTextColor(Color.parseColor("#555555"))

        if (MCommonStringUtils.equals(item.date, selectItem?.date)) {
            viewBinding.itemView.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#3785F1")).build()

            viewBinding.dateItemView.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.weekItemView.setTextColor(Color.parseColor("#ffffff"))
        }

        viewBinding.itemDate = item
        // Applies the itemDate binding at once so the cell is filled before it is drawn.
        viewBinding.executePendingBindings()
    }

    class DateBean(var week: String, var date: String) {

        /**
         * A fixed label replaces the week name when date equals today formatted as yyyy-MM-dd.
         */
        val showWeekLabel: String
            get() {
                if (MCommonStringUtils.equals(
                        date,
                        MCommonDateUtils.getFormatDate(Date(), "yyyy-MM-dd")
                    )
                ) {
                    return "今天"
                }
                return week
            }

        val showDateLabel: String
            get() {
                // Midnight is appended to form a full timestamp; results below 10 are zero-padded,
                // so 7 gives "07" and 15 gives "15".
                val dayTime = MCommonDateUtils.getDayTime(date + " 00:00:00", "day")
                return if (dayTime < 10) "0$dayTime" else "$dayTime"
            }
    }
}
