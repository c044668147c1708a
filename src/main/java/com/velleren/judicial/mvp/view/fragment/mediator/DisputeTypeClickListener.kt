/*
 * Shows the dispute-type list in the fragment's shared spinner popup under the disputeType field,
 * or requests the list first when it is still empty.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View

import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentPeopleMediateRecordBinding

/**
 * 点击选择纠纷类型下拉框
 * */
internal class DisputeTypeClickListener(
    private val binding: FragmentPeopleMediateRecordBinding,
    private val fragment: PeopleMediateRecordFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.disputeTypeBeanList.isNotEmpty()) {
            // Value 1 tags the popup as holding dispute types, distinguishing it from the court
            // list's 2.
            fragment.currentPopWindow = 1
            fragment.mSpinnerPopWindow!!.setWidth(binding.disputeType.width)
            fragment.mSpinnerPopWindow!!.setList(fragment.disputeTypeBeanList)
            fragment.mSpinnerPopWindow!!.showAsDropDown(binding.disputeType)
            // The field's icon is switched to the up arrow while the popup is open.
            fragment.setTextImage(binding.disputeType, R.mipmap.up_icon)
        }else {
            // The flag is set before the request is made, unlike the court path, which sets no
            // flag.
            fragment.isShowDisputeTypeSpinner = true
            fragment.reqDisputeTypeList()
        }
    }
}
