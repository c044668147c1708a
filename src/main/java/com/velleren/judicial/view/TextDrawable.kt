package com.velleren.judicial.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Label with a compound drawable (e.g. a marker before a section title) drawn at the height of
 * its text line, whatever the drawable's own size.
 */
class TextDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        fitDrawables()
    }

    private fun fitDrawables() {
        val size = lineHeight
        if (size <= 0) {
            return
        }
        val drawables = compoundDrawablesRelative
        drawables.forEach { drawable ->
            drawable?.let {
                val width = if (it.intrinsicHeight > 0) it.intrinsicWidth * size / it.intrinsicHeight else size
                it.setBounds(0, 0, width, size)
            }
        }
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}
