/*
 * Abstract base for models whose power is switched by the subclass through powerOn and powerOff.
 * It ties power to the model's lifecycle and, in between, listens for CORS disconnects to
 * reconfigure the RTK device.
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

public abstract class AdapterDeviceModelLQYCIT extends BaseAdapterDeviceModel {

    @Override
    public void init() {

        // Power comes on before the listener is registered; unInit does the reverse, powering off
        // first and then unregistering.
        powerOn();
        corsListener = new DeviceEventListener() {
            @Override
            public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String command, int code, Object... args) {

                if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    if (DeviceManager.rtkDevice.isConnected()) {
                        // Lowercase commands with 5-second timeouts, sent only while the RTK
                        // device is connected and 1.5 s apart; the sleep blocks the thread
                        // delivering the event.
                        RTKCommand baseCommand = new RTKCommand("config rtk timeout 5\r\n", GnssCommand.RTKSettingType.TOTAL);
                        DeviceManager.rtkDevice.sendCMD(baseCommand);
                        SystemClock.sleep(1500);
                        RTKCommand baseCommand2 = new RTKCommand("config dgps timeout 5\r\n", GnssCommand.RTKSettingType.TOTAL);
                        DeviceManager.rtkDevice.sendCMD(baseCommand2);
                    }

                }

            }
        };
        DeviceManager.corsDevice.registerEventListener(corsListener);
    }

    @Override
    public void unInit() {
        powerOff();
        // The null check covers unInit being called without a prior init, though powerOff still
        // runs.
        if (corsListener != null)
            DeviceManager.corsDevice.unRegisterEventListener(corsListener);
    }

    private DeviceEventListener corsListener;

    public abstract void powerOn();

    public abstract void powerOff();
}
