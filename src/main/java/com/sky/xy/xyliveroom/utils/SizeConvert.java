/*
 * Converts dp and sp values to whole pixels using the context's display metrics.
 */
package com.sky.xy.xyliveroom.utils;

import android.content.Context;

/**
 * 尺寸转换工具类：dp、sp 转像素
 */
public class SizeConvert {

    private SizeConvert() {
    }

    /**
     * dp 转 px，四舍五入到整数像素
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values: 10dp at density 2.75 is 27.5, plus
        // 0.5 gives 28.0, so the result is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp 转 px，四舍五入到整数像素
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
