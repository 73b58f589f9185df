/*
 * Computes a correction (dx, dy, dh) for the project's coordinate reference system from one known
 * point and the GNSS position reported by the RTK device. Each onDataChanged() call copies the
 * device data into a local snapshot and refreshes the status line. onCorrect() validates the
 * inputs and the solution state, correct() reads the snapshot, and calculate() subtracts the
 * antenna height, projects the position to plane coordinates and stores known minus measured as
 * the correction. Entered values are saved to AppPrefs in finish() and restored in initUI().
 */
package com.garnovex.sdk4business.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.dialog.AntennaHeightDialog;
import com.garnovex.app.model.project.ProjectManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.core.transform.Proj;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.utils.BluetoothUtil;
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

import java.util.ArrayList;

import org.locationtech.jts.geom.Coordinate;

public class ToolCalculateCorrectParameterCalculateActivity extends BaseCustomActivity implements Data.OnDataChangedListener, DeviceEventListener {

    private SettingItemEditTextBar edtAntennaHeight;
    private SettingItemEditTextBar mEditTextDestCoorX;
    private SettingItemEditTextBar mEditTextDestCoorY;
    private SettingItemEditTextBar mEditTextDestCoorH;
    /**
     * Index into itemHeight for the label, and the mode passed to BluetoothUtil.getAntennaHigh;
     * restored from and saved to AppPrefs.
     */
    private int antennaMode;
    private AppPrefs mAppPrefs;

    private String[] itemHeight;

    private TextView textViewTip;

