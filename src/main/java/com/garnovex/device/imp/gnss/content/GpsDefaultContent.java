/*
 * Maps each GNSS receiver setting onto a named entry in a key-value store. Every getter reads one
 * key through the inherited mContentProvider and hands over a typed default, and its matching
 * setter writes that same key back. The class declares no fields of its own, so the values live
 * only in the provider. Only setBDSPPP writes two keys, because it also sets the position engine
 * type. No call order is required: a getter called before any setter gets whatever the provider
 * returns for an absent key, given the default shown in that call.
 */
package com.garnovex.device.imp.gnss.content;

import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.utils.content.BaseContentProvider;

import java.util.HashSet;
import java.util.Set;

/**
 * Implements GnssContent as pure pass-throughs, so caching, persistence and threading all come
 * from the provider held by BaseDeviceContent. To add a setting, pick a new key string and use
 * exactly that string in both the getter and the setter. Keys here mix dots, underscores and
 * letter case, such as START_POSITION_La, so a one-character difference produces a separate string
 * and the two methods would then use different entries.
 */
public class GpsDefaultContent extends BaseDeviceContent implements GnssContent {

    /**
     * The provider goes straight to the BaseDeviceContent constructor, and the methods below reach
     * it only through the inherited mContentProvider field. None of them checks that field for
     * null, so if it ends up null the first accessor call throws NullPointerException.
     */
    public GpsDefaultContent(BaseContentProvider contentProvider) {
        super(contentProvider);
    }

    /**
     * String getters pass an empty string as the default. If the provider returns that default for
     * a missing key, an unset value and a stored empty string look the same to callers, so test
     * for emptiness rather than for null.
     */
    @Override
    public String getSicVersion() {
        return mContentProvider.getString("DEVICE.SIC_VERSION", "");
    }

    /**
     * The value goes to the provider unchanged. Nothing here trims or validates it, so whatever
     * text the caller supplies is what later getters return.
     */
    @Override
    public void setSicVersion(String value) {
        mContentProvider.putString("DEVICE.SIC_VERSION", value);
    }

    @Override
    public String getCurSysMode() {
        return mContentProvider.getString("DEVICE.CUR_SYSMODE", "");
    }

    @Override
    public void setCurSysMode(String value) {
        mContentProvider.putString("DEVICE.CUR_SYSMODE", value);
    }

    /**
     * Double getters default to 0.0. A result of 0.0 can therefore mean either a stored zero or no
     * stored value, and this class cannot tell them apart.
     */
    @Override
    public double getCutAngle() {
        return mContentProvider.getDouble("GNSS.CUTANGLE", 0.0);
    }

    @Override
    public void setCutAngle(double value) {
        mContentProvider.putDouble("GNSS.CUTANGLE", value);
    }

    /**
     * The current data link is a free-form string kept apart from the available set below. Nothing
     * checks that the current value appears in that set, so callers must keep the two consistent.
     */
    @Override
    public String getCurDataLink() {
        return mContentProvider.getString("DEVICE.CUR_DATALINK", "");
    }

    @Override
    public void setCurDataLink(String value) {
        mContentProvider.putString("DEVICE.CUR_DATALINK", value);
    }

    /**
     * The default is a new empty HashSet, built on every call even when the key exists, because
     * Java evaluates arguments before the call. A caller that receives that default and adds to it
     * changes only its own object, so it must call the setter to store the additions.
     */
    @Override
    public Set<String> getAvailableDatalink() {
        return mContentProvider.getStringSet("DEVICE.AVAILABLE_DATALINK", new HashSet<String>());
    }

    /**
     * The set is handed to the provider as given. Whether the provider copies it is up to the
     * provider, so changing the set after this call has whatever effect the provider's storage
     * gives it.
     */
    @Override
    public void setAvailableDatalink(Set<String> values) {
        mContentProvider.putStringSet("DEVICE.AVAILABLE_DATALINK", values);
    }

    /**
     * Follows the same pattern as the data-link set: each call allocates a fresh empty default,
     * and the stored set is separate from any single chosen value.
     */
    @Override
    public Set<String> getAvailableFunction() {
        return mContentProvider.getStringSet("DEVICE.AVAILABLE_FUNCTION", new HashSet<String>());
    }

    @Override
    public void setAvailableFunction(Set<String> values) {
        mContentProvider.putStringSet("DEVICE.AVAILABLE_FUNCTION", values);
    }

    /**
     * The expiry date is kept as an unparsed string. No date format is enforced here, so comparing
     * or validating it is left to callers.
     */
    @Override
    public String getRTKExpireDate() {
        return mContentProvider.getString("DEVICE.EXPIRE_DATE", "");
    }

    @Override
    public void setRTKExpireDate(String value) {
        mContentProvider.putString("DEVICE.EXPIRE_DATE", value);
    }

    /**
     * The serial, PID, model, HID, boot and app version entries share the DEVICE.INFO. prefix. The
     * brand entry further down uses DEVICE_INFO_BRAND with underscores, so any lookup built on the
     * dotted prefix will not include it.
     */
    @Override
    public String getDeviceInfoSn() {
        return mContentProvider.getString("DEVICE.INFO.SN", "");
    }

    @Override
    public void setDeviceInfoSn(String value) {
        mContentProvider.putString("DEVICE.INFO.SN", value);
    }

    @Override
    public String getDeviceInfoPid() {
        return mContentProvider.getString("DEVICE.INFO.PID", "");
    }

    @Override
    public void setDeviceInfoPid(String value) {
        mContentProvider.putString("DEVICE.INFO.PID", value);
    }

    @Override
    public String getDeviceInfoModel() {
        return mContentProvider.getString("DEVICE.INFO.MODEL", "");
    }

    @Override
    public void setDeviceInfoModel(String value) {
        mContentProvider.putString("DEVICE.INFO.MODEL", value);
    }

    @Override
    public String getDeviceInfoHid() {
        return mContentProvider.getString("DEVICE.INFO.HID", "");
    }

    @Override
    public void setDeviceInfoHid(String value) {
        mContentProvider.putString("DEVICE.INFO.HID", value);
    }

    @Override
    public String getDeviceInfoBootver() {
        return mContentProvider.getString("DEVICE.INFO.BOOTVER", "");
    }

    @Override
    public void setDeviceInfoBootver(String value) {
        mContentProvider.putString("DEVICE.INFO.BOOTVER", value);
    }

    @Override
    public String getDeviceInfoAppver() {
        return mContentProvider.getString("DEVICE.INFO.APPVER", "");
    }

    @Override
    public void setDeviceInfoAppver(String value) {
        mContentProvider.putString("DEVICE.INFO.APPVER", value);
    }

    /**
     * Four numeric antenna values sit under ANTENNA.INFO. keys and each defaults to 0.0. Each is
     * written separately, so updating one never changes the others.
     */
    @Override
    public double getAntennaInfoL() {
        return mContentProvider.getDouble("ANTENNA.INFO.L", 0.0);
    }

    @Override
    public void setAntennaInfoL(double value) {
        mContentProvider.putDouble("ANTENNA.INFO.L", value);
    }

    @Override
    public double getAntennaInfoH() {
        return mContentProvider.getDouble("ANTENNA.INFO.H", 0.0);
    }

    @Override
    public void setAntennaInfoH(double value) {
        mContentProvider.putDouble("ANTENNA.INFO.H", value);
    }

    @Override
    public double getAntennaInfoHL1() {
        return mContentProvider.getDouble("ANTENNA.INFO.HL1", 0.0);
    }

    @Override
    public void setAntennaInfoHL1(double value) {
        mContentProvider.putDouble("ANTENNA.INFO.HL1", value);
    }

    @Override
    public double getAntennaInfoHL2() {
        return mContentProvider.getDouble("ANTENNA.INFO.HL2", 0.0);
    }

    @Override
    public void setAntennaInfoHL2(double value) {
        mContentProvider.putDouble("ANTENNA.INFO.HL2", value);
    }

