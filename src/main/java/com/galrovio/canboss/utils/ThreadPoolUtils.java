/*
 * Wraps one fixed-size executor. Tasks beyond threadCount wait in its queue, and shutDownNow
 * interrupts running tasks and drops the queued ones.
 */
package com.galrovio.canboss.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 固定大小的线程池（上传任务用）
 */
public class ThreadPoolUtils {

    private final ExecutorService mExecutor;

    public ThreadPoolUtils(int threadCount) {
        mExecutor = Executors.newFixedThreadPool(threadCount);
    }

    public void execute(Runnable task) {
        mExecutor.execute(task);
    }

    public boolean isShutDown() {
        return mExecutor.isShutdown();
    }

    public void shutDownNow() {
        mExecutor.shutdownNow();
    }
}
