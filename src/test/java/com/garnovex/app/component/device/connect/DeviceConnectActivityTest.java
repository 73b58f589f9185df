/*
 * Robolectric tests of the device connect screen as DeviceServices starts it. App.onCreate sets up
 * the app at the start of each test that uses the screen. The tests then pick a link type by
 * calling the screen's selection callback with that type's index in the view model's list and
 * press the connect button. They check either the state of DeviceManager.rtkDevice or the values
 * SpStorageManage saved. Connecting runs off the test thread, so results are polled with
 * DeviceTestSupport.await. A separate test checks that a Parcelable round-trips through
 * SpStorageManage.
 */
package com.garnovex.app.component.device.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.garnovex.app.App;
import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.viewmodel.DeviceConnectViewModel;
import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.device.DeviceType;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;


/** The connect screen as DeviceServices starts it: pick the demo link, connect, disconnect. */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectActivityTest {

    @Test
    public void demoReceiverConnectsFromTheScreenAndDisconnects() {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        // The screen is started from the application, so the intent is read from the application's
        // shadow, not from an activity's.
        DeviceServices.getInstance().startDeviceConnectedActivity();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceConnectActivity.class.getName(), intent.getComponent().getClassName());
        DeviceConnectActivity activity = Robolectric.buildActivity(DeviceConnectActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A provider on the activity's own store returns the view model the screen already holds,
        // so its list order matches the selector.
        DeviceConnectViewModel vm = new ViewModelProvider(activity).get(DeviceConnectViewModel.class);
        int demo = vm.getDeviceTypeList().indexOf(DeviceType.Demo);
        assertTrue(demo >= 0);
        // Calls the selector's callback directly with the Demo index, in place of opening and
        // tapping the dialog.
        activity.OnSelect(activity.<SettingItemSelectDialogBar>findViewById(R.id.communicationModeBar), demo);
        shadowOf(Looper.getMainLooper()).idle();

        Button connect = activity.findViewById(R.id.buttonConnect);
        connect.performClick();
        // Waits up to 8 s for both the device to connect and the same button's label to change to
        // "disconnect", because the connection completes asynchronously.
        DeviceTestSupport.await(8000, () -> DeviceManager.rtkDevice.isConnected()
                && activity.getString(R.string.sthlib_app_disconnect).contentEquals(connect.getText()));
        assertEquals(DeviceType.Demo, DeviceManager.rtkDevice.getDataLinkType());

        // The same button disconnects once connected. The wait is on the label, and then the
        // device must report that it is disconnected.
        connect.performClick();
        DeviceTestSupport.await(5000, () -> activity.getString(R.string.sthlib_app_connect).contentEquals(connect.getText()));
        assertFalse(DeviceManager.rtkDevice.isConnected());
    }

    @Test
    public void serialPortConnectRemembersThePathAndBaudChosen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        DeviceServices.getInstance().startDeviceConnectedActivity();
        DeviceConnectActivity activity = Robolectric.buildActivity(DeviceConnectActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceConnectViewModel vm = new ViewModelProvider(activity).get(DeviceConnectViewModel.class);
        activity.OnSelect(activity.<SettingItemSelectDialogBar>findViewById(R.id.communicationModeBar),
                vm.getDeviceTypeList().indexOf(DeviceType.SerialPort));
        shadowOf(Looper.getMainLooper()).idle();

        // the stand-in serial port opens its node as a file
        File port = File.createTempFile("receiver", ".tty");
        // Deletes the temporary node file when the JVM exits.
        port.deleteOnExit();
        activity.<SettingItemSelectDialogBar>findViewById(R.id.layout_serial_port_path).setValue(port.getPath());
        activity.<SettingItemSelectDialogBar>findViewById(R.id.layout_serial_port_baud).setValue("115200");
        activity.findViewById(R.id.buttonConnect).performClick();
        // The path and baud are saved when the button is clicked. The default of 38400 applies
        // only if nothing is stored, so reading 115200 shows the chosen baud was written.
        assertEquals(port.getPath(), SpStorageManage.getInstance().getDecodeString("strLastDeviceSerialPath"));
        assertEquals(115200, (int) SpStorageManage.getInstance().getDecodeInt("intLastDeviceSerialBaud", 38400));
        // Disconnects so the open serial link does not carry over into the next test through the
        // static DeviceManager.
        DeviceManager.rtkDevice.disconnect();
    }

    @Test
    public void storedParcelableReadsBack() {
        // This test skips App.onCreate, so MMKV, which SpStorageManage uses, is initialised here
        // first.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SpStorageManage.getInstance().putEncodeParcelable("lastRect", new Rect(1, 2, 3, 4));
        // Rect.equals compares the four edges, so the decoded copy equals a new Rect(1, 2, 3, 4).
        assertEquals(new Rect(1, 2, 3, 4), SpStorageManage.getInstance().getDecodeParcelable("lastRect", Rect.class));
    }
}
