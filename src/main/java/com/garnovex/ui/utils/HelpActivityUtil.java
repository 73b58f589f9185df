/*
 * Builds a query URL for the bundled help HTML page, carrying the title and each content string as
 * numbered text parameters, and opens it in the web view activity with its close button shown.
 */
package com.garnovex.ui.utils;

import android.content.Context;
import android.net.Uri;

import com.garnovex.ui.webview.SouthWebViewActivity;

public class HelpActivityUtil {
    public static void start(Context context, String title, String[] contents){
        StringBuilder contentsUrlBuilder = new StringBuilder("file:///android_asset/www/sthlib_ui_help.html?title=" + title + "&");
        for (int index = 0 ; index < contents.length ; index ++){
            contentsUrlBuilder.append("text").append(index).append("=").append(Uri.encode(contents[index], "UTF-8")).append("&");
        }
        SouthWebViewActivity.start(context, contentsUrlBuilder.toString(), title, true);
    }
}
