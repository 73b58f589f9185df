/*
 * A settings row that shows a label and a current value and, when tapped, opens a selection dialog
 * over a list of options so the user can pick a new value, or type one when input is enabled. The
 * options come from the list_data attribute or from setListData. The selected index is never
 * stored: it is recomputed each time by looking up the displayed text in that list. The tap
 * handler calls clickShow unless setOnSelfListener supplied a replacement, and only the
 * constructors taking an AttributeSet install it. The dialog callbacks write the chosen text back
 * and notify the OnSelectListener, and the length helpers convert between meters and the unit from
 * WidgetSettingManager.
 */
package com.garnovex.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomSelectTemplateDialog;
import com.garnovex.ui.dialog.CustomSelectTemplateWithInputDialog;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.utils.UnitConversion;

import java.util.ArrayList;
import java.util.List;

public class SettingItemSelectDialogBar extends LinearLayout {
    private TextView tvKey, edtValue;
    private String strKey = "";
    private CharSequence[] textArray;
    /**
     * Options shown in the dialog; initAttrs replaces this list, while setListData clears and
     * refills the same instance.
     */
    private ArrayList<String> strings = new ArrayList<>();
    private int inputType;
    private int inputLength;
    private int titleTextColor;
    private int titleIconRes;
    private boolean canInput;
    /**
     * Used only when the layout gives no value attribute, and ignored if it is past the end of the
     * options.
     */
    private int defaultIndex;
    private boolean showHelpButton = false;
    /**
     * The -1 sentinel means no size attribute was given, so both text views keep their layout
     * sizes.
     */
    private float inputTextSize = -1f;
    private View mRootView;

    public interface OnSelectListener {
        /**
         * The index is a position in the options list; typed input from the input dialog is always
         * reported as 0.
         */
        public void OnSelect(SettingItemSelectDialogBar dialogBar, int index);
    }

    private OnSelectListener mOnSelectListener;
    /**
     * When set, a tap runs this listener instead of opening the dialog.
     */
    private OnClickListener onSelfClickListener;
    private OnClickListener onHelpButtonListener;

    public SettingItemSelectDialogBar(Context context) {
        super(context);
        init();
    }

