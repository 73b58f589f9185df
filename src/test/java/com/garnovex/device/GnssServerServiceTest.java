/*
 * A Robolectric test runs GnssServerService's binder as though it lived in another process. A
 * wrapping Binder with no local interface makes IGnssDevice.Stub.asInterface return a proxy, so
 * every call is parcelled and passes through onTransact. The service side is
 * DeviceManager.rtkDevice with a demo data link, and the client side is a GnssClientDevice holding
 * the proxy. A second test checks that repeated app-start broadcasts leave exactly one receiver
 * registered, and that destroy removes it.
 */
package com.garnovex.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.GnssClientDevice;
import com.garnovex.device.imp.gnss.GnssServerService;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A client drives DeviceManager.rtkDevice through GnssServerService's IGnssDevice binder, marshalled
 * as for another process.
 */
@RunWith(RobolectricTestRunner.class)
public class GnssServerServiceTest {

    @Test
    public void clientConnectsTheServiceDeviceAndReceivesItsData() throws Exception {
        BaseDeviceContent content = new BaseDeviceContent();
        content.put("DEMO_B", 22.75);
        content.put("DEMO_L", 113.5);
        content.put("DEMO_A", -1.0);
        content.put("DEMO_S", -1.0);
        // rtkDevice is created, disconnected and given a demo builder with a fixed latitude and
        // longitude before the service is set up, so the service serves that device.
        DeviceManager.initRtkDevice(RuntimeEnvironment.getApplication(), "");
        DeviceManager.rtkDevice.disconnect();
        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().brand("South").productType("")
                .deviceType(DeviceType.Gnss).dataLink(DeviceType.Demo).content(content));

        GnssServerService service = Robolectric.setupService(GnssServerService.class);
        final IBinder binder = service.onBind(new Intent(GnssServerService.ACTION_SERVICE_BIND));
        // no local interface: calls go through the proxy and onTransact, parcelled
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Each transaction is handed straight to the service binder with the same parcels
                // and flags.
                return binder.transact(code, data, reply, flags);
            }
        };
        IGnssDevice device = IGnssDevice.Stub.asInterface(remote);
        // The result differs from the service binder, which shows that asInterface built a proxy
        // instead of returning the local object.
        assertNotSame(binder, device);

        // The context and package are null here. The device is handed over by setGnssDevice before
        // connect is called.
        GnssClientDevice client = new GnssClientDevice(null, null);
        client.setGnssDevice(device);
        assertFalse(client.isConnected());
        assertFalse(client.isDestroyed());
        client.connect();

        // Connection completes after connect returns, so the status is polled for up to 5 s.
        DeviceTestSupport.await("connection", 5000, client::isConnected);
        assertEquals(Device.ConnectionStatus.CONNECTED, client.connectionStatus());
        assertEquals(DeviceType.Demo, device.getDataLinkDeviceType());
        // The client name is expected to wrap the service's own prefix in its own.
        assertTrue(client.getDeviceInfo().deviceName, client.getDeviceInfo().deviceName.startsWith("GNSSClient:GNSSServer:"));
        Nmea0183Data data = (Nmea0183Data) client.getGnssData();
        // The test waits until the demo latitude and a non-empty satellite list have both arrived.
        DeviceTestSupport.await("data", 8000, () -> Math.abs(data.lat - 22.75) < 1e-6 && !data.sataInfos.isEmpty());
        assertEquals(22.75, data.lat, 1e-6);
        assertEquals(113.5, data.lon, 1e-6);

        // settings written on the client land in the service device's content
        client.getContent().setUserAntennaHeight(1.25);
        // This is read straight after the write, with no wait, because binder transact returns
        // only after the service has handled the call.
        assertEquals(1.25, DeviceManager.rtkDevice.getContent().getUserAntennaHeight(), 1e-9);
        // and the service device's values are read back through the client, one by one and whole
        DeviceManager.rtkDevice.getContent().setUserAntennaHeight(2.5);
        assertEquals(2.5, client.getContent().get("USER_ANTENNA.HEIGHT", 0.0), 1e-9);
        // getAll returns the whole map from the service, keyed the same way as the single read
        // above.
        assertEquals(2.5, client.getContent().getAll().get("USER_ANTENNA.HEIGHT"));

        client.disconnect();
        // Disconnecting the client must also disconnect the service's device.
        DeviceTestSupport.await("disconnect", 3000, () -> !DeviceManager.rtkDevice.isConnected());
    }

    @Test
    public void appStartBroadcastsLeaveTheClientsReceiverRegisteredOnce() {
        Application app = RuntimeEnvironment.getApplication();
        GnssClientDevice client = new GnssClientDevice(app, app.getPackageName());
        app.sendBroadcast(new Intent("com.garnovex.APP_START"));
        // idle lets the main looper deliver each broadcast before the next one is sent.
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent("com.garnovex.APP_START"));
        shadowOf(Looper.getMainLooper()).idle();
        // Two broadcasts must leave one receiver for the action, not one per broadcast.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.getIntentFilter().hasAction("com.garnovex.APP_START")).count());
        client.destroy();
        // destroy must unregister that receiver.
        assertEquals(0, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.getIntentFilter().hasAction("com.garnovex.APP_START")).count());
    }
}
