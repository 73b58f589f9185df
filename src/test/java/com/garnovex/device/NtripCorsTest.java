/*
 * Starts a loopback NTRIP caster that serves a source table and, for the mount point with the
 * right Basic credentials, repeats a fixed RTCM frame every 200 ms. setUp also starts a loopback
 * Peer and connects the receiver link to it. Each test then connects DeviceManager.corsDevice to
 * the caster, records its events as description:code, logs in to MP1 and checks what reaches the
 * peer. The right password must deliver the RTCM bytes whole without the ICY reply, and a wrong
 * one must fail with code -1 and forward nothing. A password whose Base64 contains '+' must still
 * log in.
 */
package com.garnovex.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.ntrip.data.DifferentialData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * DeviceManager.corsDevice over NTRIP to a caster stand-in on loopback; the corrections are
 * forwarded to a receiver on a loopback TCP link, as CorsManager does in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class NtripCorsTest {
    /**
     * Sent as is; the tests look for it as ISO-8859-1 text in what the receiver got.
     */
    static final byte[] RTCM = {(byte) 0xD3, 0x00, 0x04, 0x3E, (byte) 0xD0, 0x00, 0x01, 0x11, 0x22, 0x33};
    /**
     * The event listener runs on device threads while tests read the list, so it is a
     * copy-on-write list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ServerSocket caster;
    private DeviceTestSupport.Peer receiver;
    /**
     * Static and volatile because serve is static and runs on caster threads while a test changes
     * it; setUp puts it back to "pass".
     */
    private static volatile String casterPassword = "pass";

    /** Answers GET / with a source table, GET /MP1 as user:casterPassword with ICY 200 OK and then RTCM. */
    private void startCaster() throws IOException {
        caster = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    Socket s = caster.accept();
                    // Each client gets its own thread, so a streaming mount point does not block a
                    // source-table request.
                    new Thread(() -> serve(s)).start();
                }
            } catch (IOException ignored) {
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static void serve(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            StringBuilder request = new StringBuilder();
            // Headers are read a byte at a time up to the blank line, so the reply starts only
            // after the whole request has arrived; a closed stream ends the handling.
            while (!request.toString().endsWith("\r\n\r\n")) {
                int c = in.read();
                if (c < 0) return;
                request.append((char) c);
            }
            OutputStream out = socket.getOutputStream();
            // The expected header is rebuilt from casterPassword for every request, so the
            // client's Base64 must match exactly.
            String auth = "Authorization: Basic " + Base64.getEncoder().encodeToString(("user:" + casterPassword).getBytes());
            if (request.toString().startsWith("GET / ")) {
                out.write("SOURCETABLE 200 OK\r\nSTR;MP1;MP1;RTCM 3.2;;2;GPS;NET;CHN;30.5;114.2;1;0;;none;B;N;0;\r\nENDSOURCETABLE\r\n".getBytes());
            } else if (request.toString().startsWith("GET /MP1 ") && request.toString().contains(auth)) {
                out.write("ICY 200 OK\r\n\r\n".getBytes());
                out.flush();
                // isClosed turns true only when this side closes, so in practice the loop ends
                // when a write fails after the client has gone.
                while (!socket.isClosed()) {
                    Thread.sleep(200);
                    out.write(RTCM);
                    out.flush();
                }
            } else {
                out.write("HTTP/1.1 401 Unauthorized\r\n\r\n".getBytes());
            }
            out.flush();
            // The pause before the socket closes gives the client time to read the reply.
            Thread.sleep(500);
        } catch (Exception ignored) {
        }
    }

    @Before
    public void setUp() throws Exception {
        casterPassword = "pass";
        startCaster();
        receiver = new DeviceTestSupport.Peer();
        DeviceTestSupport.connectPeer(receiver);
    }

    @After
    public void tearDown() throws Exception {
        // Both device links are dropped before their sockets close.
        DeviceManager.corsDevice.disconnect();
        DeviceManager.rtkDevice.disconnect();
        caster.close();
        receiver.close();
    }

    private void connectCors(String password) {
        BaseDeviceContent content = new BaseDeviceContent();
        content.put("NTRIP_SERVER_HOST", "127.0.0.1");
        content.put("NTRIP_SERVER_PORT", caster.getLocalPort());
        content.put("NTRIP_USERNAME", "user");
        content.put("NTRIP_PASSWORD", password);
        content.put("NTRIP_MOUNTPOINT", "MP1");
        DeviceManager.initCorsDevice(RuntimeEnvironment.getApplication(), "");
        DeviceManager.corsDevice.disconnect();
        DeviceManager.corsDevice.setBuilder(new DeviceManager.Builder().brand("South").productType("")
                .deviceType(DeviceType.Cors).dataLink(DeviceType.Ntrip).content(content));
        DeviceManager.corsDevice.registerEventListener((event, info, description, code, data) ->
                events.add(description + ":" + code));
        DeviceManager.corsDevice.connect();
        DeviceTestSupport.await("caster connection", 5000, () -> DeviceManager.corsDevice.isConnected());
    }

    @Test
    public void correctionsFromTheCasterReachTheReceiver() throws Exception {
        connectCors("pass");
        DifferentialData corrections = DeviceManager.corsDevice.getDifferentialData();
        corrections.registerOnDataChangedListener(() ->
                DeviceManager.rtkDevice.sendDifferentialData(corrections.differentialData));
        // The source-table fetch is reported with code 2 before any login.
        DeviceTestSupport.await("source table", 5000, () -> events.contains("NTRIP MOUNTPOINTS FETCH SUCCESS:2"));

        DeviceManager.corsDevice.login("MP1");

        DeviceTestSupport.await("login", 5000, () -> DeviceManager.corsDevice.isLogin());
        assertTrue(events.contains("NTRIP MOUNTPOINT LOGIN SUCCESS:1"));
        // the receiver may also get the commands that other listeners of the link send; the corrections come whole
        String rtcm = new String(RTCM, StandardCharsets.ISO_8859_1);
        DeviceTestSupport.await("forwarded corrections", 5000,
                () -> new String(receiver.bytes(), StandardCharsets.ISO_8859_1).contains(rtcm));
        // Only the correction payload is forwarded, never the caster's ICY reply.
        assertFalse(new String(receiver.bytes(), StandardCharsets.ISO_8859_1).contains("ICY"));
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsForwarded() throws Exception {
        connectCors("wrong");
        DeviceManager.corsDevice.login("MP1");
        DeviceTestSupport.await("refusal", 5000, () -> events.contains("NTRIP MOUNTPOINT LOGIN FAILED:-1"));
        assertFalse(DeviceManager.corsDevice.isLogin());
        // The pause gives any stray corrections time to arrive; not even the frame's first byte
        // may appear.
        Thread.sleep(500);
        assertFalse(new String(receiver.bytes(), StandardCharsets.ISO_8859_1).contains(new String(RTCM, 0, 1, StandardCharsets.ISO_8859_1)));
    }

    @Test
    public void passwordWhoseBase64HasAPlusSignLogsIn() throws Exception {
        // "user:pas>" encodes as dXNlcjpwYXM+
        casterPassword = "pas>";
        // The client must send the same password, so its encoding has to keep the '+' as the
        // caster expects.
        connectCors("pas>");
        DeviceManager.corsDevice.login("MP1");
        DeviceTestSupport.await("login", 5000, () -> DeviceManager.corsDevice.isLogin());
    }
}
