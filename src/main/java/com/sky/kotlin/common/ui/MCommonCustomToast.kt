/*
 * Builds toasts that use a custom layout and sets their window animation style through reflection.
 * It reads the Toast's private mTN object, then that object's mParams window layout params. Both
 * makeTextAnim overloads inflate the same layout, set the text, install the layout as the toast's
 * view and return the toast without showing it. The second overload also sets the text color and
 * centers the toast. Reflection errors are caught and printed, so the toast is still returned,
 * only without the custom animation.
 */
package com.sky.kotlin.common.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.sky.kotlin.common.R

class MCommonCustomToast(context: Context) : Toast(context) {

    companion object {

        fun makeTextAnim(context: Context, text: CharSequence, duration: Int, styleId: Int): Toast {
            val layout = LayoutInflater.from(context).inflate(R.layout.module_common_toast_view_center, null)
            val tv = layout.findViewById<View>(R.id.module_common_toastText) as TextView
            tv.text = text

            // makeText supplies the base Toast, and its default view is then replaced by the
            // inflated layout.
            val toast = Toast.makeText(context, text, duration)
            toast.view = layout
            toast.duration = duration
            try{
                // The null and type checks skip the animation quietly when a field is null or of
                // another type. A missing field throws NoSuchFieldException, which the catch below
                // handles.
                val mTN = getField(toast, "mTN")
                if(mTN!=null){
                    val mParams = getField(mTN, "mParams")
                    if(mParams!=null && mParams is WindowManager.LayoutParams){
                        mParams.windowAnimations = styleId
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
            return toast
        }

        fun makeTextAnim(context: Context, text: CharSequence, duration: Int, styleId: Int, textColor: Int): Toast {
            val layout = LayoutInflater.from(context).inflate(R.layout.module_common_toast_view_center, null)
            val tv = layout.findViewById<View>(R.id.module_common_toastText) as TextView
            tv.setTextColor(textColor)
            tv.text = text
            val toast = Toast.makeText(context, text, duration)
            toast.view = layout
            toast.duration = duration
            toast.setGravity(Gravity.CENTER, 0, 0)
            try {
                // Here a null value or a value of another type throws instead of being skipped,
                // and it lands in the catch, with the same result as the first overload.
                val mTN = getField(toast, "mTN")!!
                val mParams = getField(mTN, "mParams") as WindowManager.LayoutParams
                mParams.windowAnimations = styleId
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return toast
        }

        /**
         * 获取对象私有变量的值
         */
        @Throws(NoSuchFieldException::class, IllegalAccessException::class)
        private fun getField(`object`: Any, fieldName: String): Any? {
            // getDeclaredField looks only at the runtime class itself and not its superclasses, so
            // the field must be declared directly on that class.
            val field = `object`.javaClass.getDeclaredField(fieldName)
            // Making the field accessible lets its private value be read.
            field.isAccessible = true
            return field.get(`object`)
        }
    }
}
