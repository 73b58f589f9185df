/*
 * Holds footer state that ZrcListView drives: startLoadMore sets the loading flag, stopLoadMore
 * clears it, and isLoading reports it.
 */
package com.garnovex.ui.activity.listview;

import android.content.Context;

/** The load-more footer of a ZrcListView. */
public class SimpleFooter {
    private final Context context;
    private int circleColor;
    private boolean loading;

    public SimpleFooter(Context context) {
        this.context = context;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /**
     * Package-private, so only the list view in this package changes it.
     */
    void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
