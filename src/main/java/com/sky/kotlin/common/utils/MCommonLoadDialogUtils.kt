/*
 * Keeps at most one tip dialog on screen through the shared promptDialog field. Each show method
 * first cancels whatever dialog is held, builds a new one with the given icon and text, and stores
 * it. The error and success variants also start a timer that dismisses that dialog after delay
 * milliseconds, while the loading dialog stays until dismissLoadingDialog is called.
 */
package com.sky.kotlin.common.utils

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.util.Timer
import kotlin.concurrent.schedule

object MCommonLoadDialogUtils {
    private var promptDialog: QMUITipDialog? = null

    /**
     * 显示数据加载Dialog
     *
     * @param prompt 加载提示语，默认为加载中...
     */
    fun showLoadingDialog(context: Context, prompt: String? = "加载中...") {
        try {
            dismissLoadingDialog()
            promptDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(prompt)
                    .create()

            promptDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 显示失败dialog
     */
    fun showErrorPromptDialog(context: Context, prompt: String? = "操作失败！", delay: Long = 1500) {
        try {
            dismissLoadingDialog()
            promptDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(prompt)
                    .create()

            promptDialog?.show()

            // 延迟后隐藏对话框
            val dialog = promptDialog
            Timer().schedule(delay) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 显示成功dialog
     */
    fun showSuccessPromptDialog(context: Context, prompt: String? = "操作成功！", delay: Long = 1500) {
        try {
            dismissLoadingDialog()
            promptDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(prompt)
                    .create()

            promptDialog?.show()

            // 延迟后隐藏对话框
            val dialog = promptDialog
            Timer().schedule(delay) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 取消加载dialog
     */
    fun dismissLoadingDialog() {
        try {
            // Cancelling and then nulling lets every show method call this unconditionally; a
            // second call finds null and does nothing.
            if (promptDialog != null) {
                promptDialog?.cancel()
                promptDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
