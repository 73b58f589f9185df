/*
 * Drives a device's "WISELINK" network connection from a setup screen and mirrors its progress on
 * a progress bar. On creation it reads the device's current data link, mount point and difference
 * format from the Gnss content, switches the work mode to WISELINK when needed, and in mode 1
 * loads a saved history of accept points. Device events arrive through eventListener, and
 * refreshUI or refreshUI2 turns them into progress values and text. The error flag gates all event
 * handling. The list dialogs, buttons and typed input feed a chosen accept point into settingMode,
 * which starts the connection.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.config.NetworkManager;
import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectTemplateDialog;
import com.garnovex.ui.dialog.SelectTemplateWithAcceptPointRefreshDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.ProcessView;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class RtkNetApnIntelligentConnectActivity extends StyledBaseActivity implements View.OnClickListener, SelectTemplateWithAcceptPointRefreshDialog.onCustomDialogWithAcceptPointRefreshListener, SelectTemplateDialog.onCustomDialogSelectedListener {

    /**
     * Passed to RtkNetDataListActivity as "DataType": 2 when the device's current data link is
     * WIFI, otherwise it stays 1.
     */
    private int type = 1;//上网方式
    //智能上网一键拨号
    private int mode = 0;
    /**
     * Accept point that settingMode sends in mode 1. The list dialog, typed input or the saved
     * config can replace it.
     */
    private String mAcceptPointString = "";
    private View accepPointView;
    /**
     * True while a source-table refresh is pending. While it is set, START_CONNECT and
     * STOP_CONNECT events leave the buttons untouched. settingMode, the Sure/Cancel buttons and
     * the SOURCETABLE_ENCODE event clear it.
     */
    private boolean mbRfresh = false;
    private boolean statue;//是否已处理过首次状态事件
    private TextView textViewTips;
    /**
     * While true, eventListener drops every device event before it reaches the UI thread. The
     * status handlers set it. Choosing, typing or refreshing an accept point and pressing Sure
     * reset it to false.
     */
    private boolean error;
    private ProcessView processView;
    //接入点列表
    private ArrayList<String> accessPoint = new ArrayList<>();

    private Gnss gnss = null;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_intelligent_net_apn_connect);
        gnss = DeviceManager.rtkDevice.getAPI();
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        if(gnss.getContent().getCurDataLink().equalsIgnoreCase("WIFI"))
        {
            type = 2;
        }
        mode = getIntent().getIntExtra("mode", 1);
        // Paired with the "10" value sent in finish. The two calls bracket this screen's use of
        // the device.
        gnss.sendCMD(new RTKCommand("GNSS.PSIC.SICDAL", "1"));
        processView = findViewById(R.id.processView);
        // Must run before the mode branches below, because both write to textViewTips, which
        // initUI looks up.
        initUI();
        //模式0：以设备序列号作为接入点
        if(mode == 0)
        {
            findViewById(R.id.layoutSettingRtkNetAcceptPoint).setVisibility(View.GONE);
            textViewTips.setText(getString(R.string.sthlib_app_intelligent_cros) +gnss.getContent().getDeviceInfoSn());
            findViewById(R.id.layoutAccept).setVisibility(View.GONE);
        }
        else
        {
            mAcceptPointString = gnss.getContent().getNtripWorkparaMountPoint();
            // A non-empty device mount point shorter than 15 characters is replaced by the saved
            // config value, if one exists. For example, device "AB1" with saved "XY9" shows "XY9".
            // A 15-character device value, or an empty one, is kept as read.
            if(!TextUtils.isEmpty(mAcceptPointString) && mAcceptPointString.length() < 15)
            {
                if(!TextUtils.isEmpty(NetworkManager.getInstance().getConfig().getAcceptPoint()))
                    mAcceptPointString = NetworkManager.getInstance().getConfig().getAcceptPoint();
            }
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, mAcceptPointString);
            textViewTips.setText(getString(R.string.sthlib_app_intelligent_cros) +mAcceptPointString);
            findViewById(R.id.LinearLayoutConnectStatue).setVisibility(View.VISIBLE);
            findViewById(R.id.buttonSetting).setVisibility(View.VISIBLE);
        }
        String difftype= gnss.getContent().getBaseDifftype();
        if(!difftype.equalsIgnoreCase("RTCM32"))
        {
            RTKSendCommand.setBaseDiffFormat("RTCM32");
        }
        // This local variable shadows the field, so the WISELINK check reads the device's work
        // mode. The mode-1 test further down has to use this.mode.
        String mode = gnss.getContent().getNtripWorkparaMode();
        if(!mode.equalsIgnoreCase("WISELINK"))
        {
            settingMode();
        }
        //智能连接
        if(this.mode == 1)
        {
            initData();
            TextView textviewAccept = findViewById(R.id.textviewAccept);
            // Flag 8 is Paint's underline flag, so the history link is drawn underlined.
            textviewAccept.getPaint().setFlags(8);
            textviewAccept.getPaint().setAntiAlias(true);
            textviewAccept.setOnClickListener(this);
        }
        // Stays disabled until refreshUI or refreshUI2 reports a network state that allows
        // browsing the mount point list.
        accepPointView = findViewById(R.id.layoutSettingRtkNetAcceptPoint);
        //初始无网络时 不让进接入点列表
        accepPointView.setEnabled(false);
    }

    /**
     * Fills accessPoint from a JSON array of strings in the config directory. A null parse result
     * becomes an empty list. On any exception the stack trace is printed and accessPoint keeps its
     * previous value, which is the empty list it starts with.
     */
    private void initData() {
        try
        {
            String filename = SystemDirectory.getConfigDataDirectory() + "/" + "AccessPointConfig.xml";
            FileReader fileReader = new FileReader(filename);
            Gson gson = new Gson();
            accessPoint = gson.fromJson(fileReader, new TypeToken<ArrayList<String>>(){}.getType());
            if(accessPoint == null)
            {
                accessPoint = new ArrayList<>();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //接入点地址列表
    private void writeXmlProjectConfig(){
        if(mode != 1)
            return;
        if(accessPoint == null || accessPoint.size() <= 0)
            return;
        // Removing from the end keeps the newest entries at the front. With 13 entries, indices
        // 12, 11 and 10 are removed and 10 remain.
        if(accessPoint.size() > 10)
        {
            for (int i = accessPoint.size() - 1; i >= 10; i--) {
                accessPoint.remove(i);
            }
        }
        String filename = SystemDirectory.getConfigDataDirectory() + "/" + "AccessPointConfig.xml";
        try
        {
            FileWriter fileWriter = new FileWriter(filename);
            Gson gson = new Gson();
            // Writes the list as JSON, the same format initData reads, even though the file name
            // ends in .xml.
            gson.toJson(accessPoint, new TypeToken<ArrayList<String>>(){}.getType(), fileWriter);
            fileWriter.flush();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        DeviceManager.rtkDevice.registerEventListener(eventListener);
    }

    /**
     * s is true while an NTRIP connection runs. Then only Cancel shows, and the accept point row
     * is disabled so the mount point cannot change mid-connection.
     */
    private void buttonConnectStatue(boolean s)
    {
        findViewById(R.id.buttonSure).setVisibility(s ? View.GONE : View.VISIBLE);
        findViewById(R.id.buttonCancel).setVisibility(s ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutSettingRtkNetAcceptPoint).setEnabled(!s);
    }

    private void initUI(){
        findViewById(R.id.layoutSettingRtkNetAcceptPoint).setOnClickListener(this);
        textViewTips = findViewById(R.id.textViewTips);
        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.buttonSetting).setOnClickListener(this);
    }

    @Override
    public void onCustomDialogWithAcceptPointSelectListener(int tag, int which, ArrayList<String> stringItemList)
    {
        // Fires when an entry in the mount point dialog is picked. which indexes stringItemList.
        showChoice(which, stringItemList);
    }

    //选接入点
    private void showChoice(int which, ArrayList<String> stringItemList)
    {
        // Parses the entry, connects with it at once, and clears error so that status events are
        // shown again.
        showAcceptPoint(stringItemList.get(which));
        settingMode();
        error = false;
    }

    private void showAcceptPoint(String s)
    {
        if(TextUtils.isEmpty(s))
        {
            return;
        }

        // A source-table entry such as "AB12:xyz" splits into two parts and keeps "AB12". An entry
        // with more colons, such as "a:b:c", leaves mAcceptPointString unchanged but still redraws
        // it.
        if(s.contains(":"))
        {
            String[] stringArray = s.split(":");
            if(stringArray.length == 2)
                mAcceptPointString = stringArray[0];
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, mAcceptPointString);
        }
        else
        {
            mAcceptPointString = s;
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, mAcceptPointString);
        }
    }

    @Override
    public void onCustomDialogWithAcceptPointRefreshPleaseListener()
    {
        // Setting mbRfresh first keeps the START/STOP_CONNECT events from this request away from
        // the buttons. The loading dialog times out after 10000 ms unless the SOURCETABLE_ENCODE
        // event hides it first.
        mbRfresh = true;
        ShowLoadingDialog(-1, 10000L, getString(R.string.sthlib_app_AcceptIsRefreshingGetData));
        RTKSendCommand.setUpdateMountPoint();
        RTKSendCommand.SetNTPIPConnectStart(true);
        error = false;
    }


    @Override
    public void onCustomDIalogWithAcceptPointEditInputListener(int tag, String inputString) {

        if(TextUtils.isEmpty(inputString))
        {
            return;
        }
        // Empty input was rejected above. Any other text is used as typed, without the colon
        // parsing done for list entries.
        mAcceptPointString = inputString;
        setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, mAcceptPointString);
        settingMode();
        error = false;
    }

    @Override
    public void onClick(View v)
    {
        if(v.getId() == R.id.buttonSure)
        {
            mbRfresh = false;
            settingMode();
            error = false;
        }
        else if(v.getId() == R.id.buttonCancel)
        {
            mbRfresh = false;
            // Only stops the connection. The buttons change when the STOP_CONNECT event arrives.
            RTKSendCommand.SetNTPIPConnectStart(false);
        }
        else if(v.getId() == R.id.layoutSettingRtkNetAcceptPoint)
        {
            showAcceptPoint();
        }
        else if(v.getId() == R.id.buttonSetting)
        {
            Intent intent = new Intent(this, RtkNetDataListActivity.class);
            intent.putExtra("DataType", type);
            startActivity(intent);
        }
        else if(v.getId() == R.id.textviewAccept)
        {
            // Opens the history list with tag 2. onCustomDialogSingleSelectedListener acts only on
            // that tag.
            if(accessPoint != null)
                SelectTemplateDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_accept_point_ho),
                        accessPoint, -1, 2).show(getFragmentManager(), "SelectDialog");
        }
    }

    /**
     * Builds the mount point choices from the device's encoded source table and preselects the
     * current mount point. If the table is empty, it requests a refresh instead of opening a
     * dialog, and the SOURCETABLE_ENCODE event then calls this method again.
     */
    private void showAcceptPoint() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (String s : gnss.getContent().getTransportationNtripSourcetableEncode()) {
            arrayList.add(s);
        }
        String acceptpoint = "";
        // indexOf returns the index of an equal string, so acceptpoint holds the device mount
        // point text whether or not it is in the table.
        int index = arrayList.indexOf(gnss.getContent().getNtripWorkparaMountPoint());
        if(index >= 0)
            acceptpoint = arrayList.get(index);
        else
            acceptpoint = gnss.getContent().getNtripWorkparaMountPoint();
        if(arrayList.size() == 0)
        {
            mbRfresh = true;
            ShowLoadingDialog(-1, 10000L, getString(R.string.sthlib_app_AcceptIsRefreshingGetData));
            RTKSendCommand.setUpdateMountPoint();
            RTKSendCommand.SetNTPIPConnectStart(true);
            error = false;
            return;
        }
        // A dialog still open after its Refresh shows the new table instead of a second dialog.
        if (getSupportFragmentManager().findFragmentByTag("AcceptDialog") instanceof SelectTemplateWithAcceptPointRefreshDialog) {
            ((SelectTemplateWithAcceptPointRefreshDialog) getSupportFragmentManager().findFragmentByTag("AcceptDialog")).refreshData(arrayList);
            return;
        }
        SelectTemplateWithAcceptPointRefreshDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_accept_point),
                arrayList, -1, 5,acceptpoint).show(getSupportFragmentManager(), "AcceptDialog");
    }
    //连接接入点
    private void settingMode()
    {
        // Mode 1 also saves the accept point into the NetworkManager config. onCreate reads that
        // value back on the next visit.
        if(mode == 1)
        {
            mbRfresh = false;
            NetworkManager.getInstance().getConfig().setAcceptPoint(mAcceptPointString);
            RTKSendCommand.SetWorkPara("WISELINK", mAcceptPointString);
            RTKSendCommand.SetNTPIPConnectStart(true);
            textViewTips.setText(getString(R.string.sthlib_app_intelligent_cros) +mAcceptPointString);
        }
        else
        {
            // Mode 0 uses the device serial number as the WISELINK accept point and keeps no
            // history.
            RTKSendCommand.SetWorkPara("WISELINK", gnss.getContent().getDeviceInfoSn());
            RTKSendCommand.SetNTPIPConnectStart(true);
            textViewTips.setText(getString(R.string.sthlib_app_intelligent_cros) +gnss.getContent().getDeviceInfoSn());
        }
    }

    @Override
    public void finish() {
        // Sent before writeXmlProjectConfig and super.finish, so it goes out while the gnss API is
        // still in use by this screen.
        gnss.sendCMD(new RTKCommand("GNSS.PSIC.SICDAL", "10"));
        writeXmlProjectConfig();
        super.finish();
    }

    /**
     * Handles the four cellular fields. states[3] is the dial state and states[2] is the NTRIP
     * state. Dial state "2" allows the mount point list and shows 10 percent. Dial states "3" to
     * "6" show 0 percent, set error and return before the NTRIP switch. Because every dial state
     * except the default case sets error, the first-event settingMode call at the end runs only on
     * the default path.
     */
    private void refreshUI(String[] states)
    {
        if(states[3].equalsIgnoreCase("2"))//网络连接成功才可以进接入点列表
        {
            if(!accepPointView.isEnabled())
                accepPointView.setEnabled(true);
        }
        else
        {
            if(accepPointView.isEnabled())
                accepPointView.setEnabled(false);
        }
        switch (states[3])
        {
            case "2":
                // error is set even on this path. eventListener therefore ignores all later events
                // until the user selects, refreshes or confirms an accept point.
                error = true;
                if (processView != null) {
                    processView.setProgress(10f);
                    processView.setText(getString(R.string.sthlib_app_intelligent_dial));
                }
                break;
            case "3":
                error = true;
                if (processView != null) {
                    processView.setProgress(0f);
                    processView.setText(getString(R.string.sthlib_app_intelligent_dial_1));
                }
                return;
            case "4":
                error = true;
                if (processView != null) {
                    processView.setProgress(0f);
                    processView.setText(getString(R.string.sthlib_app_APN_connect_tips1));
                }
                return;
            case "5":
                error = true;
                if (processView != null) {
                    processView.setProgress(0f);
                    processView.setText(getString(R.string.sthlib_app_intelligent_dial_2));
                }
                return;
            case "6":
                error = true;
                if (processView != null) {
                    processView.setProgress(0f);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi_faile));
                }
                return;
            default:
                if (processView != null) {
                    processView.setProgress(0f);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_no));
                }
                break;
        }
        // NTRIP progress: "2" connected shows 60, "4" login success shows 100 and records the
        // accept point, and "5" to "8" are failures shown at 70. Other values leave the progress
        // bar as the dial switch set it.
        switch (states[2])
        {
            case "2":
                if (processView != null) {
                    processView.setProgress(60f);
                    processView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;
            case "4":
                error = true;
                if (processView != null) {
                    processView.setProgress(100f);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_SUCCED));
                }
                addData();
                break;
            case "5":
                if (processView != null) {
                    processView.setProgress(70f);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_FAILD));
                }
                break;
            case "6":
                if (processView != null) {
                    processView.setProgress(70f);
                    processView.setText(getString(R.string.sthlib_app_VALIDATE_FAILD));
                }
                break;
            case "7":
                if (processView != null) {
                    processView.setProgress(70f);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_INEXISTENT));
                }
                break;
            case "8":
                if (processView != null) {
                    processView.setProgress(70f);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_EXIST));
                }
                break;
        }

        // statue makes this run once per screen. The first status event starts the connection only
        // if no error state was seen.
        if(!statue)
        {
            statue = true;
            if(error)
                return;
            settingMode();
        }
    }

    /**
     * On login success in mode 1, puts the current accept point at the front of the history if it
     * is not there yet. For example, [B, C] with A becomes [A, B, C]. If A is already listed, the
     * order is unchanged.
     */
    private void addData() {
        if(mode == 1)
        {
            if(!accessPoint.contains(mAcceptPointString))
                accessPoint.add(0,mAcceptPointString);
        }
    }

    /**
     * Handles the two WiFi fields. states[0] is the WiFi state and states[1] is the NTRIP state.
     * The NTRIP switch runs first, using the same values and progress as refreshUI.
     */
    private void refreshUI2(String[] states)
    {
        if(states[0].equalsIgnoreCase("2") || states[0].equalsIgnoreCase("3"))//拨号 2 或 3 时 可以进接入点列表
        {
            if(!accepPointView.isEnabled())
                accepPointView.setEnabled(true);
        }
        else
        {
            //无网络时 不让进接入点列表
            if(accepPointView.isEnabled())
                accepPointView.setEnabled(false);
        }
        switch (states[1])
        {
            case "2":
                if (processView != null) {
                    processView.setProgress(60f);
                    processView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;
            case "4":
                error = true;
                if (processView != null) {
                    processView.setProgress(100f);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_SUCCED));
                }
                addData();
                break;
            case "5":
                if (processView != null) {
                    processView.setProgress(70f);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_FAILD));
                }
                break;
            case "6":
                if (processView != null) {
                    processView.setProgress(70f);
                    processView.setText(getString(R.string.sthlib_app_VALIDATE_FAILD));
                }
                break;
            case "7":
                if (processView != null) {
                    processView.setProgress(70f);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_INEXISTENT));
                }
                break;
            case "8":
                if (processView != null) {
                    processView.setProgress(70f);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_EXIST));
                }
                break;
        }
        // An empty NTRIP field becomes -1, which counts as below 3, so the WiFi state is then
        // shown.
        int intNet = !TextUtils.isEmpty(states[1]) ? Integer.parseInt(states[1]):-1;

        // Placed before the intNet check, so the one-time connection start also happens when NTRIP
        // is already at 3 or above.
        if(!statue)
        {
            statue = true;
            if(error)
                return;
            settingMode();
        }
        // At NTRIP state 3 or above, the NTRIP text stays visible. For example, {"2","4"} keeps
        // 100 percent. For {"2","2"}, the WiFi switch below overwrites the 60 percent with 20.
        if(intNet >= 3)
            return;
        switch (states[0])
        {
            case "0":
                if (processView != null) {
                    processView.setProgress(0f);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_no));
                }
                break;
            case "1":
                if (processView != null) {
                    processView.setProgress(1f);
                    processView.setText(getString(R.string.sthlib_app_BluetoothConnectingTips));
                }
                break;
            case "2":
                if (processView != null) {
                    processView.setProgress(20f);
                    processView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;
            case "3":
                if (processView != null) {
                    processView.setProgress(20f);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi));
                }
                break;
            case "4":
                // Sets error, so the listener stops handling events until the user acts on an
                // accept point again.
                error = true;
                if (processView != null) {
                    processView.setProgress(20f);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi_faile));
                }
                break;
        }
    }

    /**
     * Registered in onResume and removed in onDestroy. Checks error on the device thread, then
     * does all UI work inside runOnUiThread.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, final DeviceInfo deviceInfo, final String content, final int param, final Object... args) {
            if(error)
                return;
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Object[] a;
                        switch (content)
                        {
                            case"DAL_CELLULAR_NET":
                                a = args;
                                // The cellular handler reads indices 0 to 3, so it needs at least
                                // four args. Each arg is cast to String.
                                if(a.length > 3)
                                {
                                    String[] states = {(String) args[0], (String) args[1],(String) args[2],(String) args[3]};
                                    refreshUI(states);
                                }
                                break;
                            case"DAL_WIFI":
                                a = args;
                                // The WiFi handler needs at least two args.
                                if(a.length > 1)
                                {
                                    String[] states = {(String) args[0], (String) args[1]};
                                    refreshUI2(states);
                                }
                                break;
                            case "TRANSPORTATION.NTRIP.STOP_CONNECT":
                                if(mbRfresh)
                                {
                                    // Leaves run only, so the buttons stay unchanged while a
                                    // refresh is pending.
                                    return;
                                }
                                buttonConnectStatue(false);
                                break;
                            case "TRANSPORTATION.NTRIP.START_CONNECT":
                                if(mbRfresh)
                                {
                                    return;
                                }
                                buttonConnectStatue(true);
                                break;
                            case "TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE":
                                HideLoadingDialog();
                                // param 0 means the table arrived. The connection started for the
                                // refresh is stopped, and the list is shown or refreshed. In
                                // either case mbRfresh is cleared.
                                if(param == 0)
                                {
                                    ShowTipsInfo(R.string.sthlib_app_AcceptPointListSuccess);
                                    RTKSendCommand.SetNTPIPConnectStart(false);
                                    showAcceptPoint();
                                }
                                else {
                                    ShowTipsInfo(R.string.sthlib_app_AcceptPointListFailed);
                                }
                                mbRfresh = false;
                                break;
                        }
                    }
                });
            }
        }
    };

    @Override
    protected void onDestroy()
    {
        // The listener was registered in onResume, so unregistering here removes it only once the
        // activity is destroyed.
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        super.onDestroy();
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int tag, int which, ArrayList<String> stringItemList) {
        // Only the history dialog, opened with tag 2 from the textviewAccept click, leads to a
        // selection.
        if(tag == 2)
            showChoice(which, stringItemList);
    }
}
