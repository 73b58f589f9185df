/*
 * Shows a web page in a WebView, and can first require that the user is logged in. Every
 * newInstance overload ends in the five-argument one, which stores its options in the arguments
 * bundle. onPreInitWebView attaches the token bridge to the WebView, and onAfterInitWebView then
 * sets a home page and registers a receiver for account broadcasts. The home page's build() picks
 * either the target URL or the relogin page, and it decides again on every goHomePage. onResume
 * checks the stored token online and broadcasts a logout on code 400, which the receiver turns
 * into a history clear and a reload of the home page.
 */
package com.garnovex.southcloud.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JsResult;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.southcloud.BroadcastCont4SouthCloud;
import com.garnovex.southcloud.SpUtils4SouthCloud;
import com.garnovex.southcloud.network.repository.AccountRepository;
import com.garnovex.test.R;
import com.garnovex.ui.webview.SouthWebView;
import com.garnovex.ui.webview.SouthWebViewFragment;
import com.garnovex.ui.webview.SouthWebViewPage;
import com.garnovex.utils.android.LogUtils;

import java.util.Objects;

/**
 * 普通网页，{@code 可选}登录
 */
public class NormalWebFragment extends SouthWebViewFragment {

    private static final String TAG = "SouthCloud-NormalWebFragment";

    public NormalWebFragment() {

    }

    /**
     * 直接跳转打开页面
     *
     * @param page  H5
     * @param title 标题
     */
    public static NormalWebFragment newInstance(H5PAGE page, String title) {
        // needLogin defaults to false, and the chain goes on to set showClose and
        // showScanCodeSelect to false as well.
        return newInstance(page, title, false);
    }

    /**
     * 直接跳转打开页面
     *
     * @param page      H5
     * @param title     标题
     * @param needLogin 打开前确保是登录状态
     */
    public static NormalWebFragment newInstance(H5PAGE page, String title, boolean needLogin) {
        return newInstance(page.getUrl(), title, needLogin);
    }

    /**
     * 直接跳转打开页面
     *
     * @param url   地址
     * @param title 标题
     */
    public static NormalWebFragment newInstance(String url, String title) {
        return newInstance(url, title, false);
    }

    /**
     * 直接跳转打开页面
     *
     * @param url       地址
     * @param title     标题
     * @param needLogin 打开前确保是登录状态
     */
    public static NormalWebFragment newInstance(String url, String title, boolean needLogin) {
        return newInstance(url, title, needLogin, false);
    }

    /**
     * 直接跳转打开页面
     *
     * @param url       地址
     * @param title     标题
     * @param needLogin 打开前确保是登录状态
     * @param showClose 是否显示关闭按钮
     */
    public static NormalWebFragment newInstance(String url, String title, boolean needLogin, boolean showClose) {
        return newInstance(url, title, needLogin, showClose, false);
    }

