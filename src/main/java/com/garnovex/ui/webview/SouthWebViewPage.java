/*
 * build returns either a URL or HTML text, and getPageType tells the web view which one.
 */
package com.garnovex.ui.webview;

/** A page for the web view: a URL to load or HTML content to show, as its type says. */
public interface SouthWebViewPage {
    enum PageType {
        URL,
        CONTENT
    }

    String build();

    PageType getPageType();
}
