/*
 * Implementations supply the non-null name that page scripts use to reach them.
 */
package com.garnovex.ui.webview;

import androidx.annotation.NonNull;

/** An object added to the web view's JavaScript under its interface name. */
public interface SouthWebViewJSInterface {
    @NonNull
    String getInterfaceName();
}
