/*
 * Drives the CMCC JniLib SDK as a CORS correction source. The constructor copies account settings
 * from the builder and offers four fixed source nodes. connect() starts the SDK, whose callback
 * stores RTCM bytes in mData and updates mConnectStatue and mIsLogin from SDK status codes. A
 * DEVICE_CONNECTED event triggers login(), which needs a source node already set by
 * setMountPoint() and hands credentials to JniLib according to account_type. CMCC_SDK_STATED is
 * static, so every instance shares one started flag. Events notified while the device is
 * unconnected stop the SDK.
 */
package com.garnovex.device.corscmcc.imp;

import android.text.TextUtils;
import android.util.Log;

import com.cmcc.sy.hap.sdk.ICallback;
import com.cmcc.sy.hap.sdk.JniLib;
import com.cmcc.sy.hap.sdk.ServerPortEnum;
import com.cmcc.sy.hap.sdk.SourceNodeEnum;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.imp.cors.CorsDeviceInfo;
import com.garnovex.device.imp.cors.base.BaseCorsDevice;
import com.garnovex.device.imp.ntrip.data.DifferentialData;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CorsCMCCDeviceImp extends BaseCorsDevice {

    private CorsCMCCDeviceBuilder mBuilder;
    private DifferentialData mData = new DifferentialData();
    private MountPointsData mMountPointsData  = new MountPointsData();
    private String account_user;
    private String account_password;
    private String account_id;
    private int account_type;
    private String mMountPoint;
    private ServerPortEnum mServerPortEnum;

    /**
     * Static: one started flag for all instances, so startSdk() on any instance first stops an SDK
     * started by another.
     */
    private static boolean CMCC_SDK_STATED = false;
    private boolean mIsLogin = false;
    /**
     * -1 means no SDK status has been recorded since clear(); otherwise it holds the last status
     * code seen by login() or the callback.
     */
    private int mConnectStatue = -1;
    /**
     * Node name last passed to JniLib; while it is empty, login() does nothing.
     */
    private String mSourceNode;

    public CorsCMCCDeviceImp(CorsCMCCDeviceBuilder builderParam) {
        super();
        this.mDeviceInfo = new CorsDeviceInfo();
        this.mBuilder = builderParam;
        this.account_type = builderParam.getAccount_type();
        this.account_user = builderParam.getAccount_user();
        this.account_password = builderParam.getAccount_password();
        this.account_id = builderParam.getAccount_id();
        this.mMountPoint = builderParam.getMountPoint();
        this.mServerPortEnum = getServerPort(builderParam.getCoordinateSystemType());
        List<String> mountPointsList = new ArrayList<>();
        // Each of these names maps to itself in getSourceNode(), so picking one from the list
        // selects that node directly.
        mountPointsList.add("NODE1");
        mountPointsList.add("NODE4");
        mountPointsList.add("NODE8");
        mountPointsList.add("NODE11");
        mMountPointsData.setMountPoints(mountPointsList);
        // Logging in is automatic: once the base class reports DEVICE_CONNECTED, login() runs with
        // the node chosen in startSdk().
        this.registerEventListener(new DeviceEventListener() {
            @Override
            public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String s, int i, Object... objects) {
                if(deviceEvent == DeviceEvent.DEVICE_CONNECTED){
                    login();
                }
            }
        });
    }

    @Override
    public CorsDeviceInfo getDeviceInfo() {
        mDeviceInfo.device = this;
        mDeviceInfo.deviceType = DeviceType.Cors;
        mDeviceInfo.deviceName = "Cors:CMCC:(" + this.mMountPoint +")";
        return (CorsDeviceInfo)mDeviceInfo;
    }

    @Override
    public DeviceType getDataLinkType() {
        return DeviceType.CMCC;
    }

    public void connect() {
        super.connect();
        // The SDK is started only when super.connect() has not already left the device connected.
        if(!isConnected())
            startSdk();
    }

    public void disconnect() {
        // stopSDK() picks status 101 or 102 from isConnected(), so it runs before
        // super.disconnect().
        stopSDK();
        super.disconnect();
    }

    @Override
    public void sendGGA(String strGGA) {
        // GGA is forwarded only while the SDK is running and either the status is 2000, or the
        // device is logged in and the status is 2001.
        if (CMCC_SDK_STATED && ((mConnectStatue == 2000) || (isLogin() && (mConnectStatue == 2001)))) {
            JniLib.sendGGA(strGGA);
        }
    }

    @Override
    public DifferentialData getDifferentialData() {
        return mData;
    }

    @Override
    public MountPointsData getMountPointsData() {
        return mMountPointsData;
    }

    @Override
    public String getMountPoint() {
        return mMountPoint;
    }

    @Override
    public void setMountPoint(String mountPoint) {

        // The node is locked while logged in, and setting the node it already has is skipped, so
        // JniLib is not called again.
        if(isLogin())
            return;

        String sourceNode = getSourceNode(mountPoint);

        if(!TextUtils.isEmpty(mSourceNode) && mSourceNode.equals(sourceNode)){
            return;
        }

        mSourceNode = sourceNode;

        JniLib.setSourceNode(SourceNodeEnum.valueOf(sourceNode));
    }

    @Override
    public void login(String mountPoint) {
        // An empty mount point, or an existing login, makes this a no-op.
        if(TextUtils.isEmpty(mountPoint) || isLogin())
            return;

        setMountPoint(mountPoint);
        login();
    }

    @Override
    public void login() {

        if(TextUtils.isEmpty(mSourceNode))
            return;

        if(isLogin())
            return;

        // Only account types 0 to 4 have a credential path below; any other value is ignored.
        if(this.account_type < 0 || this.account_type > 4)
            return;

        // A status of 2000 marks the session as logged in, yet credentials are still passed below.
        mConnectStatue = JniLib.getRtcmStatus();
        if(mConnectStatue == 2000){
            mIsLogin = true;
        }

        // An account id of "CMCC", in any letter case, is rejected with status 100, and no
        // credentials are sent.
        if(account_id.equalsIgnoreCase("CMCC")){
            notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT,mDeviceInfo,"DEVICE.CMCC.CHANGE",100);  //Error account information
            return;
        }

        // Type 0 logs in by device id, types 1 and 2 by user and password, and types 3 and 4 add
        // the account id.
        switch (this.account_type) {
            case 0:
                JniLib.setDeviceID(account_id);
                break;
            case 1:
            case 2:
                JniLib.setRtcmUserInfo(account_user,account_password);
                break;
            case 3:
                JniLib.setTimeUserInfo(account_user,account_password,account_id);
                break;
            case 4:
                JniLib.setEtprUserInfo(account_user,account_password,account_id);
                break;
            default:
                break;
        }

        Log.e("CMCCDevice","login type:"+this.account_type+" source node:"+mSourceNode);
        // Re-read so mConnectStatue reflects the state after the credentials were set.
        mConnectStatue = JniLib.getRtcmStatus();
    }

    @Override
    public boolean isLogin() {
        return mIsLogin;
    }

    @Override
    public int getCmccRtcmStatus() {
        return JniLib.getRtcmStatus();
    }

    @Override
    public boolean validateConnectParameters(){
        return mBuilder.validate();
    }

    private void startSdk(){

        if(CMCC_SDK_STATED){
            JniLib.stopSdk();
            CMCC_SDK_STATED = false;
        }

        try {
            // Blocks the calling thread for one second between stopping and restarting the SDK.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT,mDeviceInfo,"DEVICE.CMCC.CHANGE",JniLib.getRtcmStatus());

        JniLib.startSdk(new ICallback() {
            @Override
            public void rtcmConsumer(byte[] bytes, Integer integer, Integer rtcmErrorCode) {

                // Status 2001 carries correction data; Arrays.copyOf gives mData its own array
                // rather than the SDK's buffer.
                if (rtcmErrorCode == 2001) {
                    mData.differentialData = Arrays.copyOf(bytes,bytes.length);
                    mData.notifyDataChanged();
                    notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT,mDeviceInfo,"DEVICE.CMCC.RESULT",rtcmErrorCode);
                }

                int cmcc = JniLib.getRtcmStatus();
                // Codes 3001 to 3005, 3007 to 3048, 3099 and 5001 drop the login; for example 3006
                // or 3050 leave mIsLogin as it was.
                if ((cmcc >= 3001 && cmcc <=3004)
                        || cmcc == 3005
                        || (cmcc >=3007 && cmcc <=3048)
                        || (cmcc == 3099)
                        || (cmcc == 5001)
                )
                {
                    mIsLogin = false;           //error status, login is lost
                }

                if(mConnectStatue != rtcmErrorCode){
                    // Once 3007 or 3099 is stored, later codes are ignored until clear() resets it
                    // to -1, so that error is reported once, not on every callback.
                    if(mConnectStatue != 3007 && mConnectStatue != 3099){  //the same error always
                        mConnectStatue = rtcmErrorCode;
                        Log.i("CMCCDevice","CMCCStatus:"+mConnectStatue+" JniLibRtcmStatus:"+JniLib.getRtcmStatus());
                        notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT,mDeviceInfo,"DEVICE.CMCC.RESULT",rtcmErrorCode);
                    }
                }
            }
        });

        // The server port and source node are applied after startSdk(), and the flag is set last.
        JniLib.setServerPort(mServerPortEnum);
        setMountPoint(mMountPoint);
        setConnectionStatus(Device.ConnectionStatus.CONNECT_PREPARED);
        CMCC_SDK_STATED = true;
    }

    @Override
    public void notifyDeviceEvent(DeviceEvent event, DeviceInfo deviceInfo, String ext, int status, Object... extData) {
        super.notifyDeviceEvent(event, deviceInfo, ext, status, extData);
        // Runs after every event, including those from the SDK callback. stopSDK() clears the flag
        // before notifying, so its own events do not re-enter here.
        if(CMCC_SDK_STATED && isUnConnected()){
            stopSDK();
        }

    }


    private void stopSDK(){
        // For an invalid account type, this returns before stopping the SDK or clearing state.
        if(this.account_type < 0 || this.account_type > 4)
            return;

        if (CMCC_SDK_STATED) {
            JniLib.stopSdk();
            CMCC_SDK_STATED = false;
        }

        // Reports 101 if a logged-in connection existed; otherwise 102 if the SDK status is above
        // 1000 or a status had been recorded. Both use a fresh DeviceInfo.
        if(isConnected() && isLogin()){
            notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT,new DeviceInfo(),"DEVICE.CMCC.RESULT",101);  //CMCC SDK service was stopped
        }
        else if(JniLib.getRtcmStatus() > 1000 || mConnectStatue != -1){
            notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT,new DeviceInfo(),"DEVICE.CMCC.RESULT",102); //CMCC SDK login cancelled
        }

        this.clear();
    }

    private void clear() {
        mConnectStatue = -1;
        mIsLogin = false;
    }

    public void  setDeviceBuilder(CorsCMCCDeviceBuilder newBuilder) {

        // Settings can be swapped only when fully idle: not connected, not logged in and no status
        // recorded. validateConnectParameters() then checks the new builder.
        if(isConnected() || mIsLogin || mConnectStatue != -1){
            return;
        }
        this.mBuilder = newBuilder;
        this.account_type = newBuilder.getAccount_type();
        this.account_user = newBuilder.getAccount_user();
        this.account_password = newBuilder.getAccount_password();
        this.account_id = newBuilder.getAccount_id();
        this.mMountPoint = newBuilder.getMountPoint();
        this.mServerPortEnum = getServerPort(newBuilder.getCoordinateSystemType());
    }


    public String getSourceNode(String mountPoint){

        String sourceNode;

        // Protocol names map to nodes, for example "RTCM33_GRC" to NODE1. Unknown names such as ""
        // fall to NODE4, and a null argument throws NullPointerException from the String switch.
        switch (mountPoint){
            case "RTCM30_GR":
            case "NODE8":
                sourceNode = "NODE8";
                break;
            case "NODE1":
            case "RTCM33_GRC":
                sourceNode = "NODE1";
                break;

            case "NODE4":
            case "RTCM33_GRCEpro":
            default:
                sourceNode = "NODE4";
                break;
            case "NODE11":
            case "RTCM33_GRCEJ":
                sourceNode = "NODE11";
                break;
        }

        return sourceNode;
    }

    public ServerPortEnum getServerPort(String coordinateSystemType){

        // "WGS84" selects CMCC_PORT_B and "CGCS2000" selects CMCC_PORT_A. Anything else, including
        // the builder's "" default, selects CMCC_PORT_C.
        switch (coordinateSystemType){
            case "WGS84":
                return ServerPortEnum.valueOf("CMCC_PORT_B");
            case "CGCS2000":
                return ServerPortEnum.valueOf("CMCC_PORT_A");
            default:
                return ServerPortEnum.valueOf("CMCC_PORT_C");
        }
    }

    @Override
    public DeviceAPI getAPI() {
        // The device serves as its own API object.
        return this;
    }
}
