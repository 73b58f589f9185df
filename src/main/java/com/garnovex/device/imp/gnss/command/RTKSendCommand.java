/*
 * Builds configuration and query commands for the RTK receiver in DeviceManager.rtkDevice and
 * passes each one to that device's sendCMD. There are two paths. Many methods wrap a dotted key,
 * with or without a value, in an RTKCommand. Others build a complete "#SIC,,SET,..." line and
 * route it through sendCommand, which appends CR LF and tags it with the TOTAL setting type. Some
 * setters also write the values they send into the device's content object, and getUTFSenior and
 * setAntennaMethodAndHeightFromContent read that content to decide what to send.
 */
package com.garnovex.device.imp.gnss.command;

import com.garnovex.device.DeviceManager;
import com.garnovex.utils.object.ObjectConverter;

import java.util.Locale;

/**
 * Stateless facade of static helpers: apart from the public useAAT flag, everything these methods
 * touch lives in the device object that DeviceManager exposes.
 */
public class RTKSendCommand {
    public static void setRadioRoute(boolean isOn, String route){
        if(isOn){
            // The value is "ON|" or "OFF|" followed by the route, so route "X" gives "ON|X" or
            // "OFF|X" under the DEVICE.RADIO_ROUTE key.
            String command = String.format("ON|%s",route);
            sendCMD(new RTKCommand("DEVICE.RADIO_ROUTE",command));
        }else{
            String command = String.format("OFF|%s",route);
            sendCMD(new RTKCommand("DEVICE.RADIO_ROUTE",command));
        }
    }

    public static void setUhfCurProtocol(String protocol){
        sendCMD(new RTKCommand("UHF.PROTOCOL",protocol));
    }

    public static void SetWorkPara(String mountPointName,String caster){
        // Only the first and sixth fields are filled and the four between are left empty, so
        // ("MP1", "C1") gives "MP1|||||C1". Locale.ENGLISH keeps the formatting independent of the
        // device locale.
        String command = String.format(Locale.ENGLISH,"%s|||||%s",mountPointName,caster);
        sendCMD(new RTKCommand("TRANSPORTATION.NTRIP.WORKPARA",command));
    }

    public static void SetWorkPara(String mountPointName,String ip, int port,String user,String password , String encode){
        String command = String.format(Locale.ENGLISH,"%s|%s|%d|%s|%s|%s",mountPointName,ip,port,user,password,encode);
        sendCMD(new RTKCommand("TRANSPORTATION.NTRIP.WORKPARA",command));
        // After the command is handed over, the IP, user and password are copied into the device
        // content; the mount point and encoding are not stored.
        DeviceManager.rtkDevice.getContent().setNtripWorkparaIP(ip);
        DeviceManager.rtkDevice.getContent().setNtripWorkparaUserName(user);
        DeviceManager.rtkDevice.getContent().setNtripWorkparaPassword(password);
    }

    public static void setBaseDiffFormat(String DiffFormat){
        sendCMD(new RTKCommand("GNSS.BASE.DIFFTYPE",DiffFormat));
    }

    public static void setRTKApn(String apn, String user,String password){
        // Sends the three APN settings as separate commands in the order APN, user, password, then
        // mirrors the same three values into the device content. setAPN and setAPNUserAndPassword
        // each do a subset of this.
        DeviceManager.rtkDevice.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.APN",apn));
        DeviceManager.rtkDevice.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.APN_USER",user));
        DeviceManager.rtkDevice.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.APN_PASSWORD",password));
        DeviceManager.rtkDevice.getContent().setNetworkCellularNetApn(apn);
        DeviceManager.rtkDevice.getContent().setNetworkCellularNetApnUser(user);
        DeviceManager.rtkDevice.getContent().setNetworkCellularNetApnPassword(password);
    }

    public static void setUpdateMountPoint(){
        // A key-only command with no value; the device's reply, not this method, supplies the
        // result.
        sendCMD(new RTKCommand("TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE"));
    }

    public static void setCellularSimChose(int imeiType) {
        // Only 0 selects the inner SIM; any other value, including negatives, selects "EXTERNAL".
        if (imeiType == 0) {
            sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.SIM_CHOOSE", "INNER"));
        } else {
            sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.SIM_CHOOSE", "EXTERNAL"));
        }
    }

