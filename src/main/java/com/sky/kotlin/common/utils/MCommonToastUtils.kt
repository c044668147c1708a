/*
 * Shows toasts through one shared instance field, so only one is on screen at a time. Every show
 * method cancels and drops the current toast, builds a new one with
 * MCommonCustomToast.makeTextAnim using the module's toast animation style, stores it and shows
 * it. The CharSequence and String overloads return early on empty text, while the Int overloads
 * look up a string resource instead. hideToast cancels without clearing the field.
 */
package com.sky.kotlin.common.utils

import android.content.Context
import android.widget.Toast
import com.sky.kotlin.common.R
import com.sky.kotlin.common.ui.MCommonCustomToast

/**
 * 单例自定义toast
 */
object MCommonToastUtils {
    private var instance: Toast? = null

    /**
     * 显示时间短的Toast
     */
    fun showShort(context: Context?, message: CharSequence) {
        // Only null or empty text is skipped; a whitespace-only message is still shown. A null
        // context passes this check and then throws at the !! below.
        if (MCommonStringUtils.isEmpty(message.toString()))
            return
        if (null != instance) {
            instance!!.cancel()
            instance = null
        }
        instance = MCommonCustomToast.makeTextAnim(context!!, message, Toast.LENGTH_SHORT, R.style.module_common_AnimationToast)
        instance!!.show()
    }

    /**
     * 显示时间短的Toast
     */
    fun showShort(context: Context, message: Int) {
        if (null != instance) {
            instance!!.cancel()
            instance = null
        }
        // An unknown resource id makes getString throw Resources.NotFoundException before any new
        // toast is created, after the previous toast has already been cancelled.
        instance = MCommonCustomToast.makeTextAnim(context, context.resources.getString(message), Toast.LENGTH_SHORT, R.style.module_common_AnimationToast)
        instance!!.show()
    }

    fun showPrompt(context: Context?, content: String?) {
        if (MCommonStringUtils.isEmpty(content))
            return
        if (null != instance) {
            instance!!.cancel()
            instance = null
        }
        // content!! cannot fail here because isEmpty has already rejected null.
        instance = MCommonCustomToast.makeTextAnim(context!!, content!!, Toast.LENGTH_SHORT, R.style.module_common_AnimationToast)
        instance!!.show()
    }


    fun showPrompt(context: Context?, content: String?, textColor: Int) {
        if (MCommonStringUtils.isEmpty(content))
            return
        if (null != instance) {
            instance!!.cancel()
            instance = null
        }
        // Same as the showPrompt above, but passes textColor through to the custom toast.
        instance = MCommonCustomToast.makeTextAnim(context!!, content!!, Toast.LENGTH_SHORT, R.style.module_common_AnimationToast, textColor)
        instance!!.show()
    }

    /**
     * 显示时间长的Toast
     */
    fun showLong(context: Context?, message: CharSequence) {
        if (MCommonStringUtils.isEmpty(message.toString()))
            return
        if (null != instance) {
            instance!!.cancel()
            instance = null
        }
        instance = MCommonCustomToast.makeTextAnim(context!!, message, Toast.LENGTH_LONG, R.style.module_common_AnimationToast)
        instance!!.show()
    }

    /**
     * 显示时间长的Toast
     */
    fun showLong(context: Context, message: Int) {
        if (null != instance) {
            instance!!.cancel()
            instance = null
        }
        instance = MCommonCustomToast.makeTextAnim(context, context.resources.getString(message), Toast.LENGTH_LONG, R.style.module_common_AnimationToast)
        instance!!.show()
    }

    /**
     * 显示自定义显示时间的Toast
     * @param duration 0 相当于 LENGTH_SHORT，1 相当于 LENGTH_LONG
     */
    fun show(context: Context?, message: CharSequence, duration: Int) {
        if (MCommonStringUtils.isEmpty(message.toString()))
            return
        if (null != instance) {
            instance!!.cancel()
            instance = null
        }
        // The duration is passed through unchanged; Toast.LENGTH_SHORT is 0 and Toast.LENGTH_LONG
        // is 1.
        instance = MCommonCustomToast.makeTextAnim(context!!, message, duration, R.style.module_common_AnimationToast)
        instance!!.show()
    }

    /**
     * 显示自定义显示时间的Toast
     * @param duration 0 相当于 LENGTH_SHORT，1 相当于 LENGTH_LONG
     */
    fun show(context: Context, message: Int, duration: Int) {
        if (null != instance) {
            instance!!.cancel()
            instance = null
        }
        instance = MCommonCustomToast.makeTextAnim(context, context.resources.getString(message), duration, R.style.module_common_AnimationToast)
        instance!!.show()
    }


    fun hideToast(){
        // The field keeps the cancelled toast, so the next show call cancels it again before
        // replacing it.
        instance?.cancel()
    }

}
