/*
 * Theme helpers: one applies a style resource to an activity, and the others resolve theme
 * attributes, with getColorPrimaryVariant falling back from the Material attribute to the
 * AppCompat one and then to black. setTheme must run before the activity inflates its views, or
 * views already built keep the old theme.
 */
package com.garnovex.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.annotation.Nullable;

/** Applies a screen's theme and reads values from the current theme. */
public class ThemeSwitchUtil {

    /** Sets the given theme on the activity; 0 keeps the theme it already has. */
    public static void setBaseTheme(Activity activity, int themeId) {
        if (themeId != 0) {
            activity.setTheme(themeId);
        }
    }

    /** The theme's value of the attribute, or null when the theme does not set it. */
    @Nullable
    public static TypedValue getAttrTypedValue(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, an attribute that points at a color resource is followed through,
        // so data holds the final color.
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /** The theme's colorPrimaryVariant, else its colorPrimary, else black. */
    public static int getColorPrimaryVariant(Context context) {
        TypedValue value = getAttrTypedValue(context, com.google.android.material.R.attr.colorPrimaryVariant);
        if (value == null) {
            value = getAttrTypedValue(context, androidx.appcompat.R.attr.colorPrimary);
        }
        // data is the resolved ARGB color int when the attribute held a plain color.
        return value == null ? Color.BLACK : value.data;
    }
}
