package com.garnovex.app.component.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garnovex.app.App;
import com.garnovex.device.DeviceManager;
import com.garnovex.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings grid opens no receiver screen while no receiver is connected. */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

    private static View findTagged(View view, int tag) {
        if (Integer.valueOf(tag).equals(view.getTag())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTagged(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void withNoReceiverTheStaticButtonAsksForOne() {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        DeviceManager.rtkDevice.disconnect();
        DeviceServices.getInstance().startDeviceSettingActivity();
        Intent intent = shadowOf(app).getNextStartedActivity();
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, intent).setup().get();

        findTagged(activity.findViewById(R.id.recyclerView), 3).performClick();

        assertEquals(activity.getString(R.string.sthlib_app_please_connect_device), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
