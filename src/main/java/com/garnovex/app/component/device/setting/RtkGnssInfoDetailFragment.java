/*
 * Shows live details of the RTK receiver's fix: the rover position, the base station position and
 * distance, and the precision figures. onCreateView inflates the layout, and initUI looks up every
 * label and caches the Gnss handle from DeviceManager.rtkDevice. update(), from Updateable, is the
 * only method that writes values. It does nothing until isInit is set, the receiver is connected
 * and its data is an Nmea0183Data. Each call then refreshes every label from that one data object.
 * The isUseHeading flag carries state from one update to the next.
 */
package com.garnovex.app.component.device.setting;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.core.transform.ProjectCrsTransformUtils;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.test.R;
import com.garnovex.ui.fragment.CustomFragment;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.utils.UnitConversion;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.locationtech.jts.geom.Coordinate;

public class RtkGnssInfoDetailFragment extends CustomFragment implements Updateable, View.OnClickListener {

    private View mRootView;

    /**
     * The array slot is not the display order. textViews1 holds the rover fields: [0] latitude,
     * [1] direction, [2] longitude, [3] speed, [4] altitude, [5] time, [6] north, [7] height, [8]
     * east. textViews2 uses the same pattern for the base station, with distances in [1] and [3]
     * and the ID in [5]. textViews3 holds the precision values.
     */
    private TextView[] textViews1, textViews2, textViews3;

    private TextView textInfoBasicStation;

    private TextView textInfoFixType;

    /**
     * Guards update() against running before initUI has filled the view arrays; otherwise the
     * setText calls would hit null entries.
     */
    private boolean isInit = false;

