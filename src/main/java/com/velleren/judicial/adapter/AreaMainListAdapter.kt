/*
 * Binds each area entity into a list row, showing its institutional name on one of two background
 * images picked by row position.
 */
package com.velleren.judicial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.AreaListItemBinding
import com.velleren.judicial.entity.AreaEntity
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder

class AreaMainListAdapter(layoutResId: Int) :
    BaseQuickAdapter<AreaEntity, DataBindBaseViewHolder>(layoutResId) {
    override fun convert(holder: DataBindBaseViewHolder, item: AreaEntity) {

        val position = holder.layoutPosition

        val viewBinding =
            holder.dataBinding as AreaListItemBinding
        // The default image is set on every bind so a reused row that last showed the alternate
        // one is reset; positions 0 and 1 give -2 and -1 below, so they never match.
        viewBinding.itemBgLayout.setBackgroundResource(R.mipmap.notary_service_item_icon)
        // Every third item, starting at position 2, uses the alternate background
        if ((position - 2) % 3 == 0) {
            viewBinding.itemBgLayout.setBackgroundResource(R.mipmap.notary_service_item_m_icon)
        }

        viewBinding.areaItemTv.text = item.institutionalName
    }
}
