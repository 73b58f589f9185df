/*
 * Shared helpers for the device tests. await polls a condition every 20 ms while running the main
 * looper, so work the devices post to the main thread keeps running, and it fails once the time is
 * up. connectRtk rebuilds DeviceManager.rtkDevice for a given link and connects it, and
 * connectDemo and connectPeer wrap it for the demo receiver and a loopback TCP link. Peer listens
 * on a free loopback port, records every byte its clients send, and sends to the latest client. A
 * test creates it before connectPeer and closes it at the end.
 */
package com.garnovex.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.utils.AsciiStringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: waiting for the device threads, the receiver link set up the way the app does it
 * (DeviceManager.rtkDevice with a builder), and a one-client TCP peer on loopback.
 */
public final class DeviceTestSupport {

    public static void await(String what, long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            // The condition is checked before the deadline, so a condition that is already true
            // never fails, even with zero millis.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Idling the main looper delivers posted messages and broadcasts that the conditions
            // may depend on.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure.
                throw new AssertionError(e);
            }
        }
    }

    public static void await(long millis, BooleanSupplier condition) {
        await("a condition", millis, condition);
    }

    /** Points DeviceManager.rtkDevice at a fresh link of the given type and connects it. */
    public static void connectRtk(DeviceType dataLink, BaseDeviceContent content) {
        DeviceManager.initRtkDevice(org.robolectric.RuntimeEnvironment.getApplication(), "");
        // Auto-reconnect is turned off and any earlier link is dropped before the new builder is
        // set, so only the new link gets connected.
        DeviceManager.rtkDevice.setAutoReconnect(false, 0);
        DeviceManager.rtkDevice.disconnect();
        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().brand("South").productType("")
                .deviceType(DeviceType.Gnss).dataLink(dataLink).content(content));
        DeviceManager.rtkDevice.connect();
    }

    /** The demo receiver pinned at one position (azimuth and speed -1), connected as connectRtk does. */
    public static void connectDemo(double lat, double lon, double height) {
        BaseDeviceContent content = new BaseDeviceContent();
        content.put("DEMO_B", lat);
        content.put("DEMO_L", lon);
        content.put("DEMO_H", height);
        content.put("DEMO_A", -1.0);
        content.put("DEMO_S", -1.0);
        connectRtk(DeviceType.Demo, content);
        await("the demo receiver", 5000, () -> DeviceManager.rtkDevice.isConnected());
    }

    /** Connects DeviceManager.rtkDevice to the receiver over loopback TCP and waits until it has taken the link. */
    public static void connectPeer(Peer receiver) {
        BaseDeviceContent content = new BaseDeviceContent();
        content.put("host", "127.0.0.1");
        content.put("port", receiver.port());
        connectRtk(DeviceType.WLAN, content);
        // Waiting for accepted > 0 as well ensures the peer has a client to send to before a test
        // calls send.
        await("the receiver", 5000, () -> DeviceManager.rtkDevice.isConnected() && receiver.accepted > 0);
    }

    /** A receiver reply framed as on the wire: the body, '*', its XOR checksum and CRLF. */
    public static String sic(String body) {
        // The checksum covers only the body bytes, not the '*' or the line end.
        return body + "*" + AsciiStringUtil.getXor(body.getBytes()) + "\r\n";
    }

    /** A TCP peer on loopback that takes one client at a time and keeps what it receives. */
    public static final class Peer implements AutoCloseable {
        final ServerSocket server;
        private final ByteArrayOutputStream received = new ByteArrayOutputStream();
        /**
         * The latest accepted socket; it is volatile because the accept thread writes it and test
         * threads read it in send, drop and close.
         */
        private volatile Socket client;
        /**
         * Count of clients accepted so far; only the accept thread increments it.
         */
        public volatile int accepted;

        public Peer() throws IOException {
            // Port 0 lets the system pick a free port; backlog 5, bound to loopback only.
            server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
            Thread t = new Thread(() -> {
                try {
                    // Clients are served one after another, and the next accept waits until the
                    // current client reaches end of stream or a read error.
                    while (true) {
                        Socket s = server.accept();
                        client = s;
                        accepted++;
                        InputStream in = s.getInputStream();
                        byte[] buf = new byte[1024];
                        int n;
                        try {
                            while ((n = in.read(buf)) > 0) {
                                // received is also the lock used by text and bytes, which copy it
                                // under the same lock.
                                synchronized (received) {
                                    received.write(buf, 0, n);
                                }
                            }
                        } catch (IOException ignored) {
                        }
                    }
                } catch (IOException ignored) {
                }
            }, "loopback-peer");
            // As a daemon thread, it does not keep the JVM alive after the tests.
            t.setDaemon(true);
            t.start();
        }

        public int port() {
            return server.getLocalPort();
        }

        public String text() {
            synchronized (received) {
                // ISO-8859-1 maps each byte to one char, so binary data survives as text.
                return new String(received.toByteArray(), StandardCharsets.ISO_8859_1);
            }
        }

        byte[] bytes() {
            synchronized (received) {
                return received.toByteArray();
            }
        }

        public void send(byte[] data) throws IOException {
            // Before the first accept client is null, so send throws NullPointerException.
            OutputStream out = client.getOutputStream();
            out.write(data);
            out.flush();
        }

        public void send(String text) throws IOException {
            send(text.getBytes(StandardCharsets.ISO_8859_1));
        }

        /** Drops the current client, as a receiver that loses power or range does. */
        void drop() throws IOException {
            // A linger of 0 makes close reset the connection instead of shutting it down normally.
            client.setSoLinger(true, 0);
            client.close();
        }

        @Override
        public void close() throws IOException {
            server.close();
            // client is still null if nothing ever connected.
            if (client != null) client.close();
        }
    }

    private DeviceTestSupport() {
    }
}
