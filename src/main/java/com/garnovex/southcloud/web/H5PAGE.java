/*
 * Each constant carries a page address, read with getUrl; HELP points at a help page bundled in
 * the app's assets.
 */
package com.garnovex.southcloud.web;

/** The web pages of the cloud that NormalWebActivity opens, by their address. */
public enum H5PAGE {
    HELP("file:///android_asset/www/sthlib_ui_help.html");

    private final String url;

    H5PAGE(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
