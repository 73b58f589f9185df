/*
 * Registers and activates the app's license code for this device. A lazily created singleton
 * gathers device identifiers (Android ID, MAC, model string, subscriber ID, and SN/PID from the
 * decoder), decodes a saved or server-supplied code with the decoder, and records the expiry date.
 * setFunction reads the saved code through EEPRead and passes it to Register. setOnlineRegister
 * opens a TCP connection on a pool thread and sends a Base64-encoded, XOR-checksummed request
 * built by getOnlineRegiCode. runReceive parses the comma-separated replies, re-registers codes,
 * updates CMCC account data and messages, and reports each event to RegisterCodeListener. Results
 * are saved to RegConfig.xml and CMCCConfig.xml under the config directory and mirrored in
 * SharedPreferences, with tryMoreRead as the fallback.
 */
package com.garnovex.app.component.decoder;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.garnovex.component.AppInfo;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.southdecodegnss._RegisterCode;
import com.garnovex.southdecodegnss._SouthHand;
import com.garnovex.utils.ThreadPoolManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.SyncFailedException;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * 手簿激活码在线注册
 */
public class HandbookOnlineRegister {

    /**
     * Primary registration host, taken from the sdk.server.host system property or the default. It
     * is used while isChangeIp is still true.
     */
    public static final String IP = System.getProperty("sdk.server.host", "code.registry.example");

    /**
     * Fallback host, used after the first connect failure. It reads the same property key as IP,
     * so setting sdk.server.host explicitly gives both hosts the same value.
     */
    public static final String IP2 = System.getProperty("sdk.server.host", "203.0.113.185");

    public static final int PORT = 2012;
    /**
     * Marked volatile so the double-checked test in getInstance sees a fully published reference.
     */
    private static volatile HandbookOnlineRegister mHandbookOnlineRegister = null;

    /**
     * Update address taken from the fourth pipe field of an OK reply or from stored config. Both
     * EEPWrite variants save it as UpdateAddress, and EEPRead and tryMoreRead restore it.
     */
    public static String IP3 = "";
    /**
     * Fixed field placed in every request string built by getOnlineRegiCode.
     */
    public static final String CONVENT_0000 = "0000";
    public static final String CONVENT_0001 = "0000";
    public static String CONVENT_0004 = "0004";

    private ContextWrapper mWrapper = null;
    private SharedPreferences mPreferences = null;

    /**
     * Connect timeout in milliseconds. Only the fallback-host connect uses it; the primary connect
     * passes its own literal of the same value.
     */
    private static int connectTime = 1000 * 10;
    /**
     * Last code that Register decoded and saved. registerCGnssDecoderJava re-checks it, and the
     * three-argument EEPWrite falls back to it when given an empty code.
     */
    private String mstrLastSN = "";
    /**
     * Result of the last Register call: the decoder's non-negative result on success, or 3, 4 or 6
     * on the local failures set in Register.
     */
    private int mnLastErrorCode = 0;
    /**
     * Set by JudgeDate when it actually compares dates. Register clears it whenever the decoded
     * expiry date changes, so callers know to judge again.
     */
    private boolean mbJudged = false;
    private boolean mbIsOverDate = false;
    private boolean mbIsRegister = false;
    /**
     * Expiry date, kept as separate year, month and day. It defaults to 2012-01-01 until Register
     * decodes a date, and both EEPWrite variants write it as regTime in yyyyMMdd form.
     */
    private int mRegisterYear = 2012;
    private int mRegisterMonth = 1;
    private int mRegisterDay = 1;
    /**
     * Reference machine ID. When the current ID equals it (case-insensitive), EEPRead and
     * tryMoreRead replace the current ID with the stored MID.
     */
    private static String machineID = "A91000000000000000";
    private String mstrMachineID = "";
    /**
     * -2 until setFunction runs. JudgeDate refuses to judge while it is -2, and any value above 0
     * is appended as a two-digit suffix by getFunctionSN and in request strings.
     */
    private int mnFunction = -2;
    private String mAppName = "";
    private String mstrProductID = "0000000000000000";
    private String mstrConfigPath = "";
    private String mBackupExtPath = "";
    /**
     * Starts true and becomes false after runReceive processes its first non-empty reply chunk.
     */
    private boolean mbOnlineReg = true;
    private boolean reReadID = true;
    /**
     * Decode message taken from the last successful Register. It is echoed back in every online
     * request.
     */
    private String mDecodePostString = "";
    private String trialCode = "";
    /**
     * Value taken from the decoded code's getM_Lic_Date during Register.
     */
    private int lastDay = 0;

    private OutputStream mOutputStream = null;
    private Socket msocketClient = null;

    private String updateMsg = "";
    private String registerMsg = "";
    private String pidWlan = "";
    private String pidBle = "";
    /**
     * True after a successful connect; set back to false when connecting or sending fails, and set
     * to true again by an OK reply.
     */
    private boolean bSucced = false;
    /**
     * -1 until an OK reply carries at least 12 pipe fields; then it holds the parsed twelfth
     * field.
     */
    private int authType = -1;

    private String ANDROID_ID = "";
    private String PID0 = "";
    private String PID1 = "";
    /**
     * "C-" or "E-" followed by the RNDID. It is sent in requests and passed to DecryptCMCC, so it
     * must be set before a CMCC reply is handled.
     */
    private String oplSignature = "";
    private String versionName = "";

    private _CorsData m_CorsData = new _CorsData();
    /**
     * Becomes true only after DecryptCMCC returns 0. It decides whether requests carry the CMCC
     * account, permit time and date fields.
     */
    private boolean useCMCC = false; //是否使用中国移动账号
    private String serviceTip = "";

    /**
     * Callbacks arrive on the receiver thread started in StartOnlineRegister, not on the thread
     * that called setOnlineRegister.
     */
    private RegisterCodeListener mRegisterCodeListener = null;

    private _SouthHand m_SouthHand = null;
    private CGnssDecoderJava mGnssDecoderJava = null;

    private String OAID_OEM = "";
    private String softInfo = "";
    /**
     * elapsedRealtime of the last accepted setOnlineRegister call, used for its 500 ms throttle.
     */
    private long timeInterval = 0;
    /**
     * Starts true and is set to false on the first connect failure. Nothing in this class sets it
     * back, so every later attempt goes to IP2.
     */
    private boolean isChangeIp = true;
    private InputStream mInputStream;

    /**
     * Instance field initializers, including mContext, run before this body, so mContext is
     * already AppInfo.app here. Without a context, mPreferences stays null and the CMCC preference
     * accessors fall back to defaults.
     */
    private HandbookOnlineRegister() {
        mGnssDecoderJava = GarnoVexDecodeConfig.initGnssDecoderJava(AppInfo.app);

        if (mContext != null) {
            mWrapper = new ContextWrapper(mContext);
            mPreferences = mWrapper.getSharedPreferences("HandbookOnlineRegister", Context.MODE_PRIVATE);
        }
    }

