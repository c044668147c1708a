/*
 * Opens the activity's shared dropdown popup under the mediate-level field, filled with option set
 * 0 and sized to the field, then sets the field's icon to up_icon.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.View
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityMediateInputBinding

/**
 * 人民调解等级
 */
class MediateInputActivityMediateLevelClick(
    val binding: ActivityMediateInputBinding,
    val activity: MediateInputActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.initSpinnerBeanList(0)
        // The width is set on every click because one popup serves several fields of different
        // widths.
        activity.mSpinnerPopWindow!!.width = binding.mediateLevel.width
        activity.mSpinnerPopWindow!!.setList(activity.applySpinnerBeanList)
        activity.mSpinnerPopWindow!!.showAsDropDown(binding.mediateLevel)
        activity.setTextImage(binding.mediateLevel, R.mipmap.up_icon)
    }
}
