/*
 * Clears the chosen court on the industry record page by dropping the fragment's currentCourt and
 * emptying courtTv, so the stored value and the label match.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordBinding

/**
 * 清除法院选项
 */
internal class ClearCourtClickListener(
    private val binding: FragmentIndustryMediateRecordBinding,
    private val fragment: IndustryMediateRecordFragment
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.currentCourt = null
        binding.courtTv.text = ""
    }
}
