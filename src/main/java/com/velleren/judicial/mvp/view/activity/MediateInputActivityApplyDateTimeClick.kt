/*
 * Click handler for the apply date-time field; it only passes that field to the activity's
 * showTimeSelect.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.View
import com.velleren.judicial.databinding.ActivityMediateInputBinding

class MediateInputActivityApplyDateTimeClick(
    val binding: ActivityMediateInputBinding,
    val activity: MediateInputActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //选择日期和时间
        activity.showTimeSelect(binding.applyDateTime)
    }
}
