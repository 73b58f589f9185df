/*
 * Pins the whole app process to a cellular network and later releases it, with both steps skipped
 * on handsets recognised by their serial-number format. forceChangeMobileNetWork registers a
 * cellular request on a pool thread and binds the process once that network is available;
 * resetNetWork unregisters the request and clears the binding. The one outstanding callback is
 * kept in sMobileNetworkCallback, and every read or write of it happens while holding the
 * NetworkUtils.class lock.
 */
package com.garnovex.app.component.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.utils.ThreadPoolManager;

public class NetworkUtils {
    /**
     * The request registered last, kept so it can be unregistered; null when none is outstanding.
     */
    private static ConnectivityManager.NetworkCallback sMobileNetworkCallback;

    public static void forceChangeMobileNetWork(Context context) {
        if (NetworkUtils.isSouthHand()) {
            return;
        }
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("Test=", "进入强制使用移动网络方法");
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // 构造请求
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); // 添加网络能力
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR); // 强制使用移动网络
                // 发起异步请求
                ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        // Binding the process routes its new sockets through the cellular network
                        // even when another network is the system default.
                        if (connectivityManager.bindProcessToNetwork(network)) {
                            LogUtils.d("Test=", "已完成强制使用移动网络");
                        } else {
                            LogUtils.d("Test=", "切换失败，未完成强制使用移动网络");
                        }
                    }
                };
                // The previous request is dropped before the new one is registered, so repeated
                // calls leave at most one request outstanding.
                synchronized (NetworkUtils.class) {
                    if (sMobileNetworkCallback != null) {
                        connectivityManager.unregisterNetworkCallback(sMobileNetworkCallback);
                    }
                    sMobileNetworkCallback = callback;
                    connectivityManager.requestNetwork(builder.build(), callback);
                }
            }
        });
    }

    public static void resetNetWork(Context context) {
        if (NetworkUtils.isSouthHand()) {
            return;
        }
        // Only a Socket data link undoes the binding; for any other link type this does nothing.
        if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket)
        {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            synchronized (NetworkUtils.class) {
                if (sMobileNetworkCallback != null) {
                    connectivityManager.unregisterNetworkCallback(sMobileNetworkCallback);
                    sMobileNetworkCallback = null;
                }
            }
            // Passing null removes the process binding, so traffic returns to the system default
            // network.
            if (connectivityManager.bindProcessToNetwork(null)) {
                LogUtils.d("Test=", "已完成强制使用移动网络");
            } else {
                LogUtils.d("Test=", "切换失败，未完成强制使用移动网络");
            }
        }
    }

    public static boolean isSouthHand() {
        String handSN = getMachineID();
        if (TextUtils.isEmpty(handSN)) {
            return false;
        } else if ((handSN.startsWith("SN") || handSN.startsWith("NN")) && handSN.length() == 15) {
            return true;
        }
        return false;
    }

    public static String getMachineID() {
        String handsn = DecoderManage.getInstance().getSouthHand().getHandSN();
        String sn = DecoderManage.getInstance().getSouthHand().getSN();
        if (TextUtils.isEmpty(handsn) && TextUtils.isEmpty(sn)) {
            return "";
        } else {
            // TextUtils.isEmpty counts whitespace as content, so a handsn of only spaces passes
            // the check above and is caught here, and sn is returned even if empty.
            if (StringUtils.isTrimEmpty(handsn)) {
                return sn;
            } else {
                return handsn;
            }
        }

    }
}
