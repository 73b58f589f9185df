/*
 * A settings section header: one layout is inflated into this LinearLayout, and its single
 * TextView shows a title. The title comes from the value attribute when the row is built from XML,
 * and can be changed later with setValue.
 */
package com.garnovex.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.test.R;

/**
 * Holds only the header TextView; there is no other state.
 */
public class SettingItemHeaderBar extends LinearLayout {

    private TextView mTextView;

    /**
     * Code-only construction reads no attributes, so the text stays empty until setValue is
     * called.
     */
    public SettingItemHeaderBar(Context context) {
        super(context);
        init();
    }

    public SettingItemHeaderBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SettingItemHeaderBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SettingItemHeaderBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.sthlib_ui_layout_setting_item_header_bar, this, true);
        mTextView = findViewById(R.id.textView);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_header_bar);
        // An absent attribute yields null, which the TextView shows as empty text.
        String value = a.getString(R.styleable.sthlib_ui_setting_item_header_bar_sthlib_ui_value);
        mTextView.setText(value);
    }

    public void setValue(String s) {
        mTextView.setText(s);
    }

}
