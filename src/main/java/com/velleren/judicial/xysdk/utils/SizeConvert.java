/*
 * Converts dp to pixels by multiplying by the display density and adding 0.5 before truncating, so
 * 3dp at density 1.5 gives 4.5 + 0.5 = 5.
 */
package com.velleren.judicial.xysdk.utils;

import android.content.Context;

/**
 * 尺寸转换工具类：dp 转像素
 */
public class SizeConvert {

    private SizeConvert() {
    }

    /**
     * dp 转 px，四舍五入到整数像素
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
