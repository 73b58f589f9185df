/*
 * A vertical LinearLayout that builds its children in code: a full-width horizontal ProgressBar
 * above a centred TextView. Float progress is rounded to the nearest whole step, so
 * setProgress(42.6f) followed by getProgress() gives 43.0.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A progress bar (0 to 100) with a line of text under it. */
public class ProcessView extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView textView;

    public ProcessView(Context context) {
        // Both constructors go through the two-argument one, which builds the children.
        this(context, null);
    }

    public ProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setProgress(float progress) {
        // ProgressBar clamps the value into 0 to 100, so 150 shows as 100.
        progressBar.setProgress(Math.round(progress));
    }

    public float getProgress() {
        return progressBar.getProgress();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
