/*
 * Runs reads and writes asynchronously over an input and output stream that subclasses supply
 * through the protected fields. init closes any previous session, then starts a ReadThread that
 * keeps handing the input stream to the ReadWriteCallBack, and a HandlerThread on which sendData
 * queues writes. When that handler is absent, writes go to a single-thread executor shared by all
 * instances, which also fires the integer-keyed Event lists for postEvent. close marks the stream
 * closed, clears both streams and stops both threads, so init must run again before reading
 * resumes.
 */
package com.garnovex.device.base.io;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 基本输入输出流
 * 初始化流
 * 建立基本的读写线程, 使读写分开, 不至于读写等待, 在慢速设备的情况下加快了读写速度
 *
 */
@SuppressWarnings("all")
public abstract class BaseAsyncIOStream {

    // 线程池
    protected final static ExecutorService sExecutorService = Executors.newSingleThreadExecutor();

    // 读写回调
    protected ReadWriteCallBack mReadWriteCallback;

    // 状态回调 BEGIN //
    protected StatusCallback mStatusCallback;
    // 状态回调 END //

    // 数据读取回调接口
    public interface ReadWriteCallBack {
        void read(InputStream in);
        void read(byte[] buffer);
        void write(OutputStream os, byte[] buffer);
    }

    // 状态回调
    public interface StatusCallback {
        // 状态回调接口
        void onInit();
        void onInitFailed(String errorMessage);
    }

    // 事件
    public interface Event {
        void onEvent();
    }

    // 异步写入
    protected Handler mWriteHandler;
    /**
     * Created by init and quit by close; the write Handler is bound to its Looper, so writes
     * posted there run one at a time in posting order.
     */
    protected HandlerThread mWriteThread;

    // 同步锁
    protected final Object mLocker = new Object();

    // 输入输出流
    protected InputStream mInputStream;
    protected OutputStream mOutputStream;
    /**
     * Replaced on each init; close interrupts it and drops the reference.
     */
    protected ReadThread mReadThread;

    // 接收和写入都需要的锁 BEGIN
    protected final Object mEventLocker = new Object();
    protected final Object mInputStreamLocker = new Object();
    protected final Object mOutputStreamLocker = new Object();

    /**
     * 内部类, 读线程
     */
    public class ReadThread extends Thread {
        /**
         * The callback is called repeatedly while mInputStreamLocker is held. The loop ends once
         * the thread is interrupted, the stream is closed or reading is disabled, and only a new
         * init starts another thread.
         */
        @Override
        public void run() {
            // 输入流或回调未就绪时等待后重试
            while (!isInterrupted() && (!mClosedFlag) && mEnableRead) {
                synchronized (mInputStreamLocker) {
                    if (null == mInputStream || null == mReadWriteCallback) {
                        // The stream or callback is not ready yet, so this polls every 200 ms. An
                        // interrupt during this sleep restores the interrupt flag, so the loop
                        // ends at its next check.
                        try { Thread.sleep(200); }
                        catch (InterruptedException e) { interrupt(); }
                        continue;
                    }
                    // The callback receives the whole stream and does the actual read; as soon as
                    // it returns, the loop calls it again.
                    mReadWriteCallback.read(mInputStream);
                }
            }
        }
    }

    // stream event map
    protected final Map<Integer, List<Event>> mEventMap = new ConcurrentHashMap<>();

    // stream closed flag
    protected volatile boolean mClosedFlag = false;

    // stream enable read flag
    protected boolean mEnableRead = true;

    /**
     * Checked only in the read loop's condition, so false ends the current ReadThread after its
     * callback returns, and true does not restart it.
     */
    public void setEnableRead(boolean enableRead) {
        mEnableRead = enableRead;
    }