    /**
     * Creates the singleton once and runs init on it inside the class lock, so the device
     * identifiers are gathered a single time per process.
     */
    public static HandbookOnlineRegister getInstance() {
        if (mHandbookOnlineRegister == null) {
            synchronized (HandbookOnlineRegister.class) {
                if (mHandbookOnlineRegister == null) {
                    mHandbookOnlineRegister = new HandbookOnlineRegister();
                    mHandbookOnlineRegister.init();
                }
            }
        }
        return mHandbookOnlineRegister;
    }

    public Context getContext() {
        return mContext;
    }

    private Context mContext = AppInfo.app;

    /**
     * Fills the identifier fields sent in requests and used by Register. It always returns true;
     * each identifier that cannot be read is left empty.
     */
    public boolean init() {
        if (mContext != null) {
            try {
                // Reads the ANDROID_ID key and upper-cases it. A null or empty result, or any
                // exception, leaves the field empty, and setOnlineRegister later substitutes the
                // product ID.
                ANDROID_ID = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (TextUtils.isEmpty(ANDROID_ID)) {
                    ANDROID_ID = "";
                } else {
                    ANDROID_ID = ANDROID_ID.toUpperCase();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        pidWlan = getAndroidHighVersionMac();
        // Builds a comma-joined device description from model, SDK string and release, skipping
        // empty parts; for example model "X1", SDK "29" and release "10" give "X1,29,10".
        pidBle = "";
        String strMODEL = Build.MODEL;
        if (!TextUtils.isEmpty(strMODEL)) {
            pidBle = strMODEL;
        }
        String strSDK = Build.VERSION.SDK;
        if (!TextUtils.isEmpty(strSDK)) {
            pidBle = pidBle + "," + strSDK;
        }
        String strRELEASE = Build.VERSION.RELEASE;
        if (!TextUtils.isEmpty(strRELEASE)) {
            pidBle = pidBle + "," + strRELEASE;
        }

        PID0 = getImSI(mContext);

        // The decoder fills m_SouthHand. Hand-specific PID and SN are preferred, and the plain
        // values are used only when the hand values are empty.
        m_SouthHand = new _SouthHand();
        mGnssDecoderJava.GetSouthSNPID(m_SouthHand);
        mstrProductID = TextUtils.isEmpty(m_SouthHand.getHandPID()) ? m_SouthHand.getPID() : m_SouthHand.getHandPID();
        mstrMachineID = TextUtils.isEmpty(m_SouthHand.getHandSN()) ? m_SouthHand.getSN() : m_SouthHand.getHandSN();

        return true;
    }

    /**
     * Stores the function and app names, then re-decodes the saved code so the new function suffix
     * takes part in getFunctionSN. setConfigPath must be called first; otherwise EEPRead gets an
     * empty path and reads from preferences only.
     */
    public void setFunction(int nFunction, String versionName, String mAppName) {
        mnFunction = nFunction;
        this.versionName = versionName;
        this.mAppName = mAppName;

        Register(EEPRead(mstrConfigPath));
    }

    /**
     * For machine IDs longer than 15 characters that do not start with "A81", the Android ID (if
     * non-empty) stands in for the product ID. For example, an 18-character "A91…" ID returns
     * ANDROID_ID, while a 15-character ID always returns mstrProductID.
     */
    public String getProductID() {
        if (!TextUtils.isEmpty(mstrMachineID) && mstrMachineID.length() > 15) {
            if (!mstrMachineID.startsWith("A81")) {
                return !TextUtils.isEmpty(ANDROID_ID) ? ANDROID_ID : mstrProductID;
            }
        }
        return mstrProductID;
    }

    public String getSouthHandRNDID() {
        if (m_SouthHand != null) {
            return m_SouthHand.getRNDID();
        }
        return "";
    }

    public int getFunction() {
        return mnFunction;
    }

    public boolean IsJudged() {
        return mbJudged;
    }

    @SuppressWarnings("deprecation")
    public int JudgeDate(int nYear, int nMonth, int nDay) {
        int nRet = -2;
        if (mnFunction > -2 && nYear > 2008 && nYear < 2100) {
            mbJudged = true;
            Date datCur = new Date(nYear, nMonth - 1, nDay);
            Date datReg = new Date(mRegisterYear, mRegisterMonth - 1, mRegisterDay);
            if (datCur.getTime() > datReg.getTime()) {
                nRet = -1;
                mbIsOverDate = true;
            } else {
                // Integer division truncates partial days, so a difference of 9.9 days reports 9.
                nRet = (int) ((datReg.getTime() - datCur.getTime()) / 1000L / 3600L / 24L);
                mbIsOverDate = false;
            }
        } else {
            mbJudged = false;
            mbIsOverDate = false;
        }
        return nRet;
    }

    public boolean IsRegister() {
        return mbIsRegister;
    }

    public boolean IsOverRegisterDate() {
        return mbIsOverDate;
    }

    public int GetRegisterYear() {
        return mRegisterYear;
    }

    public int GetRegisterMonth() {
        return mRegisterMonth;
    }

    public int GetRegisterDay() {
        return mRegisterDay;
    }

    public boolean isOnlineReg() {
        return mbOnlineReg;
    }

    public int getLastDay() {
        return lastDay;
    }

    public String getOAID_OEM() {
        return OAID_OEM;
    }

    /**
     * Records the OEM value and chooses the signature prefix ("C-" for types 0 and 1, "E-" for any
     * other type), then starts a request on the pool. If the Android ID is empty, the product ID
     * is used in its place.
     */
    public void setOnlineRegister(final double dLongitude, final double dLatitude, final String strOEM, final String time, final int type, final String deviceId) {
        if (TextUtils.isEmpty(ANDROID_ID)) {
            ANDROID_ID = mstrProductID;
        }
        if (!TextUtils.isEmpty(strOEM)) {
            OAID_OEM = strOEM;
        }

        if (type == 0 || type == 1) {
            oplSignature = "C-" + getSouthHandRNDID();
        } else {
            oplSignature = "E-" + getSouthHandRNDID();
        }

        // A call within 500 ms of the last accepted one is dropped without any callback, although
        // the signature and OEM fields have already been updated.
        if (SystemClock.elapsedRealtime() - timeInterval > 500) {
            timeInterval = SystemClock.elapsedRealtime();
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    HandbookOnlineRegister.this.StartOnlineRegister(dLongitude, dLatitude, strOEM, time, "", deviceId);
                }
            });
        }
    }

