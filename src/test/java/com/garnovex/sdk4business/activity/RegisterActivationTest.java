/*
 * Drives the licence screens end to end against a local CloudStandIn server that rejects licence
 * requests. The SDK module is initialised on a host activity, and the intent it starts from the
 * about screen is replayed into SoftwareRegisterActivity. The test polls until the online check
 * has failed, then follows the authorization button into AuthorizationActivity and submits the
 * form. Refusals are found by scanning every toast shown so far, so the count only grows and later
 * checks compare against a snapshot. NetworkUtils is listed as instrumented so Robolectric lets
 * ShadowNetworkUtils replace its methods.
 */
package com.garnovex.sdk4business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garnovex.device.DeviceTestSupport;
import com.garnovex.sdk4business.manage.RegisterManage;
import com.garnovex.southcloud.CloudStandIn;
import com.garnovex.southcloud.ShadowNetworkUtils;
import com.garnovex.southcloud.SouthCloudHelper;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.uniplugin.GnssSdkModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import io.dcloud.feature.uniapp.UniSDKInstance;

/**
 * The licence screen from startAboutActivity against the cloud stand-in on loopback, which refuses
 * every licence request: its online check and the authorization request fail with the server's
 * message, and the licence stays expired.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNetworkUtils.class, instrumentedPackages = "com.blankj.utilcode.util.NetworkUtils")
public class RegisterActivationTest {
    /**
     * refusals() matches views whose text contains this string, ignoring case, so it has to appear
     * in the message the server sends back.
     */
    private static final String REFUSAL = "No licence for this device";

    /** Toasts shown with the refusal; utilcode's ToastUtils puts the text in a view of its own. */
    private static int refusals() {
        int n = 0;
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            ArrayList<View> found = new ArrayList<>();
            if (toast.getView() != null) {
                toast.getView().findViewsWithText(found, REFUSAL, View.FIND_VIEWS_WITH_TEXT);
            }
            // A toast adds at most one to the count, however many of its views hold the text, and
            // a toast without a view adds nothing.
            n += found.isEmpty() ? 0 : 1;
        }
        return n;
    }

    @Test
    public void refusingServerLeavesTheLicenceExpiredAndShowsItsMessage() throws Exception {
        try (CloudStandIn cloud = new CloudStandIn()) {
            // Points the shared cloud helper at the local server before the module sends any
            // request; the try block closes the server once the test ends.
            SouthCloudHelper.instance.resetHostUrl(cloud.url());
            AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            GnssSdkModule module = new GnssSdkModule();
            module.mUniSDKInstance = new UniSDKInstance(page);
            module.initSDK("sdk", "20001");
            module.startAboutActivity();
            // The about-screen intent is only recorded on the host's shadow, so it is built into
            // the register screen by hand below.
            Intent intent = shadowOf(page).getNextStartedActivity();
            // Opening the screen verifies the licence online.
            SoftwareRegisterActivity register = Robolectric.buildActivity(SoftwareRegisterActivity.class, intent).setup().get();
            TextView endDate = register.findViewById(R.id.TextView06);
            // The date label and the toasts both arrive after the asynchronous online check, so
            // they are polled together for up to 10 s.
            DeviceTestSupport.await(10000, () -> RegisterManage.DEFAULT_AUTH_DATE.equals(endDate.getText().toString()) && refusals() >= 2);
            assertEquals(RegisterManage.DEFAULT_AUTH_DATE, RegisterManage.GetInstance(null).getAuthorizationDate());
            assertTrue(RegisterManage.GetInstance(null).IsOverRegisterDate());

            register.findViewById(R.id.buttonAuthorization).performClick();
            AuthorizationActivity authorization = Robolectric.buildActivity(AuthorizationActivity.class,
                    shadowOf(register).getNextStartedActivity()).setup().get();
            ((SettingItemEditTextBar) authorization.findViewById(R.id.etb_user_name)).setValue("Li Lei");
            ((SettingItemEditTextBar) authorization.findViewById(R.id.etb_company)).setValue("Survey Co");
            // Toasts from the earlier check are still counted, so the wait below looks only for a
            // rise above this snapshot.
            int before = refusals();
            authorization.findViewById(R.id.btn_apply).performClick();
            DeviceTestSupport.await(10000, () -> refusals() > before);
            assertEquals(RegisterManage.DEFAULT_AUTH_DATE, RegisterManage.GetInstance(null).getAuthorizationDate());
        }
    }
}
