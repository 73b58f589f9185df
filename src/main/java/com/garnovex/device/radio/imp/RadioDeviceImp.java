/*
 * Serial-port device that carries radio data. It opens a BaseSerialPortStream on the builder's
 * path and baud, and registers the base class's status and read/write callbacks. setPath and
 * setBaud update the builder, the device info and the stream together, so getDeviceInfo and
 * validateConnectParameters see the new values.
 */
package com.garnovex.device.radio.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.api.SerialPort;
import com.garnovex.device.base.io.BaseAsyncIOStreamInitHelperDevice;
import com.garnovex.device.imp.serialport.SerialPortDeviceInfo;
import com.garnovex.device.imp.serialport.base.BaseSerialPortStream;
import com.garnovex.device.radio.RadioDeviceInfo;
import com.garnovex.device.radio.content.RadioDeviceContent;
import com.garnovex.utils.content.MapContentProvider;

public class RadioDeviceImp extends BaseAsyncIOStreamInitHelperDevice implements SerialPort {
    private RadioDeviceBuilder mBuilder;
    private SerialPortDeviceInfo mDeviceInfo;

    public RadioDeviceImp(RadioDeviceBuilder builder) {
        mBuilder = builder;
        mDeviceInfo = new RadioDeviceInfo();
        RadioDeviceContent radioSetting = new RadioDeviceContent(new MapContentProvider());
        radioSetting.putAll(mBuilder.mContent.getAll());

        // The stream is created with the builder's values at construction time. Later changes
        // reach it only through setPath and setBaud.
        mStream = new BaseSerialPortStream(mBuilder.mPath, mBuilder.mBaud);
        // The stream must exist before the callbacks are set, because they are registered on
        // mStream.
        setStatusCallback();
        setReadWriteCallback();
    }

    @Override
    public SerialPortDeviceInfo getDeviceInfo() {
        // The name is rebuilt from the builder on each call, so it reflects any path or baud set
        // afterwards.
        mDeviceInfo.deviceName = "RadioSerialPort:" + mBuilder.mPath + ":" + mBuilder.mBaud;
        mDeviceInfo.device = this;
        mDeviceInfo.path = mBuilder.mPath;
        mDeviceInfo.baud = mBuilder.mBaud;
        mDeviceInfo.deviceType = DeviceType.SerialPort;

        return mDeviceInfo;
    }

    @Override
    public void setPath(String path) {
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
        // Uses the builder's check, which requires only a non-empty path.
        return mBuilder.validate();
    }

    @Override
    public DeviceAPI getAPI() {
        return this;
    }
}
