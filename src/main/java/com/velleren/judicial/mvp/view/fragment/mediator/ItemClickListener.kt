/*
 * Asks the user to confirm before signing after a sign item in the industry mediation record list
 * is clicked. When they confirm, it stores the signer's phone on the fragment and opens the
 * signature page for a result. Any other tag or payload makes the fragment show its add text
 * instead.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.velleren.judicial.adapter.SignBean
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonStringUtils

class ItemClickListener(private val fragment: IndustryMediateRecordFragment) :
    ReqResultListener {
    override fun reqResult(tag: String?, o: Any?) {
        // Both checks must hold: the tag and a SignBean payload.
        if (MCommonStringUtils.equals("itemClick", tag) && o is SignBean) {
            val builder = AlertDialog.Builder(fragment.requireActivity())
            builder.setTitle("温馨提示")
            builder.setMessage("请核对信息之后进行签名")
            // The negative button, labelled 确定, carries the confirm action.
            builder.setNegativeButton("确定") { _: DialogInterface?, _: Int ->
                fragment.currentSignPhone = o.signUserPhone.toString()
                // The request code is the only difference between the two branches: 10098 for
                // proposerSignature and 10099 for every other sign type, including a null type.
                if (MCommonStringUtils.equals(
                        "proposerSignature",
                        o.signType
                    )
                ) {
                    ARouter.getInstance().build("/act/signature")
                        .withInt("flag", 1)
                        .navigation(
                            fragment.requireActivity(),
                            10098
                        )
                } else {
                    ARouter.getInstance().build("/act/signature")
                        .withInt("flag", 1)
                        .navigation(
                            fragment.requireActivity(),
                            10099
                        )
                }
            }
                .setPositiveButton("取消") { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
            builder.create().show()
        } else {
            // This also runs for an itemClick tag whose payload is not a SignBean.
            fragment.showAddTvText()
        }
    }
}
