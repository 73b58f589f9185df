/*
 * Base for receivers driven by AT commands. init registers a listener on the CORS device. When
 * that device reports a disconnect and the RTK device is still connected, the listener sends a
 * warm reset and then two message settings, one second apart. unInit removes the listener.
 */
package com.garnovex.devicemodel.handbooks2023;

import android.os.SystemClock;

import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;

public class AdapterDeviceModelSpeedata extends BaseAdapterDeviceModel {
    /**
     * Set only by init, so it is still null if unInit runs first; the null check there allows for
     * that.
     */
    private DeviceEventListener corsListener;



    @Override
    public void init() {

        corsListener = new DeviceEventListener() {
            @Override
            public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String key, int status, Object... o) {
                // Runs on whichever thread delivers the event and blocks it for about two seconds
                // through the two sleeps.
                if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    //CORS设备掉线时重新初始化接收机
                    if(DeviceManager.rtkDevice.isConnected()) {
                        DeviceManager.rtkDevice.sendCMD(new RTKCommand("AT+WARM_RESET\r\n", GnssCommand.RTKSettingType.TOTAL));//复位接收机
                        // Each one-second pause spaces the commands, so they go out in the order
                        // reset, GPGST, GPSAT.
                        SystemClock.sleep(1000);
                        DeviceManager.rtkDevice.sendCMD(new RTKCommand("AT+GPGST=UART1,1\n", GnssCommand.RTKSettingType.TOTAL));
                        SystemClock.sleep(1000);
                        DeviceManager.rtkDevice.sendCMD(new RTKCommand("AT+GPSAT=UART1,1\n", GnssCommand.RTKSettingType.TOTAL));
                    }
                }
            }
        };
        DeviceManager.corsDevice.registerEventListener(corsListener);
    }

    @Override
    public void unInit() {
        if(corsListener!=null)
        {
            DeviceManager.corsDevice.unRegisterEventListener(corsListener);
        }
    }
}