    public static void setUhfBaudrateAir(String baudrate){
        sendCMD(new RTKCommand("UHF.BAUDRATE.AIR",baudrate));
    }

    public static void setUhfPower(String power){
        sendCMD(new RTKCommand("UHF.POWER",power));
    }

    public static void setUhfCurChannel(int channel){
        // The channel number is sent as its plain decimal text, so channel 7 becomes "7".
        sendCMD(new RTKCommand("UHF.CUR_CHANNEL",String.valueOf(channel)));
    }

    public static void setRadioRepeater(boolean isOn){
        if(isOn){
            sendCMD(new RTKCommand("DEVICE.RADIO_REPEATER","ON"));
        }else{
            sendCMD(new RTKCommand("DEVICE.RADIO_REPEATER","OFF"));
        }
    }

    public static void setUhfBaseFix(boolean isFix){
        if(isFix){
            sendCMD(new RTKCommand("UHF.BASE_FIX","ON"));
        }else{
            sendCMD(new RTKCommand("UHF.BASE_FIX","OFF"));
        }
    }

    public static void getUTFSenior(String protocol){
        // The branch depends on the cached UHF protocol in the device content, not on the protocol
        // argument, and getUhfProtocol must return non-null or equalsIgnoreCase throws.
        if(DeviceManager.rtkDevice.getContent().getUhfProtocol().equalsIgnoreCase("farlink")){
            // With the "farlink" protocol the channel count is queried again only when the cached
            // count is 120. The base-fix and base-ID queries that follow are sent either way.
            if(DeviceManager.rtkDevice.getContent().getUhfChannelNum()==120) {
                DeviceManager.rtkDevice.sendCMD(new RTKCommand("UHF.CHANNEL_NUM"));
            }
            DeviceManager.rtkDevice.sendCMD(new RTKCommand("UHF.BASE_FIX"));
            DeviceManager.rtkDevice.sendCMD(new RTKCommand("UHF.BASE_ID"));

        }else{
            // For any other protocol the channel count is queried only when the cached count is
            // 60, and no base queries are sent.
            if(DeviceManager.rtkDevice.getContent().getUhfChannelNum()==60) {
                DeviceManager.rtkDevice.sendCMD(new RTKCommand("UHF.CHANNEL_NUM"));
            }
        }
    }

    public static void getUhfChannelNum(){
        sendCMD(new RTKCommand("UHF.CHANNEL_NUM"));
    }

    public static void getUhfCHFrequency(String value){
        // Unlike setUhfCHFrequency, this passes the value together with the GET setting type, so
        // the value goes out as part of a query rather than a set.
        sendCMD(new RTKCommand("UHF.CH_FREQUENCY",value,GnssCommand.RTKSettingType.GET));
    }

    public static void setUhfCHFrequency(String value){
        sendCMD(new RTKCommand("UHF.CH_FREQUENCY",value));
    }

    public static void setUhfBaseID(String value){
        sendCMD(new RTKCommand("UHF.BASE_ID",value));
    }

    public static void setUtfFrequencyBandx(String value){
        sendCMD(new RTKCommand("UHF.BAND_FREQUENCY",value));
    }
    public static void getUtfFrequencyBandx(String value){
        sendCMD(new RTKCommand("UHF.BAND_FREQUENCY",value,GnssCommand.RTKSettingType.GET));
    }
    public static void scanWIFI(){
        sendCMD(new RTKCommand("NETWORK.WIFI.CLIENT.APLIST"));
    }
    public static void connectWifi(String essid,String password){
        String command = String.format("%s|%s|%s|%s|%s|%s|%s","OFF","","255.255.255.0","0.0.0.0",essid,password,"ON");
        DeviceManager.rtkDevice.sendCMD(new RTKCommand("NETWORK.WIFI.CLIENT.WORKPARA",command));
        // Only the ESSID is stored in the device content; the password is sent but not kept there.
        DeviceManager.rtkDevice.getContent().setNetworkWifiClientWorkpara(essid);
    }
    public static void setAPN(String apn){
        DeviceManager.rtkDevice.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.APN",apn));
        DeviceManager.rtkDevice.getContent().setNetworkCellularNetApn(apn);
    }
    public static void setAPNUserAndPassword(String apnUser,String apnPassword){
        DeviceManager.rtkDevice.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.APN_USER",apnUser));
        DeviceManager.rtkDevice.sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.APN_PASSWORD",apnPassword));
        DeviceManager.rtkDevice.getContent().setNetworkCellularNetApnUser(apnUser);
        DeviceManager.rtkDevice.getContent().setNetworkCellularNetApnPassword(apnPassword);
    }
    public static boolean useAAT = false;
    public static void intDeviceAAT(boolean isUse){
        if(isUse) {
            // Sends the same key and values as IntDeviceAAT, but as an RTKCommand instead of a raw
            // "#SIC" line.
            sendCMD(new RTKCommand("GNSS.PSIC.SICAAT","ONCHANGED"));
        }else{
            sendCMD(new RTKCommand("GNSS.PSIC.SICAAT","OFF"));
        }
    }