    /**
     * Runs on a pool thread and creates a new socket on every call. A connect failure switches all
     * later attempts to IP2 and leaves bSucced false, so no receiver starts and nothing is sent.
     */
    private void StartOnlineRegister(double dLongitude, double dLatitude, String strOEM, String time, String strData, final String deviceId) {
        try {
            msocketClient = new Socket();
            if (isChangeIp) {
                msocketClient.connect(new InetSocketAddress(IP, PORT), 1000 * 10);
            } else {
                msocketClient.connect(new InetSocketAddress(IP2, PORT), connectTime);
            }
            bSucced = true;
            // Both streams are kept in fields because runReceive reads from mInputStream and
            // SendString writes to mOutputStream on other threads.
            mInputStream = msocketClient.getInputStream();
            mOutputStream = msocketClient.getOutputStream();
        } catch (Exception ex) {
            isChangeIp = false;
            ex.printStackTrace();
            bSucced = false;
        }

        if (bSucced) {
            if (msocketClient.isConnected()) {
                // The receiver thread is started before the request is queued, so it is already
                // reading when the reply arrives.
                new Thread(runReceive).start();
            }
            SendString(getOnlineRegiCode(dLongitude, dLatitude, strOEM, time, strData, deviceId));

        }
    }

    public void setRegisterCodeListener(RegisterCodeListener mRegisterCodeListener) {
        this.mRegisterCodeListener = mRegisterCodeListener;
    }

