/*
 * Builds a file URL for a relogin page bundled in the app's assets. The URL carries the login
 * activity's class name and two display texts as query parameters, and the page reports itself as
 * URL-typed.
 */
package com.garnovex.southcloud.web;

import android.content.Context;
import android.net.Uri;

import com.garnovex.southcloud.ui.LoginAndRegisterActivity;
import com.garnovex.test.R;
import com.garnovex.ui.webview.SouthWebViewPage;

public class SouthCloudTokenUpdatePage implements SouthWebViewPage {

    /**
     * Fully qualified class name sent as the toActivity parameter; both default paths set it to
     * LoginAndRegisterActivity's name.
     */
    String loginActivity;

    String loginInfo;

    String toActivityInfo;

    /**
     * A null context cannot read string resources, so this falls back to the no-argument
     * constructor, whose texts are fixed literals instead of localized resources.
     */
    public static SouthCloudTokenUpdatePage getDefault(Context context){
        if(context != null){
            String loginActivity = LoginAndRegisterActivity.class.getName();
            String loginInfo = context.getString(R.string.sthlib_sthcloud_your_current_login_information_has_expired);
            String toActivityInfo = context.getString(R.string.sthlib_sthcloud_click_to_login);
            return new SouthCloudTokenUpdatePage(loginActivity, loginInfo, toActivityInfo);
        }
        return new SouthCloudTokenUpdatePage();
    }

    public SouthCloudTokenUpdatePage(){
        this.loginActivity = LoginAndRegisterActivity.class.getName();
        this.loginInfo = "您当前的登录信息已失效~";
        this.toActivityInfo = "点击登录";
    }

    public SouthCloudTokenUpdatePage(String loginActivity, String loginInfo, String toActivityInfo){
        this.loginActivity = loginActivity;
        this.loginInfo = loginInfo;
        this.toActivityInfo = toActivityInfo;
    }

    @Override
    public String build() {
        // Each value goes through Uri.encode before joining. For example,
        // com.garnovex.southcloud.ui.LoginAndRegisterActivity holds only letters and dots and
        // passes through unchanged, while spaces or non-ASCII text in the two messages become
        // percent escapes.
        String url = "file:///android_asset/www/login/relogin.html?toActivity=" + Uri.encode(this.loginActivity, "UTF-8")
                + "&loginInfo=" + Uri.encode(this.loginInfo, "UTF-8") + "&toActivityInfo=" + Uri.encode(this.toActivityInfo, "UTF-8");
        return url;
    }

    @Override
    public PageType getPageType() {
        return PageType.URL;
    }
}
