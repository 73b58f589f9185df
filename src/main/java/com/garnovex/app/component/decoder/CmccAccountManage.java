/*
 * Requests a registration code from a network service over a socket and checks it locally.
 * OnlineRegister throttles requests and queues the work on a pool thread; StartOnlineRegister
 * opens a fresh socket, starts the runReceive reader thread, then sends the command built by
 * getOnlineRegiCode. runReceive splits each reply into comma-separated fields, stores them,
 * decrypts the code through the shared decoder and reports the outcome to the listener and to
 * HandbookOnlineRegister. The socket, streams and parsed fields are shared by the caller, pool and
 * reader threads without locking, so the getters return whatever the last reply left.
 */
package com.garnovex.app.component.decoder;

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
import java.util.Locale;

public class CmccAccountManage {

    /**
     * Volatile so that the double-checked locking in GetInstance never hands out a partly built
     * instance.
     */
    private static volatile CmccAccountManage codeManage;
    private final HandbookOnlineRegister registerManage;
    private HandbookOnlineRegister.RegisterCodeListener mRegisterCodeListener = null;
    private String mstrMachineID = "";
    private String mstrProductID = "";

    private Socket msocketClient = null;
    private InputStream mInputStream;
    private OutputStream mOutputStream;

    private String oplSignature = "";
    private String pid0 = "";
    private String pid1 = "";
    private String pidWlan = "";
    private String pidBle = "";
    private String ANDROID_ID = "";
    /**
     * Elapsed-realtime milliseconds of the last accepted OnlineRegister call; starts at 0, so a
     * first call passes once the device has been up more than 10 s.
     */
    private long time = 0;
    private String loginStatue = "";
    private String versionName = "";

    private String cmcc_date = "";
    private String cmcc_sn = "";
    private String cmcc_code = "";
    /**
     * Result of the last decrypt; stays at -100 until a CMCC reply is decrypted, and clear puts it
     * back to -100.
     */
    private int cmcc_statue = -100;
    private String cmcc_sn2 = "";
    private String cmcc_date2 = "";

    private String cmcc_sn3 = "";
    private String cmcc_date3 = "";
    private String cmcc_tip = "";
    private String rtkSn = "";
    private boolean controlNtrip = false;
    private int trialCount = 0;

    /**
     * IDs are copied once here; if registerManage is null they all stay empty, so OnlineRegister
     * always returns 1 and receive never decrypts because oplSignature is empty.
     */
    private CmccAccountManage() {
        registerManage = HandbookOnlineRegister.getInstance();
        if (registerManage != null) {
            mstrMachineID = registerManage.getFunctionSN();
            mstrProductID = registerManage.getProductID();
            pidWlan = registerManage.getPidWlan();
            pidBle = registerManage.getPidBle();
            pid0 = registerManage.getPID0();
            pid1 = registerManage.getPID1();
            versionName = DecoderManage.getInstance().getModuleVersion();
            ANDROID_ID = registerManage.getANDROID_ID();
            if (TextUtils.isEmpty(ANDROID_ID)) {
                ANDROID_ID = mstrProductID;
            }
            oplSignature = "C" + '\u002d' + registerManage.getSouthHandRNDID();
        }
    }

    public static CmccAccountManage GetInstance() {
        if (codeManage == null) {
            synchronized (CmccAccountManage.class) {
                if (codeManage == null) {
                    codeManage = new CmccAccountManage();
                }
            }
        }
        return codeManage;
    }

    //清空注册码数据
    public void clear() {
        cmcc_code = "";
        cmcc_date = "";
        cmcc_sn = "";
        cmcc_sn2 = "";
        cmcc_date2 = "";
        cmcc_statue = -100;
        cmcc_tip = "";
        cmcc_sn3 = "";
        cmcc_date3 = "";
        loginStatue = "";
    }

    public void clearOther() {
        controlNtrip = false;
        trialCount = 0;
    }

    public void segRegisterCodeListener(HandbookOnlineRegister.RegisterCodeListener registerCodeListener) {
        mRegisterCodeListener = registerCodeListener;
    }

    // 在线申请
    public int OnlineRegister(final double dB, final double dL, final String deviceSn, final String devicePid) {
        if (!TextUtils.isEmpty(mstrMachineID) && !TextUtils.isEmpty(mstrProductID)) {
            if ((SystemClock.elapsedRealtime() - time) > 10000) {
                time = SystemClock.elapsedRealtime();
                ThreadPoolManager.getInstance().addTask(new Runnable() {
                    @Override
                    public void run() {
                        // Longitude before latitude, eight decimals: dL=113.5, dB=22.25 gives
                        // "4:113.50000000:22.25000000".
                        String strUserPID = String.format("%d:%.8f:%.8f", 4, dL, dB);           //4:经度:纬度
                        String strRTKPID = "";

                        if (!TextUtils.isEmpty(deviceSn)) {
                            // rtkSn is kept for DecryptCMCC in the reader; an empty deviceSn keeps
                            // the previous rtkSn but sends an empty RTK field.
                            rtkSn = deviceSn;
                            strRTKPID = String.format("%s:%s", deviceSn, devicePid);
                        }
                        StartOnlineRegister(strRTKPID, strUserPID);
                    }
                });
                return 0;
            } else {
                return 2;
            }
        }
        return 1;
    }

