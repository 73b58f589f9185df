/*
 * Drives the coordinate-template screen under Robolectric through one path. It waits for the
 * template list, checks that OK with nothing chosen keeps the screen open, narrows the list by a
 * typed search, and selects the first match. It then opens the detail screen for that template and
 * presses OK to apply it. The order matters: the detail intent exists only after a row is
 * selected, and the last check reads what CoordinateSystemManager holds after OK.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinatetemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.App;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoordinateTemplateActivityTest {

    @Test
    public void filtersTheTemplatesAndAppliesTheChosenOne() throws Exception {
        // The screen reads App.app, so it is set before the activity is built.
        App.app = RuntimeEnvironment.getApplication();
        CoordinateTemplateActivity activity = Robolectric.buildActivity(CoordinateTemplateActivity.class).setup().get();
        RecyclerView list = null;
        // The adapter may not exist right after setup. The loop idles the main looper every 10 ms
        // for up to 10 s until the list and its adapter appear. If time runs out, list stays null
        // and the next line throws.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && (list == null || list.getAdapter() == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.recyclerView);
            Thread.sleep(10);
        }
        int all = list.getAdapter().getItemCount();
        assertTrue(all > 1);

        activity.findViewById(R.id.btn_ok).performClick();
        assertTrue(!activity.isFinishing());

        EditText search = activity.findViewById(R.id.layout_search_country);
        search.setText("117E");
        shadowOf(Looper.getMainLooper()).idle();
        int shown = list.getAdapter().getItemCount();
        assertTrue(shown > 0 && shown < all);

        // Robolectric does not lay the list out by itself, so it is measured and laid out at
        // 1000x2000. Without this, no view holder exists for position 0 and the click below would
        // hit null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.btn_detail).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        CoordinateReferenceSystem chosen = (CoordinateReferenceSystem) detail.getSerializableExtra("obj");
        assertTrue(chosen.getCoordinateSysName().contains("117E"));
        // The detail screen is built from the same intent, so setup must accept the serialized
        // system passed in "obj".
        Robolectric.buildActivity(CoordinateTemplateDetailActivity.class, detail).setup();

        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals(chosen.getCoordinateSysName(), CoordinateSystemManager.getInstance().getCoordinateReferenceSystem().getCoordinateSysName());
        assertTrue(activity.isFinishing());
    }
}
