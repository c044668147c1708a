/*
 * Opens the activity's shared dropdown popup under the agreement-way field, filled with option set
 * 1 and as wide as the field, then sets the field's icon to up_icon.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.View
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityMediateInputBinding

/**
 * 协议方式
 */
class MediateInputActivityAgreementWayClick(
    val binding: ActivityMediateInputBinding,
    val activity: MediateInputActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Runs before setList so the popup gets applySpinnerBeanList prepared for this field; the
        // level and state handlers pass 0 and 2.
        activity.initSpinnerBeanList(1)
        activity.mSpinnerPopWindow!!.width = binding.agreementWay.width
        activity.mSpinnerPopWindow!!.setList(activity.applySpinnerBeanList)
        activity.mSpinnerPopWindow!!.showAsDropDown(binding.agreementWay)
        activity.setTextImage(binding.agreementWay, R.mipmap.up_icon)
    }
}
