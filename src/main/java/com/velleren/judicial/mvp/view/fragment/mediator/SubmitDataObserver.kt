/*
 * Watches the submit result for one of two mediation record pages. It shows an error prompt on
 * failure, or a completion dialog on success. A private constructor holds both page references,
 * and each public constructor fills exactly one, so the fragment getter always resolves. The
 * success message depends on which page was given.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.velleren.judicial.dialog.CompleteDialog
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils

/**
 * 提交数据观察者, for the industry record page (first constructor) or the people record page
 * (second constructor).
 */
class SubmitDataObserver private constructor(
    private val industryFragment: IndustryMediateRecordFragment?,
    private val peopleFragment: PeopleMediateRecordFragment?,
) : Observer<LoadResultEntity<Any>> {

    constructor(fragment: IndustryMediateRecordFragment) : this(fragment, null)

    /**
     * @param fragment 所属的人民调解记录页面
     */
    constructor(fragment: PeopleMediateRecordFragment) : this(null, fragment)

    /**
     * Returns the industry page if set, otherwise the people page.
     */
    val fragment: Fragment
        get() = industryFragment ?: peopleFragment!!

    override fun onChanged(result: LoadResultEntity<Any>) {
        // States 3 and 4 show the same error prompt, and any other state is ignored.
        when (result.loadState) {
            3 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                fragment.requireActivity(),
                result.promptMsg
            )
            // On success the loading dialog is closed first. The dismiss listener gets this
            // observer so it can reach the owning page.
            2 -> {
                MCommonLoadDialogUtils.dismissLoadingDialog()
                val dialog = CompleteDialog.build()
                    .setContentStr(if (peopleFragment != null) "提交人民调解成功!" else "提交行业调解成功!")
                    .setDismissListener(CompleteDialogDismissListener(this))
                dialog.show(fragment.activity!!.supportFragmentManager, "CompleteDialog")
            }
            4 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                fragment.requireActivity(),
                result.promptMsg
            )
            else -> {
            }
        }
    }

}
