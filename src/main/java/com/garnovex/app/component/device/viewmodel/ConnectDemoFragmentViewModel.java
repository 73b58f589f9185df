/*
 * Backs a screen that starts or stops a simulated GNSS receiver on the shared
 * DeviceManager.rtkDevice and edits the start position, speed and heading it replays. The
 * constructor seeds the LiveData fields from the saved demo config. It attaches the event listener
 * only when a session is already connecting or connected. connectOrDisconnectDevice toggles the
 * session, saving the entered values first. The isBLHChecked flag decides whether the three
 * position fields hold latitude, longitude and height or projected north, east and height, and
 * toBLH, toNEH and the point-library callback convert values to match it.
 */
package com.garnovex.app.component.device.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.config.ConnectConfigInfo;
import com.garnovex.app.component.device.config.ConnectConfigManager;
import com.garnovex.core.transform.ProjectCrsTransformUtils;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;

import org.locationtech.jts.geom.Coordinate;

public class ConnectDemoFragmentViewModel extends AndroidViewModel {
    /**
     * True when the three position fields hold latitude/longitude/height, false when they hold
     * project north/east/height; initContent reads it to decide whether values must be converted
     * before connecting.
     */
    private boolean isBLHChecked;
    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isBLHCheckedLiveData = new MutableLiveData<>();

    //纬度
    private MutableLiveData<Double> b_LiveData = new MutableLiveData<>();
    //经度
    private MutableLiveData<Double> l_LiveData = new MutableLiveData<>();
    //大地高
    private MutableLiveData<Double> h_LiveData = new MutableLiveData<>();

    //移动速度
    private MutableLiveData<Double> speedLiveData = new MutableLiveData<>();
    //移动方向
    private MutableLiveData<Double> azimuthLiveData = new MutableLiveData<>();

    private MutableLiveData<MessageType> toastMessage = new MutableLiveData<>();

    /**
     * Set when this ViewModel attaches to a session that is already connecting, so the listener
     * skips initDevice on DEVICE_CONNECTED; a failure or disconnect clears it so the next manual
     * connect initializes the device.
     */
    private boolean isAutoConnect = false;

    public void setAutoConnect(boolean autoConnect) {
        isAutoConnect = autoConnect;
    }

