/*
 * Takes a speech-recognition result and inserts it at the cursor of the EditText that has focus in
 * the activity; results that are not strings are ignored.
 */
package com.velleren.judicial.mvp.view.activity

import android.widget.EditText
import com.sky.kotlin.common.listener.ReqResultListener

class MediateInputActivitySpeechRecognitionListener(val activity: MediateInputActivity) :
    ReqResultListener {
    override fun reqResult(tag: String?, resultInfo: Any?) {
        if (resultInfo is String) {
            // Views are read and edited here, so the work is posted to the UI thread.
            activity.runOnUiThread {
                activity.apply {
                    val focusView = window.decorView.findFocus()
                    // If nothing has focus, or the focused view is not an EditText, the recognized
                    // text is dropped.
                    if (null != focusView && focusView is EditText) {
                        focusView.text.insert(focusView.selectionStart, resultInfo)
                    }
                }
            }
        }
    }
}
