/*
 * Hides or shows the soft keyboard through the input method service. Hiding works on a window
 * token, and showing first makes the view focusable and gives it focus.
 */
package com.sky.kotlin.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 *    desc:   软键盘工具类
 */
object MCommonSoftKeyBoardUtils {

    /**
     * 隐藏当前界面焦点控件的软键盘
     */
    fun hideSoftInput(activity: Activity) {
        // Falls back to the decor view when nothing has focus, so the activity's window token is
        // still used.
        val view = activity.currentFocus ?: activity.window.decorView
        hideSoftInput(view)
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 控件获取焦点并弹出软键盘
     */
    fun showSoftInput(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
