/*
 * Configures the WebSettings of a SouthWebView by overriding its internalInitWebView hook. It
 * enables JavaScript, DOM storage, saved form data, multiple windows and geolocation, always loads
 * from the network, and allows zoom without on-screen controls. It also reads two optional values
 * from the passed Bundle: an initial scale and a switch that turns on built-in pinch zoom with a
 * wide viewport.
 */
package com.garnovex.ui.webview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class SouthWebViewWrapper extends SouthWebView {
    public SouthWebViewWrapper(Context context) {
        super(context);
    }

    public SouthWebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SouthWebViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void internalInitWebView(Bundle savedInstanceState) {
        WebSettings webSettings = getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // 可以被JavaScript自动打开。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否支持缩放
        webSettings.setSupportZoom(true);
        // 设置是否使用内置的缩放机制
        webSettings.setBuiltInZoomControls(false);
        // 设置是否显示缩放控件，默认是true
        webSettings.setDisplayZoomControls(false);

        //设置默认文本编码名称，以设置在解码html页面时使用的默认文本编码名称。
        webSettings.setDefaultTextEncodingName("utf-8");

        //扩大比例的缩放, 调整图片至适合webview的大小
        webSettings.setUseWideViewPort(false);
        //通过设置加载的页面的缩放，将其适合WebView的宽度
        webSettings.setLoadWithOverviewMode(true);
        //DOM Storage
        webSettings.setDomStorageEnabled(true);
        //Form Data
        webSettings.setSaveFormData(true);
        //设置WebView是否支持多个功能窗口来自一个单一的窗口
        webSettings.setSupportMultipleWindows(true);
        /** 是否启用了应用程序缓存API
         * 1. 需要Cache Directory路径，见setAppCachePath(String appCachePath)
         * 2. 最大容量的应用程序缓存，见setAppCacheMaxSize(long appCacheMaxSize)
         * 3. 应用缓存API启用，对于HTML5 ，setAppCacheEnabled(boolean flag)
         * 4. 此DOM存储API ，setDomStorageEnabled(boolean flag)
         */
        webSettings.setAppCacheEnabled(true);

        webSettings.setPluginState(WebSettings.PluginState.ON);

        // 设置缓存模式。
        // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        // LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据
        // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据
        // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置布局引导,使缩放键不会重叠在一起
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //允许地理位置
        webSettings.setGeolocationEnabled(true);

        //去除WebView滚到尽头时的阴影
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Scrollbars are drawn over the content inside the padding, so they take no layout space.
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        if (savedInstanceState != null) {
            // When intInitialScale is missing, it defaults to 100.
            int initialScale = savedInstanceState.getInt("intInitialScale", 100);
            // The cast applies to getScale() alone before the multiply: a scale of 1.5 becomes 1,
            // so 1 × 100 = 100, and the result is always a whole multiple of initialScale.
            setInitialScale((int) getScale() * initialScale);
            // This overrides the earlier choices of no built-in zoom and no wide viewport. Display
            // controls stay hidden because setDisplayZoomControls(false) was already applied.
            if (savedInstanceState.getBoolean("boolBuiltinZoom", false)) {
                webSettings.setBuiltInZoomControls(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                //设置布局引导,使缩放键不会重叠在一起
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            }
        }
        // In compatibility mode, an HTTPS page may load some HTTP content, such as images, as the
        // WebView platform decides.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // This renders the view into a hardware layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webSettings.setLoadsImagesAutomatically(true);
    }

}
