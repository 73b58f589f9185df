/*
 * Network state checks plus a way to pin the whole app process to the cellular network while WiFi
 * is up. changeMobileNetWork requests a cellular network on a background thread and binds the
 * process to it when it arrives; resetNetWork drops that request and unbinds. Both keep the active
 * request in one static callback, so a new request or a reset first unregisters the old one. Both
 * do nothing on devices whose machine ID matches the SN/NN 15-character pattern, and act only when
 * the RTK device's data link is a socket.
 */
package com.garnovex.sdk4business.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.southdecodegnss._SouthHand;
import com.garnovex.utils.ThreadPoolManager;

import java.io.IOException;

/**
 * 网络辅助工具类
 */
public class NetworkUtil {

    /**
     * The only outstanding cellular request, or null when none is registered; each new request
     * clears it first so callbacks do not stack up.
     */
    private static ConnectivityManager.NetworkCallback sMobileNetworkCallback;

    private static synchronized void unregisterMobileNetworkCallback(ConnectivityManager connectivityManager) {
        if (sMobileNetworkCallback != null) {
            try {
                // Android throws this when the callback is not registered; it is logged and the
                // field is still cleared.
                connectivityManager.unregisterNetworkCallback(sMobileNetworkCallback);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            sMobileNetworkCallback = null;
        }
    }

    /**
     * 检查用户的设备是否连接到在线互联网。
     * @param context 上下文
     * @return 如果用户的设备连接到在线互联网，则为“true”。
     */
    public static boolean isNetworkConnectedToInternet(Context context) {
        // 获取连通性管理器以检查网络状态
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }

        boolean isNetworkConnected = false;

        // 对于Android M (API级别23)及以上版本，使用NetworkCapabilities来检查Internet连接
        Network currentNetwork = connectivityManager.getActiveNetwork();
        if (currentNetwork == null) {
            return false;
        }

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork);
        if (networkCapabilities == null) {
            return false;
        }

        // 检查网络是否支持VPN或者是互联网连接
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return true;
        } else {
            isNetworkConnected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }

        // 检查返回的状态
        return isNetworkConnected;
    }

    /**
     * Unlike the private overload, this also returns true while the active network is still
     * connecting.
     */
    public static boolean isNetworkConnected() {
        final ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * 检查WiFi是否处于活动状态，即是否连接
     *
     * @return 如果WiFi处于活动状态，则为“true”。
     */
    public static boolean isWiFiActive(Context inContext) {
        Context context = inContext.getApplicationContext();
        WifiManager wifiManager = (WifiManager) context.
                getSystemService(Context.WIFI_SERVICE);

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // An IP of 0 means WiFi is switched on but not associated with an access point, so both
        // checks are needed.
        int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();


        return wifiManager.isWifiEnabled() && ipAddress != 0;
    }


    /**
     * 检查网络“CONNECTED”是否已连接（可通信）
     */
    private static boolean isNetworkConnected(Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 判断Internet是否连接
     */
    public static boolean isNetworkOnline() {
        Runtime runtime = Runtime.getRuntime();
        Process ipProcess = null;
        try {
            // Blocks the caller until one ping finishes, so it must not run on the main thread;
            // exit code 0 means a reply arrived, and a failed exec or an interrupt yields false.
            ipProcess = runtime.exec("ping -c 1 www.baidu.com");
            int exitValue = ipProcess.waitFor();
            return (exitValue == 0);
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void changeMobileNetWork(Context context) {
        if(isSouthHand(context)) {
            return;
        }

        // The WiFi and data-link checks run when the task executes on the pool thread, not when it
        // is queued.
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            public void run() {
                if (isWiFiActive(context)) {
                    if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
                        LogUtils.d("Test=", "进入强制使用移动网络方法");
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkRequest.Builder builder = new NetworkRequest.Builder();
                        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                        // Clears any earlier request before registering a new one so only one
                        // callback can bind the process.
                        unregisterMobileNetworkCallback(connectivityManager);
                        sMobileNetworkCallback = new ConnectivityManager.NetworkCallback() {
                            @Override
                            public void onAvailable(Network network) {
                                super.onAvailable(network);
                                // Binding makes the process's new sockets use the cellular network
                                // even though WiFi stays connected.
                                if (connectivityManager.bindProcessToNetwork(network)) {
                                    LogUtils.d("Test=", "已完成强制使用移动网络");
                                } else {
                                    LogUtils.d("Test=", "切换失败，未完成强制使用移动网络");
                                }
                            }
                        };
                        connectivityManager.requestNetwork(builder.build(), sMobileNetworkCallback);
                    }
                }
            }
        });
    }

    public static void resetNetWork(Context context) {
        if(isSouthHand(context)) {
            return;
        }

        if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            unregisterMobileNetworkCallback(connectivityManager);
            // Passing null removes the process binding, so traffic follows the system's default
            // network again.
            if (connectivityManager.bindProcessToNetwork(null)) {
                LogUtils.d("Test=", "已完成强制使用wifi网络");
            } else {
                LogUtils.d("Test=", "切换失败，未完成强制使用wifi网络");
            }
        }
    }

    /**
     * The context is not read; only the machine ID decides, e.g. "SN" followed by 13 more
     * characters matches, while a 14-character ID or one with another prefix does not.
     */
    public static boolean isSouthHand(Context context) {
        String sn = getMachineID();

        if (TextUtils.isEmpty(sn)) {
            return false;
        }

        return (sn.startsWith("SN") || sn.startsWith("NN")) && sn.length() == 15;
    }

    private static String getMachineID() {
        _SouthHand southHand = DecoderManage.getInstance().getSouthHand();

        String sn = southHand.getHandSN();
        String tabletSN = southHand.getSN();

        if (TextUtils.isEmpty(sn) && TextUtils.isEmpty(tabletSN)) {
            return "";
        }

        // The hand SN wins unless it is blank or whitespace only, in which case the tablet SN is
        // returned.
        return StringUtils.isTrimEmpty(sn) ? tabletSN : sn;
    }

}
