/*
 * Clears the selected people's court when clicked, resetting both stored choice and shown text.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.view.View

import com.velleren.judicial.databinding.FragmentPeopleMediateRecordBinding

internal class CourtClearClickListener(
    private val binding: FragmentPeopleMediateRecordBinding,
    private val fragment: PeopleMediateRecordFragment
): View.OnClickListener {

    override fun onClick(v: View?) {
        // Dropping currentCourt together with the text keeps the fragment's state consistent with
        // an empty courtTv.
        fragment.currentCourt = null
        binding.courtTv.text = ""
    }
}
