/*
 * Sends an online activation or suggestion request to a fixed server over TCP and turns the text
 * replies into listener callbacks. Device identifiers are collected first, by the constructor or
 * the setters. OnlineRegister then queues StartOnlineRegister on the shared thread pool. That
 * method opens a fresh socket, starts the runReceive thread and queues the Base64-wrapped,
 * checksummed line built by getOnlineRegiCode. The socket, its streams and the last request code
 * are fields shared by the pool task, the sender and the receive thread; Close resets them before
 * every new connection.
 */
package com.garnovex.app.component.decoder;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.utils.ThreadPoolManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Locale;

public class OnlineRegisterCode {

    /**
     * Receives every result, including connection errors; when it is null, replies are still read
     * but nothing is reported.
     */
    private HandbookOnlineRegister.RegisterCodeListener mRegisterCodeListener = null;
    private String mstrMachineID ="";
    private int mnFunction = 0;
    private String mstrProductID ="";
    private Socket msocketClient = null;
    private InputStream mInputStream;
    private OutputStream mOutputStream;
    /**
     * The request code of the latest StartOnlineRegister call; the receive thread reads it to
     * decide how each reply line is interpreted.
     */
    private String code ="";
    /**
     * "C-" or "E-" plus the manager's random ID; besides going into the request, its prefix picks
     * the English connection-error message.
     */
    private String oplSignature = "";
    private String pid0 = "";
    private String pid1 = "";
    private String pidWlan = "";
    private String pidBle = "";
    private String ANDROID_ID = "";
    /**
     * Elapsed-realtime of the last accepted OnlineRegister call, used for rate limiting.
     */
    private long time = 0;
    private HandbookOnlineRegister registerManage;
    private String mHid = "";
    private Context mContext = null;
    private String OAID_OEM = "";

    /**
     * Leaves registerManage null, so refreshMachineID does nothing and getOnlineRegiCode falls
     * back to the HandbookOnlineRegister singleton.
     */
    public OnlineRegisterCode() {
    }

    public OnlineRegisterCode(Context context, int nLanguage){
        // A null context returns before any identifier or prefix is set, leaving every field at
        // its empty default.
        if (context == null) return;
        mContext = context;
        registerManage = HandbookOnlineRegister.getInstance();
        if(registerManage != null) {
            mstrMachineID = registerManage.getMachineID();
            mnFunction = registerManage.getFunction();
            mstrProductID = registerManage.getProductID();
            pidWlan = registerManage.getPidWlan();
            pidBle = registerManage.getPidBle();
            pid0 = registerManage.getPID0();
            pid1 = registerManage.getPID1();
            ANDROID_ID = HandbookOnlineRegister.getInstance().getANDROID_ID();
            // With no ANDROID_ID available, the product ID is sent in that field instead.
            if(TextUtils.isEmpty(ANDROID_ID)){
                ANDROID_ID = mstrProductID;
            }
            OAID_OEM = HandbookOnlineRegister.getInstance().getOAID_OEM();
        }
        // Language values 0 and 1 select the "C-" prefix; every other value selects "E-".
        if (nLanguage == 0 || nLanguage == 1) {
            oplSignature = "C-"+HandbookOnlineRegister.getInstance().getSouthHandRNDID();
        } else {
            oplSignature = "E-"+HandbookOnlineRegister.getInstance().getSouthHandRNDID();
        }
    }
    public void segRegisterCodeListener(HandbookOnlineRegister.RegisterCodeListener registerCodeListener){
        mRegisterCodeListener = registerCodeListener;
    }

    @Deprecated
    public void refreshMachineID(){
        if(registerManage != null) {
            mstrMachineID = registerManage.getMachineID();
        }
    }

