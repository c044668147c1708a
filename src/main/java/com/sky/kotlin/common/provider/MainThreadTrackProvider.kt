/*
 * Detects long main-thread stalls by installing a message-logging Printer on the main Looper when
 * the provider is created. The Looper prints once before and once after each message it
 * dispatches, so the Printer treats alternate calls as start and end. On start it arms
 * trackRunnable on a background HandlerThread to snapshot the main thread's stack into
 * trackInfoStringBuilder. On end it cancels the runnable and, if the message ran for at least
 * maxBlockTime, logs the duration and that snapshot. The builder is written on the tracking thread
 * and read on the main thread, so both sides lock it.
 */
package com.sky.kotlin.common.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.util.Printer

class MainThreadTrackProvider:ContentProvider() {
    companion object{
        const val TAG = "MainThreadTrackProvider"
    }

    override fun onCreate(): Boolean {
        val trackHandleThread = HandlerThread("trackHandleThread")
        trackHandleThread.start()
        val trackHandle = Handler(trackHandleThread.looper)
        logTrack(trackHandle)
        return true
    }

    private val trackInfoStringBuilder = StringBuilder()

    private fun logTrack(trackHandle: Handler) {
        // These captured locals hold the toggle state; they stay consistent only while start and
        // end prints strictly alternate, and both are touched only on the main thread.
        var printStart = true
        var printStartTime = 0L
        Looper.getMainLooper().setMessageLogging(object :Printer{
            override fun println(s: String?) {
                if (printStart){
                    printStart = false
                    printStartTime = System.currentTimeMillis()
                    // With maxBlockTime 2000 the delay is 0.8 * 2000 = 1600 ms, so the stack is
                    // captured before the block threshold is reached.
                    trackHandle.postDelayed(trackRunnable,(0.8*maxBlockTime).toLong())
                }else{
                    printStart = true
                    // Removing the runnable stops a snapshot from being taken for a message that
                    // has already finished.
                    trackHandle.removeCallbacks(trackRunnable)
                    //计算本次消息处理耗时
                    val handleTime = System.currentTimeMillis() - printStartTime
                    // For example, a message taking 2500 ms is logged as 2.5 seconds, while one
                    // taking 1700 ms is not logged, even though its stack was captured at 1600 ms.
                    if (handleTime>=maxBlockTime){
                        Log.d(
                            TAG,
                            "执行时间：${(handleTime/1000f)}秒"
                        )
                        // The stack shown is the one captured 1600 ms into the message, so it
                        // shows where the main thread was at that point, not where it ended.
                        Log.d(
                            TAG,
                            synchronized(trackInfoStringBuilder) { trackInfoStringBuilder.toString() }
                        )
                    }
                }
            }
        })
    }

    /**
     * Threshold in milliseconds, compared against System.currentTimeMillis differences.
     */
    private val maxBlockTime = 2000

    private val trackRunnable = object : Runnable {
        override fun run() {
            // Clears and refills under the same lock the logger reads with, so the log never shows
            // a half-written trace.
            synchronized(trackInfoStringBuilder) {
                trackInfoStringBuilder.clear()
                //获取主线程
                val mainThread = Looper.getMainLooper().thread
                val stackTrace = mainThread.stackTrace
                stackTrace.forEach {
                    trackInfoStringBuilder.append(it.toString()).append("\n")
                }
            }
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        TODO("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        TODO("Not yet implemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        TODO("Not yet implemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        TODO("Not yet implemented")
    }
}
