/*
 * Base for socket streams: isOpen adds a connected-socket check to the inherited open state, and
 * close releases the socket before the inherited close runs.
 */
package com.garnovex.device.imp.socket.base;

import com.garnovex.device.base.io.BaseAsyncIOStream;

import java.net.Socket;

/**
 * 这个类应该是<b>所有</b>Socket相关类的basic类
 *
 */
public abstract class BaseSocket extends BaseAsyncIOStream {
    /**
     * 用于存储socket对象
     */
    protected Socket mSocket;

    @Override
    public boolean isOpen() {
        return super.isOpen() && mSocket != null && mSocket.isConnected();
    }

    @Override
    public synchronized void close() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared even when close throws, so isOpen reports closed afterwards.
                mSocket = null;
            }
        }
        super.close();
    }
}
