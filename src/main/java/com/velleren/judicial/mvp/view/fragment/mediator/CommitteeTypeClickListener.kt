/*
 * Opens the shared spinner popup with the cached committee types under the committeeType view, or
 * asks the fragment to load them when none are cached yet.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordBinding

/**
 * 调解委员会所属点击
 */
internal class CommitteeTypeClickListener(
    private val binding: FragmentIndustryMediateRecordBinding,
    private val fragment: IndustryMediateRecordFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.committeeTypeBeanList.isNotEmpty()) {
            // Writes 1 into the shared currentPopWindow field; the mediate-state and court
            // listeners write 0 and 2 before using the same popup.
            fragment.currentPopWindow = 1
            fragment.mSpinnerPopWindow!!.width = binding.committeeType.width
            fragment.mSpinnerPopWindow!!.setList(fragment.committeeTypeBeanList)
            fragment.mSpinnerPopWindow!!.showAsDropDown(binding.committeeType)
            fragment.setTextImage(binding.committeeType, R.mipmap.up_icon)
        } else {
            fragment.reqIndustryMediateCommittee(true)
        }
    }
}