    /**
     * Used both for a session found at construction and for one started by
     * connectOrDisconnectDevice; every event, including ones not branched on here, is forwarded to
     * eventLiveData.
     */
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
            // postValue may be called from any thread, but if several events arrive before the
            // main thread runs, observers see only the last one.
            eventLiveData.postValue(deviceEvent);
        }
    };

    // 点选择结果监听器
    private DeviceServices.OnSelectPointListener onSelectPointResultListener = new DeviceServices.OnSelectPointListener() {
        @Override
        public void onSelectResult(DeviceServices.Result result) {
            handleSelectCoordinateResult(result);
        }
    };

    public ConnectDemoFragmentViewModel(@NonNull Application application) {
        super(application);
        // Reattaches only to a session that already exists; a new session registers the listener
        // in connectOrDisconnectDevice instead.
        if (DeviceManager.rtkDevice.isConnecting() || isDeviceConnect()) {
            if (DeviceManager.rtkDevice.isConnecting()) {
                setAutoConnect(true);
            }
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        }
        DeviceServices.getInstance().addOnSelectPointListener(onSelectPointResultListener);
        // Starts in geodetic mode, which matches the saved demo B/L/H, because initContent always
        // stores them as latitude, longitude and height.
        isBLHChecked = true;
        isBLHCheckedLiveData.postValue(true);

        ConnectConfigInfo.DemoConfig b = ConnectConfigManager.getInstance().getConfig().getDemoConfig();
        b_LiveData.postValue(b.getB());
        l_LiveData.postValue(b.getL());
        h_LiveData.postValue(b.getH());
        speedLiveData.postValue(b.getSpeed());
        azimuthLiveData.postValue(b.getAzimuth());
        // Warns at once that the point library cannot be opened; openPointLibrary repeats the same
        // check when used.
        if (DeviceServices.getInstance().getSettingPointService() == null) {
            toastMessage.postValue(MessageType.FUNCTION_NOT_IMPLEMENTED);
        }
    }

    public boolean isDeviceConnect() {
        return DeviceManager.rtkDevice.isConnected();
    }

    public boolean isDeviceUnConnect() {
        return DeviceManager.rtkDevice.isUnConnected();
    }

    public LiveData<DeviceEvent> getEventLiveData() {
        return eventLiveData;
    }

    public boolean isBLHChecked() {
        return isBLHChecked;
    }

    public LiveData<Boolean> getIsBLHCheckedLiveData() {
        return isBLHCheckedLiveData;
    }

    public LiveData<Double> getB_LiveData() {
        return b_LiveData;
    }

    public LiveData<Double> getL_LiveData() {
        return l_LiveData;
    }

    public LiveData<Double> getH_LiveData() {
        return h_LiveData;
    }

    public LiveData<Double> getSpeedLiveData() {
        return speedLiveData;
    }

    public LiveData<Double> getAzimuthLiveData() {
        return azimuthLiveData;
    }

    public LiveData<MessageType> getToastMessage() {
        return toastMessage;
    }




    //------------------------------------------------------------------------------------------------------------------------//
    //region BLH与XYH切换
    //此处的北坐标和东坐标依照工程坐标系
    public void toBLH(double cy_locationNorth, double cy_locationEast, double cy_locationHeight) {
        // The Coordinate is built as x = east, y = north, z = height, and the result's y, x and z
        // go to B, L and H through postCoordinate; e.g. north 3380000, east 500000 becomes new
        // Coordinate(500000, 3380000, h).
        isBLHChecked = true;
        isBLHCheckedLiveData.postValue(true);
        Coordinate blh = ProjectCrsTransformUtils.transformxyhToBLH(new Coordinate(cy_locationEast, cy_locationNorth, cy_locationHeight));
        postCoordinate(blh);
    }

    public void toNEH(double lat, double lon, double height) {
        // The reverse of toBLH: (lon, lat, height) go in as (x, y, z), and the projected y lands
        // in the B field and x in the L field, so in this mode B shows north and L shows east.
        isBLHChecked = false;
        isBLHCheckedLiveData.postValue(false);
        Coordinate xyh = ProjectCrsTransformUtils.transform(new Coordinate(lon, lat, height));
        postCoordinate(xyh);
    }

    /**
     * Maps y to the B/north field, x to the L/east field and z to height, matching the x = east or
     * longitude order used for every Coordinate in this class.
     */
    private void postCoordinate(Coordinate coordinate) {
        b_LiveData.postValue(coordinate.y);
        l_LiveData.postValue(coordinate.x);
        h_LiveData.postValue(coordinate.z);
    }
    //endregion

    //region Demo连接
    private BaseDeviceContent initContent(double lat, double lon, double alt, double speed, double direction) {
        // DEMO_B/L/H are always written as geodetic values; in projected mode the lat and lon
        // arguments actually carry north and east and are converted first.
        BaseDeviceContent content = new BaseDeviceContent();
        ConnectConfigInfo.DemoConfig b = ConnectConfigManager.getInstance().getConfig().getDemoConfig();
        if (!isBLHChecked) {
            Coordinate blh = ProjectCrsTransformUtils.transformxyhToBLH(new Coordinate(lon, lat, alt));
            content.put("DEMO_B", blh.y);
            content.put("DEMO_L", blh.x);
            content.put("DEMO_H", blh.z);
            // The converted values are stored in the demo config, so the constructor later
            // restores latitude/longitude/height whichever mode was on screen.
            b.setB(blh.y);
            b.setL(blh.x);
            b.setH(blh.z);
        } else {
            content.put("DEMO_B", lat);
            content.put("DEMO_L", lon);
            content.put("DEMO_H", alt);
            b.setB(lat);
            b.setL(lon);
            b.setH(alt);
        }

        content.put("DEMO_S", speed);
        content.put("DEMO_A", direction);

        b.setSpeed(speed);
        b.setAzimuth(direction);
        // Saved before connecting, so the entered values persist even if the connection then
        // fails.
        ConnectConfigManager.getInstance().saveConfig();
        // The same content object is also passed to the device builder in
        // connectOrDisconnectDevice.
        GnssDeviceUtils.setBaseProviderDeviceContent(content);
        return content;
    }

    /**
     * 连接或者断开设备
     */
    public void connectOrDisconnectDevice(DeviceManager.DeviceBuilderDefine deviceBuilderDefine, double b, double l, double h, double speed, double direction) {
        // Works as a toggle: a connected device is just disconnected and nothing is saved;
        // otherwise the values are saved and a Demo data-link session is built and started.
        if (DeviceManager.rtkDevice.isConnected()) {
            DeviceManager.rtkDevice.disconnect();
        } else {
            BaseDeviceContent content = initContent(b, l, h, speed, direction);
            //Gnss Demo连接
            DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder()
                    .content(content)
                    .deviceBuilderDefine(deviceBuilderDefine)
                    .brand("South")
                    .deviceType(DeviceType.Gnss)
                    .dataLink(DeviceType.Demo));

            //设置连接方式
            DeviceManager.rtkDeviceBuilderDefine = deviceBuilderDefine;
            // Registered before connect() so this attempt's DEVICE_CONNECTED reaches the listener
            // while isAutoConnect is still false, which makes it call initDevice.
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
            DeviceManager.rtkDevice.connect();
        }
    }
    //endregion

    //region 点库
    public void openPointLibrary() {
        // A null service means no point picker exists, reported with the same
        // FUNCTION_NOT_IMPLEMENTED toast as at construction.
        if (DeviceServices.getInstance().getSettingPointService() == null) {
            toastMessage.postValue(MessageType.FUNCTION_NOT_IMPLEMENTED);
        } else {
            DeviceServices.getInstance().getSettingPointService().execute();
        }
    }

    public void handleSelectCoordinateResult(DeviceServices.Result result) {
        // A null or unsuccessful result gives POINT_SELECT_FAIL. On success POINT_SELECT_OK is
        // posted, and the point is converted only when its kind differs from the current mode:
        // geodetic to projected via transform, projected to geodetic via transformxyhToBLH,
        // otherwise copied as is.
        if (result != null && result.isSucceed()) {
            toastMessage.postValue(MessageType.POINT_SELECT_OK);
            if (result.isBLH()) {
                if (isBLHChecked) {
                    b_LiveData.postValue(result.getLat());
                    l_LiveData.postValue(result.getLon());
                    h_LiveData.postValue(result.getAlt());
                } else {
                    Coordinate xyh = ProjectCrsTransformUtils.transform(new Coordinate(result.getLon(), result.getLat(), result.getAlt()));
                    postCoordinate(xyh);
                }
            } else {
                if (isBLHChecked) {
                    Coordinate blh = ProjectCrsTransformUtils.transformxyhToBLH(new Coordinate(result.getEast(), result.getNorth(), result.getHigh()));
                    postCoordinate(blh);
                } else {
                    b_LiveData.postValue(result.getNorth());
                    l_LiveData.postValue(result.getEast());
                    h_LiveData.postValue(result.getHigh());
                }
            }
        } else {
            toastMessage.postValue(MessageType.POINT_SELECT_FAIL);
        }
    }
    //endregion

    //region ViewModel
    @Override
    protected void onCleared() {
        super.onCleared();
        // Both anonymous listeners capture this instance, so removing them stops callbacks from
        // posting into a cleared ViewModel.
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEventListener);

        DeviceServices.getInstance().removeOnSelectPointListener(onSelectPointResultListener);
    }

    /**
     * Values posted to toastMessage; FUNCTION_NOT_IMPLEMENTED is used when no setting-point
     * service is available.
     */
    public enum MessageType {
        POINT_SELECT_OK,
        POINT_SELECT_FAIL,
        FUNCTION_NOT_IMPLEMENTED
    }
    //endregion
}
