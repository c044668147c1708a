/*
 * Fills the testify materials parameter from the trimmed URL buffer, then submits right away or
 * uploads the court file first.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

/**
 * 提交人民调解线程
 * @param listener 提交数据
 */
class SubmitMediateRunnable(val listener : SubmitMediateDataListener) : Runnable {
    override fun run() {
        val fragment = listener.fragment
          if (fragment.uploadToObsFileUrl.isNotEmpty()) {
              fragment.uploadToObsFileUrl.delete(fragment.uploadToObsFileUrl.length - 1, fragment.uploadToObsFileUrl.length)
          }
        listener.submitApplyParams["testifyMaterials"] = fragment.uploadToObsFileUrl.toString()
        // When the flag is set, SubmitMediateResultListener does the submit and the return skips
        // the direct one. The materials value is already copied as a string by then.
        if (listener.isNeedUploadCourtFile.element) {
               fragment.uploadFileToObs(SubmitMediateResultListener(this))
               return
          }
                 fragment.submitData(listener.submitApplyParams)
           }
    }
