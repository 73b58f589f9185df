/*
 * Robolectric tests that build the table test activity, flush the main looper so the table lays
 * out, then read its rendered text by walking view trees. One test checks the corner header, the
 * column headers, the item count and the row at adapter position 2. The other test turns on
 * multi-select, ticks select-all, then unticks one row.
 */
package com.garnovex.ui.widget.tableview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The test screen of the table: headers from the first row, fixed first column and content rows from the points. */
@RunWith(RobolectricTestRunner.class)
public class TableViewTestActivityTest {

    /**
     * Walks the view tree depth-first and appends each TextView's text to out, returning that same
     * list. CheckBox is excluded because it extends TextView, and its label would otherwise land
     * among the cell texts.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && !(v instanceof CheckBox)) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void showsHeadersAndRows() {
        TableViewTestActivity activity = Robolectric.buildActivity(TableViewTestActivity.class).setup().get();
        // Runs the layout work posted to the main looper; without it the RecyclerViews may have no
        // bound view holders and the lookups below could return null.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("点名"), texts(activity.findViewById(R.id.view_corner_header), new ArrayList<>()));
        assertEquals(List.of("北", "东", "高", "编码", "已放样"),
                texts(activity.findViewById(R.id.view_column_header), new ArrayList<>()));

        RecyclerView rowHeader = activity.findViewById(R.id.rv_row_header);
        RecyclerView content = activity.findViewById(R.id.rv_content);
        assertEquals(6, activity.getBinding().tableView.getItemCount());
        assertEquals(List.of("point2"), texts(rowHeader.findViewHolderForAdapterPosition(2).itemView, new ArrayList<>()));
        // The content cells at position 2 read in the same order as the column headers, so the
        // last cell is the text under the last header.
        assertEquals(List.of("142.0000001", "25.0", "10.0", "code2", "false"),
                texts(content.findViewHolderForAdapterPosition(2).itemView, new ArrayList<>()));
    }

    @Test
    public void untickingOneRowAfterSelectAllKeepsTheOthersSelected() {
        TableViewTestActivity activity = Robolectric.buildActivity(TableViewTestActivity.class).setup().get();
        activity.getBinding().btnMultiSelect.performClick();
        activity.getBinding().ckSelectAll.performClick();
        // Lets the select-all and multi-select changes settle and the rows bind before row 2's
        // view holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rowHeader = activity.findViewById(R.id.rv_row_header);
        rowHeader.findViewHolderForAdapterPosition(2).itemView.performClick();
        // All 6 rows were selected, and one was unticked, so 6 - 1 = 5 remain; select-all must
        // then show unchecked.
        assertEquals(5, activity.getBinding().tableView.getSelectedRows().size());
        assertFalse(activity.getBinding().ckSelectAll.isChecked());
    }
}
