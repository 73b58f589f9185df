/*
 * Drives the receiver registration screen against a loopback receiver that the test feeds by hand.
 * The receiver first reports an expiry date, which must reach the device content before the screen
 * is built. A typed code then goes out as a DEVICE.REGI command, and the receiver answers FAIL.
 * The test checks for the failure toast and that the shown expiry did not change.
 */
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

    @Test
    public void codeNotIssuedByTheReceiverIsRefusedAndExpiryShowsAsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every test in these files starts the app this way before using DeviceManager or opening
        // a screen.
        App.onCreate(app, "RTK_SURVEY", false);
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            DeviceTestSupport.connectPeer(receiver);
            receiver.send(DeviceTestSupport.sic("@SIC,,GET,DEVICE.EXPIRE_DATE,OK,2030-06-30"));
            // Waiting here puts the date in the device content before the screen is set up below,
            // which the first assertion on TextView06 relies on.
            DeviceTestSupport.await(3000, () -> "2030-06-30".equals(DeviceManager.rtkDevice.getContent().getRTKExpireDate()));

            RtkDeviceRegisterActivity activity = Robolectric.buildActivity(RtkDeviceRegisterActivity.class,
                    new Intent(app, RtkDeviceRegisterActivity.class)).setup().get();
            assertEquals("2030-06-30", ((TextView) activity.findViewById(R.id.TextView06)).getText().toString());

            ((EditText) activity.findViewById(R.id.autoCompleteTextViewRegisterSn)).setText("12345678");
            activity.findViewById(R.id.buttonMachineRegister).performClick();
            DeviceTestSupport.await(3000, () -> receiver.text().contains("DEVICE.REGI"));
            String sent = receiver.text();
            assertTrue(sent, sent.contains("12345678"));
            // The receiver refuses the code by echoing it with FAIL. The expiry check after the
            // toast shows that a refusal leaves the reported date in place.
            receiver.send(DeviceTestSupport.sic("@SIC,,SET,DEVICE.REGI,FAIL,12345678"));
            DeviceTestSupport.await(3000, () -> activity.getString(R.string.sthlib_app_register_failed)
                    .equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("2030-06-30", ((TextView) activity.findViewById(R.id.TextView06)).getText().toString());
            DeviceManager.rtkDevice.disconnect();
        }
    }
}