    /**
     * Overwrites the identifiers directly instead of reading them from the manager; pid0, pidWlan
     * and pidBle are left as they were.
     */
    public void SetMachineParameter(Context context, String strMachinID, int nFunction, String strProductID, int nLanguage, String strPID1) {
        mstrMachineID = strMachinID;
        mnFunction = nFunction;
        mstrProductID = strProductID;
        // Language 0 is rewritten to 1 when the locale language ends in "zh", otherwise it stays
        // 0.
        if(context != null && nLanguage == 0 ) {
            String lang = context.getResources().getConfiguration().locale.getLanguage();
            boolean isZh = lang.endsWith("zh");
            nLanguage =(isZh ? 1 : 0);
        }
        pid1 = strPID1;
        ANDROID_ID = HandbookOnlineRegister.getInstance().getANDROID_ID();
        if(TextUtils.isEmpty(ANDROID_ID)){
            ANDROID_ID = mstrProductID;
        }

        if (nLanguage == 0 || nLanguage == 1) {
            oplSignature = "C-"+HandbookOnlineRegister.getInstance().getSouthHandRNDID();
        } else {
            oplSignature = "E-"+HandbookOnlineRegister.getInstance().getSouthHandRNDID();
        }
    }

    /**
     * The WLAN identifier is taken from the manager's machine ID, while the machine ID that is
     * sent comes from the argument; mHid set here switches CMCC requests to the mHid layout.
     */
    public void setRTKParameter(String strMachineID, String strProduct, String sHid, String strPID1){
        if(registerManage != null) {
            pidWlan = registerManage.getMachineID();
        }
        mstrMachineID = strMachineID;
        mstrProductID = strProduct;
        mHid = sHid;
        pid1 = strPID1;
    }

