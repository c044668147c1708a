/*
 * Uploads a signature picked on a mediation record page and passes the returned string to
 * refreshApplyPeopleSign of whichever page built this object. run reads the local path from the
 * Intent, shows a loading dialog and calls uploadSignFileToObs. The listener then switches to the
 * UI thread, closes the dialog, and either forwards the result or shows a failure prompt.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Intent
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.velleren.judicial.mvp.view.fragment.BaseMaterialFragment

/**
 * Same upload flow as SignUploadRunnable. The only difference is that the uploaded result goes to
 * refreshApplyPeopleSign instead of being stored here. Serves the industry record page (first
 * constructor) and the people record page (second constructor).
 */
internal class ApplyPeopleSignUploadRunnable private constructor(
    private val industryFragment: IndustryMediateRecordFragment?,
    private val peopleFragment: PeopleMediateRecordFragment?,
    private val data: Intent?,
) : Runnable {

    constructor(fragment: IndustryMediateRecordFragment, data: Intent?) : this(fragment, null, data)

    constructor(fragment: PeopleMediateRecordFragment, data: Intent?) : this(null, fragment, data)

    /**
     * Each public constructor passes one fragment and null for the other, so exactly one is set
     * and this !! holds for objects built through them.
     */
    private val fragment: BaseMaterialFragment
        get() = industryFragment ?: peopleFragment!!

    override fun run() {
        if (data != null) {
            MCommonLoadDialogUtils.showLoadingDialog(fragment.requireActivity(), "上传签名中...")
            // A missing extras bundle or localSign key gives null, which toString turns into the
            // text "null"; that text is then passed as the path.
            fragment.uploadSignFileToObs(
                data.extras?.getString("localSign").toString(),
                object : ReqResultListener {
                    override fun reqResult(tag: String?, result: Any?) {
                        fragment.activity?.runOnUiThread(object : Runnable {
                            override fun run() {
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                // Success needs both the tag "success" and a String result. The
                                // is-check smart-casts result for the calls below, so a success
                                // tag with a null result still shows the failure prompt.
                                if (MCommonStringUtils.equals("success", tag) && result is String) {
                                    if (peopleFragment != null) {
                                        peopleFragment.refreshApplyPeopleSign(result)
                                    } else {
                                        industryFragment!!.refreshApplyPeopleSign(result)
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
