/*
 * A settings row with a key label, an editable value and a unit label, all inflated from one
 * layout into this LinearLayout. XML attributes are read once in initAttrs. initAttrs passes them
 * through the public setters in a fixed order, because setTextDataType and setKey read fields that
 * earlier calls set. As an IDataFormable, the row exposes its length, area and angle settings and
 * its raw text to shared formatting code. Focus changes rewrite the text: angle text switches
 * between two display forms, and Length or Area text is cleared on focus when value() is zero.
 */
package com.garnovex.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.garnovex.test.R;
import com.garnovex.ui.unitsystem.UnitSystem;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AreaUnitType;
import com.garnovex.ui.unitsystem.units.IDataFormable;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.ui.unitsystem.units.TextDataType;

public class SettingItemEditTextBarPlus extends LinearLayout implements IDataFormable, View.OnFocusChangeListener {
    private TextView tvKey;
    private TextView tvUnit;
    private EditText edtValue;

    /**
     * Decides the unit label, the focus behaviour and the XML fallback for the data type; Normal
     * until the attribute or setTextDataType changes it.
     */
    private TextDataType textDataType = TextDataType.Normal;

    //计量、角度参数
    private LengthUnitType lengthUnitType = UnitSystem.lengthUnit;
    /**
     * These start from the shared UnitSystem values, which also act as defaults for the matching
     * XML attributes.
     */
    private int lenDigit = UnitSystem.lenDigit;
    private boolean showUnit = UnitSystem.showLengthUnit;
    private AngleData.AngleStyle angleStyle = UnitSystem.angleStyle;
    private int angleDigit = UnitSystem.angleDigit;
    /**
     * Stays NONE unless the angleType attribute, setAngleType or the key inference in setKey
     * changes it.
     */
    private AngleData.AngleType angleType = AngleData.AngleType.NONE;
    private AreaUnitType areaUnitType = UnitSystem.areaUnitType;
    private int areaDigit = UnitSystem.areaDigit;
    private boolean showAreaUnit = UnitSystem.showAreaUnit;

    /**
     * Read by onFocusChange to decide whether to select the whole text after focus arrives.
     */
    private boolean selectAllWhenHasFocus = true;

    /**
     * Code-only construction skips initAttrs, so hint, filters, input type and enabled colours
     * stay as the layout file defines them.
     */
    public SettingItemEditTextBarPlus(Context context) {
        super(context);
        init();
    }

