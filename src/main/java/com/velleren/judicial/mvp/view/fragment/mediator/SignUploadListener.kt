package com.velleren.judicial.mvp.view.fragment.mediator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

/**
 * 签名上传结果监听 of the industry record page: the uploaded URL becomes the mediator signature.
 * @param runnable 所属的上传签名线程
 */
internal class SignUploadListener(private val runnable: UploadSignRunnable) : ReqResultListener {
    override fun reqResult(tag: String?, result: Any?) {
        val fragment = runnable.industryFragment!!
        // The callback may arrive off the main thread; nothing runs once the fragment is detached.
        fragment.activity?.runOnUiThread {
            MCommonLoadDialogUtils.dismissLoadingDialog()
            if (MCommonStringUtils.equals("success", tag) && result is String) {
                fragment.reconcileManSignature = result
                val binding = fragment.industryMediateRecordBinding
                if (fragment.isAdded && binding != null) {
                    Glide.with(fragment.requireActivity())
                        .load(fragment.reconcileManSignature)
                        .apply(RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke))
                        .into(binding.mediatorSignIv)
                }
            } else if (fragment.isAdded) {
                MCommonToastUtils.showPrompt(fragment.activity, "上传签名失败!")
            }
        }
    }
}
