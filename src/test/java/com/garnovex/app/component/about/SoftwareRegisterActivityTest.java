package com.garnovex.app.component.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnovex.app.App;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.component.AppInfo;
import com.garnovex.test.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoftwareRegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        App.app = RuntimeEnvironment.getApplication();
        AppInfo.app = App.app;
        DecoderManage.getInstance().getSouthHand();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSnPidAndRefusesACodeTheDecoderDidNotIssue() {
        SoftwareRegisterActivity.start(App.app, null, 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SoftwareRegisterActivity activity = Robolectric.buildActivity(SoftwareRegisterActivity.class, started).setup().get();
        String pid = DecoderManage.getInstance().getSouthHand().getPID();
        assertEquals(pid, text(activity, R.id.TextView04));
        ImageView qr = activity.findViewById(R.id.imageViewPointProductCode);
        assertEquals(TextUtils.isEmpty(pid) ? View.GONE : View.VISIBLE, qr.getVisibility());

        String licence = text(activity, R.id.TextView06);
        ((EditText) activity.findViewById(R.id.editTextRegisterSn)).setText("abcd 1234 efgh");
        activity.findViewById(R.id.buttonOnlineActivation).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the request reached the decoder (no network tip) and it refused: no licence date
        assertNotEquals(activity.getString(R.string.sthlib_app_SynNoNetworkConnect), ShadowToast.getTextOfLatestToast());
        assertEquals("", DecoderManage.getInstance().getAuthorizationDate());
        assertEquals(licence, text(activity, R.id.TextView06));
    }

    @Test
    public void infoScreenShowsSnAndPid() {
        SoftwareInfoActivity.start(App.app, null, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SoftwareInfoActivity activity = Robolectric.buildActivity(SoftwareInfoActivity.class, intent).setup().get();
        assertEquals(DecoderManage.getInstance().getSN(), text(activity, R.id.TextView02));
        assertTrue(text(activity, R.id.TextView14).length() > 0);
    }
}
