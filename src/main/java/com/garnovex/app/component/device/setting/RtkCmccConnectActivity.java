/*
 * Runs a screen that configures and starts a CMCC correction-data connection in one of two modes,
 * picked once in InitData from the receiver's current data link. If the receiver itself is on
 * CELLULAR_NET or WIFI, settings and connect/disconnect go out as RTKSendCommand calls, and
 * progress comes back as SIC events on the rtk device. Otherwise the phone logs in through
 * CorsManager, and progress arrives as events on the cors device. Account data observed from
 * CorsManager decides whether the account counts as expired, and it may trigger connect(). Both
 * event listeners post their work through App.post, then update the ProcessView, the expiry text
 * and the button states.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.garnovex.app.App;
import com.garnovex.app.component.device.CorsManager;
import com.garnovex.app.component.device.DeviceLibConfigWrapper;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.device.utils.StringUtil;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectTemplateDialog;
import com.garnovex.ui.utils.HelpDialogUtil;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.ProcessView;
import com.garnovex.utils.object.ObjectConverter;

import java.util.ArrayList;
import java.util.Collections;

public class RtkCmccConnectActivity extends StyledBaseActivity implements View.OnClickListener,
        SelectTemplateDialog.onCustomDialogSelectedListener {
    /**
     * True when the phone carries the connection, that is, when the receiver link is neither
     * CELLULAR_NET nor WIFI. connect, onClick, finish and the dialog callback all branch on it,
     * choosing between acting locally and sending receiver commands.
     */
    private boolean isPhone = false;
    /**
     * Starts true, so connect() refuses a phone login until account data shows an account that is
     * neither "CMCC" nor past its time. It is set false only in those branches, in InitData and in
     * the account observer.
     */
    private boolean isPhoneOver = true;
    /**
     * Holds the last state applied by isCMCCStatue. It defaults to false, so a first
     * isCMCCStatue(false) call changes nothing, and the buttons keep the enabled state they have
     * from the layout.
     */
    private  boolean connectStatue;

    /**
     * Fixed coordinate system names. The index of an entry is what goes to the receiver as the
     * system number, and what GET.SPECIFIC.CMCC_CS and SPECIFIC.CMCC_CS events send back.
     */
    private ArrayList<String> listSys = new ArrayList<String>();
    /**
     * Index of the selected entry in listSys, used as the preselection in the system dialog. It
     * stays -1 until a value is matched, and indexOf gives -1 when the stored name is not in the
     * list.
     */
    private int nSys = -1;

    /**
     * Node names shown in the source node dialog. InitData fills it with four fixed names, and
     * refreshSourceNode replaces them with the account's own mount list for type 5 accounts.
     */
    private ArrayList<String> listSourceNode = new ArrayList<String>();
    /**
     * 0 for a CELLULAR_NET receiver link and 1 for WIFI. It decides whether a DAL_CELLULAR_NET
     * event is read as four fields through refreshUI or as two fields through refreshUI2.
     */
    private int nDataLink = 0;
    /**
     * Index of the shown node in listSourceNode, used as the dialog preselection. It is -1 when
     * the saved or reported node is not in the current list.
     */
    private int nSourceNode = -1;
    private ProcessView processView;
    private CorsManager clientManage = null;
    private Gnss gnss = null;
    private Button btnPromotionRequest;
    private TextView tvPromotionContent;
    private LinearLayout lyPromotion;

    private EditTextWithDeleteButton regCodeEditText;
    private TextView expireDatetv;
    private boolean isShowDetail;
    private int surplusTime = 0;//cors次数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // gnss must be fetched before InitData, which reads its content straight away. processView
        // is looked up inside InitData before InitData can call connect(). The promotion views
        // must be found before getCorsSurplusTimes, which uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_cmcc);
        gnss = GnssDeviceUtils.getGnssWithDiffServices();
        InitData();
        btnPromotionRequest = (Button) this.findViewById(R.id.btnPromotionRequest);
        tvPromotionContent = (TextView) this.findViewById(R.id.tvPromotionContent);
        lyPromotion = (LinearLayout) this.findViewById(R.id.lyPromotion);
        btnPromotionRequest.setOnClickListener(this);
        getCorsSurplusTimes();

        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        // Each update pairs the latest account data with a flag that is true when the update comes
        // from an active register. Only then is the loading dialog hidden and the RTK expiry label
        // rewritten.
        CorsManager.GetInstance().getCorsDataLiveData().observe(this, new Observer<Pair<_CorsData, Boolean>>() {
            @Override
            public void onChanged(Pair<_CorsData, Boolean> about) {
                _CorsData lastestCorsData = about.first;
                boolean isFromActiveRegister = about.second;

                // Type 5 accounts bring their own mount list, which replaces the fixed node list.
                // The saved mount point is kept if the new list has it; otherwise the first entry
                // is chosen and saved.
                if(lastestCorsData.getAccount_type() == 5)
                {
                    refreshSourceNode(lastestCorsData);
                    String sourceNode = DeviceLibConfigWrapper.getInstance().getCMCCNtripMountPoint();
                    nSourceNode = listSourceNode.indexOf(sourceNode);
                    if (nSourceNode == -1 && !listSourceNode.isEmpty()) {
                        nSourceNode = 0;
                        sourceNode = listSourceNode.get(0);
                    }
                    DeviceLibConfigWrapper.getInstance().setCMCCNtripMountPoint(sourceNode);
                    setControlText(R.id.editTextSourceNode, sourceNode);
                }
                // An account id of "CMCC" is treated as no account: the expiry text shows the
                // no-account message, and the phone login is blocked. Code 100 sets the progress
                // to 0 with the same message.
                if (lastestCorsData.getAccount_id().equalsIgnoreCase("CMCC")) {
                    if(isFromActiveRegister)
                        HideLoadingDialog();
                    setControlText(R.id.TextView06, RtkCmccConnectActivity.this.getString(R.string.sthlib_app_no_account_number));
                    isPhoneOver = true;
                    refreshUIPhone(100);
                }
                else {
                    // getCorsTimeOverShow judges the account against the current location time.
                    // True means the permit has run out, so isPhoneOver stays true and the expiry
                    // text shows the over message instead of the dates.
                    if (GnssDeviceUtils.getCorsTimeOverShow(lastestCorsData, GnssDeviceUtils.getLocationTime())){
                        if(isFromActiveRegister)
                            HideLoadingDialog();
                        isPhoneOver = true;
                        setControlText(R.id.TextView06, RtkCmccConnectActivity.this.getString(R.string.sthlib_app_setting_rtk_location_over));
                    }else {
                        isPhoneOver = false;
                        setControlText(R.id.TextView06, String.valueOf(lastestCorsData.getAccount_overdue_time()));
                        setControlText(R.id.tv_permit_time, String.valueOf(lastestCorsData.getAccount_permit_time()));
                        showSdkTime();
                    }
                }

                if (isFromActiveRegister) {
                    setControlText(R.id.TextView13, RtkCmccConnectActivity.this.getString(R.string.sthlib_app_over_time) + "(RTK)");
                }
                // Runs on every update until CorsManager reports a CMCC login. In receiver mode
                // this resends the start command each time. In phone mode connect() still does
                // nothing while isPhoneOver is true.
                if(!CorsManager.GetInstance().isCorsCMCCLogin())
                {
                    connect();
                }
            }
        });
    }



    /**
     * Fills the fixed lists, wires the clicks, then sets up either the receiver path or the phone
     * path. In both paths it syncs the shown system, node and connection state from the receiver
     * or from stored config, and it may start a connection at once.
     */
    private void InitData() {
        setTitleListener();
        clientManage = CorsManager.GetInstance();
        listSys = new ArrayList<>();
        listSys.add("CGCS2000");
        listSys.add("WGS84");
        listSys.add("ITRF2008");

        listSourceNode = new ArrayList<String>();
        listSourceNode.add("RTCM33_GRC");
        listSourceNode.add("RTCM33_GRCEpro");
        listSourceNode.add("RTCM33_GRCEJ");
        listSourceNode.add("RTCM30_GR");

        expireDatetv = (TextView)findViewById(R.id.TextView06);
        processView = (ProcessView)findViewById(R.id.processView);
        findViewById(R.id.buttonConnect).setOnClickListener(this);
        findViewById(R.id.buttonDisConnect).setOnClickListener(this);
        findViewById(R.id.layoutSystem).setOnClickListener(this);
        findViewById(R.id.layoutSourceNode).setOnClickListener(this);

        // The receiver's own data link picks the mode. Any link other than CELLULAR_NET or WIFI
        // (case-insensitive) falls to the phone branch.
        if (gnss.getContent().getCurDataLink().equalsIgnoreCase("CELLULAR_NET")
                || gnss.getContent().getCurDataLink().equalsIgnoreCase("WIFI")) {

            if (gnss.getContent().getCurDataLink().equalsIgnoreCase("WIFI")) {
                nDataLink = 1;
            } else {
                nDataLink = 0;
            }

            // Records the network type so other parts reading DeviceLibConfigWrapper know RTK-side
            // CMCC is in use. The phone branch stores PhoneCMCC instead.
            DeviceLibConfigWrapper.getInstance().setNetWorkType(NetWorkType.RTKCMCC.ordinal());
            String configSourceNode = "";
            // If the receiver is not yet in cmcc work mode, the full CMCC work parameters are sent
            // with the stored node. If it already is, only the mount point is updated. Both
            // branches take the node from the same stored config value.
            if (!gnss.getContent().getNtripWorkparaMode().equalsIgnoreCase("cmcc")) {
                configSourceNode = DeviceLibConfigWrapper.getInstance().getCMCCSourceNode();
                RTKSendCommand.SetWorkParaCMCC(configSourceNode);
            } else {
                configSourceNode = DeviceLibConfigWrapper.getInstance().getCMCCSourceNode();
                RTKSendCommand.SetWorkParaMountPoint(configSourceNode);
            }
            // Asks the receiver for its CMCC account info. The answer comes back as a
            // SPECIFIC.CMCC_INFO event, which fills the expiry text through showRTKCMCCDate.
            RTKSendCommand.getCMCCInfo();

            findViewById(R.id.layoutCmcc).setVisibility(View.VISIBLE);
            isPhone = false;
            // Switches the receiver's data-link status reporting to on-change, so DAL_CELLULAR_NET
            // events keep arriving while this screen is open. finish() sets it back to 10.
            RTKSendCommand.sendCommand("#SIC,,SET,GNSS.PSIC.SICDAL,ONCHANGED\r\n");
            findViewById(R.id.buttonOnline).setOnClickListener(this);
            // Applies the receiver's current connection state to the buttons first. If it is not
            // connected, the start command is sent right away, without waiting for a click.
            isCMCCStatue(gnss.getContent().istNtripWorkparaConnect());
            if (!gnss.getContent().istNtripWorkparaConnect()) {
                RTKSendCommand.SetNTPIPConnectStart(true);
            }
            // The receiver reports a raw mount point, and getSourceNodeShow maps it to the display
            // name. nSourceNode is -1 if that name is not one of the four fixed entries.
            String sourceNode = DeviceLibConfigWrapper.getSourceNodeShow(gnss.getContent().getNtripWorkparaMountPoint());
            nSourceNode = listSourceNode.indexOf(sourceNode);
            setControlText(R.id.editTextSourceNode, sourceNode);

        } else {
            // Phone mode hides the online-register button and the serial registration row, because
            // those act only on the receiver.
            isPhone = true;
            findViewById(R.id.buttonOnline).setVisibility(View.GONE);
            findViewById(R.id.LinearLayoutRegisterSn).setVisibility(View.GONE);
            findViewById(R.id.layoutCmcc).setVisibility(View.VISIBLE);
            DeviceLibConfigWrapper.getInstance().setNetWorkType(NetWorkType.PhoneCMCC.ordinal());

            // The stored system name gives the dialog preselection. A name outside listSys leaves
            // nSys at -1, but the raw name is still shown.
            nSys = listSys.indexOf(DeviceLibConfigWrapper.getInstance().getCMCCSystemType());
            setControlText(R.id.editTextSystem, DeviceLibConfigWrapper.getInstance().getCMCCSystemType());

           String sourceNode = DeviceLibConfigWrapper.getSourceNodeShow(DeviceLibConfigWrapper.getInstance().getCMCCSourceNode());
            nSourceNode = listSourceNode.indexOf(sourceNode);
            setControlText(R.id.editTextSourceNode, sourceNode);

            // For a type 5 account, the mount list from the account replaces the fixed nodes, the
            // same way the observer in onCreate does it. The saved mount point is kept if it is in
            // the list, and otherwise the first entry is chosen and saved.
            _CorsData corsData = CorsManager.GetInstance().getM_CorsData();
            if(corsData.getAccount_type() == 5)
            {
                refreshSourceNode(corsData);
                sourceNode = DeviceLibConfigWrapper.getInstance().getCMCCNtripMountPoint();
                nSourceNode = listSourceNode.indexOf(sourceNode);
                if (nSourceNode == -1 && !listSourceNode.isEmpty()) {
                    nSourceNode = 0;
                    sourceNode = listSourceNode.get(0);
                }
                DeviceLibConfigWrapper.getInstance().setCMCCNtripMountPoint(sourceNode);
                setControlText(R.id.editTextSourceNode, sourceNode);

            }
            if (corsData !=null) {
                if (corsData.getAccount_id().equalsIgnoreCase("CMCC")) {
                    setControlText(R.id.TextView06, RtkCmccConnectActivity.this.getString(R.string.sthlib_app_no_account_number));
                    isPhoneOver = true;
                    refreshUIPhone(100);
                    // With no usable account, and a receiver reached over Socket or Bluetooth, the
                    // app asks the receiver for its RTK account and shows a loading dialog. The
                    // account observer or the RESULT event hides it again.
                    if (DeviceManager.rtkDevice.getDataLinkType().equals(DeviceType.Socket) ||
                            DeviceManager.rtkDevice.getDataLinkType().equals(DeviceType.Bluetooth)) {
                        CorsManager.GetInstance().queryRTKCorsAccount();
                        ShowLoadingDialog(1100, 15000, "尝试查询登录RTK高精度账号");
                    }
                } else {
                    if (GnssDeviceUtils.getCorsTimeOverShow(corsData, GnssDeviceUtils.getLocationTime())) {
                        isPhoneOver = true;
                        setControlText(R.id.TextView06, RtkCmccConnectActivity.this.getString(R.string.sthlib_app_setting_rtk_location_over));
                        if (DeviceManager.rtkDevice.getDataLinkType().equals(DeviceType.Socket) ||
                                DeviceManager.rtkDevice.getDataLinkType().equals(DeviceType.Bluetooth)) {
                            CorsManager.GetInstance().queryRTKCorsAccount();
                            ShowLoadingDialog(1100, 15000, "尝试查询登录RTK高精度账号");
                        }
                    } else {
                        isPhoneOver = false;
                        setControlText(R.id.TextView06, String.valueOf(corsData.getAccount_overdue_time()));
                        setControlText(R.id.tv_permit_time, String.valueOf(corsData.getAccount_permit_time()));
                        showSdkTime();
                    }
                }
            }
            // An existing login is shown as success (code 2001, 100%). Otherwise connect() is
            // tried, and it does nothing useful while isPhoneOver is true.
            if(CorsManager.GetInstance().isCorsCMCCLogin())
            {
                refreshUIPhone(2001);
            }else {
                connect();
            }
            isCMCCStatue(DeviceManager.corsDevice.isLogin());
        }
    }

   /**
    * Applies a connection state to the controls only when it differs from the last one. Example:
    * from false, a call with true enables Disconnect, disables Connect, and locks the system and
    * node selectors so settings cannot change while connected. A second call with true changes
    * nothing.
    */
   public void isCMCCStatue(boolean statue){
    if (connectStatue != statue){
        connectStatue = statue;
        if(connectStatue)
        {
            findViewById(R.id.buttonDisConnect).setEnabled(true);
            findViewById(R.id.buttonConnect).setEnabled(false);
        }
        else
        {
            findViewById(R.id.buttonDisConnect).setEnabled(false);
            findViewById(R.id.buttonConnect).setEnabled(true);
        }
        findViewById(R.id.layoutSystem).setEnabled(!connectStatue);
        findViewById(R.id.layoutSourceNode).setEnabled(!connectStatue);
    }
    }

    @Override
    public void finish() {
        // Undoes the on-change data-link reporting that InitData turned on. In phone mode that
        // command was never sent, so nothing is restored.
        if (!isPhone) {
            RTKSendCommand.sendCommand("#SIC,,SET,GNSS.PSIC.SICDAL,10\r\n");
        }
        super.finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() ==  R.id.buttonConnect) {
            connect();
        } else if (view.getId() == R.id.buttonDisConnect) {
            // The phone path closes the CORS link at once and updates the buttons locally. The
            // receiver path only sends the stop command, and the buttons follow later
            // DAL_CELLULAR_NET events.
            if (isPhone) {
                CorsManager.GetInstance().Close();
                showCMCCDetail(String.valueOf(DeviceManager.corsDevice.getCmccRtcmStatus()));//立即断开
                isCMCCStatue(false);
            } else {
                RTKSendCommand.SetNTPIPConnectStart(false);
            }
        } else if (view.getId() ==  R.id.buttonOnline) {
            RTKSendCommand.setCMCCOnlineRegister();
        } else if (view.getId() == R.id.layoutSystem) {
            // The dialog ids 10 (system) and 20 (source node) are how
            // onCustomDialogSingleSelectedListener tells the two selections apart. The current
            // index is passed as the preselection.
            SelectTemplateDialog.newInstance(RtkCmccConnectActivity.this.getString(R.string.sthlib_app_coordinate_system), listSys,
                    nSys, 10).show(RtkCmccConnectActivity.this.getFragmentManager(), "SelectDialog");
        } else if (view.getId() == R.id.layoutSourceNode) {
            SelectTemplateDialog.newInstance(RtkCmccConnectActivity.this.getString(R.string.sthlib_app_cmcc_source_node), listSourceNode,
                    nSourceNode, 20).show(RtkCmccConnectActivity.this.getFragmentManager(), "SelectDialog");
        } else if (view.getId() == R.id.btnPromotionRequest) {
            applyCorsAttempt();
        }
    }
    /**
     * Replaces the node list with the account's mount string split on ';'. Example: "A;B" gives
     * [A, B], and an empty string gives a single empty entry.
     */
    private void  refreshSourceNode(_CorsData corsData){
        if (corsData == null) return;
        String strMount = corsData.getMount();
        String str[] = strMount.split(";");
        listSourceNode.clear();
        Collections.addAll(listSourceNode, str);
    }
    @Override
    public void onHelpButton() {
        HelpDialogUtil.start(getSupportFragmentManager(), getString(R.string.sthlib_app_menu_help), new String[] {
                "“到期时间”为高精度权限时间，权限时间内可以在账号池中申请账号",
                "“账号到期时间”为从账号池中申请的账号到期时间，一般为一天或两天"
        }, null);
    }

    /**
     * In phone mode, login starts only if the account is not expired and the phone has a network.
     * A return value of 0 from loginCMCC is shown as connecting (code 200, 30%), and any other
     * value leaves the progress as it was. In receiver mode the start command is sent.
     */
    private void connect() {
        if (isPhone){
            if(isPhoneOver){
                ShowTipsInfo(getString(R.string.sthlib_app_setting_rtk_location_over));
            }else {
                if (!StringUtil.isNetworkConnected(this)) {
                    ShowTipsInfo( getString(R.string.sthlib_app_phone_not_network_connect));
                } else if(CorsManager.GetInstance().loginCMCC() == 0){
                    if(processView != null)
                        refreshUIPhone(200);
                }
            }
        }else {
            RTKSendCommand.SetNTPIPConnectStart(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returns before calling super when no result Intent came back.
        if(data == null)
            return;
        // A result for request code 1000 carries a string under "result_string". It is put into
        // the registration code field, with the cursor placed at its end, and only when that field
        // exists and the string is not empty.
        if (requestCode == 1000 && resultCode == RESULT_OK) {

            Bundle bundle = data.getExtras();
            if(bundle != null)
            {
                String strResultString = bundle.getString("result_string");
                if(regCodeEditText != null && !TextUtils.isEmpty(strResultString)){
                    regCodeEditText.setText(strResultString);
                    regCodeEditText.setSelection(strResultString.length());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the four-field status for a cellular receiver link, where index 2 is the login state
     * and index 3 the dial state. While login is not 4, the dial state is shown first: states 3 to
     * 6 stop there, while 2 and other values fall through to the login switch, which may overwrite
     * the text. Example: login "2" with dial "2" shows dialing at 10%, then connect success at
     * 60%. Login "5" with dial "3" shows only the dial failure at 0%.
     */
    private void refreshUI(String []  strInfo){
        if (!strInfo[2].equalsIgnoreCase("4")) {
            switch (strInfo[3]) {
                case "2":
                    if(processView != null) {
                        processView.setProgress(10);
                        processView.setText(getString(R.string.sthlib_app_intelligent_dial));
                    }
                    break;
                case "3":
                    if(processView != null) {
                        processView.setProgress(0);
                        processView.setText(getString(R.string.sthlib_app_intelligent_dial_1));
                    }
                    return;
                case "4":
                    if(processView != null) {
                        processView.setProgress(0);
                        processView.setText(getString(R.string.sthlib_app_APN_connect_tips1));
                    }
                    return;
                case "5":
                    if(processView != null) {
                        processView.setProgress(0);
                        processView.setText(getString(R.string.sthlib_app_intelligent_dial_2));
                    }
                    return;
                case "6":
                    if(processView != null) {
                        processView.setProgress(0);
                        processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi_faile));
                    }
                    return;
                default: //无网络
                    if(processView != null) {
                        processView.setProgress(0);
                        processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_no));
                    }
                    break;


            }
        }
        // Only login states 2, 4 and 5 to 8 change the view. Any other value keeps whatever the
        // dial-state switch set.
        switch (strInfo[2]){
            case "2": //"连接成功";
                if(processView != null) {
                    processView.setProgress(60);
                    processView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;

            case "4": //LOGIN_SUCCED"
                if(processView != null) {
                    processView.setProgress(100);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_SUCCED));
                }
                break;
            case "5": //"登录失败";
                if(processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_FAILD));
                }
                break;
            case "6": //VALIDATE_FAILD"验证失败";
                if(processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_VALIDATE_FAILD));
                }
                break;
            case "7": //MOUNTPOINT_INEXISTENT"不存在此挂载点";
                if(processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_INEXISTENT));
                }
                break;
            case "8": //"挂载点繁忙";
                if(processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_EXIST));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps a CORS result code to a progress value and message. Codes with no case, for example
     * 3003, leave the view unchanged. Codes 101 and 102 both show disconnected, and 100 shows the
     * no-account message.
     */
    private void refreshUIPhone(int nType){
        switch (nType) {
            case 3016:
                if(processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_cmcc_tip3));
                }
                return;
            case 3019:
                if(processView != null) {
                    processView.setProgress(60);
                    processView.setText(getString(R.string.sthlib_app_cmcc_tip));
                }
                return;
            case 3017:
                if(processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_cmcc_tip1));
                }return;
            case 3008:  //3008	您的账号没有登录RTCM服务的权限
                if(processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_cmcc_tip2));
                }
                return;
            case 3002: //3002	登录RTCM服务失败
                if(processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_login_failed));
                }
                return;
            case 3001:  //3001	网络错误
                if(processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_network_error));
                }
                return;
            case 2001://连接成功
                if(processView != null) {
                    processView.setProgress(100);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_SUCCED));
                }
                return;
            case 3007:
                if(processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_disconnect_success));
                }
                return;
            case 200://连接中
                if(processView != null) {
                    processView.setProgress(30);
                    processView.setText(getString(R.string.sthlib_app_connecting));
                }
                return;

            case 3018:
                if(processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_not_in_service_area));
                }
                return;
            case 3011: //您的账号正在登录中，无重复登录权限
                if(processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_account_number_login));
                }
                return;
            case 102://"断开成功";
            case 101: //"断开成功"
                if(processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_disconnect_success));
                }
                return;

            case 3099:
                if(processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_cmcc_tip_unknown_failed));
                }
                return;

            case 100:  //无账号连接失败
                if(processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_no_account_number));
                }
                return;

        }
    }

    /**
     * Reads the two-field status for a WIFI receiver link, where index 0 is the WiFi state and
     * index 1 the login state. The login state is shown first. From 3 up the method stops there;
     * below 3, or when the field is empty (taken as -1), the WiFi state overwrites it. Example:
     * ["2","2"] shows 60% connect success, then 20% connect success. ["3","4"] stops at 100% login
     * success.
     */
    private void refreshUI2(String[] strInfo) {
        switch (strInfo[1]) {
            case "2":
                if(processView != null) {
                    processView.setProgress(60);
                    processView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;
            case "4":
                if(processView != null) {
                    processView.setProgress(100);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_SUCCED));
                }
                break;
            case "5":
                if(processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_FAILD));
                }
                break;
            case "6":
                if(processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_VALIDATE_FAILD));
                }
                break;
            case "7":
                if(processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_INEXISTENT));
                }
                break;
            case "8":
                if(processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_EXIST));
                }
                break;
        }

        // Integer.parseInt throws on a login state that is neither empty nor numeric.
        int nSic = !TextUtils.isEmpty(strInfo[1])
                ? Integer.parseInt(strInfo[1])
                : -1;

        if (nSic >= 3) return; //4 LOGIN_SUCCED  5 登录失败   6 验证失败 7 不存在此挂载点  8 挂载点繁忙

        switch (strInfo[0]) {
            case "0":
                if(processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_no));
                }
                break;
            case "1":
                if(processView != null) {
                    processView.setProgress(1);
                    processView.setText(getString(R.string.sthlib_app_connecting));
                }
                break;
            case "2":
                if(processView != null) {
                    processView.setProgress(20);
                    processView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;
            case "3":
                if(processView != null) {
                    processView.setProgress(20);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi));
                }
                break;
            case "4":
                if(processView != null) {
                    processView.setProgress(20);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi_faile));
                }
                break;
            default:
                break;
        }

    }


    /**
     * Handles events from the CORS device used in phone mode. CHANGE codes update the detail text
     * and the progress. A RESULT code hides the loading dialog, shows the outcome, and re-syncs
     * the buttons from the device's login state.
     */
    DeviceEventListener corsEventListener = new DeviceEventListener() {

        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, final String content, final int type, Object... param) {
            App.post(new Runnable() {
                @Override
                public void run() {
                    if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                        refreshUIPhone(101);
                    } else if (event == DeviceEvent.DEVICE_DEFINED_EVENT) {

                        switch (content) {
                            case "DEVICE.CMCC.CHANGE":
                                showCMCCDetail(ObjectConverter.toString(type));
                                refreshUIPhone(type);
                                break;
                            case "DEVICE.CMCC.RESULT": //登录结果上报
                                HideLoadingDialog();
                              refreshUIPhone(type);
                              if(type == 2001){
                                  showSdkTime();
                              }
                              isCMCCStatue(DeviceManager.corsDevice.isLogin());
                                break;
                        }
                    }
                }
            });
        }
    };

    /**
     * Handles events from the receiver. It covers the system number, data-link status, account
     * info and the results of commands this screen sent. A disconnect is shown and handling then
     * carries on, and events with empty content stop there.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, final DeviceInfo device, final String content, final int nValue, final Object... params) {
            App.post(new Runnable() {
                @Override
                public void run() {
                    if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                        refreshUIPhone(101);
                    }

                    if (TextUtils.isEmpty(content)) return;

                    if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                        switch (content) {
                            case "GET.SPECIFIC.CMCC_CS": {
                                // The reported system number is bounds-checked against listSys,
                                // and an out-of-range value is ignored. The local nSys shadows the
                                // field, so the field is assigned through the outer instance.
                                int nSys = ObjectConverter.toInt(params[0]);
                                if (nSys < 0 || nSys >= listSys.size())
                                    return;
                                RtkCmccConnectActivity.this.nSys = nSys;
                                RtkCmccConnectActivity.this.setControlText(R.id.editTextSystem, listSys.get(nSys));
                            }
                            break;
                            case "DAL_CELLULAR_NET": {  //4G 模式单独处理
                                // For a cellular link the four-field status is used, and the link
                                // counts as connected only when the login state is 4. For WIFI the
                                // two-field status is used, where an empty login state counts as
                                // not connected.
                                if (nDataLink == 0) {
                                    if (params.length > 2) {
                                        String[] info = new String[] { (String) params[0], (String)params[1],
                                                (String)params[2], (String)params[3]};
                                        refreshUI(info);
                                        isCMCCStatue(Integer.parseInt(info[2]) == 4);
                                    }
                                }else{
                                    String[] info = new String[2];
                                    info[0] = (String)params[0];
                                    info[1] = (String)params[1]; //状态
                                    refreshUI2(info);
                                    isCMCCStatue(!TextUtils.isEmpty(info[1]) && Integer.parseInt(info[1]) == 4);
                                }
                            }
                            break;
                            case "SPECIFIC.CMCC_INFO": {
                                String info = ObjectConverter.toString(params[0]);
                                if (!TextUtils.isEmpty(info)) {
                                    // The account info is pipe-separated, and fields 2 and 3 are
                                    // taken as the start and end of the permit. Example: "a|b|s|e"
                                    // calls showRTKCMCCDate("s", "e").
                                    String[] list = info.split("\\|");
                                    if (list.length >= 4) {
                                        showRTKCMCCDate(list[2], list[3]);
                                    } else {
                                        showSdkTime();
                                    }
                                }
                            }
                            break;
                            case "TRANSPORTATION.NTRIP.STOP_CONNECT":
                            case "TRANSPORTATION.NTRIP.START_CONNECT":
                            case "DEVICE.ONLINE_REGI":
                            case "SPECIFIC.CMCC_REGI": {
                                // A result value of 0 means the receiver accepted the command, and
                                // any other value is shown as a failure.
                                if (nValue == 0) {
                                    Toast.makeText(RtkCmccConnectActivity.this, getString(R.string.sthlib_app_ParamSetSuccess), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(RtkCmccConnectActivity.this, getString(R.string.sthlib_app_ParamSetFail), Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                            case "TRANSPORTATION.NTRIP.WORKPARA": {
                                if (nValue == 0) {
                                    // After the work parameters are set, the mount point is read
                                    // back from the receiver content, so the shown node is what
                                    // the receiver holds, not the picked entry.
                                    setControlText(R.id.editTextSourceNode, DeviceLibConfigWrapper.getSourceNodeShow(gnss.getContent().getNtripWorkparaMountPoint()));
                                    ShowTipsInfo(RtkCmccConnectActivity.this.getString(R.string.sthlib_app_ParamSetSuccess));
                                }
                            }
                            break;
                            case "SPECIFIC.CMCC_CS": {
                                if (nValue == 0) {
                                    ShowTipsInfo(RtkCmccConnectActivity.this.getString(R.string.sthlib_app_ParamSetSuccess));
                                    int nSys = ObjectConverter.toInt(params[0]);
                                    if (nSys < 0 || nSys >= listSys.size()) return;
                                    RtkCmccConnectActivity.this.nSys = nSys;
                                    setControlText(R.id.editTextSystem, listSys.get(nSys));
                                } else {
                                    ShowTipsInfo(RtkCmccConnectActivity.this.getString(R.string.sthlib_app_ParamSetFail));
                                }
                            }
                            break;
                        }
                    }
                }
            });
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are added on each resume but removed only in onDestroy, so they stay active
        // while the activity is paused.
        DeviceManager.rtkDevice.registerEventListener(eventListener);
        DeviceManager.corsDevice.registerEventListener(corsEventListener);
    }

    @Override
    protected void onDestroy() {
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        DeviceManager.corsDevice.unRegisterEventListener(corsEventListener);
        super.onDestroy();
    }

    /**
     * getRTKCorsTimeOverShow returns empty for no result, which falls back to showSdkTime. It
     * returns "-1" when the permit is past the location time, which shows the over message. Any
     * other text is shown as the expiry.
     */
    private void showRTKCMCCDate(String start, String end) {
        String content  = GnssDeviceUtils.getRTKCorsTimeOverShow(start, end, GnssDeviceUtils.getLocationTime());
        if (TextUtils.isEmpty(content)) {
            showSdkTime();
        }else{
            if(content.equalsIgnoreCase("-1")){
                setControlText(R.id.TextView06, RtkCmccConnectActivity.this.getString(R.string.sthlib_app_setting_rtk_location_over));
            }else {
                setControlText(R.id.TextView06, content );
            }
        }
    }

    private void showCMCCDetail(String strID) {

        // When isShowDetail is false, the tips text is cleared instead of showing the detail for
        // the code.
        if (isShowDetail) {
            if (isPhone) {
                setControlText(R.id.textViewTips, StringManage.getInstance().getConnectCMCC(RtkCmccConnectActivity.this, strID));
            } else {
                setControlText(R.id.textViewTips, StringManage.getInstance().getConnectCMCC(RtkCmccConnectActivity.this, strID));
            }

        } else {
            setControlText(R.id.textViewTips, "");
        }

    }

    private void showSdkTime() {
        if (expireDatetv != null) {
            String day = expireDatetv.getText().toString();
            if (!TextUtils.isEmpty(day) && !day.equalsIgnoreCase("0")) {
                return;
            }
        }
    }

    @Override
    public void onCustomDialogSingleSelectedListener(final int id, int nSelect, ArrayList<String> data) {
        // Phone mode stores the picked system name and shows it at once. Receiver mode sends the
        // index as a string, and the shown name changes only when the SPECIFIC.CMCC_CS result
        // arrives.
        if (id == 10) {
            if (isPhone) {
                nSys = nSelect;
                DeviceLibConfigWrapper.getInstance().setCMCCSystemType(data.get(nSelect));
                setControlText(R.id.editTextSystem, data.get(nSelect));
            } else {
                RTKSendCommand.setCMCCSystem(String.valueOf(nSelect));
            }
        } else if (id == 20) {//源节点选择
            if (isPhone) {
                nSourceNode = nSelect;
                _CorsData corsData = CorsManager.GetInstance().getM_CorsData();
                // A type 5 account list holds raw mount names, so the name is saved as is. For
                // other accounts the display name is mapped back through getSourceNode before it
                // is stored.
                if(corsData.getAccount_type() == 5){
                    DeviceLibConfigWrapper.getInstance().setCMCCNtripMountPoint(data.get(nSelect));
                }else
                {
                    String node = DeviceLibConfigWrapper.getSourceNode(data.get(nSelect));
                    DeviceLibConfigWrapper.getInstance().setCMCCSourceNode(node);
                }
                setControlText(R.id.editTextSourceNode, data.get(nSelect));
            } else {
                // Sends the full CMCC work parameters with a fixed host, port 8001 and empty
                // credentials. The shown node is refreshed when the TRANSPORTATION.NTRIP.WORKPARA
                // result comes back.
                nSourceNode = nSelect;
                String sourceNode = DeviceLibConfigWrapper.getSourceNode(data.get(nSelect));
                RTKSendCommand.SetWorkPara("CMCC", "117.135.142.201", 8001, "", "", sourceNode);
            }
        }
    }

    /**
     * Hides the promotion row, clears its text and disables its button, so no promotion content
     * shows at startup.
     */
    private void getCorsSurplusTimes() {
        lyPromotion.setVisibility(View.GONE);
        tvPromotionContent.setText("");
        btnPromotionRequest.setEnabled(false);
    }

    /**
     * The promotion button leads here, and it resets the promotion row the same way
     * getCorsSurplusTimes does.
     */
    private void applyCorsAttempt() {
        lyPromotion.setVisibility(View.GONE);
        tvPromotionContent.setText("");
        btnPromotionRequest.setEnabled(false);
    }


    private void useRTKCMCC(){
    }
}
