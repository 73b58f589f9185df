/*
 * RTK receiver constants: a 16-byte AES initialization vector held as a byte array and as hex
 * text, a password string, a pipe-separated configuration group string, mode, data link and on/off
 * tokens, and a register code paired with a message name.
 */
package com.garnovex.device.constants;

public class RTKConstants {
    /**
     * final fixes only the reference; a write into this array's elements would be seen by every
     * user of the constant.
     */
    static public final byte[] AES_RTK_IV = new byte[]{(byte) 0xEA, (byte) 0xDB, 0x10, (byte) 0xBD, 0x2D, (byte) 0xE9, (byte) 0xBC, (byte) 0x83, 7, (byte) 0x51, (byte) 0x8E, 0x68, 0x7E, 0x40, (byte) 0xC1, 0x54};
    static public final String AES_HEX_IV = "EADB10BD2DE9BC8307518E687E40C154";
    static public final String AES_RTK_PSD = "YOUR_AES_RTK_PASSWORD";
    /**
     * A pipe-separated list of KEY:VALUE pairs, for example DAL:10; the ONCHANGED and OFF tokens
     * below also appear here as values.
     */
    static public final String PSIC_GROUP =
            "ALL:OFF|PST:1|DAL:10|GSI:5|DEV:ONCHANGED|BSI:10|STA:30|AAT:OFF";

    /**
     * Plain string tokens; code compares against these texts, so the exact spelling and case
     * matter.
     */
    static public final String STATIC = "STATIC";
    static public final String ROVER = "ROVER";
    static public final String BASE = "BASE";
    static public final String CLIENT = "CLIENT";
    static public final String BLUETOOTH = "BLUETOOTH";
    static public final String UHF = "UHF";
    static public final String CELLULAR_NET = "CELLULAR_NET";
    static public final String WIFI = "WIFI";
    static public final String CAM0 = "CAM0";
    static public final String CAM1 = "CAM1";
    static public final String LASER = "LASER";
    static public final String EXT = "EXT";
    static public final String EXTERNAL="EXTERNAL";
    static public final String TCM = "TCM";
    static public final String INNER = "INNER";
    static public final String AP = "AP";
    static public final String NO_DATALINK = "NO_DATALINK";
    static public final String SLINK = "SLINK";
    static public final String WISELINK = "WISELINK";
    static public final String CMCC = "CMCC";
    static public final String ONCHANGED = "ONCHANGED";
    static public final String OFF = "OFF";
    static public final String ON = "ON";
    static public final String OK = "OK";

    static public final String SIC_2 = "SIC_2.0";

    static public final String BDSM="BDSM";
    static public final String SLAM="SLAM";
    static public final String VMEAS="VMEAS";

    /**
     * An integer code paired by name with the message string on the next line.
     */
    static public final int GNSS_DECODER_ON_REGISTER=0x960;
    static public final String MSG_GNSS_DECODER_ON_REGISTER="MSG_GNSS_DECODER_ON_REGISTER";
}
