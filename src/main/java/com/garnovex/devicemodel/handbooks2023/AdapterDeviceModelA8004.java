/*
 * Configures the A8004 model: default GNSS content parsing NMEA type 94, the local GPS as the read
 * link, and UDP as the write link to localhost port 46435 with broadcast and multicast off. While
 * initialised, it watches the CORS device, and when that device disconnects while the RTK device
 * is still connected, it sends RTK and DGPS timeout settings to the RTK device. init registers the
 * listener and unInit removes it, so the two calls are meant to be paired.
 */
package com.garnovex.devicemodel.handbooks2023;

import android.os.SystemClock;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

public class AdapterDeviceModelA8004 extends BaseAdapterDeviceModel {
    public AdapterDeviceModelA8004() {
        name = "A8004";

        MapContentProvider mContentProvider = new MapContentProvider();
        mContentProvider.putObject("context", AppInfo.app);
        mContentProvider.putInt("NMEA_PARSE_TYPE",94);

        content = new GpsDefaultContent(mContentProvider);
        content.put("UDP_HOST","localhost");
        content.put("UDP_PORT",46435);
        content.put("UDP_ENABLE_BROADCAST",false);
        content.put("UDP_ENABLE_MULTICAST",false);
        content.put("udp_write_device_data_link_type", DeviceType.Udp);
        content.put("read_device_data_link_type", DeviceType.LocalGps);
    }

    /**
     * Kept so unInit can unregister the same listener instance that init added.
     */
    private DeviceEventListener corsListener;

    @Override
    public void init() {
        corsListener = new DeviceEventListener() {
            @Override
            public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String command, int code, Object... args) {

                // The uppercase commands set timeouts of 30 and 40 and go out 1.5 s apart; the
                // sleep blocks whichever thread delivers the event.
                if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    if (DeviceManager.rtkDevice.isConnected()) {
                        RTKCommand baseCommand = new RTKCommand("CONFIG RTK TIMEOUT 30\r\n", GnssCommand.RTKSettingType.TOTAL);
                        DeviceManager.rtkDevice.sendCMD(baseCommand);
                        SystemClock.sleep(1500);
                        RTKCommand baseCommand2 = new RTKCommand("CONFIG DGPS TIMEOUT 40 \r\n", GnssCommand.RTKSettingType.TOTAL);
                        DeviceManager.rtkDevice.sendCMD(baseCommand2);
                    }
                }
            }
        };
        DeviceManager.corsDevice.registerEventListener(corsListener);
    }

    @Override
    public void unInit() {
        // The null check covers unInit being called without a prior init.
        if (corsListener != null)
            DeviceManager.corsDevice.unRegisterEventListener(corsListener);
    }

}
