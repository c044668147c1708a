/*
 * Converts dp to pixels by multiplying by screen density and rounding half up, so 10dp at density
 * 2.75 is 27.5, which gives 28.
 */
package com.sky.kotlin.common.utils

import android.content.Context

/**
 *    desc:   尺寸转换工具类
 */
object MCommonSizeUtils {

    /**
     * dp 转 px，四舍五入
     */
    fun dp2px(dpValue: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
