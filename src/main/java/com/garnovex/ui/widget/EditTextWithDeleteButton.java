/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when that icon is tapped. For angle, length or area data it also rewrites its
 * text on every focus change. Layout attributes are read once in the constructors into fields that
 * start from UnitSystem defaults. The focus handler then formats through the IDataFormable methods
 * this class implements, plus value() and setValue(), which are not defined in this class.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.garnovex.test.R;
import com.garnovex.ui.unitsystem.UnitSystem;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AreaUnitType;
import com.garnovex.ui.unitsystem.units.IDataFormable;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.ui.unitsystem.units.TextDataType;

public class EditTextWithDeleteButton extends AppCompatEditText implements IDataFormable {
    /**
     * The clear icon, shared by the text watcher, the focus handler and the touch test. Its bounds
     * are set once in init().
     */
    protected Drawable drawable;
    int drawablePadding = 0;
    private int minimumWidth, minimumHeight;
    /**
     * Gap in pixels between the text and the icon. It is static, so every instance uses the same
     * value.
     */
    private static int distance = 32;

    private TextDataType textDataType = TextDataType.Normal;
    /**
     * These defaults are read from UnitSystem when the view is created, and layout attributes may
     * then override them in initAttr().
     */
    private LengthUnitType lengthUnitType = UnitSystem.lengthUnit;
    private int lenDigit = UnitSystem.lenDigit;
    private boolean showUnit = UnitSystem.showLengthUnit;

    private AngleData.AngleStyle angleDMSStyle = UnitSystem.angleStyle;
    /**
     * Starts from UnitSystem.lenDigit, the same value used for the length digits.
     */
    private int angleDigit = UnitSystem.lenDigit;
    private AngleData.AngleType angleType = AngleData.AngleType.NONE;

    private AreaUnitType areaUnitType = UnitSystem.areaUnitType;
    private int areaDigit = UnitSystem.areaDigit;
    private boolean showAreaUnit = UnitSystem.showAreaUnit;

    private boolean showDeleteButton = true;
    private boolean selectAllWhenFocus = false;

    public EditTextWithDeleteButton(Context context) {
        super(context);
        // With no AttributeSet, initAttr() is skipped, so the unit fields keep their UnitSystem
        // defaults and the input type stays as the superclass sets it.
        init();
    }

