/*
 * Robolectric tests drive the coordinate-system screens the way callers do, through
 * CoordinateSystemServices. setUp makes the project system Proj.ProjectCrs a system named "Site A"
 * with central meridian 114 and creates a bare host activity. Each test has the service start a
 * screen from that host, rebuilds the recorded intent into a live activity, and lays out its
 * parameter list so rows can be reached by position. The tests then edit rows or start sub-screens
 * and check one of three places: the listener's result, the state of CoordinateSystemManager, or
 * the activity that was started. App.app, Proj.ProjectCrs and the service and manager singletons
 * are static, so they carry over between tests.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.App;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemServices;
import com.garnovex.app.component.coordinatesystem.views.seven.SevenParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.seven.SevenParameterFragment;
import androidx.fragment.app.Fragment;
import com.garnovex.app.component.coordinatesystem.views.FileOpenActivity;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.ui.dialog.CommonSingleChooseDialog;
import java.io.File;
import com.garnovex.core.transform.Proj;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CoordinateSystemActivityTest {

    /**
     * Exists only to launch from. Its shadow records the intents started from it, because
     * Robolectric does not start them on its own.
     */
    private Activity host;

    @Before
    public void setUp() {
        // App.app is assigned before any screen code runs, for the app code that reads it.
        App.app = RuntimeEnvironment.getApplication();
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        crs.setCoordinateSysName("Site A");
        crs.getProjection().setLon0(114);
        // The screen opens on this system, as the first test shows by reading "Site A" back before
        // any edit.
        Proj.ProjectCrs = crs;
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private CoordinateSystemActivity open() {
        CoordinateSystemServices.getInstance().startCoordinateSystemActivity(host);
        // The recorded intent is replayed into a real CoordinateSystemActivity so that the extras
        // the service put on it reach the screen.
        Intent started = shadowOf(host).getNextStartedActivity();
        CoordinateSystemActivity activity = Robolectric.buildActivity(CoordinateSystemActivity.class, started).setup().get();
        // Runs work the activity posted during setup, such as filling the list, before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lays the list out tall enough that every row is bound. */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.parameterList);
        // Robolectric does not lay out views by itself. Measuring at an exact 6000 px height binds
        // all 9 rows, and findViewHolderForAdapterPosition returns null for any row that is not
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    @Test
    public void confirmWritesNameAndMeridianBackAndNotifies() {
        AtomicReference<CoordinateReferenceSystem> result = new AtomicReference<>();
        // result::set keeps the system passed to the listener when the screen confirms.
        CoordinateSystemServices.getInstance().setCoordinateSystemListener(result::set);
        CoordinateSystemActivity activity = open();

        RecyclerView list = laidOut(activity);
        // The portrait list has 9 rows, against 8 in the landscape screen below.
        assertEquals(9, list.getAdapter().getItemCount());
        SettingItemEditTextBarPlus name = activity.findViewById(R.id.etCoordSysName);
        assertEquals("Site A", activity.getCoordinateSysName());
        name.setStringText("Site B");
        // Position 2 is the central meridian row. The value typed into its edit bar is what
        // confirm must write back.
        RecyclerView.ViewHolder meridianRow = list.findViewHolderForAdapterPosition(2);
        assertNotNull(meridianRow);
        ((SettingItemEditTextBarPlus) meridianRow.itemView.findViewById(R.id.editParameterBar)).setValue("117");

        // A single click is enough to write the name and meridian into the system, hand that
        // system to the listener, and finish the screen.
        activity.findViewById(R.id.confirm).performClick();

        assertNotNull(result.get());
        assertEquals("Site B", result.get().getCoordinateSysName());
        assertEquals(117.0, result.get().getProjection().getLon0(), 1e-9);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recycledMeridianRowShowsTheEllipsoidRow() {
        RecyclerView list = laidOut(open());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tvParameterName).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.img_right).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.img_location).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.editParameterBar).getVisibility());
    }

    @Test
    public void sevenParameterScreenEditsTheSystem() {
        CoordinateSystemActivity activity = open();
        RecyclerView list = laidOut(activity);
        // Position 3 opens the seven-parameter screen as a separate activity.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SevenParameterActivity.class.getName(), started.getComponent().getClassName());

        SevenParameterActivity seven = Robolectric.buildActivity(SevenParameterActivity.class, started).setup().get();
        SettingItemSwitchBar enable = seven.findViewById(R.id.itemSwitch);
        // The seven parameters start off, so the click below turns them on before dx is set.
        assertTrue(!enable.isChecked());
        enable.performClick();
        ((SettingItemEditTextBar) seven.findViewById(R.id.etX)).setValue("12.5");
        seven.findViewById(R.id.buttonConfirm).performClick();

        // The seven-parameter screen writes to the manager's getCoordinateSystemDistinguishNew
        // system, not through the listener, so that system is where the test reads the result.
        CoordinateReferenceSystem.SevenParam param = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getSevenParam();
        assertTrue(param.isValid());
        assertEquals(12.5, param.getDx(), 1e-9);
    }

    @Test
    public void landscapeScreenSwitchesParameterFragmentsAndConfirms() {
        AtomicReference<CoordinateReferenceSystem> result = new AtomicReference<>();
        CoordinateSystemServices.getInstance().setCoordinateSystemListener(result::set);
        // Starts the landscape screen, CoordinateSystemActivity2, passing 0 to it.
        CoordinateSystemServices.getInstance().startCoordinateSystemLandActivity(host, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        CoordinateSystemActivity2 activity = Robolectric.buildActivity(CoordinateSystemActivity2.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = laidOut(activity);
        assertEquals(8, list.getAdapter().getItemCount());
        // In landscape, row 2 shows a SevenParameterFragment in place, tagged with its position as
        // "2", instead of starting an activity.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("2");
        assertTrue(shown instanceof SevenParameterFragment && shown.isVisible());

        activity.findViewById(R.id.confirm).performClick();
        // Confirming right after only switching fragments passes back the system under its
        // unchanged name.
        assertEquals("Site A", result.get().getCoordinateSysName());
    }

    @Test
    public void applyImportsASystemFromXml() {
        CoordinateReferenceSystem saved = new CoordinateReferenceSystem();
        saved.setCoordinateSysName("From XML");
        saved.getProjection().setLon0(120);
        File xml = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crs.xml");
        // The system is saved to XML under the app's files directory before the screen opens, so
        // the import has a file to read.
        assertTrue(CoordinateTransformUtil.saveCrsToXml(saved, xml.getPath()));
        CoordinateSystemActivity activity = open();

        activity.findViewById(R.id.applyCoordSys).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonSingleChooseDialog dialog = (CommonSingleChooseDialog) activity.getSupportFragmentManager().findFragmentByTag("CommonSingleChooseDialog");
        // Calls the dialog's listener directly, as if the user chose local storage, which starts
        // the file picker.
        dialog.getListener().onChooseItem(0, activity.getString(R.string.sthlib_app_local_storage));
        assertEquals(FileOpenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Stands in for the file picker by reporting the chosen path through FileSelectServices,
        // with the XML type's ordinal as the file kind.
        FileSelectServices.getInstance().notifyFileSelectListener(xml.getPath(), true, FileSelectServices.FileSelectEnum.XML.ordinal());

        // The import replaces the manager's current system, so the name and meridian 120 from the
        // file show there.
        CoordinateReferenceSystem crs = CoordinateSystemManager.getInstance().getCoordinateReferenceSystem();
        assertEquals("From XML", crs.getCoordinateSysName());
        assertEquals(120.0, crs.getProjection().getLon0(), 1e-9);
    }
}
