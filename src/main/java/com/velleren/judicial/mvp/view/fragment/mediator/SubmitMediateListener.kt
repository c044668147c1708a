/*
 * Runs after the testimony files finish uploading and builds the submit request for the industry
 * record page. It trims the shared URL buffer and stores it as testifyMaterials. If a court file
 * is needed, it uploads that file next and stores the buffer as courtJudicialCheckProtocol before
 * submitting. All steps run on the UI thread.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import com.sky.kotlin.common.listener.ReqResultListener
import kotlin.jvm.internal.Ref

class SubmitMediateListener(
    private val isNeedUploadCourtFile: Ref.BooleanRef,
    private val fragment: IndustryMediateRecordFragment,
    private val submitApplyParams: MutableMap<String, Any?>
) : ReqResultListener {
    override fun reqResult(tag: String?, o: Any?) {
        // The callback may arrive on another thread, and the fragment's buffer and views are
        // touched here.
        fragment.requireActivity().runOnUiThread {
            // Drop the last character of the collected URL list
            if (fragment.uploadToObsFileUrl.isNotEmpty()) {
                // Drops one trailing character. For example, a buffer of length 5 becomes
                // delete(4, 5), which leaves the first four characters.
                fragment.uploadToObsFileUrl.delete(
                    fragment.uploadToObsFileUrl.length - 1,
                    fragment.uploadToObsFileUrl.length
                )
            }
            val materials: String = fragment.uploadToObsFileUrl.toString()
            submitApplyParams["testifyMaterials"] = materials
            // The flag is read from the shared Ref when the callback fires, not when the listener
            // is built.
            if (isNeedUploadCourtFile.element!!) {
                fragment.uploadFileToObs(object : ReqResultListener {
                    override fun reqResult(tag: String?, o: Any?) {
                        // If the fragment is no longer attached, activity is null and nothing is
                        // submitted.
                        fragment.activity?.runOnUiThread {
                            if (fragment.uploadToObsFileUrl.length > 0) {
                                fragment.uploadToObsFileUrl.delete(
                                    fragment.uploadToObsFileUrl.length - 1,
                                    fragment.uploadToObsFileUrl.length
                                )
                            }
                            val materials: String =
                                fragment.uploadToObsFileUrl.toString()
                            // This runs after testifyMaterials is set, so the same map sent below
                            // carries both entries.
                            submitApplyParams["courtJudicialCheckProtocol"] = materials
                            fragment.submitData(submitApplyParams)
                        }
                    }
                })
            } else {
                fragment.submitData(submitApplyParams)
            }
        }
    }
}
