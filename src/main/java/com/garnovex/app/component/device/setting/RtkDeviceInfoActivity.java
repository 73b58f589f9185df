/*
 * Shows receiver details and live status for the connected RTK device. Fixed details such as
 * model, serial, mode, data link, antenna sizes and expiry dates are read once from the Gnss
 * content in InitUI, and only when the device is linked over Bluetooth. Live values such as serial
 * numbers, firmware versions, temperature, battery and disk space arrive as DEVICE_SIC_EVENT
 * events and are written to the screen on the UI thread. A background task sends the queries when
 * the screen opens, and finish sends one more command before closing.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.utils.ThreadPoolManager;
import com.garnovex.utils.object.ObjectConverter;

import java.util.Locale;

public class RtkDeviceInfoActivity extends StyledBaseActivity implements View.OnClickListener {
    /**
     * Battery level A, set by the DEVICE.POWER_FREE and GNSS.PSIC.SICSTA events.
     */
    private String mPowerFree = "";
    /**
     * Battery level B; once it is non-empty the power bar shows both batteries and
     * UpdateRtkStatusUI no longer overwrites it with a single value.
     */
    private String mPowerFree1 = "";
    private String rtkVersion="";

    Gnss gnss = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_device_info);
        gnss = DeviceManager.rtkDevice.getAPI();

        CustomTitleBar titleBar=findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        InitData();

        if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth) {
            InitUI();
        }


    }

    private void InitData() {
        // Runs on the pool thread so the 500 ms sleep does not block the UI; the first query is
        // sent, then the pause, then the other two in order.
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                RTKSendCommand.getDevicePowerOff();
                SystemClock.sleep(500);
                RTKSendCommand.getOtherVer();
                RTKSendCommand.setRTKSICSTA(2);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        DeviceManager.rtkDevice.registerEventListener(eventListener);
    }


    @Override
    protected void onDestroy() {
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        super.onDestroy();
    }

    /**
     * Only SIC events are handled; each one is passed on with its name and parameters.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {

        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String name, int errorCode, Object... param) {
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                callBackProcess(name, errorCode, param);
            }
        }
    };

    private void callBackProcess(String name, int errorCode, Object... param) {
        // Events may arrive off the UI thread, so all view updates are posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Event names are upper-cased before matching, so a lowercase name still hits its
                // case.
                switch (name.toUpperCase()) {
                    case "UHF.INFO.SN":
                        if (param != null && param.length >= 1) {
                            setTextBarValue(R.id.uhfSnBar, (String) param[0]);
                        }
                        break;
                    case "GNSS.INFO.SN":
                        if (param != null && param.length >= 1) {
                            setTextBarValue(R.id.oemSnBar, (String) param[0]);
                        }
                        break;
                    case "GNSS.INFO.FIRMWARE_VER":
                        if (param != null && param.length >= 1) {
                            setTextBarValue(R.id.oemVersionBar, (String) param[0]);
                        }
                        break;
                    case "UHF.INFO.FIRMWARE_VER":
                        if (param != null && param.length >= 1) {
                            setTextBarValue(R.id.uhfVersionBar, (String) param[0]);
                        }
                        break;
                    case "DEVICE.POWER_BATTERY2":
                        mPowerFree1 = gnss.getContent().getDevicePowerBattery2();
                        if (TextUtils.isEmpty(mPowerFree1) == false) {
                            String PowerFree;
                            // Combines both batteries; for example A = "80" and B = "65" give
                            // "A:80%  B:65%". If A has not arrived yet, its part stays empty.
                            PowerFree = "A:" + mPowerFree + "%  " + "B:" + mPowerFree1 + "%";
                            setTextBarValue(R.id.machinePowerBar, PowerFree);
                        }
                        break;
                    case "DEVICE.POWER_FREE":
                        mPowerFree = gnss.getContent().getDevicePowerFree();
                        break;
                    case "GNSS.PSIC.SICSTA":
                        // Expects temperature, battery, free space and total space in MB, in that
                        // order; with fewer than four values nothing changes.
                        if (param != null && param.length >= 4) {
                            String machineSdDiskUsage;
                            String machineSdDiskAll;
                            String machineSdDiskFree;

                            // Sizes of 1024 MB or more are shown in GB to two places: total 2048
                            // gives "2.00GB", while free 512 stays in MB as "512.0MB", so the bar
                            // reads "512.0MB/2.00GB".
                            if (ObjectConverter.toDouble(param[3]) >= 1024) {
                                machineSdDiskAll = String.format("%.2fGB", ObjectConverter.toDouble(param[3]) / 1024.0);
                            } else {
                                machineSdDiskAll = ObjectConverter.toDouble(param[3]) + "MB";
                            }
                            if (ObjectConverter.toDouble(param[2]) >= 1024) {
                                machineSdDiskFree = String.format("%.2fGB", ObjectConverter.toDouble(param[2]) / 1024.0);
                            } else {
                                machineSdDiskFree = ObjectConverter.toDouble(param[2]) + "MB";
                            }

                            machineSdDiskUsage = machineSdDiskFree + "/" + machineSdDiskAll;

                            // Keeps the battery from this event so a later POWER_BATTERY2 event
                            // can pair it with battery B.
                            mPowerFree = (String) param[1];
                            UpdateRtkStatusUI((String)param[0] + "℃", (String)param[1] + "%",machineSdDiskUsage);
                            break;
                        }
                        break;
                }

            }
        });
    }

    private void InitUI() {

        setTextBarValue(R.id.machineVersionBar, gnss.getContent().getDeviceInfoAppver());

        String rtkexpiredate = gnss.getContent().getRTKExpireDate();
        // The expiry date's first four characters are read as the year; a year after 2049, as in
        // "20991231", shows the permanent label instead of the date.
        if (TextUtils.isEmpty(rtkexpiredate) == false && rtkexpiredate.length() > 4) {
            int year = Integer.parseInt(rtkexpiredate.substring(0, 4));
            if (year > 2049) {
                setTextBarValue(R.id.machineRegEndTimeBar, getString(R.string.sthlib_app_permanent_code));
            } else {
                setTextBarValue(R.id.machineRegEndTimeBar, gnss.getContent().getRTKExpireDate());
            }
        }

        // Empties the temperature, power and disk bars until the first SICSTA event fills them.
        UpdateRtkStatusUI("", "","");

        setTextBarValue(R.id.machineTypeBar, StringManage.getInstance().getZHRTKModel(this, gnss.getContent().getDeviceInfoModel()));

        setTextBarValue(R.id.machineSerialNumberBar, gnss.getContent().getDeviceInfoSn());

        String curSysMode = gnss.getContent().getCurSysMode();
        // Only STATIC, BASE and ROVER have labels; any other mode leaves the mode bar untouched.
        if (curSysMode.compareTo("STATIC") == 0) {
            setTextBarValue(R.id.machineModeBar, getString(R.string.sthlib_app_main_button_static_mode));
        } else if (curSysMode.compareTo("BASE") == 0) {
            setTextBarValue(R.id.machineModeBar, getString(R.string.sthlib_app_main_button_station_mode));
        } else if (curSysMode.compareTo("ROVER") == 0) {
            setTextBarValue(R.id.machineModeBar, getString(R.string.sthlib_app_main_button_rover_mode));
        }

        String curDataLink = gnss.getContent().getCurDataLink();
        if (curDataLink.compareTo("UHF") == 0) {
            setTextBarValue(R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_uhf));
        } else if (curDataLink.compareTo("CELLULAR_NET") == 0) {
            setTextBarValue(R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_cellularnet));
        } else if (curDataLink.compareTo("WIFI") == 0) {
            setTextBarValue(R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_wifi));
        } else if (curDataLink.compareTo("BLUETOOTH") == 0) {
            setTextBarValue(R.id.dataLinkModeBar, getString(R.string.sthlib_app_data_link_bluetooth));
        } else {
            // Link names other than the four above are shown using the label StringManage returns
            // for them.
            setTextBarValue(R.id.dataLinkModeBar, StringManage.getInstance().getLocalLanguage(this, curDataLink));
        }


        // Formatted with the English locale so the decimal point is always a dot, for example 1.8
        // gives "1.8000(m)".
        setTextBarValue(R.id.machineHeightBar, String.format(Locale.ENGLISH, "%.4f(m)", gnss.getContent().getAntennaInfoHL1()));

        setTextBarValue(R.id.antennaRadiusBar, String.format(Locale.ENGLISH, "%.4f(m)", gnss.getContent().getAntennaInfoL()));

        if (gnss.getContent().getAvailableDatalink().contains("SLINK")) {
            findViewById(R.id.slinkEndTimeBar).setVisibility(View.VISIBLE);
            // An expiry of "-1" shows a fixed label in place of a date.
            if (gnss.getContent().getGnssXfillExpireDate().equals("-1")) {
                setTextBarValue(R.id.slinkEndTimeBar, getResources().getString(R.string.sthlib_app_setting_item_register_slink_over));
            } else {
                setTextBarValue(R.id.slinkEndTimeBar, gnss.getContent().getGnssXfillExpireDate());
            }
        }
    }


    private void UpdateRtkStatusUI(String machineTemperature,String power,String disk) {
        setTextBarValue(R.id.machineTemperatureBar, machineTemperature);
        // The single battery value is written only while battery B is unknown; after that the
        // combined A/B text set by the POWER_BATTERY2 case stays.
        if ( TextUtils.isEmpty(mPowerFree1) == true){
            setTextBarValue(R.id.machinePowerBar, power);
        }
        setTextBarValue(R.id.machineDiskBar, disk);
    }


    @Override
    public void finish() {
        // Sent before closing, whichever way the screen is closed, since every close path goes
        // through finish.
        RTKSendCommand.setRTKSICSTA(30);
        super.finish();
    }


    @Override
    public void onClick(View view) {

    }
}
