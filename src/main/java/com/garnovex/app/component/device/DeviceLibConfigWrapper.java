/*
 * Lazily created singleton that reads and writes device library settings in a private preferences
 * file. Network type, cloud IP and cloud port are cached in fields at construction, and their
 * setters update both the field and the file. Every other setting is read from the file on each
 * call. All setters write with commit, so a value is on disk before the setter returns. Two static
 * helpers translate between RTCM type names and source node names.
 */
package com.garnovex.app.component.device;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garnovex.app.App;

public class DeviceLibConfigWrapper {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile DeviceLibConfigWrapper m_ProgramConfig = null;

    private ContextWrapper mWrapper = null;
    private SharedPreferences mPreferences = null;

    private String mPointFilter = "";

    private int networkConnectType = 0;

    private String cloudIP = "";
    private int cloudPort = 0;

    /**
     * Loads the three cached settings once; missing keys give 0, an empty string and 0.
     */
    public DeviceLibConfigWrapper(Context mcontext) {

        mWrapper = new ContextWrapper(mcontext);
        mPreferences = mWrapper.getSharedPreferences("south_app", Context.MODE_PRIVATE);

        networkConnectType = mPreferences.getInt("Config_NetConnectType", 0);
        cloudIP = mPreferences.getString("Config_cloudIP", "");
        cloudPort = mPreferences.getInt("Config_cloudPort", 0);

    }

    /**
     * Checks twice, first without the lock and then inside it, so concurrent first calls build
     * only one instance from App.app.
     */
    public static DeviceLibConfigWrapper getInstance() {

        if (null == m_ProgramConfig) {
            synchronized (DeviceLibConfigWrapper.class) {
                if (null == m_ProgramConfig) {
                    m_ProgramConfig = new DeviceLibConfigWrapper(App.app);
                }
            }
        }
        return m_ProgramConfig;
    }

    public void setNetWorkType(int type) {
        networkConnectType = type;
        if (null != mPreferences) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt("Config_NetConnectType", type);
            editor.commit();
        }
    }


    /**
     * Stored types above 5 read back as 0. For example, a stored 7 returns 0 and a stored 3
     * returns 3.
     */
    public int getNetWorkType() {
        return networkConnectType > 5 ? 0 : networkConnectType;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so neither one overwrites the stored node. The
     * same rule holds for the other string setters that use this check.
     */
    public void setCMCCSourceNode(String node) {
        if (!TextUtils.isEmpty(node)) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString("Config_CMCCSourceNode", node);
            editor.commit();
        }
    }

    /**
     * Falls back to NODE11 both when the key is missing and when mPreferences is null.
     */
    public String getCMCCSourceNode() {
        if (null != mPreferences) {
            return mPreferences.getString("Config_CMCCSourceNode", "NODE11");
        }
        return "NODE11";
    }

    public void setCMCCSystemType(String systemType) {
        if (!TextUtils.isEmpty(systemType)) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString("Config_CMCCSystemType", systemType);
            editor.commit();
        }
    }

    public String getCMCCSystemType() {
        if (null != mPreferences) {
            return mPreferences.getString("Config_CMCCSystemType", "CGCS2000");
        }
        return "CGCS2000";
    }

    public void setCMCCNtripMountPoint(String MountPoint) {
        if (!TextUtils.isEmpty(MountPoint)) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString("Config_CMCCNtripMount", MountPoint);
            editor.commit();
        }
    }


    public String getCMCCNtripMountPoint() {
        if (null != mPreferences) {
            return mPreferences.getString("Config_CMCCNtripMount", "");
        }
        return "";
    }

    public void setCorsClientNtripPsw(String psw) {
        if (!TextUtils.isEmpty(psw)) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString("CorsClientNtripPsw", psw);
            editor.commit();
        }
    }

    public String getCorsClientNtripPsw() {
        if (null != mPreferences) {
            return mPreferences.getString("CorsClientNtripPsw", "");
        }
        return "";
    }

    public boolean isShowAllBluetooth() {
        if (null != mPreferences) {
            return mPreferences.getBoolean("Config_ShowAllBluetooth", false);
        }
        return false;
    }

    public void setShowAllBluetooth(boolean showAll) {
        if (null != mPreferences) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putBoolean("Config_ShowAllBluetooth", showAll);
            editor.commit();
        }
    }


    public void setShowAllAdapter(boolean showAll) {
        if (null != mPreferences) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putBoolean("Config_ShowAllAdapter", showAll);
            editor.commit();
        }
    }

    public boolean isShowAllAdapter() {
        if (null != mPreferences) {
            return mPreferences.getBoolean("Config_ShowAllAdapter", false);
        }
        return false;

    }


    /**
     * Returns the field cached at construction or by setCloudIP, not a fresh read of the file.
     */
    public String getCloudIP() {
        return cloudIP;
    }

    /**
     * Updates the cache and the file together. Unlike the CMCC setters, an empty ip is stored as
     * it is.
     */
    public void setCloudIP(String ip) {
        cloudIP = ip;
        SharedPreferences.Editor editor = mPreferences.edit();

        editor.putString("Config_cloudIP", ip);
        editor.commit();
    }

    public int getCloudPort() {
        return cloudPort;
    }

    public void setCloudPort(int port) {
        cloudPort = port;
        SharedPreferences.Editor editor = mPreferences.edit();

        editor.putInt("Config_cloudPort", port);
        editor.commit();
    }

    /**
     * Read straight from the file on every call, with a default of 0.
     */
    public int getDecodeAlgSelectIndex() {
        return mPreferences.getInt("Config_DecodeAlgSelectIndex", 0);
    }

    public void setDecodeAlgSelectIndex(int index) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt("Config_DecodeAlgSelectIndex", index);
        editor.commit();
    }

    /**
     * Maps an RTCM type name to its source node, and unknown names get NODE4. For example,
     * "RTCM30_GR" gives NODE8. A null argument makes the string switch throw NullPointerException.
     */
    public static String getSourceNode(String rtcmType) {
        String sourceNode = "NODE4";
        switch (rtcmType) {
            case "RTCM33_GRCEpro":
                sourceNode = "NODE4";
                break;
            case "RTCM33_GRCEJ":
                sourceNode = "NODE11";
                break;
            case "RTCM30_GR":
                sourceNode = "NODE8";
                break;
            case "RTCM33_GRC":
                sourceNode = "NODE1";
                break;
        }
        return sourceNode;
    }

    /**
     * Inverse of getSourceNode for the four known nodes, but unknown nodes give RTCM33_GRCEJ. For
     * example, an unknown type maps to NODE4 and then displays as RTCM33_GRCEpro.
     */
    public static String getSourceNodeShow(String sourceNode) {
        String rtcmType = "RTCM33_GRCEJ";
        switch (sourceNode) {
            case "NODE4":
                rtcmType = "RTCM33_GRCEpro";
                break;
            case "NODE11":
                rtcmType = "RTCM33_GRCEJ";
                break;
            case "NODE8":
                rtcmType = "RTCM30_GR";
                break;
            case "NODE1":
                rtcmType = "RTCM33_GRC";
                break;
        }
        return rtcmType;
    }

}
