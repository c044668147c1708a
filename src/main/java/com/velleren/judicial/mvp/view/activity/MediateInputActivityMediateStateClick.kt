/*
 * Opens the activity's shared dropdown popup under the mediate-state field, filled with option set
 * 2 and as wide as the field, then sets the field's icon to up_icon.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.View
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityMediateInputBinding

/**
 * 调解状态
 */
class MediateInputActivityMediateStateClick(
    val binding: ActivityMediateInputBinding,
    val activity: MediateInputActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.initSpinnerBeanList(2)
        // mSpinnerPopWindow must already exist when this runs; the !! throws if it is still null.
        activity.mSpinnerPopWindow!!.width = binding.mediateState.width
        activity.mSpinnerPopWindow!!.setList(activity.applySpinnerBeanList)
        activity.mSpinnerPopWindow!!.showAsDropDown(binding.mediateState)
        activity.setTextImage(binding.mediateState, R.mipmap.up_icon)
    }
}
