/*
 * Lays out all items at full content height with nested scrolling turned off, so an enclosing
 * scrollable parent scrolls the list.
 */
package com.sky.kotlin.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 *  不自身滚动的RecyclerView，高度展开为全部条目，用于嵌套在可滚动布局中
 */
class MCommonNoScrollRV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Int.MAX_VALUE shr 2 still fits in MeasureSpec's size bits, and AT_MOST lets the height
        // grow to the full content.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, expandSpec)
    }
}
