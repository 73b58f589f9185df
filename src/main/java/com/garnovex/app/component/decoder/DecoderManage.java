/*
 * Wraps the single native GNSS decoder for the rest of the app. The private constructor creates
 * the decoder once and installs a relay for its callbacks. The relay passes only register
 * callbacks on to the subscribed listeners and ignores all other decoder events. SN/PID are read
 * once and cached, and the register code from the last checkUpgrade is kept for
 * getAuthorizationDate. Module name, version and authorization are read fresh from
 * DecoderManageConfig on every call.
 */
package com.garnovex.app.component.decoder;

import android.text.TextUtils;

import com.garnovex.component.AppInfo;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss.GarnoVexDecodeListener;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.southdecodegnss._EnhancedSolPosition;
import com.garnovex.southdecodegnss._GnssDiffData;
import com.garnovex.southdecodegnss._NMEA0183Data;
import com.garnovex.southdecodegnss._RegisterCode;
import com.garnovex.southdecodegnss._RegisterNetCode;
import com.garnovex.southdecodegnss._RegisterSet;
import com.garnovex.southdecodegnss._Rtcm30Antenna;
import com.garnovex.southdecodegnss._Rtcm30Station;
import com.garnovex.southdecodegnss._Rtcm_Projection;
import com.garnovex.southdecodegnss._SouthHand;
import com.garnovex.southdecodegnss.zGPST;
import com.garnovex.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The decoder module seen from the app: its name, version and authorization (from
 * DecoderManageConfig, set by the host), the handheld's SN and PID as the decoder reads them,
 * the register code and CORS account it holds, and the decoder's registration callbacks relayed
 * to RegisterCallBackListener.
 */
public class DecoderManage {
    /**
     * Volatile so that the double-checked locking in getInstance never publishes a half-built
     * instance.
     */
    private static volatile DecoderManage sInstance;

    /**
     * Pay mode: registration goes through handheld register codes (HandbookOnlineRegister).
     */
    public boolean isUseRegisterCode = false;

    private final CGnssDecoderJava mGnssDecoderJava;
    private volatile _SouthHand mSouthHand;
    /**
     * Null until checkUpgrade runs. After that it is replaced on every call.
     */
    private volatile _RegisterCode mAuthorizationCode;
    /**
     * Guarded by locking on the list itself.
     */
    private final List<RegisterCallBackListener> mListeners = new ArrayList<>();

    private DecoderManage() {
        mGnssDecoderJava = GarnoVexDecodeConfig.initGnssDecoderJava(AppInfo.app);
        // Installed once because the constructor runs once.
        GarnoVexDecodeConfig.registerGnssListener(new RegisterRelay());
    }

    public static DecoderManage getInstance() {
        if (sInstance == null) {
            synchronized (DecoderManage.class) {
                if (sInstance == null) {
                    sInstance = new DecoderManage();
                }
            }
        }
        return sInstance;
    }

    /**
     * The manager of the named module, or null when that module is not this decoder's. An empty
     * name means this one.
     */
    public static DecoderManage getInstance(String moduleName) {
        DecoderManage manage = getInstance();
        // Name "" never matches a module name the other way round, because getModuleName maps null
        // to "".
        if (TextUtils.isEmpty(moduleName) || moduleName.equals(manage.getModuleName())) {
            return manage;
        }
        return null;
    }

    public String getModuleName() {
        String name = DecoderManageConfig.getAppName();
        return name == null ? "" : name;
    }

    public String getModuleVersion() {
        String version = DecoderManageConfig.getAppVersion();
        return version == null ? "" : version;
    }

    /**
     * The authorization code the host handed in; the decoder checks it through its register set.
     */
    public String getModuleAuth() {
        String code = DecoderManageConfig.getRegisterCode();
        return code == null ? "" : code;
    }

    public int getFunction() {
        return DecoderManageConfig.getFunctionNum();
    }

    public CGnssDecoderJava getCGnssDecoderJava() {
        return mGnssDecoderJava;
    }

    /**
     * SN and PID of receiver and handheld as the decoder reads them; read once, then kept.
     */
    public _SouthHand getSouthHand() {
        // Concurrent first calls may each read from the decoder. The last record written is the
        // one kept.
        if (mSouthHand == null) {
            _SouthHand hand = new _SouthHand();
            mGnssDecoderJava.GetSouthSNPID(hand);
            mSouthHand = hand;
        }
        return mSouthHand;
    }