    ArrayList<Coordinate> coordinateArrayList = new ArrayList<>();
    private SettingItemSelectDialogBar highMode;
    /**
     * Incremented once per data update while ISsmooth is true.
     */
    private int count = 0;
    private CheckBox checkSmoothCollect,checkOnlyHigh; //是否勾选平滑采集
    /**
     * Set by correct() when smooth collection is checked and cleared in finish().
     */
    private boolean ISsmooth = false;  //  是否开始平滑
    private Button btnCorrect;
    /**
     * Private copy of the latest device data, filled in onDataChanged(); onCorrect() and correct()
     * read solution state and position from it, not from the live device object.
     */
    private Nmea0183Data nmea0183Data = new Nmea0183Data();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calculate_correction_param);

        this.setTitleListener();

        if (coordinateArrayList == null) {
            coordinateArrayList = new ArrayList<>();
        }
        // The listeners registered here are removed in onDestroy(). With no RTK device at this
        // point no updates arrive, and the status line is never set.
        if (DeviceManager.rtkDevice != null) {
            DeviceManager.rtkDevice.getGnssData().registerOnDataChangedListener(this);
            DeviceManager.rtkDevice.registerEventListener(this);

        }
        mAppPrefs = AppPrefs.getInstance(this);
        this.initUI();

    }

    public void initUI() {
        btnCorrect = (Button) findViewById(R.id.btnCorrect);
        textViewTip = findViewById(R.id.textViewTip);

        edtAntennaHeight = (SettingItemEditTextBar)findViewById(R.id.edtAntennaHeight);
        mEditTextDestCoorX = (SettingItemEditTextBar)findViewById(R.id.editTextDestCoorX);
        mEditTextDestCoorY = (SettingItemEditTextBar)findViewById(R.id.editTextDestCoorY);
        mEditTextDestCoorH = (SettingItemEditTextBar)findViewById(R.id.editTextDestCoorH);

        double knownX = StringToDouble(mAppPrefs.getCorrectParamKnowX());
        double knowY = StringToDouble(mAppPrefs.getCorrectParamKnowY());
        double knowH = StringToDouble(mAppPrefs.getCorrectParamKnowH());

        // A stored value of 0 leaves the field unfilled, so only nonzero saved coordinates are
        // shown.
        if (knownX != 0) {
            mEditTextDestCoorX.setDoubleValue(knownX);
        }
        if (knowY != 0) {
            mEditTextDestCoorY.setDoubleValue(knowY);
        }
        if (knowH != 0) {
            mEditTextDestCoorH.setDoubleValue(knowH);
        }
        edtAntennaHeight.setValue(UnitConversion.getSubZeroValue2(ObjectConverter.toDouble(mAppPrefs.getCorrectParamAntennaHeight())));
        antennaMode = mAppPrefs.getCorrectParamAntennaType();
        highMode = (SettingItemSelectDialogBar) findViewById(R.id.layoutAntennaHighMode);
        // The activity itself handles clicks for the mode bar and both buttons; onClick()
        // dispatches by view id.
        highMode.setOnClickListener(this);
        this.itemHeight = getResources().getStringArray(R.array.sthlib_app_antenna_height);
        // The saved mode index selects the label from the antenna height string array.
        highMode.setValue(this.itemHeight[this.antennaMode]);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnCorrect).setOnClickListener(this);
        checkSmoothCollect = findViewById(R.id.checkSmoothCollect);
        checkOnlyHigh = findViewById(R.id.checkOnlyHigh);

        // In height-only mode X and Y are disabled; onCorrect() then only requires H, and
        // calculate() writes zero for dx and dy.
        checkOnlyHigh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mEditTextDestCoorX.setEnabled(!isChecked);
                mEditTextDestCoorY.setEnabled(!isChecked);
                findViewById(R.id.editTextDestCoorX).setEnabled(!isChecked);
                findViewById(R.id.editTextDestCoorY).setEnabled(!isChecked);
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (DeviceManager.rtkDevice != null) {
            DeviceManager.rtkDevice.getGnssData().unRegisterOnDataChangedListener(this);
            DeviceManager.rtkDevice.unRegisterEventListener(this);
        }
        super.onDestroy();
    }


    /**
     * Saves the known point, antenna height and mode to AppPrefs on every call (cancel, back and
     * after a correction) before the activity closes. The views are looked up again by id before
     * their values are read.
     */
    @Override
    public void finish() {
        ISsmooth = false;
        edtAntennaHeight = (SettingItemEditTextBar)findViewById(R.id.edtAntennaHeight);
        mEditTextDestCoorX = (SettingItemEditTextBar)findViewById(R.id.editTextDestCoorX);
        mEditTextDestCoorY = (SettingItemEditTextBar)findViewById(R.id.editTextDestCoorY);
        mEditTextDestCoorH = (SettingItemEditTextBar)findViewById(R.id.editTextDestCoorH);

        mAppPrefs.setCorrectParamKnowX(mEditTextDestCoorX.getValue());
        mAppPrefs.setCorrectParamKnowY(mEditTextDestCoorY.getValue());
        mAppPrefs.setCorrectParamKnowH(mEditTextDestCoorH.getValue());
        mAppPrefs.setCorrectParamAntennaHeight(edtAntennaHeight.getValue());
        mAppPrefs.setCorrectParamAntennaType(antennaMode);
        super.finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCancel) {
            this.finish();
        } else if (view.getId() == R.id.btnCorrect) {
            onCorrect();
        } else if (view.getId() == R.id.layoutAntennaHighMode) {
            // The dialog opens on the current mode. On dismiss the chosen index is stored in any
            // case, but the label only changes when the index lies inside itemHeight.
            AntennaHeightDialog dialog = AntennaHeightDialog.newInstance(this.antennaMode, 0);
            dialog.setOnDismissListener(new AntennaHeightDialog.OnDismissListener() {
                @Override
                public void onDismiss(String value, final int modeIndex) {
                    antennaMode = modeIndex;
                    if ((itemHeight != null) && (modeIndex >= 0) && (modeIndex < itemHeight.length)) {
                        highMode.setValue(itemHeight[antennaMode]);
                    }
                }
            });
            dialog.show(getFragmentManager(), "");
        }

    }

    /**
     * Checks run in order: required coordinates, antenna height, device connection, then solution
     * state. The first failure shows a tip and stops. When the snapshot's solution state is not 4,
     * a dialog asks for confirmation and Yes still runs correct().
     */
    private void onCorrect() {
        // 判断坐标信息
        if (checkOnlyHigh.isChecked()){
            if (mEditTextDestCoorH.isEmpty()) {
                ShowTipsInfo(getString(R.string.CorrectTips));
                return;
            }
        }
        else {
            // Outside height-only mode X, Y and H must all be non-empty text; this text is not
            // trimmed, unlike the antenna height check below.
            if (mEditTextDestCoorX.getEditText().getText().toString().isEmpty() || mEditTextDestCoorY.getEditText().getText().toString().isEmpty() || mEditTextDestCoorH.getEditText().getText().toString().isEmpty()) {
                ShowTipsInfo(getString(R.string.CorrectTips));
                return;
            }
        }
        // 判断天线高度是否为空
        if(TextUtils.isEmpty(edtAntennaHeight.getEditText().getText().toString().trim())){
            ShowTipsInfo(getString(R.string.CorrectTips));
            return;
        }
        if (DeviceManager.rtkDevice == null || !DeviceManager.rtkDevice.isConnected()) {
            ShowTipsInfo(getString(R.string.south_app_connect_device));
            return;
        } else if(nmea0183Data.solutionState != 4){
            CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(this);
            builder.setTitle(R.string.CorrectTipsDialogTitle)
                    .setMessage(getString(R.string.CorrectTipsStatusErrorMissFixed))
                    .setPositiveButton(getString(R.string.global_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ToolCalculateCorrectParameterCalculateActivity.this.correct();
                        }
                    })
                    .setNegativeButton(getString(R.string.global_no), null);
            builder.show();
        } else {
            ToolCalculateCorrectParameterCalculateActivity.this.correct();
        }
    }

    /**
     *  校正采集
     */
    private void correct(){
        final double knowX;
        final double knowY;
        final double knowH;

        knowX = mEditTextDestCoorX.getDoubleValue();
        knowY = mEditTextDestCoorY.getDoubleValue();
        knowH = mEditTextDestCoorH.getDoubleValue();

        // 不平滑采集
        if (!checkSmoothCollect.isChecked()){
            final double lat = nmea0183Data.lat;
            final double lon = nmea0183Data.lon;
            final double altitude = nmea0183Data.origAltitude;
            String h = edtAntennaHeight.getEditText().getText().toString().trim();
            boolean flagCalculate = calculate(knowX, knowY, knowH, lat, lon, altitude);
            ShowTipsInfo(getString(R.string.CorrectSuccess));
            finish();
        }
        else {
            // With smoothing, the flag starts the per-update count in onDataChanged() and the
            // correct button is disabled.
            ISsmooth = true;
            if (btnCorrect != null){
                btnCorrect.setEnabled(false);
            }
        }
    }

    /**
     * Computes the offset between the known point and the measured position
     * (reduced by the antenna height) and saves it as the project's correction parameter.
     */
    public boolean calculate(double knowX, double knowY, double knowH, double lat, double lon, double altitude) {

        // The CRS's existing CorrectParam object is kept here and later filled with the new
        // values.
        CoordinateReferenceSystem crs = Proj.ProjectCrs;
        CoordinateReferenceSystem.CorrectParam correctParam = crs.getCorrectParam();

        // 将校正参数置空，以便后续界面获取坐标信息时不再使用校正参数
        CoordinateReferenceSystem.CorrectParam correctParam1 = new CoordinateReferenceSystem.CorrectParam();
        correctParam1.setValid(false);
        crs.setCorrectParam(correctParam1);

        // getAntennaHigh turns the entered height and the selected mode into the value subtracted
        // from the altitude before projecting.
        double ur = BluetoothUtil.getAntennaHigh(antennaMode, StringToDouble(edtAntennaHeight.getEditText().getText().toString().trim()));
        altitude = altitude - ur;

        Coordinate coordinate = CoordTransformService.getInstance().transformBLH2NEH(lat, lon, altitude);

        // Each component is known minus measured, with known X paired with the coordinate's Y and
        // known Y with its X. For example, known X 3500.000 with a measured Y of 3499.250 gives dx
        // 0.750, and known H 52.10 against a measured Z of 51.80 gives dh 0.30.
        double[] correctVal = new double[3];
        correctVal[0] = (knowX - coordinate.getY());
        correctVal[1] = (knowY - coordinate.getX());
        correctVal[2] = (knowH - coordinate.getZ());

        // 获取校正参数
        correctParam.setValid(true);
        if (checkOnlyHigh.isChecked()){
            correctParam.setDx(0);
            correctParam.setDy(0);
        }
        else{
            correctParam.setDx(correctVal[0]);
            correctParam.setDy(correctVal[1]);
        }
        correctParam.setDh(correctVal[2]);

        // Reinstalling the parameter and saving the CRS to the project's system file path makes
        // the correction persist for the project.
        crs.setCorrectParam(correctParam);
        Proj.ProjectCrs = crs;
        CoordinateTransformUtil.saveCrsToXml(Proj.ProjectCrs,
                ProjectManager.getInstance().getSysFilePath());

        return true;
    }


    @Override
    public void onDataChanged() {
        if (DeviceManager.rtkDevice.isConnected()) {

            if (textViewTip != null && DeviceManager.rtkDevice != null) {
                // The device data is written into a Parcel and read back into nmea0183Data, so
                // later reads use a separate copy that does not change with further device
                // updates.
                Nmea0183Data data = (Nmea0183Data) DeviceManager.rtkDevice.getGnssData();
                if (null != data) {
                    Parcel parcel = Parcel.obtain();
                    parcel.setDataPosition(0);
                    data.writeToParcel(parcel, 0);
                    parcel.setDataPosition(0);
                    nmea0183Data.readFromParcel(parcel);
                    // The status text is set through runOnUiThread so the view is touched on the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String status = GnssDeviceUtils.getStatus(nmea0183Data.solutionState);
                            String strHRMS = UnitConversion.GetValueString(nmea0183Data.hrms);
                            String strVRMS = UnitConversion.GetValueString(nmea0183Data.vrms);
                            textViewTip.setText(status + "   H: " + strHRMS + "   V: " + strVRMS);
                        }
                    });
                }
            }

            // 如果勾选平滑采集复选框,则开始计算
            if (ISsmooth) {
                count++;
            }

        }
    }

    @Override
    public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String message, int arg1, Object... args) {

    }

    @Override
    public void onBack() {
        this.finish();
    }

    @Override
    public void onHelpButton() {

    }

}
