// Stand-in for Android-PickerView 3.x (not served): a dialog with up to three linked option wheels; submit
// reports the picked positions. Kotlin, so that Builder offers both build() and build<T>() to Kotlin callers.
package com.bigkoo.pickerview

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.bigkoo.pickerview.view.BasePickerView

class OptionsPickerView<T> private constructor(builder: Builder) : BasePickerView(builder.context, builder.style) {

    fun interface OnOptionsSelectListener {
        fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
    }

    private val listener = builder.listener
    private val wheels = Array(3) { addWheel(builder.cyclic[it], null) }
    private var items1: List<T>? = null
    private var items2: List<List<T>>? = null
    private var items3: List<List<List<T>>>? = null

    init {
        wheels[0].setOnValueChangedListener { _, _, _ -> fill(1) }
        wheels[1].setOnValueChangedListener { _, _, _ -> fill(2) }
    }

    /** The second and third lists follow the choice in the wheels before them; either may be null. */
    fun setPicker(options1Items: List<T>?, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        items1 = options1Items
        items2 = options2Items
        items3 = options3Items
        fill(0)
    }

    /** Loads wheel [from] and the wheels after it for the current choice. */
    private fun fill(from: Int) {
        for (i in from until 3) {
            val items = when (i) {
                0 -> items1
                1 -> items2?.getOrNull(wheels[0].value)
                else -> items3?.getOrNull(wheels[0].value)?.getOrNull(wheels[1].value)
            }
            val wheel = wheels[i]
            wheel.displayedValues = null
            if (items.isNullOrEmpty()) {
                wheel.maxValue = 0
                wheel.visibility = View.GONE
            } else {
                wheel.minValue = 0
                wheel.maxValue = items.size - 1
                wheel.displayedValues = items.map { it.toString() }.toTypedArray()
                wheel.value = 0
                wheel.visibility = View.VISIBLE
            }
        }
    }

    override fun onSubmit(submit: View) {
        listener.onOptionsSelect(wheels[0].value, wheels[1].value, wheels[2].value, submit)
    }

    class Builder(internal val context: Context, internal val listener: OnOptionsSelectListener) :
        BasePickerView.StyleBuilder<Builder>() {
        internal val cyclic = BooleanArray(3)

        fun setContentTextSize(sp: Int): Builder = apply { style.contentSize = sp }

        fun setCyclic(cyclic1: Boolean, cyclic2: Boolean, cyclic3: Boolean): Builder = apply {
            cyclic[0] = cyclic1
            cyclic[1] = cyclic2
            cyclic[2] = cyclic3
        }

        fun <T> build(): OptionsPickerView<T> = OptionsPickerView(this)

        /** For `build()` without a type argument in Kotlin, where T cannot be inferred. */
        @JvmName("buildAny")
        fun build(): OptionsPickerView<Any?> = OptionsPickerView(this)
    }
}
