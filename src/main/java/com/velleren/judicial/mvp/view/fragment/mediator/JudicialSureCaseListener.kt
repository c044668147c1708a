/*
 * Shows the judicial confirmation layout when the isJudicialSure radio button is checked and hides
 * it when noJudicialSure is checked.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View
import android.widget.RadioGroup

import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentPeopleMediateRecordBinding

internal class JudicialSureCaseListener(
    private val binding: FragmentPeopleMediateRecordBinding
): RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any other checkedId, such as -1 after the group is cleared, matches no branch and leaves
        // the visibility unchanged.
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
