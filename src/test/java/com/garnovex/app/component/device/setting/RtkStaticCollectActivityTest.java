package com.garnovex.app.component.device.setting;


import android.app.Application;
import android.content.Intent;

import com.garnovex.app.App;
import com.garnovex.app.component.device.connect.DeviceConnectActivityTest;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.utils.AsciiStringUtil;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** The static collection screen of a receiver in static mode writes a changed interval back as its command. */
@RunWith(RobolectricTestRunner.class)
public class RtkStaticCollectActivityTest {
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    private String sent() {
        synchronized (received) {
            return new String(received.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void staticScreenSendsTheChangedInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        Socket[] client = new Socket[1];
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread peer = new Thread(() -> {
                try {
                    client[0] = server.accept();
                    InputStream in = client[0].getInputStream();
                    byte[] buf = new byte[1024];
                    int n;
                    while ((n = in.read(buf)) > 0) synchronized (received) { received.write(buf, 0, n); }
                } catch (Exception ignored) {
                }
            });
            peer.setDaemon(true);
            peer.start();
            BaseDeviceContent content = new BaseDeviceContent();
            content.put("host", "127.0.0.1");
            content.put("port", server.getLocalPort());
            DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().brand("South").productType("")
                    .deviceType(DeviceType.Gnss).dataLink(DeviceType.WLAN).content(content));
            DeviceManager.rtkDevice.connect();
            DeviceConnectActivityTest.await(5000, () -> DeviceManager.rtkDevice.isConnected() && client[0] != null);
            OutputStream out = client[0].getOutputStream();

            // DeviceActivity opens the mode screens only over Bluetooth or Socket links; the static
            // screen is opened here the way its grid button does, with the receiver already in static mode
            String reply = "@SIC,,SET,DEVICE.CUR_SYSMODE,STATIC,OK";
            out.write((reply + "*" + AsciiStringUtil.getXor(reply.getBytes()) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            DeviceConnectActivityTest.await(3000, () -> "STATIC".equals(DeviceManager.rtkDevice.getContent().getCurSysMode()));
            Intent[] next = {new Intent(app, RtkStaticCollectActivity.class)};
            RtkStaticCollectActivity staticScreen = Robolectric.buildActivity(RtkStaticCollectActivity.class, next[0]).setup().get();
            SettingItemSelectDialogBar interval = staticScreen.findViewById(R.id.staticCollectIntervalBar);
            interval.setValue("5");
            staticScreen.OnSelect(interval, 0);
            DeviceConnectActivityTest.await(3000, () -> sent().contains("#SIC,,SET,DEVICE.RECORD.INTERVAL,5"));
            DeviceManager.rtkDevice.disconnect();
        }
    }
}
