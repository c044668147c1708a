/*
 * Shows the cached court list in the shared spinner popup below courtTv, or calls reqCourtList
 * when that list is still empty.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordBinding

/**
 * 选择法院
 */
internal class CourtClickListener(
    private val binding: FragmentIndustryMediateRecordBinding,
    private val fragment: IndustryMediateRecordFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.courtBeanList.isNotEmpty()) {
            fragment.currentPopWindow = 2
            // Width and list are reset on each open because the same popup also serves the
            // committee and mediate-state pickers.
            fragment.mSpinnerPopWindow!!.width = binding.courtTv.width
            fragment.mSpinnerPopWindow!!.setList(fragment.courtBeanList)
            fragment.mSpinnerPopWindow!!.showAsDropDown(binding.courtTv)
            fragment.setTextImage(binding.courtTv, R.mipmap.up_icon)
        } else {
            fragment.reqCourtList()
        }
    }
}
