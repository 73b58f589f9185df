/*
 * Computes an XOR checksum over a byte array and returns it as hex text.
 */
package com.garnovex.device.utils;

import java.util.Locale;

/**
 * Checksums of ASCII commands.
 */
public class AsciiStringUtil {

    /**
     * XOR of all bytes as two upper-case hex digits, the NMEA-style checksum written after '*'.
     */
    public static String getXor(byte[] data) {
        int xor = 0;
        for (byte b : data) {
            xor ^= b;
        }
        // Bytes sign-extend to int, so the mask keeps the low 8 bits. For example, 0x41 ^ 0x42
        // gives "03", and an empty array gives "00".
        return String.format(Locale.ENGLISH, "%02X", xor & 0xFF);
    }
}
