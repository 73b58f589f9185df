/*
 * Manages the phone-side CORS correction link for an RTK receiver. It configures and connects
 * DeviceManager.corsDevice either as a plain NTRIP client or through a CMCC account, forwards
 * received correction bytes to the GNSS receiver, and reports login results. One shared instance
 * keeps the NTRIP parameters in mDeviceContent and saves them to SPUtils and NetworkManager; it
 * keeps the CMCC account in m_CorsData, guarded by the isCorsDataValidate flag. A Timer tick every
 * 3 seconds auto-logs into NTRIP once a fix exists, or sends the receiver's GGA upstream once
 * logged in. Device events come back through corsDeviceEventListener, and CMCC accounts arrive
 * asynchronously and are posted to corsDataLiveData.
 */
package com.garnovex.app.component.device;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.app.component.decoder.CmccAccountManage;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.app.component.decoder.HandbookOnlineRegister;
import com.garnovex.app.component.device.config.NetworkConfigInfo;
import com.garnovex.app.component.device.config.NetworkManager;
import com.garnovex.app.component.device.network.SendDataHelper;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.corscmcc.imp.CorsCMCCHelper;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.imp.ntrip.data.DifferentialData;
import com.garnovex.device.imp.ntrip.data.MountPointsData;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.utils.content.MapContentProvider;
import com.garnovex.utils.object.ObjectConverter;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CorsManager {

    /**
     * Lazily created by GetInstance; every caller shares this instance, its timer and its two
     * registered listeners.
     */
    private static CorsManager corsManager;
    /**
     * Polling timer created in the constructor and cancelled in onDestroy; its task runs on the
     * Timer's own background thread, not the main thread.
     */
    private Timer timer = null;

    /**
     * The corsDevice's correction buffer, cached by initListener so the change listener reads the
     * same object it is registered on.
     */
    private DifferentialData differentialData;
    /**
     * CMCC account record, replaced by getM_CorsData, by the query callbacks and by clearData; the
     * timer reads it for the expiry check while logged in.
     */
    private _CorsData m_CorsData;
    /**
     * Set true only when an account is unexpired or DecryptSDKCMCC returned 0; loginCMCC does
     * nothing without it, and only clearData sets it back to false.
     */
    private boolean isCorsDataValidate;

    /**
     * The Boolean in each posted pair is true when the account came from queryRTKCorsAccount and
     * false when it came from queryCorsAccount.
     */
    public LiveData<Pair<_CorsData,Boolean>> getCorsDataLiveData() {
        return corsDataLiveData;
    }

    /**
     * Values are posted with postValue because the register callbacks that fill it are not
     * guaranteed to run on the main thread.
     */
    private MutableLiveData<Pair<_CorsData,Boolean>> corsDataLiveData;
    /**
     * NTRIP connection parameters handed to the device builder on each NTRIP login; the event
     * listener reads the mountpoint from it, and sendCorsStatue reads the user name.
     */
    private BaseDeviceContent mDeviceContent;
    /**
     * Account name reported in CMCC status lines; Close resets it to an empty string.
     */
    private String accountInfo;

    /**
     * Read by executeCMCCLogin: while false, an expired account that getCorsTimeAgain accepts
     * triggers a fresh account query; loginCMCC sets it false whenever the result is neither 1 nor
     * 2.
     */
    private boolean isUseCorsData;

    //将差分数据转发给接收机
    Data.OnDataChangedListener onDifferentialDataChangedListener = new Data.OnDataChangedListener() {
        // Fires when the CORS device receives new correction bytes; they go to whichever GNSS
        // device currently offers differential services and are dropped when there is none or the
        // buffer is null.
        @Override
        public void onDataChanged() {
            // Looked up on every callback, so a change of receiver is picked up without
            // registering the listener again.
            Gnss rtkDevice = GnssDeviceUtils.getGnssWithDiffServices();
            if (CorsManager.this.differentialData.differentialData != null) {
                if (rtkDevice != null){
                    rtkDevice.sendDifferentialData(CorsManager.this.differentialData.differentialData);
                }
            }
        }
    };

    //CorsDevice事件监听
    DeviceEventListener corsDeviceEventListener = new DeviceEventListener() {
        // Reacts to CORS device events, which arrive with a status code in aluInt that is passed
        // on unchanged to the status reporters.
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String event, int aluInt, Object... args) {
            switch (deviceEvent) {
                case DEVICE_CONNECTED:
                    // Connecting the CORS link shuts down the radio correction link, so the two
                    // are not left running together.
                    GnssRadioManager.getInstance().disconnectRadioDevice();
                    break;
                case DEVICE_EXCEPTION:
                case DATA_WRITE_FAILED:
                case DEVICE_CONNECT_FAILED:
                    // Any of these failures only drops the link; the timer task may log in again
                    // on a later tick if the auto-connect conditions hold.
                    disconnect();
                    break;
                case DEVICE_DEFINED_EVENT: {
                    if(event.equals("NTRIP MOUNTPOINT LOGIN SUCCESS")){
                        if (aluInt == 1) {
                            Log.d("CorsClientNtripManage", DeviceManager.corsDevice.getDeviceAPI().getDeviceInfo().deviceName + ":NTRIP_EVENT_ICY_200_OK");
                        }
                        // Each NTRIP branch reports aluInt whatever its value; only the log lines
                        // depend on the specific code.
                        sendCorsStatue(aluInt);
                    }
                    else if(event.equals("NTRIP MOUNTPOINT LOGIN FAILED")){
                        if (aluInt == -1) {
                            Log.d("CorsClientNtripManage", DeviceManager.corsDevice.getDeviceAPI().getDeviceInfo().deviceName + ":NTRIP_EVENT_401_UNANTH");
                        } else if (aluInt == -4) {
                            Log.d("CorsClientNtripManage", DeviceManager.corsDevice.getDeviceAPI().getDeviceInfo().deviceName + ":NTRIP_INVALID_LOGIN_COMMAND");
                        }
                        sendCorsStatue(aluInt);
                    }
                    else if(event.equals("NTRIP MOUNTPOINTS FETCH SUCCESS")){
                        // Both login methods clear isUpdateMountPoint, so after a fresh connect
                        // the fetched source table (code 2) leads straight to a login on the
                        // configured mountpoint, or on an empty string when none is set.
                        if (aluInt == 2 && !isUpdateMountPoint) {
                            Log.d("CorsClientNtripManage", DeviceManager.corsDevice.getDeviceAPI().getDeviceInfo().deviceName + ":CORS_NTRIP_SOURCETABLE");
                            String mountPoint = mDeviceContent.get("NTRIP_MOUNTPOINT", "");
                            DeviceManager.corsDevice.login(mountPoint);
                        }
                        sendCorsStatue(aluInt);
                    }
                    else if (event.equals("DEVICE." + "CMCC" + ".RESULT") || event.equals("DEVICE." + "CMCC" + ".CHANGE")) {
                        // CMCC result and change events go to sendCMCCStatue, which itself drops
                        // status 3099.
                        sendCMCCStatue(aluInt);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //每3000ms检测一次状态：未登录时自动登录NTRIP，已登录时发送GGA
    private TimerTask getTimerTask() {
        // Builds a new TimerTask on each call, because a TimerTask that has already been scheduled
        // cannot be scheduled again.
        return new TimerTask() {
            @Override
            public void run() {
                // With the receiver gone the CORS link is dropped on every tick and nothing else
                // is done.
                if (!DeviceManager.rtkDevice.isConnected()) {
                    disconnect();
                    return;
                }

                Gnss rtkDevice = GnssDeviceUtils.getGnssWithDiffServices();
                if(rtkDevice == null) {
                    return;
                }

                //支持传统CORS和CMCC在线CORS切换
                if (!isCorsLogin() && DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneNtrip.getValue()) {
                    if (NetworkManager.getInstance().getConfig().isAutoConnect()) {
                        // Auto-login only applies when the receiver's data link is Bluetooth or
                        // empty; any other link skips it.
                        if((DeviceManager.rtkDevice.getContent().getCurDataLink().equals("BLUETOOTH")
                                || DeviceManager.rtkDevice.getContent().getCurDataLink().isEmpty())) {
                            if(rtkDevice.getGnssData() instanceof Nmea0183Data) {
                                Nmea0183Data nmea0183Data = (Nmea0183Data) rtkDevice.getGnssData();
                                // Requires a solution state of at least 1 and a CORS device that
                                // reports isUnConnected; until then each tick simply checks again.
                                if (nmea0183Data.solutionState >= 1 && DeviceManager.corsDevice.isUnConnected()) {
                                    loginNtrip();
                                }
                            }
                        }
                    }
                } else if (isCorsNtripLogin()) {
                    if(rtkDevice.getGnssData() instanceof Nmea0183Data) {
                        Nmea0183Data nmea0183Data = (Nmea0183Data) rtkDevice.getGnssData();
                        // While NTRIP is logged in, the latest GGA goes upstream once per tick,
                        // about every 3 seconds.
                        sendGGA(nmea0183Data.GGA);
                    }
                } else if (isCorsCMCCLogin()) {
                    if (rtkDevice.getGnssData() instanceof Nmea0183Data) {
                        Nmea0183Data nmea0183Data = (Nmea0183Data) rtkDevice.getGnssData();
                        // The CMCC account is checked against the location time on every tick;
                        // once it expires, the next tick's clearData disconnects and marks the
                        // account invalid.
                        if (!GnssDeviceUtils.getCorsTimeOverShow(m_CorsData, GnssDeviceUtils.getLocationTime())) {
                            sendGGA(nmea0183Data.GGA);
                        } else {
                            //账号已过期，清空数据
                            clearData();
                        }
                    }
                }
            }
        };
    }

    /**
     * Checked when a source table arrives; while false, that event triggers the mountpoint login.
     */
    private boolean isUpdateMountPoint;
    /**
     * SPUtils keys for the last connection, written by saveLastConnectConfig and read back by
     * connectLastCorsOrCMCC.
     */
    public static final String HOST_KEY = "host_key";
    public static final String PORT_KEY = "port_key";
    public static final String USERNAME_KEY = "username_key";
    public static final String PASSWD_KEY = "passwd_key";
    public static final String MOUNTPOINT_KEY = "mountpoint_key";
    public static final String ISCMCC_KEY = "iscmcc_key";

    /**
     * Order matters here: the LiveData must exist before getM_CorsData runs, because that call may
     * start queryCorsAccount, whose callbacks post to it. initListener needs
     * DeviceManager.corsDevice to exist already.
     */
    private CorsManager() {
        corsDataLiveData = new MutableLiveData<>();
        m_CorsData = new _CorsData();
        accountInfo = "";
        oneTime = 0;
        // Replaces the empty record created just above with the decoder's record, or with a fresh
        // one while a query runs.
        m_CorsData = getM_CorsData();   //初始化时执行一次
        mDeviceContent = new BaseDeviceContent();

        // Seeds the NTRIP parameters from the saved network config and the stored password;
        // NTRIP_IS_CMCC is only set later by setCorsInfo.
        NetworkConfigInfo config = NetworkManager.getInstance().getConfig();
        mDeviceContent.put("NTRIP_SERVER_HOST", config.getIp());
        mDeviceContent.put("NTRIP_SERVER_PORT", config.getPort());
        mDeviceContent.put("NTRIP_USERNAME", config.getUserName());
        mDeviceContent.put("NTRIP_PASSWORD", DeviceLibConfigWrapper.getInstance().getCorsClientNtripPsw());
        mDeviceContent.put("NTRIP_MOUNTPOINT", config.getAcceptPoint());
        mDeviceContent.put("HEART_BEAT_MILLI", -1L);

        initListener();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // Fixed-delay schedule: first run 1000 ms after construction, then each run about 3000 ms
        // after the previous one.
        timer.schedule(getTimerTask(), 1000, 3000);
    }

    /**
     * Double-checked locking: the first call builds the instance, which starts the timer and
     * registers the device listeners.
     */
    public static CorsManager GetInstance() {
        if (corsManager == null) {
            synchronized (CorsManager.class) {
                if (corsManager == null) {
                    corsManager = new CorsManager();
                }
            }
        }
        return corsManager;
    }

    /**
     * Registers on the CORS device for both events and correction data; onDestroy removes both
     * registrations.
     */
    private void initListener() {
        DeviceManager.corsDevice.registerEventListener(corsDeviceEventListener);
        differentialData = DeviceManager.corsDevice.getDifferentialData();
        differentialData.registerOnDataChangedListener(onDifferentialDataChangedListener);
    }

    /**
     * Writes the parameters both to mDeviceContent, used by the next connect, and to the saved
     * network config. The port string is parsed with ObjectConverter.toInt, so "2101" becomes
     * 2101. The final disconnect means the new settings take effect only at the next login.
     */
    public void setCorsInfo(String host, String port, String user, String passwd, String mountPoint, boolean isCMCC) {
        mDeviceContent.put("NTRIP_SERVER_HOST", host);
        mDeviceContent.put("NTRIP_SERVER_PORT", ObjectConverter.toInt(port));
        mDeviceContent.put("NTRIP_USERNAME", user);
        mDeviceContent.put("NTRIP_PASSWORD", passwd);
        mDeviceContent.put("NTRIP_MOUNTPOINT", mountPoint);
        mDeviceContent.put("NTRIP_IS_CMCC", isCMCC);
        mDeviceContent.put("HEART_BEAT_MILLI", -1L);

        NetworkManager.getInstance().getConfig().setIp(host);
        NetworkManager.getInstance().getConfig().setPort(ObjectConverter.toInt(port));
        NetworkManager.getInstance().getConfig().setUserName(user);
        DeviceLibConfigWrapper.getInstance().setCorsClientNtripPsw(passwd);
        NetworkManager.getInstance().getConfig().setAcceptPoint(mountPoint);
        NetworkManager.getInstance().saveConfig();

        disconnect();
    }

    /**
     * Snapshot of the parameters used for the current connect attempt, read back on the next app
     * start; missing keys are stored with the given defaults, such as 0 for the port.
     */
    private void saveLastConnectConfig() {
        SPUtils.getInstance().put(HOST_KEY, mDeviceContent.get("NTRIP_SERVER_HOST", ""));
        SPUtils.getInstance().put(PORT_KEY, mDeviceContent.get("NTRIP_SERVER_PORT", 0));
        SPUtils.getInstance().put(USERNAME_KEY, mDeviceContent.get("NTRIP_USERNAME", ""));
        SPUtils.getInstance().put(PASSWD_KEY, mDeviceContent.get("NTRIP_PASSWORD", ""));
        SPUtils.getInstance().put(MOUNTPOINT_KEY, mDeviceContent.get("NTRIP_MOUNTPOINT", ""));
        SPUtils.getInstance().put(ISCMCC_KEY, mDeviceContent.get("NTRIP_IS_CMCC", false));
    }

    //重启app需要连接上次记忆的Cors账号
    public void connectLastCorsOrCMCC() {

        // The port round-trips int to String to int, so a missing key becomes "0" and then 0.
        setCorsInfo(
                SPUtils.getInstance().getString(HOST_KEY, ""),
                String.valueOf(SPUtils.getInstance().getInt(PORT_KEY,0)),
                SPUtils.getInstance().getString(USERNAME_KEY, ""),
                SPUtils.getInstance().getString(PASSWD_KEY, ""),
                SPUtils.getInstance().getString(MOUNTPOINT_KEY, ""),
                SPUtils.getInstance().getBoolean(ISCMCC_KEY,false)
        );

        //根据上次的网络类型登录
        if (DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneNtrip.ordinal()) {
            // The login path follows the network type saved by the previous login call.
            loginNtrip();
        } else if (DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneCMCC.ordinal()) {
            // Connects only if an account has already been validated; otherwise loginCMCC returns
            // 0 without connecting.
            loginCMCC();
        }
    }

    //登录高精度中心代码
    public void loginNtrip() {
        // Close tears down any existing CORS link first; a new connect is then started only if a
        // host is set and the device is neither connected nor connecting.
        Close();

        if (mDeviceContent != null && !TextUtils.isEmpty(mDeviceContent.get("NTRIP_SERVER_HOST", "")) && !DeviceManager.corsDevice.isConnected() && (!(DeviceManager.corsDevice.connectionStatus() == Device.ConnectionStatus.CONNECTING))) {
            // Cleared so the source table fetched after this connect triggers the mountpoint login
            // in the event listener.
            isUpdateMountPoint = false;
            DeviceManager.Builder builder = new DeviceManager.Builder()
                    .brand("South")
                    .deviceType(DeviceType.Cors)
                    .dataLink(DeviceType.Ntrip)
                    .content(mDeviceContent);
            DeviceManager.corsDevice.setBuilder(builder);
            DeviceManager.corsDevice.connect();
            // The config is saved and the network type recorded only when a connect was actually
            // started.
            saveLastConnectConfig();
            DeviceLibConfigWrapper.getInstance().setNetWorkType(NetWorkType.PhoneNtrip.ordinal());
        }
    }

    //高精度中心登录仅供CMCC使用
    private void loginCMCCNtrip() {

        // Same sequence as loginNtrip but records PhoneCMCC, which is what isCorsCMCCLogin checks
        // for an NTRIP data link.
        Close();

        if (mDeviceContent != null && !TextUtils.isEmpty(mDeviceContent.get("NTRIP_SERVER_HOST", "")) && !DeviceManager.corsDevice.isConnected() && (!(DeviceManager.corsDevice.connectionStatus() == Device.ConnectionStatus.CONNECTING))) {
            isUpdateMountPoint = false;
            DeviceManager.Builder builder = new DeviceManager.Builder()
                    .brand("South")
                    .deviceType(DeviceType.Cors)
                    .dataLink(DeviceType.Ntrip)
                    .content(mDeviceContent);
            DeviceManager.corsDevice.setBuilder(builder);
            DeviceManager.corsDevice.connect();
            saveLastConnectConfig();
            DeviceLibConfigWrapper.getInstance().setNetWorkType(NetWorkType.PhoneCMCC.ordinal());
        }
    }

    /**
     * Returns the executeCMCCLogin code, or 0 when no valid account exists; results other than 1
     * and 2 clear isUseCorsData.
     */
    public int loginCMCC() {

        Close();

        if (isCorsDataValidate) {
            int result = executeCMCCLogin(m_CorsData);
            DeviceLibConfigWrapper.getInstance().setNetWorkType(NetWorkType.PhoneCMCC.ordinal());
            saveLastConnectConfig();
            if (result == 1 || result == 2) {
            } else
                isUseCorsData = false;
            return result;
        }
        return 0;
    }

    /**
     * Result codes: 3 means no NMEA data or a throttled re-query path; 2 means expired and no
     * re-query; 1 means a failed precheck or an account id of "CMCC"; 0 means a connect was
     * started or nothing was done.
     */
    private int executeCMCCLogin(_CorsData cmccData) {
        if (cmccData != null) {
            Nmea0183Data nmea0183Data = GnssDeviceUtils.getNmea0183Data();
            if(nmea0183Data == null){
                return 3;
            }
            if (GnssDeviceUtils.getCorsTimeOver(cmccData, nmea0183Data.locationTime)) {
                if (!isUseCorsData && GnssDeviceUtils.getCorsTimeAgain(cmccData, nmea0183Data.locationTime)) {
                    // Re-queries at most once per 20,000 ms of elapsedRealtime; for example, with
                    // the last query at 100000 and now 115000, the difference of 15000 skips the
                    // query but still returns 3.
                    if ((SystemClock.elapsedRealtime() - oneTime) > 20 * 1000) {
                        oneTime = SystemClock.elapsedRealtime();
                        queryCorsAccount();
                    }
                    return 3;
                }
                return 2;
            } else {
                // Types 0 to 4 log in through the CMCC data link; type 5 carries an NTRIP server
                // and logs in through plain NTRIP; any other type returns 0 without connecting.
                if (cmccData.getAccount_type() >= 0 && cmccData.getAccount_type() <= 4) {
                    if (!cmccData.getAccount_id().equalsIgnoreCase("CMCC")) {
                        return onCorsCMCCLogin(cmccData);
                    } else {
                        return 1;
                    }
                } else if (cmccData.getAccount_type() == 5) {
                    accountInfo = cmccData.getAccount_user();
                    // setCorsInfo saves the server from the account and disconnects;
                    // loginCMCCNtrip then connects using the configured CMCC mountpoint.
                    setCorsInfo(cmccData.getIP(), String.valueOf(cmccData.getPORT()), cmccData.getAccount_user(), cmccData.getAccount_password(), DeviceLibConfigWrapper.getInstance().getCMCCNtripMountPoint(), true);
                    loginCMCCNtrip();
                }
            }
        }
        return 0;
    }

    //返回0必要参数是否已设置但并未回调表示登录状态,非0表示直接错误处理
    private int onCorsCMCCLogin(_CorsData data) {
        if (data.getAccount_type() == 0 && TextUtils.isEmpty(data.getAccount_id())) {
            return 1;//ID为空,登陆失败回调
        } else if ((data.getAccount_type() == 1 || data.getAccount_type() == 2) && (TextUtils.isEmpty(data.getAccount_user()) || TextUtils.isEmpty(data.getAccount_password()))) {
            return 1;//账号密码为空,登陆失败回调
        } else {
            if (data.getAccount_type() == 1 || data.getAccount_type() == 2) {
                accountInfo = data.getAccount_user();
            } else {
                accountInfo = data.getAccount_id();
            }

            BaseDeviceContent cmccContent = new BaseDeviceContent(new MapContentProvider());
            cmccContent.put("ACCOUNT_TYPE", data.getAccount_type());
            cmccContent.put("ACCOUNT_USER", data.getAccount_user());
            cmccContent.put("ACCOUNT_PASSWORD", data.getAccount_password());
            cmccContent.put("ACCOUNT_ID", data.getAccount_id());
            cmccContent.put("MOUNT_POINT", DeviceLibConfigWrapper.getInstance().getCMCCSourceNode());
            cmccContent.put("CMCC_SYSTEM_TYPE", DeviceLibConfigWrapper.getInstance().getCMCCSystemType());
            DeviceManager.Builder builder = new DeviceManager.Builder()
                    .brand("South")
                    .deviceType(DeviceType.Cors)
                    .dataLink(DeviceType.CMCC)
                    .content(cmccContent);
            DeviceManager.corsDevice.setBuilder(builder);
            DeviceManager.corsDevice.connect();
            return 0;
        }
    }

    /**
     * Stops the timer, drops the link and removes both listeners; corsManager is not reset, so a
     * later GetInstance returns this same instance with no timer and no listeners.
     */
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        disconnect();

        DeviceManager.corsDevice.unRegisterEventListener(corsDeviceEventListener);

        // Fetches the device's DifferentialData again so the listener is removed from the object
        // the device now holds.
        differentialData = DeviceManager.corsDevice.getDifferentialData();
        differentialData.unRegisterOnDataChangedListener(onDifferentialDataChangedListener);
    }

    /**
     * After this, loginCMCC returns 0 until a query callback validates a new account.
     */
    public void clearData() {
        Close();
        m_CorsData = new _CorsData();
        isCorsDataValidate = false;
    }

    /**
     * Unlike disconnect, Close disconnects whenever the device is not fully unconnected, which
     * covers a connect still in progress, and it also clears accountInfo.
     */
    public void Close() {
        if (!DeviceManager.corsDevice.isUnConnected())
            DeviceManager.corsDevice.disconnect();
        accountInfo = "";
    }

    public void disconnect() {
        if (DeviceManager.corsDevice.isConnected()) {
            DeviceManager.corsDevice.disconnect();
        }
    }

    /**
     * Only for receivers on a Socket or Bluetooth link. It registers a callback and then starts
     * online registration with the receiver's SN and PID and a position. The callback validates
     * the account by expiry when register codes are in use, or otherwise by a 0 return from
     * DecryptSDKCMCC, then posts the account with true.
     */
    public void queryRTKCorsAccount() {
        if (!DeviceManager.rtkDevice.isConnected()) {
            return;
        }

        if (DeviceManager.rtkDevice.getDataLinkType().equals(DeviceType.Socket) || DeviceManager.rtkDevice.getDataLinkType().equals(DeviceType.Bluetooth)) {
            CmccAccountManage.GetInstance().segRegisterCodeListener(new HandbookOnlineRegister.RegisterCodeListener() {
                @Override
                public void OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType codeType, String s) {
                    if (codeType == HandbookOnlineRegister.CodeType.CMCC) {
                        m_CorsData = DecoderManage.getInstance().getM_CorsData();
                        if (DecoderManage.getInstance().isUseRegisterCode) {
                            if (!GnssDeviceUtils.getCorsTimeOver(m_CorsData, GnssDeviceUtils.getLocationTime())) {
                                setCorsDataValidate(true);
                            }
                        } else {
                            if (DecoderManage.getInstance().getCGnssDecoderJava().DecryptSDKCMCC(m_CorsData) == 0) {
                                setCorsDataValidate(true);
                            }
                        }

                        Pair<_CorsData,Boolean> dataPair = new Pair<>(m_CorsData,true);
                        corsDataLiveData.postValue(dataPair);
                    }
                }
            });
            double lat;
            double lon;
            if (DeviceManager.rtkDevice.isConnected()) {
                Nmea0183Data nmea0183Data = GnssDeviceUtils.getNmea0183Data();
                if (nmea0183Data != null) {
                    lat = nmea0183Data.lat;
                    lon = nmea0183Data.lon;
                } else {

                    // Falls back to the last saved position, defaulting to 23 and 113 when the
                    // keys are missing.
                    lat = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                    lon = SPUtils.getInstance().getFloat("sdkLastLon", 113);
                }
            } else {
                lat = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                lon = SPUtils.getInstance().getFloat("sdkLastLon", 113);
            }

            // Final copies are needed because the retry Runnable captures them, and lat and lon
            // are assigned in branches.
            final double sdkLat = lat;
            final double sdkLon = lon;

            String sn = DeviceManager.rtkDevice.getContent().getDeviceInfoSn();
            String pid = DeviceManager.rtkDevice.getContent().getDeviceInfoPid();

            // A nonzero return counts as failure; the retry's own result is not checked, so
            // registration is tried at most twice.
            if (CmccAccountManage.GetInstance().OnlineRegister(lat, lon, sn, pid) != 0) {
                //注册失败时10秒后重试一次
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CmccAccountManage.GetInstance().OnlineRegister(sdkLat, sdkLon, sn, pid);
                    }
                }, 10000);
            }
        }
    }

    /**
     * elapsedRealtime of the last throttled query started by executeCMCCLogin; 0 until the first
     * one.
     */
    private long oneTime = 0;

    /**
     * Two paths: with register codes, online registration uses the handset's machine and product
     * IDs; otherwise a fresh record is decrypted when the decoder reports event 6 or 7. Both post
     * the account with false.
     */
    public void queryCorsAccount() {

        if (DecoderManage.getInstance().isUseRegisterCode) {
            CmccAccountManage.GetInstance().segRegisterCodeListener(new HandbookOnlineRegister.RegisterCodeListener() {
                @Override
                public void OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType codeType, String s) {
                    if (codeType == HandbookOnlineRegister.CodeType.CMCC) {

                        m_CorsData = DecoderManage.getInstance().getM_CorsData();

                        Pair<_CorsData,Boolean> dataPair = new Pair<>(m_CorsData,false);

                        if (!GnssDeviceUtils.getCorsTimeOver(m_CorsData, GnssDeviceUtils.getLocationTime())) {
                            setCorsDataValidate(true);
                        }
                        // Posted even when the account is expired; validity is only raised here,
                        // never lowered, so clearData is what resets it.
                        corsDataLiveData.postValue(dataPair);
                    }
                }
            });
            double lat;
            double lon;
            if (DeviceManager.rtkDevice.isConnected()) {
                Nmea0183Data nmea0183Data = GnssDeviceUtils.getNmea0183Data();
                if (nmea0183Data != null) {
                    lat = nmea0183Data.lat;
                    lon = nmea0183Data.lon;
                } else {

                    lat = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                    lon = SPUtils.getInstance().getFloat("sdkLastLon", 113);
                }
            } else {
                lat = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                lon = SPUtils.getInstance().getFloat("sdkLastLon", 113);
            }

            String sn = HandbookOnlineRegister.getInstance().getMachineID();
            String pid = HandbookOnlineRegister.getInstance().getProductID();

            CmccAccountManage.GetInstance().OnlineRegister(lat, lon, sn, pid);
        } else {
            m_CorsData = new _CorsData();

            DecoderManage.getInstance().checkUpgrade();
            DecoderManage.getInstance().registerListener(new DecoderManage.RegisterCallBackListener() {
                @Override
                public void onRegisterCallBack(int eventCode, String deviceGuid, String iDeviceName, Object... args) {
                    // Only event codes 6 and 7 are handled; any other code leaves the listener
                    // registered for the next event.
                    if (eventCode == 6 ||
                            eventCode == 7) {

                        // A return of 0 from DecryptSDKCMCC marks the account valid; the pair is
                        // posted either way.
                        if (DecoderManage.getInstance().getCGnssDecoderJava().DecryptSDKCMCC(m_CorsData) == 0) {
                            setCorsDataValidate(true);
                        }

                        Pair<_CorsData,Boolean> dataPair = new Pair<>(m_CorsData,false);

                        corsDataLiveData.postValue(dataPair);
                        // Unregistering here means the listener acts on one matching event per
                        // query.
                        DecoderManage.getInstance().unRegisterListener(this);
                    }
                }
            });
        }
    }

    public boolean isCorsDataValidate() {
        return isCorsDataValidate;
    }

    public void setCorsDataValidate(boolean corsDataValidate) {
        this.isCorsDataValidate = corsDataValidate;
    }

    /**
     * Not a plain getter: it replaces m_CorsData with the decoder's copy. A missing copy becomes
     * an empty record and starts a query; an expired one keeps the record but also starts a query;
     * otherwise the account is marked valid.
     */
    public _CorsData getM_CorsData() {
        m_CorsData = DecoderManage.getInstance().getM_CorsData();
        if (m_CorsData == null) {
            m_CorsData = new _CorsData();
            queryCorsAccount();
        } else {
            //判断数据是否过期，过期重新获取
            if (GnssDeviceUtils.getCorsTimeOver(m_CorsData, GnssDeviceUtils.getLocationTime())) {
                queryCorsAccount();
            } else {
                setCorsDataValidate(true);
            }
        }

        return m_CorsData;
    }

    /**
     * True for a login of either kind, NTRIP or CMCC.
     */
    public boolean isCorsLogin(){
        if(DeviceManager.corsDevice.isLogin()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * An NTRIP link opened for a type-5 CMCC account records PhoneCMCC, so it counts under
     * isCorsCMCCLogin rather than here.
     */
    public boolean isCorsNtripLogin(){
        if(DeviceManager.corsDevice.getDataLinkType() == DeviceType.Ntrip &&
            DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneNtrip.getValue()){
            return DeviceManager.corsDevice.isLogin();
        }else{
            return false;
        }
    }

    public boolean isCorsCMCCLogin(){
        if(DeviceManager.corsDevice.getDataLinkType() == DeviceType.CMCC){
            return DeviceManager.corsDevice.isLogin();
        }else if(DeviceManager.corsDevice.getDataLinkType() == DeviceType.Ntrip &&
                DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneCMCC.getValue()){
            return DeviceManager.corsDevice.isLogin();
        }else{
            return false;
        }
    }

    /**
     * Skips null, empty or very short input, and appends the CRLF that ends an NMEA sentence, so
     * "$GPGGA,..." is sent as "$GPGGA,...\r\n".
     */
    public void sendGGA(String gga) {
        if (!TextUtils.isEmpty(gga) && gga.length() >= 4) {
            if (!gga.endsWith("\r\n")) {
                gga = gga + "\r\n";
            }
            DeviceManager.corsDevice.sendGGA(gga);
        }
    }

    /**
     * Returns the latest correction bytes, or an empty array when none have arrived yet.
     */
    public byte[] getDifferentialData(){
        DifferentialData differentialData = DeviceManager.corsDevice.getDifferentialData();
        if (differentialData.differentialData != null) {
            return differentialData.differentialData;
        }
        return new byte[0];
    }

    @Deprecated
    public ArrayList<String> getMountPoints() {
        // Copied into a new list, so callers can change it without touching the device's
        // mountpoint data.
        return new ArrayList<>(DeviceManager.corsDevice.getMountPointsData().getMountPoints());
    }

    public ArrayList<MountPointsData.Point> getMountPointsDetail() {
        return new ArrayList<>(DeviceManager.corsDevice.getMountPointsData().getMountPointsDetail());
    }

    /**
     * Builds the line sn|module version|account|SDK version|status|expiry|sn|sn|lat:lon; with sn
     * "A1", version "V", account "u", SDK "s", status 0, expiry "E" and position 23.1, 113.2 it
     * becomes "A1|V|u|s|0|E|A1|A1|23.1:113.2". Data links not listed send nothing.
     */
    public void sendCMCCStatue(Integer status) {
        if (status.intValue() == 3099)
            return;

        if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
            double lat = DeviceManager.rtkDevice.getGnssData().lat;
            double lon = DeviceManager.rtkDevice.getGnssData().lon;
            String cmccVersion = CorsCMCCHelper.getCmccSdkVersion();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(DecoderManage.getInstance().getSouthHand().getSN()).append("|").append(DecoderManage.getInstance().getModuleVersion()).append("|").append(accountInfo)
                    .append("|").append(cmccVersion).append("|").append(status).append("|").append(CorsCMCCHelper.getCmccExpireDate()).append("|").append(DecoderManage.getInstance().getSouthHand().getSN()).append("|")
                    .append(DecoderManage.getInstance().getSouthHand().getSN()).append("|").append(lat).append(":").append(lon);
            SendDataHelper.getInstance().sendCMCCStatue(stringBuffer.toString());
        } else if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.LocalGps || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.SerialPort || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.LocationReceiver) {
            double lat = DeviceManager.rtkDevice.getGnssData().lat;
            double lon = DeviceManager.rtkDevice.getGnssData().lon;
            String cmccVersion = CorsCMCCHelper.getCmccSdkVersion();

            // Local, serial and location-receiver links fall back to the handset SN when the
            // receiver SN is empty.
            String sn = DecoderManage.getInstance().getSouthHand().getSN();
            if (TextUtils.isEmpty(sn))
                sn = DecoderManage.getInstance().getSouthHand().getHandSN();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(sn).append("|").append(DecoderManage.getInstance().getModuleVersion()).append("|").append(accountInfo)
                    .append("|").append(cmccVersion).append("|").append(status).append("|").append(CorsCMCCHelper.getCmccExpireDate()).append("|").append(sn).append("|")
                    .append(sn).append("|").append(lat).append(":").append(lon);
            SendDataHelper.getInstance().sendCMCCStatue(stringBuffer.toString());
        }
    }

    /**
     * Same layout as sendCMCCStatue, but it uses the NTRIP user name and leaves the expiry field
     * empty ("||"), and it goes out through the same sendCMCCStatue channel.
     */
    public void sendCorsStatue(Integer status) {
        if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
            double lat = DeviceManager.rtkDevice.getGnssData().lat;
            double lon = DeviceManager.rtkDevice.getGnssData().lon;
            String cmccVersion = CorsCMCCHelper.getCmccSdkVersion();
            String userName = mDeviceContent.get("NTRIP_USERNAME", "");
            String sn = DecoderManage.getInstance().getSouthHand().getSN();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(sn).append("|").append(DecoderManage.getInstance().getModuleVersion()).append("|").append(userName)
                    .append("|").append(cmccVersion).append("|").append(status).append("||").append(sn).append("|")
                    .append(sn).append("|").append(lat).append(":").append(lon);
            SendDataHelper.getInstance().sendCMCCStatue(stringBuffer.toString());
        } else if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.LocalGps || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.SerialPort || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.LocationReceiver) {
            double lat = DeviceManager.rtkDevice.getGnssData().lat;
            double lon = DeviceManager.rtkDevice.getGnssData().lon;
            String cmccVersion = CorsCMCCHelper.getCmccSdkVersion();
            String userName = mDeviceContent.get("NTRIP_USERNAME", "");
            String sn = DecoderManage.getInstance().getSouthHand().getSN();
            if (TextUtils.isEmpty(sn))
                sn = DecoderManage.getInstance().getSouthHand().getHandSN();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(sn).append("|").append(DecoderManage.getInstance().getModuleVersion()).append("|").append(userName)
                    .append("|").append(cmccVersion).append("|").append(status).append("||").append(sn).append("|").append(sn)
                    .append("|").append(lat).append(":").append(lon);
            SendDataHelper.getInstance().sendCMCCStatue(stringBuffer.toString());
        }
    }
}
