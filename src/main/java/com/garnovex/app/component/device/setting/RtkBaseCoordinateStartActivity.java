/*
 * Lets the user pick a base-station start mode and a start position, then returns them to the
 * calling screen as a result Intent. The position is typed into three input bars or filled from
 * either the receiver's current fix or a point chosen from the point library. One radio group
 * switches the bars between plane north/east/height and latitude/longitude/height, converting the
 * shown values through ProjectCrsTransformUtils each time. The point-library listener is
 * registered in onCreate and removed in onDestroy, and the library delivers its choice back
 * through that listener.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.core.transform.ProjectCrsTransformUtils;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectTemplateDialog;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;

import org.locationtech.jts.geom.Coordinate;

public class RtkBaseCoordinateStartActivity extends StyledBaseActivity implements
        View.OnClickListener, SelectTemplateDialog.onCustomDialogSelectedListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Coordinate form of the input bars: 0 for plane north/east/height, 1 for
     * latitude/longitude/height, -1 only until initView selects the first radio button.
     */
    private int mnRadioSelect = -1;
    double longitude = 0;
    double latitude = 0;
    double high = 0;
    /**
     * Source choices for the title dialog; index 0 reads the receiver fix and index 1 opens the
     * point library, matching the selected values tested in onCustomDialogSingleSelectedListener.
     */
    ArrayList<String> listData = new ArrayList<>();
    private SettingItemSelectDialogBar mBaseStationModeBar;
    private SettingItemEditTextBar mInputValueBar1, mInputValueBar2, mInputValueBar3;
    /**
     * Mode names taken by startMode; kept index-for-index with the display labels in listMode, so
     * an index picked in the bar maps straight to a mode name here.
     */
    ArrayList<String> listModeData = new ArrayList<>();
    String startMode = "";
    ArrayList<String> listMode = new ArrayList<>();
    private Gnss gnss = null;
    private LinearLayout layout_2;

    RadioGroup radioGroupSelect;
    int angleFormatType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_base_station_coordinate_start);
        gnss = DeviceManager.rtkDevice.getAPI();
        setTitleListener();

        listData.clear();
        listData.add(getString(R.string.sthlib_app_ExternalLocatal));
        listData.add(getString(R.string.sthlib_app_ExternalPoint));

        listModeData.clear();
        listModeData.add("MANUAL");
        listModeData.add("REPEAT");
        listModeData.add("SINGLE");
        listModeData.add("SMART");
        // SLINK is appended to both lists under the same test, which keeps listModeData and
        // listMode the same length and order.
        if (gnss.getContent().getAvailableDatalink().contains("SLINK"))
            listModeData.add("SLINK");

        listMode.add(getString(R.string.sthlib_app_setting_rtk_base_station_mode_manual));
        listMode.add(getString(R.string.sthlib_app_setting_rtk_base_station_mode_repeat));
        listMode.add(getString(R.string.sthlib_app_setting_rtk_base_station_mode_single));
        listMode.add(getString(R.string.sthlib_app_setting_rtk_base_station_mode_smart));
        if (gnss.getContent().getAvailableDatalink().contains("SLINK"))
            listMode.add(getString(R.string.sthlib_app_setting_rtk_base_station_mode_slink));

        // Current start mode read from the receiver; it is used as the default and is sent back as
        // ItemMode even if the user never changes it.
        startMode = gnss.getContent().getBaseStartMode();

        layout_2 = findViewById(R.id.layout_mode_enter_point);
        initView();

        DeviceServices.getInstance().addOnSelectPointListener(onSelectPointResultListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceServices.getInstance().removeOnSelectPointListener(onSelectPointResultListener);
    }

    private void initView() {
        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.textViewTitleExt).setOnClickListener(this);

        mBaseStationModeBar = findViewById(R.id.baseStationModeBar);
        mBaseStationModeBar.setOnSelectListener(this);
        // Position of the current mode among the mode names, or -1 if the receiver reports a mode
        // not in the list.
        int index = listModeData.indexOf(startMode);
        if (index < 0 && index > 3) {
            index = -1;
        }
        mBaseStationModeBar.setSelectedIndex(index);
        // The bar's label comes from StringManage for the mode name, not from the listMode entry
        // at that index.
        mBaseStationModeBar.setListData(listMode);
        mBaseStationModeBar.setValue(StringManage.getInstance().GetBaseStationLocalLanguage(this, startMode));
        mInputValueBar1 = findViewById(R.id.inputValueBar1);
        mInputValueBar2 = findViewById(R.id.inputValueBar2);
        mInputValueBar3 = findViewById(R.id.inputValueBar3);
        radioGroupSelect = findViewById(R.id.radioGroupSelect);
        radioGroupSelect.setOnCheckedChangeListener(this);
        // Forces the latitude/longitude form first; the base-start position loaded just below
        // overwrites whatever this conversion put in the bars.
        onCheckedChanged(radioGroupSelect, R.id.radioRourceBLH);
        angleFormatType = WidgetSettingManager.getInstance().getAngleUnit();

        latitude = gnss.getContent().getBaseStartPositionLa();
        longitude = gnss.getContent().getBaseStartPositionLo();
        high = gnss.getContent().getBaseStartPositionAl();

        mInputValueBar1.setMode(SettingItemEditTextBar.Mode.NUMERAL);
        mInputValueBar1.setDoubleValue(latitude);
        mInputValueBar2.setMode(SettingItemEditTextBar.Mode.NUMERAL);
        mInputValueBar2.setDoubleValue(longitude);
        mInputValueBar3.setDoubleValue(high);

    }


    /**
     * Builds the result from the bars: in plane mode the north/east/height values are converted to
     * latitude/longitude/height first, so the caller always gets geographic values. Returns false
     * with no result set when a plane bar is empty.
     */
    private boolean onSure() {
        double dmLatitude = 0.0, dmLongitude = 0.0, dnHigh = 0.0;

        if (mnRadioSelect == 0) {
            if (mInputValueBar1.getValue().trim().isEmpty()) {
                return false;
            }
            if (mInputValueBar2.getValue().trim().isEmpty()) {
                return false;
            }

            // JTS coordinates take x as east and y as north, so bar 2 (east) goes in first and bar
            // 1 (north) second; on return y is latitude and x is longitude.
            Coordinate ct = ProjectCrsTransformUtils.transformxyhToBLH(new Coordinate(mInputValueBar2.getDoubleValue(), mInputValueBar1.getDoubleValue(), mInputValueBar3.getDoubleValue()));
            dmLatitude = ct.y;
            dmLongitude = ct.x;
            dnHigh = ct.z;
        } else {
            dmLatitude = mInputValueBar1.getDoubleValue();
            dmLongitude = mInputValueBar2.getDoubleValue();
            // In geographic mode the height is parsed from the bar's text with StringToDouble
            // instead of getDoubleValue.
            dnHigh = StringToDouble(mInputValueBar3.getValue());
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads these four keys; the altitude key carries the height from either
        // branch.
        bundle.putString("ItemMode", startMode);   //模式
        bundle.putDouble("ItemLatitude", dmLatitude);   //纬度
        bundle.putDouble("ItemLongitude", dmLongitude);  //经度
        bundle.putDouble("ItemAltitude", dnHigh);  //高
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        return true;

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonSure) {
            onSure();
            finish();

        } else if (view.getId() == R.id.buttonCancel) {
            finish();

        } else if (view.getId() == R.id.textViewTitleExt) {
            // Dialog id 5 ties this dialog to the branch checked in
            // onCustomDialogSingleSelectedListener; -1 is passed as the initial selection.
            SelectTemplateDialog.newInstance(getString(R.string.sthlib_app_ExternalTitle), listData, -1, 5)
                    .show(getFragmentManager(), "SingleDialg");
        }
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int dialogId, int selected, ArrayList<String> listData) {
        if (dialogId == 5) {
            if (selected == 0) {
                // A receiver fix is read only while the RTK device is connected; otherwise a
                // notice is shown and the bars stay unchanged.
                if (DeviceManager.rtkDevice.isConnected()) {
                    if (mnRadioSelect == 0) {
                        // In plane mode the fix is taken already projected, with y as north and x
                        // as east, so it fills the bars without any conversion here.
                        Coordinate coordinate = GnssDeviceUtils.getxyhCoordinate();
                        if (coordinate != null) {
                            mInputValueBar1.setDoubleValue(coordinate.getY());
                            mInputValueBar2.setDoubleValue(coordinate.getX());
                            mInputValueBar3.setDoubleValue(coordinate.getZ());
                            ShowTipsInfo(getString(R.string.sthlib_app_ExternalLocatal) + "成功");
                        } else {
                            ShowTipsInfo(getString(R.string.sthlib_app_ExternalLocatal) + "失败");
                        }

                    } else {
                        Nmea0183Data nmea0183Data = GnssDeviceUtils.getNmea0183Data();
                        if (nmea0183Data != null) {
                            mInputValueBar1.setDoubleValue(nmea0183Data.lat);
                            mInputValueBar2.setDoubleValue(nmea0183Data.lon);
                            mInputValueBar3.setDoubleValue(nmea0183Data.alt);
                            ShowTipsInfo(getString(R.string.sthlib_app_ExternalLocatal) + "成功");
                        } else {
                            ShowTipsInfo(getString(R.string.sthlib_app_ExternalLocatal) + "失败");
                        }
                    }
                } else {
                    ShowTipsInfo(getString(R.string.sthlib_app_LocationInfoInvalid));
                }

            } else if (selected == 1) { //库中获取
                // Opening the library needs a registered setting-point service; its answer arrives
                // later through onSelectPointResultListener, not as a return value.
                if ((DeviceServices.getInstance().getSettingPointService()) != null) {
                    openPointLibrary();
                } else {
                    ShowTipsInfo("功能未实现");
                }
            }

        }

    }

    private void openPointLibrary() {
        if ((DeviceServices.getInstance().getSettingPointService()) != null) {
            (DeviceServices.getInstance().getSettingPointService()).execute();
        }
    }

    /**
     * Bridges point-library answers to handleSelectCoordinateResult; kept in a field so onDestroy
     * can remove the same instance it added.
     */
    private DeviceServices.OnSelectPointListener onSelectPointResultListener = new DeviceServices.OnSelectPointListener() {
        @Override
        public void onSelectResult(DeviceServices.Result result) {
            handleSelectCoordinateResult(result);
        }
    };

    /**
     * 从点库获取结果处理
     */
    private void handleSelectCoordinateResult(DeviceServices.Result result) {
        // Clears the success flag once consumed, so the same Result object, if passed again, takes
        // the failure branch instead of refilling the bars.
        if (result != null && result.isSucceed()) {
            result.setSucceed(false);
            ShowTipsInfo(getString(R.string.sthlib_app_point_select_OK));
            if (result.isBLH()) {
                if (mnRadioSelect == 1) {
                    mInputValueBar1.setDoubleValue(result.getLat());
                    mInputValueBar2.setDoubleValue(result.getLon());
                    mInputValueBar3.setDoubleValue(result.getAlt());

                } else {
                    // A geographic point shown in plane mode is projected first; for example a
                    // point at longitude 116.3, latitude 39.9 goes in as x=116.3, y=39.9 and comes
                    // back with y as north and x as east.
                    Coordinate ct = ProjectCrsTransformUtils.transform(new Coordinate(result.getLon(), result.getLat(), result.getAlt()));
                    mInputValueBar1.setDoubleValue(ct.y);
                    mInputValueBar2.setDoubleValue(ct.x);
                    mInputValueBar3.setDoubleValue(ct.z);
                }
            } else {
                // a plane point is shown as is in NEH mode and converted to BLH otherwise
                if (mnRadioSelect == 1) {
                    Coordinate ct = ProjectCrsTransformUtils.transformxyhToBLH(new Coordinate(result.getEast(), result.getNorth(), result.getHigh()));
                    mInputValueBar1.setDoubleValue(ct.y);
                    mInputValueBar2.setDoubleValue(ct.x);
                    mInputValueBar3.setDoubleValue(ct.z);
                } else {
                    mInputValueBar1.setDoubleValue(result.getNorth());
                    mInputValueBar2.setDoubleValue(result.getEast());
                    mInputValueBar3.setDoubleValue(result.getHigh());
                }
            }
        } else {
            ShowTipsInfo(getString(R.string.sthlib_app_point_select_fail));
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        radioGroup.check(i);
        if (i == R.id.radioRourceNEH) {
            mnRadioSelect = 0;
            latitude = mInputValueBar1.getDoubleValue();
            longitude = mInputValueBar2.getDoubleValue();
            high = mInputValueBar3.getDoubleValue();
            // The plane bars hold the old latitude in bar 1 and longitude in bar 2, so longitude
            // goes in as x and latitude as y before projecting.
            Coordinate coordinate = ProjectCrsTransformUtils.transform(new Coordinate(longitude, latitude, high));
            mInputValueBar1.setMode(SettingItemEditTextBar.Mode.NORMAL);
            mInputValueBar2.setMode(SettingItemEditTextBar.Mode.NORMAL);
            mInputValueBar1.setKey(getString(R.string.sthlib_app_north_coordinate));
            mInputValueBar2.setKey(getString(R.string.sthlib_app_earth_coordinate));
            mInputValueBar1.setDoubleValue(coordinate.y);
            mInputValueBar2.setDoubleValue(coordinate.x);
            mInputValueBar3.setDoubleValue(coordinate.z);

        } else if (i == R.id.radioRourceBLH) {
            mnRadioSelect = 1;
            double dLatitude = mInputValueBar1.getDoubleValue();
            double dLongitude = mInputValueBar2.getDoubleValue();
            double dhigh = mInputValueBar3.getDoubleValue();
            // Bars still hold north in bar 1 and east in bar 2, passed here as y and x; the
            // result's y fills the latitude bar and its x the longitude bar.
            Coordinate ct = ProjectCrsTransformUtils.transformxyhToBLH(new Coordinate(dLongitude, dLatitude, dhigh));
            mInputValueBar1.setMode(SettingItemEditTextBar.Mode.NUMERAL);
            mInputValueBar2.setMode(SettingItemEditTextBar.Mode.NUMERAL);
            mInputValueBar1.setKey(getString(R.string.sthlib_app_latitude));
            mInputValueBar2.setKey(getString(R.string.sthlib_app_longitude));
            mInputValueBar1.setDoubleValue(ct.y);
            mInputValueBar2.setDoubleValue(ct.x);
            mInputValueBar3.setDoubleValue(ct.z);
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        compoundButton.getId();
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int nIndex) {
        if (settingItemSelectDialogBar.getId() == R.id.baseStationModeBar) {
            // nIndex counts the entries of listMode, which lines up with listModeData, so the mode
            // name picked matches the label that was shown.
            startMode = listModeData.get(nIndex);
            settingItemSelectDialogBar.setValue(StringManage.getInstance().GetBaseStationLocalLanguage(this, startMode));
        }
    }


}
