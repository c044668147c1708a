package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Intent
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

/**
 * Same upload flow as SignUploadRunnable. The only difference is that the uploaded result goes to
 * refreshApplyPeopleSign instead of being stored here.
 */
internal class ApplyPeopleSignUploadRunnable(
    private val fragment: IndustryMediateRecordFragment,
    private val data: Intent?,
) : Runnable {

    override fun run() {
        if (data != null) {
            MCommonLoadDialogUtils.showLoadingDialog(fragment.requireActivity(), "上传签名中...")
            fragment.uploadSignFileToObs(
                data.extras?.getString("localSign").toString(),
                object : ReqResultListener {
                    override fun reqResult(tag: String?, result: Any?) {
                        // Results are applied on the UI thread. If the fragment has no activity,
                        // the result is dropped.
                        fragment.activity?.runOnUiThread(object : Runnable {
                            override fun run() {
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                if (MCommonStringUtils.equals("success", tag) && result is String) {
                                    fragment.refreshApplyPeopleSign(result)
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