    public static void startLevelBubbleAdjust(){
        // These sensor commands carry no value and are marked SET explicitly, so the key itself is
        // the action sent.
        sendCMD(new RTKCommand("SENSOR.ACC", GnssCommand.RTKSettingType.SET));
    }

    public static void startMagneticAdjust(){
        sendCMD(new RTKCommand("SENSOR.MAG", GnssCommand.RTKSettingType.SET));
    }

    public static void cancelSensorAdjust(){
        sendCMD(new RTKCommand("SENSOR.EXITCAL", GnssCommand.RTKSettingType.SET));
    }

    public static void setRTKRecord(boolean isRecord){
            if(isRecord){
                sendCMD(new RTKCommand("DEVICE.RECORD.RTK_RECORD","ON"));
            }else{
                sendCMD(new RTKCommand("DEVICE.RECORD.RTK_RECORD","OFF"));
            }
    }


    public static void SetNTPIPConnectStart(boolean isStart)
    {
        if(isStart)
        {
            sendCMD(new RTKCommand("TRANSPORTATION.NTRIP.START_CONNECT", GnssCommand.RTKSettingType.SET));
        }
        else
        {
            sendCMD(new RTKCommand("TRANSPORTATION.NTRIP.STOP_CONNECT", GnssCommand.RTKSettingType.SET));
        }
    }

    public static boolean setCurDataLink(String dataLink){
        // Goes straight to the device rather than through sendCMD. The result is always true and
        // says nothing about how the device answered.
        DeviceManager.rtkDevice.sendCMD(new RTKCommand("DEVICE.CUR_DATALINK",dataLink));
        return true;
    }

    public static void setNetworkConnetType(String type){
        sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.CONNECT_TYPE",type));
    }

    public static void setMaskAngle(int baseMaskAngle){
        // Sends GNSS.CUTANGLE exactly as setCurMaskAngle does; the two differ only in parameter
        // name.
        sendCMD(new RTKCommand("GNSS.CUTANGLE", ObjectConverter.toString(baseMaskAngle)));
    }

    public static void setCurMaskAngle(int curMaskAngle) {
        sendCMD(new RTKCommand("GNSS.CUTANGLE", ObjectConverter.toString(curMaskAngle)));
    }

    public static void setBaseStationStart(boolean isStart){
        if(isStart){
            sendCMD(new RTKCommand("GNSS.BASE.START_BASE", GnssCommand.RTKSettingType.SET));
        }else{
            sendCMD(new RTKCommand("GNSS.BASE.STOP_BASE", GnssCommand.RTKSettingType.SET));
        }
    }

    public static void setBaseStationPDOP(double pdop){
        sendCMD(new RTKCommand("GNSS.BASE.PDOP", ObjectConverter.toString(pdop)));
    }

    public static void setBaseSendInterval(int interval){
        sendCMD(new RTKCommand("GNSS.BASE.INTERVAL", ObjectConverter.toString(interval)));
    }

    public static void setBaseStartInfo(String type,double latitude,double longitude,double height){
        // Latitude and longitude get ten decimals and height four, with '.' as separator, so
        // (30.5, 114.25, 20.123) gives "30.5000000000|114.2500000000|20.1230".
        String command = String.format(Locale.ENGLISH,"%.10f|%.10f|%.4f",latitude,longitude,height);
        // The position is sent before the start mode, so the device receives the coordinates
        // first.
        sendCMD(new RTKCommand("GNSS.BASE.START_POSITION",command));
        sendCMD(new RTKCommand("GNSS.BASE.START_MODE",type));
    }

