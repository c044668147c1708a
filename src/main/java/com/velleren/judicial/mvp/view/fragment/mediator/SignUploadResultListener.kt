package com.velleren.judicial.mvp.view.fragment.mediator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

/**
 * 签名上传结果监听 of the people record page: the uploaded URL becomes the mediator signature.
 * @param runnable 所属的上传签名线程
 */
internal class SignUploadResultListener(private val runnable: UploadSignRunnable) : ReqResultListener {
    override fun reqResult(tag: String?, result: Any?) {
        val fragment = runnable.peopleFragment!!
        // If the fragment is no longer attached, activity is null and this whole block is skipped.
        fragment.activity?.runOnUiThread {
            MCommonLoadDialogUtils.dismissLoadingDialog()

            // Only a "success" tag with a String result counts; that string becomes the mediator
            // signature and is loaded into the signature image.
            if (MCommonStringUtils.equals("success", tag) && result != null && result is String) {
                fragment.reconcileManSignature = result
                val binding = fragment.peopleMediateRecordBinding
                if (fragment.isAdded && binding != null) {
                    Glide.with(fragment.requireActivity())
                        .load(fragment.reconcileManSignature)
                        .apply(RequestOptions()
                            .placeholder(R.color.whitesmoke)
                            .error(R.color.whitesmoke))
                        .into(binding.mediatorSignIv)
                }
            } else if (fragment.isAdded) {
                MCommonToastUtils.showPrompt(fragment.activity, "上传签名失败!")
            }
        }
    }
}