    public SettingItemEditTextBarPlus(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SettingItemEditTextBarPlus(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SettingItemEditTextBarPlus(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate returns this row, so the fallback selector becomes the
        // row's own background, and only when none came from XML.
        View v = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_edit_text_bar, this, true);
        if (getBackground() == null) {
            v.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.sthlib_ui_selector_list_item));
        }
        tvKey = findViewById(R.id.tvKey);
        tvUnit = findViewById(R.id.tvUnit);
        edtValue = findViewById(R.id.edtValue);
        // Each instance gets fresh child IDs so several rows on one screen do not share saved
        // EditText state keyed by the layout IDs.
        tvKey.setId(View.generateViewId());
        tvUnit.setId(View.generateViewId());
        edtValue.setId(View.generateViewId());
        edtValue.setOnFocusChangeListener(this);
    }


    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_edit_text_bar_plus);

        LinearLayout backLayout = findViewById(R.id.background);
        // -1 marks an absent attribute, so only an explicit padding of zero or more replaces the
        // layout's own.
        int pS = a.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_padding_start, -1);
        int pE = a.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_padding_end, -1);
        if (pS >= 0) {
            backLayout.setPadding(pS, backLayout.getPaddingTop(), backLayout.getPaddingEnd(), backLayout.getPaddingBottom());
        }
        if (pE >= 0) {
            // Reads the start padding back, so when both attributes are set the start value
            // applied just above is kept.
            backLayout.setPadding(backLayout.getPaddingStart(), backLayout.getPaddingTop(), pE, backLayout.getPaddingBottom());
        }

        String key = a.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_key);
        String v = a.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_value);
        selectAllWhenHasFocus = a.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_selectAllWhenFocus, true);
        boolean inputAble = a.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_input_able, true);
        String hint = a.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_hint);

        // Falls back to the current field, so a missing attribute keeps Normal.
        TextDataType textDataType = TextDataType.fromType(a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_textDataType, this.textDataType.getType()));
        // Without an explicit maxLength, Length rows accept 16 characters and all other types
        // 1000.
        int maxLength = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_android_maxLength, textDataType == TextDataType.Length ? 16 : 1000);

        int inputTypeDefault;
        // Numeric types default to signed decimal number input; an explicit android:inputType
        // still wins.
        switch (textDataType) {
            case Normal:
            default:
                inputTypeDefault = InputType.TYPE_CLASS_TEXT;
                break;
            case Length:
            case Angle:
            case Area:
                inputTypeDefault = InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER;
                break;
        }
        int inputType = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_android_inputType, inputTypeDefault);
        int lengthUnitType = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_lengthUnitType, this.lengthUnitType.getType());
        int lengthDigit = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_lengthDigit, this.lenDigit);
        int angleStyle = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_angleStyle, this.angleStyle.getType());
        int angleDigit = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_angleDigit, this.angleDigit);
        int angleType = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_angleType, this.angleType.toValue());
        boolean showUnit = a.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_showUnit, this.showUnit);
        int areaUnit = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_areaUnit, this.areaUnitType.getType());
        int areaDigit = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_areaDigit, this.areaDigit);

        // -1 means unset; it is also the int for opaque white, so that colour leaves the default
        // hint colour in place.
        int hintColor = a.getColor(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_hint_color, -1);

        // The pixel size is stored as a float and applied with COMPLEX_UNIT_PX, so it is not
        // scaled a second time.
        float keyTextSize = a.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_input_text_size, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));
        float valueTextSize = a.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_input_text_size_value, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));

        edtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
        edtValue.setInputType(inputType);
        // This single LengthFilter replaces any filters the layout gave the EditText.
        edtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        hint = hint == null ? getContext().getString(R.string.sthlib_ui_input_tips) : hint;
        edtValue.setHint(hint);
        if (hintColor != -1) {
            edtValue.setHintTextColor(hintColor);
        }
        setEnabled(inputAble);
        // Unit types are stored before setTextDataType, because for Length and Area it calls
        // setShowUnit, which reads them to set the unit label.
        setLengthUnitType(LengthUnitType.fromType(lengthUnitType));
        setAreaUnit(AreaUnitType.fromType(areaUnit));
        setShowUnit(showUnit);
        // For Normal and Angle this hides the unit and stores showUnit false; for Angle it also
        // replaces the hint set above with an angle prompt built from the angle style held at this
        // moment.
        setTextDataType(textDataType);
        setLengthDigit(lengthDigit);
        setAngleStyle(AngleData.AngleStyle.Companion.fromType(angleStyle));
        setAngleDigit(angleDigit);
        setAngleType(AngleData.AngleType.Companion.fromType(angleType));
        setAreaDigit(areaDigit);

        // Runs after setTextDataType so Angle rows can infer LON or LAT from the key; a match
        // overrides the angleType attribute.
        setKey(key);
        // The value is applied last and only when the attribute is present.
        if (v != null) {
            this.setValue(v);
        }
