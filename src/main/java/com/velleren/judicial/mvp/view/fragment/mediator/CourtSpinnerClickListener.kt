/*
 * Opens the fragment's shared spinner popup with the cached court list below courtTv, or requests
 * the list when nothing is cached yet.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View

import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentPeopleMediateRecordBinding

/**
 * 点击人民法庭下拉框
 * */
internal class CourtSpinnerClickListener(
    private val binding: FragmentPeopleMediateRecordBinding,
    private val fragment: PeopleMediateRecordFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.courtBeanList.isNotEmpty()) {
            // Value 2 marks the shared popup as showing courts; the dispute-type listener uses 1.
            fragment.currentPopWindow = 2
            // The popup width matches courtTv; mSpinnerPopWindow must already exist, or !! throws.
            fragment.mSpinnerPopWindow!!.setWidth(binding.courtTv.width)
            fragment.mSpinnerPopWindow!!.setList(fragment.courtBeanList)
            fragment.mSpinnerPopWindow!!.showAsDropDown(binding.courtTv)
            fragment.setTextImage(binding.courtTv, R.mipmap.up_icon)
        }else {
            // With an empty list, only the request is made and no popup is shown on this click.
            fragment.reqCourtList()
        }
    }
}
