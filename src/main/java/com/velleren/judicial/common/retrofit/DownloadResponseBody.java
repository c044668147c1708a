/*
 * Wraps another ResponseBody so that reading it reports download progress. Content type and length
 * pass through, and source() returns a buffered view of a ForwardingSource that counts bytes as
 * the consumer reads. At most about once per second, or when progress reaches 100, it fills a
 * DownloadInfoEntity with the percent, speed and bytes so far. It then posts the listener call to
 * the main thread.
 */
package com.velleren.judicial.common.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.velleren.judicial.entity.DownloadInfoEntity;
import com.velleren.judicial.listener.CustomDownloadListener;
import com.velleren.judicial.utils.SystemUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadResponseBody extends ResponseBody {

    private CustomDownloadListener downloadListener;
    private ResponseBody responseBody;
    private BufferedSource bufferedSource;

    private Handler mainHandler;

    public DownloadResponseBody(CustomDownloadListener downloadListener, ResponseBody responseBody) {
        this.downloadListener = downloadListener;
        this.responseBody = responseBody;

        // Reads run on whatever thread consumes the body, so posting through a main-looper Handler
        // makes updateProgress run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so every caller shares one counting source; wrapping the source
        // anew would restart the counters.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }

        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // These counters belong to each forwarding source. totalBytesRead covers the whole
            // body, readByte and startTime cover the current speed window, and lastProgress holds
            // the last percent reported.
            long totalBytesRead = 0L;
            int lastProgress = 0;
            long readByte = 0L;
            long startTime = System.currentTimeMillis();
            /**
             * 下载任务信息
             */
            DownloadInfoEntity downloadInfoEntity;


            {
                downloadInfoEntity = new DownloadInfoEntity(
                        responseBody.contentLength(), 0, 0, 0
                );
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);

                //每次读取，都速度累计估算
                readByte += bytesRead;
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                if (downloadListener != null && bytesRead != -1) {
                    long contentLength = responseBody.contentLength();
                    // Integer percent: for example, 500 of 2000 bytes gives 50000/2000 = 25. An
                    // unknown length (-1) or a zero length gives 0.
                    int progress = contentLength > 0 ? (int) (totalBytesRead * 100 / contentLength) : 0;
                    long curtime = System.currentTimeMillis();
                    long realTime = (curtime - startTime)/1000L;
                    // Skips reporting until a whole second has passed since the window began,
                    // unless progress is 100.
                    if (realTime<1&&progress!=100)
                        //距离上次统计时间至少1s
                        return bytesRead;

                    // Clamped to 1 so that a 100 percent read within the first second does not
                    // divide by zero. Speed is in bytes per second: for example, 300000 bytes over
                    // 2 s gives 150000.
                    if(realTime<1)realTime=1;
                    long read_speed = (readByte) / realTime;
                    // Reports when the length is unknown, or when progress is above 0 and has
                    // changed. Otherwise readByte and startTime are kept, so the next window
                    // covers a longer span.
                    if ((contentLength <= 0 || (progress > 0 && progress != lastProgress))&&mainHandler!=null) {
                        SystemUtils.println("=======read====当前线程=============" + Thread.currentThread().getName());
                        readByte = 0;
                        lastProgress=progress;
                        startTime = curtime;//每次都进行重置startTime

                        //重新赋值
                        downloadInfoEntity.setCurrentProgress(progress);
                        downloadInfoEntity.setCurrentSpeed(read_speed);
                        downloadInfoEntity.setCurrentSize(totalBytesRead);
                        // The same entity object is posted each time, so the listener reads
                        // whatever values it holds when the runnable runs.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                SystemUtils.println("=======mainHandler.post====当前线程=============" + Thread.currentThread().getName());
                                downloadListener.updateProgress(downloadInfoEntity);
                            }
                        });
                    }
                }
                return bytesRead;
            }
        };
    }
}