    public static void setAntennaMethodAndHeightFromContent(){
        // Reads the antenna method index and height that the content object currently holds and
        // resends them. outputTcm uses this to restore them after enabling TCM output.
        setAntennaMethodAndHeight(DeviceManager.rtkDevice.getContent().getUserAntennaMethod(),DeviceManager.rtkDevice.getContent().getUserAntennaHeight());
    }

    /**
     * Sends the mapped method flag first, then the height multiplied by 1000, so 1.8 is passed on
     * as 1800.0 before string conversion. If the method index has no mapping, neither command is
     * sent.
     */
    public static void setAntennaMethodAndHeight(int method,double height){
        // map the method index to the receiver's measurement method flag; unknown methods send nothing
        int antennaMethod = 1;
        switch (method){
            case 0:
                antennaMethod = 1;
                break;
            case 1:
                antennaMethod = 2;
                break;
            case 2:
                antennaMethod = 16;
                break;
            case 3:
                antennaMethod = 8;
                break;
            default:
                return;
        }
        sendCMD(new RTKCommand("ANTENNA.MEASUREMENT.METHOD", ObjectConverter.toString(antennaMethod)));
        sendCMD(new RTKCommand("ANTENNA.MEASUREMENT.HEIGHT", ObjectConverter.toString(height*1000.0)));
    }

    public static void setAntennaMethodAndHeightType(int method){
        // Same index-to-flag mapping as setAntennaMethodAndHeight: 0 to 1, 1 to 2, 2 to 16, 3 to
        // 8, and anything else returns without sending. Only the method command goes out; the
        // height is left unchanged.
        int antennaMethod = 1;
        switch (method){
            case 0:
                antennaMethod = 1;
                break;
            case 1:
                antennaMethod = 2;
                break;
            case 2:
                antennaMethod = 16;
                break;
            case 3:
                antennaMethod = 8;
                break;
            default:
                return;
        }
        sendCMD(new RTKCommand("ANTENNA.MEASUREMENT.METHOD", ObjectConverter.toString(antennaMethod)));
    }

    public static void setWiFiMode(boolean isAPMode){
        // AP mode sends the Wi-Fi enable before the work mode. Client mode sets only the work mode
        // and sends no enable or disable.
        if(isAPMode) {
            sendCMD(new RTKCommand("NETWORK.WIFI.ENABLE", "ON"));
            sendCMD(new RTKCommand("NETWORK.WIFI.WORKMODE", "AP"));
        }else{
            sendCMD(new RTKCommand("NETWORK.WIFI.WORKMODE", "CLIENT"));
        }
    }

    public static void setCurSysMode(String sysMode){
        sendCMD(new RTKCommand("DEVICE.CUR_SYSMODE",sysMode));
    }

    public static void applyDatalinkInfo() {
        // Two key-only queries: the current system mode, then the available data links.
        sendCMD(new RTKCommand("DEVICE.CUR_SYSMODE"));
        sendCMD(new RTKCommand("DEVICE.AVAILABLE_DATALINK"));

    }

    public static void setRTKRegister(String registerCode){
        sendCMD(new RTKCommand("DEVICE.REGI",registerCode));
    }

    public static void setRTKSICSTA(int isAS)
    {
        sendCMD(new RTKCommand("GNSS.PSIC.SICSTA",ObjectConverter.toString(isAS)));
    }

    public static void getDevicePowerOff(){
        // Queries two values, POWER_FREE and POWER_BATTERY2, as separate commands.
        sendCMD(new RTKCommand("DEVICE.POWER_FREE"));
        sendCMD(new RTKCommand("DEVICE.POWER_BATTERY2"));
    }

    public static void getDevicePowerSource(){
        sendCMD(new RTKCommand("DEVICE.POWER_SOURCE"));
    }

    public static void getOtherVer(){
        // Queries versions, serial numbers, the cellular ICCID and sensor info one command at a
        // time; each answer arrives through the device's own handling.
        sendCMD(new RTKCommand("GNSS.INFO.FIRMWARE_VER"));
        sendCMD(new RTKCommand("UHF.INFO.FIRMWARE_VER"));
        sendCMD(new RTKCommand("GNSS.INFO.SN"));
        sendCMD(new RTKCommand("UHF.INFO.SN"));
        sendCMD(new RTKCommand("NETWORK.CELLULAR_NET.ICCID"));
        sendCMD(new RTKCommand("SENSOR.INFO"));
    }

