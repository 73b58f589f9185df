/*
 * Exercises the point-correction screens started from GnssSdkModule with a bound GNSS service and
 * a demo receiver at one fixed position. setUp builds the host activity and module, installs a
 * coordinate system with central meridian 114 as the global Proj.ProjectCrs, grants permissions,
 * binds the service and connects the demo receiver. tearDown disconnects the receiver and puts the
 * previous global back, so later tests see the original. Each test waits for the live fix to
 * appear on screen before pressing the correct button, because the parameter is computed from that
 * fix. Results are checked both in the returned CorrectDataBean and in the correct parameter left
 * on Proj.ProjectCrs.
 */
package com.garnovex.sdk4business.activity.correct;

import static com.garnovex.device.DeviceTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garnovex.app.model.project.ProjectManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.core.transform.Proj;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.gnssservice.GnssServiceApi;
import com.garnovex.gnssservice.GnssServiceUtils;
import com.garnovex.sdk4business.activity.ToolCalculateCorrectParameterCalculateActivity;
import com.garnovex.sdk4business.bean.CorrectDataBean;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.uniplugin.GnssSdkModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

/**
 * Point correction from the host: a project open and a coordinate system set, the demo receiver's
 * fix live at 30.5 N, 114.25 E, and a known point; the parameter is computed and applied.
 */
@RunWith(RobolectricTestRunner.class)
public class CorrectActivityTest {

