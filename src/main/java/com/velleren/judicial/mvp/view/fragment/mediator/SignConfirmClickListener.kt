/*
 * Confirms the information-check dialog by storing the signer's phone on the fragment and then
 * opening the signature route for a result, with a request code chosen by the sign type so the
 * fragment can tell the two results apart.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.DialogInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.velleren.judicial.adapter.SignBean
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * 信息核对确认后跳转签名页面的按钮监听
 * @param listener 所属的签名结果监听
 * @param signBean 待签名的信息
 */
internal class SignConfirmClickListener(
    private val listener: SignReqResultListener,
    private val signBean : SignBean
): DialogInterface.OnClickListener{
    override fun onClick(di: DialogInterface, i: Int) {
        // Stored before navigating, so the phone is already on the fragment when the result comes
        // back.
        listener.fragment.currentSignPhone = signBean.signUserPhone.toString()
        // Only the type "proposerSignature" gets request code 10098; every other type takes the
        // else branch with 10099.
        if (MCommonStringUtils.equals("proposerSignature", signBean.signType)) {
            ARouter.getInstance()
                .build("/act/signature")
                .withInt("flag", 1)
                .navigation(listener.fragment.requireActivity(), 10098)
        } else {
            ARouter.getInstance()
                .build("/act/signature")
                .withInt("flag", 1)
                .navigation(listener.fragment.requireActivity(), 10099)
        }
    }
}
