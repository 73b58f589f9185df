/*
 * Drives the login screen, two web screens and the JavaScript bridge under Robolectric against a
 * CloudStandIn HTTP server on loopback, then checks the stored token, toasts, broadcasts and
 * started activities. Each test gets a fresh server from setUp, whose URL goes to SouthCloudHelper
 * before BaseRetrofit.resetHostUrl runs, and tearDown stops it. The Config swaps in
 * ShadowNetworkUtils for the utilcode NetworkUtils class. Waits on background work use await with
 * a 10000 ms limit.
 */
package com.garnovex.southcloud;

import static com.garnovex.device.DeviceTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.ui.LoginAndRegisterActivity;
import com.garnovex.southcloud.web.NormalWebActivity;
import com.garnovex.southcloud.web.SouthCloudTokenUpdateJSInterface;
import com.garnovex.test.R;
import com.garnovex.ui.webview.SouthWebView;
import com.garnovex.ui.webview.SouthWebViewActivity;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Cloud login against the loopback stand-in, and the web screen opening a page of it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNetworkUtils.class, instrumentedPackages = "com.blankj.utilcode.util.NetworkUtils")
public class CloudLoginTest {
    /**
     * Created anew for each test, so each test binds its own free port and talks only to its own
     * server.
     */
    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn();
        // The server URL is passed in here; resetHostUrl is called only after this, so the host it
        // resets follows this test's init.
        SouthCloudHelper.instance.init(RuntimeEnvironment.getApplication(), "com.garnovex.test", cloud.url(), "key", "secret", false);
        BaseRetrofit.resetHostUrl();
    }

    @After
    public void tearDown() {
        // Stops the server at once so its port is released before the next test.
        cloud.close();
    }

    /** The text of the latest toast: utilcode's ToastUtils shows it in a view of its own. */
    private static String toastText() {
        // Gives null when no toast was shown. A toast with its own view is searched only for the
        // refusal text, so any other toast with a view also reads as null. A toast without a view
        // falls back to the shadow's recorded text.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            toast.getView().findViewsWithText(found, "Wrong account or password", android.view.View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : ((android.widget.TextView) found.get(0)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenLogsIn() throws Exception {
        LoginAndRegisterActivity activity = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        android.widget.TextView mode = activity.findViewById(R.id.tvPasswordLoginOrFastLogin);
        // The view toggles between two login modes; it is clicked only when its label differs from
        // register_login, so the test reaches the same mode whatever the screen starts in.
        if (!mode.getText().toString().equals(activity.getString(R.string.register_login))) {
            mode.performClick();
        }
        ((EditTextWithDeleteButton) activity.findViewById(R.id.etAccount)).setText(CloudStandIn.PHONE);
        EditTextWithDeleteButton password = activity.findViewById(R.id.etPassword);

        password.setText("wrong-pass");
        activity.findViewById(R.id.btnLoginAndReg).performClick();
        // The server answers code 1 with this message for any password other than PASSWORD. The
        // toast is polled for up to 10000 ms, and after that the stored token must still be empty.
        await("the refusal", 10000, () -> "Wrong account or password".equals(toastText()));
        assertEquals("", SpUtils4SouthCloud.getToken4S4a());

        password.setText(CloudStandIn.PASSWORD);
        activity.findViewById(R.id.btnLoginAndReg).performClick();
        // A successful login finishes the activity, and the stored token must then equal the
        // server's TOKEN.
        await("the login", 10000, activity::isFinishing);
        assertEquals(CloudStandIn.TOKEN, SpUtils4SouthCloud.getToken4S4a());
        // The server sends cloud-project only for a request carrying Bearer TOKEN, and the list
        // arrives after the login itself, so this waits for it.
        await("the menu permissions", 10000, () -> SpUtils4SouthCloud.getMenuPermissions().contains("cloud-project"));
        // the request log shows neither the API secret nor the user's token
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("Basic-API-Secret") || log.msg.contains(CloudStandIn.TOKEN)));
    }

    @Test
    public void aTokenOfThirtyDaysKeepsTheLogin() {
        // 30 * 24 * 60 * 60 = 2592000 seconds. The lifetime is set before the token, and with it
        // getIsLogin must report a login.
        SpUtils4SouthCloud.setTokenExpiresIn(30 * 24 * 60 * 60);
        SpUtils4SouthCloud.setToken4S4a(CloudStandIn.TOKEN);
        assertTrue(SpUtils4SouthCloud.getIsLogin());
    }

    @Test
    public void webScreenOpensACloudPage() {
        // page.html is served as text/html. Idling the main looper runs the activity's posted work
        // before the WebView's last loaded URL is read.
        String url = cloud.url() + "page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SouthWebViewActivity.class)
                .putExtra(SouthWebViewActivity.EXTRA_URL, url)
                .putExtra(SouthWebViewActivity.EXTRA_TITLE, "Cloud");
        SouthWebViewActivity activity = Robolectric.buildActivity(SouthWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void anExpiredTokenLogsOutAfterTheCloudPageClosed() {
        // The server's token check waits 300 ms and then answers code 400 for any token but TOKEN.
        // The activity is taken through its whole lifecycle to destroy, and the test then waits
        // for a broadcast whose extra_msg is LOGOUT and expects the stored token cleared.
        SpUtils4SouthCloud.setToken4S4a("expired-token");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalWebActivity.class)
                .putExtra(SouthWebViewActivity.EXTRA_URL, cloud.url() + "page.html")
                .putExtra(NormalWebActivity.EXTRA_NEED_LOGIN, true);
        Robolectric.buildActivity(NormalWebActivity.class, intent).setup().pause().stop().destroy();
        await("the logout broadcast", 10000, () -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> "LOGOUT".equals(sent.getStringExtra("com.garnovex.southcloud.extra_msg"))));
        assertEquals("", SpUtils4SouthCloud.getToken4S4a());
    }

    @Test
    public void reloginPageOpensTheLoginScreenOnly() {
        SpUtils4SouthCloud.setLogout();
        Application app = RuntimeEnvironment.getApplication();
        SouthCloudTokenUpdateJSInterface bridge = new SouthCloudTokenUpdateJSInterface(app, new SouthWebView(app));
        // After logout, a request for SouthWebViewActivity must start nothing, while
        // LoginAndRegisterActivity must be started. getNextStartedActivity removes each intent it
        // returns, so the second check sees only the second request.
        bridge.toActivity(SouthWebViewActivity.class.getName());
        assertNull(shadowOf(app).getNextStartedActivity());
        bridge.toActivity(LoginAndRegisterActivity.class.getName());
        assertEquals(LoginAndRegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
