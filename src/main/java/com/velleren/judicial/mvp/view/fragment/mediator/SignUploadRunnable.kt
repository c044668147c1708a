/*
 * Uploads a signature for the industry record page and shows it once stored. run takes the local
 * path from the Intent's localSign extra, shows a loading dialog and calls uploadSignFileToObs.
 * The listener moves to the UI thread and closes the dialog. On success it saves the result in
 * reconcileManSignature and loads it into mediatorSignIv; otherwise it shows a failure prompt.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Intent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

internal class SignUploadRunnable(
    private val fragment: IndustryMediateRecordFragment,
    private val data: Intent?,
) : Runnable {
    override fun run() {
        // With a null Intent nothing happens, not even the loading dialog.
        if (data != null) {
            MCommonLoadDialogUtils.showLoadingDialog(fragment.requireActivity(), "上传签名中...")
            fragment.uploadSignFileToObs(
                data.extras?.getString("localSign").toString(),
                object : ReqResultListener {
                    override fun reqResult(tag: String?, result: Any?) {
                        fragment.activity?.runOnUiThread(object : Runnable {
                            override fun run() {
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                if (MCommonStringUtils.equals("success", tag) && result is String) {
                                    // The result is stored on the fragment first, and Glide then
                                    // reads it back from that field, so the image and the stored
                                    // value match.
                                    fragment.reconcileManSignature = result
                                    // Whitesmoke serves as both the placeholder and the error
                                    // image. The binding must still be non-null when this callback
                                    // runs.
                                    Glide.with(fragment.requireActivity())
                                        .load(fragment.reconcileManSignature)
                                        .apply(
                                            RequestOptions().placeholder(R.color.whitesmoke)
                                                .error(R.color.whitesmoke)
                                        )
                                        .into(fragment.industryMediateRecordBinding!!.mediatorSignIv)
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
