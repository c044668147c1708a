/*
 * Click handler for the mediate date-time field; like the apply date-time handler, it only passes
 * its own field to the activity's showTimeSelect.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.View
import com.velleren.judicial.databinding.ActivityMediateInputBinding

class MediateInputActivityMediateDateTimeClick(
    val binding: ActivityMediateInputBinding,
    val activity: MediateInputActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showTimeSelect(binding.mediateDateTime)
    }
}