    // 建立连接实际方法
    private void StartOnlineRegister(String strRTKPID, String strUserPID) {
        try {
            // Releases any earlier connection before the socket and stream fields are overwritten,
            // so the old reader thread sees a null stream and stops.
            Close();
            msocketClient = new Socket();
            msocketClient.connect(new InetSocketAddress("register.example", 2012), 10000);
            mInputStream = msocketClient.getInputStream();
            mOutputStream = msocketClient.getOutputStream();
        } catch (Exception e) {
            e.printStackTrace();
            // 异常则断开连接
            Close();
            return;
        }
        // The reader starts before the send so a fast reply is not missed; on a connect failure
        // nothing is sent and the listener is not called.
        if (msocketClient.isConnected()) {
            new Thread(runReceive).start();
        }

        SendString(getOnlineRegiCode(strRTKPID, strUserPID));
    }


    // 异步发送
    private void SendString(final String s) {
        if (msocketClient != null) {
            // Encoded with the platform default charset; the write happens later on a pool thread
            // and is skipped if the socket closed meanwhile.
            final byte[] sendBuffer = s.getBytes();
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
     * Null, empty or non-numeric text gives 0, e.g. "3" gives 3 and "x" gives 0.
     */
    public static Integer toInt(String value) {
        if (value == null)
            return 0;
        if ("".equals(value))
            return 0;
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    private void Close() {
        // Acts only on an open socket; the streams are nulled only when closing succeeds, and a
        // null stream is what ends the reader loop.
        if (msocketClient != null && (!msocketClient.isClosed())) {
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

    Runnable runReceive = new Runnable() {
        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            int bytes;
            try {
                // isConnected stays true after close, so the loop really ends through the
                // null-stream check or an IOException.
                while (msocketClient.isConnected()) {
                    if (mInputStream == null) {
                        return;
                    }
                    bytes = mInputStream.read(buffer);
                    // End of stream (-1), zero bytes or a completely full 1024-byte read all lead
                    // to Close rather than parsing.
                    if (bytes > 0 && bytes < 1024) {
                        String comingMsg = new String(buffer, 0, bytes, "GB2312");             //接收数据

                        String[] logInfo = comingMsg.split("\\n");
                        for (int i = 0; i < logInfo.length; i++) {

                            String[] strResetSet = logInfo[i].split(",");
                            // A line with fewer than four fields ends the whole reader thread, not
                            // only that line.
                            if (strResetSet.length < 4) {
                                return;
                            }

                            // 确保是云端获取的注册码
                            if (strResetSet[3].equalsIgnoreCase("CMCC")) {
                                CGnssDecoderJava gnssDecoderJava = HandbookOnlineRegister.getInstance().getGnssDecoderJava();
                                // 注册码必须有效
                                if (strResetSet.length > 4 && !TextUtils.isEmpty(strResetSet[4]) && !TextUtils.isEmpty(oplSignature)) {
                                    _CorsData corsData = new _CorsData();

                                    String strPID = "";
                                    // Example: "a,b,c,CMCC,K,D1,P1*3F" has seven fields, so
                                    // cmcc_code is "K", cmcc_date "D1" and cmcc_sn "P1", with the
                                    // text from '*' on dropped.
                                    if (strResetSet.length > 6) {
                                        if (strResetSet[6].contains("*")) {
                                            strPID = strResetSet[6].split("\\*")[0];
                                        } else {
                                            strPID = strResetSet[6];
                                        }
                                    }
                                    cmcc_code = strResetSet[4];
                                    if (strResetSet.length > 5)
                                        cmcc_date = strResetSet[5];
                                    cmcc_sn = strPID;
                                    if (strResetSet.length > 7)
                                        cmcc_date2 = strResetSet[7];
                                    if (strResetSet.length > 8)
                                        cmcc_sn2 = strResetSet[8];
                                    if (strResetSet.length > 9)
                                        cmcc_date3 = strResetSet[9];
                                    if (strResetSet.length > 10)
                                        cmcc_sn3 = strResetSet[10];
                                    // Fields 11 to 13 may carry the trailing "*" suffix, so each
                                    // is cut at the first '*' before use.
                                    if (strResetSet.length > 11) {
                                        if (strResetSet[11].contains("*")) {
                                            cmcc_tip = strResetSet[11].split("\\*")[0];
                                        } else {
                                            cmcc_tip = strResetSet[11];
                                        }
                                    }
                                    if (strResetSet.length > 12) {
                                        if (strResetSet[12].contains("*")) {
                                            controlNtrip = strResetSet[12].split("\\*")[0].equalsIgnoreCase("1");
                                        } else {
                                            controlNtrip = strResetSet[12].equalsIgnoreCase("1");
                                        }
                                    }
                                    if (strResetSet.length > 13) {
                                        if (strResetSet[13].contains("*")) {
                                            trialCount = toInt(strResetSet[13].split("\\*")[0]);
                                        } else {
                                            trialCount = toInt(strResetSet[13]);
                                        }
                                    }
                                    // 返回0表示注册码有效
                                    cmcc_statue = gnssDecoderJava.DecryptCMCC(mstrMachineID, rtkSn, "", oplSignature, mstrProductID, strResetSet[4], corsData);
                                    if (cmcc_statue == 0) {
                                        HandbookOnlineRegister.getInstance().setM_CorsData(corsData);
                                        if (mRegisterCodeListener != null) {
                                            mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.CMCC, cmcc_code);
                                        }

                                        if (registerManage != null) {
                                            // Stored as "permit-overdue-type-user"; on failure
                                            // only the numeric status is stored instead.
                                            String format = corsData.getAccount_permit_time() + "-" + corsData.getAccount_overdue_time()
                                                    + "-" + corsData.getAccount_type() + "-" + corsData.getAccount_user();
                                            registerManage.setCmccAccount(format);
                                        }
                                    } else {
                                        if (registerManage != null) {
                                            registerManage.setCmccAccount(String.valueOf(cmcc_statue));
                                        }
                                    }
                                }
                            } else {
                                //错误
                                if (strResetSet[3].equalsIgnoreCase("ERROR")) {
                                    if (mRegisterCodeListener != null) {
                                        mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.REGI_ERROR, strResetSet.length > 4 ? strResetSet[4] : "");
                                    }
                                }
                            }
                        }
                    } else {
                        //服务器断开，清空socket
                        Close();
                    }
                }
            } catch (IOException e) {
                // Any read failure closes the socket and reports CodeType.ERROR with an empty
                // message.
                e.printStackTrace();
                Close();
                if (mRegisterCodeListener != null) {
                    mRegisterCodeListener.OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType.ERROR, "");
                }
            }
        }
    };

    private String getOnlineRegiCode(String strRTKPID, String strUserPID) {
        String strMachineID = "";
        String account = "";
        String cmccDate = "";
        if (registerManage != null) {
            account = registerManage.GetCmccAccount();
            cmccDate = registerManage.GetCMCCDate();
        }
        // Nineteen values, each followed by '|'; the seventh is always 0 and strMachineID is
        // always empty.
        String strCMd = String.format(Locale.ENGLISH, "%s|%s|%s|%s|%s|%s|%d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|",
                mstrMachineID, versionName,
                strUserPID, strRTKPID, loginStatue, mstrProductID, 0,
                oplSignature, strMachineID, "", HandbookOnlineRegister.CONVENT_0004, ANDROID_ID, pid0, pid1, pidWlan, pidBle, "", account, cmccDate);
        byte[] encodeMsg = new byte[1024];
        CGnssDecoderJava gnssDecoderJava = HandbookOnlineRegister.getInstance().getGnssDecoderJava();
        int[] nEncodeLen = new int[1];

        // The encoded text is taken up to the first zero byte, so it must fit in the 1024-byte
        // buffer.
        gnssDecoderJava.EncodeBase64MSG(strCMd, strCMd.getBytes().length, encodeMsg, nEncodeLen);
        int len = 0;
        while (encodeMsg[len] != 0) {
            len++;
        }
        strCMd = new String(encodeMsg, 0, len);

        String entireCommand = String.format("#sic,,online.regiutf8,%s", strCMd);
        byte[] data = entireCommand.getBytes();
        // XOR of every byte after the leading '#', printed as two hex digits: for "#ab", 0x61^0x62
        // = 0x03 gives "*03\r\n".
        byte CK_A = data[1];
        for (int i = 2; i < data.length; ++i) {
            CK_A ^= data[i];
        }
        entireCommand += String.format("*%02X\r\n", CK_A);

        return entireCommand;
    }

    public void setCmcc_sn(String cmcc_sn) {
        this.cmcc_sn = cmcc_sn;
    }

    public int getCmcc_statue() {
        return cmcc_statue;
    }

    public String getMachineID() {
        return mstrMachineID;
    }

    public String getProductID() {
        return mstrProductID;
    }

    public String getCmcc_date() {
        return cmcc_date;
    }

    public String getCmcc_sn() {
        return cmcc_sn;
    }

    public String getCmcc_code() {
        return cmcc_code;
    }

    public String getCmcc_sn2() {
        return cmcc_sn2;
    }

    public String getCmcc_date2() {
        return cmcc_date2;
    }

    public String getCmcc_tip() {
        return cmcc_tip;
    }

    public void setCmcc_date(String cmcc_date) {
        this.cmcc_date = cmcc_date;
    }

    public String getCmcc_sn3() {
        return cmcc_sn3;
    }

    public String getCmcc_date3() {
        return cmcc_date3;
    }

    public boolean isControlNtrip() {
        return controlNtrip;
    }

    public int getTrialCount() {
        return trialCount;
    }

    public void setLoginStatue(String loginStatue) {
        this.loginStatue = loginStatue;
    }
}
