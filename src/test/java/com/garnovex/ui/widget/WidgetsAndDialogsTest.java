/*
 * Builds the library's title, switch, select and edit bars and its alert, single-choice,
 * edit-input and colour dialogs inside a BaseCustomActivity under Robolectric. It drives them with
 * clicks, touches and item clicks, then reads back what their listeners received. host gives a
 * freshly set-up activity, and idle drains the main looper so posted work, such as showing a
 * dialog, runs before the assertions. Listener results go into one-element arrays that the lambdas
 * can write.
 */
package com.garnovex.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.dialog.CommonColorPickDialog;
import com.garnovex.ui.dialog.CommonEditInputDialog;
import com.garnovex.ui.dialog.CommonSingleChooseDialog;
import com.garnovex.ui.dialog.CustomAlertNewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

/** The library's bars and dialogs show with their layouts and hand the user's choice to their listeners. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsAndDialogsTest {

    private static void idle() {
        // Runs every task queued on the main looper so far, without moving the clock past delayed
        // tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaseCustomActivity host() {
        return Robolectric.buildActivity(BaseCustomActivity.class).setup().get();
    }

    @Test
    public void barsReportBackSwitchAndSelection() {
        BaseCustomActivity activity = host();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        CustomTitleBar titleBar = new CustomTitleBar(activity);
        SettingItemSwitchBar switchBar = new SettingItemSwitchBar(activity);
        // Unlike the two bars above, the select bar is built with an attribute set that has no
        // attributes.
        SettingItemSelectDialogBar selectBar = new SettingItemSelectDialogBar(activity, Robolectric.buildAttributeSet().build());
        root.addView(titleBar);
        root.addView(switchBar);
        root.addView(selectBar);
        activity.setContentView(root);
        idle();

        int[] backs = {0};
        titleBar.setOnClickListener(new CustomTitleBar.OnClickListener() {
            @Override
            public void onBack() {
                backs[0]++;
            }

            @Override
            public void onHelpButton() {
            }
        });
        titleBar.findViewById(R.id.back).performClick();
        assertEquals(1, backs[0]);

        // Boxed, so null means the listener never ran.
        Boolean[] checked = {null};
        switchBar.setOnCheckedListener((bar, value) -> checked[0] = value);
        BaseUISwitch uiSwitch = switchBar.findViewById(R.id.uiSwitch);
        // A down and an up at the same point (2, 2), 50 ms apart, make a tap. It must turn the
        // switch on and report true.
        long t = SystemClock.uptimeMillis();
        uiSwitch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
        uiSwitch.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        assertTrue(checked[0]);
        assertTrue(switchBar.isChecked());

        int[] selected = {-1};
        selectBar.setListData(new ArrayList<>(Arrays.asList("GPS", "BDS", "GLONASS")));
        selectBar.setOnSelectListener((bar, index) -> selected[0] = index);
        // Clicking the bar opens an AlertDialog list. Item 2 of GPS, BDS, GLONASS is GLONASS, and
        // it must reach the listener and become the bar's value.
        selectBar.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(2);
        idle();
        assertEquals(2, selected[0]);
        assertEquals("GLONASS", selectBar.getValue());
    }

    @Test
    public void selectBarBuiltInCodeTakesItsList() {
        // Uses the one-argument constructor and sets the index directly, with no dialog involved.
        SettingItemSelectDialogBar bar = new SettingItemSelectDialogBar(host());
        bar.setListData(new ArrayList<>(Arrays.asList("GPS", "BDS")));
        bar.setSelectedIndex(1);
        assertEquals(1, bar.getSelectedIndex());
        assertEquals("BDS", bar.getValue());
    }

    @Test
    public void editBarShowsTheLengthUnitItsLayoutSets() {
        // The attribute values are given as strings; with lengthUnitType 6, the unit view must
        // read ft.
        SettingItemEditTextBarPlus bar = new SettingItemEditTextBarPlus(host(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sthlib_ui_textDataType, "2").addAttribute(R.attr.sthlib_ui_showUnit, "true")
                .addAttribute(R.attr.sthlib_ui_lengthUnitType, "6").build());
        assertEquals("ft", bar.getUnitTextView().getText().toString());
    }

    @Test
    public void dialogsReportTheChoice() {
        BaseCustomActivity activity = host();

        int[] which = {0};
        // show builds and shows the dialog. The positive button's listener must get
        // BUTTON_POSITIVE, and the dialog must be dismissed afterwards.
        CustomAlertNewDialog alert = new CustomAlertNewDialog.Builder(activity)
                .setTitle("Delete")
                .setMessage("Delete the record?")
                .setPositiveButton("OK", (d, w) -> which[0] = w)
                .setNegativeButton("Cancel", null)
                .show();
        assertEquals("Delete the record?", alert.getBinding().message.getText().toString());
        alert.getBinding().buttonYes.performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, which[0]);
        assertFalse(alert.isShowing());

        String[] chosen = {null};
        CommonSingleChooseDialog choose = new CommonSingleChooseDialog("Mode", new ArrayList<>(Arrays.asList("Base", "Rover")), 0, false,
                (index, content) -> chosen[0] = index + ":" + content, null);
        choose.show(activity.getSupportFragmentManager(), "choose");
        idle();
        // The list gets no layout pass otherwise, so measuring it and laying it out at 400 by 400
        // creates the view holder for position 1. The listener joins index and content, giving
        // 1:Rover.
        choose.getBinding().listDialogChoose.measure(0, 0);
        choose.getBinding().listDialogChoose.layout(0, 0, 400, 400);
        choose.getBinding().listDialogChoose.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1:Rover", chosen[0]);

        String[] input = {null};
        // The Kotlin callback must return Unit, so the Java lambda returns Unit.INSTANCE.
        CommonEditInputDialog edit = new CommonEditInputDialog("Name", s -> {
            input[0] = s;
            return Unit.INSTANCE;
        }, null);
        edit.show(activity.getSupportFragmentManager(), "edit");
        idle();
        // Text typed into the inner EditText must reach the callback unchanged when confirm is
        // clicked.
        edit.getBinding().edtCornerDialogMessage.getEditText().setText("P01");
        edit.getBinding().txtCornerDialogConfirm.performClick();
        assertEquals("P01", input[0]);

        Integer[] colour = {null};
        CommonColorPickDialog pick = new CommonColorPickDialog("Colour", 0xFF00FF00, null, c -> {
            colour[0] = c;
            return Unit.INSTANCE;
        });
        pick.show(activity.getSupportFragmentManager(), "pick");
        idle();
        // Confirming without touching the picker must hand back the starting colour 0xFF00FF00.
        pick.getBinding().tvEnter.performClick();
        assertEquals(0xFF00FF00, colour[0].intValue());
    }
}
