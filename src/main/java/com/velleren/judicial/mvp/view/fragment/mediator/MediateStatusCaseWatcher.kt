/*
 * Shows the successful mediation layout only while the watched text is exactly the status "已达成调解",
 * and hides it for every other value.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.velleren.judicial.databinding.FragmentPeopleMediateRecordBinding
import com.sky.kotlin.common.utils.MCommonStringUtils

class MediateStatusCaseWatcher(
    private val binding: FragmentPeopleMediateRecordBinding
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The comparison is exact, so any other status string, trailing spaces or empty text all
        // hide the layout.
        if (MCommonStringUtils.equals("已达成调解", s?.toString().toString())) {
            binding.successMediateLayout.visibility = View.VISIBLE
        }else {
            binding.successMediateLayout.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
