/*
 * Singleton that connects a radio over a serial port and passes its correction data on to the
 * connected GNSS device. Creating the instance registers a data listener on the radio's
 * differential data. setRadioDeviceInfo stores port, baud and radio type in one content object and
 * drops any open radio link. connectRadioDevice builds from that content, saves it to SPUtils and
 * connects. On a successful connection the network type switches to radio and CORS is
 * disconnected.
 */
package com.garnovex.app.component.device;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.radio.RadioDeviceManager;
import com.garnovex.device.radio.command.RadioType;
import com.garnovex.device.radio.data.RadioDifferentialData;

/*电台：用于连接电台，并将收到的差分数据下发给当前的GNSS设备*/
public class GnssRadioManager {
    private static final String RADIO_PATH = "radio_device_path"; // 电台连接 串口
    private static final String RADIO_BAUD = "radio_device_baud";//电台连接 波特率

    private static GnssRadioManager gnssRadioManager;
    /**
     * Holds the settings for the next connect. Path and baud are stored twice: under
     * radio_device_* keys, which saveLastConnectConfig reads, and under SERIALPORT_* keys.
     */
    private BaseDeviceContent mDeviceContent;
    private RadioDifferentialData differentialData;

    private GnssRadioManager() {
        mDeviceContent = new BaseDeviceContent();
        initListener();
    }

    public static GnssRadioManager getInstance() {
        if (null == gnssRadioManager) {
            synchronized (CorsManager.class) {
                if (null == gnssRadioManager) {
                    gnssRadioManager = new GnssRadioManager();
                }
            }
        }
        return gnssRadioManager;
    }

    private void initListener() {
        // Runs once, from the constructor, so the singleton keeps a single listener on the
        // differential data; close does not remove it.
        differentialData = RadioDeviceManager.radioDevice.getRadioDifferentialData();
        differentialData.registerOnDataChangedListener(onDifferentialDataChangedListener);
    }

    Data.OnDataChangedListener onDifferentialDataChangedListener = new Data.OnDataChangedListener() {
        @Override
        public void onDataChanged() {
            Gnss gnss = GnssDeviceUtils.getGnssWithDiffServices();
            // Corrections are sent only when there is data, getGnssWithDiffServices returns a
            // device, and the network type equals RADIO's ordinal. For example, with a Bluetooth
            // receiver connected but the network type still at another value, the data is not
            // sent.
            if (differentialData.radioDifferData != null) {
                int type = DeviceLibConfigWrapper.getInstance().getNetWorkType();
                if (gnss != null && type== NetWorkType.RADIO.ordinal()) {
                    gnss.sendDifferentialData(differentialData.radioDifferData);
                }
            }
        }
    };

    private void saveLastConnectConfig() {
        // Saves the path, the baud cast to int (0 when unset) and the radio type's enum name, so
        // connectLastRadioDevice can restore the type with RadioType.valueOf.
        SPUtils.getInstance().put(RADIO_PATH, this.mDeviceContent.get("radio_device_serial_port_path", ""));
        SPUtils.getInstance().put(RADIO_BAUD, (int) this.mDeviceContent.get("radio_device_serial_port_baud", 0));
        SPUtils.getInstance().put("radio_device_type", ((RadioType) mDeviceContent.get("radio_device_type", RadioType.NONE)).name());
    }

    public void setRadioDeviceInfo(String serialPortPath, int serialPortBaud, RadioType radioType) {
        this.mDeviceContent.put("radio_device_serial_port_path", serialPortPath);
        this.mDeviceContent.put("radio_device_serial_port_baud", serialPortBaud);
        this.mDeviceContent.put("SERIALPORT_PATH", serialPortPath);
        this.mDeviceContent.put("SERIALPORT_BAUD", serialPortBaud);
        this.mDeviceContent.put("radio_device_type", radioType);

        // Changing settings drops an open radio link, so a new connect is needed before they are
        // used.
        disconnectRadioDevice();
    }

    public void connectRadioDevice() {

        RadioDeviceManager.radioDevice.setBuilder(new DeviceManager.Builder()
                .content(mDeviceContent)
                .brand("South")
                .productType("").deviceType(DeviceType.Radio).dataLink(DeviceType.SerialPort));
        // Settings are saved before connect, so they are kept even if the connection then fails.
        saveLastConnectConfig();
        RadioDeviceManager.radioDevice.registerEventListener(radioDeviceEventListener);
        RadioDeviceManager.radioDevice.connect();
    }
    /**使用上次保存的串口、波特率和电台类型重新连接*/
    public void connectLastRadioDevice() {
        // If nothing was saved, the path is empty, the baud is 0 and the type is NONE. An unknown
        // saved type name makes valueOf throw.
        setRadioDeviceInfo(
                SPUtils.getInstance().getString(RADIO_PATH, ""),
                SPUtils.getInstance().getInt(RADIO_BAUD, 0),
                RadioType.valueOf(SPUtils.getInstance().getString("radio_device_type", RadioType.NONE.name()))
        );
        connectRadioDevice();
    }

    public boolean isRadioDeviceConnected() {
        return RadioDeviceManager.radioDevice.isConnected();
    }

    public void disconnectRadioDevice() {
        if (RadioDeviceManager.radioDevice.isConnected()) {
            RadioDeviceManager.radioDevice.disconnect();
        }
    }

    public void close() {
        if (RadioDeviceManager.radioDevice.isConnected()) {
            RadioDeviceManager.radioDevice.disconnect();
        }
        RadioDeviceManager.radioDevice.unRegisterEventListener(radioDeviceEventListener);
    }

    private DeviceEventListener radioDeviceEventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String name, int errorCode, Object... objects) {
            if (event == DeviceEvent.DEVICE_CONNECTED) {
                // A successful connection sets the network type to radio, which lets the data
                // listener start forwarding, and tells CorsManager to disconnect.
                DeviceLibConfigWrapper.getInstance().setNetWorkType(NetWorkType.RADIO.ordinal());
                CorsManager.GetInstance().disconnect();
            }
        }
    };
}
