/*
 * A JavaScript bridge, named "App" unless given another name, that lets web pages read the stored
 * token, user info and menu permissions. When a page reports an invalid token through updateToken,
 * the bridge logs out on the main thread, clears history and loads the relogin page. toActivity
 * sends the WebView home if the user is already logged in; otherwise it opens only the login
 * activity that the relogin page names. NormalWebFragment also reads updatePage to decide when to
 * clear history.
 */
package com.garnovex.southcloud.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.garnovex.southcloud.SpUtils4SouthCloud;
import com.garnovex.southcloud.service.SouthCloudService;
import com.garnovex.ui.webview.SouthWebView;
import com.garnovex.ui.webview.SouthWebViewJSInterface;
import com.garnovex.ui.webview.SouthWebViewPage;
import com.garnovex.utils.android.LogUtils;

/**
 * SouthCloud的Token更新
 */
public class SouthCloudTokenUpdateJSInterface implements SouthWebViewJSInterface {

    private static final String TAG = "SouthCloud-SouthCloudTokenUpdateJSInterface";

    public static final String DEFAULT_NAME = "App";

    String interfaceName;
    Context context;
    SouthWebViewPage updatePage;
    SouthWebView webView;

    public SouthCloudTokenUpdateJSInterface(Context context, SouthWebView webView) {
        // Both shorter constructors fall back to the default relogin page built from the same
        // context.
        this(context, webView, DEFAULT_NAME, SouthCloudTokenUpdatePage.getDefault(context));
    }

    public SouthCloudTokenUpdateJSInterface(Context context, SouthWebView webView, String interfaceName) {
        this(context, webView, interfaceName, SouthCloudTokenUpdatePage.getDefault(context));
    }

    public SouthCloudTokenUpdateJSInterface(Context context, SouthWebView webView, String interfaceName, SouthWebViewPage updatePage) {
        this.context = context;
        this.webView = webView;
        this.interfaceName = interfaceName;
        this.updatePage = updatePage;
    }

    public SouthWebViewPage getUpdatePage() {
        return updatePage;
    }

    @NonNull
    @Override
    public String getInterfaceName() {
        return interfaceName;
    }

    @JavascriptInterface
    public String getToken() {
        LogUtils.ed(TAG, "Web端获取token");
        // The value comes back with a "Bearer " prefix, ready to use as an authorization header
        // value.
        return "Bearer " + SpUtils4SouthCloud.getToken4S4a();
    }

    @JavascriptInterface
    public String getUserInfo() {
        LogUtils.ed(TAG, "Web端获取UserInfo：" + SpUtils4SouthCloud.getUserInfo4S4a());
        return SpUtils4SouthCloud.getUserInfo4S4a();
    }

    @JavascriptInterface
    public String getPermissions() {
        LogUtils.ed(TAG, "Web端获取MenuPermissions：" + SpUtils4SouthCloud.getMenuPermissions());
        return SpUtils4SouthCloud.getMenuPermissions();
    }

    @JavascriptInterface
    public String updateToken(final String token) {

        // token 失效、手动退出登录等情况，均跳转到登录页面
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                Log.e(SouthCloudTokenUpdateJSInterface.class.toString(), "");

                LogUtils.ed(TAG, "Web端验证失效，跳转至登录页面。");
                SouthCloudService.RequestLogout();//退出登录并清空个人信息
                // Clearing history first means Back cannot lead to pages opened with the old
                // token.
                SouthCloudTokenUpdateJSInterface.this.webView.clearHistory();
                SouthCloudTokenUpdateJSInterface.this.webView.loadPage(SouthCloudTokenUpdatePage.getDefault(context));
            }
        });
        // Returns straight away, before the posted logout has run.
        return "ok";
    }

    @JavascriptInterface
    public void toActivity(String className) {

        Intent intent = new Intent();

        try {
            // If the login flag is still set, the page reached login in error, so the WebView goes
            // home and no activity is started.
            if (SpUtils4SouthCloud.getIsLogin()) {
                //跳转至登录但客户端判断登录成功，重新跳转至主页
                LogUtils.ed(TAG, "跳转至登录但客户端判断登录成功，重新跳转至主页");
                this.webView.goHomePage();
            } else {
                //Only the login screen that the relogin page names (LoginAndRegisterActivity by default) may be opened
                String loginActivity = updatePage instanceof SouthCloudTokenUpdatePage ? ((SouthCloudTokenUpdatePage) updatePage).loginActivity : null;
                // Any class name that differs from the relogin page's login activity returns
                // without navigating.
                if (!TextUtils.equals(className, loginActivity)) {
                    return;
                }
                //类名必须是一个Activity的子类
                Class<?> cls = Class.forName(className);
                // Classes that are not Activity subclasses are ignored without any message.
                if (Activity.class.isAssignableFrom(cls)) {
                    LogUtils.ed(TAG, "Web端跳转到登录界面");
                    intent.setClass(context, cls);
                    // NEW_TASK lets startActivity work when the stored context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            }
        } catch (ClassNotFoundException e) {
            // A class that cannot be found only prints a stack trace, and no navigation happens.
            e.printStackTrace();
        }
    }
}
