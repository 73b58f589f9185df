/*
 * Backs a serial-port connection screen for the shared RTK device held in DeviceManager.rtkDevice.
 * The constructor fills LiveData with the port paths found on the system and the baud rates from a
 * string-array resource. When a serial link is already up, it also preselects the stored path and
 * baud. connectDevice builds a GNSS device over a serial data link, registers the shared event
 * listener and starts connecting; each device event is then reposted to eventLiveData for the UI.
 * The listener is attached to a global device, so onCleared has to remove it again.
 */
package com.garnovex.app.component.device.viewmodel;

import android.app.Application;

import android_serialport_api.SerialPortFinder;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.test.R;
import com.garnovex.utils.content.MapContentProvider;

import java.util.Arrays;
import java.util.List;

public class ConnectSerialPortFragmentViewModel extends AndroidViewModel {
    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();
    private MutableLiveData<List<String>> serialPortPathList = new MutableLiveData<>();
    private MutableLiveData<List<String>> serialPortBaudList = new MutableLiveData<>();
    private MutableLiveData<String> selectedPath = new MutableLiveData<>();
    private MutableLiveData<String> selectedBaud = new MutableLiveData<>();
    /**
     * Set when this view model finds a connection already in progress at creation, or through
     * setAutoConnect; while true, DEVICE_CONNECTED skips initDevice, and a failed connect or a
     * disconnect clears it.
     */
    private boolean isAutoConnect = false;

    public void setAutoConnect(boolean autoConnect) {
        isAutoConnect = autoConnect;
    }

    public ConnectSerialPortFragmentViewModel(@NonNull Application application) {
        super(application);
        // Field initializers run before this body, so deviceEventListener is already assigned
        // here. The listener is only attached for an existing or pending connection, and a pending
        // one is treated as automatic.
        if (DeviceManager.rtkDevice.isConnecting() || isDeviceConnect()) {
            if (DeviceManager.rtkDevice.isConnecting())
                setAutoConnect(true);
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        }
        SerialPortFinder finder = new SerialPortFinder();
        String[] devices = finder.getAllDevicesPath();
        String[] baudRates = getApplication().getResources().getStringArray(R.array.sthlib_app_serial_port_baud);
        // Values are posted, so they reach the main thread later; an observer that subscribes
        // afterwards still receives the latest list.
        serialPortPathList.postValue(Arrays.asList(devices));
        serialPortBaudList.postValue(Arrays.asList(baudRates));
        // Preselection needs a live serial link. Missing content keys fall back to an empty path
        // and 38400 baud, and the baud becomes a String so it can match entries of the baud list.
        if (isDeviceConnect() && DeviceManager.rtkDevice.getDataLinkType() == DeviceType.SerialPort) {
            Gnss gnssDevice = (Gnss) DeviceManager.rtkDevice.getDeviceAPI();
            if (gnssDevice != null) {
                // These are the same keys that connectDevice writes, so a connection made here
                // restores its own path and baud.
                String path = gnssDevice.getContent().get("SERIALPORT_PATH", "");
                int baud = gnssDevice.getContent().get("SERIALPORT_BAUD", 38400);
                selectedPath.postValue(path);
                selectedBaud.postValue(String.valueOf(baud));
            }
        }
    }

    /**
     * Shared by the constructor and connectDevice; notifies DeviceServices of the new device on
     * connect and resets the auto-connect flag on failure or disconnect.
     */
    private DeviceEventListener deviceEventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String s, int i, Object... objects) {
            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                DeviceServices.getInstance().notifyDeviceChanged(DeviceManager.rtkDevice);
                //自动连接时不初始化主机
                if (!isAutoConnect)
                    DeviceManager.rtkDevice.getAPI().initDevice();
            } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED || deviceEvent == DeviceEvent.DEVICE_DISCONNECTED)
                setAutoConnect(false);
            // Every event, including ones not handled above, is forwarded to observers.
            eventLiveData.postValue(deviceEvent);
        }
    };

    public LiveData<DeviceEvent> getEventLiveData() {
        return eventLiveData;
    }

    public LiveData<List<String>> getSerialPortPathList() {
        return serialPortPathList;
    }

    public LiveData<List<String>> getSerialPortBaudList() {
        return serialPortBaudList;
    }

    public LiveData<String> getSelectedPath() {
        return selectedPath;
    }

    public LiveData<String> getSelectedBaud() {
        return selectedBaud;
    }


    public boolean isDeviceConnect() {
        return DeviceManager.rtkDevice.isConnected();
    }

    public void disconnectDevice() {
        if (DeviceManager.rtkDevice.isConnected())
            DeviceManager.rtkDevice.disconnect();
    }

    /**
     * Replaces the builder of the global device, so any previous configuration is lost; the
     * content carries the NMEA parse type plus the chosen path and baud under the keys the
     * constructor reads back.
     */
    public void connectDevice(DeviceManager.DeviceBuilderDefine rtkDeviceBuilderDefine, String path, int baud) {
        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putInt("NMEA_PARSE_TYPE", 10);

        GpsDefaultContent gpsDefaultContent = new GpsDefaultContent(mapContentProvider);
        GnssDeviceUtils.setBaseProviderDeviceContent(gpsDefaultContent);
        gpsDefaultContent.put("SERIALPORT_PATH", path);
        gpsDefaultContent.put("SERIALPORT_BAUD", baud);
        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder()
                .content(gpsDefaultContent)
                .deviceBuilderDefine(rtkDeviceBuilderDefine)
                .brand("South")
                .deviceType(DeviceType.Gnss)
                .dataLink(DeviceType.SerialPort));
        // Stored globally so DeviceConnectViewModel can restore this brand and data link when it
        // is next created.
        DeviceManager.rtkDeviceBuilderDefine = rtkDeviceBuilderDefine;
        DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        DeviceManager.rtkDevice.connect();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // rtkDevice outlives this view model, so without this the listener would keep posting to a
        // dead LiveData and keep the view model reachable.
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEventListener);
    }
}
