/*
 * Wraps a response body so that its bytes pass through a ForwardingSource, which counts them and
 * reports progress to an optional NetworkDownloadListener. Content type and length come from the
 * wrapped body. source() builds the counting source once and returns the same buffer after that.
 * Each report reuses one DownloadInfoEntity, whose fields are changed in place before each
 * callback.
 */
package com.sky.kotlin.network.http

import com.sky.kotlin.network.entity.DownloadInfoEntity
import com.sky.kotlin.network.listener.NetworkDownloadListener
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

class DownloadResponseBody(
    downloadListener: NetworkDownloadListener?,
    responseBody: ResponseBody?
) : ResponseBody() {

    var downloadListener: NetworkDownloadListener? = null
    private var bufferedSource: BufferedSource? = null
    var responseBody: ResponseBody? = null

    init {
        this.downloadListener = downloadListener
        this.responseBody = responseBody
    }

    override fun contentType(): MediaType? {
        return responseBody?.contentType()
    }

    override fun contentLength(): Long {
        return responseBody!!.contentLength()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            // Built once, so repeated source() calls share one buffer and the byte counters are
            // not restarted.
            bufferedSource = buildSource(responseBody!!.source()).buffer()
        }
        return bufferedSource!!;
    }

    /**
     * 重写ForwardingSource的read方法监听下载数据的变化，回调下载进度。
     */
    private fun buildSource(source: Source): Source {
        return object : ForwardingSource(source) {

            var totalBytesRead = 0L
            var readByte: Long = 0
            var lastProgress: Float = 0F

            var startTime = System.currentTimeMillis()

            var contentLength : Long? = responseBody?.contentLength()
            /**
             * The length is read once when the source is built; OkHttp gives -1 when it is
             * unknown.
             */
            var downloadInfoEntity : DownloadInfoEntity = DownloadInfoEntity(contentLength!!, 0L, 0F, 0L)

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // readByte counts bytes since the last report and is reset there, giving the speed
                // window; totalBytesRead is never reset.
                readByte += bytesRead;
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // For example, 1,250,000 of 5,000,000 bytes gives 25.0; an unknown or zero length
                // gives 0.
                var progress = if (contentLength!! > 0) 100F * totalBytesRead / contentLength!! else 0F
                val curTime = System.currentTimeMillis()

                if (bytesRead != -1L) {
                    val costTime = (curTime - startTime) / 1000
                    val curProgress = if (progress > 100) 100F else progress
                    // costTime is whole seconds, so a report is tried after at least one full
                    // second, or when progress reaches exactly 100.
                    if (costTime >= 1 || curProgress - 100 == 0F) {
                        // 计算下载速度
                        val speed = readByte / if (costTime < 1) 1 else costTime

                        // With a known length, a report goes out only if progress has moved since
                        // the last one; with an unknown length, every qualifying read reports. For
                        // example, 3,000,000 bytes over 2 s gives a speed of 1,500,000 bytes per
                        // second.
                        if(contentLength!! <= 0 || (curProgress > 0 && curProgress != lastProgress)){
                            readByte = 0
                            lastProgress = curProgress
                            startTime = curTime
                            downloadInfoEntity.apply {
                                currentProgress = curProgress
                                currentSpeed = speed
                                currentSize = totalBytesRead
                            }
                            downloadListener?.updateProgress(
                                downloadInfoEntity
                            )
                        }
                    }
                }

                // The wrapped count is returned unchanged, including -1 at end of stream, so
                // readers see an ordinary stream.
                return bytesRead
            }
        }
    }
}