    /**
     * Rate-limited to one accepted call per 10 s of elapsed realtime: a call 4 s after an accepted
     * one returns false and queues nothing. A true result only means the task was queued, and the
     * outcome arrives through the listener.
     */
    public boolean OnlineRegister(final String code, final String strEdition, final double dB, final double dL, final String strOEM, final String strPastTime){
        // at most one request every 10 seconds
        if(SystemClock.elapsedRealtime()-time>10000){
            time = SystemClock.elapsedRealtime();
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    StartOnlineRegister(code, strEdition, dB, dL,strOEM, strPastTime);
                }
            });
            return true;
        } else{
            return false;
        }
    }

    /**
     * Synchronized so that two queued requests cannot interleave closing one socket with opening
     * the next.
     */
    private void StartOnlineRegister(String code, String strEdition, double dB, double dL, String strOEM, String strPastTime) {
        synchronized (this) {
            // Stored before connecting, so that a reply is matched against the code of this
            // request.
            this.code = code;
            try {
                // Drops any earlier connection; its receive thread then sees the closed stream or
                // an exception and exits.
                Close();
                msocketClient = new Socket();
                SocketAddress socketAddress = new InetSocketAddress("activation.example", 2012);
                // Connect waits at most 10 s; a timeout or refusal reports CONNECT_ERROR and sends
                // nothing.
                msocketClient.connect(socketAddress, 10000);
                mInputStream = msocketClient.getInputStream();
                mOutputStream = msocketClient.getOutputStream();
            } catch (Exception e) {
                e.printStackTrace();
                if(mRegisterCodeListener != null) {
                    if (oplSignature.startsWith("E-")) {
                        mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.CONNECT_ERROR, "Server exception, please activate later");
                    } else {
                        mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.CONNECT_ERROR, "服务器异常，请稍后再激活");
                    }
                }
                Close();
                return;
            }
            if(msocketClient.isConnected())
            {
                // The reader thread is started before the request is queued, and it runs until the
                // server closes the stream or an error occurs.
                Thread receive = new Thread(runReceive);
                receive.start();
            }
            SendString(getOnlineRegiCode(code, strEdition, dB, dL,strOEM, strPastTime));
        }
    }
    /**
     * The write happens on a pool thread, so the caller never blocks on the network; a write
     * failure closes the connection, which also ends the reader loop.
     */
    private void SendString(String strSend){
        if (msocketClient != null) {
            // Encoded with the platform default charset; the content is already Base64 plus ASCII
            // framing.
            final byte[] sendBuffer =  strSend.getBytes();
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(!msocketClient.isClosed()) {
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
    // Reads server replies and dispatches them to the listener by line type
    Runnable runReceive = new Runnable() {
        public  void run() {
            byte[] buffer = new byte[1024];
            int count;
            while (true) {
                try {
                    // Close nulls mInputStream, so a connection replaced by a newer request ends
                    // this loop on its next pass.
                    if(!msocketClient.isConnected() || mInputStream == null){
                        break;
                    }
                    if((count = mInputStream.read(buffer)) > 0 && count < 1024) {
                        String strData = new String(buffer, 0, count, "GB2312");
                        // For code "0099" the raw text is reported as COMPLETE, and line parsing
                        // still continues.
                        if(mRegisterCodeListener != null && !TextUtils.isEmpty(strData) && code.equalsIgnoreCase("0099")){
                            mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.COMPLETE, strData);
                        }
                        // For "SUGGEST" the raw text is the whole answer, so the reader reports it
                        // and stops.
                        if(mRegisterCodeListener != null && !TextUtils.isEmpty(strData) && code.equalsIgnoreCase("SUGGEST")){
                            mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.COMPLETE, strData);
                            break;
                        }
                        String[] arrData = strData.split("\\n");
                        for (String  strSrcData : arrData) {
                            String[] arrStr = strSrcData.split(",");
                            if (arrStr.length > 4 && arrStr[3].equalsIgnoreCase("OK")){
                                String[] aData = arrStr[4].split("\\|");
                                if((code.equalsIgnoreCase("0000") || code.equalsIgnoreCase("0098"))
                                        && mRegisterCodeListener != null && aData.length >= 2) {
                                    // For "0098", a returned ID of at least 17 characters that
                                    // does not contain the current machine ID replaces it.
                                    if (code.equalsIgnoreCase("0098") && !TextUtils.isEmpty(aData[0]) && registerManage != null) {
                                        if(aData[0].length() >= 17 && (!aData[0].contains(mstrMachineID))) {
                                            // It is written to the config file only when it also
                                            // differs from the manager's ID and a config path is
                                            // set.
                                            if(!aData[0].contains((registerManage.getMachineID()))){
                                                if(!TextUtils.isEmpty(registerManage.getMstrConfigPath()))
                                                    registerManage.EEPWrite(registerManage.getMstrConfigPath(), aData[0], aData[1]);
                                            }
                                            // The last two characters are dropped, mirroring the
                                            // two-digit function suffix that getOnlineRegiCode
                                            // appends; a 17-character reply leaves a 15-character
                                            // machine ID.
                                            mstrMachineID = aData[0].substring(0, aData[0].length()-2);
                                        }
                                    }

                                    // Registration code (payload part 1) is reported before
                                    // machine ID (part 0), and only for codes "0000" and "0098"
                                    // with at least two parts.
                                    mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.REGISTRATION_CODE, aData[1]);
                                    mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.MACHINE_ID, aData[0]);
                                }
                            }
                            else if(arrStr.length > 4 && arrStr[3].equalsIgnoreCase("CMCC")){
                                if(code.equalsIgnoreCase("0098")) {
                                    CGnssDecoderJava gnssDecoderJava = HandbookOnlineRegister.getInstance().getGnssDecoderJava();
                                    if(!TextUtils.isEmpty(arrStr[4]) && !TextUtils.isEmpty(oplSignature)) {
                                        _CorsData data = new _CorsData();
                                        // Built like the root ID of the request: machine ID plus
                                        // two-digit function, or the bare machine ID when the
                                        // function is -1.
                                        String strMobileID = String.format(Locale.ENGLISH,"%s%02d",mstrMachineID,mnFunction);
                                        if(mnFunction == -1) strMobileID = mstrMachineID;
                                        // A return of 0 counts as success; only then is the
                                        // account cache cleared, the decrypted data stored on the
                                        // manager and CMCC reported.
                                        if (gnssDecoderJava.DecryptCMCC(strMobileID, "", "",oplSignature, mstrProductID, arrStr[4], data) == 0) {
                                            CmccAccountManage.GetInstance().clear();
                                            HandbookOnlineRegister.getInstance().setM_CorsData(data);
                                            if (mRegisterCodeListener != null)
                                                mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.CMCC, "CMCC");
                                        }
                                    }
                                }
                            }
                            else {
                                if (mRegisterCodeListener != null && arrStr.length > 4) {
                                    String[] aData = arrStr[4].split("\\|");
                                    if (code.equalsIgnoreCase("0098")) {
                                        if (arrStr[3].equalsIgnoreCase("AUTHORIZATION")) {
                                            String strTip = "";
                                            // Payload parts 3 to 5 are joined, each non-empty one
                                            // followed by a newline; missing parts are skipped.
                                            if (aData.length > 3 && !TextUtils.isEmpty(aData[3])) {
                                                strTip += aData[3];
                                                strTip += "\n";
                                            }
                                            if (aData.length > 4 && !TextUtils.isEmpty(aData[4])) {
                                                strTip += aData[4];
                                                strTip += "\n";
                                            }
                                            if (aData.length > 5 && !TextUtils.isEmpty(aData[5])) {
                                                strTip += aData[5];
                                                strTip += "\n";
                                            }

                                            mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.ACTIVATION_TIP, strTip);
                                        } else if (arrStr[3].equalsIgnoreCase("FORMAT")) {
                                            mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.FORMAT_ERROR, code);
                                        }
                                    } else if (code.equalsIgnoreCase("0000")) {
                                        // For "0000", any status other than OK or CMCC is reported
                                        // as CALLBACK_ERROR with "NoCode".
                                        mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.CALLBACK_ERROR, "NoCode");
                                    }
                                }
                            }

                        }
                    } else {
                        // A read that returns no data, including end of stream, closes the
                        // connection and ends the thread without a callback.
                        Close();
                        break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Close();
                    if (mRegisterCodeListener != null) {
                        mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.ERROR, "");
                    }
                    break;
                }
            }
        }
    };
    /**
     * Does nothing when there is no socket or it is already closed; otherwise the streams are
     * closed and nulled as well, which signals the reader loop to stop.
     */
    private void Close() {

        if (msocketClient != null && !msocketClient.isClosed()) {
            try {
                msocketClient.close();
                if (mInputStream != null) {
                    mInputStream.close();
                    mInputStream = null;
                }
                if (mOutputStream != null) {
                    mOutputStream.close();
                    mOutputStream = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Produces one line "#sic,,online.<type>,<base64>*<checksum>\r\n".
     */
    private String getOnlineRegiCode(String code, String strEdition, double dB, double dL, String strOEM, String strPastTime) {

        String strData = "";
        strEdition = getEdition(strEdition);
        // Example: machine ID "ABC" with function 5 gives root "ABC05". A function of -1 gives
        // "ABC". Function 0 with code "0098" re-reads the function from the manager and formats
        // again, and any other code gives "ABC".
        String strRootID = String.format(Locale.ENGLISH,"%s%02d",mstrMachineID,mnFunction);
        if (mnFunction <= 0) {
            if (mnFunction == -1) {
                strRootID = mstrMachineID;
            } else if (code.equalsIgnoreCase("0098")) {
                if (registerManage != null) {
                    mnFunction = registerManage.getFunction();
                }
                strRootID = String.format(Locale.ENGLISH,"%s%02d", mstrMachineID, mnFunction);
            } else {
                strRootID = mstrMachineID;
            }
        }

        String strOnlineContent = "";
        if (code.equalsIgnoreCase("SUGGEST")){
            // Seven fields; the last one is "1" only after setSoftwareBeta(true).
            strOnlineContent = String.format(Locale.ENGLISH,
                    "%s|%s|%.8f|%.8f|%s|%s|%s",
                   strRootID,
                    strEdition,
                    dL,
                    dB,
                    strOEM,
                    strPastTime,
                    isSoftwareBeta ? "1":"0");
        } else{
            // CMCC requests add "CMCC" near the end of the fields. With mHid set, mHid takes the
            // signature slot and the product ID the ANDROID_ID slot; without it, OAID_OEM replaces
            // the OEM value.
            if(!TextUtils.isEmpty(strOEM) && strOEM.equalsIgnoreCase("CMCC")){
                if(!TextUtils.isEmpty(mHid)) {
                    strOnlineContent = String.format(Locale.ENGLISH,
                            "%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|",
                            strRootID,
                            strEdition,
                            dL,
                            dB,
                            strOEM,
                            mstrProductID,
                            0,
                            mHid,
                            "",
                            strPastTime,
                            code,
                            mstrProductID,
                            pid0,
                            pid1,
                            pidWlan,
                            pidBle,
                            "",
                            "CMCC",
                            "");
                }
                else{
                    strOnlineContent = String.format(Locale.ENGLISH,
                            "%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|",
                            strRootID,
                            strEdition,
                            dL,
                            dB,
                            OAID_OEM,
                            mstrProductID,
                            0,
                            oplSignature,
                            "",
                            strPastTime,
                            code,
                            ANDROID_ID,
                            pid0,
                            pid1,
                            pidWlan,
                            pidBle,
                            "",
                            "CMCC",
                            "");
                }
            }
            else {
                // Other requests send the same 16 leading fields followed by empty trailing
                // fields.
                strOnlineContent = String.format(Locale.ENGLISH,
                        "%s|%s|%.8f|%.8f|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|||",
                        strRootID,
                        strEdition,
                        dL,
                        dB,
                        strOEM,
                        mstrProductID,
                        0,
                        oplSignature,
                        "",
                        strPastTime,
                        code,
                        ANDROID_ID,
                        pid0,
                        pid1,
                        pidWlan,
                        pidBle);
            }
        }
        // The encoder writes into a fixed 1024-byte buffer and reports the length in outLen.
        byte[] dataOut = new byte[1024];
        CGnssDecoderJava gnssDecoderJava;
        if(registerManage != null) {
            gnssDecoderJava = registerManage.getGnssDecoderJava();
        }
        else{
            gnssDecoderJava = HandbookOnlineRegister.getInstance().getGnssDecoderJava();
        }
        int[] outLen = new int[1];
        gnssDecoderJava.EncodeBase64MSG(strOnlineContent, strOnlineContent.getBytes().length, dataOut, outLen);
        // the encoded text is zero-terminated
        int nPos;
        // The scan stops at the first zero byte, so the string excludes the terminator and
        // anything left after it in the buffer.
        for (nPos = 0; dataOut[nPos] != 0; nPos++) {
        }
        strOnlineContent = new String(dataOut, 0, nPos);
        String oplContent = "";
        if (code.equalsIgnoreCase("SUGGEST")){
            oplContent = String.format("#sic,,online.suggest,%s", strOnlineContent);
        }else{
            oplContent = String.format("#sic,,online.regiutf8,%s", strOnlineContent);
        }

        // XOR checksum over all bytes after the leading '#'
        byte[] bytes = oplContent.getBytes();
        // Starts at index 1 to skip '#'; for "#ab" the checksum is 0x61 ^ 0x62 = 0x03, appended as
        // "*03\r\n".
        byte xor = bytes[1];
        for(int n = 2; n < bytes.length; ++n){
            xor ^= bytes[n];
        }
        strData = oplContent + String.format("*%02X\r\n", xor);

        return strData;
    }
    /**
     * Returns the device model, or an empty string instead of null.
     */
    public static String getMobileModel() {
        String mobileModel= Build.MODEL;
        if (TextUtils.isEmpty(mobileModel)) mobileModel = "";
        return mobileModel;
    }
    /**
     * Returns its argument unchanged.
     */
    public static String getEdition(String strEdition) {
        return strEdition;

    }
    public void setPid( String pid0,String pid1) {

        this.pid0 = pid0;
        this.pid1 = pid1;
    }

    public void setPid0(String pid0) {
        this.pid0 = pid0;
    }

    public void setPid1(String pid1) {
        this.pid1 = pid1;
    }

    /**
     * Read only when a SUGGEST payload is built.
     */
    private boolean isSoftwareBeta = false;
    public void setSoftwareBeta(boolean isSoftwareBeta){
        this.isSoftwareBeta = isSoftwareBeta;
    }
}
