/*
 * Maps receiver keywords to display text through the app's string resources and remembers every
 * text it hands out. That lets a text chosen on screen be turned back into its keyword with
 * GetPrimalString. The data-link and SIM lookup and the base start mode lookup share one reverse
 * map. getConnectCMCC maps numeric status codes to messages without remembering them, and
 * newTextRecord builds an NFC text record.
 */
package com.garnovex.app.component.device.setting;

import android.content.Context;
import android.nfc.NdefRecord;
import android.text.TextUtils;

import com.garnovex.test.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Turns the receiver's keywords (data links, SIM slots, base start modes, CORS status codes)
 * into the texts the screens show, and a shown text back into its keyword.
 */
public class StringManage {
    /**
     * Created eagerly, so the reverse map lives as long as the process and is shared by every
     * screen.
     */
    private static final StringManage instance = new StringManage();

    /** Shown text -> receiver keyword, for every text handed out. */
    private final Map<String, String> primalStrings = new HashMap<>();

    private StringManage() {
    }

    public static StringManage getInstance() {
        return instance;
    }

    /** The shown text of a receiver keyword; a keyword with no text of its own is shown as is. */
    public String getLocalLanguage(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // Lookup ignores case, but the key is stored as given: "wifi" shows the Wi-Fi text and
        // maps back to "wifi", not "WIFI".
        String text = localText(context, key.toUpperCase(Locale.ROOT));
        if (text == null) {
            text = key;
        }
        // If two keys share a text, the last one asked for wins. After "CELLULAR_NET" and then
        // "NETWORK", GetPrimalString of that text returns "NETWORK". An unknown key maps to
        // itself.
        primalStrings.put(text, key);
        return text;
    }

    private String localText(Context context, String key) {
        switch (key) {
            case "UHF": return context.getString(R.string.sthlib_app_data_link_uhf);
            case "CELLULAR_NET": case "NETWORK": return context.getString(R.string.sthlib_app_data_link_cellularnet);
            case "WIFI": return context.getString(R.string.sthlib_app_data_link_wifi);
            case "BLUETOOTH": return context.getString(R.string.sthlib_app_data_link_bluetooth);
            case "EXT": return context.getString(R.string.sthlib_app_data_link_ext);
            case "DUAL": return context.getString(R.string.sthlib_app_data_link_dual);
            case "DUET": return context.getString(R.string.sthlib_app_intelligence_link_dual);
            case "NO_DATALINK": case "NONE": return context.getString(R.string.sthlib_app_data_link_null);
            case "INNER": return context.getString(R.string.sthlib_app_SimWithin);
            case "EXTERNAL": return context.getString(R.string.sthlib_app_SimExternal);
            default: return null;
        }
    }

    /** The receiver keyword of a text handed out by getLocalLanguage; any other text is returned as is. */
    public String GetPrimalString(String text) {
        // Only texts recorded by the two lookup methods are translated back, so a text never
        // handed out comes back unchanged.
        String key = primalStrings.get(text);
        return key == null ? text : key;
    }

    /** The shown text of a base station start mode (MANUAL, REPEAT, SINGLE, SMART, SLINK). */
    public String GetBaseStationLocalLanguage(Context context, String mode) {
        if (TextUtils.isEmpty(mode)) {
            return "";
        }
        String text;
        switch (mode.toUpperCase(Locale.ROOT)) {
            case "MANUAL": text = context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_manual); break;
            case "REPEAT": text = context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_repeat); break;
            case "SINGLE": text = context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_single); break;
            case "SMART": text = context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_smart); break;
            case "SLINK": text = context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_slink); break;
            default: text = mode;
        }
        // This shares the reverse map with getLocalLanguage, so a mode text and a data-link text
        // that are equal overwrite each other's keyword.
        primalStrings.put(text, mode);
        return text;
    }

    /** The model name shown for the receiver's model; models have no other name here. */
    public String getZHRTKModel(Context context, String model) {
        // The context is unused; only null is changed, to an empty string.
        return model == null ? "" : model;
    }

    /** The text of a CORS account login status code reported by the correction device. */
    public String getConnectCMCC(Context context, String id) {
        int code;
        try {
            // Surrounding spaces are allowed, so " 2001 " reads as 2001. Text that is not a
            // number, and a null id, come back unchanged.
            code = Integer.parseInt(id.trim());
        } catch (Exception e) {
            return id;
        }
        // Several codes share one message (101, 102 and 3007). Any number not listed, such as 404,
        // gets the unknown-failure message.
        switch (code) {
            case 100: return context.getString(R.string.sthlib_app_no_account_number);
            case 101: case 102: case 3007: return context.getString(R.string.sthlib_app_setting_rtk_net_disconnect_success);
            case 200: return context.getString(R.string.sthlib_app_connecting);
            case 2001: return context.getString(R.string.sthlib_app_LOGIN_SUCCED);
            case 3001: return context.getString(R.string.sthlib_app_network_error);
            case 3002: return context.getString(R.string.sthlib_app_setting_rtk_net_login_failed);
            case 3008: return context.getString(R.string.sthlib_app_cmcc_tip2);
            case 3011: return context.getString(R.string.sthlib_app_account_number_login);
            case 3016: return context.getString(R.string.sthlib_app_cmcc_tip3);
            case 3017: return context.getString(R.string.sthlib_app_cmcc_tip1);
            case 3018: return context.getString(R.string.sthlib_app_not_in_service_area);
            case 3019: return context.getString(R.string.sthlib_app_cmcc_tip);
            default: return context.getString(R.string.sthlib_app_cmcc_tip_unknown_failed);
        }
    }

    /** An NFC Forum text record (RTD_TEXT): status byte, language code, then the text. */
    public static NdefRecord newTextRecord(String text, Locale locale, boolean encodeInUtf8) {
        // The language code is the ASCII bytes of the locale's language, for example "en" for
        // English.
        byte[] langBytes = locale.getLanguage().getBytes(StandardCharsets.US_ASCII);
        Charset utfEncoding = encodeInUtf8 ? StandardCharsets.UTF_8 : Charset.forName("UTF-16");
        byte[] textBytes = text.getBytes(utfEncoding);
        // The status byte holds the encoding in bit 7 and the language length below it. "en" gives
        // 2 in UTF-8 and 0x80 + 2 = 0x82 in UTF-16.
        int utfBit = encodeInUtf8 ? 0 : (1 << 7);
        // The payload is the status byte, the language code, then the text. So "hi" in UTF-8 with
        // "en" takes 1 + 2 + 2 = 5 bytes.
        byte[] data = new byte[1 + langBytes.length + textBytes.length];
        data[0] = (byte) (utfBit + langBytes.length);
        System.arraycopy(langBytes, 0, data, 1, langBytes.length);
        System.arraycopy(textBytes, 0, data, 1 + langBytes.length, textBytes.length);
        return new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], data);
    }
}
