/*
 * Finishes the activity hosting the observer's fragment when the dialog is dismissed; if the
 * fragment has no activity, nothing happens.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.DialogInterface

/**
 * 退出dailog监听
 * @param listener 所属的提交数据观察者
 */
internal class CompleteDialogDismissListener( private val listener: SubmitDataObserver) : DialogInterface.OnDismissListener{
    override fun onDismiss(di: DialogInterface?) {
        listener.fragment.activity?.finish()
    }
}