    /**
     * The antenna type is a plain string stored next to the numeric antenna values, and no link
     * between them is enforced.
     */
    @Override
    public String getAntennaInfoType() {
        return mContentProvider.getString("ANTENNA.INFO.TYPE", "");
    }

    @Override
    public void setAntennaInfoType(String value) {
        mContentProvider.putString("ANTENNA.INFO.TYPE", value);
    }

    /**
     * The available difference types form a string set, while the base difference type further
     * down is a single string. Nothing checks that the chosen type is a member of the available
     * set.
     */
    @Override
    public Set<String> getAvailableDifftype() {
        return mContentProvider.getStringSet("GNSS.AVAILABLE_DIFFTYPE", new HashSet<String>());
    }

    @Override
    public void setAvailableDifftype(Set<String> values) {
        mContentProvider.putStringSet("GNSS.AVAILABLE_DIFFTYPE", values);
    }

    @Override
    public String getBaseDifftype() {
        return mContentProvider.getString("GNSS.BASE.DIFFTYPE", "");
    }

    @Override
    public void setBaseDifftype(String value) {
        mContentProvider.putString("GNSS.BASE.DIFFTYPE", value);
    }

    /**
     * Int getters default to 0, except the NMEA parse type and the ionospheric setting, which pass
     * non-zero defaults.
     */
    @Override
    public int getBaseInterval() {
        return mContentProvider.getInt("GNSS.BASE.INTERVAL", 0);
    }

    @Override
    public void setBaseInterval(int value) {
        mContentProvider.putInt("GNSS.BASE.INTERVAL", value);
    }

    /**
     * This PDOP key sits under GNSS.BASE. and is separate from the plain GNSS.PDOP key, so writing
     * one leaves the other unchanged.
     */
    @Override
    public double getBasePdop() {
        return mContentProvider.getDouble("GNSS.BASE.PDOP", 0.0);
    }

    @Override
    public void setBasePdop(double value) {
        mContentProvider.putDouble("GNSS.BASE.PDOP", value);
    }

    /**
     * The start mode is stored as a free string, with no list of allowed modes checked here.
     */
    @Override
    public String getBaseStartMode() {
        return mContentProvider.getString("GNSS.BASE.START_MODE", "");
    }

    @Override
    public void setBaseStartMode(String value) {
        mContentProvider.putString("GNSS.BASE.START_MODE", value);
    }

    /**
     * The three start coordinates use keys ending in La, Lo and Al and are written by three
     * independent calls. A reader between those calls can see a mix of old and new values, so set
     * all three together before anything reads them.
     */
    @Override
    public double getBaseStartPositionLa() {
        return mContentProvider.getDouble("GNSS.BASE.START_POSITION_La", 0.0);
    }

    @Override
    public void setBaseStartPositionLa(double value) {
        mContentProvider.putDouble("GNSS.BASE.START_POSITION_La", value);
    }

    @Override
    public double getBaseStartPositionLo() {
        return mContentProvider.getDouble("GNSS.BASE.START_POSITION_Lo", 0.0);
    }

    @Override
    public void setBaseStartPositionLo(double value) {
        mContentProvider.putDouble("GNSS.BASE.START_POSITION_Lo", value);
    }

    @Override
    public double getBaseStartPositionAl() {
        return mContentProvider.getDouble("GNSS.BASE.START_POSITION_Al", 0.0);
    }

    @Override
    public void setBaseStartPositionAl(double value) {
        mContentProvider.putDouble("GNSS.BASE.START_POSITION_Al", value);
    }

    /**
     * These measurement keys, under ANTENNA.MEASUREMENT., are separate from the USER_ANTENNA keys
     * further down. Setting one method or height does not change the other pair.
     */
    @Override
    public int getAntennaMeasurementMethod() {
        return mContentProvider.getInt("ANTENNA.MEASUREMENT.METHOD", 0);
    }

    @Override
    public void setAntennaMeasurementMethod(int value) {
        mContentProvider.putInt("ANTENNA.MEASUREMENT.METHOD", value);
    }

    @Override
    public double getAntennaMeasurementHeight() {
        return mContentProvider.getDouble("ANTENNA.MEASUREMENT.HEIGHT", 0.0);
    }

    @Override
    public void setAntennaMeasurementHeight(double value) {
        mContentProvider.putDouble("ANTENNA.MEASUREMENT.HEIGHT", value);
    }

    /**
     * Boolean getters mostly default to false. The exceptions are the position engine filter,
     * ENABLE_RTCM and PARSE_GGA_DATA, which default to true.
     */
    @Override
    public boolean isDeviceRecordRtkRecord() {
        return mContentProvider.getBoolean("DEVICE.RECORD.RTK_RECORD", false);
    }

    @Override
    public void setDeviceRecordRtkRecord(boolean value) {
        mContentProvider.putBoolean("DEVICE.RECORD.RTK_RECORD", value);
    }

    /**
     * The int literal 0 widens to the double 0.0 at compile time, so this default behaves exactly
     * like the explicit 0.0 defaults elsewhere.
     */
    @Override
    public double getGnssPdop() {
        return mContentProvider.getDouble("GNSS.PDOP", 0);
    }

    @Override
    public void setGnssPdop(double value) {
        mContentProvider.putDouble("GNSS.PDOP", value);
    }

    /**
     * The allowed record intervals are strings, but the chosen interval stored below is a double.
     * Converting between them, and checking that the chosen value is in the set, is left to
     * callers.
     */
    @Override
    public Set<String> getRecordAvailableInterval() {
        return mContentProvider.getStringSet("DEVICE.RECORD.AVAILABLE_INTERVAL", new HashSet<String>());
    }

    @Override
    public void setRecordAvailableInterval(Set<String> values) {
        mContentProvider.putStringSet("DEVICE.RECORD.AVAILABLE_INTERVAL", values);
    }

    /**
     * The default 0 here is also widened to 0.0. A stored interval of 0.0 and a missing one return
     * the same value.
     */
    @Override
    public double getRecordInterval() {
        return mContentProvider.getDouble("DEVICE.RECORD.INTERVAL", 0);
    }

    @Override
    public void setRecordInterval(double value) {
        mContentProvider.putDouble("DEVICE.RECORD.INTERVAL", value);
    }

    /**
     * The auto-record and base-record flags, and the RTK record flag above, are three independent
     * keys under DEVICE.RECORD., and this class never sets one from another.
     */
    @Override
    public boolean isRecordAutoRec() {
        return mContentProvider.getBoolean("DEVICE.RECORD.AUTO_REC", false);
    }

    @Override
    public void setRecordAutoRec(boolean value) {
        mContentProvider.putBoolean("DEVICE.RECORD.AUTO_REC", value);
    }

    /**
     * The point name is free text. An empty result covers both a missing name and a deliberately
     * blank one.
     */
    @Override
    public String getRecordPointName() {
        return mContentProvider.getString("DEVICE.RECORD.POINT_NAME", "");
    }

    @Override
    public void setRecordPointName(String value) {
        mContentProvider.putString("DEVICE.RECORD.POINT_NAME", value);
    }

    @Override
    public boolean isRecordBaseRecord() {
        return mContentProvider.getBoolean("DEVICE.RECORD.BASE_RECORD", false);
    }

    @Override
    public void setRecordBaseRecord(boolean value) {
        mContentProvider.putBoolean("DEVICE.RECORD.BASE_RECORD", value);
    }

    /**
     * The XFILL enable flag under GNSS.XFILL. is a different key from ENABLE_XFILL_AVAILABLE,
     * which is set through setXFILLAvailable, so each can be true while the other is false.
     */
    @Override
    public boolean isGnssXfillEnable() {
        return mContentProvider.getBoolean("GNSS.XFILL.ENABLE", false);
    }

    @Override
    public void setGnssXfillEnable(boolean value) {
        mContentProvider.putBoolean("GNSS.XFILL.ENABLE", value);
    }

