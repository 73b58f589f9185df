/*
 * Static helpers for survey geometry and angle text: a 3D distance, slope values from two angles,
 * and conversion between decimal degrees and degree-minute-second forms. getDegreeString and
 * getDegreeDMS both call getStrDegreeFromDecimalDegree in mode 1 with 8 decimals and reshape its
 * "D.MMSSssss" text. dms2D goes the other way, from a packed D.MMSS number back to decimal
 * degrees.
 */
package com.garnovex.sdk4business.util;

import java.util.Locale;

public class CommonFunction {

    /**
     * Straight-line distance over all three axes.
     */
    public static double getDistance(double xPointA, double yPointA, double hPointA, double xPointB, double yPointB, double hPointB) {
        return Math.sqrt(Math.pow(xPointA - xPointB, 2) + Math.pow(yPointA - yPointB, 2) + Math.pow(hPointA - hPointB, 2));
    }


    /**
     * The angle is acos(cos(dVA)·cos(dDV)) in degrees, and the distance is dSlopeDist·sin of that
     * angle. With dVA=90 the angle is 90° and results[0] equals dSlopeDist; with both angles 0 it
     * is 0° and 0.
     */
    public static double[] getSlopeDistAngle(double dSlopeDist, double dDV, double dVA) {
        double[] results = new double[2];
        results[1] = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(dVA)) * Math.cos(Math.toRadians(dDV))));
        results[0] = dSlopeDist * Math.sin(Math.toRadians(results[1]));
        return results;
    }

    public static String getDegreeString(double dVA) {
        String strVA;
        // Zero, magnitudes above 360, infinities and NaN all become "0.000000", which renders as
        // 0°00′00.00″.
        if (Double.compare(Math.abs(dVA), 0) == 0 || (Math.abs(dVA) > 360) || Double.isInfinite(dVA) || Double.isNaN(dVA)) {
            strVA = "0.000000";
        } else {
            // For 30.5 mode 1 yields "30.30000000", which becomes 30°30′00.0000″; a negative value
            // keeps its "-" in the degree part.
            strVA = CommonFunction.getStrDegreeFromDecimalDegree(dVA, 1, 8);
        }
        String[] strV = strVA.split("\\.");
        return strV[0] + "°" + strV[1].substring(0, 2) + "′" + strV[1].substring(2, 4) + "." + strV[1].substring(4) + "″";
    }


    public static double getDegreeDMS(double dVA) {
        String strVA;
        if (Double.compare(Math.abs(dVA), 0) == 0 || (Math.abs(dVA) > 360) || Double.isInfinite(dVA) || Double.isNaN(dVA)) {
            strVA = "0.000000";
        } else {
            strVA = CommonFunction.getStrDegreeFromDecimalDegree(dVA, 1, 8);
        }
        String[] strV = strVA.split("\\.");
        // Packs the same digits into a number, for example 30.5 gives 30.3; dms2D(30.3) turns this
        // back into 30.5.
        return Double.parseDouble(strV[0] + "." + strV[1].substring(0, 2) + strV[1].substring(2, 4) + strV[1].substring(4));
    }

    /**
     * 将度转换为度分秒格式
     *
     * @param fDeg    度
     * @param nMode   模式，0：十进制度，保留nMinDec位小数; 1: 输出度.分秒格式
     *                2: 输出度:分:秒格式 3:输出度.分秒格式; 其他：保留8位小数
     * @param nMinDec 小数位数，小于4时按8处理
     */
    public static String getStrDegreeFromDecimalDegree(double fDeg, int nMode, int nMinDec) {
        return getStrDegreeFromDecimalDegree(fDeg, nMode, nMinDec, false);

    }

    /**
     * 将度转换为度分秒格式
     *
     * @param fDeg     度
     * @param nMode    模式，0：十进制度，保留nMinDec位小数; 1: 输出度.分秒格式
     *                 2: 输出度:分:秒格式 3:输出度.分秒格式; 其他：保留8位小数
     * @param nMinDec  小数位数，小于4时按8处理
     * @param bHasPlus 正数前加"+"号，模式1、2下度补足三位
     */
    public static String getStrDegreeFromDecimalDegree(double fDeg, int nMode, int nMinDec, boolean bHasPlus) {
        String SBuffer;
        String Symbol, Symbol2;
        String SS;
        //如果为0，直接返回“0.0”字符串
        if (fDeg == 0) {
            // Zero returns early, so no mode formatting and no "+" is applied to it.
            return String.format(Locale.ENGLISH, "%.1f", fDeg);
        }
        double Deg = fDeg;
        //处理负数
        boolean bNagtive = false;
        // Formats the magnitude and adds "-" at the end, so the truncations below always work on a
        // positive value.
        if (Deg < 0) {
            Deg = 0 - Deg;
            bNagtive = true;
        }
        //处理详细输出精度
        int nDec = nMinDec;
        // Seconds get nDec-4 decimals, so small requests are raised to 8 to keep that count at
        // zero or above.
        if (nMinDec < 4) {
            nDec = 8;
        }
        if (nMode == 0) {
            SS = "%." + nDec + "f";
            SBuffer = String.format(Locale.ENGLISH, SS, Deg);
            // Decimal output never gets a "+" prefix, though the final else branch still allows
            // one.
            bHasPlus = false;
        } else if (nMode == 1 || nMode == 2 || nMode == 3) {

            double k = 0;
            k = Deg;
            int d, m;
            // Int casts truncate the degrees, then the minutes, leaving the rest as seconds in k.
            d = (int) k;//度取整
            k = k - d;
            k = 60 * k;
            m = (int) k;//分取整
            k = k - m;
            k = 60 * k;//秒
            // Carries near-60 seconds upward. For 10.99999999999, k is about 59.99999996, so
            // minutes become 60 and then degrees roll to 11, giving 11.00000000.
            if (Math.abs(k - 60) < 0.00001) {
                m = m + 1;
                k = 0;
            }
            // m is an int, so this holds exactly when the minute carry reached 60.
            if (Math.abs((m - 60)) < 0.00001) {
                d = d + 1;
                m = 0;
            }

            //秒保留 nDec - 4 位小数
            SS = "%." + (nDec - 4) + "f";
            String strCurPart;

            strCurPart = String.format(Locale.ENGLISH, SS, k);
            // Pads single-digit seconds: "5.1234" becomes "05.1234", and with zero decimals "5"
            // becomes "05".
            if (strCurPart.indexOf('.') == 1 || strCurPart.length() == 1) {
                strCurPart = "0" + strCurPart;
            }

            if (3 == nMode) {
                // Mode 3 always writes unpadded degrees and ignores bHasPlus for padding.
                SBuffer = String.format("%d.%02d%s", d, m, strCurPart.replace(".", ""));
            } else {
                if (2 == nMode) {
                    Symbol = ":";
                    Symbol2 = ":";
                } else {
                    Symbol = ".";
                    Symbol2 = "";
                }
                String strDMS;
                if (bHasPlus) {
                    // With bHasPlus, 5.5 becomes "005.30000000" and later "+005.30000000". Mode 2
                    // uses colons, for example "30:30:000000".
                    strDMS = String.format(Locale.ENGLISH, "%03d%s%02d%s%s%s", d, Symbol, m, Symbol2, strCurPart.replace(".", ""), "");
                } else {
                    strDMS = String.format(Locale.ENGLISH, "%d%s%02d%s%s%s", d, Symbol, m, Symbol2, strCurPart.replace(".", ""), "");
                }

                SBuffer = strDMS;
            }

        } else {
            SBuffer = String.format(Locale.ENGLISH, "%.8f", Deg);
        }
        if (bNagtive)
            SBuffer = "-" + SBuffer;
        else if (bHasPlus) {
            SBuffer = "+" + SBuffer;
        }
        return SBuffer;
    }

    /**
     * The input is packed as D.MMSSss, with two digits for minutes, two for seconds, and then
     * fractions of a second. A tiny nudge in the direction of the sign stops binary error from
     * truncating 30.3 to 29 minutes. Magnitudes up to 1e-9 give 0, and the result is rounded to 10
     * decimals.
     */
    public static double dms2D(double fdms) {
        double ret = 0.0;
        if (Math.abs(fdms) > 1.0e-9) {
            double dfdms = fdms + Math.copySign(1.0e-12, fdms);
            int iAnginteger = (int) (dfdms);
            double dMinute = (dfdms - iAnginteger) * 100 + Math.copySign(1.0e-12, fdms);
            int iAngdecmal = (int) dMinute;
            double dSecond = (dMinute - iAngdecmal) * 100 + Math.copySign(1.0e-12, fdms);
            int isecondinteger = (int) dSecond;
            double iscmalsecond = (dSecond - isecondinteger) * 100;
            ret = iAnginteger + (iAngdecmal / 60.0)
                    + (isecondinteger / 3600.0)
                    + (iscmalsecond / 360000.0);
        }
        return Double.parseDouble(String.format(Locale.ENGLISH, "%.10f", ret));
    }

    /**
     * Computes the same angle as results[1] of getSlopeDistAngle, without the distance.
     */
    public static double getSlopeAngle(double dDV, double dVA) {
        return Math.toDegrees(Math.acos(Math.cos(Math.toRadians(dVA)) * Math.cos(Math.toRadians(dDV))));
    }
}
