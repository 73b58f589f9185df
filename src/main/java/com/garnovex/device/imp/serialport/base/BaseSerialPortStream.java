/*
 * A serial-port stream that opens the port on the executor during init and hands its input and
 * output streams to the base class. The path and baud are read when that task runs, so the setters
 * take effect at the next init. Success reports onInit; failure reports onInitFailed and closes
 * the stream. isOpen also requires the port and both streams on top of the base check, and it
 * posts event -1 whenever the check fails.
 */
package com.garnovex.device.imp.serialport.base;

import android_serialport_api.SerialPort;

import com.garnovex.device.base.io.BaseAsyncIOStream;

public class BaseSerialPortStream extends BaseAsyncIOStream {
    private SerialPort mSerialPort;
    private String mPath;
    private int mBaud;

    public BaseSerialPortStream(String path, int baud) {
        mPath = path;
        mBaud = baud;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setBaud(int baud) {
        mBaud = baud;
    }

    @Override
    public void init() {
        super.init();

        sExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                mSerialPort = new SerialPort(mPath, mBaud);
                if (!mSerialPort.connect()) {
                    if (mStatusCallback != null) {
                        mStatusCallback.onInitFailed("Open SerialPort failed");
                    }

                    // After a failed connect, this call releases the port object and the base
                    // resources.
                    close();

                } else {
                    mInputStream = mSerialPort.getInputStream();
                    mOutputStream = mSerialPort.getOutputStream();

                    if (mStatusCallback != null) {
                        mStatusCallback.onInit();
                    }

                }
            }
        });

    }

    @Override
    public synchronized void close() {
        super.close();

        if (mSerialPort != null) {
            mSerialPort.disconnect();
            mSerialPort = null;
        }
    }

    @Override
    public boolean isOpen() {
        boolean isOpen = super.isOpen();

        isOpen = isOpen && mSerialPort != null && mInputStream != null && mOutputStream != null;

        if (!isOpen) {
            postEvent(-1);
        }

        return isOpen;
    }
}
