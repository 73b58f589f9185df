/*
 * Tests the device settings grid against a receiver reached over loopback through
 * DeviceTestSupport.Peer. The Peer records what the app writes with text() and injects replies
 * with send. Each test reinitialises App for RTK_SURVEY, opens the grid through DeviceServices,
 * and clicks a cell found by its view tag. openMode then answers the mode command and returns the
 * intent for the rover or base screen. That screen must already show values the receiver reported
 * before it was built. Every path ends with a disconnect, so the shared DeviceManager.rtkDevice
 * carries no link into the next test.
 */
package com.garnovex.app.component.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garnovex.app.App;
import com.garnovex.app.component.device.setting.RtkBaseCoordinateStartActivity;
import com.garnovex.app.component.device.setting.RtkBaseStationActivity;
import com.garnovex.app.component.device.setting.RtkRoverStationActivity;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings grid: no receiver screen without a receiver; with a loopback receiver, the rover and
 * base buttons switch its mode, and the screen they open reads its settings and writes a changed one back.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

    /**
     * Depth-first search that checks a view before its children and returns the first view whose
     * tag equals the boxed Integer. Grid cells are found by tag, not id. Returns null when nothing
     * matches, so a wrong tag fails as a NullPointerException at the click.
     */
    private static View findTagged(View view, int tag) {
        if (Integer.valueOf(tag).equals(view.getTag())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTagged(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void withNoReceiverTheStaticButtonAsksForOne() {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        // Any receiver left from an earlier test is dropped, so the cell takes its no-receiver
        // branch.
        DeviceManager.rtkDevice.disconnect();
        DeviceServices.getInstance().startDeviceSettingActivity();
        Intent intent = shadowOf(app).getNextStartedActivity();
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, intent).setup().get();

        // Tag 3 is the cell this test calls the static button. With no receiver it shows the
        // connect-device toast and starts nothing, which the next two lines check.
        findTagged(activity.findViewById(R.id.recyclerView), 3).performClick();

        assertEquals(activity.getString(R.string.sthlib_app_please_connect_device), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Connects the receiver on loopback, clicks a mode button of the grid, and confirms the mode as the receiver does. */
    private static Intent openMode(DeviceTestSupport.Peer receiver, int button, String mode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        DeviceTestSupport.connectPeer(receiver);
        DeviceServices.getInstance().startDeviceSettingActivity();
        ActivityController<DeviceActivity> grid = Robolectric.buildActivity(DeviceActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        findTagged(grid.get().findViewById(R.id.recyclerView), button).performClick();
        // The click makes the app write the SET CUR_SYSMODE command. The reply is sent only after
        // the receiver has seen that command, so the OK answers a pending request and is not
        // dropped.
        DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,SET,DEVICE.CUR_SYSMODE," + mode));
        receiver.send(DeviceTestSupport.sic("@SIC,,SET,DEVICE.CUR_SYSMODE," + mode + ",OK"));
        // The next screen starts only after the OK reply. peek leaves the intent queued so the
        // return line can still take it.
        DeviceTestSupport.await(3000, () -> shadowOf(app).peekNextStartedActivity() != null);
        grid.pause().stop(); // its receiver listener goes with it
        // The rover or base intent is taken from the application's queue, which is where the
        // grid's start landed.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void roverScreenShowsTheReceiverLinkAndSendsAChangedOne() throws Exception {
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            // Tag 1 is the rover cell.
            Intent toRover = openMode(receiver, 1, "ROVER");
            assertEquals(RtkRoverStationActivity.class.getName(), toRover.getComponent().getClassName());
            // After the mode change the app already queries the data links and the record setting,
            // before the rover screen exists. The replies fill rtkDevice's content. Waiting on
            // getCurDataLink makes sure parsing is done before the screen reads it.
            DeviceTestSupport.await(5000, () -> receiver.text().contains("#SIC,,GET,DEVICE.AVAILABLE_DATALINK")
                    && receiver.text().contains("#SIC,,GET,DEVICE.RECORD.RTK_RECORD"));
            receiver.send(DeviceTestSupport.sic("@SIC,,GET,DEVICE.RECORD.RTK_RECORD,OK,ON"));
            receiver.send(DeviceTestSupport.sic("@SIC,,GET,DEVICE.AVAILABLE_DATALINK,OK,UHF|CELLULAR_NET"));
            receiver.send(DeviceTestSupport.sic("@SIC,,GET,DEVICE.CUR_DATALINK,OK,CELLULAR_NET"));
            DeviceTestSupport.await(3000, () -> "CELLULAR_NET".equals(DeviceManager.rtkDevice.getContent().getCurDataLink()));

            RtkRoverStationActivity rover = Robolectric.buildActivity(RtkRoverStationActivity.class, toRover).setup().get();
            SettingItemSelectDialogBar link = rover.findViewById(R.id.settingRtkDataLinkBar);
            // The CELLULAR_NET link is shown by its string resource, and the ON record value shows
            // as a checked switch.
            assertEquals(rover.getString(R.string.sthlib_app_data_link_cellularnet), link.getValue());
            assertTrue(((SettingItemSwitchBar) rover.findViewById(R.id.keepOriginalDataBar)).isChecked());
            // Index 0 of the "UHF|CELLULAR_NET" reply is UHF, so the app writes CUR_DATALINK,UHF.
            // The trailing CRLF in the expected text pins the exact end of the command.
            rover.OnSelect(link, 0);
            DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,SET,DEVICE.CUR_DATALINK,UHF\r\n"));
            DeviceManager.rtkDevice.disconnect();
        }
    }

    @Test
    public void baseScreenShowsTheReceiverSettingsAndStartsFromACoordinate() throws Exception {
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            // Tag 2 is the base cell.
            Intent toBase = openMode(receiver, 2, "BASE");
            assertEquals(RtkBaseStationActivity.class.getName(), toBase.getComponent().getClassName());
            DeviceTestSupport.await(5000, () -> receiver.text().contains("#SIC,,GET,GNSS.BASE.START_POSITION"));
            receiver.send(DeviceTestSupport.sic("@SIC,,GET,GNSS.BASE.DIFFTYPE,OK,RTCM32"));
            receiver.send(DeviceTestSupport.sic("@SIC,,GET,GNSS.BASE.INTERVAL,OK,1"));
            receiver.send(DeviceTestSupport.sic("@SIC,,GET,GNSS.BASE.START_MODE,OK,MANUAL"));
            receiver.send(DeviceTestSupport.sic("@SIC,,GET,GNSS.BASE.START_POSITION,OK,23.5|113.25|40.5"));
            // The position reply carries three fields split on '|'. Waiting for the third (40.5)
            // to appear as the height shows the whole reply was parsed before the screen is built.
            DeviceTestSupport.await(3000, () -> DeviceManager.rtkDevice.getContent().getBaseStartPositionAl() == 40.5);

            RtkBaseStationActivity base = Robolectric.buildActivity(RtkBaseStationActivity.class, toBase).setup().get();
            assertEquals("RTCM32", ((SettingItemSelectDialogBar) base.findViewById(R.id.differentialFormatBar)).getValue());
            SettingItemSelectDialogBar interval = base.findViewById(R.id.sendIntervalBar);
            assertEquals("1", interval.getValue());
            // The bar is given "2" before OnSelect reports the choice. The command then carries
            // INTERVAL,2.
            interval.setValue("2");
            base.OnSelect(interval, 1);
            DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,SET,GNSS.BASE.INTERVAL,2\r\n"));

            // The coordinate row starts the start-coordinate screen. That screen is built by hand
            // and its result is fed back with receiveResult, because separately built activities
            // do not pass results to each other here.
            base.findViewById(R.id.layoutBaseStationCoordinate).performClick();
            Intent toStart = shadowOf(base).getNextStartedActivity();
            RtkBaseCoordinateStartActivity start = Robolectric.buildActivity(RtkBaseCoordinateStartActivity.class, toStart).setup().get();
            SettingItemEditTextBar lat = start.findViewById(R.id.inputValueBar1);
            assertEquals(23.5, lat.getDoubleValue(), 1e-9);
            lat.setDoubleValue(30.5);
            start.findViewById(R.id.buttonSure).performClick();
            shadowOf(base).receiveResult(toStart, shadowOf(start).getResultCode(), shadowOf(start).getResultIntent());
            // Worked example: latitude 30.5 comes from the edit, while 113.25 and 40.5 are kept
            // from the receiver's reply. The first two are written with ten decimals and the
            // height with four, followed by START_MODE,MANUAL.
            DeviceTestSupport.await(3000, () -> receiver.text().contains(
                    "#SIC,,SET,GNSS.BASE.START_POSITION,30.5000000000|113.2500000000|40.5000\r\n#SIC,,SET,GNSS.BASE.START_MODE,MANUAL\r\n"));
            base.findViewById(R.id.buttonBasicStationConnect).performClick();
            DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,SET,GNSS.BASE.START_BASE\r\n"));
            receiver.send(DeviceTestSupport.sic("@SIC,,SET,GNSS.BASE.START_BASE,OK"));
            // The base screen finishes only once the receiver OKs START_BASE.
            DeviceTestSupport.await(3000, base::isFinishing);
            DeviceManager.rtkDevice.disconnect();
        }
    }
}