//        结束读取属性
        a.recycle();
    }

    /**
     * Applies the same value to left and right padding of the inner background layout.
     */
    public void setPaddingStartEnd(int padding) {
        LinearLayout backLayout = findViewById(R.id.background);
        backLayout.setPadding(padding, backLayout.getPaddingTop(), padding, backLayout.getPaddingBottom());
        postInvalidate();
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        this.edtValue.addTextChangedListener(textWatcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        this.edtValue.removeTextChangedListener(watcher);
    }


    /**
     * Only the EditText and unit colours change; super.setEnabled is not called, so the row itself
     * and the key colour are left as they were.
     */
    @Override
    public void setEnabled(boolean enabled) {
        edtValue.setEnabled(enabled);
        edtValue.setFocusable(enabled);
        edtValue.setFocusableInTouchMode(enabled);
        if (enabled) {
            edtValue.setTextColor(ContextCompat.getColor(getContext(), R.color.sthlib_ui_setting_main_text));
            tvUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.sthlib_ui_setting_main_text));
        } else {
            edtValue.setTextColor(ContextCompat.getColor(getContext(), R.color.sthlib_ui_setting_main_text_disable));
            tvUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.sthlib_ui_setting_main_text_disable));
        }
    }

    /**
     * Rewrites the text as focus arrives or leaves, according to the data type.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // value() is read before any text is rewritten, so the zero check below sees the text as
        // it was.
        double value = value();
        switch (textDataType) {
            case Angle:
                if (hasFocus) {
                    // When focus arrives, parsed text equal to zero clears the field; any other
                    // value is written back through toDMS with the given flags.
                    double valueRad = AngleData.Companion.fromAppointFormat(getEditTextString(), angleStyle, false);
                    AngleData angleData = new AngleData(valueRad, AngleData.AngleType.NONE);
                    if (angleData.isZero()) {
                        setStringText("");
                    } else {
                        setStringText(angleData.toDMS(angleStyle, true, angleDigit, true));
                    }
                } else {
                    // When focus leaves, the text is parsed with the other flag and formatted
                    // together with the row's angleType.
                    double valueRad = AngleData.Companion.fromAppointFormat(getEditTextString(), angleStyle, true);
                    AngleData angleData = new AngleData(valueRad, this.angleType);
                    setStringText(angleData.toDMS(angleStyle, true, angleDigit, false));
                }
                break;
            case Area:
            case Length:
                // Only an exact zero clears the field, so 0.001 stays as typed.
                if (hasFocus && Double.compare(value, 0.0) == 0) {
                    setStringText("");
                }
                break;
        }

        if (v == edtValue && hasFocus && selectAllWhenHasFocus) {
            // Posting runs the selection after the EditText finishes its own focus handling, which
            // could otherwise move the cursor over it.
            post(this::selectAllText);
        }
    }

    public void setInputType(int type) {
        edtValue.setInputType(type);
    }

    public String getKey() {
        return tvKey.getText().toString();
    }

    /**
     * Inference depends on the type held at call time, so calling this before
     * setTextDataType(Angle) skips it.
     */
    public void setKey(String key) {
        switch (textDataType) {
            case Angle:
                inferAngleTypeByKey(key);
                break;
            case Length:
            case Area:
            case Normal:
                break;
        }

        tvKey.setText(key);
    }

    /**
     * Joins key and value with no separator; Length rows add a space and the unit label even when
     * that label is hidden, e.g. key "H", value "1.5", unit "m" gives "H1.5 m".
     */
    public String keyValue() {
        String str = tvKey.getText().toString()
                + edtValue.getText().toString();
        if (textDataType == TextDataType.Length) {
            str += " " + tvUnit.getText().toString();
        }
        return str;
    }

    /**
     * This and the digit and style setters below only store the value; text already shown is not
     * reformatted.
     */
    public void setAngleType(AngleData.AngleType angleType) {
        this.angleType = angleType;
    }

    public void setAngleDigit(int angleDigit) {
        this.angleDigit = angleDigit;
    }

    public void setAngleStyle(AngleData.AngleStyle angleStyle) {
        this.angleStyle = angleStyle;
    }

    public void setLengthDigit(int lengthDigit) {
        lenDigit = lengthDigit;
    }

    /**
     * The label text is refreshed only for Length and Area; for other types, visibility changes
     * but the text stays.
     */
    public void setShowUnit(boolean showUnit) {
        tvUnit.setVisibility(showUnit ? VISIBLE : GONE);
        this.showUnit = showUnit;
        switch (textDataType) {
            case Length:
                tvUnit.setText(getLenUnit().label());
                break;
            case Area:
                tvUnit.setText(getAreaUnit().label());
                break;
        }
    }

    public void setShowUnitText(String unit) {
        tvUnit.setText(unit);
    }

    /**
     * Normal and Angle call setShowUnit(false), which also overwrites the stored showUnit, so a
     * later switch to Length or Area keeps the unit hidden until setShowUnit(true).
     */
    public void setTextDataType(TextDataType dataType) {
        this.textDataType = dataType;

        switch (this.textDataType) {
            case Normal:
                setShowUnit(false);
                break;
            case Angle:
                edtValue.setHint(AngleData.Companion.getAngleInputPrompt(this.angleStyle));
                setShowUnit(false);
                break;
            case Length:
            case Area:
                setShowUnit(this.showUnit);
                break;

        }

    }

    /**
     * Does not update the unit label; call setShowUnit afterwards to show the new label.
     */
    public void setLengthUnitType(LengthUnitType unitType) {
        this.lengthUnitType = unitType;
    }

    public void setAreaDigit(int digit) {
        this.areaDigit = digit;
    }

    public void setAreaUnit(AreaUnitType unitType) {
        this.areaUnitType = unitType;
    }

    /**
     * Only a key equal to one of the two fixed labels sets LON or LAT; any other key, including
     * null, leaves angleType unchanged.
     */
    private void inferAngleTypeByKey(String key) {
        if ("经度".equalsIgnoreCase(key)) {
            this.angleType = AngleData.AngleType.LON;
        } else if ("纬度".equalsIgnoreCase(key)) {
            this.angleType = AngleData.AngleType.LAT;
        }
    }

    @Override
    public String getEditTextString() {
        return edtValue.getText().toString();
    }

    @Override
    public void setStringText(String text) {
        edtValue.setText(text);
    }

    /**
     * Skips empty text, where selecting would do nothing.
     */
    private void selectAllText() {
        if (!TextUtils.isEmpty(edtValue.getText())) {
            edtValue.selectAll();
        }
    }

    public EditText getEditText() {
        return edtValue;
    }

    /**
     * Has an effect only when the inflated EditText is an EditTextWithDeleteButton.
     */
    public void setShowDeleteButton(boolean showDeleteButton) {
        if (edtValue instanceof EditTextWithDeleteButton) {
            ((EditTextWithDeleteButton) edtValue).setShowDeleteButton(showDeleteButton);
        }
    }

    @Override
    public boolean isFocusing() {
        return edtValue.isFocused();
    }

    /**
     * Sets both this row's flag and the EditText's built-in select-on-focus; the XML attribute
     * sets only the flag.
     */
    public void setSelectAllWhenHasFocus(boolean selectAllWhenHasFocus) {
        this.selectAllWhenHasFocus = selectAllWhenHasFocus;
        edtValue.setSelectAllOnFocus(this.selectAllWhenHasFocus);
    }

    @Override
    public TextDataType getTextDataType() {
        return textDataType;
    }

    /**
     * Always false, whatever setShowUnit stored.
     */
    @Override
    public boolean isShowLengthUnit() {
        return false;
    }

    @Override
    public LengthUnitType getLenUnit() {
        return lengthUnitType;
    }

    @Override
    public int getLengthDigit() {
        return lenDigit;
    }

    @Override
    public AngleData.AngleStyle getAngleStyle() {
        return angleStyle;
    }

    @Override
    public int getAngleDigit() {
        return angleDigit;
    }

    @Override
    public AngleData.AngleType getAngleType() {
        return angleType;
    }

    public void setHint(String hint) {
        edtValue.setHint(hint);
    }

    /**
     * Replaces all filters, including the maxLength filter set from XML.
     */
    public void setFilters(InputFilter[] filters) {
        edtValue.setFilters(filters);
    }

    public void setEditTextGravity(int gravity) {
        edtValue.setGravity(gravity);
    }

    public void setEditTextPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        edtValue.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public TextView getKeyTextView() {
        return tvKey;
    }

    public TextView getUnitTextView() {
        return tvUnit;
    }
}
