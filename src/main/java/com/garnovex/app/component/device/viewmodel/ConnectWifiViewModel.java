/*
 * Drives a Wi-Fi connection screen for the shared RTK device in DeviceManager.rtkDevice and shows
 * the SSID of the network the phone is joined to. connectOrDisConnectDevice toggles: it
 * disconnects a connected device, or else builds a GNSS device over a WLAN link to a fixed host
 * and port, raises the global connection timeouts and connects. Device events pass through the
 * same listener logic as the serial screen and are reposted to eventLiveData. The listener sits on
 * the global device and is removed in onCleared.
 */
package com.garnovex.app.component.device.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.NetworkUtils;
import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.GlobalDeviceContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

public class ConnectWifiViewModel extends ViewModel {
    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();
    private MutableLiveData<String> connectedSSID = new MutableLiveData<>();
    private boolean isAutoConnect = false;

    public void setAutoConnect(boolean autoConnect) {
        isAutoConnect = autoConnect;
    }

    public ConnectWifiViewModel() {
        // A connection still in progress at creation counts as automatic, so its DEVICE_CONNECTED
        // will not call initDevice; the listener is attached only when there is something to
        // observe.
        if (DeviceManager.rtkDevice.isConnecting() || isDeviceConnect()) {
            if (DeviceManager.rtkDevice.isConnecting())
                setAutoConnect(true);
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        }
        // The SSID is read once here; updateConnectedSSID must be called again to reflect later
        // network changes.
        updateConnectedSSID();
    }

    /**
     * On DEVICE_CONNECTED it tells DeviceServices the device changed and initializes the device
     * unless auto-connecting; a failure or disconnect clears the auto flag.
     */
    DeviceEventListener deviceEventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String s, int i, Object... objects) {
            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                DeviceServices.getInstance().notifyDeviceChanged(DeviceManager.rtkDevice);
                //自动连接时不初始化主机
                if (!isAutoConnect)
                    DeviceManager.rtkDevice.getAPI().initDevice();
            } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED || deviceEvent == DeviceEvent.DEVICE_DISCONNECTED)
                setAutoConnect(false);
            eventLiveData.postValue(deviceEvent);
        }
    };

    public void connectOrDisConnectDevice(DeviceManager.DeviceBuilderDefine rtkDeviceBuilderDefine) {
        // When already connected, this call only disconnects and does not reconnect.
        if (DeviceManager.rtkDevice.isConnected()) {
            DeviceManager.rtkDevice.disconnect();
        } else {
            MapContentProvider mapContentProvider = new MapContentProvider();
            mapContentProvider.putString("host", "10.1.1.1");
            mapContentProvider.putInt("port", 65432);

            // Both waits are 30 * 1000 = 30000 ms. They are set on global content, so they also
            // apply to later connections made elsewhere.
            GlobalDeviceContent.setMaxConnectionWaitingTime(30 * 1000L);
            GlobalDeviceContent.setSocketMaxConnectionWaitingTime(30 * 1000L);

            GpsDefaultContent gpsDefaultContent = new GpsDefaultContent(mapContentProvider);
            GnssDeviceUtils.setBaseProviderDeviceContent(gpsDefaultContent);
            DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder()
                    .content(gpsDefaultContent)
                    .deviceBuilderDefine(rtkDeviceBuilderDefine)
                    .brand("South")
                    .deviceType(DeviceType.Gnss)
                    .dataLink(DeviceType.WLAN));
            // Saved globally so DeviceConnectViewModel restores this brand and WLAN link next
            // time.
            DeviceManager.rtkDeviceBuilderDefine = rtkDeviceBuilderDefine;
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
            DeviceManager.rtkDevice.connect();
        }
    }

    public void updateConnectedSSID() {
        String ssid = NetworkUtils.getSSID();
        connectedSSID.postValue(ssid);
    }

    public LiveData<String> getConnectedSSID() {
        return connectedSSID;
    }

    public LiveData<DeviceEvent> getEventLiveData() {
        return eventLiveData;
    }

    public boolean isDeviceConnect() {
        return DeviceManager.rtkDevice.isConnected();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Needed because rtkDevice is global and would otherwise keep calling into this cleared
        // view model.
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEventListener);
    }
}
