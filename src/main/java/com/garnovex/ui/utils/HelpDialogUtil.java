/*
 * Builds the same help-page URL as the activity helper, with the title and numbered text
 * parameters. It shows the page in a web view dialog added through the given fragment manager
 * under the given tag.
 */
package com.garnovex.ui.utils;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.garnovex.ui.webview.SouthWebViewDialog;

public class HelpDialogUtil {
    public static void start(FragmentManager fragmentManager, String title, String[] contents, String tag){
        StringBuilder contentsUrlBuilder = new StringBuilder("file:///android_asset/www/sthlib_ui_help.html?title=" + title + "&");
        for (int index = 0 ; index < contents.length ; index ++){
            contentsUrlBuilder.append("text").append(index).append("=").append(Uri.encode(contents[index], "UTF-8")).append("&");
        }

        SouthWebViewDialog.Builder builder = new SouthWebViewDialog.Builder(contentsUrlBuilder.toString(), title,true);
        builder.show(fragmentManager, tag);
    }
}
