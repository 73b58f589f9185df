/*
 * Registers a device online: it builds a signed, encoded registration request from device
 * identifiers, sends it over a plain TCP socket and reports each server reply to one listener as a
 * CodeType plus text. SetMachineParameter must run first, because it sets the machine ID, function
 * number, product ID and the language-dependent signature that the request and the reply parsing
 * use. OnlineRegister throttles requests and queues StartOnlineRegister on the shared thread pool.
 * That method connects, starts the runReceive thread and queues the write. The receive thread
 * reads the field code to decide how each reply line is read.
 */
package com.garnovex.app.component.device.network;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.component.AppInfo;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.utils.ThreadPoolManager;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RTKOnlineRegister {

    /**
     * Reply kinds passed to the listener; each constant carries an int value that is stored but
     * not read anywhere in this class.
     */
    public enum CodeType{
        COMPLETE(10),
        REGISTRATION_CODE(0),
        MACHINE_ID(1),
        ACTIVATION_TIP(3),
        CMCC(4),
        CONNECT_ERROR(7),
        CALLBACK_ERROR(8),
        ERROR(9),
        FORMAT_ERROR(11),
        SERVICE_TIPS(12),
        UPDATE_MSG(13),
        INFO_OK(14),
        REGI_ERROR(15);

        private int value;
        CodeType(int value) {  this.value = value;   }
    }
    /**
     * Called from the pool thread on connection failure and from the receive thread for every
     * reply, so an implementation must not assume it runs on the UI thread.
     */
    public interface RegisterCodeListener{
        void OnRegisterCodeCallBack(CodeType nType, String strCode);
    }

    private RegisterCodeListener mRegisterCodeListener = null;
    /**
     * Only one listener is held; registering another replaces it, and passing null silences every
     * callback because each call site checks for null.
     */
    public void RegRegisterCodeListener(RegisterCodeListener registerCodeListener){
        mRegisterCodeListener = registerCodeListener;
    }

    private String mstrMachineID = "";
    private int mnFunction = -1;
    private String mstrProductID = "";
    /**
     * Stores the identity used to build requests and to decrypt CMCC replies. A language of 0 or 1
     * gives a signature with the "C-" prefix and any other value gives "E-"; the prefix later
     * picks the language of the connection error text.
     */
    public void SetMachineParameter(Context context,String machineID,int nFunction,String productID,int language,String extern){
        mstrMachineID = machineID;
        mnFunction = nFunction;
        mstrProductID = productID;

        // Only the automatic setting 0 is checked against the device locale: a locale language
        // ending in "zh" turns it into 1. Both values still lead to the same "C-" prefix below.
        if(context != null && language == 0){
            String language1 = context.getResources().getConfiguration().locale.getLanguage();
            boolean isChinese = language1.endsWith("zh");
            if(isChinese){
                language = 1;
            }
        }
        pid1 = extern;

        // If the constructor could not read an Android ID, the product ID stands in for it in the
        // request fields.
        if(TextUtils.isEmpty(ANDROID_ID)){
            ANDROID_ID = mstrProductID;
        }
        if(language == 0 || language == 1){
            oplSignature = "C-" + DecoderManage.getInstance().getSouthHand().getRNDID();
        }else{
            oplSignature = "E-" + DecoderManage.getInstance().getSouthHand().getRNDID();
        }
    }

    public static final String IP = System.getProperty("sdk.server.host", "activation.example");
    public static final String IP2 = System.getProperty("sdk.server.host", "203.0.113.185");
    public static final int PORT = 2012;
    /**
     * Connect timeout in milliseconds, shared by every instance because it is static.
     */
    public static  int connectTime = 10000;
    /**
     * Static and set to false after any failed connect, so every later attempt by any instance
     * uses IP2 for the rest of the process.
     */
    public static boolean isChangeIp = true;
    public static final String CONVENT_0001 = "0000";
    public static final String SOFTWARE_UPGRADE_0099 = "0099";
    public static final String SUGGEST = "SUGGEST"; //客户建议上报接口
    /**
     * Request code of the most recent StartOnlineRegister; the receive thread compares replies
     * against it, so a new request changes how replies still arriving are read.
     */
    private String code = "";
    private String oplSignature = "";
    private String pid0 = "";
    private String pid1 = "";
    private String pidWlan = "";
    private String pidBle = "";
    private String ANDROID_ID = "";

    /**
     * Elapsed-realtime stamp of the last accepted OnlineRegister call, used for the 10-second
     * throttle.
     */
    private long time = 0;
    /**
     * Returns true and queues the work only if more than 10 s have passed since the last accepted
     * call. For example, after a call accepted at 50000 ms, a call at 55000 ms gives 5000, which
     * is not above 10000, so it returns false and sends nothing.
     */
    public boolean OnlineRegister(String code,String currentRegisterMsg,double latitude,double longitude,String oplSignature,String pastTime){
        if (SystemClock.elapsedRealtime()-time>1000 * 10) {
            time = SystemClock.elapsedRealtime();
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    StartOnlineRegister(code,currentRegisterMsg,latitude,longitude,oplSignature,pastTime);
                }
            });
            return true;
        }
        return false;
    }
    /**
     * Synchronized so that two queued requests cannot interleave socket setup or overwrite code
     * mid-setup. On failure the listener receives CONNECT_ERROR, the half-open socket is closed
     * and nothing is sent.
     */
    private void StartOnlineRegister(String code,String currentRegisterMsg,double latitude,double longitude,String oplSignature,String pastTime){
        synchronized (this){
            this.code = code;
            try {
                // Drops any earlier connection so that its streams are not reused by the new
                // request.
                Close();
                msocketClient = new Socket();
                if (isChangeIp) {
                    msocketClient.connect(new InetSocketAddress(IP, PORT), connectTime);
                } else {
                    msocketClient.connect(new InetSocketAddress(IP2, PORT), connectTime);
                }
                mInputStream = msocketClient.getInputStream();
                mOutputStream = msocketClient.getOutputStream();
            }catch (Exception ce){
                isChangeIp = false;
                ce.printStackTrace();
                if(mRegisterCodeListener != null){
                    if (this.oplSignature.startsWith("E-")){
                        mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.CONNECT_ERROR,"Server exception, please activate later");
                    }else{
                        mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.CONNECT_ERROR,"服务器异常，请稍后再激活");
                    }
                }
                Close();
                return;
            }
            // The reader thread is started before the request is queued, and it ends when the
            // server closes the connection or a read fails.
            if (msocketClient.isConnected()) {
                new Thread(runReceive).start();
            }
            SendString(getOnlineRegiCode(code,currentRegisterMsg,latitude,longitude,oplSignature,pastTime));
        }
    }


    private OutputStream mOutputStream;
    private Socket msocketClient = null;
    /**
     * Queues the write on the thread pool, so it returns before anything is sent; a write failure
     * closes the connection, which in turn makes the reader fail and report ERROR.
     */
    private void SendString(final String content) {
        if (msocketClient != null) {
            // Converted with the platform default charset; this is safe here because
            // getOnlineRegiCode produces only the command prefix, encoded text and a hex checksum.
            final byte[] sendBuffer =content.getBytes();
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!msocketClient.isClosed()) {
                            mOutputStream.write(sendBuffer);
                            mOutputStream.flush();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Close();
                    }
                }
            });
        }
    }

    /**
     * Closes the socket and then both streams, setting the stream fields to null. It does nothing
     * if the socket is missing or already closed, so repeated calls are harmless.
     */
    private void Close(){
        if (msocketClient != null && !msocketClient.isClosed()) {
            try {
                msocketClient.close();
                if(mInputStream != null){
                    mInputStream.close();
                    mInputStream = null;
                }
                if(mOutputStream != null){
                    mOutputStream.close();
                    mOutputStream = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    private InputStream mInputStream;
    /**
     * Reader loop that runs while the socket reports connected and parses each read as text lines
     * of comma-separated fields. Field 3 is a status word and field 4 is a '|' separated payload.
     * A read that errors or falls outside 1..1023 bytes closes the connection, reports ERROR and
     * ends the thread.
     */
    Runnable runReceive = new Runnable() {
        @Override
        public void run() {
            while (msocketClient.isConnected()) {
                try {
                    byte[] receiveBuffer = new byte[1024];
                    int len = 0;
                    if(mInputStream != null){
                        len = mInputStream.read(receiveBuffer);
                    }
                    // Only reads of 1 to 1023 bytes are parsed. A result of -1 at end of stream,
                    // 0, or a read that fills all 1024 bytes goes to the closing branch.
                    if (len > 0 && len < 1024) {
                        // Replies are decoded as GB2312, not as the platform charset used for
                        // sending.
                        String strReceive = new String(receiveBuffer, 0, len, "GB2312");
                        // For code 0099 the whole raw reply is passed on as COMPLETE, and parsing
                        // below still continues.
                        if(mRegisterCodeListener != null && !TextUtils.isEmpty(strReceive) && code.equalsIgnoreCase(SOFTWARE_UPGRADE_0099)){
                            mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.COMPLETE, strReceive);
                        }
                        // For SUGGEST the raw reply is the answer: it is reported once and the
                        // thread ends without closing the socket.
                        if(mRegisterCodeListener != null && !TextUtils.isEmpty(strReceive) && code.equalsIgnoreCase(SUGGEST)){
                            mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.COMPLETE, strReceive);
                            return;
                        }
                        String[] strReceives = strReceive.split("\\n");
                        if(strReceives.length > 0){
                            for(String content : strReceives){
                                String[] strBuffer = content.split(",");
                                // An "OK" line such as "a,b,c,OK,MID|REG" gives strCode
                                // ["MID","REG"]. The listener then receives REGISTRATION_CODE
                                // "REG" and MACHINE_ID "MID", but only for codes 0000 and 0098 and
                                // only when at least two parts exist.
                                if(strBuffer.length > 4 && strBuffer[3].equalsIgnoreCase("OK")){
                                    String[] strCode = strBuffer[4].split("\\|");
                                    if (code.equalsIgnoreCase(CONVENT_0001) || code.equalsIgnoreCase("0098")){
                                        if(mRegisterCodeListener != null && strCode.length >= 2) {

                                            // For 0098, a returned ID of 17 or more characters
                                            // that does not contain the stored ID replaces it with
                                            // all but its last two characters. A 19-character ID
                                            // keeps its first 17, which drops what has the width
                                            // of the %02d function suffix appended elsewhere.
                                            if(code.equalsIgnoreCase("0098") && !TextUtils.isEmpty(strCode[0]) && strCode[0].length() >= 17) {
                                                if (!strCode[0].contains(mstrMachineID)) {
                                                    mstrMachineID = strCode[0].substring(0, strCode[0].length() - 2);
                                                }
                                            }
                                            mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.REGISTRATION_CODE, strCode[1]);
                                            mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.MACHINE_ID, strCode[0]);
                                        }
                                    }
                                }else if(strBuffer.length > 4 && strBuffer[3].equalsIgnoreCase("CMCC")) {
                                    // CMCC payloads are read only for code 0098 and are skipped
                                    // when the payload or the stored signature is empty.
                                    if(code.equalsIgnoreCase("0098")) {
                                        if( TextUtils.isEmpty(strBuffer[4]) || TextUtils.isEmpty(oplSignature)){
                                            continue;
                                        }
                                        _CorsData mCorsData = new _CorsData();
                                        // Here the function number is always appended, so with
                                        // mnFunction 3 and ID "SN1" the key is "SN103"; with the
                                        // default -1 it would be "SN1-1".
                                        String machineID = String.format(Locale.ENGLISH,"%s%02d", mstrMachineID, mnFunction);
                                        // CMCC is reported only when the decoder returns 0; any
                                        // other state is silently ignored.
                                        int mState = decoderJava.DecryptCMCC(machineID, "", "", oplSignature,mstrProductID, strBuffer[4], mCorsData);
                                        if(mState == 0){
                                            if(mRegisterCodeListener != null){
                                                mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.CMCC,"CMCC");
                                            }
                                        }
                                    }
                                }else if(mRegisterCodeListener != null && strBuffer.length > 4){
                                    // Covers every other status word once a listener is set. For
                                    // 0098 only AUTHORIZATION and FORMAT produce callbacks, and
                                    // for 0000 any such line reports CALLBACK_ERROR "NoCode".
                                    String[] receiveBytes = strBuffer[4].split("\\|");
                                    if (code.equalsIgnoreCase("0098")){
                                        if(strBuffer[3].equalsIgnoreCase("AUTHORIZATION")){
                                            // Joins payload parts 3 to 5, skipping empty ones,
                                            // each followed by a newline: "x|y|z|Line1||Line3"
                                            // gives "Line1\nLine3\n".
                                            String info = "";
                                            if(receiveBytes.length > 3){
                                                if(!TextUtils.isEmpty(receiveBytes[3])) {
                                                    info = receiveBytes[3] + "\n";
                                                }
                                            }
                                            if(receiveBytes.length > 4){
                                                if(!TextUtils.isEmpty(receiveBytes[4])) {
                                                    info += receiveBytes[4];
                                                    info +="\n";
                                                }
                                            }
                                            if(receiveBytes.length > 5){
                                                if(!TextUtils.isEmpty(receiveBytes[5])) {
                                                    info += receiveBytes[5];
                                                    info +="\n";
                                                }
                                            }
                                            mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.ACTIVATION_TIP,info);
                                        }else if(strBuffer[3].equalsIgnoreCase("FORMAT")){
                                            mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.FORMAT_ERROR,code);
                                        }
                                    }else if(code.equalsIgnoreCase(CONVENT_0001)){
                                        mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.CALLBACK_ERROR,"NoCode");
                                    }
                                }
                            }
                        }
                    } else {
                        // Closes the socket and streams inline rather than through Close, then
                        // reports ERROR with empty text.
                        if (!msocketClient.isClosed()) {
                            msocketClient.close();
                            if(mInputStream != null) {
                                mInputStream.close();
                                mInputStream = null;
                            }
                            if(mOutputStream != null) {
                                mOutputStream.close();
                                mOutputStream = null;
                            }
                        }
                        if(mRegisterCodeListener != null){
                            mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.ERROR,"");
                        }
                        return;
                    }
                } catch (IOException e) {
                    // A read failure, including the socket being closed by another thread, also
                    // ends up as ERROR.
                    e.printStackTrace();
                    Close();
                    if(mRegisterCodeListener != null){
                        mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.ERROR,"");
                    }
                    return;
                }
            }
        }
    };

    /**
     * Adds a model suffix only to editions ending in "android_egstar" that lack ".cus"
     * (case-insensitive). For example, "X_Android_EgStar" on model H6 becomes
     * "X_Android_EgStar_H6".
     */
    public static String getEdition(String edition){
        if(!edition.toLowerCase().contains(".cus")){
            if(edition.toLowerCase().endsWith("android_egstar")){
                edition += getMobileModel();
            }
        }
        return edition;
    }
    /**
     * Returns "_" plus the device model for the listed models and "" for every other model or an
     * empty one.
     */
    public static String getMobileModel(){
        if(TextUtils.isEmpty(Build.MODEL)){
            return "";
        }
        switch (Build.MODEL){
            case "H5":
            case "H6":
            case "H7":
            case "H8":
            case "C10":
            case "H10":
            case "H5T":
            case "H6BM":
            case "H6LM":
            case "H6QU":
            case "H5_35":
                return "_" + Build.MODEL;
            default:
                return "";
        }
    }
    /**
     * Appends the function number as two digits only when it is positive: "SN1" with 5 gives
     * "SN105", while 0 or -1 gives "SN1".
     */
    public String getFunctionSN(){
        String machineID = "";
        if (mnFunction > 0) {
            machineID = String.format(Locale.ENGLISH,"%s%02d", mstrMachineID, mnFunction);
        } else {
            machineID = mstrMachineID;
        }
        return machineID;
    }
    /**
     * Native decoder used both to encode outgoing requests and to decrypt CMCC replies.
     */
    CGnssDecoderJava decoderJava = null;
    private String mHid = "";
    private boolean isSoftwareBeta = false;
    private Context mContext = null;
    private String OAID_OEM = "";

    /**
     * Collects the device identifiers sent with every request: IMSI, upper-cased Android ID, the
     * colon-free MAC address and "model,SDK,release" such as "H6,28,9".
     */
    public RTKOnlineRegister(){
        decoderJava = GarnoVexDecodeConfig.getDecoderJava();
        pid0 = getImSI(AppInfo.app);
        try {
            // Any failure, for example missing settings access, leaves ANDROID_ID empty, so
            // SetMachineParameter can later fill it with the product ID.
            ANDROID_ID = Settings.System.getString(AppInfo.app.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if(TextUtils.isEmpty(ANDROID_ID)){
                ANDROID_ID = "";
            }else{
                ANDROID_ID = ANDROID_ID.toUpperCase();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        pidWlan = getAndroidHighVersionMac();
        pidBle = "";
        if(!TextUtils.isEmpty(Build.MODEL)){
            pidBle = Build.MODEL;
        }
        if(!TextUtils.isEmpty(Build.VERSION.SDK)){
            pidBle += "," + Build.VERSION.SDK;
        }
        if(!TextUtils.isEmpty(Build.VERSION.RELEASE)){
            pidBle += "," + Build.VERSION.RELEASE;
        }
    }
    /**
     * Builds the full wire command. It picks one of three '|' separated layouts (suggestion, CMCC,
     * default), encodes the text through the decoder, prefixes the command name and appends an XOR
     * checksum and CRLF. Longitude always comes before latitude, both with 8 decimals, and
     * Locale.ENGLISH keeps a dot as the decimal separator.
     */
    private String getOnlineRegiCode(String code,String currentRegisterMsg,double latitude,double longitude,String oplSignature,String pastTime) {
        currentRegisterMsg = getEdition(currentRegisterMsg);
        String machineID = "";
        // When the function number is not positive, only 0098 keeps the formatted suffix ("00" or
        // "-1"); other codes send the bare machine ID.
        machineID = String.format(Locale.ENGLISH,"%s%02d",mstrMachineID, mnFunction);
        if (mnFunction <= 0) {
            if (code.equalsIgnoreCase("0098")) {
                machineID = String.format(Locale.ENGLISH,"%s%02d",mstrMachineID, mnFunction);
            }else{
                machineID = mstrMachineID;
            }
        }
        String strMsg = "";
        // The suggestion layout has seven fields; the last is "1" or "0" from isSoftwareBeta.
        if(code.equalsIgnoreCase(SUGGEST)){
            strMsg = String.format(Locale.ENGLISH,"%s|%s|%.8f|%.8f|%s|%s|%s"
                    , machineID, currentRegisterMsg, longitude, latitude, oplSignature,pastTime,isSoftwareBeta ? "1" : "0");
        }else if(!TextUtils.isEmpty(oplSignature) && oplSignature.equalsIgnoreCase("CMCC")){
            // Chosen when the signature argument is "CMCC". With a non-empty mHid, fields 5, 8 and
            // 12 carry the argument signature, mHid and the product ID; otherwise they carry
            // OAID_OEM, the stored signature and ANDROID_ID. Both forms end with "CMCC" and a
            // trailing '|'.
            if(!TextUtils.isEmpty(mHid)){
                strMsg = String.format(Locale.ENGLISH,"%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|"
                        , machineID, currentRegisterMsg, longitude, latitude, oplSignature ,mstrProductID , 0
                        , mHid, "",pastTime,code,mstrProductID,pid0,pid1,pidWlan,pidBle,"","CMCC","");
            }else{
                strMsg = String.format(Locale.ENGLISH,"%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|"
                        , machineID, currentRegisterMsg, longitude, latitude, OAID_OEM ,mstrProductID , 0
                        , this.oplSignature, "",pastTime,code,ANDROID_ID,pid0,pid1,pidWlan,pidBle,"","CMCC","");
            }
        }else {
            // The default layout has sixteen values followed by three empty trailing fields.
            strMsg = String.format(Locale.ENGLISH,"%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|||"
                    , machineID, currentRegisterMsg, longitude, latitude, oplSignature,mstrProductID , 0
                    , this.oplSignature, "",pastTime,code,ANDROID_ID,pid0,pid1,pidWlan,pidBle);
        }

        // The decoder writes into a fixed 1024-byte buffer, so the encoded request must fit in it
        // with its terminating zero.
        int[] encodeMsgLen = new int[1];
        byte[] encodedMsg = new byte[1024];

        decoderJava.EncodeBase64MSG(strMsg, strMsg.getBytes().length, encodedMsg, encodeMsgLen);
        int nRealMsgLen = 0;

        // the encoded message is zero-terminated
        for (int i = 0; encodedMsg[i] != 0; i++) {
            nRealMsgLen++;
        }
        String strCMD = "";
        if(code.equalsIgnoreCase(SUGGEST)) {
            strCMD = String.format("#sic,,online.suggest,%s", new String(encodedMsg, 0, nRealMsgLen));
        }else{
            strCMD = String.format("#sic,,online.regiutf8,%s", new String(encodedMsg, 0, nRealMsgLen));
        }
        // XOR checksum over the command without the leading '#'
        byte[] cmd = strCMD.getBytes();
        // XOR starts at index 1 to skip '#'. For "#AB", 'A' (0x41) XOR 'B' (0x42) gives 0x03, and
        // the result is "#AB*03\r\n".
        byte chkSum = cmd[1];
        for (int i = 2; i < cmd.length; i++) {
            chkSum ^= cmd[i];
        }
        return strCMD + String.format("*%02X\r\n", chkSum);
    }

    /**
     * Returns the subscriber ID, or "" when the context is null, the lookup throws (for example
     * without permission) or the result is null.
     */
    public static String getImSI(Context context) {
        if(context == null)
            return "";
        String result ="";
        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            result = mTelephonyMgr.getSubscriberId();
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        if (result == null)
            result = "";
        return result;
    }
    /**
     * Tries wlan0 through NetworkInterface first. Next it reads the eth0 address file, taking its
     * first 17 upper-cased characters, the length of "AA:BB:CC:DD:EE:FF". Finally it reads the
     * first output line of a shell command. Any address found has its colons removed, giving 12
     * hex characters.
     */
    public static String getAndroidHighVersionMac(){
        String macSerial = "";
        macSerial = getAndroidVersion7MAC();
        if(TextUtils.isEmpty(macSerial)) {
            String str = "";
            try {
                macSerial = loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Process pp = Runtime.getRuntime().exec(
                            "cat/sys/class/net/wlan0/address");
                    InputStreamReader ir = new InputStreamReader(pp.getInputStream());
                    LineNumberReader input = new LineNumberReader(ir);
                    for (; null != str; ) {
                        str = input.readLine();
                        if (str != null) {
                            macSerial = str.trim();// 去空格
                            break;
                        }
                    }
                }catch (IOException ie) {
                    ie.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(macSerial)) {
            macSerial = macSerial.replaceAll(":","");
        }
        return macSerial;
    }


    /**
     * Formats the wlan0 hardware address as upper-case colon-separated pairs. It returns "" when
     * no wlan0 exists, its address is null or an exception occurs, and stops at the first wlan0
     * found.
     */
    private static String getAndroidVersion7MAC() {
        String macSerial = "";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two hex digits and a colon; the final colon is removed
                    // below.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                macSerial = res1.toString();
                break;
            }
        } catch (Exception ex) {
        }
        return macSerial;
    }

    /**
     * Reads the whole file as text with the default charset; the reader is not closed if reading
     * throws.
     */
    private static String loadFileAsString(String fileName) throws Exception {
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }
    /**
     * Appends 4096-character chunks until read returns -1, so an empty source gives "".
     */
    private static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

}
