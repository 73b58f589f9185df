/*
 * Numeric EditText whose hint and input filters are chosen by SetShowString. The choice is either
 * a plain 18-character cap, or that cap plus angleInputFilter, which checks the digits after the
 * decimal point as minutes and seconds. When the filter rejects a keystroke, it shows an error.
 * The filter builds the would-be text with InsertValue before checking it. The error and the
 * TextView's internal drawables are cleared together when the field is emptied through
 * deleteAllText and on every focus change.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import com.garnovex.test.R;

import java.lang.reflect.Field;

public class CustomEditTextForNumeral extends EditTextWithDeleteButton {
    private String hintMessage = "";
    private Drawable lastErrorIcon = null;
    /**
     * Checks only text that already holds a point, reading the digits after it as MMSS; returning
     * "" drops the typed input and null keeps it. One digit passes up to 5, two up to 59, three if
     * the first two are up to 59 and the third up to 5, four or more if the first four are up to
     * 5959 and the third and fourth up to 59. Example: "30.5" plus "9" gives "59", kept; "30."
     * plus "7" gives "7", over 5, dropped.
     */
    private InputFilter angleInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {
            if (dest.toString().contains(".")) {
                String vStringValue = InsertValue(dest.toString(), source.toString(), dstart);
                try {
                    String[] vStrArray = (vStringValue).split("\\.");
                    if (vStrArray[1].length() == 1) {
                        if (Integer.parseInt(vStrArray[1]) > 5) {
                            setError(getResources().getString(R.string.sthlib_ui_error_angle_format));
                            return "";
                        } else {
                            return null;
                        }
                    } else if (vStrArray[1].length() == 2) {
                        if (Integer.parseInt(vStrArray[1]) > 59) {
                            setError(getResources().getString(R.string.sthlib_ui_error_angle_format));
                            return "";
                        } else {
                            return null;
                        }
                    } else if (vStrArray[1].length() > 2 && vStrArray[1].length() < 4) {
                        int vFirstValue = Integer.parseInt(vStrArray[1].substring(0, 2));
                        int vSecoundValue = Integer.parseInt(vStrArray[1].substring(2));
                        if (vFirstValue > 59 || vSecoundValue > 5) {
                            setError(getResources().getString(R.string.sthlib_ui_error_angle_format));
                            return "";
                        } else {
                            return null;
                        }
                    } else {
                        int vFirstValue = Integer.parseInt(vStrArray[1].substring(0, 4));
                        int vSecoundValue = Integer.parseInt(vStrArray[1].substring(2, 4));
                        if (vFirstValue > 5959 || vSecoundValue > 59) {
                            setError(getResources().getString(R.string.sthlib_ui_error_angle_format));
                            return "";
                        } else {
                            return null;
                        }
                    }

                } catch (Exception ex) {
                    return null;
                }
            }

            return null;
        }

    };

    public CustomEditTextForNumeral(Context context) {
        super(context);
        InitData();
    }

    public CustomEditTextForNumeral(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitData();
    }

    /**
     * Hint text and filters are not set here; they come only from SetShowString.
     */
    private void InitData() {
        this.setInputType(0x00003002);
        this.setHintTextColor(getResources().getColor(R.color.sthlib_ui_textview_hint));
    }

    /**
     * An empty strType keeps only the length cap; any other value puts angleInputFilter ahead of
     * the cap. Each setFilters call replaces the earlier set, so the last one wins.
     */
    public void SetShowString(String strType) {
        if (strType.isEmpty()) {
            hintMessage = getResources().getString(R.string.sthlib_ui_angle_format);
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(18);
            this.setFilters(filters);
        } else {
            hintMessage = getResources().getString(R.string.sthlib_ui_minute_second_format);
            InputFilter[] filters = new InputFilter[2];
            filters[0] = angleInputFilter;
            filters[1] = new InputFilter.LengthFilter(18);
            this.setFilters(filters);
        }
        // "rad" replaces the hint and keeps only the length cap, since radians are plain decimals.
        if (strType.equals("rad")) {
            hintMessage = "rad";
            this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        }
        this.setHint(hintMessage);
    }

    /**
     * Splices strInsertValue into strValue at pos, e.g. ("12.3", "4", 4) gives "12.34"; pos
     * outside 0..strValue.length() makes substring throw.
     */
    public String InsertValue(String strValue, String strInsertValue, int pos) {
        StringBuilder sb = new StringBuilder();
        String strLeft = strValue.substring(0, pos);
        String strMid = strInsertValue;
        String strRight = strValue.substring(pos);
        sb.append(strLeft).append(strMid).append(strRight);
        return sb.toString();
    }

    /**
     * Records the icon passed with every error, null included, after the base class has applied
     * it.
     */
    @Override
    public void setError(CharSequence error, Drawable icon) {
        super.setError(error, icon);


        this.lastErrorIcon = icon;

        if (error != null) {
            this.showErrorIconHax(icon);
        }
    }

    private void showErrorIconHax(Drawable icon) {
    }

    /**
     * Clears the error first, then the internal drawables, before the base class empties the text.
     */
    @Override
    protected void deleteAllText() {
        setError(null, null);
        clearDrawable();
        super.deleteAllText();
    }

    /**
     * Sets TextView's private mDrawables field to null on this view; any reflection failure is
     * printed and ignored, leaving the drawables as they were.
     */
    private void clearDrawable() {

        try {
            // Clear TextView's internal drawables through reflection
            Class<?> clazz = Class.forName("android.widget.TextView");
            Field field = clazz.getDeclaredField("mDrawables");
            field.setAccessible(true);
            field.set(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on both gaining and losing focus, so a filter error does not carry over a focus change.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        clearDrawable();
        setError(null, null);
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
}