    public static void sendCMD(RTKCommand rtkCommand){
        // Every RTKCommand built in this class passes through here, except for the methods that
        // call DeviceManager.rtkDevice.sendCMD directly.
        DeviceManager.rtkDevice.sendCMD(rtkCommand);
    }

    public static void sendCommand(String command){
        // Sends the string as a complete raw line: CR LF is appended and the TOTAL setting type is
        // used. Callers therefore pass the whole "#SIC,,..." text with no line ending of their
        // own.
        DeviceManager.rtkDevice.sendCMD(new RTKCommand(command+"\r\n",GnssCommand.RTKSettingType.TOTAL));
    }

    public static void setStaticCollectStaticPointName(String pointName) {
        sendCMD(new RTKCommand("DEVICE.RECORD.POINT_NAME",pointName));
    }

    public static void setGnssPDOP(double gnssPDOP){
        sendCMD(new RTKCommand("GNSS.PDOP",ObjectConverter.toString(gnssPDOP)));
    }

    public static void setStaticCollectStart(boolean isStart){
        if(isStart){
            // Starting a static session first switches RTK recording on and then starts the
            // record. Stopping sends only the stop command and leaves the RTK_RECORD setting as it
            // is.
            sendCMD(new RTKCommand("DEVICE.RECORD.RTK_RECORD","ON"));
            sendCMD(new RTKCommand("DEVICE.RECORD.START_RECORD", GnssCommand.RTKSettingType.SET));
        }else{
            sendCMD(new RTKCommand("DEVICE.RECORD.STOP_RECORD", GnssCommand.RTKSettingType.SET));
        }
    }

    public static void setStaticCollectInterval(double baseInterval){
        // Formats with two decimals and '.' as separator, then trims trailing zeros and a bare
        // dot. With 1.50 the text "1.50" is trimmed to "1.5". With 1.00 the scan passes both
        // zeros, lands on '.', steps back once more and sends "1". With 0.05 nothing is trimmed.
        String interval = String.format(Locale.ENGLISH,"%.2f",baseInterval);
        int length = interval.length();
        while(interval.charAt(--length)=='0');
        if(interval.charAt(length)=='.'){
            length--;
        }
        sendCMD(new RTKCommand("DEVICE.RECORD.INTERVAL",interval.substring(0,length+1)));
    }

    public static void setStaticCollectAutoRec(boolean isRecord){
        if(isRecord){
            sendCMD(new RTKCommand("DEVICE.RECORD.AUTO_REC","ON"));
        }else{
            sendCMD(new RTKCommand("DEVICE.RECORD.AUTO_REC","OFF"));
        }
    }

    /**
     * 设置中国移动的定位参数
     */
    public static void SetWorkParaCMCC(String workParaCMCC){
        // The argument fills the last field after a fixed prefix of "CMCC|0|2018|||", so "abc"
        // gives "...WORKPARA,CMCC|0|2018|||abc".
        sendCommand(String.format(Locale.ENGLISH, "#SIC,,SET,TRANSPORTATION.NTRIP.WORKPARA,CMCC|0|2018|||%s",
                workParaCMCC));
    }

    public static void SetWorkParaMountPoint(String mountPoint) {
        // The string already ends in "\n", so after sendCommand adds CR LF the line sent ends with
        // "\n\r\n".
        String commid = String.format("#SIC,,SET,TRANSPORTATION.NTRIP.MOUNTPOINT,%s\n",mountPoint);
        sendCommand(commid);
    }

    public static void getCMCCInfo(){
        // Three key-only queries for the registration, info and CS values, in that order.
        sendCMD(new RTKCommand("SPECIFIC.CMCC_REGI"));
        sendCMD(new RTKCommand("SPECIFIC.CMCC_INFO"));
        sendCMD(new RTKCommand("SPECIFIC.CMCC_CS"));
    }

    public static void setCMCCSystem(String cmccSystem){
        String command = "";
        // As with the mount point, the built line carries its own "\n" before sendCommand appends
        // CR LF.
        String cmccCommandType = String.format("#SIC,,SET,SPECIFIC.CMCC_CS,%s\n",cmccSystem);
        command += cmccCommandType;
        sendCommand(command);
    }
    public static void setCMCCOnlineRegister(){
        // A fixed line with no value; only the key is sent.
        String command ="#SIC,,SET,DEVICE.ONLINE_REGI\n";
        sendCommand(command);
    }

