/*
 * Listens on a port and serves one client at a time, always switching to the newest accepted
 * connection. init starts a GuardThread that, while holding mLocker, opens the listening socket if
 * none exists, reports onInit or onInitFailed, and wakes waiters on mLocker. The thread then loops
 * on accept; each new connection closes the previous streams and socket under their locks and
 * installs the new ones, notifying waiters on each lock. close tears down the client, listener and
 * guard thread, and isOpen depends only on the listener.
 */
package com.garnovex.device.imp.socket.base;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * 这个类是用于处理Socket Server相关通信的示例
 */

public class BaseSocketServer extends BaseSocket {
    private class GuardThread extends Thread {
        @Override
        public void run() {
            // init new server socket to accept the incoming connect
            synchronized (mLocker) {
                // run here will block other methods
                boolean rc = false;
                String errorMessage = "";
                try {
                    // init() has already closed the previous client socket, streams and listening
                    // socket. Closing here again would set mClosedFlag and stop the read and write
                    // threads that init() just started.
                    if (mServerSocket == null) {
                        // Binds the port held at the moment this runs, so setPort only affects the
                        // next listener created.
                        mServerSocket = new ServerSocket(mPort);
                    }
                    rc = true;

                    // 这个callback会在这个地方就回调了，不要认为“实际初始化成功”<b>才</b>回调这里。。。。。。
                    // 你没法分辨哪里出现了问题，也没法保持一定的顺序（结合onDeviceOpened需要进行一下处理）。。。
                    if (mStatusCallback != null) {
                        mStatusCallback.onInit();
                    }
                } catch (IOException e) {
                    errorMessage = e.getLocalizedMessage();
                    e.printStackTrace();
                }

                if (!rc) {
                    // close() runs on this thread here, so it leaves mGuardThread alone; the
                    // explicit interrupt is what stops the accept loop below.
                    close();
                    interrupt();

                    if (mStatusCallback != null) {
                        mStatusCallback.onInitFailed(errorMessage);
                    }
                }

                // 暂时还是通知一下，不行再考虑其他方式
                mLocker.notifyAll();
            }

            while (!isInterrupted() && !mClosedFlag) {
                try {
                    // 任何涉及到打开状态的编辑，都必须把锁定义在最外层
                    // 否则，你没法保证某些条件在接下来的时间里不会出现变动
                    // 更改成接下来的写法，不再通知锁定，而是强制利用这个线程来进行变更
                    if (mServerSocket != null) {
                        // Blocks until a client connects; closing the listener from close() ends
                        // the wait with an exception that the catch below absorbs before the loop
                        // re-checks its exit conditions.
                        Socket socket = mServerSocket.accept();
                        if (socket != null && socket.isConnected()) {
                            // socket全部断开连接
                            // 注意点1：这种锁定方式需要防止出现死锁，PMSocketServer要特别注意
                            // 注意点2：有没有可能临时的某个流关闭不掉，但是有断开链接的需求，在socket连接断开的时候，稍微测试一下
                            synchronized (mLocker) {
                                synchronized (mInputStreamLocker) {
                                    if (mInputStream != null) {
                                        mInputStream.close();
                                        mInputStream = null;
                                    }
                                    mInputStreamLocker.notifyAll();
                                }
                                synchronized (mOutputStreamLocker) {
                                    if (mOutputStream != null) {
                                        mOutputStream.close();
                                        mOutputStream = null;
                                    }
                                    mOutputStreamLocker.notifyAll();
                                }
                                if (mSocket != null) {
                                    mSocket.close();
                                    mSocket = null;
                                }

                                mSocket = socket;
                                mInputStream = mSocket.getInputStream();
                                mOutputStream = mSocket.getOutputStream();
                                // Wakes any thread waiting on mLocker once the new socket and
                                // streams are in place.
                                mLocker.notifyAll();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Server监听端口号
     */
    int mPort;

    public int getPort() {
        return mPort;
    }

    public void setPort(int port) {
        mPort = port;
    }

    /**
     * 用于处理异步Accept请求
     */
    GuardThread mGuardThread;

    public BaseSocketServer(int port) {
        mPort = port;
    }

    /**
     * 用于Server Socket处理
     */
    ServerSocket mServerSocket;

    @Override
    public synchronized void close() {
        // Closes the client socket and inherited state first, then the listener; mServerSocket
        // stays set if its close throws.
        super.close();

        if (mServerSocket != null) {
            try {
                mServerSocket.close();
                mServerSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Skipped when called from the guard thread itself, which interrupts itself instead.
        if (mGuardThread != null && mGuardThread != Thread.currentThread()) {
            mGuardThread.interrupt();
            mGuardThread = null;
        }
    }

    @Override
    public boolean isOpen() {
        super.isOpen();

        // True as soon as the listener exists, whether or not a client has connected.
        final boolean ret = mServerSocket != null && !mServerSocket.isClosed();

        return ret;
    }

    @Override
    public void init() {
        super.init();
        // A finished guard thread is simply replaced; a live one is interrupted first.
        if (mGuardThread != null && mGuardThread.isAlive()) {
            mGuardThread.interrupt();
            mGuardThread = null;
        }

        mGuardThread = new GuardThread();
        mGuardThread.start();
    }

}
