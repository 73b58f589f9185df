package com.garnovex.app.component.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.app.App;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.utils.AsciiStringUtil;
import com.garnovex.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Receiver registration over a loopback receiver link: a code the receiver did not issue is refused; expiry as reported. */
@RunWith(RobolectricTestRunner.class)
public class RtkDeviceRegisterActivityTest {

    private static String sic(String body) {
        return body + "*" + AsciiStringUtil.getXor(body.getBytes()) + "\r\n";
    }

    @Test
    public void codeNotIssuedByTheReceiverIsRefusedAndExpiryShowsAsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            BaseDeviceContent content = new BaseDeviceContent();
            content.put("host", "127.0.0.1");
            content.put("port", receiver.port());
            DeviceTestSupport.connectRtk(DeviceType.WLAN, content);
            DeviceTestSupport.await(5000, () -> DeviceManager.rtkDevice.isConnected() && receiver.accepted > 0);
            receiver.send(sic("@SIC,,GET,DEVICE.EXPIRE_DATE,OK,2030-06-30"));
            DeviceTestSupport.await(3000, () -> "2030-06-30".equals(DeviceManager.rtkDevice.getContent().getRTKExpireDate()));

            RtkDeviceRegisterActivity activity = Robolectric.buildActivity(RtkDeviceRegisterActivity.class,
                    new Intent(app, RtkDeviceRegisterActivity.class)).setup().get();
            assertEquals("2030-06-30", ((TextView) activity.findViewById(R.id.TextView06)).getText().toString());

            ((EditText) activity.findViewById(R.id.autoCompleteTextViewRegisterSn)).setText("12345678");
            activity.findViewById(R.id.buttonMachineRegister).performClick();
            DeviceTestSupport.await(3000, () -> receiver.text().contains("DEVICE.REGI"));
            String sent = receiver.text();
            assertTrue(sent, sent.contains("12345678"));
            receiver.send(sic("@SIC,,SET,DEVICE.REGI,FAIL,12345678"));
            DeviceTestSupport.await(3000, () -> activity.getString(R.string.sthlib_app_register_failed)
                    .equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("2030-06-30", ((TextView) activity.findViewById(R.id.TextView06)).getText().toString());
            DeviceManager.rtkDevice.disconnect();
        }
    }
}
