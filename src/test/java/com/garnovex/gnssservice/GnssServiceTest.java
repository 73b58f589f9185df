/*
 * Exercises GnssService end to end through GnssServiceApi, with the demo receiver as the data
 * source. setUp grants permissions, initialises the API and waits for the service binder.
 * connectDemo then switches the shared rtk device to a demo link at a fixed position and waits
 * until the binder reports it connected. A registered IGnssDeviceListener collects the Bundles the
 * service pushes, and tests search those for a fixed solution. tearDown disconnects, switches
 * blank output off and empties the shared position data, so no test sees the fix left by another.
 */
package com.garnovex.gnssservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.gnssservice.register.RegisterManage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The gnssservice jobs, from the SDK entry GnssServiceApi, with the demo receiver. */
@RunWith(RobolectricTestRunner.class)
public class GnssServiceTest {
    /**
     * Bundles can arrive while idleUntil streams over the list, hence the copy-on-write list.
     */
    private final List<Bundle> bundles = new CopyOnWriteArrayList<>();
    /**
     * Only data bundles are recorded; the connect and disconnect callbacks are ignored, and
     * asBinder returns the stub itself for in-process use.
     */
    private final IGnssDeviceListener listener = new IGnssDeviceListener.Stub() {
        @Override public void onDataChanged(Bundle data) { bundles.add(data); }
        @Override public void onDeviceConnected() { }
        @Override public void onDeviceDisconnected() { }
        @Override public IBinder asBinder() { return this; }
    };

    /**
     * Polls cond every 20 ms and idles the main looper before each check so that posted service
     * work runs. Returns true as soon as cond holds and false once timeoutMs has passed. It is
     * package-level static so GnssServiceScreensTest can reuse it.
     */
    static boolean idleUntil(BooleanSupplier cond, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        GnssServiceApi.onCreate(app, "GnssServiceTest", "1.0", "", "test", false);
        GnssServiceApi.requestPermissionsAndInit();
        // Allows up to 10 s, with the main looper idled throughout, for the binder to be handed
        // out.
        assertTrue("GnssService bound", idleUntil(() -> GnssServiceApi.getGnssDevice() != null, 10000));
        assertTrue("initialised", GnssServiceUtils.isInit);
    }

    @After
    public void tearDown() {
        DeviceManager.rtkDevice.disconnect();
        // Undoes the blank output that an expired-licence test switches on, so later tests receive
        // real positions.
        GnssServiceUtils.setEmptyGnssOutput(false);
        // the shared receiver data keep the last fix; later tests start from an empty one
        Parcel empty = Parcel.obtain();
        new Nmea0183Data().writeToParcel(empty, 0);
        empty.setDataPosition(0);
        ((Nmea0183Data) DeviceManager.rtkDevice.getGnssData()).readFromParcel(empty);
        empty.recycle();
    }

    private void connectDemo() throws Exception {
        BaseDeviceContent content = new BaseDeviceContent();
        content.put("DEMO_B", 23.0);
        content.put("DEMO_L", 113.0);
        content.put("DEMO_H", 45.0);
        content.put("DEMO_A", -1.0);
        content.put("DEMO_S", -1.0);
        // The builder define pairs the Gnss device type with the Demo data link, and deviceType
        // and dataLink are set to that same pair.
        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().content(content).brand("South")
                .deviceBuilderDefine(new DeviceManager.DeviceBuilderDefine("South", "", DeviceType.Gnss, DeviceType.Demo))
                .deviceType(DeviceType.Gnss).dataLink(DeviceType.Demo));
        DeviceManager.rtkDevice.connect();
        // isConnected is a binder call that can throw; a throw counts as not yet connected and
        // polling continues.
        assertTrue("demo receiver connected", idleUntil(() -> {
            try { return GnssServiceApi.getGnssDevice().isConnected(); } catch (Exception e) { return false; }
        }, 10000));
    }

    @Test
    public void requestPermissionsAndInitHandsOutTheServiceDevice() throws Exception {
        // setUp bound GnssService through GnssServiceApi; its binder answers before a receiver connects
        assertTrue(GnssServiceApi.getGnssDevice() instanceof GnssService.GnssServiceBinder);
        // The binder exists before any receiver connects, and it reports not connected.
        assertFalse(GnssServiceApi.getGnssDevice().isConnected());
    }

    @Test
    public void demoPositionsReachTheListenerUntilItUnregisters() throws Exception {
        IGnssDevice device = GnssServiceApi.getGnssDevice();
        connectDemo();
        device.registerListener(listener);
        // In these bundles solutionState 4 marks a fixed solution; up to 15 s is allowed for the
        // first one.
        assertTrue("a fixed position arrives", idleUntil(() -> bundles.stream().anyMatch(b -> b.getInt("solutionState") == 4), 15000));
        Bundle fix = bundles.stream().filter(b -> b.getInt("solutionState") == 4).findFirst().get();
        // The fix must carry the demo's own coordinates within 1e-5 degree, which is about 1.1 m
        // of latitude.
        assertEquals(23.0, fix.getDouble("lat"), 1e-5);
        assertEquals(113.0, fix.getDouble("lon"), 1e-5);
        // the demo sends DEMO_H - 0.3 .. DEMO_H - 0.22, rounded to 0.1 m
        assertEquals(45.0 - 0.25, fix.getDouble("oAlt"), 0.051);
        // After the fix, a bundle with at least one locked satellite is also expected.
        assertTrue(idleUntil(() -> bundles.stream().anyMatch(b -> b.getInt("lockSatNum") > 0), 5000));

        device.unRegisterListener(listener);
        // The 300 ms pause lets deliveries already queued land before the list is cleared; the 2.5
        // s window that follows must then bring none.
        Thread.sleep(300);
        bundles.clear();
        Thread.sleep(2500);
        assertTrue("no bundles after unRegisterListener", bundles.isEmpty());
    }

    @Test
    public void anExpiredRegistrationBlanksThePositions() throws Exception {
        // No activation date is stored: the register check finds the licence expired
        assertTrue(RegisterManage.GetInstance(RuntimeEnvironment.getApplication()).IsOverRegisterDate());
        // Even with the licence expired, the demo still produces state-4 fixes.
        IGnssDevice device = GnssServiceApi.getGnssDevice();
        connectDemo();
        device.registerListener(listener);
        assertTrue(idleUntil(() -> bundles.stream().anyMatch(b -> b.getInt("solutionState") == 4), 15000));
        Bundle fix = bundles.stream().filter(b -> b.getInt("solutionState") == 4).findFirst().get();
        // Blanked output keeps the solution state but zeroes lat, lon and n.
        assertEquals(0.0, fix.getDouble("lat"), 0);
        assertEquals(0.0, fix.getDouble("lon"), 0);
        assertEquals(0.0, fix.getDouble("n"), 0);
        device.unRegisterListener(listener);
    }
}
