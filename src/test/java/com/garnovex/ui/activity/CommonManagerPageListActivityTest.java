/*
 * Exercises CommonManagerPageListActivity's paging, edit-mode selection and delete with a
 * 250-record subclass, shown 100 rows a page. Scrolling past the end of the list loads the next
 * page, driven by synthetic touch swipes and a looper idle. In edit mode, the item clicks select
 * rows of the current page. The remove button opens a confirmation dialog, and its yes button
 * deletes through deleteItem, after which the count and page are refreshed. A second subclass
 * keeps the default row data builder to check its output.
 */
package com.garnovex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** A record list of 250 records, 100 a page: the pages, multi-select and delete of the list screen. */
@RunWith(RobolectricTestRunner.class)
public class CommonManagerPageListActivityTest {

    /**
     * Holds P0 to P249 and deletes by list index, so later names shift down after each removal.
     */
    public static class Records extends CommonManagerPageListActivity {
        final ArrayList<String> names = new ArrayList<>();

        public Records() {
            for (int i = 0; i < 250; i++) {
                names.add("P" + i);
            }
        }

        @Override
        protected int getItemsCount() {
            return names.size();
        }

        @Override
        public ArrayList<String> readListHeadItemsFromWhere() {
            return new ArrayList<>(Arrays.asList("Name", "Code"));
        }

        @Override
        public ArrayList<String> getIndexDataArray(int nRecordIndex) {
            // The first value is the record's 1-based number, followed by the name and a fixed
            // "c".
            return new ArrayList<>(Arrays.asList(String.valueOf(nRecordIndex + 1), names.get(nRecordIndex), "c"));
        }

        @Override
        protected void deleteItem(int nIndex) {
            names.remove(nIndex);
        }
    }

    /** Keeps the default per-record data builder. */
    public static class DefaultRows extends CommonManagerPageListActivity {
        @Override
        protected int getItemsCount() {
            return 3;
        }

        @Override
        public ArrayList<String> readListHeadItemsFromWhere() {
            return new ArrayList<>(Arrays.asList("Name", "Code"));
        }
    }

    /**
     * Drags from y 700 to y 100 in 40 ms, then idles the looper for two seconds so the fling and
     * any posted page load run before the caller asserts.
     */
    private static void swipeUp(Records activity) {
        long t = SystemClock.uptimeMillis();
        activity.rightListView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 700, 0));
        activity.rightListView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 100, 0));
        activity.rightListView.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void pagesSelectsAndDeletes() {
        Records activity = Robolectric.buildActivity(Records.class).setup().get();
        TextView pageIndex = activity.findViewById(R.id.textViewShowPageIndex);
        // 250 records at 100 a page means three pages, with only the first page's rows in the
        // adapter.
        assertEquals(100, activity.rightListView.getAdapter().getCount());
        assertEquals("Page 1/3", pageIndex.getText().toString());

        swipeUp(activity);
        swipeUp(activity);
        // Two swipes reach the last page, which starts at record 200 and holds 250 − 200 = 50
        // rows.
        assertEquals("Page 3/3", pageIndex.getText().toString());
        assertEquals(50, activity.rightListView.getAdapter().getCount());
        assertEquals(200, (int) activity.mPageItemsIndex.get(0));

        activity.findViewById(R.id.textViewEdit).performClick();
        // In edit mode, positions 0 and 2 on page 3 select records 200 and 202.
        activity.rightListView.performItemClick(null, 0, 0);
        activity.rightListView.performItemClick(null, 2, 2);
        activity.findViewById(R.id.barRemove).performClick();
        CustomAlertNewDialog dialog = (CustomAlertNewDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().buttonYes.performClick();

        // 250 − 2 = 248 left; once P200 and P202 are gone, P201 moves down to index 200.
        assertEquals(248, activity.names.size());
        assertFalse(activity.names.contains("P200"));
        assertFalse(activity.names.contains("P202"));
        assertEquals("P201", activity.names.get(200));
        assertEquals("248 records", ((TextView) activity.findViewById(R.id.textViewShowNumsRecord)).getText().toString());
        // Page 3 now holds 248 − 200 = 48 rows.
        assertEquals(48, activity.rightListView.getAdapter().getCount());
    }

    @Test
    public void jumpingBackToTheFirstPageShowsItsRows() {
        Records activity = Robolectric.buildActivity(Records.class).setup().get();
        swipeUp(activity);
        swipeUp(activity);
        assertEquals(200, (int) activity.mPageItemsIndex.get(0));

        // Record index 10 lies on page 1, so the page reloads starting at record 0 with 100 rows.
        activity.jumpToSelectPoint(10);
        assertEquals(0, (int) activity.mPageItemsIndex.get(0));
        assertEquals(100, activity.rightListView.getAdapter().getCount());
    }

    @Test
    public void rowsDrawWithTheDefaultDataBuilder() {
        DefaultRows activity = Robolectric.buildActivity(DefaultRows.class).setup().get();
        android.view.View row = activity.rightListView.getAdapter().getView(0, null, activity.rightListView);
        // The default builder labels row 0 as "0:0".
        assertEquals("0:0", ((TextView) row.findViewById(R.id.textIndex)).getText().toString());
    }
}
