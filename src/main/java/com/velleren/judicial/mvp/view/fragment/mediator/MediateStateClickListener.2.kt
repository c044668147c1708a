package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View

import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentPeopleMediateRecordBinding

/**
 * 点击选择调解状态下拉框
 * */
internal class MediateStateClickListener(
    private val binding: FragmentPeopleMediateRecordBinding,
    private val fragment: PeopleMediateRecordFragment
) : View.OnClickListener {

    /**
     * There is no emptiness check here, and mSpinnerPopWindow must already exist or the !! throws.
     */
    override fun onClick(v: View?) {
        // 0 tags the shared pop-up as showing mediate states.
        fragment.currentPopWindow = 0
        fragment.mSpinnerPopWindow!!.setWidth(binding.mediateState.width)
        fragment.mSpinnerPopWindow!!.setList(fragment.mediateStatusSpinnerBeanList)
        fragment.mSpinnerPopWindow!!.showAsDropDown(binding.mediateState)
        fragment.setTextImage(binding.mediateState, R.mipmap.up_icon)
    }
}