    private Gnss gnss = null;
    /**
     * Latches to true the first time a non-zero heading angle arrives and is never reset. Because
     * the instance is retained, it also survives configuration changes, so after that the
     * direction field always shows headingAngle instead of bearing.
     */
    private boolean isUseHeading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        mRootView = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_detail, container, false);

        initUI();
        // Set only after initUI returns, so update() never sees a partly built view set.
        isInit = true;
        return mRootView;
    }

    private void initUI() {

        textInfoBasicStation = (TextView) mRootView.findViewById(R.id.textInfoBasicStation);
        {
            // setFlags replaces the whole flag set, which drops antialiasing; the next line turns
            // it back on.
            textInfoBasicStation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            textInfoBasicStation.getPaint().setAntiAlias(true);//抗锯齿

            // Clicks reach onClick, which takes no action for this label.
            textInfoBasicStation.setOnClickListener(this);
        }

        // The sizes match the layout IDs textInfo11–19, textInfo21–29 and textInfo31–36 looked up
        // below.
        textViews1 = new TextView[9];
        textViews2 = new TextView[9];
        textViews3 = new TextView[6];

        textViews1[0] = (TextView) mRootView.findViewById(R.id.textInfo11);
        textViews1[1] = (TextView) mRootView.findViewById(R.id.textInfo12);
        textViews1[2] = (TextView) mRootView.findViewById(R.id.textInfo13);
        textViews1[3] = (TextView) mRootView.findViewById(R.id.textInfo14);
        textViews1[4] = (TextView) mRootView.findViewById(R.id.textInfo15);
        textViews1[5] = (TextView) mRootView.findViewById(R.id.textInfo16);
        textViews1[6] = (TextView) mRootView.findViewById(R.id.textInfo17);
        textViews1[7] = (TextView) mRootView.findViewById(R.id.textInfo18);
        textViews1[8] = (TextView) mRootView.findViewById(R.id.textInfo19);

        textViews2[0] = (TextView) mRootView.findViewById(R.id.textInfo21);
        textViews2[1] = (TextView) mRootView.findViewById(R.id.textInfo22);
        textViews2[2] = (TextView) mRootView.findViewById(R.id.textInfo23);
        textViews2[3] = (TextView) mRootView.findViewById(R.id.textInfo24);
        textViews2[4] = (TextView) mRootView.findViewById(R.id.textInfo25);
        textViews2[5] = (TextView) mRootView.findViewById(R.id.textInfo26);
        textViews2[6] = (TextView) mRootView.findViewById(R.id.textInfo27);
        textViews2[7] = (TextView) mRootView.findViewById(R.id.textInfo28);
        textViews2[8] = (TextView) mRootView.findViewById(R.id.textInfo29);

        textViews3[0] = (TextView) mRootView.findViewById(R.id.textInfo31);
        textViews3[1] = (TextView) mRootView.findViewById(R.id.textInfo32);
        textViews3[2] = (TextView) mRootView.findViewById(R.id.textInfo33);
        textViews3[3] = (TextView) mRootView.findViewById(R.id.textInfo34);
        textViews3[4] = (TextView) mRootView.findViewById(R.id.textInfo35);
        textViews3[5] = (TextView) mRootView.findViewById(R.id.textInfo36);

        textInfoFixType = (TextView) mRootView.findViewById(R.id.textInfoFixType);

        // Fetched once per view creation; update() reads data through this cached handle rather
        // than asking DeviceManager again.
        gnss = (Gnss) DeviceManager.rtkDevice.getDeviceAPI();


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps fields such as isUseHeading across configuration changes, while onCreateView still
        // re-inflates and re-looks-up the views.
        setRetainInstance(true);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Used for the fix-type label only when the device name contains "GNSSIOAdapter". States 15
     * and 16 take entry 1 of the position engine array, and any other state falls through to
     * GnssDeviceUtils.getStatus, which is also the label used for other devices.
     */
    private String getSolutionState(int nValue) {
        // states 15 and 16 share the second position engine label
        if (15 == nValue || 16 == nValue) {
            return getResources().getStringArray(R.array.sthlib_app_position_engine)[1];
        }
        return GnssDeviceUtils.getStatus(nValue);
    }

    @Override
    public void update() {
        if (!isInit) {
            return;
        }

        if (!DeviceManager.rtkDevice.isConnected()) {
            return;
        }

        // Any missing piece, or data of another type, leaves every label showing its previous
        // text.
        if (gnss == null || gnss.getGnssData() == null || !(gnss.getGnssData() instanceof Nmea0183Data)) {
            return;
        }

        Nmea0183Data gnssData = (Nmea0183Data) gnss.getGnssData();

        if (isUseHeading == false) {
            isUseHeading = gnssData.headingAngle != 0;
        }

        // Picks which label source the fix-type text uses below; the colour choice does not depend
        // on it.
        final boolean isUseGnssGGAProvideXML = DeviceManager.rtkDevice.getDeviceInfo().deviceName.contains("GNSSIOAdapter");

        try {

            // Fix-type colour by state: 15 is blue, 16 is red, and every other state is grey.
            if (gnssData.solutionState == 15) {
                textInfoFixType.setTextColor(Color.BLUE);
            } else if (gnssData.solutionState == 16) {
                textInfoFixType.setTextColor(Color.RED);
            } else {
                textInfoFixType.setTextColor(Color.parseColor("#8E8E8E"));
            }
            textInfoFixType.setText(isUseGnssGGAProvideXML ? getSolutionState(gnssData.solutionState) : GnssDeviceUtils.getStatus(gnssData.solutionState));
            // Read once per update and used for both the rover and the base station latitude and
            // longitude, so both always show the same angle unit.
            int angleUnit=WidgetSettingManager.getInstance().getAngleUnit();
            {

                textViews1[0].setText(getString(R.string.sthlib_app_latitude) + ":" + UnitConversion.getStrDegreeFromDecimalDegree(gnssData.lat, angleUnit, 10));
                textViews1[2].setText(getString(R.string.sthlib_app_longitude) + ":" + UnitConversion.getStrDegreeFromDecimalDegree(gnssData.lon, angleUnit, 10));
                textViews1[4].setText(getString(R.string.sthlib_app_earth_high) + ":" + String.format(Locale.ENGLISH, "%.4f", gnssData.alt));
                // With isUseHeading latched, a later heading of exactly 0 is still shown as 0.000
                // rather than falling back to bearing.
                textViews1[1].setText(getString(R.string.sthlib_app_direction) + ": " + String.format(Locale.ENGLISH, "%.3f", isUseHeading ? gnssData.headingAngle : gnssData.bearing));
                textViews1[3].setText(getString(R.string.sthlib_app_speed) + ": " + String.format(Locale.ENGLISH, "%.3f", gnssData.velocity));
                // Date(long) treats locationTime as milliseconds since the epoch. The pattern is
                // formatted in the device's default time zone.
                textViews1[5].setText(getString(R.string.sthlib_app_SpecifyPointGetTime) + ":" + new SimpleDateFormat("HH:mm:ss").format(new Date(gnssData.locationTime)));
                // The Coordinate is built as x = longitude, y = latitude, z = altitude. After
                // projection, y is shown as north, x as east and z as height, each converted from
                // metres to the user's length unit.
                Coordinate coordinate = ProjectCrsTransformUtils.transform(new Coordinate(gnssData.lon, gnssData.lat, gnssData.alt));
                textViews1[6].setText(getString(R.string.sthlib_app_north_coordinate) + ": " + UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(coordinate.y, WidgetSettingManager.getInstance().getLengthUnit())));
                textViews1[8].setText(getString(R.string.sthlib_app_earth_coordinate) + ": " + UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(coordinate.x, WidgetSettingManager.getInstance().getLengthUnit())));
                textViews1[7].setText(getString(R.string.sthlib_app_high_coordinate) + ": " + UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(coordinate.z, WidgetSettingManager.getInstance().getLengthUnit())));


                // Example: a station at 0/0 is hidden whatever the link. A non-zero station with
                // CORS connected is shown. With CORS down, the station is shown if the current
                // data link equals "UHF" ignoring case, so "uhf" also counts. Any other link
                // clears the base fields.
                boolean result = true;

                // base station values are shown only with a known position and a CORS or UHF link
                if (gnssData.stationLat == 0 && gnssData.stationLon == 0) {
                    result = false;
                } else {
                    if (DeviceManager.corsDevice.isConnected()  ) {
                        result = true;
                    } else {
                        if( DeviceManager.rtkDevice.getContent().getCurDataLink().equalsIgnoreCase("UHF"))
                        {
                            result=true;
                        }
                        else {
                            result = false;
                        }
                    }
                }

                if (result) {

                    // The space distance passes both altitudes to getDistance. The plain distance
                    // on the next line passes 0 for both altitudes, which gives the horizontal
                    // separation. The label is joined to the value with no separator added here.
                    textViews2[1].setText(getString(R.string.sthlib_app_space_distance) + UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(UnitConversion.getDistance(gnssData.lat, gnssData.lon, gnssData.alt, gnssData.stationLat, gnssData.stationLon, gnssData.stationAlt), WidgetSettingManager.getInstance().getLengthUnit())));
                    textViews2[3].setText(getString(R.string.sthlib_app_distance) + UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(UnitConversion.getDistance(gnssData.lat, gnssData.lon, 0, gnssData.stationLat, gnssData.stationLon, 0), WidgetSettingManager.getInstance().getLengthUnit())));
                    textViews2[5].setText(String.format(Locale.ENGLISH, "ID:%s", gnssData.stationID));


                    textViews2[0].setText(getString(R.string.sthlib_app_latitude) + ":" + UnitConversion.getStrDegreeFromDecimalDegree(gnssData.stationLat, angleUnit, 10));
                    textViews2[2].setText(getString(R.string.sthlib_app_longitude) + ":" + UnitConversion.getStrDegreeFromDecimalDegree(gnssData.stationLon, angleUnit, 10));
                    textViews2[4].setText(getString(R.string.sthlib_app_earth_high) + ":" + String.format(Locale.ENGLISH, "%.4f", gnssData.stationAlt));
                    // Reuses the rover's coordinate variable. The rover labels have already been
                    // written, so overwriting it is harmless.
                    coordinate = ProjectCrsTransformUtils.transform(new Coordinate(gnssData.stationLon, gnssData.stationLat, gnssData.stationAlt));
                    textViews2[6].setText(getString(R.string.sthlib_app_north_coordinate) + ": " + UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(coordinate.y, WidgetSettingManager.getInstance().getLengthUnit())));
                    textViews2[8].setText(getString(R.string.sthlib_app_earth_coordinate) + ": " + UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(coordinate.x, WidgetSettingManager.getInstance().getLengthUnit())));
                    textViews2[7].setText(getString(R.string.sthlib_app_high_coordinate) + ": " + UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(coordinate.z, WidgetSettingManager.getInstance().getLengthUnit())));
                } else {
                    // Resets all nine base fields to their bare labels so values from an earlier
                    // update with a valid station do not remain on screen.
                    textViews2[0].setText(String.format("%s:", getString(R.string.sthlib_app_latitude)));
                    textViews2[2].setText(String.format("%s:", getString(R.string.sthlib_app_longitude)));
                    textViews2[4].setText(String.format("%s:", getString(R.string.sthlib_app_earth_high)));
                    textViews2[1].setText(String.format("%s:", getString(R.string.sthlib_app_space_distance)));
                    textViews2[3].setText(String.format("%s:", getString(R.string.sthlib_app_distance)));
                    textViews2[5].setText(String.format("%s: ", "ID"));
                    textViews2[6].setText(String.format("%s: ", getString(R.string.sthlib_app_north_coordinate)));
                    textViews2[8].setText(String.format("%s: ", getString(R.string.sthlib_app_earth_coordinate)));
                    textViews2[7].setText(String.format("%s: ", getString(R.string.sthlib_app_high_coordinate)));

                }


                // Slot mapping in textViews3: [0] PDOP, [1] HRMS, [2] VDOP, [3] VRMS, [4] HDOP;
                // [5] is cleared on each update.
                String PDOP = "PDOP:" + String.format(Locale.ENGLISH, "%.3f", gnssData.pdop);
                textViews3[0].setText(PDOP);
                String VRMS = "VRMS:" + String.format(Locale.ENGLISH, "%.3f", gnssData.vrms);
                textViews3[3].setText(VRMS);
                String HDOP = "HDOP:" + String.format(Locale.ENGLISH, "%.3f", gnssData.hdop);
                textViews3[4].setText(HDOP);
                String HRMS = "HRMS:" + String.format(Locale.ENGLISH, "%.3f", gnssData.hrms);
                textViews3[1].setText(HRMS);
                String VDOP = "VDOP:" + String.format(Locale.ENGLISH, "%.3f", gnssData.vdop);
                textViews3[2].setText(VDOP);
                textViews3[5].setText("");
            }

        } catch (Exception e) {
            // An exception stops the rest of this update. Labels written before it keep their new
            // text, and the rest keep the previous text until the next call.
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // The ID check is kept so this label can be told apart from other views that share this
        // listener.
        int nID = v.getId();
        if (nID == R.id.textInfoBasicStation) {
            // the base station label has no action
        }
    }


}
