/*
 * A clickable row that shows a key label and a chosen value. Tapping it opens a single-choice
 * dialog over the strings list, and when canInput is set that dialog can open a text input dialog
 * for a custom value. initAttrs reads the XML attributes into the list, the input settings and the
 * initial value, then installs a click handler. That handler calls the listener from
 * setOnSelfListener if one is set, and otherwise runs clickShow. A choice or a typed entry is
 * written to edtValue, then reported with its index to OnSelectListener or as text to
 * onEditListener. The selected index is never stored; it is recomputed each time by looking up
 * edtValue's text in strings.
 */
package com.garnovex.app.component.device.setting.template.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garnovex.app.component.device.setting.template.dialog.CommonInputDialog;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CommonSingleChooseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表项
 */
public class HostItemSingleSelectDialogBar extends LinearLayout {
    private String strKey = "";//Key

    /**
     * This constructor skips initAttrs, so strings stays null and no click handler is installed.
     * setStrings must supply a list before setListData, clickShow or the index methods are used.
     */
    public HostItemSingleSelectDialogBar(Context context) {
        super(context);
        init();
    }

    public HostItemSingleSelectDialogBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public HostItemSingleSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public HostItemSingleSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private View mRootView; // root View
    private TextView tvKey; // key
    private TextView edtValue; // value

    /**
     * -1 means no size attribute was given, and initAttrs then leaves both text sizes unchanged.
     */
    private float inputTextSize = -1;

    private int titleIconRes; // title icon
    private int titleTextColor; // title color
    private CharSequence[] textArray; // list

    private int defaultIndex; // default index
    private boolean showHelpButton = false;

    private boolean canInput = false;
    private ArrayList<String> strings;
    private int inputType;
    private int inputLength;

    private View.OnClickListener onHelpButtonListener;

    private OnSelectListener mOnSelectListener;
    private onEditListener mOnEditListener;

    private void init() {
        // With attachToRoot true, inflate returns this view itself. So mRootView and the
        // background set next belong to this bar, and getRootView returns the bar.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.view_select_dialog_bar, this, true);
        mRootView.setBackground(getContext().getDrawable(R.drawable.sthlib_ui_selector_list_item));
        tvKey = mRootView.findViewById(R.id.tvKey);
        edtValue = mRootView.findViewById(R.id.edtValue);
        edtValue.setSingleLine(false);
    }

