/*
 * Toggles successMediateLayout on the industry record page from the watched text. Only
 * onTextChanged does any work.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordBinding
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * 调解状态变化监听，当为已达成调解时，才显示调解成功相关字段
 */
class MediateStatusTextWatcher(private val binding: FragmentIndustryMediateRecordBinding) :
    TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The whole text is compared on every change, so the layout hides again as soon as the
        // text becomes any other value.
        if (MCommonStringUtils.equals("已达成调解", s.toString())) {
            binding.successMediateLayout.visibility = View.VISIBLE
        } else {
            binding.successMediateLayout.visibility = View.GONE
        }
    }
}
