/*
 * Switches between the judicial confirmation material layout and the signature layout depending on
 * whether the watched text is empty; after each change exactly one of the two is visible.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.velleren.judicial.databinding.FragmentPeopleMediateRecordBinding
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * 未选择法庭时显示司法确认材料，选择后显示签名区域
 * */
class CourtLayoutCaseWatcher(
    private val binding: FragmentPeopleMediateRecordBinding
): TextWatcher {

    /**
     * Only onTextChanged does work; the other callbacks exist because TextWatcher requires them.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The check runs on every change, including the text being set to "", so the layouts flip
        // as soon as the text is emptied or filled.
        if (MCommonStringUtils.isEmpty(s?.toString().toString())) {
            binding.judicialConfirmMaterialLayout.visibility = View.VISIBLE
            binding.signLayout.visibility = View.GONE
        }else {
            binding.signLayout.visibility = View.VISIBLE
            binding.judicialConfirmMaterialLayout.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