    /**
     * Returns what is known now (an empty record at first) and reads the SN and PID in the
     * background.
     */
    public _SouthHand getSouthHandAsync() {
        // The volatile field is read once so the check and the return agree.
        _SouthHand hand = mSouthHand;
        if (hand == null) {
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    getSouthHand();
                }
            });
            // The empty record is not cached. A later call returns the background result once it
            // is there.
            return new _SouthHand();
        }
        return hand;
    }

    /**
     * The handheld's SN, or the receiver's when there is no handheld SN.
     */
    public String getSN() {
        _SouthHand hand = getSouthHand();
        return TextUtils.isEmpty(hand.getHandSN()) ? hand.getSN() : hand.getHandSN();
    }

    /**
     * The last register code the decoder holds, as it fills it (a negative mode when there is none).
     */
    public _RegisterCode getRegisterCode() {
        // A fresh record on every call, filled by the decoder.
        _RegisterCode code = new _RegisterCode();
        mGnssDecoderJava.GetRegisterLastCode(code, 0);
        return code;
    }

    /**
     * The licence date the decoder gave this module's authorization at the last checkUpgrade, or
     * "" when it did not accept it (or was not asked).
     */
    public String getAuthorizationDate() {
        _RegisterCode code = mAuthorizationCode;
        // A negative mode or a licence date of zero or less both give "".
        if (code == null || code.getMode() < 0 || code.getM_Lic_Date() <= 0) {
            return "";
        }
        // The date is returned as the decimal form of the stored number.
        return String.valueOf(code.getM_Lic_Date());
    }

    public _CorsData getM_CorsData() {
        return HandbookOnlineRegister.getInstance().getM_CorsData();
    }

    /**
     * Hands this module's authorization and version to the decoder, which answers through
     * OnRegisterCallBack (relayed to the listeners).
     */
    public void checkUpgrade() {
        _RegisterSet registerSet = new _RegisterSet();
        registerSet.setAuthorization(getModuleAuth());
        registerSet.setSoftawreVer(getModuleVersion());
        registerSet.setLanguage(0);
        _RegisterCode code = new _RegisterCode();
        // Fills code synchronously. The decoder's reply to the registration arrives later through
        // RegisterRelay.
        mGnssDecoderJava.SetRegisterSet(registerSet, code);
        mAuthorizationCode = code;
    }

    public RegisterCallBackListener registerListener(RegisterCallBackListener listener) {
        synchronized (mListeners) {
            // Null and duplicate listeners are ignored. The listener is returned as given.
            if (listener != null && !mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
        return listener;
    }

    public void unRegisterListener(RegisterCallBackListener listener) {
        synchronized (mListeners) {
            // Removing a listener that was never added does nothing.
            mListeners.remove(listener);
        }
    }

    public interface RegisterCallBackListener {
        void onRegisterCallBack(int mode, String prompt, String doc, Object... args);
    }

    private class RegisterRelay implements GarnoVexDecodeListener {
        @Override
        public void OnRegisterCallBack(_RegisterNetCode registerNetCode) {
            List<RegisterCallBackListener> listeners;
            synchronized (mListeners) {
                // Takes a snapshot so listeners can unsubscribe while being notified and the lock
                // is not held during callbacks.
                listeners = new ArrayList<>(mListeners);
            }
            for (RegisterCallBackListener listener : listeners) {
                // No extra args are ever passed, so args is always empty.
                listener.onRegisterCallBack(registerNetCode.getMode(), registerNetCode.getPrompt(), registerNetCode.getDOC());
            }
        }

        /**
         * Location, RTCM, differential, antenna, station and enhanced-solution events are not used
         * here.
         */
        @Override
        public void OnGnssLocationCallBack(_NMEA0183Data nmeaData) {
        }

        @Override
        public void OnGnssRtcmProjectionCallBack(int msgType, _Rtcm_Projection projection) {
        }

        @Override
        public void OnGnssDiffCallBack(_GnssDiffData diffData) {
        }

        @Override
        public void OnGnssAntennaCallBack(_Rtcm30Antenna antenna) {
        }

        @Override
        public void OnGnssStationCallBack(_Rtcm30Station station) {
        }

        @Override
        public void OnGnssEnhancedSolCallBack(zGPST gpsTime, _EnhancedSolPosition position) {
        }
    }
}
