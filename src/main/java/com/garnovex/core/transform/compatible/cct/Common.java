/*
 * Reads and writes the fixed-width fields of the legacy binary records. The readers wrap a record
 * array at an offset in a little-endian view without copying and decode an int or double in place,
 * and getChars reads a zero-terminated text field. Each writer returns a fresh array and is the
 * reverse of its reader.
 */
package com.garnovex.core.transform.compatible.cct;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Byte helpers for the legacy binary coordinate-system files: little-endian numbers and one byte
 * per character.
 */
class Common {

    static int getInt(byte[] data, int offset) {
        return ByteBuffer.wrap(data, offset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    static double getDouble(byte[] data, int offset) {
        return ByteBuffer.wrap(data, offset, 8).order(ByteOrder.LITTLE_ENDIAN).getDouble();
    }

    /**
     * The characters up to the first zero byte, or null when the field is empty.
     */
    static char[] getChars(byte[] data) {
        int n = 0;
        while (n < data.length && data[n] != 0)
            n++;
        if (n == 0)
            return null;
        char[] chars = new char[n];
        for (int i = 0; i < n; i++)
            chars[i] = (char) (data[i] & 0xff);
        return chars;
    }

    static byte[] getByteArray(char[] chars) {
        byte[] data = new byte[chars.length];
        for (int i = 0; i < chars.length; i++)
            data[i] = (byte) chars[i];
        return data;
    }

    static byte[] getByteArray(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    static byte[] getByteArray(double value) {
        return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array();
    }
}