    @Override
    public String getGnssXfillExpireDate() {
        return mContentProvider.getString("GNSS.XFILL.EXPIRE_DATE", "");
    }

    @Override
    public void setGnssXfillExpireDate(String value) {
        mContentProvider.putString("GNSS.XFILL.EXPIRE_DATE", value);
    }

    /**
     * The route flags for wiselink and for radio are independent keys, and enabling one does not
     * clear the other.
     */
    @Override
    public boolean isDeviceWiselinkRoute() {
        return mContentProvider.getBoolean("DEVICE.WISELINK_ROUTE", false);
    }

    @Override
    public void setDeviceWiselinkRoute(boolean value) {
        mContentProvider.putBoolean("DEVICE.WISELINK_ROUTE", value);
    }

    /**
     * The boolean setDeviceRadioRoute writes RADIO_ROUTE_OPEN and the String overload writes
     * RADIO_ROUTE_TYPE. Java picks the overload from the argument's static type, so
     * setDeviceRadioRoute(true) changes the open flag and setDeviceRadioRoute("x") changes the
     * type, never both.
     */
    @Override
    public boolean isDeviceRadioRoute() {
        return mContentProvider.getBoolean("DEVICE.RADIO_ROUTE_OPEN", false);
    }

    @Override
    public void setDeviceRadioRoute(boolean value) {
        mContentProvider.putBoolean("DEVICE.RADIO_ROUTE_OPEN", value);
    }

    /**
     * Reads the type key, which pairs only with the String setter. The boolean getter just above
     * reads the open flag.
     */
    @Override
    public String getDeviceRadioRoute() {
        return mContentProvider.getString("DEVICE.RADIO_ROUTE_TYPE", "");
    }

    @Override
    public void setDeviceRadioRoute(String value) {
        mContentProvider.putString("DEVICE.RADIO_ROUTE_TYPE", value);
    }

    /**
     * The channel count and the current channel are separate ints that both default to 0. Nothing
     * here keeps the current channel within the count.
     */
    @Override
    public int getUhfChannelNum() {
        return mContentProvider.getInt("UHF.CHANNEL_NUM", 0);
    }

    @Override
    public void setUhfChannelNum(int value) {
        mContentProvider.putInt("UHF.CHANNEL_NUM", value);
    }

    @Override
    public int getUhfCurChannel() {
        return mContentProvider.getInt("UHF.CUR_CHANNEL", 0);
    }

    @Override
    public void setUhfCurChannel(int value) {
        mContentProvider.putInt("UHF.CUR_CHANNEL", value);
    }

    /**
     * UHF power is kept as a string rather than a number, so callers parse it if they need
     * arithmetic.
     */
    @Override
    public String getUhfPower() {
        return mContentProvider.getString("UHF.POWER", "");
    }

    @Override
    public void setUhfPower(String value) {
        mContentProvider.putString("UHF.POWER", value);
    }

    /**
     * The available protocols form a set and the chosen protocol below is a single string. Nothing
     * checks membership, the same as with the difference types.
     */
    @Override
    public Set<String> getUhfAvailableProtocol() {
        return mContentProvider.getStringSet("UHF.AVAILABLE_PROTOCOL", new HashSet<String>());
    }

    @Override
    public void setUhfAvailableProtocol(Set<String> values) {
        mContentProvider.putStringSet("UHF.AVAILABLE_PROTOCOL", values);
    }

    @Override
    public String getUhfProtocol() {
        return mContentProvider.getString("UHF.PROTOCOL", "");
    }

    @Override
    public void setUhfProtocol(String value) {
        mContentProvider.putString("UHF.PROTOCOL", value);
    }

    /**
     * The air baud rate is an int with default 0. A result of 0 therefore also signals that no
     * rate was stored, if the provider falls back to the default.
     */
    @Override
    public int getUhfBaudrateAir() {
        return mContentProvider.getInt("UHF.BAUDRATE.AIR", 0);
    }

    @Override
    public void setUhfBaudrateAir(int value) {
        mContentProvider.putInt("UHF.BAUDRATE.AIR", value);
    }

    /**
     * The frequency list is a string set under UHF.FREQUENCY. The channel frequency and the band
     * frequency further down are separate single-string keys.
     */
    @Override
    public Set<String> getUhfFrequency() {
        return mContentProvider.getStringSet("UHF.FREQUENCY", new HashSet<String>());
    }

    @Override
    public void setUhfFrequency(Set<String> values) {
        mContentProvider.putStringSet("UHF.FREQUENCY", values);
    }

    @Override
    public String getUhfInfoModel() {
        return mContentProvider.getString("UHF.INFO.MODEL", "");
    }

    @Override
    public void setUhfInfoModel(String value) {
        mContentProvider.putString("UHF.INFO.MODEL", value);
    }

    /**
     * All six NTRIP working-parameter entries, including the port, are strings under
     * TRANSPORTATION.NTRIP. The port is never parsed here, so a non-numeric value is stored and
     * returned unchanged.
     */
    @Override
    public String getNtripWorkparaMode() {
        return mContentProvider.getString("TRANSPORTATION.NTRIP.WORKPARA_Mode", "");
    }

    @Override
    public void setNtripWorkparaMode(String value) {
        mContentProvider.putString("TRANSPORTATION.NTRIP.WORKPARA_Mode", value);
    }

    @Override
    public String getNtripWorkparaIP() {
        return mContentProvider.getString("TRANSPORTATION.NTRIP.WORKPARA_IP", "");
    }

    @Override
    public void setNtripWorkparaIP(String value) {
        mContentProvider.putString("TRANSPORTATION.NTRIP.WORKPARA_IP", value);
    }

    @Override
    public String getNtripWorkparaPort() {
        return mContentProvider.getString("TRANSPORTATION.NTRIP.WORKPARA_Port", "");
    }

    @Override
    public void setNtripWorkparaPort(String value) {
        mContentProvider.putString("TRANSPORTATION.NTRIP.WORKPARA_Port", value);
    }

    /**
     * The user name and password entries follow the same plain string pattern as the other NTRIP
     * fields, with empty-string defaults.
     */
    @Override
    public String getNtripWorkparaUserName() {
        return mContentProvider.getString("TRANSPORTATION.NTRIP.WORKPARA_UserName", "");
    }

    @Override
    public void setNtripWorkparaUserName(String value) {
        mContentProvider.putString("TRANSPORTATION.NTRIP.WORKPARA_UserName", value);
    }

    @Override
    public String getNtripWorkparaPassword() {
        return mContentProvider.getString("TRANSPORTATION.NTRIP.WORKPARA_Password", "");
    }

    @Override
    public void setNtripWorkparaPassword(String value) {
        mContentProvider.putString("TRANSPORTATION.NTRIP.WORKPARA_Password", value);
    }

    @Override
    public String getNtripWorkparaMountPoint() {
        return mContentProvider.getString("TRANSPORTATION.NTRIP.WORKPARA_MountPoint", "");
    }

    @Override
    public void setNtripWorkparaMountPoint(String value) {
        mContentProvider.putString("TRANSPORTATION.NTRIP.WORKPARA_MountPoint", value);
    }

    /**
     * The cellular APN, APN user, APN password, connect type and SIM choice are five independent
     * strings under NETWORK.CELLULAR_NET. Writing one leaves the others as they were.
     */
    @Override
    public String getNetworkCellularNetApn() {
        return mContentProvider.getString("NETWORK.CELLULAR_NET.APN", "");
    }

    @Override
    public void setNetworkCellularNetApn(String value) {
        mContentProvider.putString("NETWORK.CELLULAR_NET.APN", value);
    }

    @Override
    public String getNetworkCellularNetApnUser() {
        return mContentProvider.getString("NETWORK.CELLULAR_NET.APN_USER", "");
    }

    @Override
    public void setNetworkCellularNetApnUser(String value) {
        mContentProvider.putString("NETWORK.CELLULAR_NET.APN_USER", value);
    }

