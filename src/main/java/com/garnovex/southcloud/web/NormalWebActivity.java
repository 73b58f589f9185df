/*
 * Web page screen whose static start overloads each fill in one default and delegate to the next,
 * ending in the nine-argument form that packs everything into the launch bundle. The defaults
 * along the chain are no login requirement, no close button, ApiConfig.WX_PAY_REFERER as referer,
 * null headers, no scan menu item and an empty serial number. The page itself is hosted by
 * NormalWebFragment, created in onCreateWebViewFragment, which handles the login check and the
 * token bridge.
 */
package com.garnovex.southcloud.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garnovex.southcloud.network.ApiConfig;
import com.garnovex.ui.webview.SouthWebViewActivity;
import com.garnovex.ui.webview.SouthWebViewFragment;
import com.garnovex.ui.webview.SouthWebViewUtils;

import java.util.Map;

/**
 * 普通网页，{@code 可选}登录
 */
public class NormalWebActivity extends SouthWebViewActivity {

    /**
     * Bundle key shared with NormalWebFragment, which reads it to decide whether the home page
     * must check login first.
     */
    public static final String EXTRA_NEED_LOGIN = "boolNeedLogin";
    /**
     * 直接跳转打开页面
     *
     * @param context 上下文
     * @param page    H5
     * @param title   标题
     */
    public static void start(Context context, H5PAGE page, String title) {
        // Resolves the page to its URL. For example, start(ctx, page, title) ends in the full form
        // with needLogin false, showClose false, the default referer, null headers, no scan option
        // and serial "".
        NormalWebActivity.start(context, page.getUrl(), title);
    }

    /**
     * 直接跳转打开页面
     *
     * @param context   上下文
     * @param page      H5
     * @param title     标题
     * @param needLogin 打开前确保是登录状态
     */
    public static void start(Context context, H5PAGE page, String title, boolean needLogin) {
        NormalWebActivity.start(context, page.getUrl(), title, needLogin);
    }

    /**
     * 直接跳转打开页面
     *
     * @param context 上下文
     * @param url     地址
     * @param title   标题
     */
    public static void start(Context context, String url, String title) {
        NormalWebActivity.start(context, url, title, false);
    }

    /**
     * 直接跳转打开页面
     *
     * @param context   上下文
     * @param url       地址
     * @param title     标题
     * @param needLogin 打开前确保是登录状态
     */
    public static void start(Context context, String url, String title, boolean needLogin) {
        NormalWebActivity.start(context, url, title, needLogin, false);
    }

    /**
     * 直接跳转打开页面
     *
     * @param context   上下文
     * @param url       地址
     * @param title     标题
     * @param needLogin 打开前确保是登录状态
     * @param showClose 是否显示关闭按钮
     */
    public static void start(Context context, String url, String title, boolean needLogin, boolean showClose) {
        // Supplies the default payment referer.
        start(context, url, title, needLogin, showClose, ApiConfig.WX_PAY_REFERER);
    }

    /**
     * 直接跳转打开页面
     *
     * @param context   上下文
     * @param url       地址
     * @param title     标题
     * @param needLogin 打开前确保是登录状态
     * @param showClose 是否显示关闭按钮
     */
    public static void start(Context context, String url, String title, boolean needLogin, boolean showClose, String wxPayReferer) {
        start(context, url, title, needLogin, showClose, wxPayReferer, null);
    }

    /**
     * 直接跳转打开页面
     *
     * @param context   上下文
     * @param url       地址
     * @param title     标题
     * @param needLogin 打开前确保是登录状态
     * @param showClose 是否显示关闭按钮
     * @param headers   自定义请求头
     */
    public static void start(Context context, String url, String title, boolean needLogin, boolean showClose, String wxPayReferer, Map<String, String> headers) {
        start(context, url, title, needLogin, showClose, wxPayReferer, headers, false);
    }

    /**
     * 直接跳转打开页面
     *
     * @param context           上下文
     * @param url               地址
     * @param title             标题
     * @param needLogin         打开前确保是登录状态
     * @param showClose         是否显示关闭按钮
     * @param headers           自定义请求头
     * @param showScanCodeSelect 是否显示菜单扫码选项
     */
    public static void start(Context context, String url, String title, boolean needLogin, boolean showClose, String wxPayReferer, Map<String, String> headers, boolean showScanCodeSelect) {
        start(context, url, title, needLogin, showClose, wxPayReferer, headers, showScanCodeSelect, "");
    }
    
    /**
     * Full form that all other overloads end in. The keys are the same literals
     * NormalWebFragment.newInstance writes, so change them together.
     */
    public static void start(Context context, String url, String title, boolean needLogin, boolean showClose, String wxPayReferer, Map<String, String> headers, boolean showScanCodeSelect, String serialNum) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolShowClose", showClose);
        bundle.putString("strTitle", title);
        bundle.putString("strUrl", url);
        bundle.putBoolean(EXTRA_NEED_LOGIN, needLogin);
        // Headers are converted to a nested Bundle by SouthWebViewUtils. Every shorter overload
        // passes null here.
        bundle.putBundle("bundleHeaders", SouthWebViewUtils.headersToBundle(headers));
        bundle.putString("strWxPayReferer", wxPayReferer);
        bundle.putBoolean("boolShowScanCodeSelect", showScanCodeSelect);
        // The serial number is stored under the strIccid key.
        bundle.putString("strIccid", serialNum);
        intent.putExtras(bundle);
        // NEW_TASK also lets callers pass a context that is not an Activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//新任务中启动,不与之前的共享stack
        context.startActivity(intent);
    }

    /**
     * 在线客服
     *
     * @param context 上下文
     * @param url     地址
     */
    public static void start4CustomerServices(Context context, String url) {
        // Customer service opens with no title, no login requirement and the close button shown.
        NormalWebActivity.start(context, url, null, false, true);
    }

    @Override
    public SouthWebViewFragment onCreateWebViewFragment() {
        // Supplying NormalWebFragment here gives this screen its login check, token bridge and
        // logout handling.
        return new NormalWebFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
