/*
 * Robolectric tests of the SDK entry points a uni-app page calls. GnssSdkModule methods and
 * SdkServiceApi statics start screens, and each test builds the started screen from the captured
 * intent and drives it by clicks. setUp gives every test a fresh host activity and module. Tests
 * that need live positions call startService, which grants permissions and binds the GNSS service,
 * then connect the demo receiver or a DeviceTestSupport.Peer over WLAN; the tests that connect a
 * receiver disconnect rtkDevice at the end. The licence gate is checked with nothing registered,
 * and the other screens are exercised past it.
 */
package com.garnovex.sdk4business;

import static com.garnovex.device.DeviceTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.gnssservice.GnssServiceApi;
import com.garnovex.gnssservice.GnssServiceUtils;
import com.garnovex.sdk4business.activity.ARSettingOutActivity;
import com.garnovex.sdk4business.ar.TestProjection;
import com.garnovex.sdk4business.activity.AuthorizationActivity;
import com.garnovex.sdk4business.activity.DeviceConnectExtActivity;
import com.garnovex.sdk4business.activity.PointLoftActivity;
import com.garnovex.sdk4business.activity.SoftwareRegisterActivity;
import com.garnovex.sdk4business.coordinateconversion.CoordinateConversionActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.sdk4business.activity.correct.CorrectActivity;
import com.garnovex.sdk4business.bean.CurrentCoordinate;
import com.garnovex.sdk4business.bean.MeasureResultBean;
import com.garnovex.sdk4business.bean.StakeResultBean;
import com.garnovex.sdk4business.bean.TargetPoint;
import com.garnovex.sdk4business.manage.SettingOutManager;
import com.garnovex.sdk4business.laser.LaserSurveyActivity;
import com.garnovex.sdk4business.manage.RegisterManage;
import com.garnovex.sdk4business.photogrammetry.PointResultDialog;
import com.garnovex.test.R;
import com.garnovex.uniplugin.GnssSdkModule;

import org.joml.Quaterniond;
import org.joml.Vector3d;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.osmdroid.util.GeoPoint;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.dcloud.feature.uniapp.UniSDKInstance;