    /**
     * 直接跳转打开页面
     *
     * @param url             地址
     * @param title           标题
     * @param needLogin       打开前确保是登录状态
     * @param showClose       是否显示关闭按钮
     * @param showScanCodeSelect 是否显示扫码菜单
     */
    public static NormalWebFragment newInstance(String url, String title, boolean needLogin, boolean showClose, boolean showScanCodeSelect) {
        // The login flag is stored under NormalWebActivity's extra key so that isNeedLogin can
        // read it back under the same constant. The other options use plain string keys.
        NormalWebFragment fragment = new NormalWebFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolShowClose", showClose);
        bundle.putString("strTitle", title);
        bundle.putString("strUrl", url);
        bundle.putBoolean(NormalWebActivity.EXTRA_NEED_LOGIN, needLogin);
        bundle.putBoolean("boolShowScanCodeSelect", showScanCodeSelect);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used only by onResume for the online token check.
     */
    AccountRepository mAccountRepository = new AccountRepository();
    /**
     * Stays null until onPreInitWebView runs, so onPageFinished checks it before use.
     */
    SouthCloudTokenUpdateJSInterface mUpdateJSInterface;

    @Override
    public void onPreInitWebView(SouthWebView webView) {
        //前端页面通过该接口获取token
        mUpdateJSInterface = new SouthCloudTokenUpdateJSInterface(getContext(), webView);
        // Added here, before loadUrl runs in onAfterInitWebView, so the first page loaded can
        // already call the bridge.
        webView.addJsInterface(mUpdateJSInterface);
    }

    @Override
    public void onAfterInitWebView(SouthWebView webView) {
        // The home page is set before the receiver is registered, so a broadcast that arrives
        // early still has a home page for goHomePage to reload.
        loadUrl();
        initAccount();
    }

    @Override
    public boolean onJsAlert(SouthWebView southWebView, String url, String message, JsResult jsResult) {
        return super.onJsAlert(southWebView, url, message, jsResult);
    }

    @Override
    public void onPageFinished(SouthWebView southWebView, String url) {
        super.onPageFinished(southWebView, url);
        if (mUpdateJSInterface != null) {
            // When the relogin page finishes loading, history is cleared so that Back cannot
            // return to the page that needed login. The match compares the loaded URL string with
            // a freshly built relogin URL.
            if (mUpdateJSInterface.getUpdatePage() != null && url != null && url.equals(mUpdateJSInterface.getUpdatePage().build()))
                southWebView.clearHistory();
        }
    }

    @Override
    public boolean onCreateWindow(SouthWebView southWebView, boolean isDialog, boolean isUserGesture, String url) {
        // A new window's URL opens in a new NormalWebActivity with the same login requirement, not
        // inside this WebView. Returning true tells the caller that the request was handled.
        NormalWebActivity.start(requireActivity(), url, "", isNeedLogin(), true);
        return true;
    }


    private boolean isNeedLogin() {
        if (this.getArguments() != null) {
            // Missing arguments or a missing key both count as not needing login.
            return this.getArguments().getBoolean(NormalWebActivity.EXTRA_NEED_LOGIN, false);
        } else {
            return false;
        }
    }

    private void loadUrl() {
        // build() runs each time the home page is resolved, so a login change that a broadcast
        // reports sends the next goHomePage to a different target.
        mWebView.setHomePage(new SouthWebViewPage() {
            @NonNull
            @Override
            public String build() {
                if (isNeedLogin()) {
                    String token = SpUtils4SouthCloud.getToken4S4a();
                    // The token is read only for the log message. The choice rests on the login
                    // flag and a non-empty URL: needLogin true with isLogin false gives the
                    // relogin page.
                    boolean isLogin = SpUtils4SouthCloud.getIsLogin();
                    if (isLogin && !TextUtils.isEmpty(NormalWebFragment.this.getUrl())) {
                        return NormalWebFragment.this.getUrl();
                    } else {
                        LogUtils.ed(TAG, "App端验证登录失败，token为空？：" + TextUtils.isEmpty(token) + "，token超时？：" + SpUtils4SouthCloud.getIsTokenTimeout() + "，跳转至“跳转至登录页面”");
                        return SouthCloudTokenUpdatePage.getDefault(getContext()).build();
                    }
                } else {
                    return NormalWebFragment.this.getUrl();
                }
            }

            @NonNull
            @Override
            public PageType getPageType() {
                return PageType.URL;
            }
        });//绑定url
        mWebView.goHomePage();
    }


    private BroadcastReceiver mReceiver;

    private void initAccount() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garnovex.southcloud.SouthCloudService");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (Objects.requireNonNull(intent.getAction()).equalsIgnoreCase("com.garnovex.southcloud.SouthCloudService")) {

                    String mainType = intent.getStringExtra("com.garnovex.southcloud.extra_type");

                    // Only FINISHED, LOGOUT and TOKEN_REFRESHED cause a reload, and any other type
                    // is ignored.
                    if (mainType.equalsIgnoreCase(BroadcastCont4SouthCloud.TYPE.FINISHED.name())
                            || mainType.equalsIgnoreCase(BroadcastCont4SouthCloud.TYPE.LOGOUT.name())
                            || mainType.equalsIgnoreCase(BroadcastCont4SouthCloud.TYPE.TOKEN_REFRESHED.name())) {
                        mWebView.clearHistory();//防止退出或者token刷新之后点击返回到跳转页
                        // Rebuilds the home page, so after a logout on a login-gated page this now
                        // resolves to the relogin page.
                        mWebView.goHomePage();
                    }

                }

            }
        };
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it, such as the one sent from onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(mReceiver, intentFilter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String token = SpUtils4SouthCloud.getToken4S4a();
        // The online check runs only for login-gated pages that have a non-empty stored token, and
        // it runs again on every resume.
        if (isNeedLogin() && !TextUtils.isEmpty(token)) {
            // The answer may come after the page has closed, so the logout is broadcast through the application context
            Context appContext = requireContext().getApplicationContext();
            // The check is asynchronous. Without a network it shows a toast and skips the check,
            // so the local login state stays as it is.
            NetworkUtils.isAvailableAsync(isAvailable -> {
                if (!isAvailable) {
                    // 无网络时提示
                    ToastUtils.showShort(R.string.unable_to_connect_to_server);
                    return;
                }
                //验证是否登录
                mAccountRepository.checkToken(token, code -> {
                    // Only code 400 logs the user out, and any other code leaves the stored login
                    // untouched. The broadcast then reaches this fragment's receiver if the
                    // fragment is still registered.
                    if (code == 400) {
                        LogUtils.ed(TAG, "App端在线验证登录失败，token超时？：" + SpUtils4SouthCloud.getIsTokenTimeout() + "，退出登录");
                        SpUtils4SouthCloud.setLogout();
                        Intent intent = new Intent("com.garnovex.southcloud.SouthCloudService");
                        intent.putExtra("com.garnovex.southcloud.extra_type", BroadcastCont4SouthCloud.TYPE.LOGOUT.name());
                        intent.putExtra("com.garnovex.southcloud.extra_msg", "LOGOUT");
                        appContext.sendBroadcast(intent);
                    }
                });
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            // The receiver is unregistered from the same activity it was registered on. Setting
            // the field to null keeps a later call from unregistering it twice.
            requireActivity().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
