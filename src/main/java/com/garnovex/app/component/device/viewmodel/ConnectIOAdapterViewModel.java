/*
 * Backs a screen that lists IO adapter device models, tracks which one is selected and connects or
 * disconnects the shared DeviceManager.rtkDevice through it. refreshData loads either all models
 * or a target subset, chosen by a persisted flag, and posts the list and the current model's
 * position. connectOrDisConnectDevice uses that position to get the model, initialize it and build
 * an IOAdapter session. The static currentDeviceModel ties connect, disconnect and the listener
 * together. The listener also configures or disconnects a radio device from values in the
 * connection content.
 */
package com.garnovex.app.component.device.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garnovex.app.component.device.DeviceLibConfigWrapper;
import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.GnssRadioManager;
import com.garnovex.device.AdapterDevicesManager;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.radio.command.RadioType;

import java.util.ArrayList;
import java.util.List;

public class ConnectIOAdapterViewModel extends ViewModel {

    /**
     * Mirror of the persisted flag; it is refreshed every time isShowAllAdapter() is called.
     */
    private boolean isShowAllAdapter;
    private List<AdapterDevicesManager.DeviceModelDefine> adapterDevices = new ArrayList<>();
    /**
     * This field is static, so it is shared by every instance and kept after onCleared. It is
     * set from the selection when null, and replaced with the selected model on each connect.
     */
    private static BaseAdapterDeviceModel currentDeviceModel;

    /**
     * Position of the selected model in adapterDevices; -1 means none, which makes connecting do
     * nothing. In this class it changes only through updateIndex.
     */
    private int index = -1;
    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> selectIndex = new MutableLiveData<>();
    private MutableLiveData<List<AdapterDevicesManager.DeviceModelDefine>> adapterDevicesLiveData = new MutableLiveData<>();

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
                eventLiveData.postValue(deviceEvent);

