/*
 * A settings row that pairs a label with a BaseUISwitch and can show or hide another view, named
 * by the link_viewId attribute, to follow the switch state. Tapping the row flips the switch with
 * its second argument false, and both row taps and switch changes notify the OnCheckedListener and
 * refresh the linked view. The linked view is looked up from the root view on each refresh, so it
 * can sit anywhere in the same hierarchy.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.test.R;

public class SettingItemSwitchBar extends LinearLayout {
    private BaseUISwitch uiSwitch;
    private TextView tvKey;
    private String strKey;
    private OnCheckedListener mListener;
    /**
     * -1 means no linked view, and updateLinkViewVisible then does nothing.
     */
    private int linkViewId = -1;
    private float inputTextSize = -1f;
    /**
     * -1 keeps the label's layout margin; any value of 0 or more replaces its left margin.
     */
    private int marginLeft = -1;

    public SettingItemSwitchBar(Context context) {
        super(context);
        init();
    }

    public SettingItemSwitchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SettingItemSwitchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SettingItemSwitchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_switch_bar, this, true);
        tvKey = findViewById(R.id.tvKey);
        uiSwitch = findViewById(R.id.uiSwitch);
        setOnClickListener(v -> {
            // Passes false for the flag that setChecked(boolean, boolean) names isAni.
            uiSwitch.setChecked(!uiSwitch.isChecked(), false);
            if (mListener != null)
                mListener.OnChecked(SettingItemSwitchBar.this, uiSwitch.isChecked());
            updateLinkViewVisible();
        });
        uiSwitch.setOnChangedListener(value -> {
            if (mListener != null)
                mListener.OnChecked(SettingItemSwitchBar.this, value);
            updateLinkViewVisible();
        });
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_switch_bar);
        strKey = a.getString(R.styleable.sthlib_ui_setting_item_switch_bar_sthlib_ui_key);
        boolean isChecked = a.getBoolean(R.styleable.sthlib_ui_setting_item_switch_bar_android_checked, false);
        tvKey.setText(strKey);
        uiSwitch.setChecked(isChecked);
        // Read before updateLinkViewVisible below, which needs it to find the linked view.
        linkViewId = a.getResourceId(R.styleable.sthlib_ui_setting_item_switch_bar_sthlib_ui_link_viewId, -1);
        inputTextSize = a.getDimension(R.styleable.sthlib_ui_setting_item_switch_bar_sthlib_ui_input_text_size, inputTextSize);
        marginLeft = a.getDimensionPixelOffset(R.styleable.sthlib_ui_setting_item_switch_bar_sthlib_ui_margin_left, marginLeft);
        if (inputTextSize != -1) {
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        }
        if (marginLeft >= 0) {
            // The cast requires the label's parent layout to give it MarginLayoutParams.
            MarginLayoutParams params = (MarginLayoutParams) tvKey.getLayoutParams();
            params.leftMargin = marginLeft;
            tvKey.setLayoutParams(params);
        }
        // If the linked view cannot be reached while the row is still being built, nothing changes
        // until a later toggle or setChecked(boolean).
        updateLinkViewVisible();
        a.recycle();
    }

    public boolean isChecked() {
        return uiSwitch.isChecked();
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.mListener = listener;
        // Replaces the switch listener installed in init with one that does the same work.
        uiSwitch.setOnChangedListener(value -> {
            if (mListener != null)
                mListener.OnChecked(SettingItemSwitchBar.this, value);
            updateLinkViewVisible();
        });
    }

    public void setChecked(boolean isChecked) {
        uiSwitch.setChecked(isChecked);
        updateLinkViewVisible();
    }

    /**
     * Unlike setChecked(boolean), this overload does not itself refresh the linked view.
     */
    public void setChecked(boolean isChecked, boolean isAni) {
        uiSwitch.setChecked(isChecked, isAni);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The switch is disabled along with the row.
        uiSwitch.setEnabled(enabled);
    }

    public void updateLinkViewVisible() {
        if (linkViewId != -1) {
            View view = getRootView().findViewById(linkViewId);
            if (view != null)
                view.setVisibility(isChecked() ? VISIBLE : GONE);
        }
    }

    public String getKey() {
        return tvKey.getText().toString();
    }

    public interface OnCheckedListener {
        void OnChecked(SettingItemSwitchBar settingItemSwitchBar, boolean checked);
    }
}
