/*
 * Tests the raw debugging screen. One test connects the demo link with fixed content and checks
 * the send button's toasts for an empty and a typed command. The other feeds text through a
 * loopback peer and checks that it appears as a list row and that a GGA sentence triggers the
 * screen's toast. Each test connects before building the screen and disconnects at the end.
 */
package com.garnovex.app.component.device.connect;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.garnovex.app.App;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.device.DeviceTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The debugging screen shows the receiver's raw stream, sends a typed command, and nothing for an empty field. */
@RunWith(RobolectricTestRunner.class)
public class SerialDebuggingActivityTest {

    @Test
    public void typedCommandIsSentAndAnEmptyOneIsNot() {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        BaseDeviceContent content = new BaseDeviceContent();
        content.put("DEMO_B", 30.5);
        content.put("DEMO_L", 114.25);
        content.put("DEMO_H", 50.0);
        // The builder takes the demo link and the content above, and the receiver must be
        // connected before the screen is built.
        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().brand("South").productType("")
                .deviceType(DeviceType.Gnss).dataLink(DeviceType.Demo).content(content));
        DeviceManager.rtkDevice.connect();
        DeviceTestSupport.await(8000, () -> DeviceManager.rtkDevice.isConnected());

        SerialDebuggingActivity debug = Robolectric.buildActivity(SerialDebuggingActivity.class,
                new Intent(app, SerialDebuggingActivity.class)).setup().get();
        // an empty field sends nothing and asks for input
        debug.findViewById(R.id.btn_send).performClick();
        assertEquals(debug.getString(R.string.sthlib_app_sthlib_ui_input_tips), ShadowToast.getTextOfLatestToast());
        debug.<SettingItemEditTextBar>findViewById(R.id.sendInstructionBar).setValue("#SIC,,GET,DEVICE.INFO");
        debug.findViewById(R.id.btn_send).performClick();
        // The toast shows the typed command after the screen's fixed prefix.
        assertEquals("发送数据: #SIC,,GET,DEVICE.INFO", ShadowToast.getTextOfLatestToast());
        DeviceManager.rtkDevice.disconnect();
    }

    @Test
    public void receiverBytesShowOnTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            DeviceTestSupport.connectPeer(receiver);
            SerialDebuggingActivity debug = Robolectric.buildActivity(SerialDebuggingActivity.class,
                    new Intent(app, SerialDebuggingActivity.class)).setup().get();
            receiver.send("#raw stream line\r\n");
            // Rows are added as data arrives. Row 0 holds the line unchanged, CRLF included.
            RecyclerView list = debug.getListView();
            DeviceTestSupport.await(3000, () -> list.getChildCount() > 0);
            assertEquals("#raw stream line\r\n", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
            // a GGA sentence with an RTK-fixed quality (4) is announced
            receiver.send("$GPGGA,092725.00,3030.0000,N,11415.0000,E,4,12,0.8,50.0,M,0.0,M,1.0,0001*42\r\n");
            DeviceTestSupport.await(3000, () -> "固定解!!!!".equals(ShadowToast.getTextOfLatestToast()));
            // Disconnects inside the try, while the peer is still open.
            DeviceManager.rtkDevice.disconnect();
        }
    }
}