    @Override
    public String getNetworkCellularNetApnPassword() {
        return mContentProvider.getString("NETWORK.CELLULAR_NET.APN_PASSWORD", "");
    }

    @Override
    public void setNetworkCellularNetApnPassword(String value) {
        mContentProvider.putString("NETWORK.CELLULAR_NET.APN_PASSWORD", value);
    }

    @Override
    public String getNetworkCellularNetConnectType() {
        return mContentProvider.getString("NETWORK.CELLULAR_NET.CONNECT_TYPE", "");
    }

    @Override
    public void setNetworkCellularNetConnectType(String value) {
        mContentProvider.putString("NETWORK.CELLULAR_NET.CONNECT_TYPE", value);
    }

    @Override
    public String getNetworkCellularNetSimChoose() {
        return mContentProvider.getString("NETWORK.CELLULAR_NET.SIM_CHOOSE", "");
    }

    @Override
    public void setNetworkCellularNetSimChoose(String value) {
        mContentProvider.putString("NETWORK.CELLULAR_NET.SIM_CHOOSE", value);
    }

    /**
     * The source-table encodings are a string set under the NTRIP prefix. Like the other set
     * getters, each call allocates a new empty default.
     */
    @Override
    public Set<String> getTransportationNtripSourcetableEncode() {
        return mContentProvider.getStringSet("TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE", new HashSet<String>());
    }

    @Override
    public void setTransportationNtripSourcetableEncode(Set<String> value) {
        mContentProvider.putStringSet("TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE", value);
    }

    /**
     * The Wi-Fi client working parameters are one string. The access-point list under
     * NETWORK.WIFI.CLIENT.APLIST is a separate object entry.
     */
    @Override
    public String getNetworkWifiClientWorkpara() {
        return mContentProvider.getString("NETWORK.WIFI.CLIENT.WORKPARA", "");
    }

    @Override
    public void setNetworkWifiClientWorkpara(String value) {
        mContentProvider.putString("NETWORK.WIFI.CLIENT.WORKPARA", value);
    }

    /**
     * The repeater flag is independent of the two radio route keys above.
     */
    @Override
    public boolean isDeviceRadioRepeater() {
        return mContentProvider.getBoolean("DEVICE.RADIO_REPEATER", false);
    }

    @Override
    public void setDeviceRadioRepeater(boolean value) {
        mContentProvider.putBoolean("DEVICE.RADIO_REPEATER", value);
    }

    /**
     * The UHF base-fix flag and the base id are separate keys. Setting an id does not turn the
     * flag on.
     */
    @Override
    public boolean isUhfBaseFix() {
        return mContentProvider.getBoolean("UHF.BASE_FIX", false);
    }

    @Override
    public void setUhfBaseFix(boolean value) {
        mContentProvider.putBoolean("UHF.BASE_FIX", value);
    }

    @Override
    public String getUhfBaseId() {
        return mContentProvider.getString("UHF.BASE_ID", "");
    }

    @Override
    public void setUhfBaseId(String value) {
        mContentProvider.putString("UHF.BASE_ID", value);
    }

    /**
     * The channel frequency and band frequency are single strings, kept apart from the
     * UHF.FREQUENCY set.
     */
    @Override
    public String getUhfChFrequency() {
        return mContentProvider.getString("UHF.CH_FREQUENCY", "");
    }

    @Override
    public void setUhfChFrequency(String value) {
        mContentProvider.putString("UHF.CH_FREQUENCY", value);
    }

    @Override
    public String getUhfBandFrequency() {
        return mContentProvider.getString("UHF.BAND_FREQUENCY", "");
    }

    @Override
    public void setUhfBandFrequency(String value) {
        mContentProvider.putString("UHF.BAND_FREQUENCY", value);
    }

    /**
     * getObject returns Object, and the cast to Set<WifiApPara> is unchecked. At run time only the
     * Set part is checked, so a stored value that is not a Set throws ClassCastException here,
     * while a Set holding other element types fails later when an element is read as WifiApPara.
     */
    @Override
    public Set<WifiApPara> getNetworkWifiClientAplist() {
        return (Set<WifiApPara>) mContentProvider.getObject("NETWORK.WIFI.CLIENT.APLIST", new HashSet<WifiApPara>());
    }

    /**
     * The set is stored through putObject rather than putStringSet, so it must be read back with
     * the getter above and not through getStringSet.
     */
    @Override
    public void setNetworkWifiClientAplist(Set<WifiApPara> value) {
        mContentProvider.putObject("NETWORK.WIFI.CLIENT.APLIST", value);
    }

    /**
     * Start-base and stop-base are two separate flags. Nothing here clears one when the other is
     * set, so both can read true at once unless callers reset them.
     */
    @Override
    public boolean isGnssBaseStartBase() {
        return mContentProvider.getBoolean("GNSS.BASE.START_BASE", false);
    }

    @Override
    public void setGnssBaseStartBase(boolean value) {
        mContentProvider.putBoolean("GNSS.BASE.START_BASE", value);
    }

    @Override
    public boolean isGnssBaseStopBase() {
        return mContentProvider.getBoolean("GNSS.BASE.STOP_BASE", false);
    }

    @Override
    public void setGnssBaseStopBase(boolean value) {
        mContentProvider.putBoolean("GNSS.BASE.STOP_BASE", value);
    }

    /**
     * The power values are stored as strings. The setter for the power source comes before its
     * getter in the file, which has no effect on behaviour.
     */
    @Override
    public String getDevicePowerFree() {
        return mContentProvider.getString("DEVICE.POWER_FREE", "");
    }

    @Override
    public void setDevicePowerFree(String value) {
        mContentProvider.putString("DEVICE.POWER_FREE", value);
    }

    @Override
    public String getDevicePowerBattery2() {
        return mContentProvider.getString("DEVICE.POWER_BATTERY2", "");
    }

    @Override
    public void setDevicePowerBattery2(String value) {
        mContentProvider.putString("DEVICE.POWER_BATTERY2", value);
    }

    @Override
    public void setDevicePowerSource(String value) {
        mContentProvider.putString("DEVICE.POWER_SOURCE", value);
    }

    @Override
    public String getDevicePowerSource() {
        return mContentProvider.getString("DEVICE.POWER_SOURCE", "");
    }

    /**
     * Reads the NTRIP connect flag under WORKPARA_STATUE. The Wi-Fi variant uses
     * WORKPARA_WIFI_STATUE, a different key, so the two states are tracked independently.
     */
    @Override
    public boolean istNtripWorkparaConnect() {
        return mContentProvider.getBoolean("TRANSPORTATION.NTRIP.WORKPARA_STATUE", false);
    }

    @Override
    public void setNtripWorkparaConnect(boolean value) {
        mContentProvider.putBoolean("TRANSPORTATION.NTRIP.WORKPARA_STATUE", value);
    }

    /**
     * The user antenna method defaults to 0 like other ints. The height below is the only double
     * with a non-zero default.
     */
    @Override
    public int getUserAntennaMethod() {
        return mContentProvider.getInt("USER_ANTENNA.METHOD", 0);
    }

    @Override
    public void setUserAntennaMethod(int value) {
        mContentProvider.putInt("USER_ANTENNA.METHOD", value);
    }

    /**
     * With nothing stored, and if the provider returns the default, this yields 1.8 instead of
     * 0.0.
     */
    @Override
    public double getUserAntennaHeight() {
        return mContentProvider.getDouble("USER_ANTENNA.HEIGHT", 1.8);
    }

    @Override
    public void setUserAntennaHeight(double value) {
        mContentProvider.putDouble("USER_ANTENNA.HEIGHT", value);
    }

    /**
     * Start-record and stop-record are separate flags, like the base pair. The stop flag's setter
     * is named setIsRecordStopRecord but writes the same key that isRecordStopRecord reads.
     */
    @Override
    public boolean isRecordStartRecord() {
        return mContentProvider.getBoolean("DEVICE.RECORD.START_RECORD", false);
    }

