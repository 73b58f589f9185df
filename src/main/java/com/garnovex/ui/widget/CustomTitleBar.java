/*
 * Title bar view inflated from a layout holding a title, a back area, a help button, an option
 * button, an option text and a menu icon. Back and help taps go to the bar's own OnClickListener
 * interface when one is set. XML attributes set the title, its color and which buttons show, but
 * only the constructors that receive an AttributeSet read them.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.test.R;

public class CustomTitleBar extends LinearLayout {
    public OnClickListener mListener = null;
    public TextView mTitle;
    public LinearLayout mBack;
    public ImageButton mHelpButton;
    public Button mOptionButton;

    public TextView mTvOption;

    public ImageView mMenuButton;

    /**
     * Without attributes initAttrs is skipped, so button visibility and title color stay as the
     * layout defines them.
     */
    public CustomTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_layout_custom_title_bar, this, true);

        mTitle = view.findViewById(R.id.title);
        mBack = view.findViewById(R.id.back);
        mHelpButton = view.findViewById(R.id.helpButton);
        mOptionButton = view.findViewById(R.id.optionButton);
        mTvOption = view.findViewById(R.id.tv_option);
        mMenuButton = view.findViewById(R.id.menuButton);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (mListener != null) {
                    mListener.onBack();
                }
            }
        });
        mHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onHelpButton();
                }
            }
        });
        mOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.sthlib_ui_custom_title_bar);
        String title = arr.getString(R.styleable.sthlib_ui_custom_title_bar_sthlib_ui_title_text);
        // An empty title attribute keeps whatever text the layout gave the title.
        if (title != null && !title.isEmpty()) {
            mTitle.setText(title);
        }

        // The given literal is used when the color attribute is absent.
        mTitle.setTextColor(arr.getColor(R.styleable.sthlib_ui_custom_title_bar_sthlib_ui_title_text_color, Color.parseColor("#FF282828")));

        boolean visibleHelpButton = arr.getBoolean(R.styleable.sthlib_ui_custom_title_bar_sthlib_ui_help_button, false);
        // The help button is hidden unless the attribute is true.
        mHelpButton.setVisibility(visibleHelpButton ? View.VISIBLE : View.GONE);

        boolean visibleOptionButton = arr.getBoolean(R.styleable.sthlib_ui_custom_title_bar_sthlib_ui_option_button, false);
        mOptionButton.setVisibility(visibleOptionButton ? View.VISIBLE : View.GONE);
        String optionButtonText = arr.getString(R.styleable.sthlib_ui_custom_title_bar_sthlib_ui_option_button_text);
        // Any option text forces the button visible, overriding a false visibility attribute; e.g.
        // option_button=false with text set still shows it.
        if (optionButtonText != null) {
            mOptionButton.setText(optionButtonText);
            mOptionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This overload takes the bar's own OnClickListener, not View.OnClickListener, so passing a
     * View.OnClickListener reaches View's method and sets a click listener for the whole bar
     * instead.
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public void setTitle(String string) {
        mTitle.setText(string);
    }

    /**
     * Callbacks for the back area and the help button; an implementation must supply both.
     */
    public interface OnClickListener {
        void onBack();

        void onHelpButton();
    }
}
