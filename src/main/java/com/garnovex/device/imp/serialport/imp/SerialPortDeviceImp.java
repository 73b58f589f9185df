/*
 * A serial-port device that builds its stream from the builder's path and baud. When the path or
 * baud changes, it keeps the builder, the device info and the stream in step. Reading is on unless
 * content is present and its readable key is false. Each call to getDeviceInfo rebuilds the name,
 * path, baud and type from the builder.
 */
package com.garnovex.device.imp.serialport.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.api.SerialPort;
import com.garnovex.device.base.io.BaseAsyncIOStreamInitHelperDevice;
import com.garnovex.device.imp.serialport.SerialPortDeviceInfo;
import com.garnovex.device.imp.serialport.base.BaseSerialPortStream;

class SerialPortDeviceImp extends BaseAsyncIOStreamInitHelperDevice implements SerialPort {
    private SerialPortDeivceBuilder mBuilder;
    private SerialPortDeviceInfo mDeviceInfo;

    public SerialPortDeviceImp(SerialPortDeivceBuilder builder) {
        mBuilder = builder;
        mDeviceInfo = new SerialPortDeviceInfo();

        mStream = new BaseSerialPortStream(mBuilder.mPath, mBuilder.mBaud);
        // With no content, reading is on; the content lookup also defaults to true when the key is
        // absent.
        mStream.setEnableRead(mBuilder.mContent == null
                || mBuilder.mContent.get("serial_port_device_readable", true));

        setStatusCallback();
        setReadWriteCallback();
    }

    @Override
    public SerialPortDeviceInfo getDeviceInfo() {
        mDeviceInfo.deviceName = "SerialPort:" + mBuilder.mPath + ":" + mBuilder.mBaud;
        mDeviceInfo.device = this;
        mDeviceInfo.path = mBuilder.mPath;
        mDeviceInfo.baud = mBuilder.mBaud;
        mDeviceInfo.deviceType = DeviceType.SerialPort;

        return mDeviceInfo;
    }

    @Override
    public void setPath(String path) {
        // The builder, the device info and the stream each hold their own path, so all three are
        // updated; the stream uses the new path at its next init.
        mBuilder.mPath = path;
        mDeviceInfo.path = path;
        ((BaseSerialPortStream) mStream).setPath(path);
    }

    @Override
    public void setBaud(int baud) {
        mBuilder.mBaud = baud;
        mDeviceInfo.baud = baud;
        ((BaseSerialPortStream) mStream).setBaud(baud);
    }

    @Override
    public boolean validateConnectParameters() {
        return mBuilder.validate();
    }

    @Override
    public DeviceAPI getAPI() {
        return this;
    }
}
