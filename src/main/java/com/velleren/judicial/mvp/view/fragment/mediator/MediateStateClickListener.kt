package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordBinding

/**
 * 调解状态的点击监听
 */
internal class MediateStateClickListener(
    private val binding: FragmentIndustryMediateRecordBinding,
    private val fragment: IndustryMediateRecordFragment,
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The status list is shown as it is, with no empty check or fetch, unlike the court and
        // committee fields. 0 marks the popup as listing statuses.
        fragment.currentPopWindow = 0
        fragment.mSpinnerPopWindow!!.width = binding.mediateState.width
        fragment.mSpinnerPopWindow!!.setList(fragment.mediateStatusSpinnerBeanList)
        fragment.mSpinnerPopWindow!!.showAsDropDown(binding.mediateState)
        fragment.setTextImage(binding.mediateState, R.mipmap.up_icon)
    }
}
