/*
 * Robolectric tests for the UHF radio settings screens. Each test starts the app core, connects a
 * receiver or radio, drives a screen's select bars or switch, then waits on what reaches the other
 * end. The internal-radio tests route commands through DeviceManager.rtkDevice to a
 * DeviceTestSupport.Peer and check the text it has received. The external-radio test points the
 * GnssRadioManager singleton at a temporary file and reads that file back. Each test disconnects
 * or closes the device link it opened.
 */
package com.garnovex.app.component.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garnovex.app.App;
import com.garnovex.app.component.device.GnssRadioManager;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.radio.command.RadioType;
import com.garnovex.device.radio.constants.RadioConstants;
import com.garnovex.device.radio.imp.GnssRadioDeviceBuilder;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;


/**
 * The internal radio screen sets the receiver radio's channel and protocol through its commands; the external
 * radio screen, opened from the correction-source screen, sends its AT commands down the radio's serial port.
 */
@RunWith(RobolectricTestRunner.class)
public class RtkUHFConfigINRSActivityTest {
    @Test
    public void channelAndProtocolGoToTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app core is initialised before the peer is connected and before the activity is
        // built, in the same order in every device test here.
        App.onCreate(app, "RTK_SURVEY", false);
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            DeviceTestSupport.connectPeer(receiver);

            RtkUHFConfigINRSActivity radio = Robolectric.buildActivity(RtkUHFConfigINRSActivity.class,
                    new Intent(app, RtkUHFConfigINRSActivity.class)).setup().get();
            SettingItemSelectDialogBar channel = radio.findViewById(R.id.channelSettingBar);
        channel.setSelectedIndex(2);
        // OnSelect is called directly, as the dialog's callback would call it. Index 2 is expected
        // as channel 3 in the SET command, one above the zero-based index.
        radio.OnSelect(channel, 2);
            // The command leaves over the peer connection while the test runs on, so the received
            // text is polled for up to 3000 ms rather than checked once.
            DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,SET,UHF.CUR_CHANNEL,3"));
            SettingItemSelectDialogBar protocol = radio.findViewById(R.id.inrsDealBar);
            protocol.setValue("SOUTH");
            // For the protocol bar, the value text set on the bar goes into the command: index 0
            // is passed, yet the command must carry the value.
            radio.OnSelect(protocol, 0);
            DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,SET,UHF.PROTOCOL,SOUTH"));
            // The link is taken down inside the try block, so it is closed before the peer is.
            DeviceManager.rtkDevice.disconnect();
        }
    }

    @Test
    public void farlinkBaseFixSwitchShowsTheQueriedState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            DeviceTestSupport.connectPeer(receiver);
            // The protocol is set on the device content before the screen is built, and the screen
            // is expected to send the base-fix GET on creation. The reply is only sent after that
            // GET has been seen.
            DeviceManager.rtkDevice.getAPI().getContent().setUhfProtocol("Farlink");
            RtkUHFConfigINRSActivity radio = Robolectric.buildActivity(RtkUHFConfigINRSActivity.class,
                    new Intent(app, RtkUHFConfigINRSActivity.class)).setup().get();
            DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,GET,UHF.BASE_FIX"));
            receiver.send(DeviceTestSupport.sic("@SIC,,GET,UHF.BASE_FIX,OK,ON"));
            SettingItemSwitchBar baseFix = radio.findViewById(R.id.radioBaseFixBar);
            // The switch is polled because it can only turn on after the reply has been read off
            // the link.
            DeviceTestSupport.await(3000, baseFix::isChecked);
            DeviceManager.rtkDevice.disconnect();
        }
    }

    @Test
    public void externalRadioChannelAndProtocolGoDownItsSerialPort() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        // the stand-in serial port opens its node as a file: a plain file records what is written to it
        File port = File.createTempFile("radio", ".tty");
        port.deleteOnExit();
        // The port path, 9600 baud and radio type are set before connectRadioDevice. The
        // connection is then awaited for up to 5 s.
        GnssRadioManager.getInstance().setRadioDeviceInfo(port.getPath(), 9600, RadioType.HXDU2029DNB400);
        GnssRadioManager.getInstance().connectRadioDevice();
        DeviceTestSupport.await(5000, () -> GnssRadioManager.getInstance().isRadioDeviceConnected());

        CorsSettingActivity cors = Robolectric.buildActivity(CorsSettingActivity.class).setup().get();
        cors.findViewById(R.id.radioSetting).performClick();
        // Clicking the radio setting on the correction-source screen must start the external radio
        // screen, and the captured intent is reused to build it.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HandbookRtkUHFConfigActivity.class.getName(), open.getComponent().getClassName());
        HandbookRtkUHFConfigActivity radio = Robolectric.buildActivity(HandbookRtkUHFConfigActivity.class, open).setup().get();
        SettingItemSelectDialogBar channel = radio.findViewById(R.id.channelSettingBar);
        channel.setSelectedIndex(2);
        radio.OnSelect(channel, 2);
        SettingItemSelectDialogBar protocol = radio.findViewById(R.id.protocolBar);
        protocol.setValue("SOUTH");
        radio.OnSelect(protocol, 0);
        // The wait ends once this command appears. The file is then read again for the order and
        // channel checks.
        DeviceTestSupport.await(3000, () -> read(port).contains("ATS186=9\r\n"));
        String sent = read(port);
        assertEquals(sent, 0, sent.indexOf("+++"));  // entered the radio's config mode first
        assertTrue(sent, sent.contains("ATS132=2\r\n"));  // channel 3 is the radio's index 2
        // GnssRadioManager is a shared instance, so it is closed here to free the port for later
        // use.
        GnssRadioManager.getInstance().close();
    }

    @Test
    public void radioBuilderAcceptsAPathBaudAndType() {
        BaseDeviceContent content = new BaseDeviceContent();
        content.put(RadioConstants.RADIO_DEVICE_SERIAL_PORT_PATH, "/dev/ttyS1");
        content.put(RadioConstants.RADIO_DEVICE_SERIAL_PORT_BAUD, 9600);
        content.put(RadioConstants.RADIO_DEVICE_TYPE, RadioType.HXDU2029DNB400);
        // This only fills content and validates it; no connection is made.
        assertTrue(new GnssRadioDeviceBuilder().content(content).validate());
    }

    private static String read(File f) {
        try {
            // ISO-8859-1 maps each byte to one char, so the string mirrors the raw bytes written
            // to the file.
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
        } catch (java.io.IOException e) {
            // A read failure fails the test, instead of passing as an empty write.
            throw new AssertionError(e);
        }
    }
}
