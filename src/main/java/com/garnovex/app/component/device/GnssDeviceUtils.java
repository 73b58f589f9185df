/*
 * Static helpers around the shared DeviceManager.rtkDevice. They return its Gnss API only while it
 * is connected over an accepted data link, and read the latest NMEA data from it for status, time
 * and projected coordinates. They also rebuild its connection, either as a broadcast-receiver
 * device or from the last link settings saved in SpStorageManage. Each connection helper fills a
 * BaseDeviceContent, adds decoder keys through setBaseProviderDeviceContent, sets a builder on
 * rtkDevice and only then calls connect. The remaining helpers compare CORS account days, as
 * yyyyMMdd integers, with a supplied millisecond time, check whether phone location is on, and
 * start handbook online registration with the current or last saved position.
 */
package com.garnovex.app.component.device;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.app.App;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.app.component.decoder.HandbookOnlineRegister;
import com.garnovex.app.component.device.config.ConnectConfigInfo;
import com.garnovex.app.component.device.config.ConnectConfigManager;
import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.core.transform.Proj;
import com.garnovex.device.AdapterDevicesManager;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.utils.StringUtil;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.test.R;
import com.garnovex.utils.object.ObjectConverter;

import java.sql.Date;
import java.text.SimpleDateFormat;

import org.locationtech.jts.geom.Coordinate;

public class GnssDeviceUtils {

    public static String getStatus(int fixType) {
        // The none label is read before the switch and stays the result for any fix type without a
        // case, such as 0 or 6. Types 8, 7, 4, 5 and 1 each get their own label, and 2 and 3 share
        // one.
        String strStatus = App.app.getString(R.string.sthlib_app_status_limit_none);
        if (App.app != null) {
            switch (fixType) {
                case 8:
                    strStatus = App.app.getString(R.string.sthlib_app_status_rtx);
                    break;
                case 7:
                    strStatus = App.app.getString(R.string.sthlib_app_status_fixedpos);
                    break;
                case 4:
                    strStatus = App.app.getString(R.string.sthlib_app_status_limit_fix);
                    break;
                case 5:
                    strStatus = App.app.getString(R.string.sthlib_app_status_limit_float);
                    break;
                case 1:
                    strStatus = App.app.getString(R.string.sthlib_app_status_limit_3d);
                    break;
                case 2:
                case 3:
                    strStatus = App.app.getString(R.string.sthlib_app_status_limit_diff);
                    break;
            }
        }

        return strStatus;
    }