    public EditTextWithDeleteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttr(attrs);
    }

    public EditTextWithDeleteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttr(attrs);
    }

    /**
     * Sizes the icon to its minimum width and height, shifted right by drawablePadding, and adds a
     * watcher that shows or hides the icon after each edit.
     */
    private void init() {
        drawable = getResources().getDrawable(R.mipmap.sthlib_ui_edit_delete);
        minimumWidth = drawable.getMinimumWidth();
        minimumHeight = drawable.getMinimumHeight();
        drawable.setBounds(drawablePadding, 0, minimumWidth + drawablePadding, minimumHeight);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a disabled button removes the icon. Non-empty text only adds it
                // when the view has focus, so text set while unfocused leaves the icon state
                // unchanged.
                if (s.toString().isEmpty() || !showDeleteButton) {
                    setCompoundDrawables(null, null, null, null);
                } else {
                    if (hasFocus()) {
                        setCompoundDrawablePadding(distance);
                        setCompoundDrawables(null,
                                null, drawable, null);
                    }
                }
            }

        });
    }

    private void initAttr(AttributeSet attrs) {
        // The TypedArray must be recycled, which happens at the end of this method after every
        // value has been read.
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.sthlib_ui_EditTextWithDeleteButton);

        int textDataTypeInt = typedArray.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_textDataType, textDataType.getType());
        selectAllWhenFocus = typedArray.getBoolean(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_slctAllWhenFocus, false);
        int defaultInputType = EditorInfo.TYPE_CLASS_TEXT;

        // The data type chooses the default input type: signed decimal numbers for Angle, Length
        // and Area, plain text otherwise. An explicit android:inputType still wins.
        switch (TextDataType.fromType(textDataTypeInt)) {
            case Normal:
                break;
            case Angle:
            case Length:
            case Area:
                defaultInputType = EditorInfo.TYPE_NUMBER_FLAG_SIGNED | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_CLASS_NUMBER;
                break;
        }

        int inputType = typedArray.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_android_inputType, defaultInputType);

        int lengthUnitTypeInt = typedArray.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_lengthUnitType, lengthUnitType.getType());
        int lengthDigitInt = typedArray.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_lengthDigit, lenDigit);

        int angleDMSStyleInt = typedArray.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_angleStyle, angleDMSStyle.getType());
        int angleDigitInt = typedArray.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_angleDigit, angleDigit);
        int angleTypeInt = typedArray.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_angleType, angleType.toValue());

        boolean showUnitTmp = typedArray.getBoolean(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_showUnit, showUnit);

        int areaUnitTypeInt = typedArray.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_areaUnit, areaUnitType.getType());
        int areaDigitInt = typedArray.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_areaDigit, areaDigit);

        // setShowUnit runs before setTextDataType so the attribute value is in place when the data
        // type is applied. Normal and Angle then force it back to false.
        setInputType(inputType);
        setSelectAllOnFocus(selectAllWhenFocus);
        setShowUnit(showUnitTmp);
        setTextDataType(TextDataType.fromType(textDataTypeInt));
        setLengthUnitType(LengthUnitType.fromType(lengthUnitTypeInt));
        setLengthDigit(lengthDigitInt);
        setAngleStyle(AngleData.AngleStyle.Companion.fromType(angleDMSStyleInt));
        setAngleDigit(angleDigitInt);
        setAngleType(AngleData.AngleType.Companion.fromType(angleTypeInt));
        setAreaUnit(AreaUnitType.fromType(areaUnitTypeInt));
        setAreaDigit(areaDigitInt);


        typedArray.recycle();
    }

    private void setAngleType(AngleData.AngleType angleType) {
        this.angleType = angleType;
    }

    /**
     * 方位角或竖角的小数位数，注意范围
     */
    public void setAngleDigit(int angleDigit) {
        this.angleDigit = angleDigit;
    }

    /**
     * 方位角或竖角的显示样式
     */
    public void setAngleStyle(AngleData.AngleStyle angleStyle) {
        this.angleDMSStyle = angleStyle;
    }

    /**
     * 长度的小数位数，注意范围
     */
    public void setLengthDigit(int lengthDigit) {
        this.lenDigit = lengthDigit;
    }

    /**
     * 是否显示单位后缀
     */
    public void setShowUnit(boolean showLengthUnit) {
        this.showUnit = showLengthUnit;
        switch (textDataType) {
            case Normal:
                break;
            case Angle:
                break;
            case Length:
                break;
            case Area:
                break;
        }
    }

    /**
     * Normal and Angle always turn the unit suffix off. Angle also sets the hint from the current
     * angle style. Length and Area keep whatever showUnit already holds.
     */
    public void setTextDataType(TextDataType textDataType) {
        this.textDataType = textDataType;

        switch (this.textDataType) {
            case Normal:
                setShowUnit(false);
                break;
            case Angle:
                setHint(AngleData.Companion.getAngleInputPrompt(angleDMSStyle));
                setShowUnit(false);
                break;
            case Length:
                setShowUnit(showUnit);
                break;
            case Area:
                setShowUnit(showUnit);
                break;
        }
    }

    /**
     * 长度的单位类型，此属性只在显示时起作用
     */
    public void setLengthUnitType(LengthUnitType lengthUnitType) {
        this.lengthUnitType = lengthUnitType;
    }

    /**
     * 面积的小数位数，注意范围
     */
    public void setAreaDigit(int areaDigit) {
        this.areaDigit = areaDigit;
    }

    /**
     * 面积的单位类型，此属性只在显示时起作用
     */
    public void setAreaUnit(AreaUnitType areaUnitType) {
        this.areaUnitType = areaUnitType;
    }

    /**
     * 点击右侧删除图标时清空文本
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift is tested. The event is still passed to the superclass afterwards,
        // so normal cursor and focus handling goes on.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();

            // Index 2 is the right-hand compound drawable, which is null while the icon is hidden,
            // so taps there then do nothing. Example: width 600, icon 48x48, right padding 16,
            // height 100 gives a hit area of x > 536 and y from 26 to 74.
            Drawable drawable = getCompoundDrawables()[2];
            if (drawable != null && x > getWidth() - minimumWidth - getPaddingRight() && y <= (getHeight() / 2 + minimumHeight / 2) &&
                    y >= (getHeight() / 2 - minimumHeight / 2)) {
                deleteAllText();
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean isShowLengthUnit() {
        return showUnit;
    }

    protected void deleteAllText() {
        // Setting empty text fires afterTextChanged, which removes the icon again.
        setText("");
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The icon is kept only when gaining focus with non-empty text. Losing focus always
        // removes it.
        if (!focused || !showDeleteButton) {
            setCompoundDrawables(null, null, null, null);
        } else {
            if (getText() != null && !getText().toString().isEmpty()) {
                setCompoundDrawablePadding(distance);
                setCompoundDrawables(null,
                        null, drawable, null);

            }
        }

        double doubleValue;
        AngleData angleData;
        switch (textDataType) {
            case Normal:
                break;
            case Angle:
                // Gaining focus parses the text with the last flag false and shows it through
                // toDMS with its last flag true, or clears the text when the angle is zero so the
                // user starts empty. Losing focus parses with the flag true and formats with the
                // configured angleType and the last flag false.
                if (focused) {
                    doubleValue = AngleData.Companion.fromAppointFormat(getEditTextString(), angleDMSStyle, false);
                    angleData = new AngleData(doubleValue, AngleData.AngleType.NONE);
                    if (angleData.isZero()) {
                        setStringText("");
                    } else {
                        setStringText(angleData.toDMS(angleDMSStyle, true, angleDigit, true));
                    }
                } else {
                    doubleValue = AngleData.Companion.fromAppointFormat(getEditTextString(), angleDMSStyle, true);
                    angleData = new AngleData(doubleValue, angleType);
                    setStringText(angleData.toDMS(angleDMSStyle, true, angleDigit, false));
                }

                break;
            case Length:
                // Length text is only rewritten when units are shown. A zero value clears the
                // field on focus, and any other value is written back through setValue().
                if (showUnit) {
                    double tmpValue = value();

                    if (focused && Double.compare(tmpValue, 0) == 0) {
                        setStringText("");
                    } else {
                        setValue(tmpValue);
                    }
                }
                break;
            case Area:
                // Same as the Length case: a zero area clears the field on focus, and any other
                // value is rewritten through setValue().
                if (showUnit) {
                    double value = value();
                    if (focused && Double.compare(value, 0) == 0) {
                        setStringText("");
                    } else {
                        setValue(value);
                    }
                }
                break;
        }


        if (selectAllWhenFocus && focused && !TextUtils.isEmpty(getText())) {
            // selectAll is posted so it runs after the current focus handling has finished,
            // instead of inside it.
            post(this::selectAll);
        }

        // The superclass is told of the focus change only after the icon and text have been
        // updated.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter is reported as unhandled without calling the superclass, so this view takes no
        // action on it itself.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Focusability follows the enabled state, so a disabled field cannot take focus and
        // therefore never shows the icon.
        super.setEnabled(enabled);
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
    }

    @Override
    public String getEditTextString() {
        // Never returns null. Missing text becomes an empty string.
        return getText() == null ? "" : getText().toString();
    }

    @Override
    public void setStringText(String text) {
        setText(text);
    }

    @Override
    public boolean isFocusing() {
        return isFocused();
    }

    @Override
    public TextDataType getTextDataType() {
        return textDataType;
    }

    /**
     * Takes effect on the next text or focus change; an icon already shown stays until then.
     */
    public void setShowDeleteButton(boolean showDelete) {
        this.showDeleteButton = showDelete;
    }

    public void setSelectAllWhenFocus(boolean selectAllWhenFocus) {
        // The flag drives the posted selectAll in onFocusChanged, and the same value is also
        // passed to the platform's own select-all-on-focus setting.
        this.selectAllWhenFocus = selectAllWhenFocus;
        setSelectAllOnFocus(selectAllWhenFocus);
    }
}
