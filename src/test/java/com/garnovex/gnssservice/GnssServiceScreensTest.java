/*
 * Opens the screens that GnssService starts and checks what they show. setUp grants permissions,
 * initialises GnssServiceApi and waits for the service binder. open() then takes the next Intent
 * the application started, checks its target class, and builds that activity through its full
 * lifecycle. The register tests set DecoderManage's isUseRegisterCode before startActivity(4), and
 * that flag decides which of the two register screens opens.
 */
package com.garnovex.gnssservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.app.component.decoder.HandbookOnlineRegister;
import com.garnovex.gnssservice.register.SoftwareRegisterActivity;
import com.garnovex.gnssservice.register.SoftwareRegisterActivity2;
import com.garnovex.test.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens GnssService opens, and the register-code check behind them. */
@RunWith(RobolectricTestRunner.class)
public class GnssServiceScreensTest {
    /**
     * The Robolectric application; open() reads started Intents from its shadow.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        GnssServiceApi.onCreate(app, "GnssServiceScreensTest", "1.0", "", "test", false);
        GnssServiceApi.requestPermissionsAndInit();
        // Reuses GnssServiceTest.idleUntil, which pumps the main looper until the binder exists or
        // 10 s pass.
        assertTrue(GnssServiceTest.idleUntil(() -> GnssServiceApi.getGnssDevice() != null, 10000));
    }

    private <T extends Activity> T open(Class<T> cls) {
        // The Intent is consumed here, so a second call expects a second started screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("a screen was started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, started).setup().get();
        // Runs the work the screen posted during setup before the caller inspects its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void advancedSettingsOpenFromTheBinder() throws Exception {
        // Although this screen is started through the binder's own method, its Intent still lands
        // on the application shadow where open() reads it.
        GnssServiceApi.getGnssDevice().startAdvancedSettingsActivity();
        AdvancedSettingsActivity activity = open(AdvancedSettingsActivity.class);
        assertNotNull(activity.findViewById(R.id.editTextAntennaHigh));
        assertNotNull(activity.findViewById(R.id.enableRTCM));
    }

    @Test
    public void registerScreenShowsTheMachineId() {
        // With register codes off, startActivity(4) opens SoftwareRegisterActivity.
        DecoderManage.getInstance().isUseRegisterCode = false;
        GnssServiceUtils.startActivity(4);
        SoftwareRegisterActivity activity = open(SoftwareRegisterActivity.class);
        String machineId = ((TextView) activity.findViewById(R.id.TextView02)).getText().toString();
        // The machine id shown on screen must equal the SN reported by the decoder manager's
        // handbook object.
        assertEquals(DecoderManage.getInstance().getSouthHand().getSN(), machineId);
    }

    @Test
    public void aRegisterCodeTheDecoderDidNotIssueIsRefused() {
        // With register codes on, the same request number 4 opens SoftwareRegisterActivity2
        // instead.
        DecoderManage.getInstance().isUseRegisterCode = true;
        GnssServiceUtils.startActivity(4);
        SoftwareRegisterActivity2 activity = open(SoftwareRegisterActivity2.class);
        ((EditText) activity.findViewById(R.id.editTextRegisterSn)).setText("A1B2C3D4E5F6G7H8");
        activity.findViewById(R.id.buttonOnlineRegister).performClick();
        // The result of the online register is shown through the main looper, so the looper must
        // be idled before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("注册失败", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the handbook register state false.
        assertFalse(HandbookOnlineRegister.getInstance().IsRegister());
    }
}