    @Override
    public void setRecordStartRecord(boolean value) {
        mContentProvider.putBoolean("DEVICE.RECORD.START_RECORD", value);
    }

    @Override
    public boolean isRecordStopRecord() {
        return mContentProvider.getBoolean("DEVICE.RECORD.STOP_RECORD", false);
    }

    @Override
    public void setIsRecordStopRecord(boolean value) {
        mContentProvider.putBoolean("DEVICE.RECORD.STOP_RECORD", value);
    }

    /**
     * Three SPECIFIC. entries exist: an info string, an RTK boolean under CMCC_INFO_RTK and a user
     * string further down. Each uses its own key, so writing the info string leaves the flag
     * untouched.
     */
    @Override
    public String getSpecificCmccInfo() {
        return mContentProvider.getString("SPECIFIC.CMCC_INFO", "");
    }

    @Override
    public void setSpecificCmccInfo(String value) {
        mContentProvider.putString("SPECIFIC.CMCC_INFO", value);
    }

    @Override
    public boolean isRTKSpecificCmcc() {
        return mContentProvider.getBoolean("SPECIFIC.CMCC_INFO_RTK", false);
    }

    @Override
    public void setRTKSpecificCmcc(boolean value) {
        mContentProvider.putBoolean("SPECIFIC.CMCC_INFO_RTK", value);
    }

    /**
     * The default is 98 rather than 0. Code that treats 0 as unset will not see that when nothing
     * has been stored.
     */
    @Override
    public int getNmeaParseType() {
        return mContentProvider.getInt("NMEA_PARSE_TYPE", 98);
    }

    @Override
    public void setNmeaParseType(int value) {
        mContentProvider.putInt("NMEA_PARSE_TYPE", value);
    }

    /**
     * The decoder authorization and software version are two independent strings without dotted
     * prefixes.
     */
    @Override
    public String getGnssDecoderAuthorization() {
        return mContentProvider.getString("GNSS_DECODER_AUTHORIZATION", "");
    }

    @Override
    public void setGnssDecoderAuthorization(String value) {
        mContentProvider.putString("GNSS_DECODER_AUTHORIZATION", value);
    }

    @Override
    public String getGnssDecoderSoftwareVer() {
        return mContentProvider.getString("GNSS_DECODER_SOFTWARE_VER", "");
    }

    @Override
    public void setGnssDecoderSoftwareVer(String value) {
        mContentProvider.putString("GNSS_DECODER_SOFTWARE_VER", value);
    }

    /**
     * This flag defaults to true, so an empty store reports the filter as enabled.
     */
    @Override
    public boolean isPositionEngineFilterEnable() {
        return mContentProvider.getBoolean("POSITION_ENGINE_FILTER_ENABLE", true);
    }

    @Override
    public void setPositionEngineFilterEnable(boolean value) {
        mContentProvider.putBoolean("POSITION_ENGINE_FILTER_ENABLE", value);
    }

    /**
     * setBDSPPP also writes this key, with 1 for true and 0 for false. A direct call here changes
     * only the type and leaves GNSS.BDSPPP_ENABLE unchanged.
     */
    @Override
    public int getPositionEngineType() {
        return mContentProvider.getInt("POSITION_ENGINE_TYPE", 0);
    }

    @Override
    public void setPositionEngineType(int i) {
        mContentProvider.putInt("POSITION_ENGINE_TYPE", i);
    }

    /**
     * The support flags for TCM, laser, photogrammetry and SLAM are all independent booleans with
     * default false.
     */
    @Override
    public boolean isSupportTcm() {
        return mContentProvider.getBoolean("SUPPORT_TCM", false);
    }

    @Override
    public void setSupportTcm(boolean value) {
        mContentProvider.putBoolean("SUPPORT_TCM", value);
    }

    /**
     * The object is stored under the key STA. A new DeviceAboutInfo(false) is built on every call
     * even when a value exists, because the argument is evaluated first. If STA holds an object of
     * another type, the cast throws ClassCastException.
     */
    @Override
    public AboutMachine.DeviceAboutInfo getDeviceAboutInfo() {
        return (AboutMachine.DeviceAboutInfo) mContentProvider.getObject("STA", new AboutMachine.DeviceAboutInfo(false));
    }

    /**
     * Stored with putObject under STA, so it must be read back with getDeviceAboutInfo and the
     * same key.
     */
    @Override
    public void setDeviceAboutInfo(AboutMachine.DeviceAboutInfo value) {
        mContentProvider.putObject("STA", value);
    }

    /**
     * The GNSS firmware version and the UHF firmware version below use separate INFO keys.
     */
    @Override
    public String getGnssInfoFirmwareVer() {
        return mContentProvider.getString("GNSS.INFO.FIRMWARE_VER", "");
    }

    @Override
    public void setGnssInfoFirmwareVer(String value) {
        mContentProvider.putString("GNSS.INFO.FIRMWARE_VER", value);
    }

    @Override
    public String getUhfInfoFirmwareVer() {
        return mContentProvider.getString("UHF.INFO.FIRMWARE_VER", "");
    }

    @Override
    public void setUhfInfoFirmwareVer(String value) {
        mContentProvider.putString("UHF.INFO.FIRMWARE_VER", value);
    }

    /**
     * The ICCID is stored as a string under the cellular prefix, with no format check.
     */
    @Override
    public String getNetworkCellularNetIccid() {
        return mContentProvider.getString("NETWORK.CELLULAR_NET.ICCID", "");
    }

    @Override
    public void setNetworkCellularNetIccid(String value) {
        mContentProvider.putString("NETWORK.CELLULAR_NET.ICCID", value);
    }

    @Override
    public String getSpecificCmccInfoUser() {
        return mContentProvider.getString("SPECIFIC.CMCC_INFO_USER", "");
    }

    @Override
    public void setSpecificCmccInfoUser(String value) {
        mContentProvider.putString("SPECIFIC.CMCC_INFO_USER", value);
    }

    /**
     * ENABLE_RTCM defaults to true, while the 1021, 1023 and 1025 flags further down default to
     * false. With an empty store this getter returns true and those three return false.
     */
    @Override
    public boolean getEnableRTCM() {
        return mContentProvider.getBoolean("ENABLE_RTCM", true);
    }

    @Override
    public void setEnableRTCM(boolean value) {
        mContentProvider.putBoolean("ENABLE_RTCM", value);
    }

    /**
     * The language setter comes before the getter. Both use DEVICE.CUR_LANGUAGE, which is separate
     * from the DEVICE.AVAILABLE_LANGUAGE set.
     */
    @Override
    public void setLanguage(String value) {
        mContentProvider.putString("DEVICE.CUR_LANGUAGE", value);
    }

    @Override
    public String getLanguage() {
        return mContentProvider.getString("DEVICE.CUR_LANGUAGE", "");
    }

    @Override
    public void setVoiceEnable(boolean value) {
        mContentProvider.putBoolean("DEVICE.VOICE_ENABLE", value);
    }

    @Override
    public boolean isVoiceEnable() {
        return mContentProvider.getBoolean("DEVICE.VOICE_ENABLE", false);
    }

    /**
     * The public satellite view is kept as a boolean under GNSS.SATELLITE.VIEW_MODE, so only two
     * states can be stored.
     */
    @Override
    public void setShowPublicSatellite(boolean value) {
        mContentProvider.putBoolean("GNSS.SATELLITE.VIEW_MODE", value);
    }

    @Override
    public boolean isShowPublicSatellite() {
        return mContentProvider.getBoolean("GNSS.SATELLITE.VIEW_MODE", false);
    }

