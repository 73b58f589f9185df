/*
 * Wraps an already created Bluetooth socket for the base socket class. init starts a background
 * thread that bonds with the remote device and, if the socket is connected, takes its input and
 * output streams and reports onInit; otherwise it closes and reports onInitFailed. isOpen copies
 * the wrapped socket into the base field before running the base check.
 */
package com.garnovex.sdk4business.impl;

import android.bluetooth.BluetoothSocket;

import com.garnovex.device.imp.bluetooth.base.BaseBluetoothSocket;

public class BluetoothClientProxy extends BaseBluetoothSocket {

    protected Thread mInitThread;
    private BluetoothSocket mSocket2;

    public BluetoothClientProxy(BluetoothSocket socket) {
        mSocket2 = socket;
    }

    @Override
    public void init() {
        super.init();
        if (mInitThread != null) {
            mInitThread.isInterrupted();
            mInitThread = null;
        }
        mInitThread = new InitThread();
        mInitThread.start();
    }

    @Override
    public boolean isOpen() {
        // The base check reads mSocket, which this class sets nowhere else, so it is copied from
        // mSocket2 on each call.
        mSocket = mSocket2;
        return super.isOpen();
    }

    class InitThread extends Thread {
        @Override
        public void run() {
            super.run();
            boolean b = false;
            String error = "";
            try {
                if (mSocket2 != null) {
                    mBluetoothAdapter.cancelDiscovery();

                    if (mSocket2 != null) {
                        mSocket2.getRemoteDevice().createBond();
                        // Streams are taken only from a socket its creator already connected,
                        // since nothing here calls connect; an unconnected socket leaves b false
                        // and ends in the failure path.
                        if (mSocket2.isConnected()) {
                            mInputStream = mSocket2.getInputStream();
                            mOutputStream = mSocket2.getOutputStream();

                            if (mInputStream != null && mOutputStream != null) {
                                b = true;
                                if (mStatusCallback != null) {
                                    mStatusCallback.onInit();
                                }
                            } else {
                                b = false;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // error stays empty when the socket is simply not connected; only an exception
                // fills it.
                error = e.getLocalizedMessage();
                e.printStackTrace();
            }

            if (!b) {
                close();
                if (mStatusCallback != null) {
                    mStatusCallback.onInitFailed(error);
                }
            }

        }
    }
}