                // Radio settings are read from the session content with the defaults NONE, "" and
                // 0; the radio is configured only when a type is set, the path is non-empty and
                // the baud is non-zero.
                RadioType radioType = (RadioType) DeviceManager.rtkDevice.getContent().get("radio_device_type", RadioType.NONE);
                if (radioType != RadioType.NONE) {
                    String path = (String)DeviceManager.rtkDevice.getContent().get("radio_device_serial_port_path", "");
                    int baud = (int)DeviceManager.rtkDevice.getContent().get("radio_device_serial_port_baud", 0);
                    if (!path.isEmpty() && baud != 0) {
                        GnssRadioManager.getInstance().setRadioDeviceInfo(path, baud, radioType);
                    }
                }
            } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                // A failure does no radio work; it only forwards the event and resets
                // auto-connect.
                eventLiveData.postValue(deviceEvent);
                setAutoConnect(false);
            } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                eventLiveData.postValue(deviceEvent);
                setAutoConnect(false);
                // A disconnect also disconnects the radio device set up on connect.
                GnssRadioManager.getInstance().disconnectRadioDevice();
            } else if (deviceEvent == DeviceEvent.DEVICE_EXCEPTION) {
                // An exception is forwarded only if the device was still connected; it is then
                // disconnected and the model un-initialized, as in disconnectDevice. Auto-connect
                // is reset either way, and events outside these four branches are not forwarded at
                // all.
                if (DeviceManager.rtkDevice.isConnected()) {
                    DeviceManager.rtkDevice.disconnect();
                    if (currentDeviceModel != null)
                        currentDeviceModel.unInit();
                    eventLiveData.postValue(deviceEvent);
                }
                setAutoConnect(false);
            }
        }
    };

    public ConnectIOAdapterViewModel() {
        // Reattaches to an existing session and loads the list at once, so index reflects the
        // current model from construction on.
        if (DeviceManager.rtkDevice.isConnecting() || isDeviceConnect()) {
            if (DeviceManager.rtkDevice.isConnecting()) {
                setAutoConnect(true);
            }
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        }
        refreshData();
    }

    public List<AdapterDevicesManager.DeviceModelDefine> getAdapterDevices() {
        return adapterDevices;
    }

    public int getIndex() {
        return index;
    }

    public LiveData<DeviceEvent> getEventLiveData() {
        return eventLiveData;
    }

    public LiveData<Integer> getSelectIndex() {
        return selectIndex;
    }

    public LiveData<List<AdapterDevicesManager.DeviceModelDefine>> getAdapterDevicesLiveData() {
        return adapterDevicesLiveData;
    }

    private void refreshData() {
        // isShowAllAdapter() rereads the config, so the list follows the persisted setting rather
        // than the cached field.
        if (isShowAllAdapter()) {
            adapterDevices = AdapterDevicesManager.getInstance().getAllAdapterDeviceModelList();
        } else {
            adapterDevices = AdapterDevicesManager.getInstance().getTargetAdapterDeviceModelList();
        }
        adapterDevicesLiveData.postValue(adapterDevices);
        // Position of the current device model in the newly loaded list, stored and posted through
        // updateIndex.
        int index = AdapterDevicesManager.getInstance().getCurrentDeviceModelIndex(adapterDevices);
        updateIndex(index);
    }

    private void updateIndex(int index) {
        // index is read directly by connectOrDisConnectDevice, while observers of selectIndex get
        // the value later through postValue.
        this.index = index;
        selectIndex.postValue(index);
    }

    public boolean isShowAllAdapter() {
        isShowAllAdapter = DeviceLibConfigWrapper.getInstance().isShowAllAdapter();
        return isShowAllAdapter;
    }

    /**
     * Persists the choice and reloads, so the list and index are recomputed for the new set; the
     * same model may then sit at a different position.
     */
    public void setShowAllAdapter(boolean isShowAllAdapter) {
        this.isShowAllAdapter = isShowAllAdapter;
        DeviceLibConfigWrapper.getInstance().setShowAllAdapter(isShowAllAdapter);
        refreshData();
    }

    public boolean isDeviceConnect() {
        return DeviceManager.rtkDevice.isConnected();
    }

    public void disconnectDevice() {
        // Does nothing when no connection exists, so the model is un-initialized only after a real
        // disconnect.
        if (DeviceManager.rtkDevice.isConnected()) {
            DeviceManager.rtkDevice.disconnect();
            if (null != currentDeviceModel) {
                currentDeviceModel.unInit();
            }
        }
    }

    /**
     * 连接或者断开设备
     */
    public void connectOrDisConnectDevice(DeviceManager.DeviceBuilderDefine deviceBuilderDefine) {
        // When no model is held yet, it is resolved from a valid selection. It stays null while
        // index is -1.
        if (null == currentDeviceModel && index != -1) {
            currentDeviceModel = AdapterDevicesManager.getInstance().getDeviceModelInstance(adapterDevices.get(index));
        }
        // Toggle: a connected device is disconnected and its model, if one is held,
        // un-initialized.
        if (DeviceManager.rtkDevice.isConnected()) {
            DeviceManager.rtkDevice.disconnect();
            if (null != currentDeviceModel)
                currentDeviceModel.unInit();
        } else {
            //IOAdapter连接
            if (index == -1) {
                //未点击选项,不处理
                return;
            }
            // The model for the selected entry is fetched again and replaces any held one. Its
            // content is read before init(), then shared with GnssDeviceUtils and the builder
            // before connecting.
            currentDeviceModel = AdapterDevicesManager.getInstance().getDeviceModelInstance(adapterDevices.get(index));
            BaseDeviceContent content = currentDeviceModel.getContent();
            currentDeviceModel.init();
            GnssDeviceUtils.setBaseProviderDeviceContent(content);
            DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder()
                    .content(content)
                    .brand("South")
                    .deviceBuilderDefine(deviceBuilderDefine)
                    .deviceType(DeviceType.Gnss)
                    .dataLink(DeviceType.IOAdapter));

            //设置连接模式
            DeviceManager.rtkDeviceBuilderDefine = deviceBuilderDefine;
            // Registered before connect() so this attempt's DEVICE_CONNECTED arrives while
            // isAutoConnect is false and initDevice runs.
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
            DeviceManager.rtkDevice.connect();
        }
    }

    //region ViewModel

    @Override
    protected void onCleared() {
        super.onCleared();
        // Detaches the listener so device events stop reaching this cleared instance.
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEventListener);
    }
    //endregion
}
