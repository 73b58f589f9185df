/*
 * Shows one of two groups of three numeric fields: latitude, longitude and altitude (BLH), or
 * north, east and height (NEH). The other group stays hidden. The mode field records which group
 * is visible. updateMode switches it, and setBLH and setNEH switch it and then fill in values.
 * setEnabled and isEmpty act only on the group for the current mode. The getters read their fields
 * directly whatever the mode, so a value from the hidden group is whatever that field last held.
 */
package com.garnovex.app.component.device.setting.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garnovex.test.R;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public class CoordinateView extends LinearLayout {

    /**
     * Selects the visible field group: BLH shows lyBLH with latitude, longitude and altitude, and
     * NEH shows lyNEH with north, east and height.
     */
    public enum ModeEnum {
        BLH,NEH
    }

    /**
     * setEnabled and isEmpty read this to pick which fields they touch, so it has to match the
     * layout visibility that updateMode sets.
     */
    private ModeEnum mode = ModeEnum.BLH;
    private LinearLayout lyBLH,lyNEH;
    private SettingItemEditTextBarPlus edtLat, edtLon, edtAlt;
    private SettingItemEditTextBarPlus edtNorth, edtEast, edtHeight;

    /**
     * This constructor skips initAttr, so mode reads BLH but lyBLH and lyNEH keep whatever
     * visibility the inflated layout gives them until updateMode is called.
     */
    public CoordinateView(Context context) {
        super(context);
        initSelf(context);
    }

    public CoordinateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelf(context);
        initAttr(attrs);
    }

    public CoordinateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSelf(context);
        initAttr(attrs);
    }

    public CoordinateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSelf(context);
        initAttr(attrs);
    }

    private void initSelf(Context context) {
        // With attachToRoot true the layout's views become children of this LinearLayout. The
        // layout must contain all eight ids looked up below, because every field is used without a
        // null check.
        LayoutInflater.from(context).inflate(R.layout.sthlib_app_coordinate_view, this, true);
        lyBLH = findViewById(R.id.lyBLH);
        lyNEH = findViewById(R.id.lyNEH);
        edtLat = findViewById(R.id.edtLat);
        edtLon = findViewById(R.id.edtLon);
        edtAlt = findViewById(R.id.edtAlt);
        edtNorth = findViewById(R.id.edtNorth);
        edtEast = findViewById(R.id.edtEast);
        edtHeight = findViewById(R.id.edtHeight);

        // Latitude and longitude are entered as angles. The other four fields keep the widget's
        // default data type.
        edtLat.setTextDataType(TextDataType.Angle);
        edtLon.setTextDataType(TextDataType.Angle);
    }

    /**
     * The attributes are not read, so every instance built from XML starts in BLH mode with the
     * NEH group gone.
     */
    private void initAttr(AttributeSet attrs) {
        updateMode(ModeEnum.BLH);
    }

    public void updateMode(ModeEnum mode) {
        this.mode = mode;

        switch (mode) {
            case BLH:
                lyNEH.setVisibility(GONE);
                lyBLH.setVisibility(VISIBLE);
                break;

            case NEH:
                lyNEH.setVisibility(VISIBLE);
                lyBLH.setVisibility(GONE);
                break;
        }
    }

    /**
     * Only the three fields of the current mode change. The hidden group keeps its old enabled
     * state, and a later updateMode does not reapply it, so call this again after switching modes.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        switch (mode) {
            case BLH:
                edtLat.setEnabled(enabled);
                edtLon.setEnabled(enabled);
                edtAlt.setEnabled(enabled);
                break;

            case NEH:
                edtNorth.setEnabled(enabled);
                edtEast.setEnabled(enabled);
                edtHeight.setEnabled(enabled);
                break;
        }
    }

    /**
     * Follows the same rule as setEnabled(boolean). It also recolors the input text and the unit
     * label of each affected field with enableColor or disableColor.
     */
    public void setEnabled(boolean enabled, int enableColor, int disableColor) {
        super.setEnabled(enabled);

        switch (mode) {
            case BLH:
                edtLat.setEnabled(enabled);
                edtLon.setEnabled(enabled);
                edtAlt.setEnabled(enabled);

                if (enabled) {
                    edtLat.getEditText().setTextColor(enableColor);
                    edtLat.getUnitTextView().setTextColor(enableColor);

                    edtLon.getEditText().setTextColor(enableColor);
                    edtLon.getUnitTextView().setTextColor(enableColor);

                    edtAlt.getEditText().setTextColor(enableColor);
                    edtAlt.getUnitTextView().setTextColor(enableColor);
                } else {
                    edtLat.getEditText().setTextColor(disableColor);
                    edtLat.getUnitTextView().setTextColor(disableColor);

                    edtLon.getEditText().setTextColor(disableColor);
                    edtLon.getUnitTextView().setTextColor(disableColor);

                    edtAlt.getEditText().setTextColor(disableColor);
                    edtAlt.getUnitTextView().setTextColor(disableColor);
                }
                break;

            case NEH:
                edtNorth.setEnabled(enabled);
                edtEast.setEnabled(enabled);
                edtHeight.setEnabled(enabled);

                if (enabled) {
                    edtNorth.getEditText().setTextColor(enableColor);
                    edtNorth.getUnitTextView().setTextColor(enableColor);

                    edtEast.getEditText().setTextColor(enableColor);
                    edtEast.getUnitTextView().setTextColor(enableColor);

                    edtHeight.getEditText().setTextColor(enableColor);
                    edtHeight.getUnitTextView().setTextColor(enableColor);
                } else {
                    edtNorth.getEditText().setTextColor(disableColor);
                    edtNorth.getUnitTextView().setTextColor(disableColor);

                    edtEast.getEditText().setTextColor(disableColor);
                    edtEast.getUnitTextView().setTextColor(disableColor);

                    edtHeight.getEditText().setTextColor(disableColor);
                    edtHeight.getUnitTextView().setTextColor(disableColor);
                }

                break;
        }
    }

    /**
     * Altitude and height are not checked. In BLH mode this is true only when latitude and
     * longitude are both empty, so a filled latitude with an empty longitude gives false.
     */
    public boolean isEmpty() {
        switch (mode) {
            case BLH:
                return edtLat.isEmpty() && edtLon.isEmpty();

            case NEH:
                return edtNorth.isEmpty() && edtEast.isEmpty();
        }

        return true;
    }

    public boolean isNotEmpty() {
        return !isEmpty();
    }

    /**
     * Switches to BLH before writing, so the values land in the group that becomes visible.
     */
    public void setBLH(double lat, double lon, double alt) {
        updateMode(ModeEnum.BLH);
        edtLat.setValue(lat);
        edtLon.setValue(lon);
        edtAlt.setValue(alt);
    }

    public void setNEH(double north, double east, double height) {
        updateMode(ModeEnum.NEH);
        edtNorth.setValue(north);
        edtEast.setValue(east);
        edtHeight.setValue(height);
    }

    public double getNorth() {
        return edtNorth.value();
    }

    public double getEast() {
        return edtEast.value();
    }

    public double getGeoHeight() {
        return edtHeight.value();
    }

    public double getLat() {
        return edtLat.value();
    }

    public double getLon() {
        return edtLon.value();
    }

    public double getAltitude() {
        return edtAlt.value();
    }
}
