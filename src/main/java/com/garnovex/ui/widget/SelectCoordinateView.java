/*
 * Shows a horizontal row with a key label and two optional icon buttons, one for GPS and one for
 * selection, and passes taps on them to a SelectListener. initView inflates the row layout into
 * this view, attaches the click handlers and, when XML attributes are given, applies the padding,
 * the label text and the icon visibility. setGPSAndSelect maps a code from 0 to 3 onto the two
 * icons' visibility. onClick tells the icons apart by view id and calls the matching callback.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.test.R;

public class SelectCoordinateView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private TextView mKeyTV;
    private ImageView mGPSIv;
    private ImageView mSelectIV;
    /**
     * Stays null until setSelectListener is called, and onClick drops every tap while it is null.
     */
    private SelectListener mSelectListener;

    /**
     * Passes null attributes, so initView skips the styled-attribute block: padding stays at the
     * LinearLayout default, and icon visibility stays as the inflated layout sets it.
     */
    public SelectCoordinateView(Context context) {
        super(context);
        initView(context, null);
    }

    public SelectCoordinateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SelectCoordinateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    /**
     * Every constructor calls this before any setter can run. It is what assigns mKeyTV, mGPSIv
     * and mSelectIV, which setKey and setGPSAndSelect dereference.
     */
    public void initView(Context context, AttributeSet attrs){
        mContext = context;
        setOrientation(HORIZONTAL);
        setBackgroundColor(context.getResources().getColor(R.color.sthlib_ui_white));
        // Because attachToRoot is true, the layout's children become direct children of this
        // LinearLayout, so the findViewById calls below resolve against this view.
        LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_select_coordinate_view, this,true);
        mGPSIv = findViewById(R.id.iv_gps);
        mSelectIV = findViewById(R.id.iv_select);
        // Both icons share this view as their click listener. onClick separates them by id.
        mGPSIv.setOnClickListener(this);
        mSelectIV.setOnClickListener(this);
        mKeyTV = (TextView) findViewById(R.id.tv_key);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_select_coordinate_view);
            // A default of -1 marks an attribute as absent, since a real dimension is never
            // negative. A missing side falls back to 12dp; for example, at density 3.0 dp2px(12)
            // gives 36 px.
            int start = ta.getDimensionPixelSize(R.styleable.sthlib_ui_select_coordinate_view_sthlib_ui_padding_start, -1);
            int end = ta.getDimensionPixelSize(R.styleable.sthlib_ui_select_coordinate_view_sthlib_ui_padding_end, -1);
            if (start < 0) {
                start = SizeUtils.dp2px(12);
            }
            if (end < 0) {
                end = SizeUtils.dp2px(12);
            }
            // Only the horizontal sides change. Top and bottom keep whatever padding the view
            // already has.
            setPadding(start,
                    getPaddingTop(),
                    end,
                    getPaddingBottom());
            setPadding(getPaddingStart(),
                    getPaddingTop(),
                    end,
                    getPaddingBottom());

            String key = ta.getString(R.styleable.sthlib_ui_select_coordinate_view_sthlib_ui_key);
            mKeyTV.setText(key);
            // When the attribute is absent, the code is 2, which shows both icons.
            int gpsAndSelect = ta.getInt(R.styleable.sthlib_ui_select_coordinate_view_sthlib_ui_gps_and_select, 2);
            setGPSAndSelect(gpsAndSelect);
        }

    }

    public void setSelectListener(SelectListener selectListener){
        mSelectListener = selectListener;
    }

    public void setKey(String key){
        mKeyTV.setText(key);
    }

    /**
     * Codes: 0 shows GPS only, 1 shows select only, 2 shows both, and 3 hides both. Any other
     * value matches no case and leaves the current visibility untouched.
     */
    public void setGPSAndSelect(int type){
        switch (type){
            case 0:
                //显示gps
                mGPSIv.setVisibility(VISIBLE);
                mSelectIV.setVisibility(GONE);
                break;
            case 1:
                //显示选择
                mGPSIv.setVisibility(GONE);
                mSelectIV.setVisibility(VISIBLE);
                break;
            case 2:
                //显示两者
                mGPSIv.setVisibility(VISIBLE);
                mSelectIV.setVisibility(VISIBLE);
                break;
            case 3:
                mGPSIv.setVisibility(GONE);
                mSelectIV.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if(mSelectListener == null){
            return;
        }
        // Ids other than the two icons fall through without a callback.
        int id = v.getId();
        if (id == R.id.iv_gps) {
            mSelectListener.toGPS(this);
        } else if (id == R.id.iv_select) {
            mSelectListener.toSelect(this);
        }
    }

    /**
     * Each callback receives the row that was tapped, so one listener can serve several rows and
     * tell them apart.
     */
    public interface SelectListener{
        void toGPS(SelectCoordinateView selectCoordinateView);
        void toSelect(SelectCoordinateView selectCoordinateView);
    }

}
