/*
 * A RelativeLayout that makes its height follow its width by a fixed ratio when both ratio values
 * are positive, and otherwise measures like a plain RelativeLayout. The ratios are read once from
 * XML attributes at construction. setWHScale can replace them later and asks for a new layout
 * pass. onMeasure reads them on every measure.
 */
package com.sky.kotlin.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.sky.kotlin.common.R

class MCommonCustomRLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.layout) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The value -1 means the ratio is unset. Any value of 0 or below, in either field, turns the
     * ratio off.
     */
    private var widthWeight: Float = -1f
    private var heightWeight: Float = -1f

    init {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.module_common_CustomRLayout)

        //宽(高)度的比例值，默认为-1，即不设置
        if (array.hasValue(R.styleable.module_common_CustomRLayout_module_common_widthWeight)) {
            widthWeight = array.getFloat(R.styleable.module_common_CustomRLayout_module_common_widthWeight, -1f)
        }
        if (array.hasValue(R.styleable.module_common_CustomRLayout_module_common_heightWeight)) {
            heightWeight = array.getFloat(R.styleable.module_common_CustomRLayout_module_common_heightWeight, -1f)
        }
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is measured first from the parent's spec alone, ignoring children, so that
        // measuredWidth can be read just below.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
        var heightMeasureSpec = heightMeasureSpec
        if (widthWeight > 0 && heightWeight > 0) {
            var widthSize: Int
            widthSize = measuredWidth
            // For example, a width of 1080 with weights 16 (width) and 9 (height) gives 9/16*1080
            // = 607.5, which is cut to 607.
            val height = (1.0f * heightWeight / widthWeight * widthSize).toInt()
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        // The width spec is passed on unchanged, and only the height is forced to EXACTLY.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setWHScale(widthScale: Float, heightScale: Float) {
        widthWeight = widthScale
        heightWeight = heightScale
        // Requesting layout makes the new ratio take effect on the next measure.
        requestLayout()
    }
}
