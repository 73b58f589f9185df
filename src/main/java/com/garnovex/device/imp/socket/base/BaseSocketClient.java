/*
 * Connects as a TCP client on a background thread, optionally through a SOCKS proxy, and hands the
 * socket's streams to the inherited async I/O layer. init starts an InitThread that creates the
 * socket, connects, applies keep-alive from the content, then publishes the streams and calls
 * onInit. isOpen combines the inherited state, socket and stream checks, and a heartbeat probe
 * throttled by the content's heartbeat interval. Host, port and proxy set after construction only
 * matter at the next connect.
 */
package com.garnovex.device.imp.socket.base;

import com.garnovex.device.base.content.GlobalDeviceContent;
import com.garnovex.device.imp.socket.content.SocketDeviceContent;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * 这个类是用于处理Socket Client相关通信的示例
 */

public class BaseSocketClient extends BaseSocket {
    /**
     * 这个类用于存储Socket Client访问的目标服务器相关信息
     */
    protected SocketDeviceContent mContent;
    /**
     * 目标服务器地址
     */
    protected String mHost;
    /**
     * 目标服务器端口
     */
    protected int mPort;
    /**
     * 用于通信的代理IP，默认空代理
     */
    protected Proxy mProxy = Proxy.NO_PROXY;
    /**
     * 最后访问服务器的时间
     */
    protected long mLastServerCheckTime = System.currentTimeMillis();

    public BaseSocketClient(String host, int port, SocketDeviceContent content) {
        mHost = host;
        mPort = port;
        mContent = content;

        String proxyHost = GlobalDeviceContent.getSocketProxyHost();
        int proxyPort = GlobalDeviceContent.getSocketProxyPort();
        // Global proxy settings apply only when the host is non-empty and the port is positive;
        // otherwise the no-proxy default stays.
        if (!proxyHost.isEmpty() && proxyPort > 0) {
            mProxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, proxyPort));
        }
    }

    public void setHost(String host) {
        mHost = host;
    }

    public void setPort(int port) {
        mPort = port;
    }

    public void setProxy(String proxyHost, int proxyPort) {
        // Invalid arguments leave the current proxy unchanged, and the proxy is only used when
        // InitThread creates a new socket.
        if (proxyHost != null && !proxyHost.isEmpty() && proxyPort > 0) {
            mProxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, proxyPort));
        }
    }

    protected Thread mInitThread;

    @Override
    public void init() {
        super.init();
        // Interrupting the earlier thread makes it skip its failure callback and close(), so it
        // cannot tear down the connection the new thread is building.
        if (mInitThread != null) {
            mInitThread.interrupt();
            mInitThread = null;
        }
        mInitThread = new InitThread();
        mInitThread.start();
    }

    public boolean isServerClosed() {
        try {
            // Sends one urgent byte; any failure, including a null socket, counts as the server
            // being gone.
            mSocket.sendUrgentData(0xFF);
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public boolean isOpen() {
        // SOCKET连接方式可能出现连接断开的情况但是没有回调，这里采用一种比较改进的方式
        boolean isOpen = super.isOpen();

        boolean isServerOpen = true;
        // Probes at most once per heartbeat interval. For example, with interval 3000, last check
        // 10000 and now 13500, 3500 > 3000, so it probes and stores 13500. Within the interval the
        // server counts as open, and a zero or negative interval turns probing off.
        if (mContent.getHeartBeatMilli() > 0) {
            final long now = System.currentTimeMillis();
            if (now - mLastServerCheckTime > mContent.getHeartBeatMilli()) {
                mLastServerCheckTime = now;
                isServerOpen = !isServerClosed();
            }
        }

        boolean isSocketOpen = mSocket != null && !mSocket.isClosed();
        boolean isInputOpen = mInputStream != null && isSocketOpen && mSocket != null && !mSocket.isInputShutdown();
        boolean isOutputOpen = mOutputStream != null && isSocketOpen && mSocket != null && !mSocket.isOutputShutdown();

        final boolean ret = isOpen && isServerOpen && isSocketOpen && isInputOpen && isOutputOpen;
        // Every failed check posts event -1.
        if (!ret) {
            postEvent(-1);
        }

        return ret;
    }

    class InitThread extends Thread {
        @Override
        public void run() {
            super.run();

            boolean rc = false;
            String errorMessage = "";
            try {
                // A socket left from an earlier attempt keeps its proxy; only a null socket picks
                // up the current mProxy.
                if (mSocket == null) {
                    mSocket = new Socket(mProxy);
                }
                SocketAddress remoteAddr = new InetSocketAddress(mHost, mPort);
                int timeout = (int) GlobalDeviceContent.getSocketMaxConnectionWaitingTime();

                mSocket.connect(remoteAddr, timeout);

                final boolean keepAlive = mContent.getKeepAlive();
                mSocket.setKeepAlive(keepAlive);

                mInputStream = mSocket.getInputStream();
                mOutputStream = mSocket.getOutputStream();

                if (mInputStream != null && mOutputStream != null) {
                    rc = true;

                    // 这个callback会在这个地方就回调了，不要认为“实际初始化成功”<b>才</b>回调这里。。。。。。
                    // 你没法分辨哪里出现了问题，也没法保持一定的顺序（结合onDeviceOpened需要进行一下处理）。。。
                    if (mStatusCallback != null) {
                        mStatusCallback.onInit();
                    }
                }
            } catch (Exception e) {
                errorMessage = e.getLocalizedMessage();
                e.printStackTrace();
            }

            // A thread that a later init() replaced leaves the new connection alone.
            if (isInterrupted()) {
                return;
            }

            if (!rc) {
                if (mStatusCallback != null) {
                    mStatusCallback.onInitFailed(errorMessage);
                }
                close();
            }
        }
    }
}
