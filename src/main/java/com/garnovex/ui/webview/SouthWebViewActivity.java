/*
 * Full-screen host for SouthWebViewFragment, configured entirely through intent extras keyed by
 * the EXTRA_ constants. The static start overloads and the Builder assemble those extras, and
 * onCreate hands the whole extras bundle to the fragment as its arguments. The back key goes first
 * to the fragment, which can consume it by moving back in page history. Closing then passes
 * through ensureExit, which may ask for confirmation. The locale in effect at creation is restored
 * on the app and activity resources when the activity finishes.
 */
package com.garnovex.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.dialog.CommonTipsDialog;

import java.util.Locale;
import java.util.Map;

public class SouthWebViewActivity extends BaseCustomActivity {
    private Locale locale;
    protected SouthWebViewFragment webViewFragment;
    /**
     * 是否显示右上角关闭按钮
     */
    public static final String EXTRA_SHOW_CLOSE = "boolShowClose";
    /**
     * 标题
     */
    public static final String EXTRA_TITLE = "strTitle";
    /**
     * WebView URL
     */
    public static final String EXTRA_URL = "strUrl";
    /**
     * 请求头参数
     */
    public static final String EXTRA_HEADERS = "bundleHeaders";
    /**
     * 网站定义的微信支付referer对应的域名
     */
    public static final String EXTRA_WX_PAY_REFERER = "strWxPayReferer";
    /**
     * 是否显示扫描获取SIMID选择框
     */
    public static final String EXTRA_SHOW_CODE_SELECT = "boolShowScanCodeSelect";
    /**
     * 网页初始比例
     */
    public static final String EXTRA_INITIAL_SCALE = "intInitialScale";
    /**
     * 是否允许缩放
     */
    public static final String EXTRA_BUILTIN_ZOOM = "boolBuiltinZoom";

    /**
     * SIM卡ICCID
     */
    public static final String EXTRA_ICCID = "strIccid";
    /**
     * 设备传递ICCID
     */
    public static final String EXREA_DEVICE_ICCID = "strDeviceIccid";
    /**
     * 关闭时，是否需要确认关闭
     */
    public static final String EXTRA_ENSURE_EXIT = "boolEnsureExit";
    /**
     * 需要确认关闭时，确认关闭的信息内容
     */
    public static final String EXTRA_ENSURE_MSG = "strEnsureMsg";

