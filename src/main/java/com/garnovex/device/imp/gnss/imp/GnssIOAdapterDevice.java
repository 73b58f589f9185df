/*
 * Presents one Gnss device built over other data-link devices chosen by type values in its
 * content. If "real_device_data_link_type" is set, a single link device handles all calls. That
 * link can also send startup commands, send command queues paced by incoming data, and pick an
 * NMEA parse type from the talker IDs it sees. Otherwise separate read, write and UDP devices are
 * built: reads and device data come from the read side, while commands and differential data go to
 * the write or UDP side. Power on and power off run optional Runnables taken from the content.
 */
package com.garnovex.device.imp.gnss.imp;

import android.os.SystemClock;
import android.util.Log;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.api.Udp;
import com.garnovex.device.base.command.Command;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.base.data.Parser;
import com.garnovex.device.imp.ble.impl.BleDeviceBuilder;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.serialport.base.SerialPortPower;
import com.garnovex.device.imp.udp.UdpDeviceInfo;
import com.garnovex.device.imp.udp.imp.UdpDeviceBuilder;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

public class GnssIOAdapterDevice extends BaseGnssDevice implements SerialPortPower {

    /**
     * device and mGnss are set only in single-link mode; the read, write and UDP fields below are
     * set only in split mode, so in any one instance one group stays null.
     */
    Device device;
    Gnss mGnss;
    Device readDevice;
    Device writeDevice;
    Gnss readGnss;
    Gnss writeGnss;
    Device udpDevice;
    Udp writeUdp;

    /**
     * This makes the power-off Runnable run at most once per instance, however often destroy or
     * powerOff is called.
     */
    private boolean powerOffFlag = true;
    /**
     * This flag is shared by the sd100 and model-command parsers: whichever sees data first clears
     * it for both.
     */
    private boolean firstSendCommand = true;

    /**
     * The sd100 and model command lists are both appended to this one queue, so both parsers poll
     * from the same set of commands.
     */
    private Queue<Command> commandQueue = new ArrayDeque<>();
    private Queue<Command> beforeCommandQueue = new ArrayDeque<>();

    private DiffDataPreprocessor preprocessor;

    public GnssIOAdapterDevice(GnssIOAdapterDeviceBuilder builder) {
        mDeviceInfo = new GnssDeviceInfo();
        mContent = builder.mContent;

        // This value is optional; when it is present, sendDifferentialData runs every payload
        // through it before routing. A value of another type throws ClassCastException here.
        preprocessor = (DiffDataPreprocessor) mContent.get("diff_data_preprocessor",null);

        DeviceType dataLinkType = (DeviceType) mContent.get("real_device_data_link_type", DeviceType.None);
        if (!dataLinkType.equals(DeviceType.None)) {
            DeviceBuilder dataLinkBuilder = initDataLinkType(dataLinkType);
            if (dataLinkBuilder != null) {
                // The inner link is built from the builder's original content, not from mContent,
                // so the link sees the same keys the caller supplied.
                device = dataLinkBuilder.content(builder.baseDeviceContent).build();
                mGnss = (Gnss) device.getDeviceAPI();
                setDataLink(device);
                List<Command> sd100Commands = (List<Command>) mContent.get("iodevice_sd100_command", null);
                List<Command> beforeCommands = (List<Command>) mContent.get("iodevice_before_command", null);

                //beforeCommands 要发送的命令放在一个队列中
                if (beforeCommands != null) {
                    beforeCommandQueue.addAll(beforeCommands);
                    // The before-commands are posted as a Runnable that sends them in order, 100
                    // ms apart, without waiting for any reply.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            while (!beforeCommandQueue.isEmpty()) {
                                Command command = beforeCommandQueue.poll();
                                sendCMD(command);
                                SystemClock.sleep(100);
                            }
                        }
                    };
                    post(runnable);
                }


