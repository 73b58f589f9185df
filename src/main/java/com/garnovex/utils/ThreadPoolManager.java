/*
 * One executor for the whole process, created with the class and shared through getInstance.
 */
package com.garnovex.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理，后台任务共用一个线程池
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager instance = new ThreadPoolManager();

    /**
     * A cached pool creates threads as needed and reuses idle ones, with no upper limit; daemon
     * threads do not keep the JVM alive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ThreadPoolManager");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    /**
     * 添加任务
     *
     * @param runnable 任务
     */
    public void addTask(Runnable runnable) {
        // A null task is ignored rather than handed to the executor.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
