package com.sky.kotlin.common.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *    desc:   支持DataBinding的ViewHolder，条目布局须为DataBinding布局
 */
class DataBindBaseViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * 条目布局的binding; null for the adapter's own header, footer and empty wrappers (no binding layout)
     */
    val dataBinding: ViewDataBinding? =
        DataBindingUtil.getBinding(view) ?: if (view.tag is String) DataBindingUtil.bind(view) else null
}