                //sd100Command 存放到队列中，收到数据后逐条发送
                if (sd100Commands != null) {
                    this.commandQueue.addAll(sd100Commands);
                    device.getDataLinkDevice().registerParser(new Parser() {
                        @Override
                        public void parse(byte[] data, int len) throws Exception {
                            // Each chunk is decoded with the platform default charset, only to
                            // look for reply text.
                            String oldData = new String(data, 0, len);
                            if (!oldData.isEmpty()) {
                                if (!commandQueue.isEmpty()) {
                                    // The first non-empty chunk sends the first queued command
                                    // without waiting for a reply. After that, each chunk
                                    // containing "OK" or "ERROR" sends one more. For a queue [A,
                                    // B]: the first data sends A, an "OK" sends B, and the emptied
                                    // queue unregisters this parser.
                                    if (firstSendCommand) {
                                        Command poll = commandQueue.poll();
                                        sendCMD(poll);
                                        firstSendCommand = false;
                                    } else {
                                        if (oldData.contains("OK") || oldData.contains("ERROR")) {
                                            Command poll = commandQueue.poll();
                                            sendCMD(poll);
                                        }
                                    }

                                    if (commandQueue.isEmpty()) {
                                        device.getDataLinkDevice().unRegisterParser(this);
                                    }

                                }
                            }
                        }

                        @Override
                        public Data getData() {
                            return null;
                        }
                    });

                }


                //收到数据后延时发送模块信息命令
                List<Command> modelCommands = (List<Command>) mContent.get("iodevice_model_command", null);
                if (modelCommands != null) {
                    this.commandQueue.addAll(modelCommands);
                    device.getDataLinkDevice().registerParser(new Parser() {
                        @Override
                        public void parse(byte[] data, int len) throws Exception {
                            String oldData = new String(data, 0, len);
                            if (!oldData.isEmpty()) {
                                if (!commandQueue.isEmpty()) {
                                    if (firstSendCommand) {
                                        // The whole queue is sent 5000 ms after the first data,
                                        // 100 ms apart. This happens only if firstSendCommand is
                                        // still true, and the sd100 parser may already have
                                        // cleared it.
                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                while (!commandQueue.isEmpty()) {
                                                    Command poll = commandQueue.poll();
                                                    sendCMD(poll);
                                                    SystemClock.sleep(100);
                                                }

                                            }
                                        }, 5000);
                                        firstSendCommand = false;
                                    }
                                }
                            }
                            // This check sits outside the non-empty test, so the parser
                            // unregisters on the first chunk that arrives after the delayed
                            // Runnable has emptied the queue.
                            if (commandQueue.isEmpty()) {
                                device.getDataLinkDevice().unRegisterParser(this);
                            }
                        }

