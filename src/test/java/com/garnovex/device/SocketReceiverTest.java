/*
 * Drives a receiver over a loopback TCP link. connect() opens a DeviceTestSupport.Peer as the far
 * end, points a WLAN rtk device at its port, and records every device event as
 * event:description:code. Tests send #SIC commands through RTKSendCommand and read what reached
 * the peer, push @SIC replies back and check the stored content, and drop or close the link to
 * exercise reconnect and refused sends. The last test instead runs a socket-server device that
 * listens on a free port and hands whatever a plain client writes to a registered parser.
 */
package com.garnovex.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.base.data.Parser;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.device.imp.socket.imp.SocketServerDeviceBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A receiver on a loopback TCP link (DeviceType.WLAN): commands reach it, its @SIC replies are
 * applied, and the link's error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketReceiverTest {
    /**
     * The listener can append while await iterates from the test thread; a copy-on-write list lets
     * both proceed without concurrent-modification errors.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Each event is flattened to event:description:code, so an accepted height reply is recorded
     * as DEVICE_SIC_EVENT:ANTENNA.MEASUREMENT.HEIGHT:0 and a refused one ends in :1.
     */
    private final DeviceEventListener listener = (event, info, description, code, data) ->
            events.add(event + ":" + description + ":" + code);

    /**
     * Returns the peer still open; callers close it with try-with-resources, which also ends the
     * link from the far side.
     */
    private DeviceTestSupport.Peer connect() throws Exception {
        DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer();
        BaseDeviceContent content = new BaseDeviceContent();
        content.put("host", "127.0.0.1");
        content.put("port", receiver.port());
        content.put("HEART_BEAT_MILLI", 200L);
        DeviceTestSupport.connectRtk(DeviceType.WLAN, content);
        // The listener is registered after connectRtk, so only events from this point on are
        // recorded.
        DeviceManager.rtkDevice.registerEventListener(listener);
        // Every test starts from a link that reports connected, waiting up to 5 s for it.
        DeviceTestSupport.await("connection", 5000, () -> DeviceManager.rtkDevice.isConnected());
        return receiver;
    }

    @Test
    public void commandsReachTheReceiverAndItsRepliesAreApplied() throws Exception {
        try (DeviceTestSupport.Peer receiver = connect()) {
            // The 1.8 m height goes out in millimetres as 1800, and the method argument 0 goes out
            // as 1, as the METHOD,1 assertion requires.
            RTKSendCommand.setAntennaMethodAndHeight(0, 1.8);
            RTKSendCommand.outputTcm(true);
            RTKSendCommand.setBDSPPP(true);
            // BDSPPP is the last of the three commands, so its arrival on the ordered TCP stream
            // means the two before it are there too.
            DeviceTestSupport.await("commands", 3000, () -> receiver.text().contains("GNSS.BDSPPP_ENABLE"));
            String sent = receiver.text();
            assertTrue(sent, sent.contains("#SIC,,SET,ANTENNA.MEASUREMENT.METHOD,1\r\n"));
            assertTrue(sent, sent.contains("#SIC,,SET,ANTENNA.MEASUREMENT.HEIGHT,1800"));
            assertTrue(sent, sent.contains("#SIC,,SET,GNSS.PSIC.SICTCM,1\r\n"));

            // Only an OK reply stores the height: 1800 comes back as 1.8 m in the content.
            receiver.send(DeviceTestSupport.sic("@SIC,,SET,ANTENNA.MEASUREMENT.HEIGHT,1800,OK"));
            DeviceTestSupport.await("reply", 3000, () -> events.contains("DEVICE_SIC_EVENT:ANTENNA.MEASUREMENT.HEIGHT:0"));
            assertEquals(1.8, DeviceManager.rtkDevice.getContent().getAntennaMeasurementHeight(), 1e-9);

            // a refused command leaves the stored value and reports a non-zero result
            receiver.send(DeviceTestSupport.sic("@SIC,,SET,ANTENNA.MEASUREMENT.HEIGHT,2500,FAIL"));
            // Waiting for code 1 instead of sleeping ensures the check below runs after the FAIL
            // reply has been handled.
            DeviceTestSupport.await("refusal", 3000, () -> events.contains("DEVICE_SIC_EVENT:ANTENNA.MEASUREMENT.HEIGHT:1"));
            assertEquals(1.8, DeviceManager.rtkDevice.getContent().getAntennaMeasurementHeight(), 1e-9);
        }
    }

    @Test
    public void getReplyValueComesFromTheFieldAfterTheStatus() throws Exception {
        try (DeviceTestSupport.Peer receiver = connect()) {
            // For GET the value follows the status: OK is the result and ON is the value, which
            // sets the datalog switch to true.
            receiver.send(DeviceTestSupport.sic("@SIC,,GET,DEVICE.RECORD.DATALOG_SWITCH,OK,ON"));
            DeviceTestSupport.await("reply", 3000, () -> events.contains("DEVICE_SIC_EVENT:DEVICE.RECORD.DATALOG_SWITCH:0"));
            assertTrue(DeviceManager.rtkDevice.getContent().getDataLogSwitch());
        }
    }

    @Test
    public void droppedLinkIsReportedAndAutoReconnectRestoresIt() throws Exception {
        try (DeviceTestSupport.Peer receiver = connect()) {
            // Reconnect with an interval of 300 is enabled before the drop, so the drop leads to a
            // new connection attempt.
            DeviceManager.rtkDevice.setAutoReconnect(true, 300);
            receiver.drop();
            DeviceTestSupport.await("disconnect", 5000, () -> events.stream().anyMatch(e -> e.startsWith("DEVICE_DISCONNECTED")));
            // accepted == 2 shows that the peer took a second connection, so the link came back by
            // reconnecting rather than because the first socket stayed open.
            DeviceTestSupport.await("reconnect", 8000, () -> receiver.accepted == 2 && DeviceManager.rtkDevice.isConnected());

            // without auto reconnect a commanded disconnect stays down, and commands go nowhere
            DeviceManager.rtkDevice.setAutoReconnect(false, 0);
            DeviceManager.rtkDevice.disconnect();
            // The byte count is taken after the commanded disconnect; any later write would raise
            // it.
            int before = receiver.bytes().length;
            assertFalse(DeviceManager.rtkDevice.sendData("#SIC,,GET,DEVICE.INFO\r\n".getBytes()));
            RTKSendCommand.outputTcm(false);
            // Gives any queued write time to reach the peer before the counts are compared.
            Thread.sleep(300);
            assertFalse(DeviceManager.rtkDevice.isConnected());
            assertEquals(before, receiver.bytes().length);
        }
    }

    @Test
    public void socketServerLinkTakesAClientAndReadsWhatItSends() throws Exception {
        int port;
        // Binding port 0 makes the OS pick a free port; closing the ServerSocket releases it so
        // the device can listen there.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        BaseDeviceContent content = new BaseDeviceContent();
        content.put("LISTEN_PORT", port);
        Device server = new SocketServerDeviceBuilder().content(content).build();
        // StringBuffer synchronizes the parser's appends with the reads made by the polling test
        // thread.
        StringBuffer read = new StringBuffer();
        server.registerParser(new Parser() {
            @Override
            public Data getData() {
                // No parsed result is needed; only the raw bytes passed to parse matter.
                return null;
            }

            @Override
            public void parse(byte[] buffer, int length) {
                read.append(new String(buffer, 0, length));
            }
        });
        server.connect();
        try {
            // At this point isConnected means the server is listening, before any client has
            // arrived.
            DeviceTestSupport.await("listening", 5000, server::isConnected);
            try (Socket client = new Socket(InetAddress.getLoopbackAddress(), port)) {
                client.getOutputStream().write("$GNGGA,,,,,,0*66\r\n".getBytes());
                DeviceTestSupport.await("the client's data", 5000, () -> read.toString().contains("$GNGGA"));
            }
        } finally {
            // destroy in finally releases the listening port even when an assertion fails.
            server.destroy();
        }
    }
}
