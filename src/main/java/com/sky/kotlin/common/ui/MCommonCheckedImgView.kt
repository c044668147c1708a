/*
 * Image view that switches between two drawable resources depending on a checked flag. Both
 * resources and the initial state come from XML attributes, and refreshView applies whichever one
 * matches the flag. A click flips the flag, reports it to the listener along with the indexTag
 * supplied at registration, and then redraws. setChecked changes the state from code without
 * notifying the listener.
 */
package com.sky.kotlin.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.sky.kotlin.common.R

/**
 * 可切换状态的 ImageView
 * 根据选中状态，切换不同的图标显示
 */
class MCommonCheckedImgView:AppCompatImageView,View.OnClickListener {
    /**
     * Both resource ids stay 0 when their attribute is missing from the layout.
     */
    private var normalResId:Int = 0//正常的资源id
    private var checkedResId:Int = 0//选中时的资源id
    private var isChecked = false//是否选中
    private var indexTag:Int = 0

    constructor(context:Context):this(context,null)

    constructor(context: Context, attributeSet: AttributeSet?):this(context, attributeSet, R.attr.imageButtonStyle)

    constructor(context: Context, attributeSet: AttributeSet?, style:Int):super(context, attributeSet, style){
        initView(context, attributeSet)
    }

    /**
     * 初始化视图
     */
    private fun initView(context:Context, attributeSet: AttributeSet?) {
        // The view is its own click listener, so a later external setOnClickListener call replaces
        // it and stops the toggling.
        setOnClickListener(this)
        initAttrs(context, attributeSet)
    }

    /**
     * 获取控件属性
     */
    private fun initAttrs(context:Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.module_common_CheckedView)
        if (typedArray.hasValue(R.styleable.module_common_CheckedView_module_common_checked_res_id)){
            checkedResId = typedArray.getResourceId(R.styleable.module_common_CheckedView_module_common_checked_res_id, android.R.color.transparent)
        }
        if (typedArray.hasValue(R.styleable.module_common_CheckedView_module_common_normal_res_id)){
            normalResId = typedArray.getResourceId(R.styleable.module_common_CheckedView_module_common_normal_res_id, android.R.color.transparent)
        }
        if (typedArray.hasValue(R.styleable.module_common_CheckedView_module_common_view_checked)){
            isChecked = typedArray.getBoolean(R.styleable.module_common_CheckedView_module_common_view_checked, false)
        }
        // Runs once all three attributes are read, so the first image shown matches the XML
        // checked state.
        refreshView()

        typedArray.recycle()
    }

    /**
     * 刷新视图
     */
    fun refreshView() {
        val resId = if (isChecked) checkedResId else normalResId
        setImageResource(resId)
    }

    /**
     * 是否选中
     */
    fun isChecked(): Boolean {
        return isChecked
    }

    /**
     * 设置选中状态
     */
    fun setChecked(checked:Boolean) {
        // Only redraws; the listener is not called for changes made from code.
        isChecked = checked
        refreshView()
    }

    override fun onClick(v: View?) {
        isChecked = !isChecked
        val checked = isChecked
        // The listener runs before refreshView, so inside the callback isChecked() already returns
        // the new value while the old image is still displayed.
        onCheckChangedListener?.run {
            onCheckChanged(indexTag,this@MCommonCheckedImgView, checked)
        }
        refreshView()
    }

    var onCheckChangedListener:OnCheckChangedListener? = null
        /**
         * The setter is private so that the listener can only be set through
         * setOnCheckChangedListener, which also stores its indexTag.
         */
        private set

    interface OnCheckChangedListener{
        fun onCheckChanged(mIndexTag:Int, view: View, isChecked:Boolean)
    }

    fun setOnCheckChangedListener(changedListener: OnCheckChangedListener, mIndexTag:Int) {
        onCheckChangedListener = changedListener
        indexTag = mIndexTag
    }
}