    /**
     * 开启/关闭TCM输出
     */
    public static void outputTcm(boolean isOutputTCM) {
        String index;
        if (isOutputTCM) {
            // When TCM output is enabled, the AAT mode is switched off first, so that command
            // reaches the device before the TCM one.
            IntDeviceAAT(false);
            index = "#SIC,,SET,GNSS.PSIC.SICTCM,1";
        } else {
            index = "#SIC,,SET,GNSS.PSIC.SICTCM,OFF";
        }
        RTKSendCommand.sendCommand(index);
        // After TCM is enabled, the antenna method and height held in the content object are
        // resent; turning TCM off sends nothing further.
        if(isOutputTCM){
            RTKSendCommand.setAntennaMethodAndHeightFromContent();
        }
    }

    /**
     * 设置内置AAT模式
     */
    public static void IntDeviceAAT(boolean isStart ){
        String command;
        if(isStart) {
            command = "#SIC,,SET,GNSS.PSIC.SICAAT,ONCHANGED";
        }else{
            command = "#SIC,,SET,GNSS.PSIC.SICAAT,OFF";
        }
        // Produces the same key and values as intDeviceAAT, but as a raw line through sendCommand.
        RTKSendCommand.sendCommand(command);
    }

    public static void clear(){
        // Only the content object cached on the device is cleared; no command is sent to the
        // receiver.
        DeviceManager.rtkDevice.getContent().clear();
    }

