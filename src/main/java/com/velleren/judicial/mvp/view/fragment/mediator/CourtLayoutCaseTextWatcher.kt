/*
 * Switches between two layouts on the industry record page as the watched text changes. Only
 * onTextChanged acts; the other two callbacks are empty.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordBinding
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * 内容为空时显示司法确认材料布局并隐藏签名布局，否则显示签名布局并隐藏司法确认材料布局
 */
class CourtLayoutCaseTextWatcher(private val binding: FragmentIndustryMediateRecordBinding) :
        TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Both visibilities are set on every change, so exactly one layout shows. Typing the first
        // character shows signLayout, and deleting back to empty restores the material layout.
        if (MCommonStringUtils.isEmpty(s.toString())) {
            binding.judicialConfirmMaterialLayout.visibility = View.VISIBLE
            binding.signLayout.visibility = View.GONE
        } else {
            binding.signLayout.visibility = View.VISIBLE
            binding.judicialConfirmMaterialLayout.visibility = View.GONE
        }
    }
}
