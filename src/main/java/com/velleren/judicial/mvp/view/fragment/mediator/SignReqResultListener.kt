/*
 * Reacts to results from the record list. An "itemClick" result carrying a SignBean opens a
 * confirmation dialog whose buttons hand off to the confirm and cancel listeners. Any other result
 * calls the fragment's showAddTvText.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import androidx.appcompat.app.AlertDialog
import com.velleren.judicial.adapter.SignBean
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * 签名结果监听
 */
class SignReqResultListener(val fragment :PeopleMediateRecordFragment) : ReqResultListener {
    /**
     * 监听回调
     * @param tag 回调标识
     * @param o  回调的数据
     */
    override fun reqResult(tag: String?, o: Any?) {
        // The is check also rules out null, so both the tag and the type must match for the dialog
        // to open.
        if(MCommonStringUtils.equals("itemClick",tag) && null != o && o is SignBean){
            val builder = AlertDialog.Builder(fragment.requireActivity())
            builder.setTitle("\u6e29\u99a8\u63d0\u793a")
            builder.setMessage("\u8bf7\u6838\u5bf9\u4fe1\u606f\u4e4b\u540e\u8fdb\u884c\u7b7e\u540d")
            // Passing this listener lets the confirm side reach the fragment, and the shared
            // cancel object only closes the dialog.
            builder.setNegativeButton("\u786e\u5b9a", SignConfirmClickListener(this, o)).setPositiveButton("\u53d6\u6d88", SignCancelClickListener)
            builder.create().show()
        }else{
            fragment.showAddTvText()
        }
    }


}
