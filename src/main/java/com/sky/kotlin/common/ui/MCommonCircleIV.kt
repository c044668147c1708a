/*
 * Clips the image to the largest circle that fits inside the padded content area before drawing.
 */
package com.sky.kotlin.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 *  圆形显示图片的ImageView
 */
class MCommonCircleIV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        // Uses the shorter padded side, so a 200x100 view with no padding gets radius 50 centred
        // at (100, 50).
        val radius = Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        clipPath.addCircle(
            paddingLeft + (width - paddingLeft - paddingRight) / 2f,
            paddingTop + (height - paddingTop - paddingBottom) / 2f,
            radius,
            Path.Direction.CW
        )
        // save and restore keep the clip from affecting anything drawn after super.onDraw.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
