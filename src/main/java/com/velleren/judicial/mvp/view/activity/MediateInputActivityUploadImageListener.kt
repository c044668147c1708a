/*
 * Handles the result of uploading several files: on success it adds each uploaded object's URL,
 * followed by a comma, to the activity's uploadToObsFileUrl and then submits the params kept from
 * the submit click; on error it shows the message.
 */
package com.velleren.judicial.mvp.view.activity

import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.obs.services.model.PutObjectResult
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import java.net.URLDecoder

class MediateInputActivityUploadImageListener(
    val activity: MediateInputActivity,
    val submitApplyParams: MutableMap<String, Any>
) :
    UploadFileToOBSUtils.UploadMultipleFilesListener {
    override fun uploadError(errorMsg: String) {
        activity.runOnUiThread {
            MCommonLoadDialogUtils.showErrorPromptDialog(activity, errorMsg)
        }
    }

    override fun uploadSuccess(successFile: Map<Int, Any>) {
        val iterator = successFile.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val position = entry.key
            // Each value must be a PutObjectResult, or the cast throws.
            val value = entry.value as PutObjectResult
            var fileUrl: String
            try {
                fileUrl = URLDecoder.decode(value.objectUrl, "UTF-8") //转码
            } catch (e: Exception) {
                e.printStackTrace()
                // If decoding fails, the raw objectUrl is kept, so one bad URL does not stop the
                // submit.
                fileUrl = value.objectUrl
            }
            activity.uploadToObsFileUrl.append(fileUrl)
            // Every URL gets a trailing comma, so two files give "a,b,".
            activity.uploadToObsFileUrl.append(",")
        }
        //执行数据提交操作
        activity.runOnUiThread {
            // Runs on the UI thread, and only after every URL has been appended.
            activity.submitData(submitApplyParams)
        }
    }
}