                        @Override
                        public Data getData() {
                            return null;
                        }
                    });
                }


                //判断数传数据是gps还是北斗数据，来设置对应的解析模式
                Boolean nmeaParseType = (Boolean) mContent.get("ioadapter_nmea_parse_type", false);
                if (nmeaParseType) {
                    device.getDataLinkDevice().registerParser(new Parser() {
                        // Each chunk adds at most one count: "$BD" takes priority, otherwise any
                        // of "$GN", "$GB", "$GP" or "$GL" counts for the other side.
                        int bdCount = 0;
                        int gbCount = 0;

                        @Override
                        public void parse(byte[] data, int len) throws Exception {
                            String oldData = new String(data, 0, len);
                            if (!oldData.isEmpty()) {

                                if (oldData.contains("$BD")) {
                                    bdCount++;
                                } else if (oldData.contains("$GN") || oldData.contains("$GB") || oldData.contains("$GP") || oldData.contains("$GL")) {
                                    gbCount++;
                                }
                            }

                            // The first chunk that breaks the tie decides: more "$BD" chunks
                            // selects 97, more of the others selects 94. The parser then removes
                            // itself. For example, a first chunk "$GPGGA..." makes it 0 to 1 and
                            // selects 94.
                            if (bdCount > gbCount) {
                                setNmeaParseType(97);
                            } else if (bdCount < gbCount) {
                                setNmeaParseType(94);
                            } else {
                                //计数相同时还无法确定是bd数据还是gps数据，先直接返回，等到后面的计数不相同再执行。
                                return;
                            }

                            device.getDataLinkDevice().unRegisterParser(this);
                        }

                        @Override
                        public Data getData() {
                            return null;
                        }
                    });

                }

                // Returning here skips the split-mode setup below, so the read, write and UDP
                // fields stay null in single-link mode.
                return;
            }

        }

        DeviceType readType = (DeviceType) mContent.get("read_device_data_link_type", DeviceType.None);
        DeviceType writeType = (DeviceType) mContent.get("write_device_data_link_type", DeviceType.None);
        DeviceType udpType = (DeviceType) mContent.get("udp_write_device_data_link_type", DeviceType.None);

        // Each unused role has type None, which reaches initDataLinkType's default branch and logs
        // an error before returning null.
        DeviceBuilder readBuilder = initDataLinkType(readType);
        DeviceBuilder writeBuilder = initDataLinkType(writeType);
        DeviceBuilder udpBuilder = initDataLinkType(udpType);
        if (readBuilder != null) {
            readDevice = readBuilder.content(builder.baseDeviceContent).build();
            readGnss = (Gnss) readDevice.getDeviceAPI();
            // Only the read device becomes this adapter's data link; the write and UDP devices are
            // only used for sending.
            setDataLink(readDevice);
        }
        if (writeBuilder != null) {
            writeDevice = writeBuilder.content(builder.baseDeviceContent).build();
            writeGnss = (Gnss) writeDevice.getDeviceAPI();
        }
        if (udpBuilder != null) {
            udpDevice = udpBuilder.content(builder.baseDeviceContent).build();
            writeUdp = (Udp) udpDevice.getDeviceAPI();
        }
    }

    private DeviceBuilder initDataLinkType(DeviceType dataLinkType) {
        // This maps a data-link type to a fresh builder for that transport; any other type logs an
        // error and returns null, and callers skip building.
        switch (dataLinkType) {
            case Bluetooth:
                return new GpsBluetoothDeviceBuilder();
            case WLAN:
                return new GpsSocketDeviceBuilder();
            case SerialPort:
                return new GpsSerialPortDeviceBuilder();
            case LocalGps:
                return new GpsLocalDeviceBuilder();
            case Demo:
                return new GpsDemoDeviceBuilder();
            case LocationReceiver:
                return new GnssLocationReceiverDeviceBuilder();
            case Udp:
                return new UdpDeviceBuilder();
            case BLE:
                return new BleDeviceBuilder();
            default:
                Log.e("GnssIOAdapterDevice", "data link type error");
        }
        return null;

    }

    @Override
    public void powerOn() {
        // Unlike power off, this has no guard flag, so the Runnable runs on every connect.
        Runnable runnable = (Runnable) mContent.get("serial_port_device_power_on_runnable",null);
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void powerOff() {
        if (powerOffFlag) {
            Runnable runnable = (Runnable) mContent.get("serial_port_device_power_off_runnable",null);
            if (runnable != null) {
                runnable.run();
            }
            powerOffFlag = false;
        }
    }

    @Override
    public void connect() {
        // Power is applied before the base connect and before the write and UDP links connect.
        powerOn();
        super.connect();
        if(writeDevice != null) {
            writeDevice.connect();
        }
        if(udpDevice != null) {
            udpDevice.connect();
        }
    }

    @Override
    public void disconnect() {
        // Disconnect leaves the power on; only destroy runs powerOff.
        super.disconnect();
        if(writeDevice != null) {
            writeDevice.disconnect();
        }
        if(udpDevice != null) {
            udpDevice.disconnect();
        }
    }

    @Override
    public void destroy() {
        powerOff();
        super.destroy();
        if(writeDevice != null) {
            writeDevice.destroy();
        }
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        // When both a read side and a write side exist, their aliases, brands and product types
        // are joined by plain concatenation. The name has the form
        // "GNSSIOAdapter:readDevice:<r>writeDevice:<w>" with no separator between the two parts.
        if(readGnss != null && writeGnss != null) {
            GnssDeviceInfo rInfo = readGnss.getDeviceInfo();
            GnssDeviceInfo wInfo = writeGnss.getDeviceInfo();

            mDeviceInfo.aliasName = rInfo.aliasName + wInfo.aliasName;
            mDeviceInfo.brand = rInfo.brand + wInfo.brand;
            mDeviceInfo.deviceName = "GNSSIOAdapter:readDevice:" + rInfo.deviceName + "writeDevice:" + wInfo.deviceName;
            mDeviceInfo.deviceType = DeviceType.IOAdapter;
            mDeviceInfo.productType = rInfo.productType + wInfo.productType;
        } else
        if(mGnss != null) {
            GnssDeviceInfo info = mGnss.getDeviceInfo();

            mDeviceInfo.aliasName = info.aliasName;
            mDeviceInfo.brand = info.brand;
            mDeviceInfo.deviceName = "GNSSIOAdapter:" + info.deviceName;
            mDeviceInfo.deviceType = DeviceType.IOAdapter;
            mDeviceInfo.productType = info.productType;
        } else {
            mDeviceInfo.deviceName = "GNSSIOAdapter(NoDataLink)";
            mDeviceInfo.deviceType = DeviceType.Gnss;
        }

        // When read and UDP devices both exist, this overwrites anything set above with the read
        // and UDP values.
        if(readGnss != null && writeUdp != null) {
            GnssDeviceInfo rInfo = readGnss.getDeviceInfo();
            UdpDeviceInfo wInfo = writeUdp.getDeviceInfo();

            mDeviceInfo.aliasName = rInfo.aliasName + wInfo.aliasName;
            mDeviceInfo.brand = rInfo.brand + wInfo.brand;
            mDeviceInfo.deviceName = "GNSSIOAdapter:readDevice:" + rInfo.deviceName + "udpDevice:" + wInfo.deviceName;
            mDeviceInfo.deviceType = DeviceType.IOAdapter;
            mDeviceInfo.productType = rInfo.productType + wInfo.productType;
        }

        mDeviceInfo.device = this;
        return mDeviceInfo;
    }

    @Override
    public GnssContent getContent() {
        return mContent;
    }

    @Override
    public GnssData getGnssData() {
        // The single link is preferred; in split mode data always comes from the read side, and
        // with neither side present this returns null.
        if (null != mGnss) {
            return mGnss.getGnssData();
        } else if(null != readGnss) {
            return readGnss.getGnssData();
        }
        return null;
    }

    @Override
    public void initDevice() {
        // The single link or the read side is initialized, and the write side is initialized as
        // well whenever it exists; setNmeaParseType and setDataSyncInterval below follow the same
        // pattern.
        if (null != mGnss) {
            mGnss.initDevice();
        } else
        if(null != readGnss) {
            readGnss.initDevice();
        }
        if(null != writeGnss) {
            writeGnss.initDevice();
        }
    }

    @Override
    public void setNmeaParseType(int nmeaParseType) {
        if (null != mGnss) {
            mGnss.setNmeaParseType(nmeaParseType);
        } else
        if(null != readGnss) {
            readGnss.setNmeaParseType(nmeaParseType);
        }
        if(null != writeGnss) {
            writeGnss.setNmeaParseType(nmeaParseType);
        }
    }

    @Override
    public void setDataSyncInterval(int interval) {
        if (null != mGnss) {
            mGnss.setDataSyncInterval(interval);
        } else
        if(null != readGnss) {
            readGnss.setDataSyncInterval(interval);
        }
        if(null != writeGnss) {
            writeGnss.setDataSyncInterval(interval);
        }
    }

    @Override
    public void sendCMD(Command data) {
        // In split mode the command goes to the write GNSS device and also, as the bytes from
        // build(), to the UDP device. A null command or null bytes are not sent over UDP.
        if (null != mGnss) {
            mGnss.sendCMD(data);
        } else {
            if(null != writeGnss) {
                writeGnss.sendCMD(data);
            }
            if(udpDevice != null && data != null) {
                byte[] bytesData = data.build();
                if(bytesData != null) {
                    udpDevice.sendData(bytesData, bytesData.length);
                }
            }
        }
    }

    @Override
    public void sendDifferentialData(byte[] data) {
        // Preprocessing happens once, before routing, so every target receives the same processed
        // bytes.
        if(preprocessor != null)
            data = preprocessor.preprocess(data);

        if (null != mGnss) {
            mGnss.sendDifferentialData(data);
        } else {
            if(null != writeGnss) {
                writeGnss.sendDifferentialData(data);
            }
            // In split mode the read device also receives the differential data, alongside the
            // write and UDP sides.
            if(null != readGnss) {
                readGnss.sendDifferentialData(data);
            }
            if(null != writeUdp) {
                udpDevice.sendData(data);
            }
        }
    }

    @Override
    public Gnss getAPI() {
        // Callers get the adapter itself, not an inner link's API, so all calls pass through the
        // routing above.
        return this;
    }

    // 使用这个接口对数传设备进行差分数据处理
    public interface DiffDataPreprocessor {
        /**
         * The returned array replaces the input and is what every target receives.
         */
        byte[] preprocess(byte[] data);
    }
}