    /**
     * 发送数据
     *
     * @param data 待发送数据
     */
    @SuppressWarnings("all")
    public void sendData(final byte[] data) {
        // The array is captured without a copy, so the bytes written are those in the array at the
        // moment the task runs.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (mOutputStreamLocker) {
                    if (null != mOutputStream && null != mReadWriteCallback) {
                        mReadWriteCallback.write(mOutputStream, data);
                    }
                }
            }
        };

        // 优先使用写入线程
        Handler writeHandler = mWriteHandler;
        // The field is read once into a local, so the null check and the post use the same handler
        // even if close clears the field meanwhile. Before init or after close, the shared
        // executor takes the write.
        if (null != writeHandler) {
            writeHandler.post(task);
        } else {
            sExecutorService.submit(task);
        }
    }

    /**
     * 设置读写回调
     *
     * @param callBack 读写回调
     */
    public synchronized void setReadWriteCallBack(ReadWriteCallBack callBack) {
        mReadWriteCallback = callBack;
    }

    /**
     * 设置状态回调
     *
     * @param callback
     */
    public synchronized void setStatusCallBack(StatusCallback callback) {
        mStatusCallback = callback;
    }

    /**
     * 初始化流
     * 建立读线程, 启动读操作
     *
     */
    public void init() {

        // 关闭已存在的流
        close();

        // close above set the flag, so it is reset before the new ReadThread starts; otherwise the
        // thread's loop condition would end it at once.
        mClosedFlag = false;

        // 终止老的读线程, 不管怎么样, 必须要建立一个新的
        if (null != mReadThread && mReadThread.isAlive()) {
            mReadThread.interrupt();
            mReadThread = null;
        }
        mReadThread = new ReadThread();
        mReadThread.setName("AsyncIOReadThread");
        mReadThread.start();

        // 移除老的写入Handler
        if (null != mWriteThread && mWriteThread.isAlive()) {
            mWriteThread.quitSafely();
            mWriteThread = null;
        }
        mWriteThread = new HandlerThread("WriteThread");
        mWriteThread.start();
        if (null != mWriteThread) {
            // wait
            Looper looper = mWriteThread.getLooper();
            // Spins until the new thread has its Looper, so the Handler is never built on null.
            while (null == looper) {
                looper = mWriteThread.getLooper();
            }
            mWriteHandler = new Handler(looper);
        }
    }

    public boolean isOpen() {
        // Open means at least one stream is set; the threads and the closed flag are not
        // consulted.
        return ((null != mInputStream) || (null != mOutputStream));
    }

    /**
     * 发送事件
     *
     * @param eventID
     */
    public void postEvent(final int eventID) {
        // Handlers run on the shared executor while mEventLocker is held, so they run one after
        // another together with fallback writes and asyncClose of every instance.
        sExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (mEventLocker) {
                    List<Event> eventList = mEventMap.get(eventID);
                    if (null != eventList) {
                        // Iterating a copy lets a handler change this event's list without
                        // breaking the loop.
                        for (Event event : new LinkedList<>(eventList)) {
                            event.onEvent();
                        }
                    }
                }
            }
        });
    }

    /**
     * 注册事件
     *
     * @param eventID 事件ID
     * @param event 事件
     */
    public void registerEvent(int eventID, Event event) {
        // Duplicates are not filtered, so an Event registered twice runs twice per post, and
        // unRegisterEvent with that event removes one occurrence.
        if (null != event) {
            synchronized (mEventLocker) {
                List<Event> eventList = mEventMap.get(eventID);
                if (null != eventList) {
                    eventList.add(event);
                } else {
                    eventList = new LinkedList<>();
                    eventList.add(event);
                    mEventMap.put(eventID, eventList);
                }
            }
        }
    }

    /**
     * 取消注册事件
     *
     * @param eventID 事件ID
     * @param event 事件
     */
    public void unRegisterEvent(int eventID, Event event) {
        if (null != event) {
            synchronized (mEventLocker) {
                List<Event> eventList = mEventMap.get(eventID);
                if (null != eventList && eventList.contains(event)) {
                    eventList.remove(event);
                }
            }
        }
    }

    /**
     * 删除指定ID 的 Event
     *
     * @param eventID 事件ID
     */
    public void unRegisterEvent(int eventID) {
        if (mEventMap.containsKey(eventID)) {
            synchronized (mEventLocker) {
                mEventMap.remove(eventID);
            }
        }
    }

    /**
     * 移除所有的事件
     */
    public void removeAllEvent() {
        synchronized (mEventLocker) {
            mEventMap.clear();
        }
    }

    // 关闭流
    public synchronized void close() {
        // Set first so the read loop sees the stream as closed even before the streams are
        // cleared.
        mClosedFlag = true;
        try {
            if (null != mOutputStream) {
                mOutputStream.close();
                mOutputStream = null;
            }

            if (null != mInputStream) {
                mInputStream.close();
                mInputStream = null;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            // Both fields end null even when a close throws; the IOException is only printed.
            mInputStream = null;
            mOutputStream = null;
        }
        if (null != mReadThread) {
            mReadThread.interrupt();
            mReadThread = null;
        }
        if (null != mWriteThread) {
            // quitSafely lets writes already due in the queue finish before the thread stops;
            // later posts to the old handler are not run.
            mWriteThread.quitSafely();
            mWriteThread = null;
        }
        if (null != mWriteHandler) {
            mWriteHandler = null;
        }
    }

    /**
     * 异步关闭流
     * 异步关闭流可使得流的关闭不影响主界面的流畅
     *
     */
    public void asyncClose() {
        // Queued behind tasks already on the shared executor, so pending events and fallback
        // writes run before this close.
        sExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                close();
            }
        });
    }
}
