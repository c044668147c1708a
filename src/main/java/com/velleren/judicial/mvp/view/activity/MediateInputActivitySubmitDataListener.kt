/*
 * Observes the submit result and acts on loadState: 2 closes the loading dialog and shows a
 * completion dialog, 3 and 4 show promptMsg in an error prompt, and any other state does nothing.
 */
package com.velleren.judicial.mvp.view.activity

import android.content.DialogInterface
import androidx.lifecycle.Observer
import com.velleren.judicial.dialog.CompleteDialog
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils

class MediateInputActivitySubmitDataListener<T>(val activity: MediateInputActivity) :
    Observer<LoadResultEntity<Any>> {
    override fun onChanged(resultEntity: LoadResultEntity<Any>) {
        when (resultEntity.loadState) {
            2 -> { //申请成功
                MCommonLoadDialogUtils.dismissLoadingDialog()
                // Because the dismiss listener calls finish, the form closes only after the user
                // closes the success dialog.
                CompleteDialog.build()
                    .setContentStr("提交人民调解成功!")
                    .setDismissListener(DialogInterface.OnDismissListener { activity.finish() })
                    .show(activity.supportFragmentManager, "CompleteDialog")
            }
            3 -> {
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    activity,
                    resultEntity.promptMsg
                )
            }
            // Handled the same way as state 3.
            4 -> {
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    activity,
                    resultEntity.promptMsg
                )
            }
        }
    }
}
