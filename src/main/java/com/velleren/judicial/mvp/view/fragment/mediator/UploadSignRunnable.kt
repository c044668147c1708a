package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Intent
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils

internal class UploadSignRunnable(
    private val fragment: IndustryMediateRecordFragment,
    var data: Intent?
) : Runnable {
    override fun run() {
        // With no result data, nothing happens and no loading dialog is shown.
        if (data != null) {
            MCommonLoadDialogUtils.showLoadingDialog(
                fragment.requireActivity(),
                "上传签名中..."
            )
            // A missing "localSign" extra becomes the string "null" here, because toString() is
            // called on a nullable value.
            fragment.uploadSignFileToObs(
                data!!.extras?.getString("localSign").toString(),
                SignUploadListener(this)
            )
        }
    }
}
