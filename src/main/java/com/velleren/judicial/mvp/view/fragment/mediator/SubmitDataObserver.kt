package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.DialogInterface
import androidx.lifecycle.Observer
import com.velleren.judicial.dialog.CompleteDialog
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils

class SubmitDataObserver<T>(private val fragment: IndustryMediateRecordFragment) : Observer<LoadResultEntity<Any>> {
    override fun onChanged(result: LoadResultEntity<Any>) {
        // States 3 and 4 both show the error prompt. State 2 is success. Any other state is
        // ignored.
        when (result.loadState) {
            3 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                fragment.requireActivity(),
                result.promptMsg
            )
            2 -> {
                // The loading dialog is closed before the completion dialog opens.
                MCommonLoadDialogUtils.dismissLoadingDialog()
                val dialog = CompleteDialog.build()
                    .setContentStr("提交行业调解成功!")
                    .setDismissListener(
                        DialogInterface.OnDismissListener {
                            // The activity may already be gone when the dialog is dismissed, so
                            // finish() only runs if it is still attached.
                            if (fragment.activity != null) {
                                fragment.activity!!.finish()
                            }
                        })
                dialog.show(fragment.activity!!.supportFragmentManager, "CompleteDialog")
            }
            4 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                fragment.requireActivity(),
                result.promptMsg
            )
            else -> {
            }
        }
    }

}
