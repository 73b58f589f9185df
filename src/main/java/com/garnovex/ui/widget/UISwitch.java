/*
 * Adds nothing to BaseUISwitch; both constructors just forward, so layouts can use the switch
 * under this name.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The switch of the settings screens (the library's BaseUISwitch). */
public class UISwitch extends BaseUISwitch {
    public UISwitch(Context context) {
        super(context);
    }

    public UISwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
