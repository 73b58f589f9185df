package com.garnovex.app.component.coordinatesystem.transform_parameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.app.App;
import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.app.component.coordinatesystem.transform_parameter.services.ToolTransformParameterServices;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.core.transform.Proj;
import com.garnovex.utils.UnitConversion;
import com.garnovex.gnssservice.GnssServiceUtils;
import com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport.UniversalExportActivity;
import com.garnovex.app.component.coordinatesystem.views.FileOpenActivity;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.proj.Projection;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ComputeConversionActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private CoordinateReferenceSystem target;

    @Before
    public void setUp() {
        App.app = RuntimeEnvironment.getApplication();
        SystemDirectory.setSoftwareDirectory("RTK_SURVEY");
        target = new CoordinateReferenceSystem();
        target.getProjection().setLon0(117);
        target.getProjection().setFalseEast(500000);
        target.getProjection().setK0(1);
        ToolTransformParameterServices.getInstance().setConfigureFilePath(folder.getRoot().getPath());
        ToolTransformParameterServices.getInstance().setTargetCoordinateRefSystem(target);
        ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setConvertMethod(1);
    }

    /** Points projected in the target system, shifted by 100 m north and -50 m east, heights 12 m lower. */
    private List<ControlCoordParItem> points(int n) {
        Projection projection = new CRSFactory().createFromParameters(null,
                CoordinateTransformUtil.getProjDefine(target.getEllipsoid(), target.getProjection())).getProjection();
        List<ControlCoordParItem> items = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            double b = 30 + (i % 2) * 0.02, l = 117 + (i / 2) * 0.02 + i * 0.001;
            ProjCoordinate en = projection.project(new ProjCoordinate(l, b), new ProjCoordinate());
            ControlCoordParItem item = new ControlCoordParItem();
            item.setName("P" + (i + 1));
            item.setDSourceB(b);
            item.setDSourceL(l);
            item.setDSourceH(50 + i);
            item.setDKnownN(en.y + 100);
            item.setDKnownE(en.x - 50);
            item.setDKnownH(38 + i);
            item.setBUsePlane(true);
            item.setBUseHeight(true);
            items.add(item);
        }
        return items;
    }

    private ComputeConversionActivity open() {
        ToolTransformParameterServices.getInstance().startComputeConversionActivity();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComputeConversionActivity activity = Robolectric.buildActivity(ComputeConversionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Computes and returns the report's intent, or null when none was started. */
    private Intent compute(ComputeConversionActivity activity) throws InterruptedException {
        while (shadowOf(activity).getNextStartedActivityForResult() != null) ;
        activity.findViewById(R.id.bt_count).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && ShadowToast.getLatestToast() == null
                && shadowOf(activity).peekNextStartedActivityForResult() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void computesFourParametersAndHeightFitThenUseHandsThemOn() throws Exception {
        ControlCoordParUtils.saveData(points(4), false);
        ComputeConversionActivity activity = open();
        assertEquals(4, activity.getItemsCount());

        Intent report = compute(activity);
        assertEquals(GPSParameterReportActivity.class.getName(), report.getComponent().getClassName());
        GPSParameterReportManage manage = GPSParameterReportManage.getInstance();
        // the shift is read at the plane origin, 3000 km away, so the inputs' rounding shows in it
        assertEquals(100, manage.getP4().getDx(), 0.5);
        assertEquals(-50, manage.getP4().getDy(), 0.5);
        assertEquals(1, manage.getP4().getK(), 1e-6);
        assertEquals(12, manage.getFitParam().getA0(), 0.01);
        for (ControlCoordParItem item : ControlCoordParUtils.getList()) {
            assertTrue(Math.abs(item.getDHrms()) < 0.01 && Math.abs(item.getDVrms()) < 0.01);
        }

        AtomicReference<CoordinateReferenceSystem.FourParam> used = new AtomicReference<>();
        ToolTransformParameterServices.getInstance().setListener((seven, four, fit, ver) -> used.set(four));
        GPSParameterReportActivity reportActivity = Robolectric.buildActivity(GPSParameterReportActivity.class, report).setup().get();
        reportActivity.findViewById(R.id.btn_use).performClick();
        assertTrue(used.get().isValid());
        assertEquals(manage.getP4().getDx(), used.get().getDx(), 1e-9);
        assertEquals(Activity.RESULT_OK, shadowOf(reportActivity).getResultCode());
    }

    @Test
    public void reportSavedFromTheReportScreenIsACompleteHtmlFileWithTheParameters() throws Exception {
        // as the host starts the tool: a fresh install opens (creates) the Default project
        Proj.ProjectCrs = target;
        GnssServiceUtils.startActivity(6);
        ControlCoordParUtils.saveData(points(4), false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComputeConversionActivity activity = Robolectric.buildActivity(ComputeConversionActivity.class, started).setup().get();
        GPSParameterReportActivity reportActivity = Robolectric.buildActivity(GPSParameterReportActivity.class, compute(activity)).setup().get();
        reportActivity.findViewById(R.id.btn_save).performClick();
        Activity exportScreen = Robolectric.buildActivity(UniversalExportActivity.class, shadowOf(reportActivity).getNextStartedActivity()).setup().get();
        String name = ((EditText) exportScreen.findViewById(R.id.etFileName)).getText().toString();
        exportScreen.findViewById(R.id.btnExport).performClick();
        assertTrue(exportScreen.isFinishing());

        String html = new String(Files.readAllBytes(new File(SystemDirectory.getExportDataDirectory(), name + ".html").toPath()), StandardCharsets.UTF_8);
        assertTrue(html.startsWith("<head>") && html.endsWith("</body>\n</html>\n"));
        assertTrue(html.contains("<td>Default</td>"));
        GPSParameterReportManage manage = GPSParameterReportManage.getInstance();
        assertTrue(html.contains("<td>" + UnitConversion.GetValueString(manage.getP4().getDx(), 6) + "</td>"));
        assertTrue(html.contains("<td>" + UnitConversion.GetValueString(manage.getFitParam().getA0(), 6) + "</td>"));
    }

    @Test
    public void tooFewPointsGivesNoReport() throws Exception {
        ControlCoordParUtils.saveData(points(1), false);
        ComputeConversionActivity activity = open();
        assertNull(compute(activity));
        assertEquals(activity.getString(R.string.sthlib_app_gps_report_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void residualOverTheLimitIsReported() throws Exception {
        List<ControlCoordParItem> items = points(5);
        items.get(4).setDKnownN(items.get(4).getDKnownN() + 0.5);
        ControlCoordParUtils.saveData(items, false);
        ComputeConversionActivity activity = open();
        Intent report = compute(activity);
        Robolectric.buildActivity(GPSParameterReportActivity.class, report).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        StringBuilder shown = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("NO.5 " + activity.getString(R.string.sthlib_app_CountToolTransformParameterSettingTextviewLevel)));
    }

    @Test
    public void unreadableCotFileGivesNoPoints() throws Exception {
        File cot = new File(folder.getRoot(), "bad.cot");
        Files.write(cot.toPath(), "name only\nP1,abc,1,2\n".getBytes("GB2312"));
        assertTrue(ControlCoordParUtils.importCotFile(0, cot.getPath()).isEmpty());
    }

    private static void pick(int index) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsAPointAndRefusesOneWithoutCoordinates() {
        ComputeConversionActivity activity = open();
        activity.findViewById(R.id.bt_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        ComputeConversionAddActivity screen = Robolectric.buildActivity(ComputeConversionAddActivity.class, add).setup().get();
        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals(screen.getString(R.string.sthlib_app_Input_tips1), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());

        ControlCoordParItem p = points(1).get(0);
        double[] values = {p.getDKnownN(), p.getDKnownE(), p.getDKnownH(), p.getDSourceB(), p.getDSourceL(), p.getDSourceH()};
        int[] ids = {R.id.layout_edit_north, R.id.layout_edit_east, R.id.layout_edit_high, R.id.layout_edit_la, R.id.layout_edit_lo, R.id.layout_edit_al};
        for (int i = 0; i < ids.length; i++) {
            ((SettingItemEditTextBarPlus) screen.findViewById(ids[i])).setValue(values[i]);
        }
        ((SettingItemEditTextBarPlus) screen.findViewById(R.id.layout_edit_name)).setStringText("K1");
        screen.findViewById(R.id.btn_ok).performClick();
        assertTrue(screen.isFinishing());
        List<ControlCoordParItem> stored = ControlCoordParUtils.getList();
        assertEquals(1, stored.size());
        assertEquals("K1", stored.get(0).getName());
        assertEquals(p.getDSourceB(), stored.get(0).getDSourceB(), 1e-8);
    }

    @Test
    public void settingsChangeTheMethodThenExportDeleteAndImportPoints() {
        ControlCoordParUtils.saveData(points(3), false);
        ComputeConversionActivity activity = open();
        activity.findViewById(R.id.bt_other).performClick();
        pick(2);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        ComputeConversionSettingActivity screen = Robolectric.buildActivity(ComputeConversionSettingActivity.class, settings).setup().get();
        screen.findViewById(R.id.layout_coordinate_conversion_method).performClick();
        pick(0);
        assertEquals(View.GONE, screen.findViewById(R.id.layout_height_fitting_method).getVisibility());
        screen.findViewById(R.id.btn_ok).performClick();
        ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setConvertMethod(1);
        assertTrue(ParameterConfigManager.getInstance().loadConfig());
        assertEquals(0, ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().getConvertMethod());

        activity.findViewById(R.id.bt_other).performClick();
        pick(1);
        Intent export = shadowOf(activity).getNextStartedActivity();
        export.putExtra("currentDirPath", folder.getRoot().getPath());
        Activity exportScreen = Robolectric.buildActivity(UniversalExportActivity.class, export).setup().get();
        EditText name = exportScreen.findViewById(R.id.etFileName);
        name.setText("");
        exportScreen.findViewById(R.id.btnExport).performClick();
        assertTrue(!exportScreen.isFinishing());
        name.setText("points");
        exportScreen.findViewById(R.id.btnExport).performClick();
        File exported = new File(folder.getRoot(), "points.cot");
        assertEquals(3, ControlCoordParUtils.importCotFile(0, exported.getPath()).size());

        // delete with no row selected removes every point once confirmed; import brings them back
        activity.findViewById(R.id.bt_delete).performClick();
        ((CustomAlertNewDialog) ShadowDialog.getLatestDialog()).getBinding().buttonYes.performClick();
        assertEquals(0, activity.getItemsCount());
        activity.findViewById(R.id.bt_other).performClick();
        pick(0);
        assertEquals(FileOpenActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        FileSelectServices.getInstance().notifyFileSelectListener(exported.getPath(), true, 0);
        assertEquals(3, activity.getItemsCount());
    }
}
