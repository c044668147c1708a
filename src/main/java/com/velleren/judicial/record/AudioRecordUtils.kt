/*
 * Wraps the shared AudioRecorder singleton in three calls: start recording into a named file, then
 * either cancel or stop. Cancel and stop each release the recorder and pass the file name to a
 * listener with the state "success".
 */
package com.velleren.judicial.record

import com.sky.kotlin.common.listener.ReqResultListener

object AudioRecordUtils {
    fun startRecord(audioFileName: String) {
        try {
            val audioRecorder: AudioRecorder = AudioRecorder.getInstance()
            // The recorder is given its file name before recording starts; an exception in either
            // step is only printed, and no caller is told.
            audioRecorder.createDefaultAudio(audioFileName)
            audioRecorder.startRecord(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancelRecord(reqResultListener: ReqResultListener) {
        try {
            val audioRecorder: AudioRecorder = AudioRecorder.getInstance()
            // The name is read before cancel and release run.
            val auidoFileName = audioRecorder.getFileName()
            audioRecorder.canel()
            audioRecorder.release()
            reqResultListener.reqResult("success",auidoFileName.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopRecord(reqResultListener: ReqResultListener) {
        try {
            val audioRecorder: AudioRecorder = AudioRecorder.getInstance()
            val auidoFileName = audioRecorder.getFileName()
            audioRecorder.stopRecord()
            audioRecorder.release()
            reqResultListener.reqResult("success",auidoFileName.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            // Only stopRecord reports failures, passing the exception message as text, which is
            // the string "null" when the exception has no message.
            reqResultListener.reqResult("error",e.message.toString())
        }
    }
}
