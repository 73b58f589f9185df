/*
 * Connects the demo receiver through DeviceManager at a fixed position and checks the decoded NMEA
 * fix: position, height after the rod height, and satellites, followed by disconnect. In between,
 * the decoder's licence check runs and must answer with a negative mode and no authorization date.
 * A second test connects the broadcast-intent link and checks that a southern, western position
 * sent as text keeps its negative signs.
 */
package com.garnovex.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DemoReceiverTest {

    @Test
    public void demoReceiverConnectsThroughDeviceManagerAndItsSentencesAreDecoded() {
        BaseDeviceContent content = new BaseDeviceContent();
        // azimuth and speed -1 pin the simulated fix at DEMO_B/DEMO_L
        content.put("DEMO_B", 30.5);
        content.put("DEMO_L", 114.25);
        content.put("DEMO_H", 50.0);
        content.put("DEMO_A", -1.0);
        content.put("DEMO_S", -1.0);
        content.put("USER_ANTENNA.HEIGHT", 2.0);

        DeviceTestSupport.connectRtk(DeviceType.Demo, content);

        DeviceTestSupport.await("connection", 5000, () -> DeviceManager.rtkDevice.isConnected());
        assertEquals(DeviceType.Demo, DeviceManager.rtkDevice.getDataLinkType());
        Nmea0183Data data = (Nmea0183Data) DeviceManager.rtkDevice.getGnssData();
        // The station latitude is expected 0.0005 degrees south of the fix, and the satellite list
        // must be filled before the values are read.
        DeviceTestSupport.await("a decoded fix", 8000, () -> Math.abs(data.lat - 30.5) < 1e-6
                && Math.abs(data.stationLat - (30.5 - 0.0005)) < 1e-6 && !data.sataInfos.isEmpty());

        assertEquals(30.5, data.lat, 1e-6);
        assertEquals(114.25, data.lon, 1e-6);
        // the demo sends H-0.3..H-0.22 rounded to 0.1 m; the rod height is taken off
        assertEquals(50.0 - 0.25 - 2.0, data.alt, 0.051);
        assertTrue(data.lockSatNum > 0);

        // the licence gate stays shut: the decoder refuses this module's (empty) authorization
        int[] mode = {0};
        DecoderManage.getInstance().registerListener((m, prompt, doc, args) -> mode[0] = m);
        DecoderManage.getInstance().checkUpgrade();
        DeviceTestSupport.await("register answer", 5000, () -> mode[0] != 0);
        // A negative mode is the refusal.
        assertTrue(mode[0] < 0);
        assertEquals("", DecoderManage.getInstance().getAuthorizationDate());

        DeviceManager.rtkDevice.disconnect();
        assertFalse(DeviceManager.rtkDevice.isConnected());
    }

    @Test
    public void broadcastPositionKeepsItsHemisphere() {
        BaseDeviceContent content = new BaseDeviceContent();
        // The broadcast link is given the application context, which is where the broadcast below
        // is sent.
        content.put("context", RuntimeEnvironment.getApplication());
        DeviceTestSupport.connectRtk(DeviceType.BroadcastReceiver, content);
        DeviceTestSupport.await("connection", 5000, () -> DeviceManager.rtkDevice.isConnected());

        // The extra carries latitude, longitude and height separated by commas.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("custom_broadcast_location")
                .putExtra("app_broadcast_location", "-33.5,-70.25,500"));
        Nmea0183Data data = (Nmea0183Data) DeviceManager.rtkDevice.getGnssData();
        // data.lat stays 0 until the broadcast has been decoded.
        DeviceTestSupport.await("a decoded fix", 5000, () -> data.lat != 0);
        assertEquals(-33.5, data.lat, 1e-6);
        assertEquals(-70.25, data.lon, 1e-6);

        DeviceManager.rtkDevice.disconnect();
    }
}
