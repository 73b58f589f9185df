/*
 * Wires the asynchronous stream held in the inherited mStream to device state: three setup methods
 * each install one kind of callback, and each, when mStream is null, installs nothing and instead
 * sets UNCONNECTED and sends DEVICE_DISCONNECTED with MSG_EMPTY_STREAM. Init callbacks move the
 * status to CONNECT_PREPARED or UNCONNECTED. The read callback hands received bytes to the enabled
 * parsers in mParserList, and the write callback sends bytes only while isConnected() is true. The
 * registered event -1 marks the device disconnected. The setup methods must run after mStream is
 * assigned, since none of them creates it.
 */
package com.garnovex.device.base.io;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.Parser;
import com.garnovex.device.constants.DeviceEventConstants;
import com.garnovex.device.imp.ntrip.parser.NtripParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class BaseAsyncIOStreamInitHelperDevice extends BaseAsyncIOStreamDevice {
    protected void setStatusCallback()
    {
        if(mStream == null) {
            setConnectionStatus(Device.ConnectionStatus.UNCONNECTED);
            notifyDeviceEvent(DeviceEvent.DEVICE_DISCONNECTED, getAPI().getDeviceInfo(), DeviceEventConstants.MSG_EMPTY_STREAM);
            return;
        }
        mStream.setStatusCallBack(new BaseAsyncIOStream.StatusCallback() {
            @Override
            public void onInit() {
                // A successful init only reaches CONNECT_PREPARED, not a connected state.
                setConnectionStatus(Device.ConnectionStatus.CONNECT_PREPARED);
            }

            @Override
            public void onInitFailed(String exceptionMessage) {
                setConnectionStatus(Device.ConnectionStatus.UNCONNECTED);
                // The exception text from the stream is passed on with a 0 code so listeners can
                // see why init failed.
                notifyDeviceEvent(DeviceEvent.DEVICE_CONNECT_FAILED, getAPI().getDeviceInfo(), DeviceEventConstants.MSG_DEVICE_CONNECT_FAILED, 0, exceptionMessage);
            }
        });
    }

    protected void setReadWriteCallback()
    {
        if(mStream == null) {
            setConnectionStatus(Device.ConnectionStatus.UNCONNECTED);
            notifyDeviceEvent(DeviceEvent.DEVICE_DISCONNECTED, getAPI().getDeviceInfo(), DeviceEventConstants.MSG_EMPTY_STREAM);
            return;
        }
        mStream.setReadWriteCallBack(
                new BaseAsyncIOStream.ReadWriteCallBack() {
                    int nMaxBufLength = 1024;
                    // One 1024-byte array is reused by every read on this callback, so a parser
                    // that keeps the array instead of copying it sees its contents overwritten by
                    // the next read.
                    byte[] buffer = new byte[nMaxBufLength];

                    @Override
                    public void read(InputStream stream) {
                        int length;
                        try {

                            // While not connected it sleeps 200 ms instead of returning at once,
                            // which throttles repeated calls.
                            if (isConnected()) {
                                length = stream.read(buffer);

                                // A read of -1 (end of stream) or 0 takes the sleep branch and is
                                // not treated as a disconnect; a read of 300 bytes hands parsers
                                // the array with length 300, and bytes past index 299 are stale.
                                if ((length > 0) && (length <= buffer.length)) {

                                    NtripParser.reset();
                                    // hand the received bytes to every enabled parser
                                    for (int i = 0; i < mParserList.size(); i++) {
                                        Parser parser = mParserList.get(i);
                                        // Parsers run in list order, and only those whose
                                        // isPassed() is true receive the data.
                                        if (parser.isPassed())
                                            parser.parse(buffer, length);
                                    }
                                } else {

                                    Thread.sleep(200);
                                }
                            } else {
                                Thread.sleep(200);
                            }
                        } catch (IOException ex) {
                            // Only an IOException from read changes the status; an
                            // InterruptedException from sleep or a parser failure falls to the
                            // next handler, which reports DEVICE_EXCEPTION and leaves the status
                            // as it was.
                            setConnectionStatus(Device.ConnectionStatus.UNCONNECTED);
                            notifyDeviceEvent(DeviceEvent.DEVICE_DISCONNECTED, getAPI().getDeviceInfo(), DeviceEventConstants.MSG_STREAM_IO_ERROR);
                            ex.printStackTrace();
                        } catch (Exception ex) {
                            notifyDeviceEvent(DeviceEvent.DEVICE_EXCEPTION, getAPI().getDeviceInfo(), ex.getMessage(), 0, ex);
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void read(byte[] buffersOnRead) {

                        try {
                            for (int i = 0; i < mParserList.size(); i++) {
                                Parser parser = mParserList.get(i);
                                if (parser.isPassed())
                                    parser.parse(buffersOnRead, buffersOnRead.length);
                            }
                        } catch (Exception ex) {
                            notifyDeviceEvent(DeviceEvent.DEVICE_EXCEPTION, getAPI().getDeviceInfo(), ex.getMessage(), 0, ex);
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void write(OutputStream stream, byte[] buffer) {
                        try {
                            // A write while disconnected or with a null buffer is dropped without
                            // any event.
                            if (isConnected()) {
                                if (buffer != null) {
                                    stream.write(buffer);
                                    stream.flush();
                                }
                            }
                        } catch (IOException e) {
                            // A failed write sends two events but, unlike a failed read, leaves
                            // the connection status unchanged.
                            notifyDeviceEvent(DeviceEvent.DATA_WRITE_FAILED, getAPI().getDeviceInfo(), DeviceEventConstants.MSG_DATA_WRITE_FAILED);
                            notifyDeviceEvent(DeviceEvent.DEVICE_EXCEPTION, getAPI().getDeviceInfo(), e.getMessage(), 0, e);
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    protected void setListenEvent()
    {
        if(mStream == null) {
            setConnectionStatus(Device.ConnectionStatus.UNCONNECTED);
            notifyDeviceEvent(DeviceEvent.DEVICE_DISCONNECTED, getAPI().getDeviceInfo(), DeviceEventConstants.MSG_EMPTY_STREAM);
            return;
        }

        // event id -1: the stream has been disconnected
        mStream.registerEvent(-1, new BaseAsyncIOStream.Event() {
            @Override
            public void onEvent() {
                setConnectionStatus(Device.ConnectionStatus.UNCONNECTED);
                notifyDeviceEvent(DeviceEvent.DEVICE_DISCONNECTED, getAPI().getDeviceInfo(), DeviceEventConstants.MSG_STREAM_DISCONNECTED);
            }
        });
    }
}