    /**
     * Writes the flag first and then the engine type. For example, setBDSPPP(true) stores true and
     * sets POSITION_ENGINE_TYPE to 1, and setBDSPPP(false) stores false and sets it to 0. A later
     * setPositionEngineType(1) leaves the flag false, so the two keys can disagree.
     */
    @Override
    public void setBDSPPP(boolean value) {
        mContentProvider.putBoolean("GNSS.BDSPPP_ENABLE", value);
        setPositionEngineType(value ? 1 : 0);
    }

    /**
     * Reads only the flag key and never compares it with POSITION_ENGINE_TYPE.
     */
    @Override
    public boolean isBDSPPPEnable() {
        return mContentProvider.getBoolean("GNSS.BDSPPP_ENABLE", false);
    }

    /**
     * The fix mode under GNSS.FIX_MODE is a different key from GNSS.POS_MODE, and writing one
     * leaves the other unchanged.
     */
    @Override
    public void setFixMode(String value) {
        mContentProvider.putString("GNSS.FIX_MODE", value);
    }

    @Override
    public String getFixMode() {
        return mContentProvider.getString("GNSS.FIX_MODE", "");
    }

    @Override
    public void setAvailableLanguage(Set<String> value) {
        mContentProvider.putStringSet("DEVICE.AVAILABLE_LANGUAGE", value);
    }

    /**
     * Unlike every other set getter, this one passes null as the default. If the provider returns
     * that default for a missing key, callers get null instead of an empty set and must check for
     * it before iterating.
     */
    @Override
    public Set<String> getAvailableLanguage() {
        return mContentProvider.getStringSet("DEVICE.AVAILABLE_LANGUAGE", null);
    }

    /**
     * The ELECFENCE alarm flag, auth scope and auth code are three independent keys. Setting a
     * code does not enable the alarm.
     */
    @Override
    public void setEleAlarmEnable(boolean value) {
        mContentProvider.putBoolean("ELECFENCE.ALARM_ENABLE", value);
    }

    @Override
    public boolean getEleAlarmEnable() {
        return mContentProvider.getBoolean("ELECFENCE.ALARM_ENABLE", false);
    }

    @Override
    public void setEleAuthScope(String value) {
        mContentProvider.putString("ELECFENCE.AUTH_SCOPE", value);
    }

    @Override
    public String getEleAuthScope() {
        return mContentProvider.getString("ELECFENCE.AUTH_SCOPE", "");
    }

    @Override
    public void setEleAuthCode(String value) {
        mContentProvider.putString("ELECFENCE.AUTH_CODE", value);
    }

    @Override
    public String getEleAuthCode() {
        return mContentProvider.getString("ELECFENCE.AUTH_CODE", "");
    }

    /**
     * The data-log time is an unparsed string, and the data-log switch is a separate boolean under
     * DEVICE.RECORD.
     */
    @Override
    public void setDataLogTime(String value) {
        mContentProvider.putString("DEVICE.RECORD.DATALOG_TIME", value);
    }

    @Override
    public String getDataLogTime() {
        return mContentProvider.getString("DEVICE.RECORD.DATALOG_TIME", "");
    }

    @Override
    public void setDataLogSwitch(boolean value) {
        mContentProvider.putBoolean("DEVICE.RECORD.DATALOG_SWITCH", value);
    }

    @Override
    public boolean getDataLogSwitch() {
        return mContentProvider.getBoolean("DEVICE.RECORD.DATALOG_SWITCH", false);
    }

    /**
     * The constellation settings use twelve string keys: ENABLE and TRACK for each of QZSS, GPS,
     * GLONASS, GALILEO, BDS and SBAS. All twelve setters come first and the twelve getters follow,
     * so pair them by key, not by position in the file.
     */
    @Override
    public void setSatelliteEnableQZSS(String value) {
        mContentProvider.putString("GNSS.SATELLITE.ENABLE.QZSS", value);
    }

    @Override
    public void setSatelliteTrackGLONASS(String value) {
        mContentProvider.putString("GNSS.SATELLITE.TRACK.GLONASS", value);
    }

    @Override
    public void setSatelliteTrackGPS(String value) {
        mContentProvider.putString("GNSS.SATELLITE.TRACK.GPS", value);
    }

    @Override
    public void setSatelliteTrackGALILEO(String value) {
        mContentProvider.putString("GNSS.SATELLITE.TRACK.GALILEO", value);
    }

    @Override
    public void setSatelliteTrackBDS(String value) {
        mContentProvider.putString("GNSS.SATELLITE.TRACK.BDS", value);
    }

    @Override
    public void setSatelliteTrackSBAS(String value) {
        mContentProvider.putString("GNSS.SATELLITE.TRACK.SBAS", value);
    }

    @Override
    public void setSatelliteTrackQZSS(String value) {
        mContentProvider.putString("GNSS.SATELLITE.TRACK.QZSS", value);
    }

    /**
     * The enable values are strings, not booleans, so whatever text a caller writes is returned
     * unchanged, and an empty string covers the unset case.
     */
    @Override
    public void setSatelliteEnableGPS(String value) {
        mContentProvider.putString("GNSS.SATELLITE.ENABLE.GPS", value);
    }

    @Override
    public void setSatelliteEnableGLONASS(String value) {
        mContentProvider.putString("GNSS.SATELLITE.ENABLE.GLONASS", value);
    }

    @Override
    public void setSatelliteEnableGALILEO(String value) {
        mContentProvider.putString("GNSS.SATELLITE.ENABLE.GALILEO", value);
    }

    @Override
    public void setSatelliteEnableBDS(String value) {
        mContentProvider.putString("GNSS.SATELLITE.ENABLE.BDS", value);
    }

    @Override
    public void setSatelliteEnableSBAS(String value) {
        mContentProvider.putString("GNSS.SATELLITE.ENABLE.SBAS", value);
    }

    /**
     * Each getter below reads exactly the key its setter above writes, with an empty-string
     * default.
     */
    @Override
    public String getSatelliteEnableQZSS() {
        return mContentProvider.getString("GNSS.SATELLITE.ENABLE.QZSS", "");
    }

    @Override
    public String getSatelliteTrackGLONASS() {
        return mContentProvider.getString("GNSS.SATELLITE.TRACK.GLONASS", "");
    }

    @Override
    public String getSatelliteTrackGPS() {
        return mContentProvider.getString("GNSS.SATELLITE.TRACK.GPS", "");
    }

    @Override
    public String getSatelliteTrackGALILEO() {
        return mContentProvider.getString("GNSS.SATELLITE.TRACK.GALILEO", "");
    }

    @Override
    public String getSatelliteTrackBDS() {
        return mContentProvider.getString("GNSS.SATELLITE.TRACK.BDS", "");
    }

    @Override
    public String getSatelliteTrackSBAS() {
        return mContentProvider.getString("GNSS.SATELLITE.TRACK.SBAS", "");
    }

    @Override
    public String getSatelliteTrackQZSS() {
        return mContentProvider.getString("GNSS.SATELLITE.TRACK.QZSS", "");
    }

    @Override
    public String getSatelliteEnableGPS() {
        return mContentProvider.getString("GNSS.SATELLITE.ENABLE.GPS", "");
    }

    @Override
    public String getSatelliteEnableGLONASS() {
        return mContentProvider.getString("GNSS.SATELLITE.ENABLE.GLONASS", "");
    }

    @Override
    public String getSatelliteEnableGALILEO() {
        return mContentProvider.getString("GNSS.SATELLITE.ENABLE.GALILEO", "");
    }

    @Override
    public String getSatelliteEnableBDS() {
        return mContentProvider.getString("GNSS.SATELLITE.ENABLE.BDS", "");
    }

    @Override
    public String getSatelliteEnableSBAS() {
        return mContentProvider.getString("GNSS.SATELLITE.ENABLE.SBAS", "");
    }

    /**
     * Camera calibration values are doubles under CAMERA.CALIBRATION. and each defaults to 0.0. A
     * calibration that was never stored therefore reads as all zeros.
     */
    @Override
    public void setCameraCalibrationParaFx(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.PARA_FX", value);
    }

