/*
 * Opens the activity's shared dropdown popup under the dispute-type field, as wide as the field,
 * listing disputeTypeBeanList, then sets the field's icon to up_icon.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.View
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityMediateInputBinding

/**
 * 纠纷类型
 */
class MediateInputActivityDisputeTypeClick(
    val binding: ActivityMediateInputBinding,
    val activity: MediateInputActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Stores 3 in currentPopWindow; unlike the level, way and state handlers, this one skips
        // initSpinnerBeanList and shows disputeTypeBeanList as it stands.
        activity.currentPopWindow = 3
        activity.mSpinnerPopWindow!!.width = binding.disputeType.width
        activity.mSpinnerPopWindow!!.setList(activity.disputeTypeBeanList)
        activity.mSpinnerPopWindow!!.showAsDropDown(binding.disputeType)
        activity.setTextImage(binding.disputeType, R.mipmap.up_icon)
    }
}
