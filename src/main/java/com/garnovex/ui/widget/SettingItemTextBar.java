/*
 * A read-only settings row that shows a key, a value, an optional unit label and an optional right
 * arrow image. When the value_type attribute is 1 the row is a length row. In that case setKey
 * shows the unit label and adds a right margin to the value, and setValue treats its input as
 * meters and converts it to the current unit from WidgetSettingManager. Any other type shows
 * values unchanged.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.test.R;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

public class SettingItemTextBar extends LinearLayout {
    private ImageView imgRightRow;
    private TextView tvKey, tvValue, tvUnit;

    /**
     * Set only by initAttrs, so a row built with just a Context stays NORMAL.
     */
    private DataTypeEnum currentDataType = DataTypeEnum.NORMAL;
    /**
     * Read at creation and refreshed on every setValue call, which also updates the unit label so
     * it matches the converted value.
     */
    private int currentLengthUnit = 0;

    public enum DataTypeEnum {
        NORMAL, LENGTH,
    }

    public SettingItemTextBar(Context context) {
        super(context);
        init();
    }

    public SettingItemTextBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SettingItemTextBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SettingItemTextBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_text_bar, this, true).setBackground(getContext().getDrawable(R.drawable.sthlib_ui_selector_list_item));
        tvKey = findViewById(R.id.tvKey);
        tvValue = findViewById(R.id.tvValue);
        tvUnit = findViewById(R.id.tvUnit);
        imgRightRow = findViewById(R.id.imgTextBarRightRow);
        // If the lookup throws, the unit stays 0.
        try {
            currentLengthUnit = WidgetSettingManager.getInstance().getLengthUnit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_text_bar);
        String strKey = a.getString(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_key);
        String strValue = a.getString(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_value);
        int valueColor = a.getColor(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_value_color, getContext().getResources().getColor(R.color.sthlib_ui_setting_main_text));
        int keyColor = a.getColor(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_key_text_color, getContext().getResources().getColor(R.color.sthlib_ui_setting_main_text));
        float keyTextSize = a.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_key_text_size, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));
        float valueSize = a.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_value_size, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));
        // Only 1 selects LENGTH; the default 0 and every other number give NORMAL.
        int dataType = a.getInt(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_value_type, 0);
        if (dataType != 1) {
            currentDataType = DataTypeEnum.NORMAL;
        } else {
            currentDataType = DataTypeEnum.LENGTH;
        }
        boolean showRightRow = a.getBoolean(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_show_right_row, false);
        imgRightRow.setVisibility(showRightRow ? VISIBLE : GONE);
        // Must run after currentDataType is set, or a length row would not show its unit label.
        setKey(strKey);
        // The attribute value is shown as written, without the meter conversion that setValue
        // applies.
        tvValue.setText(strValue);
        tvValue.setTextColor(valueColor);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        tvKey.setTextColor(keyColor);
        tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
    }

    public void setKey(String key) {
        tvKey.setText(key);
        // The key text is not inspected; needUnitConvert decides by the data type alone.
        if (needUnitConvert(key)) {
            tvUnit.setVisibility(VISIBLE);
            tvUnit.setText(UnitConversion.getUnitLengthString(currentLengthUnit));
            ((LinearLayout.LayoutParams) tvValue.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_margin);
        } else {
            ((LinearLayout.LayoutParams) tvValue.getLayoutParams()).rightMargin = 0;
        }
    }

    public void setValue(String value) {
        // A null value is ignored and the current text is kept.
        if (value == null)
            return;
        if (needUnitConvert(tvKey.getText().toString())) {
            try {
                // The unit is read again on each call, so a changed setting updates both the
                // number and the label.
                currentLengthUnit = WidgetSettingManager.getInstance().getLengthUnit();
                tvUnit.setText(UnitConversion.getUnitLengthString(currentLengthUnit));
                // If any step throws, the string passed in is shown unconverted, although the unit
                // label may already have been updated.
                value = UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(ObjectConverter.toDouble(value), currentLengthUnit));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        tvValue.setText(value);
    }

    public String getValue() {
        return tvValue.getText().toString();
    }

    /**
     * The key argument is ignored; only the data type matters.
     */
    private boolean needUnitConvert(String key) {
        if (currentDataType == DataTypeEnum.LENGTH) {
            return true;
        } else {
            return false;
        }
    }
}
