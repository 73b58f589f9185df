/*
 * WebView subclass that loads pages described by SouthWebViewPage objects, either as a URL or as
 * inline HTML content, optionally with extra request headers. A registered listener is called
 * before and after internalInitWebView, which is an empty hook for subclasses. JavaScript bridge
 * objects are added or removed by name. The URL built on the last successful goHomePage is kept in
 * currentHomePageUrl. canFinishOrGoBack lets a host consume the back key while the page history
 * allows it.
 */
package com.garnovex.ui.webview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import com.garnovex.utils.android.PackageUtils;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class SouthWebView  extends WebView {
    protected WebViewListener listener;
    protected SouthWebViewPage homePage;

    public SouthWebView(Context context) {
        super(context);
    }

    public SouthWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SouthWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs only from this constructor, so JavaScript is enabled here but not by the one-
        // and two-argument constructors.
        init();
    }

    /**
     * 初始化 WebView
     * @param bundle
     */
    public void initWebView(Bundle bundle){
        // The pre and post callbacks bracket the subclass hook, so a listener can adjust the view
        // on either side of it.
        if(listener !=null){
            listener.onPreInitWebView(this);
        }
        internalInitWebView(bundle);
        if(listener !=null){
            listener.onAfterInitWebView(this);
        }
    }

    /**
     * 初始化 WebView 通过参数进行初始化
     * @param bundle
     */
    protected void internalInitWebView(Bundle bundle){

    }

    /**
     * 添加js交互接口对象
     * @param swvjsi
     */
    public void addJsInterface(SouthWebViewJSInterface swvjsi){
        // Objects that are null or report an empty name are ignored; the name is the global
        // JavaScript name the page uses to reach the object.
        if(swvjsi != null && !TextUtils.isEmpty(swvjsi.getInterfaceName())){
            this.addJavascriptInterface(swvjsi, swvjsi.getInterfaceName());
        }
    }

    /**
     * 删除js交互接口对象
     * @param strName
     */
    public void removeJsInterface(String strName){
        if(!TextUtils.isEmpty(strName)){
            this.removeJavascriptInterface(strName);
        }
    }

    /**
     * 设置webview监听器
     * @param listener
     */
    public void setWebViewListener(WebViewListener listener) {
        // A null argument is ignored, so this method cannot clear an existing listener.
        if(listener != null) {
            this.listener = listener;
        }
    }

    /**
     * 设置首页
     * @param homePage
     */
    public void setHomePage(SouthWebViewPage homePage) {
        this.homePage = homePage;
    }

    /**
     * 获取首页
     * @return
     */
    public SouthWebViewPage getHomePage() {
        return this.homePage;
    }

    /**
     * 跳转到首页
     */
    public void goHomePage() {
        goHomePage(null);
    }

    /**
     * Holds the URL of the last home page actually loaded; it stays unchanged when there is no
     * home page or it builds an empty URL.
     */
    protected String currentHomePageUrl;
    /**
     * 跳转到首页
     * @param headers
     */
    public void goHomePage(Map<String,String> headers) {
        if(this.homePage!=null) {
            String url = homePage.build();
            if(!TextUtils.isEmpty(url)){
                this.currentHomePageUrl = url;

                // Logs the target URL only in debug builds.
                if (PackageUtils.isBuildDebug()) {
                    Log.e(SouthWebView.class.toString(), "跳转至首页："+url);
                }

                // A null headers map uses the plain loadUrl overload.
                if(headers == null) {
                    this.loadUrl(currentHomePageUrl);
                } else {
                    this.loadUrl(currentHomePageUrl, headers);
                }
            }
        }
    }

    /**
     * 加载页面
     * @param loadPage
     */
    public void loadPage(SouthWebViewPage loadPage){
        loadPage(loadPage,  null);
    }

    /**
     * 加载页面
     * @param loadPage
     * @param headers
     */
    public void loadPage(SouthWebViewPage loadPage, Map<String,String> headers){
        //处理路由
        if(loadPage!=null){
            // Page types other than URL and CONTENT, and empty build results, load nothing.
            if(loadPage.getPageType() == SouthWebViewPage.PageType.URL){
                String url = loadPage.build();
                if(!TextUtils.isEmpty(url)){
                    if(headers == null) {
                        this.loadUrl(url);
                    } else {
                        this.loadUrl(url, headers);
                    }
                }
            } else if(loadPage.getPageType() == SouthWebViewPage.PageType.CONTENT){
                String content = loadPage.build();
                if(!TextUtils.isEmpty(content)){
                    // Sent as base64: otherwise loadData reads the text as URL-encoded, so '#' or '%' cut or garble it
                    this.loadData(Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                }
            }

        }
    }

    /**
     * 默认设置初始化
     */
    private void init(){
        //默认开启js支持
        this.getSettings().setJavaScriptEnabled(true); // 使能javascript
    }

    /**
     * webview监听接口
     */
    public interface WebViewListener{
        /**
         * webview生命周期：准备初始化，还没有进行初始化工作
         * @param webView
         */
        void onPreInitWebView(SouthWebView webView);

        /**
         * 初始化webview生命周期：初始化完毕
         * @param webView
         */
        void onAfterInitWebView(SouthWebView webView);
    }

    public boolean canFinishOrGoBack(){
        // Returns false after stepping back in the page history, meaning the key was consumed; it
        // returns true only when there is no history left and the host may close.
        if(this.canGoBack()){//是否截获返回键
            this.goBack();
            return false;
        } else {
            return true;
        }
    }
}
