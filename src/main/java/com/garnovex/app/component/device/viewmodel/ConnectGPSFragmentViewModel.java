/*
 * Backs a screen that starts or stops the shared DeviceManager.rtkDevice using the phone's own GPS
 * as its data link. The constructor attaches the event listener only to a session that is already
 * connecting or connected. For a connecting session it sets the auto-connect flag, so the listener
 * skips initDevice. connectOrDisConnectDevice toggles the session and registers the listener
 * before connecting, and onCleared detaches it. Events reach the view through eventLiveData.
 */
package com.garnovex.app.component.device.viewmodel;

import android.app.Application;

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
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

public class ConnectGPSFragmentViewModel extends AndroidViewModel {

    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();

    /**
     * True only while attached to a session this instance did not start; cleared on failure or
     * disconnect so a later manual connect runs initDevice.
     */
    private boolean isAutoConnect = false;

    public void setAutoConnect(boolean isAutoConnect) {
        this.isAutoConnect = isAutoConnect;
    }

    private DeviceEventListener deviceEventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo info, String errorInfo, int code, Object... args) {
            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                DeviceServices.getInstance().notifyDeviceChanged(DeviceManager.rtkDevice);
                if (!isAutoConnect) {
                    DeviceManager.rtkDevice.getAPI().initDevice();
                }
            } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED || deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                setAutoConnect(false);
            }
            // Every event, handled above or not, is forwarded; with postValue only the latest of a
            // quick burst may reach observers.
            eventLiveData.postValue(deviceEvent);
        }
    };

    public ConnectGPSFragmentViewModel(@NonNull Application application) {
        super(application);
        if (DeviceManager.rtkDevice.isConnecting() || isDeviceConnect()) {
            if (DeviceManager.rtkDevice.isConnecting()) {
                setAutoConnect(true);
            }
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        }
    }

    public LiveData<DeviceEvent> getEventLiveData() {
        return eventLiveData;
    }

    public boolean isDeviceConnect() {
        return DeviceManager.rtkDevice.isConnected();
    }

    /**
     * 连接或者断开设备
     */
    public void connectOrDisConnectDevice(DeviceManager.DeviceBuilderDefine deviceBuilderDefine) {
        // Connected means disconnect. Otherwise a GpsDefaultContent is built from a map holding
        // the application context and NMEA_PARSE_TYPE 10, then given to GnssDeviceUtils and to the
        // builder with the LocalGps data link.
        if (DeviceManager.rtkDevice.isConnected()) {
            DeviceManager.rtkDevice.disconnect();
        } else {
            MapContentProvider contentProvider = new MapContentProvider();
            contentProvider.putObject("context", getApplication().getApplicationContext());
            contentProvider.putInt("NMEA_PARSE_TYPE", 10);
            GpsDefaultContent content = new GpsDefaultContent(contentProvider);
            GnssDeviceUtils.setBaseProviderDeviceContent(content);
            DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder()
                    .content(content)
                    .deviceBuilderDefine(deviceBuilderDefine)
                    .brand("South")
                    .deviceType(DeviceType.Gnss)
                    .dataLink(DeviceType.LocalGps));

            //设置连接方式
            DeviceManager.rtkDeviceBuilderDefine = deviceBuilderDefine;
            // Registered before connect() so this attempt's DEVICE_CONNECTED is delivered while
            // isAutoConnect is false.
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
            DeviceManager.rtkDevice.connect();
        }
    }

    //region ViewModel

    @Override
    protected void onCleared() {
        super.onCleared();
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEventListener);
    }
    //endregion
}
