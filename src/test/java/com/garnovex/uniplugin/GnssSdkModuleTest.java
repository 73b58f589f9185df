/*
 * Robolectric tests that call GnssSdkModule's JS-facing methods the way a uni-app page does:
 * through a UniSDKInstance on a plain AppCompatActivity, with one UniJSCallback that appends every
 * answer to results. Most tests call start() first: initSDK stores the product number,
 * requestPermissionsAndInit binds the GNSS service, and await polls until GnssServiceApi has a
 * device. Device tests then connect the demo receiver through DeviceTestSupport, and disconnect()
 * in @After drops any receiver left in DeviceManager. Answers are read with last(), so each
 * assertion checks the answer to the call just before it.
 */
package com.garnovex.uniplugin;

import static com.garnovex.device.DeviceTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.gnssservice.GnssServiceApi;
import com.garnovex.sdk4business.bean.CorrectDataBean;
import com.garnovex.sdk4business.bean.ProjectBean;
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.sdk4business.util.ElevationFitUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

/** The JS methods of GnssSdkModule as the uni-app host calls them, grouped by job. */
@RunWith(RobolectricTestRunner.class)
public class GnssSdkModuleTest {
    private AppCompatActivity page;
    private GnssSdkModule module;
    private final List<Object> results = new ArrayList<>();
    /**
     * Both invoke and invokeAndKeepAlive append, so one-shot answers and repeated answers land in
     * the same list, in the order they arrive.
     */
    private final UniJSCallback callback = new UniJSCallback() {
        @Override public void invoke(Object data) { results.add(data); }
        @Override public void invokeAndKeepAlive(Object data) { results.add(data); }
    };

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Granted before any module call, as on a device where the user has already accepted them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        module = new GnssSdkModule();
        module.mUniSDKInstance = new UniSDKInstance(page);
    }

    @After
    public void disconnect() {
        // rtkDevice is a static field, so a receiver connected in one test would otherwise still
        // be connected in the next.
        if (DeviceManager.rtkDevice != null) DeviceManager.rtkDevice.disconnect();
    }

    private void start() {
        module.initSDK("sdk", "20001");
        module.requestPermissionsAndInit();
        // The service is bound asynchronously; await polls for up to 5000 ms until a GNSS device
        // is available.
        await("the GNSS service", 5000, () -> GnssServiceApi.getGnssDevice() != null);
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been answered yet.
     */
    private Object last() {
        return results.get(results.size() - 1);
    }

    @Test
    public void initSdkStoresTheProductAndRequestPermissionsBindsTheGnssService() {
        start();
        assertEquals("20001", AppPrefs.getInstance(page).getProductNumber());
        module.getHandSN(callback);
        // After start() the product number must be stored and the handheld serial must be a
        // non-empty string.
        assertFalse(((String) last()).isEmpty());
    }

    @Test
    public void initSdkWhoseSetupThrowsIsOnlyLogged() {
        // a page whose application context is no Application: the cast in initSDK throws
        Context odd = new ContextWrapper(page) {
            @Override public Context getApplicationContext() { return this; }
        };
        module.mUniSDKInstance = new UniSDKInstance(odd);
        // The product number must not be stored, and the failure must show up only as an ERROR log
        // under the tag SouthModuleJava, not as an exception thrown to the caller.
        module.initSDK("sdk", "20002");
        assertNotEquals("20002", AppPrefs.getInstance(page).getProductNumber());
        assertTrue(ShadowLog.getLogsForTag("SouthModuleJava").stream().anyMatch(l -> l.type == android.util.Log.ERROR));
    }

    @Test
    public void deviceCallsBeforeAnyReceiverIsConnectedAnswerNotConnected() {
        module.isConnected(callback);
        module.isUseTcm(callback);
        // Before start() both calls must still answer, each with false, in call order at indexes 0
        // and 1.
        assertEquals(false, results.get(0));
        assertEquals(false, results.get(1));
        start();
        module.isConnected(callback);
        // A bound service with no receiver connected still answers false.
        assertEquals(false, last());
        // the device screens fall back to the connect screen
        module.startDeviceInfoActivity();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the intents started so far one at a time, oldest first.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().endsWith("DeviceConnectActivity"));
    }

    @Test
    public void deviceStateWithTheDemoReceiverConnected() {
        start();
        DeviceTestSupport.connectDemo(30.5, 114.25, 50.0);
        module.isConnected(callback);
        assertEquals(true, last());
        module.setUseTcmWithRoadHeight(true, 1.8);
        module.getRodHeight(callback);
        // setUseTcmWithRoadHeight must store the rod height, 1.8, to within 1e-9, and also switch
        // TCM on.
        assertEquals(1.8, (double) last(), 1e-9);
        module.isUseTcm(callback);
        assertEquals(true, last());
        module.setUseTcm(false);
        module.isUseTcm(callback);
        assertEquals(false, last());
    }

    @Test
    public void listenerDeliversTheReceiverFixUntilUnregistered() {
        start();
        DeviceTestSupport.connectDemo(30.5, 114.25, 50.0);
        module.registerListener(callback);
        // Waits up to 8000 ms for an answer that is a JSON string whose lat is within 1e-6 of the
        // demo's 30.5, so an answer sent before the demo fix arrived does not count.
        await("a fix", 8000, () -> !results.isEmpty() && Math.abs(JSON.parseObject((String) last()).getDoubleValue("lat") - 30.5) < 1e-6);
        module.unRegisterListener();
        shadowOf(Looper.getMainLooper()).idle();
        // The count is taken after the main looper has been drained; after the await and a second
        // drain no further answer may have arrived.
        int count = results.size();
        await("a second", 1500, () -> true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, results.size());
    }

    @Test
    public void coordinatesOnTheSetCoordinateSystem() {
        start();
        module.blh2neh(30.5, 114.3, 50, callback);
        JSONObject neh = (JSONObject) last();
        // Gauss-Krüger, central meridian 114: 0.3° east is about 28.8 km east of the false easting
        assertEquals(528800, neh.getDoubleValue("e"), 100);
        // Feeding the n, e, h just returned back into neh2blh must give 30.5 and 114.3 to within
        // 1e-9 degrees, so the two conversions invert each other on the same system.
        module.neh2blh(neh.getDoubleValue("n"), neh.getDoubleValue("e"), neh.getDoubleValue("h"), callback);
        JSONObject blh = (JSONObject) last();
        assertEquals(30.5, blh.getDoubleValue("lat"), 1e-9);
        assertEquals(114.3, blh.getDoubleValue("lon"), 1e-9);

        // elevation fit from four control points, applied through setCorrectParameters
        List<ProjectBean.MControlPointBean> points = new ArrayList<>();
        // Each row is B, L, ellipsoidal height and levelling height; the fit is built from their
        // differences, such as 45 minus 35.0 for the second point.
        double[][] bl = {{30.50, 114.30, 40, 30.1}, {30.52, 114.35, 45, 35.0}, {30.47, 114.36, 52, 42.2}, {30.53, 114.28, 38, 28.3}};
        for (double[] p : bl) {
            points.add(new Gson().fromJson("{\"mPointName\":\"P\",\"mB\":\"" + p[0] + "\",\"mL\":\"" + p[1] + "\",\"mEarthH\":" + p[2]
                    + ",\"mLevelH\":" + p[3] + "}", ProjectBean.MControlPointBean.class));
        }
        CorrectDataBean bean = new CorrectDataBean();
        bean.setGpsParameters(ElevationFitUtils.controlCoordPar2GPSParameter(points));
        bean.setCentralMeridian(114);
        bean.setNehOffset(new CorrectDataBean.NEHOffset());
        // The parameters go in as JSON, the form the JS side sends, and the callback must answer
        // true.
        module.setCorrectParameters(new Gson().toJson(bean), callback);
        assertEquals(true, last());
        module.blh2neh(30.52, 114.35, 45, callback);
        // With the fit applied, the second control point, 30.52 and 114.35 at ellipsoidal height
        // 45, must come out at its levelling height of 35.0 to within 0.5.
        assertEquals(35.0, ((JSONObject) last()).getDoubleValue("h"), 0.5);
    }

    @Test
    public void startMethodsOpenTheirScreens() {
        start();
        // Each entry pairs a start method with the end of the class name it must start; endsWith
        // lets a bare class name match whatever package it sits in.
        Object[][] calls = {
                {(Runnable) module::startConnectedActivity, "sdk4business.activity.DeviceConnectExtActivity"},
                {(Runnable) module::startCoordinateSystemActivity, "CoordinateSystemActivity"},
                {(Runnable) module::startAdvancedSettingsActivity, "gnssservice.AdvancedSettingsActivity"},
                {(Runnable) module::startAboutActivity, "sdk4business.activity.SoftwareRegisterActivity"},
                {(Runnable) module::startCoordinateConversionActivity, "CoordinateConversionActivity"},
                {(Runnable) module::startToolCalculateCorrectParameterCalculateActivity, "ToolCalculateCorrectParameterCalculateActivity"},
                {(Runnable) () -> module.startCorrectActivity("", 0, 2), "correct.CorrectActivity"},
        };
        for (Object[] call : calls) {
            ((Runnable) call[0]).run();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(call[1] + " not started", started != null && started.getComponent().getClassName().endsWith((String) call[1]));
            // Each started screen is also created and resumed with the very intent it was given,
            // so a crash in its startup code fails the test.
            Robolectric.buildActivity(activityClass(started), started).setup();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class name that does not load fails the test with the lookup error as its cause.
            throw new AssertionError(e);
        }
    }
}
