package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Intent

import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

/**
 * Same upload flow as the mediator signature, but the returned string goes to
 * refreshBeApplyPeopleSign.
 */
internal class BeApplyPeopleSignUploadRunnable(
    private val fragment: PeopleMediateRecordFragment,
    private val data: Intent?
): Runnable {

    override fun run() {
        if (data != null) {
            MCommonLoadDialogUtils.showLoadingDialog(fragment.requireActivity(), "上传签名中...")
            fragment.uploadSignFileToObs(data.extras?.getString("localSign").toString(), object : ReqResultListener{
                override fun reqResult(tag: String?, result: Any?) {
                    fragment.activity?.runOnUiThread {
                        // The loading dialog is dismissed first, on both success and failure.
                        MCommonLoadDialogUtils.dismissLoadingDialog()

                        if (MCommonStringUtils.equals("success", tag) && result != null && result is String) {
                            fragment.refreshBeApplyPeopleSign(result)
                        }else {
                            MCommonToastUtils.showPrompt(fragment.activity, "上传签名失败!")
                        }
                    }
                }
            })
        }
    }
}
