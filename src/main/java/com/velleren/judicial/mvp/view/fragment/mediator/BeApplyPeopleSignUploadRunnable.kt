/*
 * Uploads a signature from a mediation record page and hands the stored string to
 * refreshBeApplyPeopleSign of the page that built this object. The path comes from the Intent's
 * localSign extra and goes to uploadSignFileToObs while a loading dialog shows. The result arrives
 * through a ReqResultListener and is handled on the UI thread.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Intent
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.velleren.judicial.mvp.view.fragment.BaseMaterialFragment

/**
 * Same flow as the other signature uploads. Only the success target differs:
 * refreshBeApplyPeopleSign. Serves the industry record page (first constructor) and the people
 * record page (second constructor).
 */
internal class BeApplyPeopleSignUploadRunnable private constructor(
    private val industryFragment: IndustryMediateRecordFragment?,
    private val peopleFragment: PeopleMediateRecordFragment?,
    private val data: Intent?,
) : Runnable {

    constructor(fragment: IndustryMediateRecordFragment, data: Intent?) : this(fragment, null, data)

    constructor(fragment: PeopleMediateRecordFragment, data: Intent?) : this(null, fragment, data)

    /**
     * Resolves to whichever fragment was passed in; the private constructor is only reached
     * through the two public ones, each of which leaves exactly one fragment null.
     */
    private val fragment: BaseMaterialFragment
        get() = industryFragment ?: peopleFragment!!

    override fun run() {
        // When the Intent is null, run returns without showing the dialog or starting an upload.
        if (data != null) {
            MCommonLoadDialogUtils.showLoadingDialog(fragment.requireActivity(), "上传签名中...")
            fragment.uploadSignFileToObs(
                data.extras?.getString("localSign").toString(),
                object : ReqResultListener {
                    override fun reqResult(tag: String?, result: Any?) {
                        // The dialog and views are touched only on the UI thread. If the fragment
                        // has no activity when the callback arrives, activity?. skips the whole
                        // block, dismissal included.
                        fragment.activity?.runOnUiThread(object : Runnable {
                            override fun run() {
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                // Both conditions must hold: a "success" tag with a non-String or
                                // null result falls through to the failure prompt.
                                if (MCommonStringUtils.equals("success", tag)
                                    && result is String
                                ) {
                                    // peopleFragment is checked first. A null value means the
                                    // industry constructor was used, so the industry fragment is
                                    // non-null below.
                                    if (peopleFragment != null) {
                                        peopleFragment.refreshBeApplyPeopleSign(result)
                                    } else {
                                        industryFragment!!.refreshBeApplyPeopleSign(result)
                                    }
                                } else {
                                    MCommonToastUtils.showPrompt(fragment.activity, "上传签名失败!")
                                }
                            }
                        })
                    }
                })
        }
    }

}
