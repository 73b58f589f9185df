package com.garnovex.app.component.device.setting;


import android.app.Application;
import android.content.Intent;

import com.garnovex.app.App;
import com.garnovex.app.component.device.connect.DeviceConnectActivityTest;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** The internal radio screen sets the receiver radio's channel and protocol through its commands. */
@RunWith(RobolectricTestRunner.class)
public class RtkUHFConfigINRSActivityTest {
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    private String sent() {
        synchronized (received) {
            return new String(received.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void channelAndProtocolGoToTheReceiver() throws Exception {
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

            RtkUHFConfigINRSActivity radio = Robolectric.buildActivity(RtkUHFConfigINRSActivity.class,
                    new Intent(app, RtkUHFConfigINRSActivity.class)).setup().get();
            radio.OnSelect(radio.findViewById(R.id.channelSettingBar), 2);
            DeviceConnectActivityTest.await(3000, () -> sent().contains("#SIC,,SET,UHF.CUR_CHANNEL,3"));
            SettingItemSelectDialogBar protocol = radio.findViewById(R.id.inrsDealBar);
            protocol.setValue("SOUTH");
            radio.OnSelect(protocol, 0);
            DeviceConnectActivityTest.await(3000, () -> sent().contains("#SIC,,SET,UHF.PROTOCOL,SOUTH"));
            DeviceManager.rtkDevice.disconnect();
        }
    }
}
