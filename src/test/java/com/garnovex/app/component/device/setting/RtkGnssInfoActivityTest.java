/*
 * Two Robolectric tests cover the receiver information screen. The first connects the demo
 * receiver and waits until it decodes a fix with satellites. It opens the screen through
 * DeviceServices, visits each of the four ViewPager2 pages, and forces a refresh on each. Each
 * page is checked against the decoded Nmea0183Data. The second test drives CusomAsyncTaskFragment
 * directly: it stops a periodic task and starts one again at once, then checks that only the new
 * listener receives ticks.
 */
package com.garnovex.app.component.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.garnovex.app.App;
import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.test.R;
import com.garnovex.ui.fragment.CusomAsyncTaskFragment;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.Reference;

/** The receiver information screen: each tab shows the demo receiver's fix, satellites and SNR. */
@RunWith(RobolectricTestRunner.class)
public class RtkGnssInfoActivityTest {

    @Test
    public void tabsShowPositionSatellitesAndSnrOfTheDemoStream() {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        // Demo receiver at latitude 30.5, longitude 114.25 and height 50. The first page's
        // latitude is checked to start with 30.
        DeviceTestSupport.connectDemo(30.5, 114.25, 50.0);
        Nmea0183Data[] data = new Nmea0183Data[1];
        // A one-element array lets the lambda store the data it last read. The wait ends only once
        // the latitude is non-zero and the satellite list is not empty, so the pages have
        // something to show.
        DeviceTestSupport.await(10000, () -> DeviceManager.rtkDevice.isConnected()
                && (data[0] = (Nmea0183Data) DeviceManager.rtkDevice.getGnssData()) != null
                && data[0].lat != 0 && !data[0].sataInfos.isEmpty());

        DeviceServices.getInstance().startDeviceInfoActivity();
        Intent intent = shadowOf(app).getNextStartedActivity();
        RtkGnssInfoActivity activity = Robolectric.buildActivity(RtkGnssInfoActivity.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPagerGnssInfo);
        int satellites = data[0].sataInfos.size();

        // detail, sky plot, SNR, satellite list: each refreshed by the screen's periodic task
        View[] pages = new View[4];
        for (int i = 0; i < 4; i++) {
            // Switches without animation, then calls the periodic task's callback directly so the
            // page refreshes without waiting for the timer.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            activity.asynTaskUpdateCallBack(true);
            shadowOf(Looper.getMainLooper()).idle();
            // ViewPager2's fragment adapter tags each page's fragment "f" plus its item id, here 0
            // to 3.
            pages[i] = activity.getSupportFragmentManager().findFragmentByTag("f" + i).requireView();
        }
        String latitude = ((TextView) pages[0].findViewById(R.id.textInfo11)).getText().toString();
        assertTrue(latitude, latitude.startsWith(activity.getString(R.string.sthlib_app_latitude) + ":30"));
        String state = ((TextView) pages[1].findViewById(R.id.textViewLoadingTips)).getText().toString();
        // The sky-plot status ends with the counts in the form "(locked/visible)".
        assertTrue(state, state.endsWith("(" + data[0].lockSatNum + "/" + data[0].viewSatNum + ")"));
        BarChart chart = pages[2].findViewById(R.id.barChart);
        // The SNR chart has 4 data sets, and the first has one entry per satellite.
        assertEquals(4, chart.getData().getDataSets().size());
        assertEquals(satellites, chart.getData().getDataSets().get(0).getEntries().size());
        ListView list = pages[3].findViewById(R.id.listViewSatelliteList);
        assertEquals(satellites, list.getAdapter().getCount());

        DeviceManager.rtkDevice.disconnect();
    }

    /** A quick pause and resume: a task run right after stopTask ticks its new listener, not the old one. */
    @Test
    public void taskRunAgainRightAfterStopTicksTheNewListener() throws InterruptedException {
        CusomAsyncTaskFragment fragment = new CusomAsyncTaskFragment();
        int[] ticks = new int[2]; // [0]: old listener's ticks once the new one ticked, [1]: new listener's ticks
        // Counts a tick only if the new listener has already ticked, so a stray tick from the old
        // task after the restart shows up in ticks[0].
        CusomAsyncTaskFragment.onAsynTaskUpdateListener oldListener = result -> ticks[0] += ticks[1] > 0 ? 1 : 0;
        CusomAsyncTaskFragment.onAsynTaskUpdateListener newListener = result -> ticks[1]++;
        fragment.runTask(oldListener, 50L);
        fragment.stopTask();
        fragment.runTask(newListener, 50L);
        // Runs at most 200 rounds of about 10 ms each, roughly 2 s. Each round idles the main
        // looper so the posted ticks run, and the loop stops once the new listener has ticked 3
        // times.
        for (int i = 0; i < 200 && ticks[1] < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        fragment.stopTask();
        assertTrue("new listener ticks: " + ticks[1], ticks[1] >= 3);
        assertEquals(0, ticks[0]);
        // the task holds its listener weakly
        Reference.reachabilityFence(oldListener);
        // Both listeners stay strongly reachable up to here. Otherwise garbage collection could
        // clear the weak reference and make the old listener silent for a reason other than
        // stopTask.
        Reference.reachabilityFence(newListener);
    }
}
