/*
 * Keeps one process-wide cached thread pool, created with the class, and runs each Runnable given
 * to executeTask on it; idle threads are reused and end after sixty seconds.
 */
package com.velleren.judicial.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTaskUtils {
    private ExecutorService executorService;

    private static final AsyncTaskUtils instance = new AsyncTaskUtils();

    public static AsyncTaskUtils getInstance() {
        return instance;
    }

    private AsyncTaskUtils() {
        if (executorService == null) {
            // 创建一个可缓存的线程池
            executorService = Executors.newCachedThreadPool();
        }
    }

    public void executeTask(Runnable runnable) {
        if (executorService != null) {
            executorService.execute(runnable);
        }
    }

}
