/*
 * Shows an information page for the connected RTK receiver: model, serial, firmware, expiry, work
 * mode, data link, antenna values, and live temperature, battery and storage. When the view is
 * created over a Bluetooth or Socket link, a pool thread sends query commands while InitUI fills
 * fixed values from the GNSS content object. Later answers arrive through eventListener, which is
 * registered in onResume and removed in onDestroyView. Each answer is switched by name on the UI
 * thread into its text bar. The battery text is shared between the status callback and the two
 * power events through mPowerFree and mPowerFree1.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnovex.app.App;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.fragment.CustomFragment;
import com.garnovex.utils.ThreadPoolManager;
import com.garnovex.utils.object.ObjectConverter;

import java.util.Locale;

public class RtkDeviceInfoFragment extends CustomFragment implements View.OnClickListener {

    private View mRootView;
    /**
     * Battery A percent, set from the SICSTA status (obj[1]) or from a DEVICE.POWER_FREE event,
     * and kept so the second-battery event can build a combined text.
     */
    private String mPowerFree = "";
    /**
     * Battery B percent; once it is non-empty, UpdateRtkStatusUI stops writing the power bar so
     * the combined A/B text is not overwritten.
     */
    private String mPowerFree1 = "";
    private String rtkVersion = "";

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(
                R.layout.sthlib_app_fragment_rtk_device_info, container, false);

        // gnss is taken before the link check, so the callback cases that read gnss.getContent()
        // have it even when no queries were sent.
        gnss = DeviceManager.rtkDevice.getAPI();

        // Only these two link types trigger the queries and the fill; otherwise the inflated
        // layout is returned with its bars untouched.
        if(DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth
        || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket){
            InitData();
            InitUI();
        }

        return mRootView;
    }
    private void InitData() {


        // The commands run on a pool thread so the 500 ms pause between the power query and the
        // version query does not block the UI thread.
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

    Gnss gnss = null;
    DeviceEventListener eventListener = new DeviceEventListener(){
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String name, int index, Object... obj) {
            // Only DEVICE_SIC_EVENT events reach callBackProcess; every other event type is
            // dropped.
            if(event == DeviceEvent.DEVICE_SIC_EVENT){
                callBackProcess(name,index,obj);
            }
        }
    };
    private void callBackProcess(String name,int index,Object... obj){

        // Events may come from a device thread, and the cases below touch views, so the switch
        // runs on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Upper-casing makes the name match case-insensitive; names with no case are
                // ignored.
                switch (name.toUpperCase()) {
                    case "GNSS.PSIC.SICSTA": {

                        // Four values are needed here: temperature, battery percent, and two disk
                        // sizes in MB at indexes 2 and 3.
                        if (obj == null || obj.length < 4) {
                            return;
                        }

                        String machineDiskSize1 = new String();
                        String machineDiskSize = new String();

                        // Sizes of 1024 MB or more are shown in GB, e.g. 2048 gives "2.00GB",
                        // while 512 gives "512.0MB" because a double is concatenated; this format
                        // call uses the default locale, so the decimal mark can differ from the
                        // English-locale antenna values.
                        if (ObjectConverter.toDouble(obj[3]) >= 1024) {
                            machineDiskSize = String.format("%.2fGB", ObjectConverter.toDouble(obj[3]) / 1024.0);
                        } else {
                            machineDiskSize = ObjectConverter.toDouble(obj[3]) + "MB";
                        }

                        if (ObjectConverter.toDouble(obj[2]) >= 1024) {
                            machineDiskSize1 = String.format("%.2fGB", ObjectConverter.toDouble(obj[2]) / 1024.0);
                        } else {
                            machineDiskSize1 = ObjectConverter.toDouble(obj[2]) + "MB";
                        }

                        // Stored so a later POWER_BATTERY2 event can show battery A beside battery
                        // B.
                        mPowerFree = (String) obj[1];

                         // Disk text reads obj[2]/obj[3], e.g. "1.50GB/7.25GB"; the temperature
                         // gets a ℃ suffix and the power a % suffix.
                         UpdateRtkStatusUI((String) obj[0]+"℃",(String) obj[1]+"%",machineDiskSize1 + "/" + machineDiskSize);

                    }

                    break;

                    case "DEVICE.POWER_FREE":{
                        // Only the field is updated here; the bar changes on the next
                        // POWER_BATTERY2 or SICSTA event.
                        mPowerFree = gnss.getContent().getDevicePowerFree();
                    }

                    break;

                    case "DEVICE.POWER_BATTERY2":{
                        mPowerFree1 = gnss.getContent().getDevicePowerBattery2();

                        // With a second battery the bar shows both, e.g. mPowerFree "80" and
                        // mPowerFree1 "65" give "A:80%  B:65%".
                        if(!TextUtils.isEmpty(mPowerFree1))
                        {
                            String power = "A:"+mPowerFree+"%  B:"+mPowerFree1+"%";
                            setTextBarValue(mRootView, R.id.machinePowerBar,
                                    power);
                        }
                    }

                    break;

                    case "GNSS.INFO.FIRMWARE_VER":{
                        if (obj != null && obj.length >= 1) {
                            // Firmware goes through ObjectConverter.toString, while the other text
                            // cases cast obj[0] to String directly.
                            setTextBarValue(mRootView, R.id.oemVersionBar,ObjectConverter.toString(obj[0]));
                        }
                    }

                    break;

                    case "GNSS.INFO.SN":{
                        if (obj != null && obj.length >= 1) {
                            setTextBarValue(mRootView, R.id.oemSnBar, (String) obj[0]);
                        }
                    }

                    break;

                    case "NETWORK.CELLULAR_NET.ICCID":{
                        // The ICCID bar is made visible only when an ICCID arrives.
                        mRootView.findViewById(R.id.ICCIDVersionBar).setVisibility(View.VISIBLE);
                        setTextBarValue(mRootView, R.id.ICCIDVersionBar,
                                (String) obj[0]);
                    }

                    break;

                    case "UHF.INFO.SN":{
                        if (obj != null && obj.length >= 1) {
                            setTextBarValue(mRootView, R.id.uhfSnBar, (String) obj[0]);
                        }
                    }

                    break;

                    case "UHF.INFO.FIRMWARE_VER":{
                        if (obj != null && obj.length >= 1) {
                                setTextBarValue(mRootView, R.id.uhfVersionBar, (String) obj[0]);
                        }
                    }
                    break;
                }
            }
        });
    }

    private void InitUI() {
        // Nothing is read from the content object while the receiver is disconnected.
        if(DeviceManager.rtkDevice.isConnected() == false)
            return;

        if (gnss != null && gnss.getContent() != null){
            setTextBarValue(mRootView, R.id.machineVersionBar,
                gnss.getContent().getDeviceInfoAppver());

            String strTime = gnss.getContent().getRTKExpireDate();
            // The first four characters are parsed as the year, so they must be digits or parseInt
            // throws; a year above 2049, e.g. "20991231", shows the permanent-code string, any
            // other shows the raw date.
            if(!TextUtils.isEmpty(strTime) && strTime.length()>4)
            {
                int nYear = Integer.parseInt(strTime.substring(0,4));
                if(nYear > 2049){
                    setTextBarValue(mRootView, R.id.machineRegEndTimeBar,
                            getString(R.string.sthlib_app_permanent_code));
                }
                else
                {
                    setTextBarValue(mRootView, R.id.machineRegEndTimeBar,
                            gnss.getContent().getRTKExpireDate());
                }
            }

            // Empty strings clear temperature, power and disk until the first SICSTA status
            // arrives.
            UpdateRtkStatusUI("","","");

            setTextBarValue(mRootView, R.id.machineTypeBar,
                    StringManage.getInstance().getZHRTKModel(App.app.getApplicationContext(),
                    gnss.getContent().getDeviceInfoModel()));
            setTextBarValue(mRootView, R.id.machineSerialNumberBar,
                gnss.getContent().getDeviceInfoSn());

            // Matching is exact and case-sensitive; an unknown mode leaves the mode bar as it was.
            String strTempSysMode = gnss.getContent().getCurSysMode();
            if (strTempSysMode.compareTo("STATIC") == 0) {
                setTextBarValue(mRootView, R.id.machineModeBar,
                        getString(R.string.sthlib_app_main_button_static_mode));
            } else if (strTempSysMode.compareTo("BASE") == 0) {
                setTextBarValue(mRootView, R.id.machineModeBar,
                        getString(R.string.sthlib_app_main_button_station_mode));
            } else if (strTempSysMode.compareTo("ROVER") == 0) {
                setTextBarValue(mRootView, R.id.machineModeBar,
                        getString(R.string.sthlib_app_main_button_rover_mode));
            }

            // The four known links use fixed strings; any other value is passed to StringManage
            // for a localized name.
            String strCurDatalink = gnss.getContent().getCurDataLink();
            if (strCurDatalink.compareTo("UHF") == 0) {
                setTextBarValue(mRootView, R.id.dataLinkModeBar,
                        getString(R.string.sthlib_app_data_link_uhf));
            } else if (strCurDatalink.compareTo("CELLULAR_NET") == 0) {
                setTextBarValue(mRootView, R.id.dataLinkModeBar,
                        getString(R.string.sthlib_app_data_link_cellularnet));
            } else if (strCurDatalink.compareTo("WIFI") == 0) {
                setTextBarValue(mRootView, R.id.dataLinkModeBar,
                        getString(R.string.sthlib_app_data_link_wifi));
            } else if (strCurDatalink.compareTo("BLUETOOTH") == 0) {
                setTextBarValue(mRootView, R.id.dataLinkModeBar,
                        getString(R.string.sthlib_app_data_link_bluetooth));
            }
            else{
                setTextBarValue(mRootView, R.id.dataLinkModeBar,StringManage.getInstance().getLocalLanguage(getActivity(),strCurDatalink));
            }

            // Locale.ENGLISH keeps a dot decimal mark, e.g. 1.8 is shown as "1.8000(m)".
            setTextBarValue(mRootView, R.id.machineHeightBar,
                    String.format(Locale.ENGLISH, "%.4f(m)",
                            gnss.getContent().getAntennaInfoHL1()));
            setTextBarValue(mRootView, R.id.antennaRadiusBar,
                    String.format(Locale.ENGLISH, "%.4f(m)",
                            gnss.getContent().getAntennaInfoL()));
            // The SLINK row is shown only when the available data links contain "SLINK"; an expiry
            // of "-1" shows the expired string instead of a date.
            if (gnss.getContent().getAvailableDatalink().contains("SLINK")) {
                mRootView.findViewById(R.id.slinkEndTimeBar).setVisibility(View.VISIBLE);
                // 获取  SLINK 过期时间
                if (gnss.getContent().getGnssXfillExpireDate().equals("-1")) {
                    setTextBarValue(mRootView, R.id.slinkEndTimeBar, getResources().getString(R.string.sthlib_app_setting_item_register_slink_over));
                } else {
                    setTextBarValue(mRootView, R.id.slinkEndTimeBar, gnss.getContent().getGnssXfillExpireDate());
                }
            }
        }
    }

    private void UpdateRtkStatusUI(String temperature, String power, String disk) {

        setTextBarValue(mRootView, R.id.machineTemperatureBar, temperature);
        // When battery B is known, the combined A/B text set by the POWER_BATTERY2 case is left in
        // place.
        if(TextUtils.isEmpty(mPowerFree1)){
            setTextBarValue(mRootView, R.id.machinePowerBar, power);
        }

        setTextBarValue(mRootView, R.id.machineDiskBar, disk);

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener stays registered across onPause and onStop and is removed only in
        // onDestroyView.
        DeviceManager.rtkDevice.registerEventListener(eventListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Only a Bluetooth link gets setRTKSICSTA(30), sent on the calling thread before the
        // listener is removed; a Socket link gets no command here.
        if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth)
            RTKSendCommand.setRTKSICSTA(30);
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        super.onDestroyView();
    }
}
