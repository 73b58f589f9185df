/*
 * Announces membership and authorization refreshes as broadcasts on the shared SouthCloud action,
 * and picks a current time for authorization checks. Both broadcasts carry the event type name and
 * a code, 0 for success and 1 for failure. Receivers such as NormalWebFragment filter on the same
 * action and branch on the type extra. requestNowTime prefers the receiver's GNSS time over the
 * device clock when the fix is good enough.
 */
package com.garnovex.southcloud.vip;

import android.content.Intent;
import android.os.Bundle;

import com.garnovex.component.AppInfo;
import com.garnovex.component.ServiceManager;
import com.garnovex.component.services.GpsInfoService;
import com.garnovex.southcloud.BroadcastCont4SouthCloud;
import com.garnovex.utils.android.LogUtils;

public class MemberShipBroadcastUtils {

    /**
     * 广播会员信息刷新
     */
    public static void sendVIPInfoRefreshEvent(boolean success){
        Intent intent = new Intent("com.garnovex.southcloud.SouthCloudService");
        intent.putExtra("com.garnovex.southcloud.extra_type", BroadcastCont4SouthCloud.TYPE.MEMBERSHIP_INFO_REFRESH.name());
        intent.putExtra("com.garnovex.southcloud.extra_code", success ? 0 : 1);
        AppInfo.app.sendBroadcast(intent);
    }

    /**
     * 广播授权信息刷新
     */
    public static void sendAuthInfoRefreshEvent(boolean success){
        Intent intent = new Intent("com.garnovex.southcloud.SouthCloudService");
        intent.putExtra("com.garnovex.southcloud.extra_type", BroadcastCont4SouthCloud.TYPE.MEMBERSHIP_AUTH_INFO_REFRESH.name());
        intent.putExtra("com.garnovex.southcloud.extra_code", success ? 0 : 1);
        AppInfo.app.sendBroadcast(intent);
    }

    public static long requestNowTime(){
        GpsInfoService service = ServiceManager.getService(GpsInfoService.class);
        long time = System.currentTimeMillis();

        if (service != null) {
            Bundle bundle = service.requestGnssDeviceInfo();
            int solutionType = bundle.getInt("solutionType", 0);
            long lastLocationInfoTime = bundle.getLong("localTime");
            boolean connectRTK = bundle.getBoolean("isConnectRTK");
            // GNSS time is used only with an RTK connection and a solution type of at least 1. For
            // example, RTK connected with solutionType 0 keeps the system clock.
            if (connectRTK && solutionType >= 1) {
                // Times at or below the fixed cutoff are ignored and the system clock stays in
                // use. This includes the 0 that getLong returns when localTime is absent.
                if (lastLocationInfoTime > 1685067017082L) {
                    time = lastLocationInfoTime;
                    LogUtils.ed("SouthCloudService","[授权检查]使用GPS时间："+time);
                }
            }
        }
        return time;
    }

}
