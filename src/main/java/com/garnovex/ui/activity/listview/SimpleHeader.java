/*
 * Holds the header's colours and message: ZrcListView clears the text when a refresh starts and
 * sets it to the result message when the refresh ends.
 */
package com.garnovex.ui.activity.listview;

import android.content.Context;

/** The refresh header of a ZrcListView: the state's message, in its text and circle colours. */
public class SimpleHeader {
    private final Context context;
    private int textColor;
    private int circleColor;
    private String text;

    public SimpleHeader(Context context) {
        this.context = context;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /**
     * Package-private, so only the list view writes the message; it is null at first and while a
     * refresh runs, because refresh passes null.
     */
    void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
