/*
 * Static helpers for text and files: timestamps, MD5 hashes of strings and files, reading a text
 * file into lines, writing text to a file, locale and Chinese-character checks, and compact
 * decimal formatting. The file and hash helpers catch their errors and return empty, null or
 * partial results instead of throwing.
 */
package com.garnovex.sdk4business.photogrammetry.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * No grouping and up to 17 fraction digits, with trailing zeros dropped: 0.0500 formats as
     * 0.05 and 3.0 as 3.
     */
    private static DecimalFormat mFormat = new DecimalFormat("###############.#################");
    public static String getCurrentDataTime(String format) {
        Date date = new Date(System.currentTimeMillis());
        // An empty format falls back to a 14-digit year-to-second stamp.
        if (format.isEmpty())
            format = "yyyyMMddHHmmss";
        SimpleDateFormat simpleDateFormate = new SimpleDateFormat(format);//设置日期格式
        return simpleDateFormate.format(date);
    }

    public static String getMd5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            // The string's bytes use the platform default charset.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder(40);
            for (byte aMessageDigest : messageDigest) {
                int val = aMessageDigest & 0xFF;
                // Bytes below 0x10 get a leading 0, so each byte gives two lowercase hex chars,
                // e.g. 0x0a gives "0a", and the result is always 32 chars.
                if (val >> 4 == 0) {
                    hexString.append("0").append(Integer.toHexString(val));
                } else {
                    hexString.append(Integer.toHexString(val));
                }
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns an empty list when the file is missing, and the lines read so far when an exception
     * occurs; code is a charset name.
     */
    public static List<String> readTxtFileByLines(File file, String code) {//码制 gb2312 utf-8
        List<String> arrayList = new ArrayList<>();
        try {
            if (file.isFile() && file.exists()) { //判断文件是否存在
                InputStreamReader isr = new InputStreamReader(new FileInputStream(file), code);//考虑到编码格式
                BufferedReader bufferedReader = new BufferedReader(isr);
                String lineTxt;
                while ((lineTxt = bufferedReader.readLine()) != null) {
                    arrayList.add(lineTxt);
                }
                isr.close();
            } else {
                Log.e("TXTFileReadError", "指定的文件不存在");
            }
        } catch (Exception e) {
            Log.e("TXTFileReadError", e.getMessage());
        }
        return arrayList;

    }

    /**
     * Always appends and adds no newline, so callers must include their own.
     */
    public static void appendLineText(String PATH, String ptValue) {
        try {
            FileWriter writer = new FileWriter(PATH, true);
            writer.write(ptValue);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With append false the file is truncated before writing.
     */
    public static void appendLineText(String PATH, String ptValue, boolean append) {
        try {
            FileWriter writer = new FileWriter(PATH, append);
            writer.write(ptValue);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取某文件的MD5 码
     */
    public static String md5sum(String filename) {

        InputStream fis;

        byte[] buffer = new byte[1024];

        int numRead = 0;

        MessageDigest md5;

        try {

            fis = new FileInputStream(filename);

            md5 = MessageDigest.getInstance("MD5");

            while ((numRead = fis.read(buffer)) > 0) {

                md5.update(buffer, 0, numRead);

            }

            fis.close();

        } catch (Exception e) {

            System.out.println("error");

            return null;

        }

        // BigInteger drops leading zeros, so unlike getMd5 the hex string can be shorter than 32
        // chars; null means the file could not be read.
        return new BigInteger(1, md5.digest()).toString(16);

    }

    public static boolean isLanguageZH(Context context) {
        if (context == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = configuration.locale;
        // Only the language code is checked, so "zh" with any region counts.
        if (locale.getLanguage().endsWith("zh")) {
            return true;
        }
        return false;
    }

    public static String GetSubZeroValue(double value) {
        String strValue = mFormat.format(value);
        // DecimalFormat uses the default locale's decimal separator, so a comma is swapped for a
        // dot to give the same text in every locale: "0,05" becomes "0.05".
        if(strValue.contains(",")){
            strValue = strValue.replace(",", ".");
        }
        return strValue;
    }

    public static boolean isContainChinese(String str) {
        if(StringUtils.isEmpty(str))
            return false;
        // Matches any CJK ideograph from U+4E00 to U+9FA5 or one of the listed full-width
        // punctuation marks; null or empty input has already returned false.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5|\\！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

}
