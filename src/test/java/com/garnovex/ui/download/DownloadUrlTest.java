/*
 * Runs a full download from the URL screen to the finished file, against a FileServer on loopback.
 * The test sets the static download path and registers disk stats for a temporary folder. It
 * listens for DownloadService broadcasts and clicks start on the screen. The screen only asks for
 * the service, so the test then creates and starts DownloadService itself with that intent. The
 * service's broadcasts carry state, percent and file path, and the final one must report
 * completion at 100 percent with the exact bytes on disk.
 */
package com.garnovex.ui.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnovex.device.DeviceTestSupport;
import com.garnovex.test.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The download screen downloads a file served on loopback; the service reports progress and the end. */
@RunWith(RobolectricTestRunner.class)
public class DownloadUrlTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadsAFileAndReportsItsEnd() throws Exception {
        // 200 × 1024 = 204,800 bytes. Each byte is the low eight bits of i × 31, so the pattern
        // changes from byte to byte and a shifted or missing range would fail the compare.
        byte[] content = new byte[200 * 1024];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 31);
        }
        FileServer server = new FileServer(content);
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE);
            List<Intent> reports = new ArrayList<>();
            // Every ACTION_DOWNLOAD broadcast is kept in arrival order, so the last one is the
            // latest state.
            LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    reports.add(intent);
                }
            }, new IntentFilter(DownloadService.ACTION_DOWNLOAD));

            // Set before the activity is built, so the screen and service write into the temporary
            // folder.
            DownloadSettingActivity.downloadPath = folder.getRoot().getAbsolutePath();
            // Gives the folder 1,048,576 blocks in total, free and available, so a free-space
            // check sees room for the file.
            org.robolectric.shadows.ShadowStatFs.registerStats(folder.getRoot(), 1 << 20, 1 << 20, 1 << 20);
            DownloadUrlActivity activity = Robolectric.buildActivity(DownloadUrlActivity.class).setup().get();
            String url = "http://127.0.0.1:" + server.port() + "/files/survey.dat";
            ((EditText) activity.findViewById(R.id.url_input)).setText(url);
            activity.findViewById(R.id.start_download).performClick();

            // Clicking start only records the service start under Robolectric, so the intent is
            // taken from the shadow and run by hand.
            Intent started = shadowOf(app).getNextStartedService();
            assertNotNull(started);
            assertEquals(url, started.getStringExtra(DownloadService.EXTRA_URL));
            // Creates the service and delivers the intent with flags 0 and start id 1.
            Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);

            DeviceTestSupport.await("the download's end", 20000, () -> !reports.isEmpty()
                    && reports.get(reports.size() - 1).getIntExtra(DownloadService.EXTRA_STATE, -1) == DownloadService.STATE_COMPLETE);
            Intent last = reports.get(reports.size() - 1);
            assertEquals(DownloadService.STATE_COMPLETE, last.getIntExtra(DownloadService.EXTRA_STATE, -1));
            assertEquals(100, last.getIntExtra(DownloadService.EXTRA_PERCENT, 0));
            // The file is named after the last path segment of the URL.
            File file = new File(folder.getRoot(), "survey.dat");
            assertEquals(file.getAbsolutePath(), last.getStringExtra(DownloadService.EXTRA_FILEPATH));
            assertArrayEquals(content, Files.readAllBytes(file.toPath()));
            // More than one broadcast means at least one progress report came before the end.
            assertTrue(reports.size() > 1);
        } finally {
            server.close();
        }
    }
}
