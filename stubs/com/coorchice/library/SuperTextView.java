// Stand-in for SuperTextView (com.coorchice.library, not on Maven Central): the project only
// uses it as a TextView in its layouts, so it is a plain TextView here.
package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Its own XML attributes are ignored, since every constructor simply passes through to TextView.
 */
public class SuperTextView extends TextView {
    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