    /**
     * 启动 SouthWebView 通用界面
     *
     * @param context
     * @param extraBundle 参数通过 SouthWebViewActivity.EXTRA_XXX 常定义
     */
    public static void start(Context context, Bundle extraBundle) {
        // Uses the given bundle as-is, with none of the defaults the other overloads fill in;
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
        Intent intent = new Intent(context, SouthWebViewActivity.class);
        intent.putExtras(extraBundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动 SouthWebView 通用界面
     *
     * @param context
     * @param url
     * @param title
     * @param isShowClose
     */
    public static void start(Context context, String url, String title, boolean isShowClose) {
        // Each shorter overload forwards one step down and adds one default in turn: null headers,
        // a null referer, scan-code select off, then an empty ICCID.
        SouthWebViewActivity.start(context, url, title, isShowClose, null);
    }

    /**
     * 启动 SouthWebView 通用界面
     * @param context
     * @param url
     * @param title
     * @param isShowClose
     * @param headers
     */
    public static void start(Context context, String url, String title, boolean isShowClose, Map<String, String> headers) {
        SouthWebViewActivity.start(context, url, title, isShowClose, null, headers);
    }

    public static void start(Context context, String url, String title, boolean isShowClose, String wxPayReferer, Map<String, String> headers) {
        SouthWebViewActivity.start(context, url, title, isShowClose, wxPayReferer, headers, false);
    }

    public static void start(Context context, String url, String title, boolean isShowClose, String wxPayReferer, Map<String, String> headers, boolean showCodeSelect) {
        SouthWebViewActivity.start(context, url, title, isShowClose, wxPayReferer, headers, showCodeSelect, "");
    }

    public static void start(Context context, String url, String title, boolean isShowClose, String wxPayReferer, Map<String, String> headers, boolean showCodeSelect,String iccid) {
        Intent intent = new Intent(context, SouthWebViewActivity.class);
        Bundle bundle = new Bundle();
        // The literal keys match the EXTRA_ constants, so they are read back under those names.
        bundle.putBoolean("boolShowClose", isShowClose);
        bundle.putString("strTitle", title);
        bundle.putString("strUrl", url);
        bundle.putBundle("bundleHeaders", SouthWebViewUtils.headersToBundle(headers));
        bundle.putString("strWxPayReferer", wxPayReferer);
        bundle.putBoolean("boolShowScanCodeSelect", showCodeSelect);
        // This path fixes the initial scale at 100 and turns built-in zoom off and exit
        // confirmation off.
        bundle.putInt("intInitialScale", 100);
        bundle.putBoolean("boolBuiltinZoom", false);
        bundle.putBoolean("boolEnsureExit", false);
        // The confirmation text is stored even though confirmation is off, and no device ICCID is
        // put in.
        bundle.putString("strEnsureMsg", context.getString(R.string.sthlib_ui_ensure_close_window));
        bundle.putString("strIccid", iccid);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * ensure exit
     * @param runnable 真实关闭逻辑
     */
    public void ensureExit(Runnable runnable) {
        // Runs the close action at once unless the extras set EXTRA_ENSURE_EXIT to true; a missing
        // intent or extras bundle counts as no confirmation.
        final Intent intent = getIntent();
        if (intent == null
                || intent.getExtras() == null
                || !intent.getExtras().getBoolean(EXTRA_ENSURE_EXIT, false)) {
            //不需要确认，直接关闭
            runnable.run();
        } else {
            // A missing message falls back to the resource text. The close action is handed to the
            // dialog as a callback, so it runs only when the dialog invokes it.
            String message = intent.getExtras().getString(EXTRA_ENSURE_MSG,getString(R.string.sthlib_ui_ensure_close_window));
            new CommonTipsDialog(getString(R.string.sthlib_ui_tip), message, () -> { runnable.run(); return  null; }, null).show(getSupportFragmentManager(), "exitDialog");

        }
    }

    @Override
    public void onBackPressed(){
        // Default back handling runs only through ensureExit, so with confirmation on, the
        // activity stays open until the dialog calls the action.
        ensureExit(new Runnable() {
            @Override
            public void run() {
                SouthWebViewActivity.super.onBackPressed();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is handled; repeats and other keys fall
        // through to return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            // When the fragment reports it can finish and confirmation is off, the default key
            // handling is returned. With confirmation on, onBackPressed shows the dialog and false
            // is returned.
            if(webViewFragment.canFinishOrGoBack()){
                final Intent intent = getIntent();
                if (intent == null
                        || intent.getExtras() == null
                        || !intent.getExtras().getBoolean(EXTRA_ENSURE_EXIT, false)) {
                    return super.onKeyDown(keyCode, event);
                }else{
                    this.onBackPressed();
                }
            }else {
                // Here the fragment consumed the key; the super result is ignored and the method
                // returns false.
                super.onKeyDown(keyCode, event);
            }
        }
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_ui_activity_south_web_view);
        // Captured before the fragment loads anything, so recoverLocal can put this locale back if
        // it is changed while the screen is open.
        locale = getResources().getConfiguration().locale;

        // Overridable factory, so a subclass can host its own fragment type with the same extras
        // and wiring.
        webViewFragment = this.onCreateWebViewFragment();
        Bundle bundle = getIntent().getExtras();

        // All extras, including headers and the ensure-exit settings, reach the fragment unchanged
        // as its arguments.
        webViewFragment.setArguments(bundle);

        //注册监听
        webViewFragment.setSouthWebViewFragmentListener(new SouthWebViewFragment.OnSouthWebViewFragmentListener(){
            @Override
            public void onCanFinish(){
                SouthWebViewActivity.this.onBackPressed();
            }

        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        // The fragment is placed into the layout's container, and the transaction commits
        // asynchronously.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.webViewFragmentContainer, webViewFragment);
        fragmentTransaction.commit();
    }

    /**
     * 创建 SouthWebViewFragment 实例
     * @return
     */
    public SouthWebViewFragment onCreateWebViewFragment() {
        return new SouthWebViewFragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing separates a real close from a temporary pause, so the locale is restored
        // only on the way out.
        if (isFinishing()) {
            recoverLocal();
        }
    }
    private void recoverLocal() {
        Resources resources = getResources();
        Configuration localConfig = resources.getConfiguration();
        DisplayMetrics localDisplay = resources.getDisplayMetrics();
        localConfig.locale = locale;
        // Both the application and the activity resources are updated with the captured locale, so
        // strings loaded through either context use it again.
        getApplication().getResources().updateConfiguration(localConfig, localDisplay);
        resources.updateConfiguration(localConfig, localDisplay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * 构造启动 SouthWebView 通用界面所需的参数，可通过 start 直接启动，或通过 build 获取参数包裹对象
     */
    public static class Builder {
        /**
         * Extras being built; later setters overwrite earlier values for the same key.
         */
        protected Bundle mBundle;

        /**
         * 创建 Builder ，用于构造启动SouthWebView界面所需的参数
         * @param url
         * @param title
         * @param isShowClose
         */
        public Builder(String url, String title, boolean isShowClose) {
            // Defaults are no headers, no referer, scan-code select off, initial scale 100 and
            // confirmation off. Built-in zoom and the confirmation message stay absent, so
            // ensureExit uses the resource text for the message.
            mBundle = new Bundle();
            mBundle.putString("strUrl", url);
            mBundle.putString("strTitle", title);
            mBundle.putBoolean(EXTRA_SHOW_CLOSE, isShowClose);
            mBundle.putBundle(EXTRA_HEADERS, null);
            mBundle.putString(EXTRA_WX_PAY_REFERER, null);
            mBundle.putBoolean(EXTRA_SHOW_CODE_SELECT, false);
            mBundle.putInt(EXTRA_INITIAL_SCALE, 100);
            mBundle.putBoolean(EXTRA_ENSURE_EXIT, false);
        }

        public Builder url(String url) {
            mBundle.putString("strUrl", url);
            return this;
        }

        public Builder title(String title) {
            mBundle.putString("strTitle", title);
            return this;
        }

        public Builder showClose(boolean isShowClose) {
            mBundle.putBoolean(EXTRA_SHOW_CLOSE, isShowClose);
            return this;
        }

        public Builder wxPayReferer(String wxPayReferer) {
            mBundle.putString(EXTRA_WX_PAY_REFERER, wxPayReferer);
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            // SouthWebViewUtils converts the headers into a nested bundle stored under
            // EXTRA_HEADERS.
            mBundle.putBundle(EXTRA_HEADERS, SouthWebViewUtils.headersToBundle(headers));
            return this;
        }

        public Builder showScanCodeSelect(boolean showScanCodeSelect) {
            mBundle.putBoolean(EXTRA_SHOW_CODE_SELECT, showScanCodeSelect);
            return this;
        }

        public Builder initialScale(int scale) {
            mBundle.putInt(EXTRA_INITIAL_SCALE, scale);
            return this;
        }

        public Builder builtinZoom(boolean builtinZoom) {
            mBundle.putBoolean(EXTRA_BUILTIN_ZOOM, builtinZoom);
            return this;
        }

        /**
         * 关闭时，是否需要确认关闭
         * @param exit 是否需要确认关闭
         * @return builder 对象
         */
        public Builder ensureExit(boolean exit) {
            mBundle.putBoolean(EXTRA_ENSURE_EXIT, exit);
            return this;
        }

        /**
         * 需要确认关闭时，确认关闭的信息内容
         * @param message 确认消息
         * @return builder 对象
         */
        public Builder ensureMsg(String message) {
            mBundle.putString(EXTRA_ENSURE_MSG, message);
            return this;
        }

        /**
         * 启动 SouthWebViewActivity
         *
         * @param context
         */
        public void start(Context context) {
            Intent intent = new Intent(context, SouthWebViewActivity.class);
            intent.putExtras(mBundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Same launch as the static start, with FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(intent);
        }

        /**
         * 设置包裹对象
         * @param bundle
         * @return
         */
        public Builder bundle(Bundle bundle) {
            // Replaces the whole bundle and drops every value set so far; later setters write into
            // the given object itself.
            mBundle = bundle;
            return this;
        }
        /**获取包裹对象
         * @return Bundle
         */
        public Bundle build() {
            // Returns the live bundle rather than a copy, so further setter calls change it.
            return mBundle;
        }
    }
}