    /**
     * 语音打开设置
     */
    public static void setVoiceEnable(boolean isOpen) {
        // boolToRtkStatus turns the flag into "ON" or "OFF", so true gives
        // "#SIC,,SET,DEVICE.VOICE_ENABLE,ON".
        String command = "#SIC,,SET,DEVICE.VOICE_ENABLE," + boolToRtkStatus(isOpen);
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 设置接收机语言
     */
    public static void setLanguage(String language){
        // The language text is inserted unchanged as the value.
        String command = String.format("#SIC,,SET,DEVICE.CUR_LANGUAGE,%s", language);
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 开启/关闭北斗PPP
     */
    public static void setBDSPPP(boolean isOpen){
        // true gives "#SIC,,SET,GNSS.BDSPPP_ENABLE,ON" and false gives "...,OFF".
        String command = String.format("#SIC,,SET,GNSS.BDSPPP_ENABLE,%s", boolToRtkStatus(isOpen));
        RTKSendCommand.sendCommand(command);

    }

    /**
     * 格式化
     */
    public static void RTKDiskFormat(){
        // A bare SET with no value; the key alone names the action.
        String command = "#SIC,,SET,DISK.FORMAT";
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 恢复出厂
     */
    public static void RTKRecover(){
        // Like the format command, this is a bare SET line with no value.
        String command = "#SIC,,SET,DEVICE.RECOVER";
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 冷启动板卡
     */
    public static void startRTKBoard(){
        // The value is fixed to "COLD"; no other start type can be chosen through this method.
        String command = "#SIC,,SET,GNSS.START_OEM,COLD";
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 设置定位引擎模式
     */
    public static void setFixedSolutionMode(String mode){
        // The mode string is inserted unchanged as the value.
        String command = String.format("#SIC,,SET,GNSS.FIX_MODE,%s", mode);
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 清星历,重新启动板卡
     */
    public static void clearSatelliteAndReboard(){
        // A single bare SET line; this method sends no separate restart command.
        String command = "#SIC,,SET,GNSS.CLEAN_SATELLITE";
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 重启机器
     */
    public static void restDevice(){
        // A fixed SET line with no value.
        String command = "#SIC,,SET,DEVICE.RESET";
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 设置报警开关
     */
    public static void setAlarmEnable(boolean isAlarm){
        // Uses the same ON/OFF mapping as the voice and BDS PPP setters.
        String command = "#SIC,,SET,ELECFENCE.ALARM_ENABLE," + boolToRtkStatus(isAlarm);
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 设置电子围栏授权码
     */
    public static void setEleAuthCode(String authCode){
        // The auth code is inserted unchanged after the key.
        String command = String.format("#SIC,,SET,ELECFENCE.AUTH_CODE,%s", authCode);
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 设置Timer开关
     */
    public static void setDataLogSwitch(boolean isOpen){
        // Writes the ON/OFF text directly rather than through boolToRtkStatus; the result is the
        // same.
        if(isOpen) {
            String command = "#SIC,,SET,DEVICE.RECORD.DATALOG_SWITCH,ON";
            RTKSendCommand.sendCommand(command);
        }else{
            String command = "#SIC,,SET,DEVICE.RECORD.DATALOG_SWITCH,OFF";
            RTKSendCommand.sendCommand(command);
        }

    }

    /**
     * 设置Timer周期
     */
    public static void setDataLogTime(String time){
        // The period is passed through as text with no formatting or range check here.
        String command = String.format("#SIC,,SET,DEVICE.RECORD.DATALOG_TIME,%s", time);
        RTKSendCommand.sendCommand(command);
    }

    /**
     * 获取数据记录状态
     */
    public static void getDeviceRecordDatalogStatue(){
        // A key-only query whose answer comes back through the device.
        sendCMD(new RTKCommand("DEVICE.RECORD.DATALOG_STATUS"));

    }

    /**
     * 设置使能卫星
     */
    public static void setSatelliteEnableGps(String satellitesGps){
        String enable = "ENABLE";
        // An empty list turns the command into a disable of every satellite. "" gives
        // "#SIC,,SET,GNSS.SATELLITE.DISABLE.GPS,ALL", while "1,2" gives "...ENABLE.GPS,1,2". A
        // null argument throws on length().
        if(satellitesGps.length()==0){
            enable = "DISABLE";
            satellitesGps = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.GPS,%s",enable,satellitesGps);
        sendCommand(command);
    }

    /**
     * 设置使能卫星
     */
    public static void setSatelliteEnableGlonass(String satellitesGlonass){
        String enable = "ENABLE";
        // Same rule as the GPS version: an empty list disables ALL, otherwise the list is enabled
        // as given.
        if(satellitesGlonass.length()==0){
            enable = "DISABLE";
            satellitesGlonass = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.GLONASS,%s",enable,satellitesGlonass);
        sendCommand(command);
    }

    /**
     * 设置使能卫星
     */
    public static void setSatelliteEnableGalileo(String satellitesGalileo){
        String enable = "ENABLE";
        // Same rule as the GPS version, applied to the GALILEO key.
        if(satellitesGalileo.length()==0){
            enable = "DISABLE";
            satellitesGalileo = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.GALILEO,%s",enable,satellitesGalileo);
        sendCommand(command);
    }

    /**
     * 设置使能卫星
     */
    public static void setSatelliteEnableBds(String satellitesBds){
        String enable = "ENABLE";
        // Same rule as the GPS version, applied to the BDS key.
        if(satellitesBds.length()==0){
            enable = "DISABLE";
            satellitesBds = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.BDS,%s",enable,satellitesBds);
        sendCommand(command);
    }

    /**
     * 设置使能卫星
     */
    public static void setSatelliteEnableSbas(String satellitesSbas){
        String enable = "ENABLE";
        // Same rule as the GPS version, applied to the SBAS key.
        if(satellitesSbas.length()==0){
            enable = "DISABLE";
            satellitesSbas = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.SBAS,%s",enable,satellitesSbas);
        sendCommand(command);
    }

    /**
     * 设置使能卫星
     */
    public static void setSatelliteEnableQzss(String satellitesQzss){
        String enable = "ENABLE";
        // Same rule as the GPS version, applied to the QZSS key.
        if(satellitesQzss.length()==0){
            enable = "DISABLE";
            satellitesQzss = "ALL";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%s.QZSS,%s",enable,satellitesQzss);
        sendCommand(command);
    }

    /**
     * 设置跟踪卫星
     */
    public static void setSatelliteTrackGps(String satellitesGps){
        String isTrack = "";
        // Only the emptiness of the argument matters; its contents are never sent. "" produces
        // "GNSS.SATELLITE.UNTRACK.GPS,ALL" and any non-empty text produces
        // "GNSS.SATELLITE.TRACK.GPS,ALL".
        if(satellitesGps.length()==0){
            isTrack = "UN";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.GPS,%s",isTrack,"ALL");
        sendCommand(command);
    }

    /**
     * 设置跟踪卫星
     */
    public static void setSatelliteTrackGlonass(String satellitesGlonass){
        String isTrack = "";
        // As with GPS, empty means UNTRACK and non-empty means TRACK, always for ALL.
        if(satellitesGlonass.length()==0){
            isTrack = "UN";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.GLONASS,%s",isTrack,"ALL");
        sendCommand(command);
    }

    /**
     * 设置跟踪卫星
     */
    public static void setSatelliteTrackGalileo(String satellitesGalileo){
        String isTrack = "";
        // As with GPS, the list only picks TRACK or UNTRACK for ALL Galileo satellites.
        if(satellitesGalileo.length()==0){
            isTrack = "UN";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.GALILEO,%s",isTrack,"ALL");
        sendCommand(command);
    }

    /**
     * 设置跟踪卫星
     */
    public static void setSatelliteTrackBds(String satellitesBds){
        String isTrack = "";
        // As with GPS, the list only picks TRACK or UNTRACK for ALL BDS satellites.
        if(satellitesBds.length()==0){
            isTrack = "UN";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.BDS,%s",isTrack,"ALL");
        sendCommand(command);
    }

    /**
     * 设置跟踪卫星
     */
    public static void setSatelliteTrackSbas(String satellitesSbas){
        String isTrack = "";
        // As with GPS, the list only picks TRACK or UNTRACK for ALL SBAS satellites.
        if(satellitesSbas.length()==0){
            isTrack = "UN";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.SBAS,%s",isTrack,"ALL");
        sendCommand(command);
    }

    /**
     * 设置跟踪卫星
     */
    public static void setSatelliteTrackRtx(String satellitesRtx){
        String isTrack = "";
        // Same empty test as the other track setters, but the key it builds ends in LBAND.
        if(satellitesRtx.length()==0){
            isTrack = "UN";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.LBAND,%s",isTrack,"ALL");
        sendCommand(command);
    }

    /**
     * 设置跟踪卫星
     */
    public static void setSatelliteTrackQzss(String satellitesQzss){
        String isTrack = "";
        // As with GPS, the list only picks TRACK or UNTRACK for ALL QZSS satellites.
        if(satellitesQzss.length()==0){
            isTrack = "UN";
        }
        String command = String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.QZSS,%s",isTrack,"ALL");
        sendCommand(command);
    }

    /**
     * 显示公共星或北斗星
     */
    public static void setShowPublicSatellite(boolean bd){
        String command = "#SIC,,SET,GNSS.SATELLITE.VIEW_MODE,";
        // true appends "1" and false appends "0" to the VIEW_MODE line.
        if(bd){
            command += "1";
        }else{
            command += "0";
        }
        sendCommand(command);
    }

    /**
     * 检测
     */
    public static void selfCheck(String item){
        String command = "";
        // An empty item list returns before anything is sent; a null argument throws.
        if(item.length()==0){
            return;
        }
        // Splits on '|' and sends one start command per entry, so "GNSS|UHF" sends
        // "#SIC,,SET,SELF_CHECK.GNSS.START" and then "...SELF_CHECK.UHF.START". split drops
        // trailing empty entries.
        String[] items =  item.split("\\|");
        for (int i = 0; i < items.length; i++) {
            command = String.format("#SIC,,SET,SELF_CHECK.%s.START",items[i]);
            sendCommand(command);
        }
    }

    /**
     * 布尔型变化成ON/OFF
     */
    public static String boolToRtkStatus(boolean isOpen){
        // Shared by the voice, BDS PPP and alarm setters to produce the receiver's ON/OFF values.
        return isOpen?"ON":"OFF";
    }

    public static void getCameraPara() {
        // Builds the raw line with its own CR LF and the TOTAL type, which matches what
        // sendCommand("#SIC,,GET,CAMERA.PARA") would produce.
        DeviceManager.rtkDevice.sendCMD(new RTKCommand("#SIC,,GET,CAMERA.PARA\r\n", GnssCommand.RTKSettingType.TOTAL));
    }

    public static void outputLaser(boolean isLaser) {
        String index;
        if (isLaser) {
            // Enabling sends the value 2 and disabling sends 0 on the LASER.RANGING key.
            index = "#SIC,,SET,LASER.RANGING,2";
        } else {
            index = "#SIC,,SET,LASER.RANGING,0";
        }
        RTKSendCommand.sendCommand(index);
    }

}