    /****
     * 过滤 除了网络地址
     */
    public static Gnss getGnssWithDiffServices() {
        // Returns the API only while rtkDevice is connected over one of the same six link types
        // that getGnss accepts. Any other link, such as WLAN or BroadcastReceiver, gives null, and
        // GnssRadioManager then sends no corrections.
        if (DeviceManager.rtkDevice.isConnected()) {
            if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth ||
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket ||
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.LocalGps ||
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.SerialPort ||
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Demo ||
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.LocationReceiver) {
                return DeviceManager.rtkDevice.getAPI();
            }

        }
        return null;
    }

    /**
     * Every NMEA reader in this class goes through this method, so a WLAN or broadcast-receiver
     * connection makes getNmea0183Data return null, getxyhCoordinate return null and
     * getLocationTime return 0.
     */
    public static Gnss getGnss() {
        if (DeviceManager.rtkDevice.isConnected()) {
            if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth ||// 内置 差分蓝牙
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket ||// 内置 差分无线
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Demo ||// 演示
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.LocalGps ||// 内置 GPS
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.SerialPort ||// 串口接收机
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.LocationReceiver) {// rtk网络
                return DeviceManager.rtkDevice.getAPI();
            }
        }
        return null;
    }

    /**
     * Narrower than getGnss: only a Bluetooth or Socket link counts, so a connected local GPS,
     * serial or demo device returns null.
     */
    public static Gnss getRTKGnss() {
        if (DeviceManager.rtkDevice.isConnected()) {
            if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth ||
                    DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
                return DeviceManager.rtkDevice.getAPI();
            }
        }
        return null;
    }

    public static boolean isConnectRTK() {
        // The link type is checked before the connection. A device configured for Bluetooth or
        // Socket answers with isConnected, and any other link returns false without asking.
        if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth ||
                DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
            return DeviceManager.rtkDevice.isConnected();
        }
        return false;
    }

    public static Nmea0183Data getNmea0183Data(){
        Gnss gnss=GnssDeviceUtils.getGnss();
        Nmea0183Data data=null;
        if (gnss!=null){
            // The cast requires the API's data object to be an Nmea0183Data; any other type throws
            // ClassCastException here.
            data= (Nmea0183Data) gnss.getGnssData();
        }
        return data;
    }

    public static Coordinate getxyhCoordinate() {

        Nmea0183Data data=getNmea0183Data();

        if (data!=null) {

            Coordinate coordinate=new Coordinate();
            // Longitude goes into X and latitude into Y. This order is what is handed to
            // Proj.transform for the EPSG:4326 to Proj.ProjectCrs conversion.
            coordinate.setX(data.lon);
            coordinate.setY(data.lat);
            coordinate.setZ(data.alt);

            // The same Coordinate object is returned after this call, and nothing is taken from a
            // return value.
            Proj.transform(coordinate, Proj.EPSG_4326,Proj.ProjectCrs);

            return coordinate;

        }

        return null;

    }

    public static void connectBroadcastReceiverDevice(Context context) {
        // rtkDevice is one shared device whose builder is replaced below, so any current
        // connection is dropped first, whatever its link.
        if (DeviceManager.rtkDevice.isConnected()) {
            DeviceManager.rtkDevice.disconnect();
        }

        // The define and the builder both name the Gnss device type and the BroadcastReceiver
        // link. The content carries the Context under the key context.
        DeviceManager.DeviceBuilderDefine deviceBuilderDefine = new DeviceManager.DeviceBuilderDefine("South","", DeviceType.Gnss,DeviceType.BroadcastReceiver);

        BaseDeviceContent deviceContent = new BaseDeviceContent();
        deviceContent.put("context", context);

        // The decoder keys are added before the builder is set, so the content is complete before
        // connect runs.
        setBaseProviderDeviceContent(deviceContent);

        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().
                content(deviceContent).
                deviceBuilderDefine(deviceBuilderDefine).
                brand("South").deviceType(DeviceType.Gnss).dataLink(DeviceType.BroadcastReceiver));
        // Unlike autoConnectLastDevice, no event listener is registered here, so success or
        // failure is not reported back to the caller.
        DeviceManager.rtkDevice.connect();
    }

    public static void disConnectBroadcastReceiverDevice() {
        // Only a connected broadcast-receiver link is torn down; a Bluetooth or other connection
        // is left running.
        if (DeviceManager.rtkDevice.isConnected() && DeviceManager.rtkDevice.getDataLinkType() == DeviceType.BroadcastReceiver) {
            DeviceManager.rtkDevice.disconnect();
        }
    }

    /**
     * 判断当前android和Android调用不同的判断gps开启的api
     *
     * @return true 表示开启
     */
    public static boolean isSelfGpsEnable(Context context) {
        if(context!=null) {
            // Above API level 30, the GPS provider state is asked from LocationManager. On level
            // 30 and below, the LOCATION_PROVIDERS_ALLOWED setting string is searched for the GPS
            // provider name.
            if (Build.VERSION.SDK_INT > 30) {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } else {
                String str = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                if (str.contains(LocationManager.GPS_PROVIDER)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        // With no context the check cannot be made, and the answer defaults to enabled; isGPSOpen
        // returns false in the same case.
        return true;
    }

    public static boolean isGPSOpen(Context context) {
        if(context!=null) {
            // LOCATION_MODE falls back to OFF when the setting is absent. Any other mode counts as
            // open.
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                return false;
            } else {
                return true;
            }
        }
        return false;

    }

    public static boolean setBaseProviderDeviceContent(BaseDeviceContent deviceContent) {
        // The version is written every time. The authorization is written only when non-empty, so
        // an authorization already in the same content is left as it was. The method always
        // returns true.
        String version=DecoderManage.getInstance().getModuleVersion();
        deviceContent.put("GNSS_DECODER_SOFTWARE_VER", version);
        String auth = DecoderManage.getInstance().getModuleAuth();
        if (!TextUtils.isEmpty(auth))
            deviceContent.put("GNSS_DECODER_AUTHORIZATION", auth);

        return true;
    }
    public static long getLocationTime(){
        Nmea0183Data data=getNmea0183Data();
        // 0 is returned when no NMEA data is available from getGnss.
        if (data!=null){
            return data.locationTime;
        }else {
            return 0;
        }
    }

    public static boolean isSouthRTK(String name) {
        // A name passes if it has at least 10 characters, does not contain Android or ANDROID, and
        // starts with one of nine letters or with P30. For example, a 12-character name starting
        // with Q passes, while one starting with P20 fails. A null name throws at the length
        // check.
        if (name.length() < 10)
            return false;
        if (name.contains("Android"))
            return false;
        if (name.contains("ANDROID"))
            return false;
        return name.startsWith("S") ||
                name.startsWith("K") ||
                name.startsWith("A") ||
                name.startsWith("C") ||
                name.startsWith("D") ||
                name.startsWith("R") ||
                name.startsWith("P30") ||
                name.startsWith("Q") ||
                name.startsWith("N") ||
                name.startsWith("G");
    }

    public static String getRTKWIFIName1(String rtkName) {
        // Picks a fixed label from the first letter of the receiver name. S and Q give the same
        // label, and so do K and A. Any other start, including the P30 prefix accepted by
        // isSouthRTK, gives an empty string.
        String name = "";
        if (rtkName.startsWith("S")) {
            name = "SOUTH";
        } else if (rtkName.startsWith("K") || rtkName.startsWith("A")) {
            name = "KOLIDA";
        } else if (rtkName.startsWith("C")) {
            name = "TIANYU";
        } else if (rtkName.startsWith("D")) {
            name = "SANDING";
        } else if (rtkName.startsWith("R")) {
            name = "RUIDE";
        } else if (rtkName.startsWith("Q")) {
            name = "SOUTH";
        } else if (rtkName.startsWith("N")) {
            name = "NMP";
        } else if (rtkName.startsWith("G")) {
            name = "GINTEC";
        }
        return name;
    }

    public static boolean getCorsTimeAgain(_CorsData cors, Long sysTime) {
        boolean bean = false;
        // Days are formatted as yyyyMMdd and read as ints, so later calendar days give larger
        // numbers and plain integer comparison orders them.
        SimpleDateFormat dateFormatRead = new SimpleDateFormat("yyyyMMdd");
        int nowTime = ObjectConverter.toInt(dateFormatRead.format(new Date(sysTime)));
        // If the formatted day converts to 0, the value of SystemClock.currentThreadTimeMillis is
        // formatted instead.
        if (nowTime == 0) {
            Long took = SystemClock.currentThreadTimeMillis();
            nowTime = ObjectConverter.toInt(dateFormatRead.format(new Date(took)));
        }
        // True only when the permit day is strictly before today and also strictly before the
        // overdue day. A nowTime that is not positive gives false.
        if (nowTime > 0 && (cors.getAccount_permit_time() < nowTime) && (cors.getAccount_permit_time() < cors.getAccount_overdue_time())) {
            bean = true;
        }
        return bean;
    }

    public static boolean getCorsTimeOver(_CorsData cors, Long sysTime) {
        // An account with both days at 0 is not over when it has a user (types 1 and 2) or an id
        // (type 0). Any other account with both days at 0 falls through, and the overdue check
        // below returns true.
        if (cors.getAccount_overdue_time() == 0 && cors.getAccount_permit_time() == 0) {
            if (cors.getAccount_type() == 1 || cors.getAccount_type() == 2) {
                if (!TextUtils.isEmpty(cors.getAccount_user())) {
                    return false;
                }
            } else if (cors.getAccount_type() == 0) {
                if (!TextUtils.isEmpty(cors.getAccount_id())) {
                    return false;
                }
            }
        }
        boolean bean = false;
        // An overdue day of 0 counts as over, before today is even worked out.
        if (cors.getAccount_overdue_time() == 0)
            return true;

        SimpleDateFormat dateFormatRead = new SimpleDateFormat("yyyyMMdd");
        int nowTime = ObjectConverter.toInt(dateFormatRead.format(new Date(sysTime)));
        if (nowTime == 0) {
            Long took = SystemClock.currentThreadTimeMillis();
            nowTime = ObjectConverter.toInt(dateFormatRead.format(new Date(took)));
        }
        // The final comparison uses the permit day, not the overdue day: a permit day before today
        // returns true.
        if (nowTime > 0 && (cors.getAccount_permit_time() < nowTime)) {
            bean = true;
        }
        return bean;
    }

    public static boolean getCorsTimeOverShow(_CorsData cors, Long sysTime) {

        // Uses the same early return for accounts with no days as getCorsTimeOver, but has no
        // separate check for an overdue day of 0.
        if (cors.getAccount_overdue_time() == 0 && cors.getAccount_permit_time() == 0) {
            if (cors.getAccount_type() == 1 || cors.getAccount_type() == 2) {
                if (!TextUtils.isEmpty(cors.getAccount_user())) {
                    return false;
                }
            } else if (cors.getAccount_type() == 0) {
                if (!TextUtils.isEmpty(cors.getAccount_id())) {
                    return false;
                }
            }
        }
        boolean bean = false;
        SimpleDateFormat dateFormatRead = new SimpleDateFormat("yyyyMMdd");
        int nowTime = ObjectConverter.toInt(dateFormatRead.format(new Date(sysTime)));
        if (nowTime == 0) {
            Long took = SystemClock.currentThreadTimeMillis();
            nowTime = ObjectConverter.toInt(dateFormatRead.format(new Date(took)));
        }
        // Here the overdue day itself is compared with today, so an overdue day of 0 is below any
        // positive today and returns true.
        if (nowTime > 0 && (cors.getAccount_overdue_time() < nowTime)) {
            bean = true;
        }
        return bean;
    }

    public static String getRTKCorsTimeOverShow(String time, String time1, Long sysTime) {
        // time1 replaces time only when StringUtil.dateConvertDay puts it at least one day later.
        // An empty time1 keeps time.
        if (!TextUtils.isEmpty(time1)) {
            long bean = StringUtil.dateConvertDay(time1) - StringUtil.dateConvertDay(time);
            if (bean > 0) {
                time = time1;
            }
        }
        //根据当前系统时间和账号到期日为最终显示日期

        SimpleDateFormat dateFormatRead = new SimpleDateFormat("yyyyMMdd");
        int nowTime = ObjectConverter.toInt(dateFormatRead.format(new Date(sysTime)));
        if (nowTime == 0) {
            Long took = SystemClock.currentThreadTimeMillis();
            nowTime = ObjectConverter.toInt(dateFormatRead.format(new Date(took)));
        }
        if (nowTime > 0) {
            // time must be a yyyyMMdd number string to be compared with nowTime. If it is today or
            // later it is returned unchanged, if it is before today the result is -1, and if today
            // cannot be worked out the result is empty.
            int day = ObjectConverter.toInt(time);
            if (day < nowTime) {
                time = "-1";
            }

        } else {
            time = "";
        }

        return time;
    }

    public static synchronized void autoConnectLastDevice(Runnable onConnectSuccess, Runnable onConnectFailed) {
        // Being synchronized, plus this early return, makes a call a no-op while rtkDevice is
        // connecting or connected. Neither callback runs in that case.
        if (DeviceManager.rtkDevice.connectionStatus() == Device.ConnectionStatus.CONNECTING || DeviceManager.rtkDevice.connectionStatus() == Device.ConnectionStatus.CONNECTED)
            return;

        String brand;
        String productType;
        String deviceType;
        String dataLink;
        SpStorageManage spStorageManage = SpStorageManage.getInstance();
        brand = spStorageManage.getDecodeString("strLastDeviceDefineBrand");
        dataLink = spStorageManage.getDecodeString("strLastDeviceDefineDataLink");
        productType = spStorageManage.getDecodeString("strLastDeviceDefineProductType");
        deviceType = spStorageManage.getDecodeString("strLastDeviceDefineDeviceType");

        // Brand, data link and device type are required to rebuild the builder, while the product
        // type may be empty. Missing values report failure at once, without touching rtkDevice.
        if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(dataLink) || TextUtils.isEmpty(deviceType)) {
            Log.e("DeviceConnectActivity", "自动连接失败，品牌：" + brand + "，数据链：" + dataLink + "，产品型号："  + productType + "设备类型：" + deviceType);
            if (onConnectFailed != null)
                onConnectFailed.run();
            return;
        }
        try {
            // valueOf throws IllegalArgumentException when a stored name is not a DeviceType, and
            // the catch below turns that into the failure callback.
            DeviceType deviceType1 = DeviceType.valueOf(deviceType);
            DeviceType dataLink1 = DeviceType.valueOf(dataLink);
            BaseDeviceContent deviceContent = new BaseDeviceContent();

            if (dataLink1 == DeviceType.Bluetooth) {
                String address = spStorageManage.getDecodeString("strLastDeviceBluetoothAddress");
                deviceContent.put("bt_address", address);
            } else if (dataLink1 == DeviceType.Demo) {
                ConnectConfigInfo.DemoConfig demoConfig = ConnectConfigManager.getInstance().getConfig().getDemoConfig();
                deviceContent.put("DEMO_B", demoConfig.getB());
                deviceContent.put("DEMO_L", demoConfig.getL());
                deviceContent.put("DEMO_H", demoConfig.getH());
                deviceContent.put("DEMO_S", demoConfig.getSpeed());
                deviceContent.put("DEMO_A", demoConfig.getAzimuth());
            } else if (dataLink1 == DeviceType.LocalGps) {
                deviceContent.put("context", App.app);
                deviceContent.put("NMEA_PARSE_TYPE", 10);
            } else if (dataLink1 == DeviceType.SerialPort) {
                String serialPortPath = spStorageManage.getDecodeString("strLastDeviceSerialPath");
                int baud = spStorageManage.getDecodeInt("intLastDeviceSerialBaud", 38400);
                deviceContent.put("SERIALPORT_PATH", serialPortPath);
                deviceContent.put("SERIALPORT_BAUD", baud);
                deviceContent.put("NMEA_PARSE_TYPE", 10);
            } else if (dataLink1 == DeviceType.WLAN) {
                String host = spStorageManage.getDecodeString("strLastDeviceTcpHost", "10.1.1.1");
                int port = spStorageManage.getDecodeInt("intLastDeviceTcpPort", 65432);
                deviceContent.put("host", host);
                deviceContent.put("port", port);

            } else if (dataLink1 == DeviceType.IOAdapter) {
                // For an IO adapter, the content is replaced by the adapter model's own content
                // and the model is initialised. If no model matches the saved names, the empty
                // content built above is kept.
                String deviceModeDefineName = spStorageManage.getDecodeString("last_device_mode_name", null);
                String deviceModeDefineSecondName = spStorageManage.getDecodeString("last_device_mode_second_name", null);

                AdapterDevicesManager.DeviceModelDefine modelDefine = new AdapterDevicesManager.DeviceModelDefine(deviceModeDefineName, deviceModeDefineSecondName);

                BaseAdapterDeviceModel baseAdapterDeviceModel = AdapterDevicesManager.getInstance().getDeviceModelInstance(modelDefine);

                if (baseAdapterDeviceModel != null) {
                    deviceContent = baseAdapterDeviceModel.getContent();

                    baseAdapterDeviceModel.init();
                }
            }

            DeviceManager.DeviceBuilderDefine deviceBuilderDefine = new DeviceManager.DeviceBuilderDefine(brand, productType, deviceType1, dataLink1);

            // The decoder keys are added after the link-specific branch, so they also land in an
            // adapter model's content.
            setBaseProviderDeviceContent(deviceContent);

            DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().
                    content(deviceContent).
                    brand(brand).
                    deviceBuilderDefine(deviceBuilderDefine).
                    deviceType(DeviceType.Gnss).dataLink(dataLink1));

            // The define is also stored in DeviceManager.rtkDeviceBuilderDefine, next to the
            // builder that uses it.
            DeviceManager.rtkDeviceBuilderDefine = deviceBuilderDefine;

            // The listener removes itself on the first connected or failed event, so each
            // attempt's callbacks fire at most once through it.
            DeviceManager.rtkDevice.registerEventListener(new DeviceEventListener() {
                @Override
                public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String name, int errorCode, Object... objects) {
                    if (event == DeviceEvent.DEVICE_CONNECTED) {
                        //连接采集器成功，通知界面
                        DeviceServices.getInstance().notifyDeviceChanged(DeviceManager.rtkDevice);
                        DeviceManager.rtkDevice.unRegisterEventListener(this);

                        /*蓝牙、WLAN、串口连接需要初始化设备*/
                        if (dataLink1 == DeviceType.Bluetooth || dataLink1 == DeviceType.WLAN || dataLink1 == DeviceType.SerialPort)
                            DeviceManager.rtkDevice.getAPI().initDevice();

                        // For Bluetooth, WLAN and serial links, initDevice is called before
                        // onConnectSuccess runs.
                        if (onConnectSuccess != null)
                            onConnectSuccess.run();

                    } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
                        DeviceManager.rtkDevice.unRegisterEventListener(this);
                        if (onConnectFailed != null)
                            onConnectFailed.run();
                    }
                }
            });
            // connect is called only after the listener is registered, so a connected or failed
            // event raised by it reaches the listener.
            DeviceManager.rtkDevice.connect();

        } catch (Exception e) {
            // Any exception while preparing or starting the connection logs the saved values and
            // runs the failure callback.
            Log.e("DeviceConnectActivity", "自动连接失败，品牌：" + brand + "，数据链：" + dataLink + "，产品型号："  + productType + "设备类型：" + deviceType);
            if (onConnectFailed != null)
                onConnectFailed.run();
        }

    }

    /* handbook在线注册：在线注册需要坐标，该坐标由rtkDevice参数提供，无定位数据时使用上次保存的坐标
     */
    public static void getOnlineRegisterCode(HandbookOnlineRegister.RegisterCodeListener registerCodeListener) {
        // Does nothing unless the decoder uses register codes. The live position is used only when
        // rtkDevice is connected and getGnss yields NMEA data. A link that getGnss does not
        // accept, such as WLAN, falls back to the saved sdkLastLat and sdkLastLon floats, which
        // default to 23 and 113.
        if (DecoderManage.getInstance().isUseRegisterCode) {
            double latitude;
            double longitude;
            if (DeviceManager.rtkDevice.isConnected()) {
                Nmea0183Data data = GnssDeviceUtils.getNmea0183Data();
                if (data != null) {
                    latitude = data.lat;
                    longitude = data.lon;
                } else {
                    latitude = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                    longitude = SPUtils.getInstance().getFloat("sdkLastLon", 113);
                }
            } else {
                latitude = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                longitude = SPUtils.getInstance().getFloat("sdkLastLon", 113);
            }
            // The listener is set before the request is made.
            HandbookOnlineRegister.getInstance().setRegisterCodeListener(registerCodeListener);
            HandbookOnlineRegister.getInstance().setOnlineRegister(latitude,
                    longitude, "", "", 0,"");
        }
    }
}
