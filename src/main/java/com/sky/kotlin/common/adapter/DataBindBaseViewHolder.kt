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
     * 条目布局的binding
     */
    val dataBinding: ViewDataBinding? = DataBindingUtil.bind(view)
}
