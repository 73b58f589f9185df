/*
 * Opens an outgoing RFCOMM Bluetooth connection on a background thread and stores the socket and
 * streams in the inherited fields. init() starts a new InitThread. The thread resolves the remote
 * device, asks to bond, creates a socket for mUUID and connects. On success it reports onInit
 * through the status callback. Any other outcome closes the connection and reports onInitFailed
 * with the exception message, which is empty when no exception was thrown.
 */
package com.garnovex.device.imp.bluetooth.base;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public class BaseBluetoothClient extends BaseBluetoothSocket {
    String mAddress;
    String mName;
    UUID mUUID;
    BluetoothDevice mDevice;

    protected Thread mInitThread;

    public BaseBluetoothClient(String address, UUID uuid) {
        this.mAddress = address;
        this.mUUID = uuid;
    }

    public BaseBluetoothClient(BluetoothDevice device) {
        this.mDevice = device;
    }

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public UUID getUUID() {
        return mUUID;
    }

    public void setUUID(UUID uuid) {
        mUUID = uuid;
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

    class InitThread extends Thread {
        @Override
        public void run() {
            super.run();
            String error = "";
            boolean isScuess = false;
            try {
                if (mDevice == null) {
                    // The adapter lookup happens only when the address constructor was used. The
                    // device it returns is kept, so later init calls reuse it.
                    mDevice = mBluetoothAdapter.getRemoteDevice(mAddress);
                }
                mName = mDevice.getName();
                mDevice.createBond();

                mSocket = mDevice.createRfcommSocketToServiceRecord(mUUID);
                if (mSocket != null) {
                    // Discovery is cancelled before connecting because an active scan slows down
                    // an RFCOMM connect.
                    mBluetoothAdapter.cancelDiscovery();
                    // connect() blocks until the link is up or throws, which is why this runs on
                    // its own thread.
                    mSocket.connect();
                    if (mSocket.isConnected()) {
                        mInputStream = mSocket.getInputStream();
                        mOutputStream = mSocket.getOutputStream();
                        if (mInputStream!=null && mOutputStream!=null){
                            isScuess = true;
                            if (mStatusCallback != null) {
                                mStatusCallback.onInit();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                error = e.getLocalizedMessage();
                e.printStackTrace();
            }
            // This covers every path that did not get both streams: a null socket, no connection,
            // a null stream, or an exception.
            if (!isScuess) {
                close();
                if (mStatusCallback != null) {
                    mStatusCallback.onInitFailed(error);
                }
            }
        }
    }
}