    private View.OnClickListener onSelfClickListener;

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_select_dialog_bar);
        strKey = ta.getString(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_key);
        String value = ta.getString(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_value);
        tvKey.setText(strKey);

        titleTextColor = ta.getColor(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_title_text_color, getResources().getColor(R.color.sthlib_ui_white));
        titleIconRes = ta.getResourceId(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_title_icon_resource, R.drawable.sthlib_ui_btn_pen);
        textArray = ta.getTextArray(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_list_data);

        canInput = ta.getBoolean(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_can_input, false);
        inputType = ta.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_android_inputType, InputType.TYPE_CLASS_TEXT);
        inputLength = ta.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_android_maxLength, -1);
        defaultIndex = ta.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_default_index, 0);
        showHelpButton = ta.getBoolean(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_help_button, false);

        inputTextSize = ta.getDimension(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_input_text_size, inputTextSize);
        if (inputTextSize != -1){
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
            edtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        }


        strings = new ArrayList<>();
        if (textArray != null) {
            for (int i = 0; i < textArray.length; i++) {
                strings.add(textArray[i].toString());
            }
        }

        // An explicit value attribute wins over defaultIndex. With no value, a list A, B, C and
        // defaultIndex 1 shows B, while defaultIndex 5 leaves the text as the layout set it.
        if (value != null) {
            edtValue.setText(value);
        } else {
            if (strings.size() > defaultIndex) {
                edtValue.setText(strings.get(defaultIndex));
            }
        }

        // Applies the XML input type to edtValue. A later setInputType changes only the type
        // passed to the input dialog, not edtValue's own type.
        edtValue.setInputType(inputType);

        edtValue.setSingleLine(false);
        edtValue.requestLayout();


        setOnClickListener(view -> {
            if (onSelfClickListener == null) {
                clickShow();
            } else {
                onSelfClickListener.onClick(view);
            }
        });
    }


    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnEditListener(onEditListener onEditListener) {
        mOnEditListener = onEditListener;
    }

    public void clickShow() {
        // The preselected position comes from looking up the shown text in strings, so a custom
        // typed value that is not in the list gives -1. getContext must be an AppCompatActivity,
        // or the casts used to show either dialog throw ClassCastException.
        CommonSingleChooseDialog singleChooseDialog = new CommonSingleChooseDialog(strKey, strings, strings.indexOf(edtValue.getText().toString()), canInput, (i, s) -> {
            edtValue.setText(s);
            if (mOnSelectListener != null) {
                mOnSelectListener.OnSelect(HostItemSingleSelectDialogBar.this, i);
            }
        }, () -> {
            CommonInputDialog commonInputDialog = CommonInputDialog.Companion.newInstance(strKey, 100, inputType, inputLength);
            commonInputDialog.setListener(new CommonInputDialog.onCustomDialogOptionListener() {
                @Override
                public void onPositive(int i, String value12) {
                    // An empty entry is written as "0" when edtValue's input type has the number
                    // class bit. With TYPE_CLASS_NUMBER (2), 2 & 2 = 2 > 0. The edit listener
                    // still receives the raw empty string, not "0".
                    if(TextUtils.isEmpty(value12) && (edtValue.getInputType()&InputType.TYPE_CLASS_NUMBER)>0){
                        edtValue.setText("0");
                    }else {
                        edtValue.setText(value12);
                    }

                    if (mOnEditListener != null) {
                        mOnEditListener.onEditComplete(value12);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            commonInputDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "inputDialog");
            return null;
        });
        singleChooseDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");

    }

    /**
     * TextView.setTextSize(float) takes sp, unlike the pixel size that initAttrs applies.
     */
    public void setTextSize(float sizeKey, float sizeValue) {
        tvKey.setTextSize(sizeKey);
        edtValue.setTextSize(sizeValue);
    }

    /**
     * Replaces the list contents in place without updating edtValue. The shown text may then match
     * no entry, and getSelectedIndex returns -1.
     */
    public void setListData(List<String> list) {
        strings.clear();
        strings.addAll(list);
    }
    public void setListData(ArrayList<String> list){
        strings.clear();
        strings.addAll(list);
    }

    public interface OnSelectListener {
        void OnSelect(HostItemSingleSelectDialogBar bar, int position);
    }

    public interface onEditListener {
        void onEditComplete(String value);
    }


    public void setOnSelfListener(OnClickListener listener) {
        this.onSelfClickListener = listener;
    }

    public TextView getTvKey() {
        return tvKey;
    }

    public String getValue() {
        return edtValue.getText().toString();
    }

    public void setValue(String value) {
        this.edtValue.setText(value);
    }

    /**
     * Returns the live list, so changes the caller makes to it show up in the next dialog.
     */
    public ArrayList<String> getStrings() {
        return strings;
    }

    /**
     * Swaps the list reference without touching the shown value.
     */
    public void setStrings(ArrayList<String> strings) {
        this.strings = strings;
    }

    @Override
    public View getRootView() {
        return mRootView;
    }

    /**
     * Positions outside 0 to size-1 are ignored and leave the text unchanged.
     */
    public void setSelectedIndex(int position) {
        if (position < strings.size() && position >= 0) {
            edtValue.setText(strings.get(position));
        }
    }

    public int getSelectedIndex() {
        return strings.indexOf(edtValue.getText().toString());
    }

    public void setKey(String value) {
        strKey = value;
        tvKey.setText(value);
    }

    public String getKey() {
        return tvKey.getText().toString();
    }

    /**
     * Reports whether the choice list is empty, not whether a value is shown.
     */
    public boolean isEmpty() {
        return strings.isEmpty();
    }

    public HostItemSingleSelectDialogBar setIndex(int index) {
        setSelectedIndex(index);
        return this;
    }
}