/**
 * The SDK jobs as the uni-app host starts them: GnssSdkModule, then SdkServiceApi and its screens,
 * with the demo receiver behind the GNSS service.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkServiceApiTest {

    private Application app;
    private AppCompatActivity page;
    private GnssSdkModule module;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A plain AppCompatActivity acts as the host page, and the screens it starts are read from
        // its shadow.
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        module = new GnssSdkModule();
        // The page is wrapped in a UniSDKInstance and set on the module before initSDK is called.
        module.mUniSDKInstance = new UniSDKInstance(page);
        module.initSDK("sdk", "20001");
    }

    /** The GNSS service bound as requestPermissionsAndInit binds it. */
    private void startService() {
        // An expiry check earlier in this run blanks the receiver output (RegisterManage); the
        // stake-out screen is not behind the licence, so it starts from the output as at start-up.
        GnssServiceUtils.setEmptyGnssOutput(false);
        // Every permission listed is granted before requestPermissionsAndInit, so the init can
        // proceed to binding.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        module.requestPermissionsAndInit();
        // Binding completes later; getGnssDevice turns non-null once the service is connected.
        await("the GNSS service", 5000, () -> GnssServiceApi.getGnssDevice() != null);
    }

    /** The GNSS service and the demo receiver on it. */
    private void startServiceWithDemoReceiver() {
        startService();
        // The demo receiver sits at 30.5°N, 114.25°E, 50 m, the origin from which every expected
        // distance below is measured.
        DeviceTestSupport.connectDemo(30.5, 114.25, 50.0);
    }

    @Test
    public void expiredLicenceBlocksArLaserAndPhotogrammetry() {
        // Nothing registered: no stored end date, so the licence counts as expired.
        assertTrue(RegisterManage.GetInstance(page).IsOverRegisterDate());
        // The AR target here is complete, so only the licence can stop it.
        module.startARSettingOutActivity("{\"pointName\":\"P1\",\"geoPoint\":{\"mLatitude\":30.5,\"mLongitude\":114.25,\"mAltitude\":50.0}}", 1);
        SdkServiceApi.startLaserSurveyActivity(page, null, null, "L1");
        SdkServiceApi.startPhotogrammetryActivity(page, null, null);
        SdkServiceApi.startPhotogrammetryAlbumActivity(page, null, null);
        // All four start calls must be refused, leaving nothing started on the page.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void stakeOutNeedsATargetWithCoordinates() {
        module.startPointLoftActivity("", 3);
        module.startPointLoftActivity("{\"pointName\":\"P1\"}", 3);
        module.startPointSearchActivity(null, 3);
        // An empty string, a point without a geoPoint and a null search target must each start
        // nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void pointStakeOutShowsTheWayToTheTargetAndReturnsThePosition() {
        startServiceWithDemoReceiver();
        // 0.0001 degree of latitude north of the receiver: about 11 m
        module.startPointLoftActivity("{\"pointName\":\"P1\",\"geoPoint\":{\"mLatitude\":30.5001,\"mLongitude\":114.25,\"mAltitude\":50.0}}", 7);
        // The request code 7 given to the module must come back on the started-for-result intent.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        ActivityController<PointLoftActivity> controller = Robolectric.buildActivity(PointLoftActivity.class, started.intent).setup();
        PointLoftActivity screen = controller.get();
        TextView distance = screen.findViewById(R.id.tvDistance);
        // The text only ends in " m" once a distance has been computed, so it is polled for up to
        // 10 s.
        await("the distance to the target", 10000, () -> distance.getText().toString().endsWith(" m"));
        double metres = Double.parseDouble(distance.getText().toString().replace(" m", ""));
        // 0.0001° of latitude is about 11.07 m near 30.5°N; the tolerance is 1 m.
        assertEquals(11.07, metres, 1.0);
        // The target lies north of the receiver, so the go-north instruction is expected.
        assertEquals(screen.getString(R.string.sdk_go_north), ((TextView) screen.findViewById(R.id.tvDX)).getText().toString());

        screen.findViewById(R.id.btnStartMeasurement).performClick();
        // Measuring finishes the screen with RESULT_OK and the receiver's own position, not the
        // target's.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        StakeResultBean result = shadowOf(screen).getResultIntent().getParcelableExtra(PointLoftActivity.KEY_RESULT);
        assertEquals(30.5, result.getLat(), 1e-6);
        assertEquals(114.25, result.getLon(), 1e-6);
        DeviceManager.rtkDevice.disconnect();
    }

    @Test
    public void pointMeasureNeedsNoTargetAndReturnsAMeasureResult() {
        startServiceWithDemoReceiver();
        module.startPointMeasureActivity("", 8);
        Intent intent = shadowOf(page).getNextStartedActivity();
        PointLoftActivity screen = Robolectric.buildActivity(PointLoftActivity.class, intent).setup().get();
        // With no target given, measure mode hides the stake-out panel.
        assertEquals(View.GONE, screen.findViewById(R.id.layoutPointStakeout).getVisibility());
        TextView latitude = screen.findViewById(R.id.tvLatitude);
        // The B: 30.5 prefix shows that the live demo position has reached the screen.
        await("the live position", 10000, () -> latitude.getText().toString().startsWith("B: 30.5"));
        screen.findViewById(R.id.btnStartMeasurement).performClick();
        MeasureResultBean result = shadowOf(screen).getResultIntent().getParcelableExtra(PointLoftActivity.KEY_RESULT);
        assertEquals(114.25, result.getLon(), 1e-6);
        DeviceManager.rtkDevice.disconnect();
    }

    @Test
    public void sdkThemeReachesTheDeviceAndCoordinateSystemScreens() throws Exception {
        // Theme_AppCompat is a dark theme, so isLightTheme must resolve to 0 on each screen
        // started after setSDKTheme.
        int dark = androidx.appcompat.R.style.Theme_AppCompat;
        startService();
        module.setSDKTheme(dark);
        module.startDeviceSettingsActivity();
        module.startCoordinateSystemActivity();
        // Two screens were started, and they are read in order from the application's queue.
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            TypedValue light = new TypedValue();
            assertTrue(screen.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true));
            // The class name is the assertion message, so a failure names the screen that did not
            // take the theme.
            assertEquals(intent.getComponent().getClassName(), 0, light.data);
        }
    }

    private static TargetPoint target(String name, double lat) {
        // Every target shares the receiver's longitude and height, so it lies due north or south;
        // each 0.0001° of latitude is about 11 m.
        return new TargetPoint(name, new GeoPoint(lat, 114.25, 50.0));
    }

    /** The AR screen as ARSettingOutActivity.startXxxAR starts it (SdkServiceApi calls these past the licence gate). */
    private ActivityController<ARSettingOutActivity> openAr(String tipPrefix) {
        // This reads the page's next started intent, so each AR start call must be followed by
        // exactly one openAr.
        Intent intent = shadowOf(page).getNextStartedActivity();
        ActivityController<ARSettingOutActivity> controller = Robolectric.buildActivity(ARSettingOutActivity.class, intent).setup();
        TextView tip = controller.get().findViewById(R.id.tvSurveyTip);
        // The tip only starts with the target name and distance once the offsets are computed, so
        // it is polled for up to 10 s.
        await("the AR stake-out offsets", 10000, () -> tip.getText().toString().startsWith(tipPrefix));
        return controller;
    }

    @Test
    public void arStakeOutOfPointsAndLineFollowsTargetChangesAndReportsTheSurvey() {
        startServiceWithDemoReceiver();
        List<StakeResultBean> results = new ArrayList<>();
        int[] clicks = {0};
        ARSettingOutActivity.OnSurveyingBtnClickListener click = (view, activity) -> clicks[0]++;
        ARSettingOutActivity.OnSurveyingResultListener result = (bean, activity) -> results.add(bean);

        // one point, about 11 m north of the receiver
        ARSettingOutActivity.startPointAR(page, target("P1", 30.5001), 0, click, result, null);
        ActivityController<ARSettingOutActivity> point = openAr("P1: 11.");
        assertEquals("P1", ((TextView) point.get().findViewById(R.id.tvProjectName)).getText().toString());
        // the AR panel: the point's name, distance and the way to it (north)
        tagStakeResult shown = ReflectionHelpers.getField(point.get().findViewById(R.id.arFrameLayout), "stakeResult");
        assertEquals("P1", shown.getName());
        assertEquals(11.07, shown.getDistance(), 0.1);
        // The whole 11.07 m lies northward, so the north offset equals the distance.
        assertEquals(11.07, shown.getDetalN(), 0.1);
        point.get().findViewById(R.id.btnStartMeasurement).performClick();
        assertEquals(1, clicks[0]);
        assertEquals(30.5, results.get(0).getLat(), 1e-6);
        // The reported longitudinal deviation carries the opposite sign to the north offset shown:
        // −11.07.
        assertEquals(-11.07, results.get(0).getLongitudinalDeviation(), 0.1);

        // several points, the second current, started before the first screen is gone; the host
        // then replaces the targets
        ARSettingOutActivity.startMultiPointsAR(page, Arrays.asList(target("P1", 30.5001), target("P2", 30.5002),
                target("P3", 30.4999)), 0, 1, click, result, null, null);
        // Start index 1 makes P2 current, 0.0002° north and about 22 m away. The first screen is
        // destroyed only after the second one is open.
        ActivityController<ARSettingOutActivity> multi = openAr("P2: 22.");
        point.destroy();
        RecyclerView list = multi.get().findViewById(R.id.myRV);
        assertEquals(3, list.getAdapter().getItemCount());
        // Two new targets replace the three, and position 1 makes Q2 current. idle lets the main
        // looper apply the change.
        SdkServiceApi.notifyARTargetDataChange(Arrays.asList(target("Q1", 30.5003), target("Q2", 30.4998)), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Q2", SettingOutManager.getInstance().getTarPoint().getPointName());
        assertEquals("Q2", ((TextView) multi.get().findViewById(R.id.tvProjectName)).getText().toString());
        multi.get().findViewById(R.id.btnStartMeasurement).performClick();
        // Q2 is 0.0002° south, so its deviation is +22.14, opposite in sign to P1's.
        assertEquals(22.14, results.get(1).getLongitudinalDeviation(), 0.1);
        // a shorter list without a position: the last point is current
        SdkServiceApi.notifyARTargetDataChange(Arrays.asList(target("Q3", 30.5004)), -1);
        shadowOf(Looper.getMainLooper()).idle();
        // With −1, the last point of the list becomes current, here the only one.
        assertEquals("Q3", SettingOutManager.getInstance().getTarPoint().getPointName());
        assertEquals("Q3", ((TextView) multi.get().findViewById(R.id.tvProjectName)).getText().toString());
        multi.destroy();

        // a line 5 m east of the receiver, running north
        double east5m = 5 / (111_320.0 * Math.cos(Math.toRadians(30.5)));
        // east5m is 5 m as degrees of longitude: 111 320 × cos 30.5° is about 95 915 m per degree.
        // The line runs from 0.001° south to 0.001° north of the receiver.
        ARSettingOutActivity.startLineAR(page, Arrays.asList(new Coordinate(114.25 + east5m, 30.499, 50),
                new Coordinate(114.25 + east5m, 30.501, 50)), false, 0, click, result, null);
        // The tip prefix is the line label followed by a 5.0 m offset.
        ActivityController<ARSettingOutActivity> line = openAr(page.getString(R.string.visual_loft_line) + ": 5.0");
        line.get().findViewById(R.id.btnStartMeasurement).performClick();
        // The lateral deviation is the receiver's perpendicular distance to the line, expected to
        // be 5.0 within 5 cm.
        assertEquals(5.0, results.get(2).getLateralDeviation(), 0.05);
        // turned: the recreated screen still reports to the caller
        line.recreate();
        // After recreate, the listener must still fire: point, multi, line and recreated line give
        // four clicks in total.
        line.get().findViewById(R.id.btnStartMeasurement).performClick();
        assertEquals(4, clicks[0]);
        line.destroy();
        DeviceManager.rtkDevice.disconnect();
    }

    @Test
    public void arPointInEnuLeavesTheOrientationItIsGiven() {
        startServiceWithDemoReceiver();
        TestProjection projection = new TestProjection(1000, 1000, 540, 960);
        Quaterniond orientation = new Quaterniond().rotateX(0.5);
        Vector3d first = projection.getPointInEnu(orientation);
        // getPointInEnu must leave the quaternion it is given unchanged, and a second call with it
        // must return an equal vector.
        assertEquals(new Quaterniond().rotateX(0.5), orientation);
        assertEquals(first, projection.getPointInEnu(orientation));
        DeviceManager.rtkDevice.disconnect();
    }

    @Test
    public void laserSurveyIntersectsTheShotsOfTheReceiverAndReturnsThePoint() throws Exception {
        startService();
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            BaseDeviceContent content = new BaseDeviceContent();
            content.put("host", "127.0.0.1");
            content.put("port", receiver.port());
            // The WLAN link is pointed at the local peer's port.
            DeviceTestSupport.connectRtk(DeviceType.WLAN, content);
            await("the receiver", 5000, () -> DeviceManager.rtkDevice.isConnected());
            // The available-function reply turns on laser support, which is awaited before the
            // laser screen opens.
            receiver.send("@SIC,,GET,DEVICE.AVAILABLE_FUNCTION,OK,LASER|CAM0\r\n");
            await("the laser and camera", 5000, () -> DeviceManager.rtkDevice.getContent().isSupportLaser());
            List<double[]> results = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // As SdkServiceApi.startLaserSurveyActivity starts it past the licence gate.
            LaserSurveyActivity.startLaserSurvey(page, (name, north, east, high, lat, lon, alt) -> {
                names.add(name);
                results.add(new double[]{lat, lon});
            }, null, "L1");
            ActivityController<LaserSurveyActivity> laser = Robolectric.buildActivity(LaserSurveyActivity.class,
                    shadowOf(page).getNextStartedActivity()).setup();
            LaserSurveyActivity screen = laser.get();
            screen.findViewById(R.id.img_calculate).performClick();

            // three shots at the target (30.5, 114.25, 50) from stations around it
            double[][] stations = {{8, 0, 1.5}, {0, 9, 1.5}, {-6, -6, 1.6}};
            // Each station holds east, north and up offsets in metres from the target. The slope
            // distance is the length of that vector, so each shot aims back at the target.
            for (double[] st : stations) {
                double distance = Math.sqrt(st[0] * st[0] + st[1] * st[1] + st[2] * st[2]);
                // Each shot is a GGA fix plus a laser record carrying the station position, the
                // height 50 plus the up offset, and the distance. 110 850 and 95 925 serve as
                // metres per degree of latitude and longitude here, and Locale.ROOT keeps '.' as
                // the decimal point.
                receiver.send(String.format(Locale.ROOT, "$GPGGA,080000.00,3030.0000000,N,11415.0000000,E,4,20,0.6,50.0,M,0.0,M,1.0,0000\r\n"
                                + "$PSIC,LASER,0,%.9f,%.9f,%.3f,%.4f,%.9f,%.9f,50.0,2\r\n",
                        30.5 + st[1] / 110_850.0, 114.25 + st[0] / 95_925.0, 50 + st[2], distance,
                        30.5 + 0.3 / 110_850.0, 114.25 - 0.3 / 95_925.0));
                // Measuring only happens once the parsed laser distance matches this shot and the
                // screen reports the laser ready.
                await("the shot", 5000, () -> Math.abs(GnssDeviceUtils.getNmea0183Data().laserDistance - distance) < 1e-3
                        && screen.isLaserAvailable());
                screen.findViewById(R.id.btnStartMeasurement).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // After the third shot the screen shows its result dialog under the tag AddPointDF2.
            PointResultDialog dialog = (PointResultDialog) screen.getSupportFragmentManager().findFragmentByTag("AddPointDF2");
            dialog.requireView().findViewById(R.id.txtSure).performClick();
            // Confirming reports once, under the name L1 given at start, with the intersected
            // point within 5 cm of the target.
            assertEquals(Arrays.asList("L1"), names);
            assertEquals(30.5, results.get(0)[0], 0.05 / 110_850.0);
            assertEquals(114.25, results.get(0)[1], 0.05 / 95_925.0);

            // turned while the next point is offered: the dialog comes back with its values
            CurrentCoordinate next = new CurrentCoordinate();
            next.setNorth(3_375_000.125);
            screen.showDialogSavePoint(next);
            // idle lets the dialog attach before the screen is recreated.
            shadowOf(Looper.getMainLooper()).idle();
            laser.recreate();
            dialog = (PointResultDialog) laser.get().getSupportFragmentManager().findFragmentByTag("AddPointDF2");
            // After recreate, the dialog comes back with the north value, formatted to four
            // decimals.
            assertEquals("3375000.1250", ((SettingItemEditTextBarPlus) dialog.requireView().findViewById(R.id.barN)).getEditTextString());
            // the turned screen still reports its points to the caller
            laser.get().showDialogSavePoint(next);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (PointResultDialog) laser.get().getSupportFragmentManager().findFragmentByTag("AddPointDF2");
            dialog.requireView().findViewById(R.id.txtSure).performClick();
            // The recreated screen still reports to the original listener, so a second name is
            // recorded.
            assertEquals(2, names.size());
            DeviceManager.rtkDevice.disconnect();
        }
    }

    @Test
    public void correctionRefusesEmptyProjectData() {
        module.startCorrectActivity("", 0, 5);
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        CorrectActivity screen = Robolectric.buildActivity(CorrectActivity.class, intent).setup().get();
        // With empty project data, the correction screen finishes itself during setup.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void coordinateConversionRoundTripsBetweenBlhAndNeh() {
        module.startCoordinateConversionActivity();
        Intent intent = shadowOf(page).getNextStartedActivity();
        CoordinateConversionActivity screen = Robolectric.buildActivity(CoordinateConversionActivity.class, intent).setup().get();
        SettingItemEditTextBar b = screen.findViewById(R.id.etb_key_1);
        SettingItemEditTextBar l = screen.findViewById(R.id.etb_key_2);
        SettingItemEditTextBar h = screen.findViewById(R.id.etb_key_3);
        SettingItemEditTextBar n = screen.findViewById(R.id.etb_value_1);
        SettingItemEditTextBar e = screen.findViewById(R.id.etb_value_2);
        SettingItemEditTextBar z = screen.findViewById(R.id.etb_value_3);
        b.setValue("30.5");
        l.setValue("114.25");
        h.setValue("50");
        screen.findViewById(R.id.btn_conversion).performClick();
        String north = n.getValue(), east = e.getValue(), height = z.getValue();
        // The first conversion goes from BLH to NEH, and at 30.5°N a northing above 3 000 000 m is
        // expected.
        assertTrue(Double.parseDouble(north) > 3_000_000);

        // The source switches to NEH and the outputs are fed back in; the reverse must restore B
        // and L within 1e-7°.
        screen.findViewById(R.id.radioRourceNEH).performClick();
        b.setValue(north);
        l.setValue(east);
        h.setValue(height);
        screen.findViewById(R.id.btn_conversion).performClick();
        assertEquals(30.5, Double.parseDouble(n.getValue()), 1e-7);
        assertEquals(114.25, Double.parseDouble(e.getValue()), 1e-7);

        b.setValue("");
        screen.findViewById(R.id.btn_conversion).performClick();
        // With the first field blank, the earlier output must still be in place after the click.
        assertEquals(30.5, Double.parseDouble(n.getValue()), 1e-7);
    }

    @Test
    public void aboutOpensRegistrationWhoseAuthorizationRefusesEmptyFields() {
        module.startAboutActivity();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(SoftwareRegisterActivity.class.getName(), intent.getComponent().getClassName());
        SoftwareRegisterActivity register = Robolectric.buildActivity(SoftwareRegisterActivity.class, intent).setup().get();
        register.findViewById(R.id.buttonAuthorization).performClick();
        Intent next = shadowOf(register).getNextStartedActivity();
        AuthorizationActivity authorization = Robolectric.buildActivity(AuthorizationActivity.class, next).setup().get();
        authorization.findViewById(R.id.btn_apply).performClick();
        // Applying with empty fields shows this toast.
        assertEquals("Please input info", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectScreenMenuReachesTheSdkPages() {
        module.startConnectedExtActivity();
        Intent intent = shadowOf(app).getNextStartedActivity();
        DeviceConnectExtActivity screen = Robolectric.buildActivity(DeviceConnectExtActivity.class, intent).setup().get();
        ((CustomTitleBar) screen.findViewById(R.id.titleBar)).mHelpButton.performClick();
        // The help button opens a popup menu; idle lets it show before its list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = findList(shadowOf(app).getLatestPopupWindow().getContentView());
        List<Integer> shown = new ArrayList<>();
        int about = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            int id = ((MenuItem) items.getAdapter().getItem(i)).getItemId();
            shown.add(id);
            if (id == R.id.aboutSoftware) {
                about = i;
            }
        }
        // The connect screen's own entry must not be offered in this menu.
        assertFalse(shown.contains(R.id.startConnectedActivity));
        items.performItemClick(null, about, 0);
        // Clicking the about item must start the registration screen.
        assertEquals(SoftwareRegisterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search that returns the first ListView found under view, or null when there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
