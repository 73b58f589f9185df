/*
 * Robolectric tests walk the correction-source screens from button to saved entry to live
 * connection. A small caster on loopback answers NTRIP requests: it serves a source table or
 * streams data for MP1, and records each request header in requests. A DeviceTestSupport.Peer
 * plays the receiver. The tests read the commands the screens send it and send back replies.
 * NetworkManager's saved entries persist between tests, so the tests that add an entry directly
 * remove it again. Other tests check how the editor validates an entry and how the CMCC screen
 * keeps a picked mount point.
 */
package com.garnovex.app.component.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Pair;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.app.App;
import com.garnovex.app.component.decoder.HandbookOnlineRegister;
import com.garnovex.app.component.device.CorsManager;
import com.garnovex.app.component.device.DeviceLibConfigWrapper;
import com.garnovex.app.component.device.config.NetworkConfigInfo;
import com.garnovex.app.component.device.config.NetworkManager;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A CORS entry added from the correction-source screen, saved, and connected through the phone to
 * an NTRIP caster stand-in on loopback (source table on GET /, ICY 200 OK on GET /MP1); an entry
 * of the receiver's cellular link is written to the receiver, which then connects it. The phone's
 * CMCC screen keeps the mount point picked from a type 5 account's own list.
 */
@RunWith(RobolectricTestRunner.class)
public class CorsSettingActivityTest {
    /**
     * Written by the serving threads and read by the test thread. The copy-on-write list lets
     * appends and reads run concurrently without locking.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Accepts clients of the caster stand-in on loopback; each gets serve(). */
    private Thread listen(ServerSocket server) {
        Thread t = new Thread(() -> {
            try {
                // Loops until accept throws, which happens when try-with-resources closes the
                // server socket at the end of the test. That exception ends the thread.
                while (true) {
                    Socket s = server.accept();
                    new Thread(() -> serve(s)).start();
                }
            } catch (Exception ignored) {
            }
        });
        // A daemon thread so a blocked accept cannot keep the JVM alive.
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            StringBuilder request = new StringBuilder();
            // Reads one byte at a time up to the blank line that ends the header. If the client
            // closes first (read gives -1), it gives up without recording anything.
            while (!request.toString().endsWith("\r\n\r\n")) {
                int c = in.read();
                if (c < 0) return;
                request.append((char) c);
            }
            requests.add(request.toString());
            OutputStream out = s.getOutputStream();
            // The trailing space separates the root request, which gets the source table, from
            // "GET /MP1 ".
            if (request.toString().startsWith("GET / ")) {
                out.write("SOURCETABLE 200 OK\r\nSTR;MP1;MP1;RTCM 3.2;;2;GPS;NET;CHN;30.5;114.2;1;0;;none;B;N;0;\r\nENDSOURCETABLE\r\n".getBytes());
            } else if (request.toString().startsWith("GET /MP1 ")) {
                out.write("ICY 200 OK\r\n\r\n".getBytes());
                out.flush();
                // isClosed reflects only a local close, so the loop keeps sending a frame every
                // 200 ms until a write fails after the client hangs up. The exception that follows
                // ends it.
                while (!s.isClosed()) {
                    Thread.sleep(200);
                    out.write(new byte[]{(byte) 0xD3, 0, 0, 0, 0, 0});
                    out.flush();
                }
            }
            out.flush();
            // Waits before closing so the client can read the reply first.
            Thread.sleep(500);
        } catch (Exception ignored) {
        }
    }

    @Test
    public void entrySavedFromTheScreenLogsInToTheCaster() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        // Port 0 takes a free ephemeral port with a backlog of 5, bound to loopback only. Both the
        // peer and the caster close when the try block ends.
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer();
             ServerSocket caster = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            listen(caster);
            // Connects the receiver peer before the screens open.
            DeviceTestSupport.connectPeer(receiver);

            Activity settings = Robolectric.buildActivity(CorsSettingActivity.class).setup().get();
            // The connect button leads to the list of saved entries rather than connecting.
            settings.findViewById(R.id.corsSettingConnect).performClick();
            Intent toList = shadowOf(settings).getNextStartedActivity();
            assertEquals(RtkNetDataListActivity.class.getName(), toList.getComponent().getClassName());
            // Keeps the controller so the list can be paused and resumed later.
            ActivityController<RtkNetDataListActivity> listController =
                    Robolectric.buildActivity(RtkNetDataListActivity.class, toList).setup();
            RtkNetDataListActivity list = listController.get();

            list.findViewById(R.id.buttonAdd).performClick();
            Intent toEditor = shadowOf(list).getNextStartedActivity();
            RtkNetConfigApnActivity editor = Robolectric.buildActivity(RtkNetConfigApnActivity.class, toEditor).setup().get();
            ((SettingItemEditTextBar) editor.findViewById(R.id.netConfigNameBar)).setValue("loop");
            ((SettingItemEditTextBar) editor.findViewById(R.id.netConfigIPBar)).setValue("127.0.0.1");
            ((SettingItemEditTextBar) editor.findViewById(R.id.netConfigPortBar)).setValue(String.valueOf(caster.getLocalPort()));
            ((SettingItemEditTextBar) editor.findViewById(R.id.netConfigUserBar)).setValue("user");
            ((EditText) editor.findViewById(R.id.editTextSettingRtkNetConfigPasswordContent)).setText("pass");
            ((TextView) editor.findViewById(R.id.textViewSettingRtkNetConfigAcceptPointContent)).setText("MP1");
            // Saving finishes the editor and appends the entry last, with mode NTRIP.
            editor.findViewById(R.id.buttonSure).performClick();
            assertTrue(editor.isFinishing());
            List<NetworkConfigInfo.NetworkItem> items = NetworkManager.getInstance().getConfig().getNetworkItems();
            NetworkConfigInfo.NetworkItem saved = items.get(items.size() - 1);
            assertEquals("loop 127.0.0.1 " + caster.getLocalPort() + " MP1 NTRIP",
                    saved.getName() + " " + saved.getIp() + " " + saved.getPort() + " " + saved.getAcceptPoint() + " " + saved.getMode());

            // Pausing and resuming makes the list pick up the entry just saved.
            listController.pause().resume();
            ListView listView = list.findViewById(R.id.listViewBasicNetData);
            // Robolectric does not create list rows by itself, and getChildAt needs them.
            shadowOf(listView).populateItems();
            listView.performItemClick(listView.getChildAt(items.size() - 1), items.size() - 1, 0);
            list.findViewById(R.id.buttonConnect).performClick();

            // Being logged in alone could follow only the source-table request, so the last
            // request must be the MP1 request.
            DeviceTestSupport.await(8000, () -> DeviceManager.corsDevice.isLogin());
            assertTrue(requests.toString(), requests.get(requests.size() - 1).startsWith("GET /MP1 "));
            DeviceTestSupport.await(3000, () -> list.findViewById(R.id.buttonDisConnect).isEnabled());
            // Closes both links so DeviceManager's static devices start the next test
            // disconnected.
            DeviceManager.corsDevice.disconnect();
            DeviceManager.rtkDevice.disconnect();
        }
    }

    @Test
    public void entryWithoutIpOrPortIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        // Opens the editor directly in add mode with DataType 3, which is also how the phone list
        // is opened below.
        Intent add = new Intent(app, RtkNetConfigApnActivity.class).putExtra("isAdd", true).putExtra("DataType", 3);
        RtkNetConfigApnActivity editor = Robolectric.buildActivity(RtkNetConfigApnActivity.class, add).setup().get();
        int before = NetworkManager.getInstance().getConfig().getNetworkItems().size();
        ((SettingItemEditTextBar) editor.findViewById(R.id.netConfigNameBar)).setValue("no-address");
        ((SettingItemEditTextBar) editor.findViewById(R.id.netConfigIPBar)).setValue("");
        ((SettingItemEditTextBar) editor.findViewById(R.id.netConfigPortBar)).setValue("2101");
        editor.findViewById(R.id.buttonSure).performClick();
        // An empty IP is refused with a toast.
        assertEquals(editor.getString(R.string.sthlib_app_IpCanNotIsNull), ShadowToast.getTextOfLatestToast());
        ((SettingItemEditTextBar) editor.findViewById(R.id.netConfigIPBar)).setValue("127.0.0.1");
        ((SettingItemEditTextBar) editor.findViewById(R.id.netConfigPortBar)).setValue(" ");
        editor.findViewById(R.id.buttonSure).performClick();
        assertEquals(editor.getString(R.string.sthlib_app_PortCanNotIsNull), ShadowToast.getTextOfLatestToast());
        // After both refusals the editor stays open and no entry has been added.
        assertFalse(editor.isFinishing());
        assertEquals(before, NetworkManager.getInstance().getConfig().getNetworkItems().size());
    }

    @Test
    public void phoneListOpensWithASavedEntryWithoutPort() {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        NetworkConfigInfo config = NetworkManager.getInstance().getConfig();
        // Seeds the saved config with an entry whose port is empty, to check that the list still
        // opens on such data.
        config.setIp("127.0.0.1");
        config.setUserName("user");
        NetworkConfigInfo.NetworkItem entry = new NetworkConfigInfo.NetworkItem();
        entry.setName("no-port");
        entry.setIp("127.0.0.1");
        entry.setPort("");
        entry.setUserName("user");
        config.getNetworkItems().add(entry);
        NetworkManager.getInstance().saveConfig();

        DeviceTestSupport.connectDemo(30.5, 114.25, 50.0);

        Intent toList = new Intent(app, RtkNetDataListActivity.class).putExtra("DataType", 3);
        RtkNetDataListActivity list = Robolectric.buildActivity(RtkNetDataListActivity.class, toList).setup().get();
        List<NetworkConfigInfo.NetworkItem> items = NetworkManager.getInstance().getConfig().getNetworkItems();
        ListView listView = list.findViewById(R.id.listViewBasicNetData);
        // Each saved item, the portless one included, has a row.
        assertEquals(items.size(), listView.getCount());
        // Removes the seeded entry and saves, because the config carries over to later tests.
        items.remove(items.size() - 1);
        NetworkManager.getInstance().saveConfig();
        DeviceManager.rtkDevice.disconnect();
    }

    @Test
    public void cellularEntryGoesToTheReceiverWhoseConnectProgressShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            DeviceTestSupport.connectPeer(receiver);
            NetworkConfigInfo.NetworkItem entry = new NetworkConfigInfo.NetworkItem();
            entry.setName("cell");
            entry.setIp("127.0.0.1");
            entry.setPort("2101");
            entry.setUserName("user");
            entry.setUserPasswd("pass");
            entry.setAcceptPoint("MP1");
            entry.setMode("NTRIP");
            NetworkManager.getInstance().getConfig().getNetworkItems().add(entry);
            NetworkManager.getInstance().saveConfig();

            // the rover and base screens open the list with DataType 1 while the receiver's link is CELLULAR_NET
            Intent toList = new Intent(app, RtkNetDataListActivity.class).putExtra("DataType", 1);
            RtkNetDataListActivity list = Robolectric.buildActivity(RtkNetDataListActivity.class, toList).setup().get();
            ListView listView = list.findViewById(R.id.listViewBasicNetData);
            shadowOf(listView).populateItems();
            int last = listView.getCount() - 1;
            listView.performItemClick(listView.getChildAt(last), last, 0);
            list.findViewById(R.id.buttonConnect).performClick();
            // The exact parameter string the receiver must get for this entry: mode, host, port,
            // user, password and mount point joined by "|".
            String workPara = "TRANSPORTATION.NTRIP.WORKPARA,NTRIP|127.0.0.1|2101|user|pass|MP1";
            DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,SET," + workPara + "\r\n"));
            // Replies OK as the receiver, which lets the list go on to the progress screen.
            receiver.send("@SIC,,SET," + workPara + ",OK\r\n");
            DeviceTestSupport.await(3000, () -> shadowOf(list).peekNextStartedActivity() != null);
            Intent toProgress = shadowOf(list).getNextStartedActivity();
            assertEquals(RtkNetApnConnectActivity.class.getName(), toProgress.getComponent().getClassName());

            RtkNetApnConnectActivity progress = Robolectric.buildActivity(RtkNetApnConnectActivity.class, toProgress).setup().get();
            // The progress screen sends two commands, SICDAL 1 and START_CONNECT, and the reply is
            // sent only after both arrive.
            DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,SET,GNSS.PSIC.SICDAL,1\r\n")
                    && receiver.text().contains("#SIC,,SET,TRANSPORTATION.NTRIP.START_CONNECT\r\n"));
            // The receiver's status report over the cellular link is what turns the tips into the
            // login-success text.
            receiver.send("$PSIC,DAL,CELLULAR_NET,,,,1,1,,4\r\n");
            TextView tips = progress.findViewById(R.id.textViewTips);
            DeviceTestSupport.await(3000, () -> progress.getString(R.string.sthlib_app_LOGIN_SUCCED).equals(tips.getText().toString()));
            assertTrue(DeviceManager.rtkDevice.getContent().istNtripWorkparaConnect());
            // Confirming on the progress screen sends SICDAL 10 to the receiver.
            progress.findViewById(R.id.buttonSure).performClick();
            DeviceTestSupport.await(3000, () -> receiver.text().contains("#SIC,,SET,GNSS.PSIC.SICDAL,10\r\n"));
            DeviceManager.rtkDevice.disconnect();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mountPointPickedFromATypeFiveAccountStaysAfterAnUpdateAndOnReopening() {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        _CorsData account = new _CorsData();
        account.setAccount_type(5);
        // A type 5 account whose own mount points are "A;B;C", set as the current account below.
        account.setMount("A;B;C");
        account.setAccount_permit_time(20991231);
        account.setAccount_overdue_time(20991231);
        HandbookOnlineRegister.getInstance().setM_CorsData(account);
        DeviceTestSupport.connectDemo(30.5, 114.25, 50.0);

        RtkCmccConnectActivity screen = Robolectric.buildActivity(RtkCmccConnectActivity.class).setup().get();
        // Simulates picking index 1, "B", in the dialog with id 20 from the account's list.
        screen.onCustomDialogSingleSelectedListener(20, 1, new ArrayList<>(Arrays.asList("A", "B", "C")));
        ((MutableLiveData<Pair<_CorsData, Boolean>>) CorsManager.GetInstance().getCorsDataLiveData()).setValue(new Pair<>(account, false));
        assertEquals("B", ((TextView) screen.findViewById(R.id.editTextSourceNode)).getText().toString());
        // The pick is also written to DeviceLibConfigWrapper, which is where a new screen reads it
        // from.
        assertEquals("B", DeviceLibConfigWrapper.getInstance().getCMCCNtripMountPoint());

        // A fresh instance of the screen shows "B", so the pick lasts beyond the screen that made
        // it.
        RtkCmccConnectActivity reopened = Robolectric.buildActivity(RtkCmccConnectActivity.class).setup().get();
        assertEquals("B", ((TextView) reopened.findViewById(R.id.editTextSourceNode)).getText().toString());
        DeviceManager.rtkDevice.disconnect();
    }
}
