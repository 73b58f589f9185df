/*
 * Static helpers for a device app: hex text to bit strings and their inversion, timestamp
 * formatting and parsing in fixed patterns, resolving a content or file Uri to a path, a
 * connectivity check, picking unused file and folder names, guessing a text file's charset,
 * counting days to a date, URL-decoding, hex dumps and appending CRLF to a byte buffer. The
 * methods hold no shared state and do not call one another. Each date method builds its own
 * SimpleDateFormat per call, so it formats and parses in the device's default time zone.
 */
package com.garnovex.device.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StringUtil {

    /**
     * 16进制转2进制
     */
    public static String hexStringToBinary(String hex) {
        if (hex == null) {
            return null;
        }
        // Upper-casing lets a-f match the letter cases. Each digit becomes four bits, so "3f"
        // gives "00111111". Any other character is skipped, so "G1" gives "0001".
        hex = hex.toUpperCase();
        int len = hex.length();
        String result = "";
        for (int i = 0; i < len; i++) {
            char c = hex.charAt(i);
            switch (c) {
                case '0':
                    result += "0000";
                    break;
                case '1':
                    result += "0001";
                    break;
                case '2':
                    result += "0010";
                    break;
                case '3':
                    result += "0011";
                    break;
                case '4':
                    result += "0100";
                    break;
                case '5':
                    result += "0101";
                    break;
                case '6':
                    result += "0110";
                    break;
                case '7':
                    result += "0111";
                    break;
                case '8':
                    result += "1000";
                    break;
                case '9':
                    result += "1001";
                    break;
                case 'A':
                    result += "1010";
                    break;
                case 'B':
                    result += "1011";
                    break;
                case 'C':
                    result += "1100";
                    break;
                case 'D':
                    result += "1101";
                    break;
                case 'E':
                    result += "1110";
                    break;
                case 'F':
                    result += "1111";
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * 对二进制取反
     */
    public static String BinaryToNegation(String bin) {
        if (bin == null) {
            return null;
        }
        bin = bin.toUpperCase();
        int len = bin.length();
        String result = "";
        // Each '0' becomes '1' and each '1' becomes '0', so "0011" gives "1100". Any other
        // character is dropped, and the upper-casing above leaves these two digits unchanged.
        for (int i = 0; i < len; i++) {
            char c = bin.charAt(i);
            switch (c) {
                case '0':
                    result += "1";
                    break;
                case '1':
                    result += "0";
                    break;
            }

        }
        return result;
    }

    public static String getTimeZoneString(int timezone) {
        // Non-negative offsets get an explicit plus sign: 8 gives "GMT+8" and 0 gives "GMT+0". For
        // -5, the number's own minus sign gives "GMT-5".
        return "GMT" + (timezone >= 0 ? "+" + timezone : timezone);
    }

    public static String getCurrentDataTime(String lpstDateTimeFormat) {
        String filename = "";
        // An empty pattern falls back to fourteen digits running from year to second; a null
        // pattern throws NullPointerException here.
        if (lpstDateTimeFormat.isEmpty()) {
            lpstDateTimeFormat = "yyyyMMddHHmmss";
        }
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dataFormat = new SimpleDateFormat(lpstDateTimeFormat);

        filename = dataFormat.format(date);
        return filename;
    }

    public static String getCurrentLocationDataTime(String lpstDateTimeFormat, Long utc) {
        String datetime = "";
        // Same fallback as getCurrentDataTime, but the instant is the given millisecond value; a
        // null utc throws when it is unboxed.
        if (lpstDateTimeFormat.isEmpty()) {
            lpstDateTimeFormat = "yyyyMMddHHmmss";
        }
        Date date = new Date(utc);
        SimpleDateFormat dataFormat = new SimpleDateFormat(lpstDateTimeFormat);

        datetime = dataFormat.format(date);
        return datetime;
    }

    public static String getLongTimeToDateTime(Long utc) {
        // Formats epoch milliseconds in local time as a dashed date plus clock time; the method
        // below keeps only the eight date digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(utc));
    }

    public static String getLongTimeToDate(Long utc) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date(utc));
    }

    /**
     * 将yyyyMMddHHmmss时间格式的呢日期，转化为毫秒
     */
    public static long dateConvertMillionSec(String date) {
        // Only the first 14 characters are parsed as yyyyMMddHHmmss in local time, so trailing
        // text is ignored. A shorter string throws StringIndexOutOfBoundsException, while text
        // that fails to parse is logged and yields 0.
        String datetime = date.substring(0, 14);
        long millionSecond = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            millionSecond = simpleDateFormat.parse(datetime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSecond;
    }

    public static String getPath(Context context, Uri uri) {
        // For a content Uri, the "_data" column of the first row is returned; a query error, a
        // missing column, an empty cursor or a null cursor all end in null. A file Uri returns its
        // path part, and any other scheme returns null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor = null;

            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                // Eat it
            } finally {
                // The finally block closes the cursor even when the return above has already
                // chosen the result.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * 检查当前的网络连接状态
     *
     * @param context context
     * @return 网路是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        // Only the active network is consulted, and a connection still being set up counts as
        // connected.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    public static String processFileName(String filePath, String fileName, String type) {
        // The type is given without its dot: for path "/sd", name "log" and type "txt", the first
        // candidate is "/sd/log.txt". A name already ending in "txt" is used as is.
        String filename = filePath + "/" + fileName;
        if (!filename.endsWith(type)) {
            filename = filename + "." + type;
        }
        File file = new File(filename);
        int index = 0;
        // While the candidate exists, a trailing "txt" extension is stripped from the name and a
        // counter is appended, trying "/sd/log_1.txt", "/sd/log_2.txt" and so on. The full path of
        // the first free candidate is returned.
        while (file.exists()) {
            if (fileName.endsWith(type)) {
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
            }
            index++;
            filename = filePath + "/" + fileName + "_" + index;
            if (!filename.endsWith(type)) {
                filename = filename + "." + type;
            }
            file = new File(filename);
        }
        return filename;
    }

    public static String processFolderName(String filePath, String folderName) {
        // Returns only the free folder name, not its path. If "data" exists it tries "data_1", and
        // if that exists the number after the last underscore is incremented to "data_2". A
        // non-numeric tail starts a new counter, so "my_data" becomes "my_data_1".
        File file = new File(filePath + "/" + folderName);
        while (file.exists()) {
            int digitalIndex = folderName.lastIndexOf("_");
            if (digitalIndex != -1) {
                digitalIndex++;
                String first = folderName.substring(0, digitalIndex);
                String second = folderName.substring(digitalIndex);
                try {
                    int index = Integer.parseInt(second);
                    index++;
                    folderName = first + index;
                } catch (NumberFormatException e) {
                    // text after the last underscore is not a counter
                    folderName = folderName + "_" + 1;
                }
            } else {
                folderName = folderName + "_" + 1;
            }
            file = new File(filePath + "/" + folderName);
        }
        return folderName;
    }

    public static String encoding(String path) {
        // GBK is returned for an empty file, or when no BOM and no three-byte UTF-8 sequence is
        // found before the scan stops. A read error returns whatever had been decided so far.
        String code = "GBK";//默认编码
        byte[] head = new byte[3];
        try {
            BufferedInputStream bin = new BufferedInputStream(new FileInputStream(path));
            bin.mark(0);
            int result = bin.read(head, 0, 3);
            if (result == -1) {
                bin.close();
                return code; //文知编码为ANSI
            }
            // Java bytes are signed, so -1 and -2 stand for 0xFF and 0xFE, and -17, -69, -65 for
            // 0xEF, 0xBB, 0xBF. These byte-order marks select UTF-16LE, UTF-16BE or UTF-8.
            if (head[0] == -1 && head[1] == -2) {
                code = "UTF-16LE"; //文件编码为 Unicode
            } else if (head[0] == -2 && head[1] == -1) {
                code = "UTF-16BE"; //文件编码为 Unicode big endia
            } else if (head[0] == -17 && head[1] == -69 && head[2] == -65) {
                code = "UTF-8"; //文件编码为 UTF-8
            }
            bin.close();
            // The stream is reopened so the scan below starts again at the first byte, because
            // three bytes were already consumed.
            bin = new BufferedInputStream(new FileInputStream(path));
            bin.mark(0);
            // UTF-16 files skip the scan. Reads return unsigned values: ASCII is passed over,
            // while a byte of 0xF0 or more, or a lone continuation byte 0x80-0xBF, stops the scan
            // with the answer unchanged.
            if (!code.equals("UTF-16LE") && !code.equals("UTF-16BE")) {
                while ((result = bin.read()) != -1) {
                    if (result >= 0xF0)
                        break;
                    if (0x80 <= result && result <= 0xBF)//单独出现BF以下的，也算是GBK
                        break;
                    // A two-byte lead (0xC0-0xDF) followed by a continuation byte is accepted and
                    // scanning goes on; anything else stops it.
                    if (0xC0 <= result && result <= 0xDF) {
                        result = bin.read();
                        if (0x80 <= result && result <= 0xBF)//双字节 (0xC0 - 0xDF)
                            continue;
                        else
                            break;
                    } else if (0xE0 <= result && result <= 0xEF) {//也有可能出错，但是几率较小
                        // A three-byte lead (0xE0-0xEF) followed by two continuation bytes settles
                        // on UTF-8 at once; any other follow-up keeps the earlier answer.
                        result = bin.read();
                        if (0x80 <= result && result <= 0xBF) {
                            result = bin.read();
                            if (0x80 <= result && result <= 0xBF) {
                                code = "UTF-8";
                                break;
                            } else
                                break;
                        } else
                            break;
                    }
                }
            }
            bin.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    public static int JudgeDate(String year, String month, String day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new java.util.Date());

        int curyear = cal.get(Calendar.YEAR);
        if (curyear < 2000) {
            return -2;
        }

        int nyear, nmonth, nday;
        nyear = cal.get(Calendar.YEAR);
        nmonth = cal.get(Calendar.MONTH);
        // Today's day of month minus one is used, so "now" is yesterday. With today on the 10th
        // and the expiry on the 12th of the same month the result is 3; expiry today gives 1, and
        // expiry yesterday or earlier gives -1.
        nday = cal.get(Calendar.DATE) - 1;
        // Stays -2 unless the current year is 2009 to 2099.
        int iday = -2;
        if (nyear > 2008 && nyear < 2100) //当前年
        {
            java.util.Date dtExpired, dtNow;
            dtNow = new java.util.Date(nyear, nmonth, nday);
            try {
                // The month argument is 1-based and is shifted to the zero-based month the Date
                // constructor takes; a non-numeric or null part returns -2.
                dtExpired = new java.util.Date(Integer.valueOf(year).intValue(), Integer.valueOf(month).intValue() - 1, Integer.valueOf(day).intValue());
            } catch (Exception e) {
                return iday;
            }
            // Whole days remaining, truncated by integer division.
            iday = dtNow.getTime() >= dtExpired.getTime() ? -1 : (int) ((dtExpired.getTime() - dtNow.getTime()) / 1000 / 3600 / 24);
        }
        return iday;
    }

    public static String toURLDecoder(String encoding) {
        // Null or empty input returns "" without decoding.
        if (encoding == null || encoding.equals("")) {
            return "";
        }

        String decoding = "";
        try {
            // The string is first round-tripped through its default-charset bytes read as UTF-8,
            // then URL-decoded, turning "+" and "%20" into spaces. A malformed escape such as a
            // lone "%" throws IllegalArgumentException, which is not caught here.
            decoding = URLDecoder.decode(new String(encoding.getBytes(), "UTF-8"),
                    "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return decoding;
    }

    public static String getHexString(byte[] b, int len) {
        String ret = "";
        for (int i = 0; i < len; i++) {
            // Each byte becomes two uppercase hex digits and a space, so {0x0A, (byte) 0xFF} with
            // len 2 gives "0A FF ", trailing space included. %02X prints a negative byte as its
            // unsigned value, and a len above b.length throws.
            String hex = String.format("%02X ", b[i]);
            ret += hex;
        }
        return ret;
    }

    /**
     * 将yyyyMMdd时间格式的呢日期，转化为毫秒
     */
    public static long dateConvertDay(String date) {
        long millionSecond = 0;
        // Null, empty or shorter-than-8 input returns 0, as does text that fails to parse;
        // otherwise the first eight characters give local midnight of that day in milliseconds.
        if (!TextUtils.isEmpty(date)) {
            if (date.length() >= 8) {
                String datetime = date.substring(0, 8);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                try {
                    millionSecond = simpleDateFormat.parse(datetime).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return millionSecond;
    }

    public static byte[] addEnterWrap(byte[] raw, int rawLen) {
        byte[] wrap = "\r\n".getBytes(StandardCharsets.UTF_8);
        // Copies the first rawLen bytes and appends CR LF, so 3 bytes give a 5-byte array ending
        // 0x0D 0x0A; a rawLen above raw.length throws ArrayIndexOutOfBoundsException.
        byte[] endWrap = new byte[rawLen + wrap.length];
        System.arraycopy(raw, 0, endWrap, 0, rawLen);
        System.arraycopy(wrap, 0, endWrap, rawLen, wrap.length);
        return endWrap;
    }

    public static int getSolutionType3(int solutionType) {
        // Maps 1 to 5, both 2 and 3 to 6, 4 to 10 and 5 to 8; every other input, including 0 and
        // negatives, gives 1.
        switch (solutionType) {
            case 1:
                return 5;
            case 2:
                return 6;
            case 3:
                return 6;
            case 4:
                return 10;
            case 5:
                return 8;
            default:
                return 1;
        }
    }
}