    public SettingItemSelectDialogBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SettingItemSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SettingItemSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        // With attachToRoot true, inflate returns this bar itself, so the background below is set
        // on the whole row.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_select_dialog_bar, this, true);
        mRootView.setBackground(getContext().getDrawable(R.drawable.sthlib_ui_selector_list_item));
        tvKey = mRootView.findViewById(R.id.tvKey);
        edtValue = mRootView.findViewById(R.id.edtValue);
        // Fresh ids keep several bars on one screen from giving their children the same ids.
        tvKey.setId(View.generateViewId());
        edtValue.setId(View.generateViewId());
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_select_dialog_bar);
        strKey = a.getString(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_key);
        String strValue = a.getString(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_value);
        tvKey.setText(strKey);
        titleTextColor = a.getColor(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_title_text_color,
                getResources().getColor(R.color.sthlib_ui_white));
        titleIconRes = a.getResourceId(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_title_icon_resource,
                R.drawable.sthlib_ui_btn_pen);
        textArray = a.getTextArray(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_list_data);
        canInput = a.getBoolean(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_can_input, false);
        inputType = a.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_android_inputType, InputType.TYPE_CLASS_TEXT);
        // Stays -1 when maxLength is absent; the value is only passed on to the input dialog.
        inputLength = a.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_android_maxLength, -1);
        defaultIndex = a.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_default_index, 0);
        showHelpButton = a.getBoolean(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_help_button, false);
        inputTextSize = a.getDimension(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_input_text_size, inputTextSize);
        strings = new ArrayList<>();
        if (textArray != null) {
            for (int index = 0; index < textArray.length; index++) {
                strings.add(textArray[index].toString());
            }
        }
        // An explicit value attribute wins over the default index; for example, with list_data A,
        // B, C, no value and default_index 1 the row shows B, while default_index 5 leaves the
        // text unset.
        if (strValue != null) {
            edtValue.setText(strValue);
        } else {
            if (strings.size() > defaultIndex) {
                edtValue.setText(strings.get(defaultIndex));
            }
        }
        edtValue.setInputType(inputType);
        if (inputTextSize != -1) {
            // The one size is applied to both the label and the value.
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
            edtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        }
        setOnClickListener(v -> {
            if (onSelfClickListener == null)
                clickShow();
            else
                onSelfClickListener.onClick(v);
        });
    }

    /**
     * Only stored: the value view keeps the type set in initAttrs, and the new type reaches the
     * input dialog on the next clickShow.
     */
    public void setInputType(int type) {
        inputType = type;
    }

    /**
     * The preselected index is the position of the displayed text in the options, or -1 when that
     * text is not in the list, for example after typed input; the host context must be an Activity
     * because of the cast below.
     */
    public void clickShow() {
        if (canInput) {
            CustomSelectTemplateWithInputDialog cd = CustomSelectTemplateWithInputDialog.newInstance(strKey,
                    strings, strings.indexOf(edtValue.getText().toString()), 0, inputType, inputLength, titleTextColor, titleIconRes);
            cd.setListener(new CustomSelectTemplateWithInputDialog.onCustomDialogWithInputSelectedListener() {
                @Override
                public void onCustomDialogWithEditSingleSelectedListener(int callerId, int which, ArrayList<String> strings) {
                    edtValue.setText(strings.get(which));
                    if (mOnSelectListener != null)
                        mOnSelectListener.OnSelect(SettingItemSelectDialogBar.this, which);
                }

                @Override
                public void onCustomDialogWithEditInputListener(int callerId, String input) {
                    // The typed text replaces the value, but listeners receive index 0, so they
                    // read getValue to get what was entered.
                    edtValue.setText(input);
                    if (mOnSelectListener != null)
                        mOnSelectListener.OnSelect(SettingItemSelectDialogBar.this, 0);
                }
            });
            cd.setShowHelpButton(showHelpButton);
            cd.setOnHelpButtonListener(onHelpButtonListener);
            cd.show(((Activity) getContext()).getFragmentManager(), "");
        } else {
            CustomSelectTemplateDialog cd = CustomSelectTemplateDialog.newInstance(strKey, strings,
                    strings.indexOf(edtValue.getText().toString()), 0);
            cd.setListener(new CustomSelectTemplateDialog.onNewCustomDialogSelectedListener() {
                @Override
                public void onNewCustomDialogSingleSelectedListener(int callerId, int which, ArrayList<String> strings) {
                    edtValue.setText(strings.get(which));
                    if (mOnSelectListener != null)
                        mOnSelectListener.OnSelect(SettingItemSelectDialogBar.this, which);
                }
            });
            cd.setShowHelpButton(showHelpButton);
            cd.setOnHelpButtonListener(onHelpButtonListener);
            cd.show(((Activity) getContext()).getFragmentManager(), "");
        }
    }

    public int getSelectedIndex() {
        // Returns the first match when options repeat, and -1 when the text is not in the list.
        return strings.indexOf(edtValue.getText().toString());
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indexes, including negatives, leave the value unchanged.
        if (index < strings.size() && index >= 0)
            edtValue.setText(strings.get(index));
    }

    public String getValue() {
        return edtValue.getText().toString();
    }

    public double getLengthValue() {
        // Parses the displayed text as a number in the current display unit and converts it to
        // meters; non-numeric text makes parseDouble throw NumberFormatException.
        return UnitConversion.getMeterFromOtherUnit(Double.parseDouble(edtValue.getText().toString()), WidgetSettingManager.getInstance().getLengthUnit());
    }

    public String getLengthValueStr() {
        return UnitConversion.GetValueString(getLengthValue());
    }

    public void setValue(String strValue) {
        edtValue.setText(strValue);
    }

    public void setLengthValue(double value) {
        // Inverse of getLengthValue: the meter value is converted to the display unit before
        // formatting.
        setValue(UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(value, WidgetSettingManager.getInstance().getLengthUnit())));
    }

    public void setOnSelfListener(OnClickListener listener) {
        this.onSelfClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    public void setOnHelpButtonListener(OnClickListener listener) {
        this.onHelpButtonListener = listener;
    }

    /**
     * 如果调用此函数，则以调用该函数的数据为准，否则以布局属性 list_data 为准
     */
    public void setListData(ArrayList<String> list) {
        // Only the options change; the displayed text stays, and later index lookups are made
        // against the new list.
        strings.clear();
        strings.addAll(list);
    }

    public void setListData(List<String> list) {
        strings.clear();
        strings.addAll(list);
    }

    public void setEms(int ems) {
        edtValue.setEms(ems);
    }

    public boolean isEmpty() {
        return strings.isEmpty();
    }

    public void setKey(String key) {
        // strKey is updated as well because it becomes the dialog title in clickShow.
        strKey = key;
        tvKey.setText(key);
    }

    public String getKey() {
        return tvKey.getText().toString();
    }

    public TextView getKeyTextView() {
        return tvKey;
    }

    public TextView getValueTextView() {
        return edtValue;
    }

    /**
     * Same as setSelectedIndex but returns this for chaining.
     */
    public SettingItemSelectDialogBar setIndex(int index) {
        setSelectedIndex(index);
        return this;
    }
}
