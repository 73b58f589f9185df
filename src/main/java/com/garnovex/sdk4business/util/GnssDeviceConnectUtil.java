/*
 * Connects the single shared GNSS device in DeviceManager.rtkDevice over Bluetooth, by
 * BluetoothDevice or by address string, or over WLAN, and disconnects it. Each connect path
 * returns early with a toast if the device is already connected. It then fills a device content
 * object, publishes it through GnssDeviceUtils, installs a builder and the define on
 * DeviceManager, registers the caller's listener plus an internal one, and calls connect. The
 * Bluetooth paths check runtime permissions first and only start a permission request, without
 * connecting, when they are missing.
 */
package com.garnovex.sdk4business.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.App;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.base.content.GlobalDeviceContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

import java.util.List;

public class GnssDeviceConnectUtil {

    private static DeviceEventListener mDeviceEventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String s, int i, Object... objects) {
            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
            } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
            }
        }
    };

    /**
     * Reports the connection state of the shared device only; there is no per-call device.
     */
    public static boolean isDeviceConnected() {
        return DeviceManager.rtkDevice.isConnected();
    }

    @SuppressLint("MissingPermission")
    public static void connectBluetoothDevice(BluetoothDevice bluetoothDevice, DeviceEventListener deviceEventListener) {

        DeviceManager.DeviceBuilderDefine deviceBuilderDefine = null;

        deviceBuilderDefine = new DeviceManager.DeviceBuilderDefine("South", "", DeviceType.Gnss, DeviceType.WLAN);

        if (DeviceManager.rtkDevice.isConnected()) {
            ToastUtils.showShort("请先断开连接设备");
            return;
        }

        BaseDeviceContent baseDeviceContent = new BaseDeviceContent();
        baseDeviceContent.put("bt_address", bluetoothDevice.getAddress());

        // From Android 12 both BLUETOOTH_SCAN and fine location must be granted. Below that, the
        // request is made only when both BLUETOOTH and fine location are missing. In either case
        // the method returns, and nothing reconnects after the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(App.app, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(App.app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
                return;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(App.app, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(App.app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
                return;
            }
        }
        // The UUID array is added only when the system reports one, so bt_uuid may be absent from
        // the content.
        if (bluetoothDevice.getUuids() != null) {
            baseDeviceContent.put("bt_uuid", bluetoothDevice.getUuids());
        }

        GnssDeviceUtils.setBaseProviderDeviceContent(baseDeviceContent);

        // The builder, the define and the listeners must be set before connect, which uses them.
        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().content(baseDeviceContent)
                .brand("South").deviceBuilderDefine(deviceBuilderDefine)
                .deviceType(DeviceType.Gnss).dataLink(DeviceType.Bluetooth));
        DeviceManager.rtkDeviceBuilderDefine = deviceBuilderDefine;
        DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        DeviceManager.rtkDevice.registerEventListener(mDeviceEventListener);
        DeviceManager.rtkDevice.connect();
    }

    /**
     * Same flow as the BluetoothDevice overload, but the address and UUID come in as strings. A
     * null UUID leaves bt_uuid unset.
     */
    public static void connectBluetoothDevice(String deviceId, String deviceUUid, DeviceEventListener deviceEventListener) {

        DeviceManager.DeviceBuilderDefine deviceBuilderDefine = null;

        deviceBuilderDefine = new DeviceManager.DeviceBuilderDefine("South", "", DeviceType.Gnss, DeviceType.WLAN);

        if (DeviceManager.rtkDevice.isConnected()) {
            ToastUtils.showShort("请先断开连接设备");
            return;
        }

        BaseDeviceContent baseDeviceContent = new BaseDeviceContent();
        baseDeviceContent.put("bt_address", deviceId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(App.app, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(App.app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
                return;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(App.app, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(App.app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
                return;
            }
        }
        if (deviceUUid != null) {
            baseDeviceContent.put("bt_uuid", deviceUUid);
        }

        GnssDeviceUtils.setBaseProviderDeviceContent(baseDeviceContent);

        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().content(baseDeviceContent)
                .brand("South").deviceBuilderDefine(deviceBuilderDefine)
                .deviceType(DeviceType.Gnss).dataLink(DeviceType.Bluetooth));
        DeviceManager.rtkDeviceBuilderDefine = deviceBuilderDefine;
        DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        DeviceManager.rtkDevice.registerEventListener(mDeviceEventListener);
        DeviceManager.rtkDevice.connect();
    }

    /**
     * Resets the network before the already-connected check, so this runs even when the method
     * then returns. The WLAN path does no permission check. It fixes the host and port in the
     * content and sets both global connection waits to 30000 ms, which also affects later
     * connections.
     */
    public static void connectWlanDevice(DeviceEventListener deviceEventListener){
        NetworkUtil.resetNetWork(App.app);

        DeviceManager.DeviceBuilderDefine deviceBuilderDefine = null;

        deviceBuilderDefine = new DeviceManager.DeviceBuilderDefine("South", "", DeviceType.Gnss, DeviceType.WLAN);

        if (DeviceManager.rtkDevice.isConnected()) {
            ToastUtils.showShort("请先断开连接设备");
            return;
        }

        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putString("host", "10.1.1.1");
        mapContentProvider.putInt("port", 65432);
        GlobalDeviceContent.setMaxConnectionWaitingTime(30000L);
        GlobalDeviceContent.setSocketMaxConnectionWaitingTime(30000L);

        GpsDefaultContent gnssDeviceContent = new GpsDefaultContent(mapContentProvider);

        GnssDeviceUtils.setBaseProviderDeviceContent(gnssDeviceContent);

        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().content(gnssDeviceContent).deviceBuilderDefine(deviceBuilderDefine)
                .brand("South")
                .deviceType(DeviceType.Gnss).dataLink(DeviceType.WLAN));
        DeviceManager.rtkDeviceBuilderDefine = deviceBuilderDefine;
        DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        DeviceManager.rtkDevice.registerEventListener(mDeviceEventListener);
        DeviceManager.rtkDevice.connect();

    }

    /**
     * Does nothing when the shared device is not connected.
     */
    public static void disconnectDevice(){
        if(DeviceManager.rtkDevice.isConnected()){
            DeviceManager.rtkDevice.disconnect();
        }
    }

    /**
     * Asks for location permissions on every version and adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT
     * from Android 12. Both callbacks are empty, so the result is not passed back to the connect
     * methods.
     */
    private static void requestPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[] {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            permissions = new String[] {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    }
                }).request();
    }

}
