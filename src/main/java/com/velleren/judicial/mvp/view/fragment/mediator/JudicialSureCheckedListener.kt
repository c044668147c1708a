/*
 * Shows judicialConfirmLayout when the isJudicialSure button is checked and hides it for
 * noJudicialSure.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View
import android.widget.RadioGroup
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordBinding

/**
 * 是否司法确认的选择监听
 */
internal class JudicialSureCheckedListener(
    private val binding: FragmentIndustryMediateRecordBinding,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any other id, such as -1 when the group is cleared, matches no branch and leaves the
        // layout's visibility as it was.
        when (checkedId) {
            R.id.isJudicialSure -> {
                binding.judicialConfirmLayout.visibility = View.VISIBLE
            }
            R.id.noJudicialSure -> {
                binding.judicialConfirmLayout.visibility = View.GONE
            }
        }
    }

}
