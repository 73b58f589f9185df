/*
 * Binds a Device to a BaseAsyncIOStream. connect starts the stream when not yet connected, and
 * being connected requires both the base Device state and an open stream. disconnect closes the
 * stream asynchronously. sendData queues bytes on the stream, then passes the same bytes to
 * parseSendData.
 */
package com.garnovex.device.base.io;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;

import java.util.Arrays;

public abstract class BaseAsyncIOStreamDevice extends Device {

    protected BaseAsyncIOStream mStream;

    // 初始化
    @Override
    public void connect() {
        super.connect();
        if (!isConnected()) {
            if (null != mStream) {
                mStream.init();
            }
        }
    }

    // 连接检查
    @Override
    public boolean isConnected() {
        if (super.isConnected()) {
            if (null != mStream && mStream.isOpen()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void disconnect() {
        if (null != mStream) {
            mStream.asyncClose();
        }
        super.disconnect();
    }

    @Override
    public boolean sendData(byte[] dataToSend, int offsetInBytes, int sizeInBytes) {
        if (!isConnected()) {
            notifyDeviceEvent(DeviceEvent.DEVICE_NOT_CONNECTED, getAPI().getDeviceInfo(), "DEVICE NOT CONNECTED");
            return false;
        }

        // The whole array is sent as is; otherwise the range is checked and copied, e.g. offset 2
        // and size 3 on an 8-byte array send bytes 2 to 4.
        if (offsetInBytes == 0 && sizeInBytes == dataToSend.length) {
            mStream.sendData(dataToSend);

            // The bytes are already queued when parseSendData runs, so any exception it throws
            // reaches the caller as a RuntimeException although the send went ahead.
            try {
                parseSendData(dataToSend, dataToSend.length);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return true;
        }

        if (offsetInBytes < 0 || sizeInBytes > dataToSend.length || (offsetInBytes + sizeInBytes) > dataToSend.length) {
            notifyDeviceEvent(DeviceEvent.DATA_WRITE_FAILED, getAPI().getDeviceInfo(), "INVALID DATA LENGTH");
            return false;
        }

        byte[] bufferToSend = Arrays.copyOfRange(dataToSend, offsetInBytes, offsetInBytes + sizeInBytes);

        mStream.sendData(bufferToSend);

        try {
            parseSendData(bufferToSend, bufferToSend.length);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return true;
    }

}
