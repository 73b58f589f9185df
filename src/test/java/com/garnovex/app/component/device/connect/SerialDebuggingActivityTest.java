package com.garnovex.app.component.device.connect;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.garnovex.app.App;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The debugging screen sends a typed command to the receiver, and nothing for an empty field. */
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
        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().brand("South").productType("")
                .deviceType(DeviceType.Gnss).dataLink(DeviceType.Demo).content(content));
        DeviceManager.rtkDevice.connect();
        DeviceConnectActivityTest.await(8000, () -> DeviceManager.rtkDevice.isConnected());

        SerialDebuggingActivity debug = Robolectric.buildActivity(SerialDebuggingActivity.class,
                new Intent(app, SerialDebuggingActivity.class)).setup().get();
        // an empty field sends nothing and asks for input
        debug.findViewById(R.id.btn_send).performClick();
        assertEquals(debug.getString(R.string.sthlib_app_sthlib_ui_input_tips), ShadowToast.getTextOfLatestToast());
        debug.<SettingItemEditTextBar>findViewById(R.id.sendInstructionBar).setValue("#SIC,,GET,DEVICE.INFO");
        debug.findViewById(R.id.btn_send).performClick();
        assertEquals("发送数据: #SIC,,GET,DEVICE.INFO", ShadowToast.getTextOfLatestToast());
        DeviceManager.rtkDevice.disconnect();
    }
}
