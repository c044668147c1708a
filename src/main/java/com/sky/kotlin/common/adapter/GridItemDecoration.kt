/*
 * Spaces, and optionally paints, the gaps between RecyclerView items. getItemOffsets splits each
 * row's horizontal space among the columns so that every item keeps the same width. onDraw fills
 * the decorated area around each child with the divider color. Layout managers that are not grids
 * are treated as a single column.
 */
package com.sky.kotlin.common.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *    desc:   列表/网格间距分割线
 *    @param verticalSpace   行与行之间的间距(px)
 *    @param horizontalSpace 列与列之间的间距(px)
 *    @param dividerColor    间距的填充颜色
 *    @param includeEdge     四周边缘是否也留出间距
 */
class GridItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int,
    dividerColor: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val spanCount = getSpanCount(parent)
        // The column comes from the adapter position, which assumes every item takes one span.
        val column = position % spanCount
        if (includeEdge) {
            // With edges, each column gives up a share so the outer edges also get full space. For
            // spanCount 3 and space 30, left/right offsets are 30/10, 20/20 and 10/30.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount
            outRect.right = (column + 1) * horizontalSpace / spanCount
            if (position < spanCount) {
                outRect.top = verticalSpace
            }
            outRect.bottom = verticalSpace
        } else {
            // Without edges, only inner gaps are spaced. For 3 columns and space 30, offsets are
            // 0/20, 10/10 and 20/0, and only rows after the first get a top gap.
            outRect.left = column * horizontalSpace / spanCount
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
            if (position >= spanCount) {
                outRect.top = verticalSpace
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A fully transparent color skips drawing, since the offsets alone already leave the gaps.
        if (Color.alpha(paint.color) == 0) {
            return
        }
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds) ?: return
            // 填充条目四周的间距区域
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), bounds.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }

    private fun getSpanCount(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager
        return if (layoutManager is GridLayoutManager) layoutManager.spanCount else 1
    }
}
