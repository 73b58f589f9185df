/*
 * Only a container: its nested ListView subclass adds nothing but the constructors that code and
 * layout inflation need.
 */
package com.garnovex.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Holds the list view type that the select dialogs' layouts use as their root. */
public class CustomAlertNewController {

    /** The list of a select dialog. */
    public static class RecycleListView extends ListView {
        public RecycleListView(Context context) {
            super(context);
        }

        /**
         * The AttributeSet constructor lets the view be declared in XML layouts.
         */
        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
