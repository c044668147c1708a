/*
 * Finishes a submit that needed the court file upload. On the UI thread it trims the fragment's
 * URL buffer, stores it as the court protocol parameter and submits the map.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import com.sky.kotlin.common.listener.ReqResultListener

/**
 * 提交结果监听
 * @param runnable 传递的数据
 */
class SubmitMediateResultListener(private  val runnable: SubmitMediateRunnable) : ReqResultListener {
    override fun reqResult(tag: String?, o: Any?) {
        // If the fragment has no activity by now, the submit is not run.
        runnable.listener.fragment.activity?.runOnUiThread {
            val fragment = runnable.listener.fragment
            if (fragment.uploadToObsFileUrl.isNotEmpty()) {
                // Drops the last character, so a buffer of length 12 becomes 11; an empty buffer
                // is skipped, which keeps the delete start from going negative.
                fragment.uploadToObsFileUrl.delete(fragment.uploadToObsFileUrl.length - 1, fragment.uploadToObsFileUrl.length)
            }
            runnable.listener.submitApplyParams["courtJudicialCheckProtocol"] = fragment.uploadToObsFileUrl.toString()
            fragment.submitData(runnable.listener.submitApplyParams)
        }
    }
}
