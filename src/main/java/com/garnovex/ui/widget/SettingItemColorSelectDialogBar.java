/*
 * Shows a setting row with a key label and a color swatch, backed by the colorId field, which
 * starts as red. Tapping the row opens CommonColorPickDialog with the current color, and the
 * picked color comes back through setColor, which updates both colorId and the swatch. The click
 * handler is installed in initAttrs, so only the constructors that take an AttributeSet make the
 * row open the dialog. The dialog is shown through the support fragment manager of the context,
 * which is cast to FragmentActivity.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.test.R;
import com.garnovex.ui.dialog.CommonColorPickDialog;

public class SettingItemColorSelectDialogBar extends LinearLayout {

    public interface ColorChangeListener{
        /**
         * callback when color change
         * @param view: the view
         * @param color: the new color
         */
        void onChange(SettingItemColorSelectDialogBar view, int color);
    }
    private View mRootView;
    private TextView tvKey;
    private View vColor;
    /**
     * -1 is the "no size given" marker. While it stays -1, tvKey keeps the text size from its
     * layout.
     */
    private float inputTextSize = -1;
    private String strKey;
    /**
     * getColorId returns this value. It changes only through the color attribute or setColor, and
     * the picker result also reaches it through setColor.
     */
    private int colorId = Color.RED;
    private ColorChangeListener onColorChangeListener;
    public SettingItemColorSelectDialogBar(Context context) {
        super(context);
        init();
    }

    public SettingItemColorSelectDialogBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SettingItemColorSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SettingItemColorSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    /**
     * Has to run before initAttrs, because it assigns tvKey and vColor, which initAttrs writes to.
     */
    private void init(){
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_select_color_dialog_bar, this, true);
        // With attachToRoot true, inflate returns the root, which is this view itself, so the
        // list-item selector becomes the background of the whole row.
        mRootView.setBackground(getContext().getDrawable( R.drawable.sthlib_ui_selector_list_item));
        tvKey = (TextView) mRootView.findViewById(R.id.tvKey);
        vColor = mRootView.findViewById(R.id.vColor);
    }

    private void initAttrs(AttributeSet attrs){
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_color_select_dialog_bar);
        strKey = ta.getString(R.styleable.sthlib_ui_setting_item_color_select_dialog_bar_sthlib_ui_key);
        colorId = ta.getColor(R.styleable.sthlib_ui_setting_item_color_select_dialog_bar_sthlib_ui_color, Color.RED);
        // getDimension returns pixels, and passing the current field as the default keeps -1 when
        // the attribute is unset. For example, 16sp at a scaled density of 2.0 gives 32.0 px,
        // which is applied in COMPLEX_UNIT_PX so it is not scaled a second time.
        inputTextSize = ta.getDimension(R.styleable.sthlib_ui_setting_item_color_select_dialog_bar_sthlib_ui_input_text_size, this.inputTextSize);
        if(this.inputTextSize != -1) {
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.inputTextSize);
        }
        tvKey.setText(strKey);
        vColor.setBackgroundColor(colorId);
        // The lambda reads colorId when the row is tapped, not when the listener is set, so the
        // dialog always opens with the latest color, including one set later through setColor.
        setOnClickListener(view -> {
            showColorPickDialog(colorId);
        });
        // Recycling comes after the last read, because the TypedArray must not be read once it is
        // returned.
        ta.recycle();
    }

    public void setKey(String strKey){
        tvKey.setText(strKey);
    }

    /**
     * Color.rgb sets alpha to 255. For example, (255, 128, 0) becomes 0xFFFF8000, which is then
     * stored and painted by the int overload.
     */
    public void setColor(@IntRange(from =0, to =255) int r, @IntRange(from =0, to =255) int g, @IntRange(from =0, to =255) int b){
        colorId = Color.rgb(r,g,b);
        setColor(colorId);
    }

    /**
     * Updates the stored color and the swatch together, so getColorId and the visible color stay
     * in step.
     */
    public void setColor(@ColorInt int color){
        colorId = color;
        vColor.setBackgroundColor(color);
    }

    public @ColorInt int getColorId() {
        return colorId;
    }

    private void showColorPickDialog(int color) {
        CommonColorPickDialog dialog = new CommonColorPickDialog(
            getContext().getString(R.string.sthlib_ui_layer_color), Integer.valueOf(color), null, pickedColor -> {
                setColor(pickedColor.intValue());
                return null;
            });
        // The cast throws ClassCastException if the view's context is not a FragmentActivity.
        // "COLOR" is the tag the dialog is registered under in the fragment manager.
        dialog.show(((FragmentActivity)getContext()).getSupportFragmentManager(), "COLOR");
    }
}