    private AppCompatActivity page;
    private GnssSdkModule module;
    /**
     * The global coordinate system found on entry, which tearDown restores.
     */
    private CoordinateReferenceSystem before;

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        module = new GnssSdkModule();
        module.mUniSDKInstance = new UniSDKInstance(page);
        module.initSDK("sdk", "20001");
        // The project (its CoordinateSys.xml) and the coordinate system, as the coordinate system
        // screen hands it to Proj.ProjectCrs.
        ProjectManager.getInstance().getCurrentProject();
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        crs.setCoordinateSysName("Site");
        crs.getProjection().setLon0(114);
        // Proj.ProjectCrs is static and shared by every test, so its old value is kept before this
        // one replaces it.
        before = Proj.ProjectCrs;
        Proj.ProjectCrs = crs;
        // The service bound as requestPermissionsAndInit binds it, the receiver output as at
        // start-up, and the demo receiver pinned at one position.
        GnssServiceUtils.setEmptyGnssOutput(false);
        // The permissions are granted first so that requestPermissionsAndInit finds them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        module.requestPermissionsAndInit();
        // The binding completes asynchronously, so the demo receiver is connected only once the
        // service reports a device.
        await("the GNSS service", 5000, () -> GnssServiceApi.getGnssDevice() != null);
        DeviceTestSupport.connectDemo(30.5, 114.25, 50.0);
    }

    @After
    public void tearDown() {
        DeviceManager.rtkDevice.disconnect();
        Proj.ProjectCrs = before;
    }

    @Test
    public void knownPointAndFixGiveTheParameterThatSetCorrectParametersApplies() {
        // Control point K1 at 30 deg 30' 00.36" N (0.0001 deg, about 11 m, north of the fix), 114 deg 15' E
        module.startCorrectActivity("{\"mProjectName\":\"Site\",\"mCentralMeridian\":\"114\",\"mControlPoint\":"
                + "[{\"mPointName\":\"K1\",\"mB\":\"30.300036\",\"mL\":\"114.15\",\"mEarthH\":50.0,\"mLevelH\":60.0}]}", 0, 5);
        // The host started the screen for a result, and the request code 5 passed above has to
        // come back on the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        CorrectActivity screen = Robolectric.buildActivity(CorrectActivity.class, started.intent).setup().get();
        TextView latitude = screen.findViewById(R.id.tvLatitude);
        // Collect and correct act on the position the screen holds, so the clicks wait until a
        // latitude from the fix is displayed.
        await("the live fix", 10000, () -> latitude.getText().toString().startsWith("B: "));
        screen.findViewById(R.id.tvCollect).performClick();
        screen.findViewById(R.id.btnCorrect).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        CorrectDataBean bean = result.getParcelableExtra(CorrectActivity.KEY_RESULT);
        // The known point 30.5001 N minus the fix at 30.5 N gives a latitude offset of 1e-4
        // degrees. At about 110.7 km per degree that is the 11.07 m north offset, and the equal
        // longitudes leave the east offset near zero.
        assertEquals(1e-4, bean.getWgsOffset().getLatitudeOffset(), 1e-7);
        assertEquals(11.07, bean.getNehOffset().getnOffset(), 0.1);
        assertEquals(0, bean.getNehOffset().geteOffset(), 0.05);

        // The host hands the returned JSON to setCorrectParameters.
        AtomicReference<Object> applied = new AtomicReference<>();
        // The result is read straight after this call without any waiting, so invoke has to run
        // before setCorrectParameters returns.
        module.setCorrectParameters(result.getStringExtra(CorrectActivity.KEY_RESULT_JSON), new UniJSCallback() {
            public void invoke(Object data) {
                applied.set(data);
            }

            public void invokeAndKeepAlive(Object data) {
            }
        });
        assertEquals(true, applied.get());
        CoordinateReferenceSystem.CorrectParam param = Proj.ProjectCrs.getCorrectParam();
        assertTrue(param.isValid());
        // The applied parameter holds the north offset as dx and the height offset as dh.
        assertEquals(bean.getNehOffset().getnOffset(), param.getDx(), 1e-9);
        assertEquals(bean.getNehOffset().gethOffset(), param.getDh(), 1e-9);
    }

    @Test
    public void controlPointWestOfGreenwichIsShownInDecimalDegrees() {
        // Control point K2 at 30 deg 30' N, 114 deg 15' W
        module.startCorrectActivity("{\"mProjectName\":\"Site\",\"mCentralMeridian\":\"-114\",\"mControlPoint\":"
                + "[{\"mPointName\":\"K2\",\"mB\":\"30.3\",\"mL\":\"-114.15\",\"mEarthH\":50.0,\"mLevelH\":60.0}]}", 0, 6);
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        CorrectActivity screen = Robolectric.buildActivity(CorrectActivity.class, intent).setup().get();
        // The packed values 30.3 and -114.15 are shown as the decimal degrees 30.5 and -114.25
        // with eight decimals, and the west longitude keeps its minus sign.
        assertEquals("K2  B: 30.50000000", ((TextView) screen.findViewById(R.id.tvControlPointLatitude)).getText().toString());
        assertEquals("L: -114.25000000", ((TextView) screen.findViewById(R.id.tvControlPointLongitude)).getText().toString());
    }

    @Test
    public void toolScreenComputesTheParameterFromATypedKnownPoint() {
        // Plane coordinates of the demo fix, so the known point typed below can sit at exact
        // offsets from it.
        Coordinate fix = CoordTransformService.getInstance().transformBLH2NEH(30.5, 114.25, 49.74);
        module.startToolCalculateCorrectParameterCalculateActivity();
        Intent intent = shadowOf(page).getNextStartedActivity();
        ToolCalculateCorrectParameterCalculateActivity screen =
                Robolectric.buildActivity(ToolCalculateCorrectParameterCalculateActivity.class, intent).setup().get();
        ((SettingItemEditTextBar) screen.findViewById(R.id.editTextDestCoorX)).setValue(String.valueOf(fix.y + 1.5));
        ((SettingItemEditTextBar) screen.findViewById(R.id.editTextDestCoorY)).setValue(String.valueOf(fix.x - 2.0));
        ((SettingItemEditTextBar) screen.findViewById(R.id.editTextDestCoorH)).setValue("60");
        ((SettingItemEditTextBar) screen.findViewById(R.id.edtAntennaHeight)).setValue("0");
        // The tip only shows "H: " once a live fix has arrived, and the correct button works from
        // that fix.
        TextView tip = screen.findViewById(R.id.textViewTip);
        await("the live fix", 10000, () -> tip.getText().toString().contains("H: "));
        screen.findViewById(R.id.btnCorrect).performClick();

        assertTrue(screen.isFinishing());
        CoordinateReferenceSystem.CorrectParam param = Proj.ProjectCrs.getCorrectParam();
        assertTrue(param.isValid());
        // The screen's X field takes the Coordinate's y and its Y field takes x, so typing y + 1.5
        // and x − 2.0 yields dx 1.5 and dy −2.0.
        assertEquals(1.5, param.getDx(), 1e-3);
        assertEquals(-2.0, param.getDy(), 1e-3);
        // 10.26 is the typed height 60 minus the 49.74 used in the transform above, with the
        // antenna height set to zero.
        assertEquals(10.26, param.getDh(), 0.1);
        // and saved with the open project's coordinate system
        CoordinateReferenceSystem saved = CoordinateTransformUtil.getCrsFromXml(ProjectManager.getInstance().getSysFilePath());
        assertEquals(1.5, saved.getCorrectParam().getDx(), 1e-3);
    }
}
