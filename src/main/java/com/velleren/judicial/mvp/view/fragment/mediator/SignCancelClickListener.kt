/*
 * Dismisses the clicked dialog and does nothing else; the one shared instance serves every dialog.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.DialogInterface

/**
 * 信息核对取消数据监听
 */
internal object  SignCancelClickListener : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
