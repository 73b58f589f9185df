/*
 * Accepts incoming RFCOMM Bluetooth connections and stores the accepted socket and its streams in
 * the inherited fields. init() replaces any running GuardThread. The thread loops until it is
 * interrupted or the stream is flagged closed. On each pass it creates a listening socket from
 * mServerName and mUUID if none exists, then blocks in accept() while not connected. The connected
 * flag is shared between that loop and close(): a successful accept sets it and calls onInit, and
 * a failed pass clears it, closes both sockets and reports onInitFailed.
 */
package com.garnovex.device.imp.bluetooth.base;

import android.bluetooth.BluetoothServerSocket;

import java.io.IOException;
import java.util.UUID;

public class BaseBluetoothServer extends BaseBluetoothSocket {
    GuardThread mGuardThread;
    UUID mUUID;
    String mServerName;
    BluetoothServerSocket mServerSocket;
    /**
     * This becomes true once accept returns a connected socket that has an input stream. While it
     * is true, each pass skips accept.
     */
    boolean connected = false;

    public BaseBluetoothServer(BluetoothServerSocket serverSocket) {
        this.mServerSocket = serverSocket;
    }

    public BaseBluetoothServer(String serverName, UUID uuid) {
        this.mServerName = serverName;
        this.mUUID = uuid;
    }

    public String getServerName() {
        return mServerName;
    }

    public void setServerName(String name) {
        mServerName = name;
    }

    public UUID getUUID() {
        return mUUID;
    }

    public void setUUID(UUID uuid) {
        mUUID = uuid;
    }

    @Override
    public synchronized void close() {
        super.close();
        connected = false;
        if (mServerSocket != null) {
            try {
                mServerSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The field is nulled so the next listen attempt builds a new server socket instead of
            // reusing the closed one.
            mServerSocket = null;
        }
    }

    @Override
    public void init() {
        super.init();

        if (mGuardThread != null && mGuardThread.isAlive()) {
            mGuardThread.interrupt();
            mGuardThread = null;
        }

        mGuardThread = new GuardThread();
        mGuardThread.start();
    }

    private class GuardThread extends Thread {
        @Override
        public void run() {
            while (!isInterrupted() && !mClosedFlag) {
                String error = "";
                try {
                    if (mServerSocket == null) {
                        mServerSocket = mBluetoothAdapter.listenUsingRfcommWithServiceRecord(mServerName, mUUID);
                    }
                    if (mServerSocket != null && !connected) {
                        // accept() blocks until a client connects. If the server socket is closed
                        // meanwhile, it throws IOException and lands in the catch below.
                        mSocket = mServerSocket.accept();
                        if (mSocket != null && mSocket.isConnected()) {
                            mInputStream = mSocket.getInputStream();
                            mOutputStream = mSocket.getOutputStream();
                            if (mInputStream != null) {
                                connected = true;
                                if (mStatusCallback != null) {
                                    mStatusCallback.onInit();
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    error = e.getLocalizedMessage();
                    e.printStackTrace();
                    connected = false;
                }
                // This runs after any pass that ended unconnected, including a failed listen or
                // accept. The error is the exception message, or an empty string if nothing was
                // thrown.
                if (!connected) {
                    close();
                    if (mStatusCallback != null) {
                        mStatusCallback.onInitFailed(error);
                    }
                }
            }
        }
    }

}
