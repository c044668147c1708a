/*
 * Opens the shared spinner popup with the mediate status list under the mediateState view, on
 * either record page. The private constructor keeps one binding-and-fragment pair set and the
 * other null. Both paths write 0 into currentPopWindow, size the popup to the anchor, fill it,
 * show it and switch to the up icon.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordBinding
import com.velleren.judicial.databinding.FragmentPeopleMediateRecordBinding

/**
 * 调解状态的点击监听
 * One listener for both record pages: the industry page (first constructor) and the people page
 * (second constructor, 点击选择调解状态下拉框).
 */
internal class MediateStateClickListener private constructor(
    private val industryBinding: FragmentIndustryMediateRecordBinding?,
    private val industryFragment: IndustryMediateRecordFragment?,
    private val peopleBinding: FragmentPeopleMediateRecordBinding?,
    private val peopleFragment: PeopleMediateRecordFragment?,
) :
    View.OnClickListener {

    constructor(binding: FragmentIndustryMediateRecordBinding, fragment: IndustryMediateRecordFragment) :
            this(binding, fragment, null, null)

    constructor(binding: FragmentPeopleMediateRecordBinding, fragment: PeopleMediateRecordFragment) :
            this(null, null, binding, fragment)

    /**
     * peopleFragment is non-null only for the second constructor, which also sets peopleBinding,
     * so the !! holds.
     */
    override fun onClick(v: View?) {
        if (peopleFragment != null) {
            onPeopleClick(peopleBinding!!, peopleFragment)
            return
        }
        // Reaching here means the first constructor was used, so both industry fields are
        // non-null.
        val binding = industryBinding!!
        val fragment = industryFragment!!
        fragment.currentPopWindow = 0
        fragment.mSpinnerPopWindow!!.width = binding.mediateState.width
        // Unlike the court and committee pickers, there is no empty-list fallback, so the status
        // list is shown as it is.
        fragment.mSpinnerPopWindow!!.setList(fragment.mediateStatusSpinnerBeanList)
        fragment.mSpinnerPopWindow!!.showAsDropDown(binding.mediateState)
        fragment.setTextImage(binding.mediateState, R.mipmap.up_icon)
    }

    private fun onPeopleClick(binding: FragmentPeopleMediateRecordBinding, fragment: PeopleMediateRecordFragment) {
        fragment.currentPopWindow = 0
        fragment.mSpinnerPopWindow!!.setWidth(binding.mediateState.width)
        fragment.mSpinnerPopWindow!!.setList(fragment.mediateStatusSpinnerBeanList)
        fragment.mSpinnerPopWindow!!.showAsDropDown(binding.mediateState)
        fragment.setTextImage(binding.mediateState, R.mipmap.up_icon)
    }
}
