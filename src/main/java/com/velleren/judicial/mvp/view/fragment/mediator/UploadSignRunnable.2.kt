package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Intent

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

internal class UploadSignRunnable(
    private val fragment: PeopleMediateRecordFragment,
    private val data: Intent?
): Runnable {

    override fun run() {
        // A null result intent means nothing is uploaded and no loading dialog is shown.
        if (data != null) {
            MCommonLoadDialogUtils.showLoadingDialog(fragment.requireActivity(), "上传签名中...")
            // Uploads the file path from the "localSign" extra; the callback may arrive off the
            // main thread.
            fragment.uploadSignFileToObs(data.extras?.getString("localSign").toString(), object : ReqResultListener{
                override fun reqResult(tag: String?, result: Any?) {
                    // If the fragment is no longer attached, activity is null and this whole block
                    // is skipped.
                    fragment.activity?.runOnUiThread {
                        MCommonLoadDialogUtils.dismissLoadingDialog()

                        // Only a "success" tag with a String result counts; that string becomes
                        // the mediator signature and is loaded into the signature image.
                        if (MCommonStringUtils.equals("success", tag) && result != null && result is String) {
                            fragment.reconcileManSignature = result
                            Glide.with(fragment.requireActivity())
                                .load(fragment.reconcileManSignature)
                                .apply(RequestOptions()
                                    .placeholder(R.color.whitesmoke)
                                    .error(R.color.whitesmoke))
                                .into(fragment.peopleMediateRecordBinding?.mediatorSignIv!!)
                        }else {
                            MCommonToastUtils.showPrompt(fragment.activity, "上传签名失败!")
                        }
                    }
                }
            })
        }
    }
}
