/*
 * Puts a loopback receiver into static mode by sending it the reply to a mode change. Once the
 * device content shows STATIC, the test opens the static collection screen. It then selects a new
 * recording interval and waits for the matching SET command to reach the receiver.
 */
package com.garnovex.app.component.device.setting;


import android.app.Application;
import android.content.Intent;

import com.garnovex.app.App;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The static collection screen of a receiver in static mode writes a changed interval back as its command. */
@RunWith(RobolectricTestRunner.class)
public class RtkStaticCollectActivityTest {
    @Test
    public void staticScreenSendsTheChangedInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            DeviceTestSupport.connectPeer(receiver);

            // the static screen is opened the way its grid button does once the receiver is in static mode
            receiver.send(DeviceTestSupport.sic("@SIC,,SET,DEVICE.CUR_SYSMODE,STATIC,OK"));
            DeviceTestSupport.await(3000, () -> "STATIC".equals(DeviceManager.rtkDevice.getContent().getCurSysMode()));
            Intent[] next = {new Intent(app, RtkStaticCollectActivity.class)};
            // The screen is built from a plain intent, as the grid button would start it, without
            // going through that button.
            RtkStaticCollectActivity staticScreen = Robolectric.buildActivity(RtkStaticCollectActivity.class, next[0]).setup().get();
            SettingItemSelectDialogBar interval = staticScreen.findViewById(R.id.staticCollectIntervalBar);
            interval.setValue("5");
            // OnSelect is called directly, as the bar's dialog would on a choice. The wait then
            // expects the interval 5 in an outgoing "#SIC" command, while replies from the
            // receiver start with "@SIC".
            staticScreen.OnSelect(interval, 0);
            DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,SET,DEVICE.RECORD.INTERVAL,5"));
            DeviceManager.rtkDevice.disconnect();
        }
    }
}