    public boolean getSuccedStatue() {
        return bSucced;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public String getRegisterMsg() {
        return registerMsg;
    }

    /**
     * Encodes the request with the platform default charset and writes it on another pool task.
     * The socket field is read when that task runs, so a newer connection made in between would
     * receive this write.
     */
    private void SendString(String strSend) {
        if (msocketClient != null) {
            final byte[] buffer = strSend.getBytes();
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!msocketClient.isClosed()) {
                            mOutputStream.write(buffer);
                            mOutputStream.flush();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        bSucced = false;
                    }
                }
            });
        }
    }

    /**
     * Closes the socket and then both streams. Nulling mInputStream is what ends the receive loop
     * on its next test.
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


    Runnable runReceive = new Runnable() {
        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            int nRetSize = 0;
            try {
                while (msocketClient.isConnected() && mInputStream != null) {
                    nRetSize = mInputStream.read(buffer);
                    if (nRetSize > 0 && nRetSize < 1024) {
                        String strRet = new String(buffer, 0, nRetSize, "GB2312");
                        Log.i("HandbookOnlineRegister", strRet);
                        String[] straryRet = strRet.split("\\n");
                        for (String strNmea : straryRet) {
                            String straryValue[] = strNmea.split(",");
                            if (straryValue.length > 4) {
                                // A wrong header or ID in any line ends the whole thread
                                // immediately, without closing the socket and without reading the
                                // rest of the chunk.
                                if (straryValue[0].compareToIgnoreCase("@SIC") != 0) {
                                    return; // 格式错误
                                }

                                if (straryValue[2].compareToIgnoreCase("ONLINE.REGI") != 0) {
                                    return; // ID错误
                                }

                                // In an OK payload the pipe-separated parts are: 0 the machine ID,
                                // 1 the registration code, 3 the update address, and 11 the auth
                                // type. The whole payload is reported as INFO_OK before it is
                                // parsed.
                                if (straryValue[3].compareToIgnoreCase("OK") == 0) {
                                    softInfo = straryValue[4];
                                    if (mRegisterCodeListener != null) {
                                        mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.INFO_OK, softInfo);
                                    }
                                    boolean isRegiCode = false; //是否是注册码

                                    String[] pidAndKey = straryValue[4].split("\\|");
                                    bSucced = true;

                                    if (pidAndKey.length < 2) {
                                        return;
                                    }

                                    //更新机器码
                                    if (!TextUtils.isEmpty(pidAndKey[0]) && pidAndKey[0].length() > 18) {

                                        // The machine ID is replaced only when the received part
                                        // is longer than 18 characters and does not already
                                        // contain the current ID; the first 18 characters are
                                        // kept.
                                        if (!pidAndKey[0].contains(mstrMachineID)) {
                                            mstrMachineID = pidAndKey[0].substring(0, 18);
                                        }
                                    }


                                    // A code that differs from the stored one must pass Register,
                                    // which also saves it. A code equal to the stored one counts
                                    // as already registered. In both of these cases
                                    // REGISTRATION_CODE is reported.
                                    int regiCode = EEPRead(mstrConfigPath).compareToIgnoreCase(pidAndKey[1]);
                                    if (regiCode != 0) {
                                        if (!Register(pidAndKey[1])) {
                                            isRegiCode = false;
                                        } else {
                                            isRegiCode = true;
                                            if (mRegisterCodeListener != null) {
                                                mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.REGISTRATION_CODE, pidAndKey[1]);
                                            }

                                        }

                                    } else {
                                        isRegiCode = true;
                                        if (mRegisterCodeListener != null) {
                                            mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.REGISTRATION_CODE, pidAndKey[1]);
                                        }

                                    }

                                    // A part containing ':' is taken as the new address and stored
                                    // in lower case; any other value clears IP3. In both cases the
                                    // config is rewritten only when the value changed and the code
                                    // is valid.
                                    if (!TextUtils.isEmpty(pidAndKey[3]) && pidAndKey[3].contains(":")) {
                                        if (!IP3.equalsIgnoreCase(pidAndKey[3]) && isRegiCode) {
                                            IP3 = pidAndKey[3].toLowerCase();
                                            EEPWrite(mstrConfigPath, pidAndKey[1]);
                                        }
                                    } else {
                                        if (!IP3.equalsIgnoreCase(pidAndKey[3]) && isRegiCode) {
                                            IP3 = "";
                                            EEPWrite(mstrConfigPath, pidAndKey[1]);
                                        }
                                    }

                                    // Anything from the last '*' onward is removed before parsing;
                                    // for example "2*3A" becomes "2", giving authType 2. Text that
                                    // does not parse gives 0.
                                    if (pidAndKey.length >= 12) {
                                        String str = pidAndKey[11];
                                        if (str.contains("*")) {
                                            str = str.substring(0, str.lastIndexOf("*"));
                                        }
                                        if (!TextUtils.isEmpty(str)) {
                                            authType = toInt(str);
                                        }
                                    }
                                } else if (straryValue[3].compareToIgnoreCase("CMCC") == 0) {//CMCC登录模式
                                    // useCMCC is cleared first, so a failed or skipped decrypt
                                    // leaves CMCC mode off until the next successful one.
                                    useCMCC = false;
                                    if (!TextUtils.isEmpty(straryValue[4]) && !TextUtils.isEmpty(oplSignature)) {
                                        _CorsData corsData = new _CorsData();
                                        int nResult = mGnssDecoderJava.DecryptCMCC(getFunctionSN(), "", "", oplSignature, getProductID(), straryValue[4], corsData);
                                        if (nResult == 0) {
                                            String authCode = getCMCC_CODE();
                                            if (!TextUtils.isEmpty(authCode)) {
                                                // When the stored code differs from the received
                                                // one, the saved CMCC date is cleared and the new
                                                // code is saved to preferences and the CMCC file.
                                                if (!authCode.equalsIgnoreCase(straryValue[4])) {
                                                    setCMCCDate("");
                                                }
                                            }

                                            if (!authCode.equalsIgnoreCase(straryValue[4])) {
                                                setCMCC_CODE(straryValue[4]);
                                            }

                                            m_CorsData = corsData;
                                            useCMCC = true;

                                            if (mRegisterCodeListener != null) {
                                                mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.CMCC, straryValue[4]);
                                            }
                                        }
                                    }
                                } else if (straryValue[3].compareToIgnoreCase("SERVICE") == 0) {
                                    serviceTip = straryValue[4];
                                    if (mRegisterCodeListener != null) {
                                        mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.SERVICE_TIPS, serviceTip);
                                    }
                                } else if (straryValue[3].compareToIgnoreCase("MSG") == 0) {
                                    // Each non-empty pipe part becomes one line, so "a||b" turns
                                    // into "a\nb\n".
                                    String[] msgTmps = straryValue[4].split("\\|");
                                    StringBuilder builder = new StringBuilder();
                                    for (String tmp : msgTmps) {
                                        if (!TextUtils.isEmpty(tmp)) {
                                            builder.append(tmp);
                                            builder.append("\n");
                                        }
                                    }

                                    updateMsg = builder.toString();
                                    if (mRegisterCodeListener != null) {
                                        mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.UPDATE_MSG, updateMsg);
                                    }
                                } else if (straryValue[3].compareToIgnoreCase("AUTHORIZATION") == 0) {
                                    // Runs only when part 0 is non-empty. Part 3 replaces
                                    // registerMsg, and parts 4 and 5 are appended, each followed
                                    // by a newline. When part 3 is missing, the earlier text is
                                    // kept and the new parts are added to it. No callback is made.
                                    String[] msgTmps = straryValue[4].split("\\|");
                                    if (msgTmps.length > 0 && !TextUtils.isEmpty(msgTmps[0])) {
                                        if (msgTmps.length > 3 && !TextUtils.isEmpty(msgTmps[3])) {
                                            registerMsg = msgTmps[3];
                                            registerMsg = registerMsg + "\n";
                                        }

                                        if (msgTmps.length > 4 && !TextUtils.isEmpty(msgTmps[4])) {
                                            registerMsg = registerMsg + msgTmps[4];
                                            registerMsg = registerMsg + "\n";
                                        }

                                        if (msgTmps.length > 5 && !TextUtils.isEmpty(msgTmps[5])) {
                                            registerMsg = registerMsg + msgTmps[5];
                                            registerMsg = registerMsg + "\n";
                                        }
                                    }
                                } else if (straryValue[3].compareToIgnoreCase("ERROR") == 0) {
                                    if (mRegisterCodeListener != null) {
                                        mRegisterCodeListener.OnRegisterCodeCallBack(CodeType.ERROR, "");
                                    }
                                }
                            }
                        }
                        // Set after any non-empty chunk, even when no line in it matched a known
                        // reply kind.
                        mbOnlineReg = false;
                    } else {
                        // A read result of -1, 0, or exactly 1024 bytes closes the connection, and
                        // the loop then exits because mInputStream is null.
                        Close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                Close();
            } catch (Exception e) {
                e.printStackTrace();
                Close();
            }
        }
    };

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Builds the pipe-joined request. With a function above 0, the two-digit function is appended
     * directly to the machine ID (ID plus 3 becomes "…03"), and the last three fields carry the
     * CMCC account, permit time and date, or are empty. Coordinates use Locale.ENGLISH and eight
     * decimals, latitude first, so 31.5 becomes "31.50000000". The seventeenth field is always
     * empty.
     */
    private String getOnlineRegiCode(double dLongitude, double dLatitude, String strOEM, String time, String strData, final String deviceId) {
        PID1 = deviceId;
        String strConnectGService;
        if (mnFunction > 0) {

            String code;

            if (useCMCC) {

                // Account types 1 and 2 send the account user; every other type sends the account
                // ID.
                if (m_CorsData.getAccount_type() == 1 || m_CorsData.getAccount_type() == 2) {
                    code = m_CorsData.getAccount_user();
                } else {
                    code = m_CorsData.getAccount_id();
                }

                strConnectGService = String.format(Locale.ENGLISH, "%s%02d|%s|%.08f|%.08f|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||%s|%s|%s",
                        getMachineID(), getFunction(), versionName + "." + mAppName, dLatitude, dLongitude, strOEM, getProductID(), time,
                        oplSignature, strData, mDecodePostString, CONVENT_0000, ANDROID_ID, PID0, PID1, pidWlan, pidBle, code, m_CorsData.getAccount_permit_time(), GetCMCCDate());

                Log.i("HandbookOnlineRegister", strConnectGService);
            } else {
                strConnectGService = String.format(Locale.ENGLISH, "%s%02d|%s|%.08f|%.08f|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||%s|%s|%s",
                        getMachineID(), getFunction(), versionName + "." + mAppName, dLatitude, dLongitude, strOEM, getProductID(), time,
                        oplSignature, strData, mDecodePostString, CONVENT_0000, ANDROID_ID, PID0, PID1, pidWlan, pidBle, "", "", "");
            }
        } else {
            // Without a function suffix the request has no account data, and its last three fields
            // are empty.
            strConnectGService = String.format(Locale.ENGLISH, "%s|%s|%.08f|%.08f|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||||",
                    getMachineID(), versionName + "." + mAppName, dLatitude, dLongitude, strOEM, getProductID(), time,
                    oplSignature, strData, mDecodePostString, CONVENT_0000, ANDROID_ID, PID0, PID1, pidWlan, pidBle);
        }

        // The decoder writes the Base64 text into a fixed 1024-byte buffer. The loop takes the
        // first zero byte as the end of the text, without using nLength.
        byte[] byteBase64 = new byte[1024];
        int[] nLength = new int[1];
        mGnssDecoderJava.EncodeBase64MSG(strConnectGService, strConnectGService.getBytes().length, byteBase64, nLength);
        int nEnd = 0;
        for (int i = 0; ; i++) {
            if (byteBase64[i] == 0) {
                nEnd = i;
                break;
            }
        }
        // The Base64 body follows the "#sic,,online.regiutf8," header. The checksum below covers
        // this whole line except the leading '#'.
        strConnectGService = String.format("#sic,,online.regiutf8,%s", new String(byteBase64, 0, nEnd));
        // XOR checksum over the bytes after the leading '#'
        byte[] bySend = strConnectGService.getBytes();
        byte bySum = bySend[1];
        for (int nSum = 2; nSum < bySend.length; nSum++) {
            bySum ^= bySend[nSum];
        }
        // The checksum byte is printed as two uppercase hex digits, and a negative byte prints as
        // its unsigned value; for example a sum of 0x3A appends "*3A\r\n", and -1 appends
        // "*FF\r\n".
        String strSum = String.format("*%02X\r\n", bySum);
        return strConnectGService + strSum;
    }

    /**
     * Restores CMCC mode from the locally stored code. isHandbooks always returns false here, so
     * the signature always gets the "C-" prefix. Any Throwable from the decoder leaves useCMCC
     * false.
     */
    private void initLocalCMCC() {
        useCMCC = false;
        String authCode = getCMCC_CODE();
        if (isHandbooks()) {
            oplSignature = "E-" + getSouthHandRNDID();
        } else {
            oplSignature = "C-" + getSouthHandRNDID();
        }

        if (!TextUtils.isEmpty(oplSignature) && !TextUtils.isEmpty(authCode)) {
            _CorsData corsData = new _CorsData();
            try {
                int nResult = mGnssDecoderJava.DecryptCMCC(getFunctionSN(), "", "", oplSignature, getProductID(), authCode, corsData);
                if (nResult == 0) {
                    m_CorsData = corsData;
                    useCMCC = true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public String getMachineID() {
        return mstrMachineID;
    }

    /**
     * Adds the function number as two digits when it is above 0; for example an 18-character ID
     * with function 5 gives a 20-character string ending in "05". The three-argument EEPWrite
     * expects exactly this 20-character form.
     */
    public String getFunctionSN() {
        if (mnFunction > 0) {
            return String.format(Locale.ENGLISH, "%s%02d", mstrMachineID, mnFunction);
        }

        return mstrMachineID;
    }

    public String getPidWlan() {
        return pidWlan;
    }

    public String getPidBle() {
        return pidBle;
    }

    public String getANDROID_ID() {
        return ANDROID_ID;
    }

    /**
     * Before decoding, the machine ID must be 15 or 18 characters, the PID must be at least 8
     * characters, and the code must be non-empty. The decoder is then tried with three identities
     * in order (RNDID, product ID, Android ID), and the first non-negative result wins. Success
     * sets the expiry date and then saves the code; failing to save returns false with error 6.
     */
    public boolean Register(String strSN) {
        if (mstrMachineID.length() != 15 && mstrMachineID.length() != 18) {
            mnLastErrorCode = 4; // 机器码不正确
            return false;
        }
        if (mstrProductID.length() < 8) {
            mnLastErrorCode = 3; // pid 不正确
            return false;
        }
        if (TextUtils.isEmpty(strSN)) {
            return false;
        }

        String strFSN = getFunctionSN();
        mnLastErrorCode = 0;
        String strProductID = getProductID();
        _RegisterCode code = new _RegisterCode();
        if (!TextUtils.isEmpty(getSouthHandRNDID())) {
            mnLastErrorCode = mGnssDecoderJava.DecryptAuthSoftSN151720(strFSN, getSouthHandRNDID(), strProductID, strSN, code);
        }
        if (!TextUtils.isEmpty(strProductID) && mnLastErrorCode < 0) {
            code = new _RegisterCode();
            mnLastErrorCode = mGnssDecoderJava.DecryptAuthSoftSN151720(strFSN, strProductID, strProductID, strSN, code);
        }
        if (mnLastErrorCode < 0) {
            code = new _RegisterCode();
            mnLastErrorCode = mGnssDecoderJava.DecryptAuthSoftSN151720(strFSN, ANDROID_ID, mstrProductID, strSN, code);
        }

        if (mnLastErrorCode >= 0) {
            if (code != null) {
                mDecodePostString = code.getDecode_MSG();
                long nTrialDay = code.getM_Last_Date();
                trialCode = String.valueOf(nTrialDay);
                // The last date is read as yyyyMMdd; for example 20251231 gives 2025, 12, 31. A
                // changed date resets the judge flags. A value shorter than eight digits leaves
                // the date and mbIsRegister unchanged.
                if (trialCode.length() >= 8) {
                    int nYear = toInt(trialCode.substring(0, 4));
                    int nMonth = toInt(trialCode.substring(4, 6));
                    int nDay = toInt(trialCode.substring(6, 8));
                    if (mRegisterYear != nYear || mRegisterMonth != nMonth || mRegisterDay != nDay) {
                        mRegisterYear = nYear;
                        mRegisterMonth = nMonth;
                        mRegisterDay = nDay;
                        mbJudged = false;
                        mbIsOverDate = false;
                    }
                    mbIsRegister = true;
                }

                lastDay = code.getM_Lic_Date();
            }


            mstrLastSN = strSN;
            if (!EEPWrite(mstrConfigPath, strSN)) {
                mnLastErrorCode = 6;
                return false;
            }
            return true;
        }

        // Code 4 is also used for a bad machine ID, so callers cannot tell those two failures
        // apart by the number.
        mnLastErrorCode = 4; // sn序列号错误
        return false;
    }

    public int getLastErrorCode() {
        return mnLastErrorCode;
    }

    public void setConfigPath(String path) {
        mstrConfigPath = path;
    }

    public String getMstrConfigPath() {
        return mstrConfigPath;
    }

    public String getTrialCode() {
        return trialCode;
    }

    public String getRegisterSN() {
        return mstrLastSN;
    }

    /**
     * strPath is a directory, and a missing one is created (one level only). The method writes
     * RegConfig.xml with MID (machine ID plus the function formatted %02d, so -2 appears as "-2"),
     * PID, RegCode, UpdateAddress and regTime. It returns true only after the file has been
     * flushed and synced.
     */
    public boolean EEPWrite(String strPath, String strSN) {
        File file = new File(strPath);
        if (strPath.length() <= 0 || !file.exists()) {
            if (!file.exists()) {
                file.mkdir();
            }
            if (!file.exists()) {
                return false;
            }
        }

        DocumentBuilderFactory domfac = DocumentBuilderFactory.newInstance();
        DocumentBuilder dombuilder;
        try {
            dombuilder = domfac.newDocumentBuilder();
        } catch (Exception e1) {
            return false;
        }
        Document doc = dombuilder.newDocument();
        Element rootElement = doc.createElement("RegIngo");
        doc.appendChild(rootElement);

        Element mid = doc.createElement("MID");
        rootElement.appendChild(mid);
        mid.appendChild(doc.createTextNode(String.format(Locale.ENGLISH, "%s%02d", mstrMachineID, mnFunction)));

        Element pid = doc.createElement("PID");
        rootElement.appendChild(pid);
        pid.appendChild(doc.createTextNode(mstrProductID));

        Element regCode = doc.createElement("RegCode");
        rootElement.appendChild(regCode);
        regCode.appendChild(doc.createTextNode(strSN));

        Element IP = doc.createElement("UpdateAddress");
        rootElement.appendChild(IP);
        IP.appendChild(doc.createTextNode(IP3));

        Element date = doc.createElement("regTime");
        if (date != null) {
            String strRegTime = String.format(Locale.ENGLISH, "%04d%02d%02d", mRegisterYear, mRegisterMonth, mRegisterDay);
            rootElement.appendChild(date);
            date.appendChild(doc.createTextNode(strRegTime));
        }

        // The same four values, without regTime, are saved to preferences before the file is
        // written, so they are updated even when the file write fails.
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("HandbookOnlineRegister_RegConfig", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("MID", String.format(Locale.ENGLISH, "%s%02d", mstrMachineID, mnFunction));
            edit.putString("PID", mstrProductID);
            edit.putString("RegCode", strSN);
            edit.putString("UpdateAddress", IP3);
            edit.apply();
        }
        try {
            TransformerFactory factory = TransformerFactory.newInstance();
            Transformer former = factory.newTransformer();
            former.setOutputProperty(OutputKeys.INDENT, "yes");
            FileOutputStream fileOutputStream = new FileOutputStream(strPath + "/RegConfig.xml");
            former.transform(new DOMSource(doc), new StreamResult(fileOutputStream));
            fileOutputStream.flush();
            // sync forces the data to storage before true is returned, so a power loss right after
            // success does not leave an empty file.
            fileOutputStream.getFD().sync();
            fileOutputStream.close();
            return true;
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerFactoryConfigurationError e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        } catch (SyncFailedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fallback source for EEPRead. It adopts the stored MID only when the current ID is empty or
     * equal to machineID, trimmed to 18 characters so any function suffix is dropped. It fills the
     * PID only when it is empty and the address when the stored one is non-empty. It returns the
     * stored code, or "" when there is no context.
     */
    private String tryMoreRead() {

        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("HandbookOnlineRegister_RegConfig", Context.MODE_PRIVATE);
            if (TextUtils.isEmpty(mstrMachineID) || mstrMachineID.equalsIgnoreCase(machineID)) {
                String mid = sharedPreferences.getString("MID", "");
                if (!TextUtils.isEmpty(mid)) {
                    mstrMachineID = mid;

                    if (!TextUtils.isEmpty(mstrMachineID) && mstrMachineID.length() >= 18) { //MID
                        mstrMachineID = mstrMachineID.substring(0, 18);
                    }

                    Log.i("HandbookOnlineRegister", "EEPRead mstrMachineID :" + mstrMachineID);
                }
            }
            String pid = sharedPreferences.getString("PID", "");
            if (TextUtils.isEmpty(mstrProductID) && !TextUtils.isEmpty(pid)) {
                mstrProductID = pid;
                Log.i("HandbookOnlineRegister", "PID :" + mstrProductID);
            }

            String str = sharedPreferences.getString("UpdateAddress", "");
            if (!TextUtils.isEmpty(str)) {
                IP3 = str;
            }

            String code = sharedPreferences.getString("RegCode", "");
            return code;
        }

        return "";
    }

    /**
     * Reads RegConfig.xml from the directory strPath and returns its code. A missing directory,
     * parse failure or empty code falls back to tryMoreRead. Doctype declarations are disabled
     * where the parser allows it.
     */
    public String EEPRead(String strPath) {
        String strValue = "";
        File file = new File(strPath);

        if (!file.exists()) {
            return tryMoreRead();
        }

        DocumentBuilderFactory domfac = DocumentBuilderFactory.newInstance();
        try {
            domfac.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception ignored) {
            // not every parser supports this feature
        }
        DocumentBuilder dombuilder;
        Document doc;
        try {
            dombuilder = domfac.newDocumentBuilder();
        } catch (Exception e) {
            return tryMoreRead();
        }
        file = new File(strPath, "RegConfig.xml");
        try {
            // createNewFile makes an empty file when none exists. Parsing that empty file throws
            // SAXException, which leads to the preference fallback.
            file.createNewFile();
            doc = dombuilder.parse(file);
        } catch (SAXException e) {
            e.printStackTrace();
            return tryMoreRead();
        } catch (IOException e) {
            e.printStackTrace();
            return tryMoreRead();
        }
        Element rootElement = doc.getDocumentElement();
        NodeList nodes = rootElement.getElementsByTagName("MID");
        if (nodes.getLength() == 1) {
            String mid = ((Text) nodes.item(0).getFirstChild()).getNodeValue();
            // The stored MID replaces the current ID when the current one is empty, differs from
            // the ID plus function, or equals machineID. It is then trimmed to the 18-character
            // ID.
            if ((TextUtils.isEmpty(mstrMachineID) || !(mstrMachineID + mnFunction).equals(mid)
                    || mstrMachineID.equalsIgnoreCase(machineID)) && !TextUtils.isEmpty(mid)) {
                mstrMachineID = mid;

                if (!TextUtils.isEmpty(mstrMachineID) && mstrMachineID.length() >= 18) { //MID
                    mstrMachineID = mstrMachineID.substring(0, 18);
                }

                Log.i("HandbookOnlineRegister", "EEPRead mstrMachineID :" + mstrMachineID);
            }
        }
        nodes = rootElement.getElementsByTagName("PID");
        if (nodes.getLength() == 1) {
            Text pid = (Text) nodes.item(0).getFirstChild();
            // The stored PID is used only when no PID came from the decoder.
            if (TextUtils.isEmpty(mstrProductID)) {
                mstrProductID = pid.getNodeValue();
                Log.i("HandbookOnlineRegister", "PID :" + mstrProductID);
            }
        }

        nodes = rootElement.getElementsByTagName("RegCode");
        if (nodes.getLength() == 1) {
            Text code = (Text) nodes.item(0).getFirstChild();
            if (code != null) {
                strValue = code.getNodeValue();
            }
        }
        if ((nodes = rootElement.getElementsByTagName("UpdateAddress")) != null && nodes.getLength() == 1) {
            Text IP = (Text) nodes.item(0).getFirstChild();
            if (IP != null) {
                IP3 = IP.getNodeValue();
            }
        }
        if (TextUtils.isEmpty(strValue)) {
            return tryMoreRead();
        }
        return strValue;
    }

    /**
     * Unlike the two-argument form, this takes the full 20-character MID (18-character ID plus two
     * function digits), sets mstrMachineID to its first 18 characters, and writes the PID through
     * getProductID. An empty code reuses mstrLastSN. It runs under the instance lock.
     */
    public boolean EEPWrite(String strPath, String machineID, String strSN) {

        synchronized (HandbookOnlineRegister.this) {

            File file = new File(strPath);
            if (strPath.length() <= 0 || !file.exists()) {
                if (!file.exists()) {
                    file.mkdir();
                }
                if (!file.exists()) {
                    return false;
                }
            }

            if (TextUtils.isEmpty(machineID)) {
                return false;
            }

            if (machineID.length() != 20) {
                return false;
            }

            mstrMachineID = machineID.substring(0, machineID.length() - 2);

            if (TextUtils.isEmpty(strSN)) {
                strSN = mstrLastSN;
            }

            DocumentBuilderFactory domfac = DocumentBuilderFactory.newInstance();
            DocumentBuilder dombuilder;
            try {
                dombuilder = domfac.newDocumentBuilder();
            } catch (Exception e1) {
                return false;
            }
            Document doc = dombuilder.newDocument();
            Element rootElement = doc.createElement("RegIngo");
            doc.appendChild(rootElement);

            Element mid = doc.createElement("MID");
            rootElement.appendChild(mid);
            mid.appendChild(doc.createTextNode(String.format(Locale.ENGLISH, "%s", machineID)));

            Element pid = doc.createElement("PID");
            rootElement.appendChild(pid);
            pid.appendChild(doc.createTextNode(getProductID()));

            Element regCode = doc.createElement("RegCode");
            rootElement.appendChild(regCode);
            regCode.appendChild(doc.createTextNode(strSN));

            Element IP = doc.createElement("UpdateAddress");
            rootElement.appendChild(IP);
            IP.appendChild(doc.createTextNode(IP3));

            Element date = doc.createElement("regTime");
            if (date != null) {
                String strRegTime = String.format(Locale.ENGLISH, "%04d%02d%02d", mRegisterYear, mRegisterMonth, mRegisterDay);
                rootElement.appendChild(date);
                date.appendChild(doc.createTextNode(strRegTime));
            }

            if (mContext != null) {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences("HandbookOnlineRegister_RegConfig", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("MID", machineID);
                edit.putString("PID", getProductID());
                edit.putString("RegCode", strSN);
                edit.putString("UpdateAddress", IP3);
                edit.apply();
            }
            try {
                TransformerFactory factory = TransformerFactory.newInstance();
                Transformer former = factory.newTransformer();
                former.setOutputProperty(OutputKeys.INDENT, "yes");
                FileOutputStream fileOutputStream = new FileOutputStream(strPath + "/RegConfig.xml");
                former.transform(new DOMSource(doc), new StreamResult(fileOutputStream));
                fileOutputStream.flush();
                fileOutputStream.getFD().sync();
                fileOutputStream.close();
                return true;
            } catch (TransformerConfigurationException e) {
                e.printStackTrace();
            } catch (TransformerFactoryConfigurationError e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (TransformerException e) {
                e.printStackTrace();
            } catch (SyncFailedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public int registerCGnssDecoderJava(CGnssDecoderJava mGnssDecoderJava) {
        return registerCGnssDecoderJava(mGnssDecoderJava, true);
    }

    /**
     * SN that registerCGnssDecoderJava last checked, used to skip repeat checks.
     */
    private String tempLastSN = "";

    /**
     * Checks mstrLastSN against another decoder instance, using the same three-identity order as
     * Register, and returns that decoder's result. It returns -1 for a null decoder and 0 without
     * decoding when the same SN was already checked and useTempSn is true.
     */
    public int registerCGnssDecoderJava(CGnssDecoderJava mGnssDecoderJava, boolean useTempSn) {
        if (mGnssDecoderJava == null) {
            return -1;
        }

        if (tempLastSN.equalsIgnoreCase(mstrLastSN) && useTempSn) {
            return 0;
        }

        tempLastSN = mstrLastSN;

        String strFSN = getFunctionSN();
        _RegisterCode code = new _RegisterCode();
        int nErrorCode = -1;
        String strProductID = getProductID();
        if (!TextUtils.isEmpty(getSouthHandRNDID())) {
            nErrorCode = mGnssDecoderJava.DecryptAuthSoftSN151720(strFSN, getSouthHandRNDID(), strProductID, mstrLastSN, code);
        }
        if (!TextUtils.isEmpty(strProductID) && nErrorCode < 0) {
            code = new _RegisterCode();
            nErrorCode = mGnssDecoderJava.DecryptAuthSoftSN151720(strFSN, strProductID, strProductID, mstrLastSN, code);
        }
        if (nErrorCode < 0) {
            code = new _RegisterCode();
            nErrorCode = mGnssDecoderJava.DecryptAuthSoftSN151720(strFSN, ANDROID_ID, mstrProductID, mstrLastSN, code);
        }

        return nErrorCode;
    }

    public CGnssDecoderJava getGnssDecoderJava() {
        return mGnssDecoderJava;
    }

    public String getBackupExtPath() {
        return mBackupExtPath;
    }

    public int getAuthType() {
        return authType;
    }

    public String getPID0() {
        return PID0;
    }

    public String getPID1() {
        return PID1;
    }

    public String getOplSignature() {
        return oplSignature;
    }

    public void setUseCMCC(boolean useCMCC) {
        this.useCMCC = useCMCC;
    }

    public void setM_CorsData(_CorsData m_CorsData) {
        this.m_CorsData = m_CorsData;
    }

    public String getServiceTip() {
        return serviceTip;
    }

    /**
     * Saves the code with commit, which writes synchronously, and also to CMCCConfig.xml. The file
     * write is skipped when the config path or code is empty.
     */
    public void setCMCC_CODE(String content) {
        if (mPreferences != null) {
            SharedPreferences.Editor edit = mPreferences.edit();
            edit.putString("Config_CMCC_CODE", content);
            edit.commit();
        }

        cmccWrite(mstrConfigPath, content);
    }

    /**
     * Preferences take priority; the CMCC file is read only when the preference value is empty.
     */
    public String getCMCC_CODE() {
        String authCode = "";
        if (mPreferences != null) {
            authCode = mPreferences.getString("Config_CMCC_CODE", "");
        }

        if (TextUtils.isEmpty(authCode)) {
            authCode = cmccRead(mstrConfigPath);
        }
        return authCode;
    }

    /**
     * The CMCC date exists only in preferences and is sent as the last field of CMCC requests.
     */
    public void setCMCCDate(String content) {
        if (mPreferences != null) {
            SharedPreferences.Editor edit = mPreferences.edit();
            edit.putString("Config_CMCCDate", content);
            edit.commit();
        }
    }

    public String GetCMCCDate() {
        String date = "";
        if (mPreferences != null) {
            date = mPreferences.getString("Config_CMCCDate", "");
        }
        return date;
    }

    public void setCmccAccount(String content) {
        if (mPreferences != null) {
            SharedPreferences.Editor edit = mPreferences.edit();
            edit.putString("Config_CmccAccount", content);
            edit.commit();
        }
    }

    public String GetCmccAccount() {
        String cmccAccount = "";
        if (mPreferences != null) {
            cmccAccount = mPreferences.getString("Config_CmccAccount", "");
        }

        return cmccAccount;
    }

    public _CorsData getM_CorsData() {
        return m_CorsData;
    }

    public boolean isUseCMCC() {
        return useCMCC;
    }

    public String getSoftInfo() {
        return softInfo;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Returns "" when there is no context, the subscriber ID is null, or the call throws, for
     * example when the permission is missing.
     */
    private static String getImSI(Context context) {
        if (context == null) {
            return "";
        }

        String imSI = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imSI = manager.getSubscriberId();
            if (imSI == null) {
                imSI = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imSI;
    }

    //获取本机的mac地址
    public static String getAndroidHighVersionMac() {
        String strMAC = "";
        strMAC = getAndroidVersion7MAC();
        if (TextUtils.isEmpty(strMAC)) {
            try {
                // A file shorter than 17 characters makes substring throw, which moves on to the
                // cat fallback.
                strMAC = loadFileAsString("/sys/class/net/eth0/address")
                        .toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
                    InputStreamReader ir = new InputStreamReader(process.getInputStream());
                    LineNumberReader input = new LineNumberReader(ir);
                    String line = "";
                    while (line != null) {
                        line = input.readLine();
                        if (line != null) {
                            strMAC = line.trim();
                            break;
                        }
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (!TextUtils.isEmpty(strMAC)) {
            strMAC = strMAC.replaceAll(":", "");
        }
        return strMAC;
    }

    /**
     * Formats wlan0's hardware address as colon-separated uppercase hex pairs. It returns "" when
     * there is no wlan0, no hardware address, or any exception.
     */
    private static String getAndroidVersion7MAC() {
        String macSerial = "";
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        res1.append(String.format("%02X:", b));
                    }

                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
        } catch (Exception ex) {
        }
        return macSerial;
    }

    private static String loadFileAsString(String filePath) throws Exception {
        FileReader reader = new FileReader(filePath);
        String fileContents = loadReaderAsString(reader);
        reader.close();
        return fileContents;
    }

    /**
     * Reads in 4096-character chunks until read returns -1, then returns everything read.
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

    /**
     * Returns 0 for null, empty or unparsable text; for example "12a" gives 0 and "07" gives 7.
     */
    public static Integer toInt(String value) {

        try {
            if (TextUtils.isEmpty(value)) {
                return 0;
            } else {
                return Integer.parseInt(value);
            }
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Writes CMCCConfig.xml with a single code element under the RegIngo root. An empty path or
     * code returns false without touching the disk.
     */
    public static boolean cmccWrite(String strPath, String cmccCode) {
        if (TextUtils.isEmpty(strPath) || TextUtils.isEmpty(cmccCode)) {
            return false;
        }

        File file = new File(strPath);
        if (strPath.length() <= 0 || !file.exists()) {
            if (!file.exists()) {
                file.mkdir();
            }
            if (!file.exists()) {
                return false;
            }
        }

        DocumentBuilderFactory domfac = DocumentBuilderFactory.newInstance();
        DocumentBuilder dombuilder;
        try {
            dombuilder = domfac.newDocumentBuilder();
        } catch (Exception e1) {
            return false;
        }
        Document doc = dombuilder.newDocument();
        Element rootElement = doc.createElement("RegIngo");
        doc.appendChild(rootElement);

        Element regCode = doc.createElement("code");
        rootElement.appendChild(regCode);
        regCode.appendChild(doc.createTextNode(cmccCode));

        try {
            TransformerFactory factory = TransformerFactory.newInstance();
            Transformer former = factory.newTransformer();
            former.setOutputProperty(OutputKeys.INDENT, "yes");
            FileOutputStream fileOutputStream = new FileOutputStream(strPath + "/CMCCConfig.xml");
            former.transform(new DOMSource(doc), new StreamResult(fileOutputStream));
            fileOutputStream.flush();
            fileOutputStream.getFD().sync();
            fileOutputStream.close();
            return true;
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerFactoryConfigurationError e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        } catch (SyncFailedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the code element's text, or "" when the directory is missing, parsing fails
     * (including on a freshly created empty file), or the element count is not exactly one.
     */
    public static String cmccRead(String strPath) {

        File file = new File(strPath);

        if (!file.exists()) {
            return "";
        }

        DocumentBuilderFactory domfac = DocumentBuilderFactory.newInstance();
        try {
            domfac.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception ignored) {
            // not every parser supports this feature
        }
        DocumentBuilder dombuilder;
        Document doc;
        try {
            dombuilder = domfac.newDocumentBuilder();
        } catch (Exception e) {
            return "";
        }
        file = new File(strPath, "CMCCConfig.xml");
        try {
            file.createNewFile();
            doc = dombuilder.parse(file);
        } catch (SAXException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        Element rootElement = doc.getDocumentElement();
        NodeList nodes = rootElement.getElementsByTagName("code");
        String strValue = "";
        if (nodes.getLength() == 1) {
            String code = ((Text) nodes.item(0).getFirstChild()).getNodeValue();
            if (!TextUtils.isEmpty(code)) {
                strValue = code;
            }
        }

        return strValue;
    }

    private boolean isHandbooks() {
        return false;
    }

    /**
     * Called from the receive thread with the reply kind and its payload text; ERROR is reported
     * with an empty message.
     */
    public interface RegisterCodeListener {
        void OnRegisterCodeCallBack(CodeType codeType, String message);
    }

    /**
     * Each constant carries a fixed number. In this class, only INFO_OK, REGISTRATION_CODE, CMCC,
     * SERVICE_TIPS, UPDATE_MSG and ERROR are passed to the listener.
     */
    public enum CodeType {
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

        CodeType(int value) {
            this.value = value;
        }
    }
}
