/*
 * A simple label and value row built with view binding. The key and value come from layout
 * attributes or from the setters, and each setKey call hides the unit label.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garnovex.test.R;
import com.garnovex.ui.databinding.SthlibUiLayoutSimpleInfoBarBinding;

import java.util.ArrayList;

public class SimpleInfoBar extends LinearLayout {
    private SthlibUiLayoutSimpleInfoBarBinding binding;
    private ArrayList<String> strings;

    public SimpleInfoBar(Context context) {
        super(context);
        init();
    }

    public SimpleInfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SimpleInfoBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SimpleInfoBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        binding = SthlibUiLayoutSimpleInfoBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_simple_info_bar);
        String strKey = a.getString(R.styleable.sthlib_ui_simple_info_bar_sthlib_ui_key);
        String strValue = a.getString(R.styleable.sthlib_ui_simple_info_bar_sthlib_ui_value);
        setKey(strKey);
        // The value is shown as written in the layout.
        binding.tvValue.setText(strValue);
    }

    public void setKey(String key) {
        binding.tvKey.setText(key);
        // Each setKey call hides the unit label, including the one made while reading attributes.
        binding.tvUnit.setVisibility(GONE);
    }

    public void setKey(int key) {
        // The int is a string resource id, resolved with getString.
        setKey(getContext().getString(key));
    }

    public void setValue(String value) {
        binding.tvValue.setText(value);
    }

    public void setValue(int resourceValue) {
        // TextView.setText(int) treats the int as a string resource id, so a plain number such as
        // 5 is looked up as resource 5, not shown as "5".
        binding.tvValue.setText(resourceValue);
    }
}