    @Override
    public double getCameraCalibrationParaFx() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.PARA_FX", 0.0);
    }

    @Override
    public void setCameraCalibrationParaFy(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.PARA_FY", value);
    }

    @Override
    public double getCameraCalibrationParaFy() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.PARA_FY", 0.0);
    }

    @Override
    public void setCameraCalibrationParaU(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.PARA_U", value);
    }

    @Override
    public double getCameraCalibrationParaU() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.PARA_U", 0.0);
    }

    @Override
    public void setCameraCalibrationParaV(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.PARA_V", value);
    }

    @Override
    public double getCameraCalibrationParaV() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.PARA_V", 0.0);
    }

    /**
     * The tangential and radial keys keep mixed-case suffixes such as PARA_Tangential1. Any other
     * code reading these entries by key must match that case exactly.
     */
    @Override
    public void setCameraCalibrationParaTangential1(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.PARA_Tangential1", value);
    }

    @Override
    public double getCameraCalibrationParaTangential1() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.PARA_Tangential1", 0.0);
    }

    @Override
    public void setCameraCalibrationParaTangential2(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.PARA_Tangential2", value);
    }

    @Override
    public double getCameraCalibrationParaTangential2() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.PARA_Tangential2", 0.0);
    }

    @Override
    public void setCameraCalibrationParaRadial1(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.PARA_Radial1", value);
    }

    @Override
    public double getCameraCalibrationParaRadial1() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.PARA_Radial1", 0.0);
    }

    @Override
    public void setCameraCalibrationParaRadial2(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.PARA_Radial2", value);
    }

    @Override
    public double getCameraCalibrationParaRadial2() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.PARA_Radial2", 0.0);
    }

    /**
     * The four I2C Imu values W, X, Y and Z are independent doubles. Writing them one at a time
     * leaves a window where a reader sees a partial update.
     */
    @Override
    public void setCameraCalibrationI2cParaImuW(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2C_PARA_ImuW", value);
    }

    @Override
    public double getCameraCalibrationI2cParaImuW() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2C_PARA_ImuW", 0.0);
    }

    @Override
    public void setCameraCalibrationI2cParaImuX(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2C_PARA_ImuX", value);
    }

    @Override
    public double getCameraCalibrationI2cParaImuX() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2C_PARA_ImuX", 0.0);
    }

    @Override
    public void setCameraCalibrationI2cParaImuY(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2C_PARA_ImuY", value);
    }

    @Override
    public double getCameraCalibrationI2cParaImuY() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2C_PARA_ImuY", 0.0);
    }

    @Override
    public void setCameraCalibrationI2cParaImuZ(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2C_PARA_ImuZ", value);
    }

    @Override
    public double getCameraCalibrationI2cParaImuZ() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2C_PARA_ImuZ", 0.0);
    }

    /**
     * Although the method name contains ImuZ, the key is CAMERA.CALIBRATION.I2C_PARA_OffsetX. The
     * getter below uses the same key, so reads and writes stay paired.
     */
    @Override
    public void setCameraCalibrationI2cParaImuZOffsetX(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetX", value);
    }

    @Override
    public double getCameraCalibrationI2cParaImuZOffsetX() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetX", 0.0);
    }

    @Override
    public void setCameraCalibrationI2cParaImuZOffsetY(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetY", value);
    }

    @Override
    public double getCameraCalibrationI2cParaImuZOffsetY() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetY", 0.0);
    }

    @Override
    public void setCameraCalibrationI2cParaImuZOffsetZ(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetZ", value);
    }

    @Override
    public double getCameraCalibrationI2cParaImuZOffsetZ() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2C_PARA_OffsetZ", 0.0);
    }

    /**
     * The I2P values use the I2P_PARA_ prefix, including their own OffsetX, OffsetY and OffsetZ
     * keys. They never overlap the I2C offset keys.
     */
    @Override
    public void setCameraCalibrationI2pParaW(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2P_PARA_W", value);
    }

    @Override
    public double getCameraCalibrationI2pParaW() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2P_PARA_W", 0.0);
    }

    @Override
    public void setCameraCalibrationI2pParaX(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2P_PARA_X", value);
    }

    @Override
    public double getCameraCalibrationI2pParaX() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2P_PARA_X", 0.0);
    }

    @Override
    public void setCameraCalibrationI2pParaY(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2P_PARA_Y", value);
    }

    @Override
    public double getCameraCalibrationI2pParaY() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2P_PARA_Y", 0.0);
    }

    @Override
    public void setCameraCalibrationI2pParaZ(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2P_PARA_Z", value);
    }

    @Override
    public double getCameraCalibrationI2pParaZ() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2P_PARA_Z", 0.0);
    }

    @Override
    public void setCameraCalibrationI2pParaOffsetX(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetX", value);
    }

    @Override
    public double getCameraCalibrationI2pParaOffsetX() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetX", 0.0);
    }

    @Override
    public void setCameraCalibrationI2pParaOffsetY(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetY", value);
    }

    @Override
    public double getCameraCalibrationI2pParaOffsetY() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetY", 0.0);
    }

    @Override
    public void setCameraCalibrationI2pParaOffsetZ(double value) {
        mContentProvider.putDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetZ", value);
    }

    @Override
    public double getCameraCalibrationI2pParaOffsetZ() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.I2P_PARA_OffsetZ", 0.0);
    }

    /**
     * The camera flags use camelCase keys, isCameraUseful and isTwoCamera, with no dotted prefix,
     * and both default to false.
     */
    @Override
    public void setCameraUseful(boolean value) {
        mContentProvider.putBoolean("isCameraUseful", value);
    }

    @Override
    public boolean isCameraUseful() {
        return mContentProvider.getBoolean("isCameraUseful", false);
    }

    @Override
    public void setTwoCamera(boolean value) {
        mContentProvider.putBoolean("isTwoCamera", value);
    }

    @Override
    public boolean isTwoCamera(){
        return mContentProvider.getBoolean("isTwoCamera", false);
    }

    /**
     * The CCD width is stored with the calibration parameters under PARA_CCD_WIDTH and defaults to
     * 0.0.
     */
    @Override
    public void setCameraCcdWidth(double value){
        mContentProvider.putDouble("CAMERA.CALIBRATION.PARA_CCD_WIDTH", value);
    }

    @Override
    public double getCameraCcdWidth() {
        return mContentProvider.getDouble("CAMERA.CALIBRATION.PARA_CCD_WIDTH", 0.0);
    }

    /**
     * The default here is 2, so an empty store returns 2 rather than the usual int default of 0.
     */
    @Override
    public int getDeviceIonrestrain() {
        return mContentProvider.getInt("GNSS.IONRESTRAIN", 2);
    }

    @Override
    public void setDeviceIonrestrain(int value) {
        mContentProvider.putInt("GNSS.IONRESTRAIN", value);
    }

    /**
     * The performance mode is a boolean kept under the UHF. prefix, with default false.
     */
    @Override
    public void setPerformanceMode(boolean value) {
        mContentProvider.putBoolean("UHF.PERFORMANCE_MODE", value);
    }

    @Override
    public boolean getPerformanceMode() {
        return mContentProvider.getBoolean("UHF.PERFORMANCE_MODE", false);
    }

    /**
     * This Wi-Fi NTRIP flag is independent of the NTRIP connect flag, and setting one never
     * changes the other.
     */
    @Override
    public boolean istNtripWorkparaWifiConnect() {
        return mContentProvider.getBoolean("TRANSPORTATION.NTRIP.WORKPARA_WIFI_STATUE", false);
    }

    @Override
    public void setNtripWorkparaWifiConnect(boolean value) {
        mContentProvider.putBoolean("TRANSPORTATION.NTRIP.WORKPARA_WIFI_STATUE", value);
    }

    /**
     * The brand uses DEVICE_INFO_BRAND with underscores, unlike the dotted DEVICE.INFO. keys
     * above.
     */
    @Override
    public String getDeviceInfoBrand() {
        return mContentProvider.getString("DEVICE_INFO_BRAND", "");
    }

    @Override
    public void setDeviceInfoBrand(String value) {
        mContentProvider.putString("DEVICE_INFO_BRAND", value);
    }

    @Override
    public boolean isSupportLaser() {
        return mContentProvider.getBoolean("SUPPORT_LASER", false);
    }

    @Override
    public void setSupportLaser(boolean value) {
        mContentProvider.putBoolean("SUPPORT_LASER", value);
    }

    /**
     * The RTCM 1021, 1023 and 1025 flags are separate keys with false defaults, and none of them
     * depends on ENABLE_RTCM.
     */
    @Override
    public boolean getEnableRTCM1021() {
        return mContentProvider.getBoolean("ENABLE_RTCM_1021", false);
    }

    @Override
    public void setEnableRTCM1021(boolean value) {
        mContentProvider.putBoolean("ENABLE_RTCM_1021", value);
    }

    @Override
    public boolean getEnableRTCM1023() {
        return mContentProvider.getBoolean("ENABLE_RTCM_1023", false);
    }

    @Override
    public void setEnableRTCM1023(boolean value) {
        mContentProvider.putBoolean("ENABLE_RTCM_1023", value);
    }
    @Override
    public boolean getEnableRTCM1025() {
        return mContentProvider.getBoolean("ENABLE_RTCM_1025", false);
    }

    @Override
    public void setEnableRTCM1025(boolean value) {
        mContentProvider.putBoolean("ENABLE_RTCM_1025", value);
    }

    /**
     * The SIC AES encryption entry is just a stored boolean. No encryption happens in this class.
     */
    @Override
    public boolean getSicAesEncryption() {
        return mContentProvider.getBoolean("ENABLE_SIC_AES_ENCRYPTION", false);
    }

    @Override
    public void setSicAesEncryption(boolean value) {
        mContentProvider.putBoolean("ENABLE_SIC_AES_ENCRYPTION", value);
    }

    /**
     * The available flag is kept apart from GNSS.XFILL.ENABLE. A true value here does not enable
     * XFILL through the other key.
     */
    @Override
    public void setXFILLAvailable(boolean value){
        mContentProvider.putBoolean("ENABLE_XFILL_AVAILABLE", value);
    }

    @Override
    public boolean getXFILLAvailable(){
        return mContentProvider.getBoolean("ENABLE_XFILL_AVAILABLE", false);
    }

    @Override
    public boolean getShortMessage() {
        return mContentProvider.getBoolean("SUPPORT_BD_SHORT_MESSAGE", false);
    }

    @Override
    public void setShortMessage(boolean value) {
        mContentProvider.putBoolean("SUPPORT_BD_SHORT_MESSAGE", value);
    }

    @Override
    public boolean getGnssRmscEnable() {
        return mContentProvider.getBoolean("GNSS.RMSC.ENABLE", false);
    }

    @Override
    public void setGnssRmscEnable(boolean value) {
        mContentProvider.putBoolean("GNSS.RMSC.ENABLE", value);
    }

    @Override
    public boolean isSupportPhotogrammetry() {
        return mContentProvider.getBoolean("SUPPORT_PHOTO_GRAMMETRY", false);
    }

    @Override
    public void setSupportPhotogrammetry(boolean value) {
        mContentProvider.putBoolean("SUPPORT_PHOTO_GRAMMETRY", value);
    }

    @Override
    public boolean getSpecificPowerAlarmEnable() {
        return mContentProvider.getBoolean("SPECIFIC.POWER_ALARM", false);
    }

    @Override
    public void setSpecificPowerAlarmEnable(boolean value) {
        mContentProvider.putBoolean("SPECIFIC.POWER_ALARM", value);
    }

    /**
     * Three GGA settings: USE_GGA_DATA defaults to false, PARSE_GGA_DATA to true and
     * USE_GGA_FREQUENCY to 1.0. With an empty store, parsing reads as on while use reads as off.
     */
    @Override
    public boolean getUseGGAData() {
        return mContentProvider.getBoolean("USE_GGA_DATA", false);
    }

    @Override
    public void setUseGGAData(boolean value) {
        mContentProvider.putBoolean("USE_GGA_DATA", value);
    }

    @Override
    public boolean needParseGGAData() {
        return mContentProvider.getBoolean("PARSE_GGA_DATA", true);
    }

    @Override
    public void setNeedParseGGAData(boolean value) {
        mContentProvider.putBoolean("PARSE_GGA_DATA", value);
    }

    @Override
    public void setUseGGAFrequency(double value) {
        mContentProvider.putDouble("USE_GGA_FREQUENCY", value);
    }

    @Override
    public double getUseGGAFrequency() {
        return mContentProvider.getDouble("USE_GGA_FREQUENCY", 1.0);
    }

    /**
     * The base power is a string under ALR_BASE_POWER, separate from the DEVICE.POWER_ keys.
     */
    @Override
    public String getBaseDevicePower() {
        return mContentProvider.getString("ALR_BASE_POWER", "");
    }

    @Override
    public void setBaseDevicePower(String value) {
        mContentProvider.putString("ALR_BASE_POWER", value);
    }

    @Override
    public String getPosMode() {
        return mContentProvider.getString("GNSS.POS_MODE", "");
    }

    @Override
    public void setPosMode(String value) {
        mContentProvider.putString("GNSS.POS_MODE", value);
    }

    /**
     * The SLAM work mode is an int whose setter parameter is named state. No range is checked, so
     * any int is stored as given.
     */
    @Override
    public int getSlamWorkMode() {
        return mContentProvider.getInt("LASER.SLAM.WORK_MODE", 0);
    }

    @Override
    public void setSlamWorkMode(int state) {
        mContentProvider.putInt("LASER.SLAM.WORK_MODE", state);
    }

    /**
     * The SLAM enable and recording flags are independent. setSlamRecord writes LASER.SLAM.RECORD,
     * which isSlamRecording reads, and neither depends on SUPPORT_SLAM.
     */
    @Override
    public boolean isSlamEnable() {
        return mContentProvider.getBoolean("LASER.SLAM.ENABLE", false);
    }

    @Override
    public void setSlamEnable(boolean value) {
        mContentProvider.putBoolean("LASER.SLAM.ENABLE", value);
    }

    @Override
    public boolean isSlamRecording() {
        return mContentProvider.getBoolean("LASER.SLAM.RECORD", false);
    }

    @Override
    public void setSlamRecord(boolean value) {
        mContentProvider.putBoolean("LASER.SLAM.RECORD", value);
    }

    @Override
    public boolean isSupportSlam() {
        return mContentProvider.getBoolean("SUPPORT_SLAM", false);
    }

    @Override
    public void setSupportSlam(boolean value) {
        mContentProvider.putBoolean("SUPPORT_SLAM", value);
    }

    /**
     * DEVICE.REGI, DEVICE.REGI.MODE and DEVICE.REGI.DECODE are three distinct strings. Writing the
     * registration code does not update its mode or decoded form, so callers must set each one.
     */
    @Override
    public String getDeviceRegCode() {
        return mContentProvider.getString("DEVICE.REGI", "");
    }

    @Override
    public void setDeviceRegCode(String value) {
        mContentProvider.putString("DEVICE.REGI", value);
    }

    @Override
    public String getDeviceRegCodeMode() {
        return mContentProvider.getString("DEVICE.REGI.MODE", "");
    }

    @Override
    public void setDeviceRegCodeMode(String value) {
        mContentProvider.putString("DEVICE.REGI.MODE", value);
    }

    @Override
    public String getDeviceRegCodeDecode() {
        return mContentProvider.getString("DEVICE.REGI.DECODE", "");
    }

    @Override
    public void setDeviceRegCodeDecode(String value) {
        mContentProvider.putString("DEVICE.REGI.DECODE", value);
    }
}
