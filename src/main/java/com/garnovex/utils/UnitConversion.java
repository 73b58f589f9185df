/*
 * Gathers static helpers: screen density conversions, number formatting, length and area unit
 * conversion, angle text formatting and parsing, point-name stepping, planar and geodetic
 * distance, file encoding sniffing and small string parsing. The only shared state is three
 * DecimalFormat fields. Length methods share int unit modes in which 0 is metres.
 * getStrDegreeFromDecimalDegree and getDecimalDegreeFromStrDegree share angle format codes 0–4,
 * and getDegreeString maps its own style numbers onto them. The six-argument getDistance converts
 * both points through BLHtoXYZ before taking a straight-line distance.
 */
package com.garnovex.utils;

import android.content.Context;
import android.text.TextUtils;

import com.garnovex.utils.object.ObjectConverter;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnitConversion {
    /**
     * The patterns use only '#', so each gives at most two, three or seventeen fraction digits,
     * drops trailing zeros and never groups; symbols come from the default locale, which is why
     * the callers below swap a comma for a dot.
     */
    private static DecimalFormat mFormat2 = new DecimalFormat("###############.##");
    private static DecimalFormat mFormat3 = new DecimalFormat("###############.###");
    private static DecimalFormat mFormat = new DecimalFormat("###############.#################");

    //convert dp to px
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative values, e.g. 10 dp at
        // density 2.75 gives 27.5 + 0.5, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    //convert px to dp
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale  + 0.5f);
    }

    //convert sp to px
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font scale, so the sp pair follows text-size settings,
        // unlike the dp pair above.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    //convert px to sp
    public static int px2sp(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue / scale + 0.5f);
    }

    public static String GetValueString(double value) {
        return ObjectConverter.formatDoubleToString(value, 3);
    }

    public static String GetValueString(double value, int digits) {
        String strResult = "";
        // Zero or negative digits, and any exception from the formatter, both yield an empty
        // string rather than a number.
        if (digits <= 0)
            return strResult;

        try {
            strResult = ObjectConverter.formatDoubleToString(value, digits);
        } catch (Exception e) {

        }

        return strResult;
    }

    public static String GetsubZeroValue(double value) {
        String valueStr =  mFormat.format(value);
        // Because the pattern has no grouping, a comma here can only be a locale's decimal
        // separator, so "1234,5" becomes "1234.5".
        if (valueStr.contains(",")){
            valueStr = valueStr.replace(",", ".");
        }
        return valueStr;
    }

    public static String getSubZeroValue3(double value) {
        // Same normalisation with at most three fraction digits, e.g. 2.34567 becomes "2.346" and
        // 2.5 becomes "2.5".
        String valueStr =  mFormat3.format(value);
        if (valueStr.contains(",")){
            valueStr = valueStr.replace(",", ".");
        }
        return valueStr;
    }

    public static String getSubZeroValue2(double value) {
        String valueStr =  mFormat2.format(value);
        if (valueStr.contains(",")){
            valueStr = valueStr.replace(",", ".");
        }
        return valueStr;
    }

    public static double GetDouble(double value) {
        // new BigDecimal(double) keeps the exact binary value, and rounding is applied to that at
        // four places HALF_UP, e.g. 1.23456 becomes 1.2346.
        BigDecimal b = new BigDecimal(value);
        return b.setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String getLengthFromMeterWithUnit(double length, int unitMode) {
        double result = getLengthFromMeter(length, unitMode);
        // Converts, formats to three digits and appends the suffix, e.g. 1.5 in mode 3 converts to
        // 150.0, then GetValueString(150.0) is followed by " cm".
        return GetValueString(result) + " " + getUnitLengthString(unitMode);
    }

    public static double getAreaFromSqMeter(double area) {
        return getAreaFromSqMeter(area, 0);
    }

    public static double getAreaFromSqMeter(double area, int unitMode) {
        double result = area;
        // Mode codes are not contiguous (0, 1, 10–13, 20); any other code returns the square
        // metres unchanged. For example, 50,000 m² is 5 in mode 1 and 75 in mode 20, while
        // 1,000,000 m² is 247.10538 in mode 11.
        switch (unitMode) {
            case 0: //平方公里
                result /= 1000000;
                break;
            case 1: //公顷
                result /= 10000;
                break;
            case 10: //平方英尺
                // Dividing twice by 0.3048 squares the foot length, so 1 m² becomes about 10.764.
                result = result / 0.3048 / 0.3048;
                break;
            case 11: //英亩
                result = result * 247.10538 / 1000000;
                break;
            case 12: //平方英里
                result = result * 0.3861 / 1000000;
                break;
            case 13: //平方海里
                result = result / 1854.55 / 1854.55;
                break;
            case 20: //亩
                result *= 0.0015;
                break;
            default:
                break;
        }

        return result;
    }

    public static double getLengthFromMeter(double length, int unitMode) {
        double result = length;
        // Modes 1–5 convert metres to the target unit, and 0 or any unknown mode returns the
        // input. getMeterFromOtherUnit applies the inverse factor for the same codes, so 3 m in
        // mode 2 is about 9.8425 and converts back to 3.
        switch (unitMode) {
            case 1: //英寸
                result /= 0.0254;
                break;
            case 2: //英尺
                result /= 0.3048;
                break;
            case 3: //厘米
                result *= 100;
                break;
            case 4: // 毫米
                result *= 1000;
                break;
            case 5: //美国测量英尺
                result /= 0.30480061;
                break;
            default:
                break;
        }

        return result;
    }

    public static double getMeterFromOtherUnit(double length, int unitMode) {
        double result = length;
        switch (unitMode) {
            case 1: //英寸
                result *= 0.0254;
                break;
            case 2: //英尺
                result *= 0.3048;
                break;
            case 3: //厘米
                result /= 100;
                break;
            case 4: // 毫米
                result /= 1000;
                break;
            case 5: //美国测量英尺
                result *= 0.30480061;
                break;
            default:
                break;
        }

        return result;
    }

    public static String getUnitLengthString(int unitMode) {
        // Unknown modes give an empty suffix, so getLengthFromMeterWithUnit then ends with a bare
        // space.
        String result = "";
        switch (unitMode) {
            case 0: //米
                result = "m";
                break;
            case 1: //英寸
                result = "in";
                break;
            case 2: //英尺
                result = "ft";
                break;
            case 3: //厘米
                result = "cm";
                break;
            case 4: // 毫米
                result = "mm";
                break;
            case 5: //美国测量英尺
                result = "usft";
                break;
            default:
                break;
        }

        return result;
    }

    public static String getUnitAreaString() {
        String result = "";

        return result;
    }

    /**
     * 角度转换
     *
     * @param degree    转换角度
     * @param formatEx  转换格式
     * @param nDecimals 小数位数 最小4位
     */
    public static String getStrDegreeFromDecimalDegree(double degree, int formatEx, int nDecimals) {
        return getStrDegreeFromDecimalDegree(degree, formatEx, nDecimals, false);
    }

    /**
     * 角度转换
     *
     * @param degree            转换角度
     * @param formatEx          转换格式
     * @param nDecimals         小数位数 最小4位
     * @param bAppendDegreeZero 0度是否补齐3位
     */
    public static String getStrDegreeFromDecimalDegree(double degree, int formatEx, int nDecimals, boolean bAppendDegreeZero) {
        String degreeStr;
        String degreeText1, degreeText2, minuteText, secondText;
        int nDeg, bNegative;
        double fMinu, fMinute, fSecond;


        // The sign is stripped here and re-added as a prefix at the end, so all formatting below
        // works on a non-negative angle.
        bNegative = 0;

        if (degree < 0) {
            bNegative = 1;
            degree = 0 - degree;
        }

        // Fewer than four decimals is replaced by 8, not raised to 4; the DMS branches format
        // seconds with nDecimals - 4 places, so the default gives seconds to four places.
        if (nDecimals < 4) {
            nDecimals = 8;
        }

        // formatEx 0 prints decimal degrees, 4 prints radians, 1 uses °′″ marks, 2 uses colons, 3
        // packs degrees.minutesseconds with no separators, and any other code falls back to
        // 8-decimal degrees.
        switch (formatEx) {
            case 0:
                degreeStr = ObjectConverter.formatDoubleToString(degree, nDecimals);
                // Decimal and radian output never takes the zero padding or the '+' prefix.
                bAppendDegreeZero = false;
                break;
            case 4:
                fMinu = Math.toRadians(degree);
                degreeStr = ObjectConverter.formatDoubleToString(fMinu, nDecimals);
                bAppendDegreeZero = false;
                break;

            case 3:
            case 1:
            case 2:
                nDeg = (int) degree;
                // Splits into whole degrees, whole minutes and fractional seconds, e.g. 30.5125
                // gives 30 degrees, 30.75 minutes, so 30 minutes and 45 seconds.
                fMinu = (degree - nDeg) * 60;
                fMinute = (int) fMinu;

                fSecond = (fMinu - fMinute) * 60;
                // Seconds within 1e-5 of 60, as floating error can produce, roll into the minutes,
                // and 60 minutes then roll into the degrees.
                if (Math.abs(fSecond - 60) < 0.00001) {
                    fMinute++;
                    fSecond = 0;
                }

                if (Math.abs(fMinute - 60) < 0.00001) {
                    nDeg++;
                    fMinute = 0;
                }

                degreeText2 = ObjectConverter.formatDoubleToString(fSecond, nDecimals - 4);
                // A one-digit integer part of seconds gets a leading zero, e.g. "5.1234" becomes
                // "05.1234", keeping the seconds field two digits wide.
                if (degreeText2.indexOf('.') == 1)
                    degreeText2 = "0" + degreeText2;

                if (3 == formatEx) {
                    // Format 3 removes the seconds' dot so minutes and seconds run together after
                    // the single dot, e.g. 30 degrees, 30 minutes and seconds text "45.0000" give
                    // "30.30450000".
                    degreeText2 = degreeText2.replace(".", "");
                    degreeStr = String.format("%d.%02d%s", nDeg, (int) fMinute, degreeText2);
                } else {
                    if (2 == formatEx) {
                        degreeText1 = ":";
                        minuteText = ":";
                        secondText = "";
                    } else {
                        degreeText1 = "°";
                        minuteText = "′";
                        secondText = "″";
                    }

                    // bAppendDegreeZero pads degrees to three digits, e.g. 5 becomes "005", and
                    // below it also forces a '+' on non-negative results.
                    if (bAppendDegreeZero)
                        degreeStr = String.format(Locale.ENGLISH, "%03d%s%02d%s%s%s", nDeg, degreeText1, (int) fMinute, minuteText, degreeText2, secondText);
                    else
                        degreeStr = String.format(Locale.ENGLISH, "%d%s%02d%s%s%s", nDeg, degreeText1, (int) fMinute, minuteText, degreeText2, secondText);
                }
                break;

            default:
                degreeStr = ObjectConverter.formatDoubleToString(degree, 8);
                break;
        }

        if (bNegative == 1) {
            degreeStr = "-" + degreeStr;
        } else if (bAppendDegreeZero) {
            degreeStr = "+" + degreeStr;
        }

        return degreeStr;
    }

    public static String rvZeroAndDot(String str) {
        if (str.isEmpty()) return "";
        // Only text with a dot after its first character is trimmed, so "100" keeps its zeros
        // while "12.500" becomes "12.5" and "12.000" loses its zeros and then its dot to become
        // "12".
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉

        }
        return str;
    }

    /**
     * 转换为以度为单位的角度
     */
    public static double getDecimalDegreeFromStrDegree(String degreeStr, int formatEx) {
        double result = 0, fDegree, fMinute, fSecond;
        boolean bNegative = false;
        String degree, minute, second, strTemp;

        degreeStr = degreeStr.trim();

        try {
            // Pads one- or three-digit fractions to an even length: "30." gains "00", "30.5"
            // becomes "30.50" and "30.304" becomes "30.3040", keeping format 3's two-digit minute
            // and second slices aligned.
            if (degreeStr.contains(".")) {
                if (degreeStr.endsWith(".")) {
                    degreeStr += "00";
                } else {
                    String[] arrayTemp = degreeStr.split("\\.");

                    if (arrayTemp[1].length() == 1 || arrayTemp[1].length() == 3) {
                        degreeStr += "0";
                    }
                }
            }

            int nLen = degreeStr.length();
            if (nLen <= 0)
                return 0;

            // A leading '-' sets the sign applied after parsing; a leading '+' is just dropped.
            if (degreeStr.charAt(0) == '-') {
                bNegative = true;
                degreeStr = degreeStr.substring(1);
            } else if (degreeStr.charAt(0) == '+') {
                degreeStr = degreeStr.substring(1);
            }

            // Unknown format codes parse like format 0, as a plain decimal number.
            switch (formatEx) {
                case 0:
                default:
                    result = Double.valueOf(degreeStr);
                    break;

                case 1:
                case 2:
                case 3:
                    if (1 == formatEx) {
                        // Format 1 is rewritten into format 2's colon form by turning the degree
                        // and minute marks into ':' and dropping the second mark.
                        degreeStr = degreeStr.replace("°", ":");
                        degreeStr = degreeStr.replace("′", ":");
                        degreeStr = degreeStr.replace("″", "");
                    }

                    if (3 == formatEx) {
                        // Format 3 reads the two digits after the dot as minutes, the next two as
                        // whole seconds and any further digits as their fraction, e.g. "30.304500"
                        // gives degree "30", minute "30", second "45.00", so 30.5125.
                        if (!degreeStr.contains("."))
                            degreeStr += ".00";

                        degree = degreeStr.substring(0, degreeStr.indexOf('.'));
                        degreeStr = degreeStr.substring(degreeStr.indexOf('.') + 1);

                        minute = degreeStr.substring(0, 2);
                        strTemp = degreeStr.substring(2);
                        if (strTemp.length() > 2)
                            second = strTemp.substring(0, 2) + "." + strTemp.substring(2);
                        else
                            second = strTemp;
                    } else {
                        // A missing colon is appended so each substring call still finds one; "30"
                        // alone leaves empty minute and second parts, which are then defaulted to
                        // zero.
                        if (degreeStr.indexOf(':') < 0)
                            degreeStr += ":";

                        degree = degreeStr.substring(0, degreeStr.indexOf(':'));
                        degreeStr = degreeStr.substring(degreeStr.indexOf(':') + 1);

                        if (degreeStr.indexOf(':') < 0)
                            degreeStr += ":";

                        minute = degreeStr.substring(0, degreeStr.indexOf(':'));
                        degreeStr = degreeStr.substring(degreeStr.indexOf(':') + 1);
                        second = degreeStr;
                    }

                    if (minute.length() <= 0)
                        minute = "0";

                    if (second.length() <= 0)
                        second = "0.0";

                    // fDegree holds the minute text and fMinute the seconds; both are wrapped into
                    // 0..60 before scaling, so "10:75:00" counts as 10 degrees 15 minutes, giving
                    // 10.25.
                    fDegree = Integer.valueOf(minute);
                    fMinute = Double.valueOf(second);

                    while (fDegree < 0) fDegree += 60;
                    while (fDegree >= 60) fDegree -= 60;

                    while (fMinute < 0) fMinute += 60;
                    while (fMinute >= 60) fMinute -= 60;

                    result = Integer.parseInt(degree) + fDegree / 60 + fMinute / 3600;
                    break;

                case 4:
                    // Format 4 treats the text as radians and returns degrees.
                    fDegree = Double.parseDouble(degreeStr);
                    fDegree = Math.toDegrees(fDegree);
                    result = fDegree;
                    break;
            }
        } catch (Exception e) {
            // Any parse failure, such as minute text with a dot reaching Integer.valueOf, makes
            // the result 0.
            result = 0;
        }

        if (bNegative)
            result = 0 - result;

        return result;
    }

    /**
     * 获取下一点名称
     */
    public static String GetNextName(String sPtName, int iIncr) {
        return GetNextName(sPtName, iIncr, false);
    }

    /**
     * 获取下一点名称
     */
    public static String GetNextName(String sPtName, int iIncr, boolean bAllowBackward) {
        int nLen;
        int iIncrAbs;
        char cLast;
        iIncrAbs = Math.abs(iIncr);

        if (iIncrAbs <= -99) {
            return sPtName;
        }

        nLen = sPtName.length();
        if (0 == nLen)
            return sPtName;

        cLast = sPtName.charAt(nLen - 1);
        // A trailing letter that stays inside its case range after the step is simply advanced by
        // the absolute step, e.g. "P1A" with 2 becomes "P1C"; the sign of iIncr is not used here.
        if ((cLast >= 'a' && cLast <= 'z' - iIncrAbs) ||
                (cLast >= 'A' && cLast <= 'Z' - iIncrAbs)) {
            StringBuffer strNewNum = new StringBuffer(sPtName);
            char ch = (char) (cLast + iIncrAbs);
            strNewNum.setCharAt(sPtName.length() - 1, ch);

            return strNewNum.toString();
        } else if (cLast >= '0' && cLast <= '9') {
            StringBuilder sNum = new StringBuilder();
            int i;
            int iSubLength = 0;
            // Collects up to six trailing digits as the number to step, plus one preceding '-'
            // when bAllowBackward is set; digits further left stay as fixed prefix.
            for (i = sPtName.length() - 1; i >= 0; i--) {
                if (iSubLength >= 6)
                    break;

                ++iSubLength;
                char c = sPtName.charAt(i);
                if (c >= '0' && c <= '9') {

                    sNum.insert(0, c);
                }
                else if (bAllowBackward && '-' == c){
                    if ((sNum.length() == 0) || (sNum.charAt(0) != '-')){
                        sNum.insert(0, c);
                    }
                    break;
                }
                else
                    break;
            }

            int iNewNum = 0;
            // Without bAllowBackward a zero number is stepped by the absolute increment, and every
            // other case adds iIncr with its sign, so "A0" with -1 gives "A1" by default but "A-1"
            // when backward stepping is allowed.
            if (!bAllowBackward && Integer.valueOf(sNum.toString()) <= 0) {
                iNewNum = Integer.valueOf(sNum.toString()) + iIncrAbs;
            } else {
                iNewNum = iIncr + Integer.valueOf(sNum.toString());
            }

            String sNewNum = String.valueOf(iNewNum);
            int nNumLen = sNewNum.length();

            StringBuffer strNewNum = new StringBuffer(sNewNum);
            // Left-pads the new number to the old digit count, e.g. "PT0099" stepped by 1 gives
            // 100, padded to "PT0100"; a longer result such as 999 + 1 simply grows.
            for (i = nNumLen; i < sNum.length(); i++)
                strNewNum.insert(0, "0");

            sPtName = sPtName.substring(0, sPtName.length() - sNum.length());
            sPtName = sPtName + strNewNum.toString();
            return sPtName;
        } else if (cLast > 'z' - iIncrAbs && cLast <= 'z' || cLast > 'Z' - iIncrAbs && cLast <= 'Z') {
            char ch = cLast;
            int idxFrom = sPtName.length() - 2;

            int i;
            StringBuffer strName = new StringBuffer(sPtName);
            for (i = idxFrom; i >= 0; i--) {
                ch = sPtName.charAt(i);
                if (ch >= 'a' && ch <= 'y' ||
                        ch >= 'A' && ch <= 'Y') {
                    ch = (char) (ch + 1);
                    strName.setCharAt(i, ch);
                    break;
                } else if (ch != 'z' && ch != 'Z') {
                    strName.insert(i + 1, (cLast > 'z' - iIncrAbs && cLast <= 'z' ? 'a' : 'A'));
                    break;
                } else {
                    ch -= 25;
                    strName.setCharAt(i, ch);
                }
            }

            if (i < 0) {
                ch = (cLast > 'z' - iIncrAbs && cLast <= 'z' ? 'a' : 'A');
                strName.insert(0, ch);
            }
            // The last letter wraps by 26, so 'Z' + 1 - 26 is 'A'; "AZ" becomes "BA", and "ZZ"
            // becomes "AAA" through the insertion at index 0.
            ch = (char) (cLast + iIncrAbs - 26);
            strName.setCharAt(strName.length() - 1, ch);
            sPtName = strName.toString();
            return sPtName;
        } else {
            // Both exits append "0", whether or not the name holds any letter or digit, e.g. "P-"
            // becomes "P-0".
            int nIdx;
            for (nIdx = sPtName.length() - 1; nIdx >= 0; nIdx--) {
                cLast = sPtName.charAt(nIdx);
                if ((cLast >= '0' && cLast <= '9') ||
                        (cLast >= 'a' && cLast <= 'z') ||
                        (cLast >= 'A' && cLast <= 'Z'))
                    break;
            }

            if (nIdx < 0) {
                StringBuffer strName = new StringBuffer(sPtName);
                strName.append("0");
                sPtName = strName.toString();
                return sPtName;
            }

            StringBuffer strName = new StringBuffer(sPtName);
            strName.append("0");
            sPtName = strName.toString();
            return sPtName;
        }
    }

    /**
     * 根据字母顺序获取点名
     *
     * @param sPtName 原点名
     * @param iIncrAbs 增量（正数）
     */
    public static String GetLetterNextName(String sPtName, int iIncrAbs) {
        int iLastCharAscii;
        char cLast;

        StringBuffer strNewNum = new StringBuffer(sPtName);
        cLast = sPtName.charAt(sPtName.length() - 1);
        // Only a lowercase last letter that stays at or below 'z' is advanced, e.g. "ab" with 3
        // becomes "ae"; uppercase, digits or a step past 'z' leave the name as it was, and an
        // empty name fails on charAt.
        if (cLast >= 'a' && cLast <= 'z' - iIncrAbs) {
            iLastCharAscii = (int) sPtName.charAt(sPtName.length() - 1);
            iLastCharAscii += iIncrAbs;
            strNewNum.setCharAt(sPtName.length() - 1, (char) iLastCharAscii);
        }

        return strNewNum.toString();
    }

    public static boolean checkInput(String str) {
        if (str == null)
            return false;

        String[] checkCharacter = {
                "+", "-", "."
        };
        // Rejects null, blank text and a lone '+', '-' or '.', so " . " fails while "5" and "-5"
        // pass; longer text is not checked for being numeric.
        if (str.trim().length() == 1) {
            for (int i = 0; i < checkCharacter.length; i++) {
                if (str.trim().equals(checkCharacter[i]))
                    return false;
            }
            return true;
        } else if (str.trim().length() == 0)
            return false;

        return true;
    }

    public static String getDegreeString(double vlaue, int style) {
        // Styles 0–3 map to format codes 3, 2, 1, 0 in reverse order, style 4 stays radians, and
        // other styles give an empty string; every call asks for 8 decimals, so DMS seconds get
        // four places.
        switch (style) {
            case 0:
                return UnitConversion.getStrDegreeFromDecimalDegree(vlaue, 3, 8);
            case 1:
                return UnitConversion.getStrDegreeFromDecimalDegree(vlaue, 2, 8);
            case 2:
                return UnitConversion.getStrDegreeFromDecimalDegree(vlaue, 1, 8);
            case 3:
                return UnitConversion.getStrDegreeFromDecimalDegree(vlaue, 0, 8);
            case 4:
                return UnitConversion.getStrDegreeFromDecimalDegree(vlaue, 4, 8);
        }
        return "";
    }

    /**
     * The angle is measured from the +x axis toward +y via atan2(dy, dx) and negatives are shifted
     * by 360, e.g. from (0,0) to (0,-1) gives -90, then 270, and to (1,1) gives 45; equal points
     * give 0.
     */
    public static double getAzimuth(double x1, double y1, double x2, double y2) {
        /*计算与X轴的夹角*/
        double xAxisAngle = Math.atan2((y2 - y1), (x2 - x1)) * 180 / Math.PI;
        /*角度从0开始，顺时针增加*/
        double azimuthAngle = 0;

        /*负角度加360，归到0~360*/
        azimuthAngle = xAxisAngle < 0 ? xAxisAngle + 360 : xAxisAngle;

        if (azimuthAngle > 360)
            azimuthAngle = azimuthAngle - 360;

        return azimuthAngle;
    }

    public static double getDistance(double x1, double y1, double x2, double y2) {
        // Planar Euclidean distance; getDistanceHeight below adds the z difference.
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    public static double getDistanceHeight(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2) + Math.pow(z1 - z2, 2));
    }

    /**
     * Latitude and longitude in degrees plus heights are turned into Earth-centred XYZ by
     * BLHtoXYZ, then compared as a straight 3D chord rather than a path along the surface.
     */
    public static double getDistance(double Latitude1, double Longitude1, double Altitude1,
                                     double Latitude2, double Longtitude2, double Altitude2) {
        // One-element arrays act as out-parameters for BLHtoXYZ.
        double[] x1 = new double[1];
        double[] y1 = new double[1];
        double[] z1 = new double[1];
        double[] x2 = new double[1];
        double[] y2 = new double[1];
        double[] z2 = new double[1];
        BLHtoXYZ(Latitude1, Longitude1, Altitude1, x1, y1, z1);
        BLHtoXYZ(Latitude2, Longtitude2, Altitude2, x2, y2, z2);
        return Math.sqrt(Math.pow(x1[0] - x2[0], 2) + Math.pow(y1[0] - y2[0], 2) + Math.pow(z1[0] - z2[0], 2));
    }

    public static void BLHtoXYZ(double B, double L, double H, double[] xResult, double[] yResult,
                                double[] zResult) {
        double a = 6378137; //a长半轴
        double ee = 0.0066943799901413165; //第一偏心率的平方
        double N = 0.0;
        double B1 = 0.0, L1 = 0.0;

        // After converting degrees to radians, N is the prime-vertical radius of curvature at
        // latitude B1; at B = 0 it equals a, so latitude 0, longitude 0 and height 0 map to
        // (6378137, 0, 0).
        B1 = Math.PI * B / 180;
        L1 = Math.PI * L / 180;

        N = a / Math.sqrt(1 - ee * Math.sin(B1) * Math.sin(B1));
        xResult[0] = (N + H) * Math.cos(B1) * Math.cos(L1);
        yResult[0] = (N + H) * Math.cos(B1) * Math.sin(L1);
        zResult[0] = (N * (1 - ee) + H) * Math.sin(B1);
    }

    public static double[] XYZtoBLH(double x, double y, double z) {
        double a = 6378137.0;
        //b小半轴
        double b = 6356752.314245179;

        double b_2 = Math.pow(b, 2);
        double a_2 = Math.pow(a, 2);

        double e_2 = 1 - (b_2 / a_2);

        // atan(y / x) covers only -90..90 degrees, so x < 0 adds π to reach the other half-plane;
        // longitude comes back in radians between about -π/2 and 3π/2, not normalised.
        double L = Math.atan(y / x);
        if (x < 0) {
            L = L + Math.PI;
        }

        double p = Math.sqrt((x * x) + (y * y));
        double beta = Math.atan(z / p);

        // Iterates the latitude: each pass recomputes M from the current beta and re-solves
        // atan((z + M) / p) until two values differ by at most 1e-10 rad. The result is {latitude
        // rad, longitude rad, height}, so callers convert back to degrees themselves, unlike
        // BLHtoXYZ, which takes degrees.
        for (; ; ) {
            double M = (a / Math.sqrt((1 - ((Math.sin(beta)) * (Math.sin(beta))) * e_2))) * e_2 * (Math.sin(beta));

            double beta1 = Math.atan((z + M) / p);

            if (Math.abs(beta1 - beta) <= 0.0000000001) {
                double N = a / Math.sqrt(1 - e_2 * ((Math.sin(beta1)) * (Math.sin(beta1))));
                double H = p / (Math.cos(beta1)) - N;
                return new double[]{beta1, L, H};
            }
            beta = beta1;
        }
    }

    /**
     * 判断文件的编码格式
     *
     * @param fileName :file
     * @return 文件编码格式
     */
    public static String encoding(String fileName) {
        // GBK is returned unless a byte-order mark or a UTF-8 three-byte sequence is found; an
        // exception is printed and the current value is returned.
        String strEncode = "GBK";
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(fileName));
            bis.mark(0);
            boolean isUnicode = false;
            //start with 0xfffe means unicode little-endian
            //start with 0xfeff means unicode big-endian
            //start with efbbbf means utf-8
            byte[] first3Bytes = new byte[3];
            //read the head of the file
            if ((bis.read(first3Bytes, 0, 3)) == -1) {
                // Only an empty file makes the read return -1; a one- or two-byte file continues
                // with zeros in the unread slots.
                bis.close();
                return strEncode;
            }

            if (first3Bytes[0] == (byte) 0xFF && first3Bytes[1] == (byte) 0xFE) {
                strEncode = "UTF-16LE";
                isUnicode = true;
            } else if (first3Bytes[0] == (byte) 0xFE && first3Bytes[1] == (byte) 0xFF) {
                strEncode = "UTF-16BE";
                isUnicode = true;
            } else if (first3Bytes[0] == (byte) 0xEF && first3Bytes[1] == (byte) 0xBB && first3Bytes[2] == (byte) 0xBF) {
                strEncode = "UTF-8";
                isUnicode = true;
            }

            // The stream is reopened so the byte scan below starts again from the first byte
            // rather than after the three already read.
            bis.close();
            bis = new BufferedInputStream(new FileInputStream(fileName));
            bis.mark(0);

            int read;
            if (isUnicode == false) {
                // Scanning stops at the first deciding byte: 0xF0 or above, or a stray 0x80–0xBF,
                // leaves GBK; a two-byte lead with a valid continuation keeps scanning; the first
                // three-byte lead ends the scan and picks UTF-8 only when both following bytes are
                // continuations. ASCII-only files read to the end and stay GBK.
                while ((read = bis.read()) != -1) {
                    if (read >= 0xF0)
                        break;
                    if (0x80 <= read && read <= 0xBF)
                        break;    //between 0x80 and 0xbf,nor valid utf-8
                    if (0xC0 <= read && read <= 0xDF) {
                        read = bis.read();
                        if (0x80 <= read && read <= 0xBF)
                            //if is valid utf-8,read the next byte
                            continue;
                        else
                            break;
                    } else if (0xE0 <= read && read <= 0xEF) {
                        //if the first byte is in 0xe0~0xef,which means it is a 3bytes num
                        read = bis.read();
                        if (0x80 <= read && read <= 0xBF) {
                            read = bis.read();
                            if (0x80 <= read && read <= 0xBF)
                                strEncode = "UTF-8";
                        }
                        break;
                    }
                }
            }
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strEncode;
    }

    public static String[] getStringSpilt(String strMessage){
        // Null or empty input gives null, not an empty array; otherwise fields are split on commas
        // and a literal "null" field becomes empty, e.g. "a,null,c" gives ["a", "", "c"], with
        // trailing empty fields dropped by String.split.
        if (TextUtils.isEmpty(strMessage)){
            return null;
        }
        String[] split = strMessage.split(",");
        for (int i=0; i<split.length; i++){
            if (split[i].equals("null")){
                split[i] = "";
            }
        }

        return split;
    }

    public static int getStringExtractInt(String strValue){
        // Removes every non-digit and parses the rest, so "v1.2.3" gives 123, "-5" gives 5 and
        // "abc" gives 0; digit runs beyond int range make Integer.parseInt throw
        // NumberFormatException.
        String regEx="[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(strValue);
        String strRateNum =  m.replaceAll("").trim();
        if(TextUtils.isEmpty(strRateNum)){
            strRateNum = "0";
        }
        return Integer.parseInt(strRateNum);
    }
}
