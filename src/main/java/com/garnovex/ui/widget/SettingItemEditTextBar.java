/*
 * Shows a setting row with a key label, an optional unit label, and one of two input fields:
 * edtValue for NORMAL and LENGTH mode, and the numeral field for NUMERAL mode. mMode decides which
 * field is visible, and which one the value getters and setters, text watchers and enable calls
 * act on. In LENGTH mode, values pass through the API in meters and are shown in the length unit
 * read from WidgetSettingManager at construction. In NUMERAL mode, values are decimal degrees
 * shown as angle strings in the global angle unit, and onFocusChange switches the text between an
 * editing format and a display format. Each constructor runs init, which inflates the layout and
 * reads those settings, and the constructors that take attributes then run initAttrs.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garnovex.test.R;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

@Deprecated
public class SettingItemEditTextBar extends LinearLayout implements View.OnFocusChangeListener{
    public enum Mode{
        //常规模式
        NORMAL,
        //角度类型模式
        NUMERAL,
        //长度类型模式
        LENGTH

    }

    /**
     * Only the field for the current mode is visible after setMode. Both fields always exist,
     * because setSelectAllWhenFocus writes to both.
     */
    private EditTextWithDeleteButton edtValue;
    private CustomEditTextForNumeral edtValueNumeral;
    private TextView tvKey;
    private TextView tvUnit;
    private Mode mMode = Mode.NORMAL;
    //角度类型控件是否显示空格的
    private int angleFormatType = 0;
    //显示长度的类型
    private int currentLengthUnitIndex = 0;
    //为true时，长度值去掉末尾的零后显示
    private boolean bInputLength = false;
    //自动控件,为true的时候，获得焦点直接将控件中的字符串设置为选定
    private boolean selectAllWhenFocus = true;
    public SettingItemEditTextBar(Context context) {
        super(context);
        init();
    }

    public SettingItemEditTextBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SettingItemEditTextBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SettingItemEditTextBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        try {
            // If the settings call throws, the index stays 0 and the exception is only printed.
            currentLengthUnitIndex = WidgetSettingManager.getInstance().getLengthUnit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_edit_text_bar, this, true);
        mView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_ui_selector_list_item, getContext().getTheme()));
        tvKey = (TextView) findViewById(R.id.tvKey);
        tvUnit = (TextView) findViewById(R.id.tvUnit);
        edtValue = (EditTextWithDeleteButton) findViewById(R.id.edtValue);
        edtValueNumeral = (CustomEditTextForNumeral) findViewById(R.id.edtValueNumeral);
        // A failure falls back to format 0, which clears the show-string below.
        try {
            angleFormatType = WidgetSettingManager.getInstance().getAngleUnit();
        } catch (Exception e) {
            angleFormatType = 0;
            e.printStackTrace();
        }

        if(angleFormatType == 0){
            edtValueNumeral.SetShowString("");
        }
        else{
            edtValueNumeral.SetShowString("+000\u00b000\u203200.0000\u2033");
        }
        // Only the numeral field reports focus changes here, and onFocusChange acts on them only
        // in NUMERAL mode.
        edtValueNumeral.setOnFocusChangeListener(this);
    }

    private void initAttrs(AttributeSet attrs) {
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_edit_text_bar);
        LinearLayout background = (LinearLayout)findViewById(R.id.background);
        // -1 marks an unset side. Each side is applied on its own to the inner background layout,
        // not to this view, and the other side keeps its existing padding.
        int start = ta.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_padding_start, -1);
        int end = ta.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_padding_end, -1);
        if(start >= 0){
            background.setPadding(start, background.getPaddingTop(), background.getPaddingEnd(), background.getPaddingBottom() );
        }
        if(end >= 0){
            background.setPadding(background.getPaddingStart(), background.getPaddingTop(), end, background.getPaddingBottom());
        }
        String key = ta.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_key);
        String value = ta.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_value);
        bInputLength = ta.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_input_length, false);
        boolean bInputAble = ta.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_input_able, true);
        selectAllWhenFocus = ta.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_selectAllIfFocus, true);
        String hint = ta.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_hint);
        // data_type 1 selects NUMERAL, 2 selects LENGTH, and any other value selects NORMAL. Only
        // LENGTH gets a signed decimal number keyboard by default.
        int type = ta.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_data_type, 0);
        int inputType;
        switch (type){
            case 1:
                mMode = Mode.NUMERAL;
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
            case 2:
                mMode = Mode.LENGTH;
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
                break;
            default:
                mMode = Mode.NORMAL;
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
        }
        // The default maximum length is 16 characters in LENGTH mode and 20 otherwise. The
        // android:maxLength and android:inputType attributes override these defaults, but like the
        // hint and enabled state they are applied to edtValue only.
        int maxLength = ta.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_android_maxLength,  mMode == Mode.LENGTH ? 16 : 20);
        inputType = ta.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_android_inputType, inputType);
        setSelectAllWhenFocus(selectAllWhenFocus);
        // setMode has to come before setKey and setValue. setKey decides the unit label's
        // visibility from mMode, and setValue picks its target field and conversion from mMode.
        setMode(mMode);
        setKey(key);
        // For a null value, LENGTH returns early in setDoubleValueStr, NUMERAL's parseDouble
        // throws and the catch clears the field, and NORMAL sets null text.
        setValue(value);
        edtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        edtValue.setHint(hint);
        edtValue.setInputType(inputType);
        // Calls edtValue.setEnabled directly rather than this view's setEnabled, so focusability
        // is left unchanged.
        edtValue.setEnabled(bInputAble);
    }

    /**
     * 设置角度输入类型，并据此修改角度数字输入控件的特征String
     */
    public void setAngleFormatType(int formatType){
        //角度需要同步一次更新控件
        angleFormatType = formatType;
        // Only the numeral field's show-string follows this value. getDoubleValue, setValue,
        // setDoubleValue and onFocusChange read the angle unit from WidgetSettingManager each time
        // they run.
        if(angleFormatType == 0){
            edtValueNumeral.SetShowString("");
        }
        else{
            edtValueNumeral.SetShowString("+000\u00b000\u203200.0000\u2033");
        }
    }

    /**
     * In the numeric modes the result is String.valueOf of a double, so it is never empty; for
     * example, a NORMAL-style value of 2 would come back as "2.0". Raw text is returned only in
     * NORMAL mode.
     */
    public String getValue(){
        switch (mMode){
            case LENGTH:
                return String.valueOf(getDoubleValue());
            case NUMERAL:
                return String.valueOf(getDoubleValue());
            default:
                return edtValue.getText().toString();
        }
    }

    public double getDoubleValue(){
        switch (mMode){
            case LENGTH:
                // Parses the typed text, which is in the stored length unit, and converts it back
                // to meters, reversing setDoubleValue's LENGTH branch.
                return UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(edtValue.getText().toString()), currentLengthUnitIndex);
            case NUMERAL:
                // This local variable shadows the field, so the unit used here is the global one
                // at call time.
                int angleFormatType = WidgetSettingManager.getInstance().getAngleUnit();
                // While the angle field has focus, formats 1 and 2 are edited as format 3.
                if (edtValueNumeral.hasFocus() && (angleFormatType == 1 || angleFormatType == 2)) {
                    angleFormatType = 3;
                }
                return UnitConversion.getDecimalDegreeFromStrDegree(edtValueNumeral.getText().toString(), angleFormatType);
            default:
                return ObjectConverter.toDouble(edtValue.getText().toString());
        }
    }

    public void setValue(String value){
        switch (mMode){
            case LENGTH:
                setDoubleValueStr(value);
                break;
            case NUMERAL:
                try {
                    //如果初始化的时候为空，那么会导致崩溃
                    int angleFormatType = WidgetSettingManager.getInstance().getAngleUnit();
                    // Treats the string as decimal degrees and formats it in the global angle
                    // unit. Null, empty or non-numeric input ends in the catch, which clears the
                    // field.
                    String result = UnitConversion.getStrDegreeFromDecimalDegree(Double.parseDouble(value), angleFormatType, 8, false);
                    edtValueNumeral.setText(UnitConversion.rvZeroAndDot(result));
                } catch (Exception e) {
                    edtValueNumeral.setText("");
                    return;
                }
                break;
            default:
                edtValue.setText(value);
                break;
        }
    }

    /**
     * 根据设定的类型来显示双精度值数字
     */

    public void setDoubleValue(double value){
        // Expects meters in LENGTH mode and decimal degrees in NUMERAL mode. In other modes the
        // number is written as is.
        switch (mMode){
            case LENGTH:
                //将以米为单位的值转为当前长度单位
                value = UnitConversion.getLengthFromMeter(value, currentLengthUnitIndex);
                // bInputLength picks GetsubZeroValue; otherwise GetValueString formats the
                // converted length.
                if (bInputLength){
                    edtValue.setText(UnitConversion.GetsubZeroValue(value));
                }else {
                    edtValue.setText(UnitConversion.GetValueString(value));
                }

                break;
            case NUMERAL:
                try {
                    int angleFormatType = WidgetSettingManager.getInstance().getAngleUnit();
                    String result = UnitConversion.getStrDegreeFromDecimalDegree(value, angleFormatType, 8, false);
                    edtValueNumeral.setText(UnitConversion.rvZeroAndDot(result));
                } catch (Exception e) {
                    edtValueNumeral.setText("");
                }
                break;
            default:
                edtValue.setText(UnitConversion.GetValueString(value));
                break;
        }
    }

    public void setDoubleValueStr(String value){
        if(value==null)return;
        setDoubleValue(ObjectConverter.toDouble(value));
    }

    /**
     * 当控件不可编辑时，就让输入框不能获得焦点。
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Focusability is changed on edtValue only. In NUMERAL mode, the numeral field is only
        // enabled or disabled, through setInputEnabled.
        super.setEnabled(enabled);
        setInputEnabled(enabled);
        edtValue.setFocusable(enabled);
        edtValue.setFocusableInTouchMode(enabled);
    }

    /**
     * 仅仅设置输入框是否可以输入
     */
    public void setInputEnabled(boolean enabled){
        // Acts on the current mode's field, with LENGTH falling into the default branch with
        // NORMAL. A later setMode does not carry this state over to the other field.
        switch (mMode){
            case NUMERAL:
                edtValueNumeral.setEnabled(enabled);
                break;
            default:
                edtValue.setEnabled(enabled);
                break;
        }
    }

    /**
     * 用于添加监听
     */
    public void addTextChangedListener(TextWatcher textWatcher){
        // The watcher is attached to the field for the current mode. To reach the same field,
        // removeTextChangedListener has to be called while the mode is the same.
        switch (mMode){
            case NUMERAL:
                edtValueNumeral.addTextChangedListener(textWatcher);
                break;
            default:
                edtValue.addTextChangedListener(textWatcher);
                break;
        }
    }

    /**
     * 用于移除监听
     */
    public void removeTextChangedListener(TextWatcher textWatcher){
        switch (mMode){
            case NUMERAL:
                edtValueNumeral.removeTextChangedListener(textWatcher);
                break;
            default:
                edtValue.removeTextChangedListener(textWatcher);
                break;
        }
    }


    /**
     * 设置控件的说明文字，
     * 如果是Length类型，还会根据当前的参数来显示长度的单位
     */
    public void setKey(String key){
        // Reads mMode, so after a mode change the key should be set again for the unit label to
        // match. The unit text comes from the stored length unit index.
        tvKey.setText(key);
        if (mMode == Mode.LENGTH){
            tvUnit.setVisibility(VISIBLE);
            tvUnit.setText(UnitConversion.getUnitLengthString(currentLengthUnitIndex));
        } else {
            tvUnit.setVisibility(GONE);
        }
    }

    /**
     * The NORMAL branch does not touch tvUnit. Hiding it is left to setKey.
     */
    public void setMode(Mode mode){
        mMode = mode;
        switch (mode){
            case NORMAL:
                edtValue.setVisibility(VISIBLE);
                edtValueNumeral.setVisibility(GONE);
                break;
            case LENGTH:
                edtValue.setVisibility(VISIBLE);
                edtValueNumeral.setVisibility(GONE);
                tvUnit.setVisibility(VISIBLE);
                tvUnit.setText(UnitConversion.getUnitLengthString(currentLengthUnitIndex));
                break;
            case NUMERAL:
                edtValue.setVisibility(GONE);
                edtValueNumeral.setVisibility(VISIBLE);
                tvUnit.setVisibility(GONE);
                break;
        }
    }

    public void setInputLength(boolean isInputLength){
        bInputLength = isInputLength;
    }

    public void setEdtInputType(int type){
        edtValue.setInputType(type);
    }

    public void setShowString(String showString){
        edtValueNumeral.SetShowString(showString);
    }

    public void setNumeralValue(String value){
        edtValueNumeral.setText(value);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch(mMode)
        {
            case NUMERAL:
            {
                boolean bHasfocus = hasFocus;
                int angleFormatType = WidgetSettingManager.getInstance().getAngleUnit();
                if (angleFormatType == 1 || angleFormatType == 2) {
                    angleFormatType = 3;
                }
                if (bHasfocus) {
                    int resultStrType = 8;
                    // Parses with the unmapped global unit, because before focus arrives the text
                    // is still in the display format.
                    double currentValue = UnitConversion.getDecimalDegreeFromStrDegree(edtValueNumeral.getText().toString(), WidgetSettingManager.getInstance().getAngleUnit());
                    String result = UnitConversion.getStrDegreeFromDecimalDegree(currentValue, angleFormatType, resultStrType);
                    setNumeralValue(result);

                    break;
                }
                else
                {
                    // Parses with the editing format, because that is the format the text is in
                    // while focused.
                    double doubleAngDegreeTemp = UnitConversion.getDecimalDegreeFromStrDegree(edtValueNumeral.getText().toString(), angleFormatType);
                    setDoubleValue(doubleAngDegreeTemp);
                }

                break;
            }
            default:
                // Other modes ignore focus events.
                return;
        }
    }

    /**
     * Same as setValue, but returns this so calls can be chained.
     */
    public SettingItemEditTextBar setContent(String content){
        setValue(content);
        return this;
    }

    /**
     * Returns the input field for the current mode.
     */
    public EditText getEditText(){
        switch (mMode){
            case NORMAL:
            case LENGTH:
                return edtValue;
            case NUMERAL:
                return edtValueNumeral;
            default:
                return edtValue;
        }
    }

    /**
     * 设置点选中后，选中字符串
     */
    public void setSelectAllWhenFocus(boolean selectAllWhenFocus) {
        // Applied to both fields whatever the current mode, so switching modes keeps the same
        // behavior.
        edtValue.setSelectAllWhenFocus(selectAllWhenFocus);
        edtValueNumeral.setSelectAllWhenFocus(selectAllWhenFocus);
    }

    public boolean isEmpty(){
        // Because getValue returns a formatted number in LENGTH and NUMERAL modes, this can be
        // true only in NORMAL mode with empty text.
        return TextUtils.isEmpty(getValue());
    }

    /**
     * Pads edtValue only, not the numeral field.
     */
    public void setEditTextPadding(int l, int t, int r, int b){
        edtValue.setPadding(l, t, r, b);
    }

    public String getKey(){
        return tvKey.getText().toString();
    }
}
