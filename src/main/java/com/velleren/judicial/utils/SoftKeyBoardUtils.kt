/*
 * Keeps the activity's content view above the soft keyboard by resizing it. The constructor hooks
 * a global layout listener on the first child of the content frame. On each layout pass it
 * compares the visible window height with the root view height and sets the child's layout height
 * to match. That listener holds the instance, so assistActivity needs no reference kept, and it
 * must run after the content view is set.
 */
package com.velleren.judicial.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 解决键盘遮挡问题
 */
class SoftKeyBoardUtils private constructor(activity: Activity) {
    private var usableHeightPrevious: Int = 0
    private val mChildOfContent: View
    private val frameLayoutParams: FrameLayout.LayoutParams

    init {
        // The !! throws if the content frame is not found, so this needs a fully attached
        // activity.
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        mChildOfContent = content.getChildAt(0)
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams

    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = mChildOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // A gap over a quarter counts as a keyboard: root 2000, visible 1200 gives 800 > 500,
            // so height becomes 1200; visible 1900 gives 100, so height stays 2000.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                frameLayoutParams.height =
                    usableHeightSansKeyboard - heightDifference
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard
            }
            mChildOfContent.requestLayout()
            // Storing the measured height skips the resize on later passes until the visible area
            // changes again.
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }
    companion object {
        // 参数必须得是activity
        @JvmStatic
        fun assistActivity(activity: Activity) {
            SoftKeyBoardUtils(activity)
        }
    }

}
