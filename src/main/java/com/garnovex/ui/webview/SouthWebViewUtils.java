/*
 * Turns a header map into a Bundle of string entries and back, one entry per header. A null map or
 * a null Bundle gives an empty result, never null.
 */
package com.garnovex.ui.webview;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Moves HTTP headers in and out of a Bundle, so they can travel in intents and arguments. */
public class SouthWebViewUtils {

    public static Bundle headersToBundle(Map<String, String> headers) {
        Bundle bundle = new Bundle();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    public static Map<String, String> bundleToHeaders(Bundle bundle) {
        Map<String, String> headers = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // getString gives null for a key that holds a non-string value, so such an entry
                // comes back as a null header value.
                headers.put(key, bundle.getString(key));
            }
        }
        return headers;
    }
}
