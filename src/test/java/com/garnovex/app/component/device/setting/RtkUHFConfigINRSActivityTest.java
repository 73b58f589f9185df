package com.garnovex.app.component.device.setting;


import android.app.Application;
import android.content.Intent;

import com.garnovex.app.App;
import com.garnovex.app.component.device.connect.DeviceConnectActivityTest;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The internal radio screen sets the receiver radio's channel and protocol through its commands. */
@RunWith(RobolectricTestRunner.class)
public class RtkUHFConfigINRSActivityTest {
    @Test
    public void channelAndProtocolGoToTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            BaseDeviceContent content = new BaseDeviceContent();
            content.put("host", "127.0.0.1");
            content.put("port", receiver.port());
            DeviceTestSupport.connectRtk(DeviceType.WLAN, content);
            DeviceConnectActivityTest.await(5000, () -> DeviceManager.rtkDevice.isConnected() && receiver.accepted > 0);

            RtkUHFConfigINRSActivity radio = Robolectric.buildActivity(RtkUHFConfigINRSActivity.class,
                    new Intent(app, RtkUHFConfigINRSActivity.class)).setup().get();
            radio.OnSelect(radio.findViewById(R.id.channelSettingBar), 2);
            DeviceConnectActivityTest.await(3000, () -> receiver.text().contains("#SIC,,SET,UHF.CUR_CHANNEL,3"));
            SettingItemSelectDialogBar protocol = radio.findViewById(R.id.inrsDealBar);
            protocol.setValue("SOUTH");
            radio.OnSelect(protocol, 0);
            DeviceConnectActivityTest.await(3000, () -> receiver.text().contains("#SIC,,SET,UHF.PROTOCOL,SOUTH"));
            DeviceManager.rtkDevice.disconnect();
        }
    }
}
