/*
 * Submit button handler: checkParams returns the form params or null, and only non-null params
 * lead to a loading dialog and the image and file upload.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.View
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils

class MediateInputActivitySubmitClick(val activity: MediateInputActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val submitApplyParams = activity.checkParams()
        // A null result means the checks failed, so nothing is submitted.
        if (null != submitApplyParams) {
            try {
                MCommonLoadDialogUtils.showLoadingDialog(activity, "数据提交中...")
                activity.uploadImageAndFileToObs(submitApplyParams)
            } catch (e: Exception) {
                e.printStackTrace()
                activity.runOnUiThread {
                    MCommonLoadDialogUtils.showErrorPromptDialog(activity, e.message)
                }
            }
        }
    }
}
