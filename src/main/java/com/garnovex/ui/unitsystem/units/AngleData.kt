/*
 * AngleData keeps one angle as whole degrees, minutes, seconds and a sign flag, along with srcD,
 * the signed decimal-degree value, and converts it to and from several text styles. For parsing,
 * fromStr picks a path by style. Colon and symbol texts are rebuilt into the d.mmss form by
 * joinDSpotMS and then parsed by fromDSpotMS. Decimal-degree and radian texts go through fromD.
 * For output, toDMS rounds the seconds, carries overflow into minutes and degrees, and adds a sign
 * or a compass letter chosen by angleType. The companion functions read the display style and
 * digit count from UnitSystem to parse text, check it and build input prompts.
 */
package com.garnovex.ui.unitsystem.units

import com.garnovex.ui.unitsystem.UnitSystem
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

class AngleData {

    constructor() {
        this.angleType = AngleType.NONE
    }

    constructor(d: Double, type: AngleType) {
        this.angleType = AngleType.NONE
        fromD(d)
        // fromD never touches angleType, so the given type is assigned afterwards; it only decides
        // the N/S or E/W prefix that toDMS writes.
        this.angleType = type
    }

    constructor(d: Int, m: Int, s: Double) {
        this.angleType = AngleType.NONE
        fromDDMMSS(d, m, s)
    }

    constructor(dms: String) {
        this.angleType = AngleType.NONE
        // fromSysFormat parses on a temporary object and returns only a Double, so a compass
        // letter in the text does not carry over and this object's angleType stays NONE.
        fromD(fromSysFormat(dms, false))
    }

    /**
     * d, m and s normally hold magnitudes, and the sign lives in negative; srcD is set directly by
     * fromD or rebuilt from the parts by calSrcD.
     */
    var d: Int = 0
        private set
    var m: Int = 0
        private set
    var s: Double = 0.0
        private set
    var negative: Boolean = false
        private set
    var srcD: Double = 0.0
        private set
    private val tag = "Angle"

    /**
     * When true, toDMS strips trailing zeros, and then a trailing point, from the seconds text.
     */
    var trimEndZero: Boolean = false
    var angleType: AngleType = AngleType.NONE

    /**
     * Splits the magnitude into its parts, and srcD keeps the exact input. For example, -30.5125
     * gives d=30, tS=30.75, m=30, s=45.0 and negative=true.
     */
    private fun fromD(angle: Double) {
        srcD = angle
        val tAngle = Math.abs(angle)
        d = Math.abs(tAngle.toInt())
        val tS = (tAngle - d) * 60
        m = tS.toInt()
        s = (tS - m) * 60
        // Floating error can leave s just under 60; within 1e-5 it becomes a full minute, and a
        // minute count of 60 then rolls into the degrees.
        if (Math.abs(s - 60) < 1e-5) {
            s = 0.0
            m = m + 1
        }
        if (Math.abs(m - 60) < 1e-5) {
            m = 0
            d = d + 1
        }
        negative = false
        if (srcD < 0) {
            negative = true
        }
    }

    /**
     * Parses "d.mmss…" text: the first two fraction digits are minutes, and the rest are seconds
     * with a point placed after their second digit. It returns false on any exception, and fields
     * may already be partly changed by then.
     */
    private fun fromDSpotMS(dms: String): Boolean {
        try {

            var tdms = dms.trim()
            // Pads the fraction so minutes and seconds get two digits: "12." becomes "12.00",
            // "12.3" becomes "12.30" (30′) and "12.305" becomes "12.3050" (30′50″).
            if (tdms.contains(".")) {
                if (tdms.endsWith(".")) {
                    tdms += "00"
                } else {
                    val values = tdms.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    when (values[1].length) {
                        1 -> tdms += "0"
                        3 -> tdms += "0"
                    }
                }
            }
            if (tdms.isEmpty()) {
                return false
            }
            // Only the first character decides angleType, but the replace below turns every S or W
            // into '-' and drops every N or E anywhere in the text.
            if (tdms.startsWith("S") || tdms.startsWith("N")) {
                angleType = AngleType.LAT
            } else if (tdms.startsWith("E") || tdms.startsWith("W")) {
                angleType = AngleType.LON
            } else {
                angleType = AngleType.NONE
            }

            tdms = tdms.replace("S", "-").replace("W", "-").replace("N", "").replace("E", "")

            negative = false
            if (tdms[0] == '-') {
                negative = true
                tdms = tdms.substring(1)
            } else if (tdms[0] == '+') {
                tdms = tdms.substring(1)
            }
            if (tdms.contains(".")) {
                val index = tdms.indexOf(".")
                this.d = tdms.substring(0, index).toInt()
                // This needs at least two digits after the point, which the padding above supplies
                // for fractions of length 0, 1 or 3.
                this.m = tdms.substring(index + 1, index + 3).toInt()
                // The seconds "451" become "45.1"; no seconds digits at all give 0.0.
                this.s = insert(tdms.substring(index + 3), ".", 1).let {str ->
                    if (str.isEmpty()){
                        "0.0"
                    } else {
                        str
                    }
                }.toDouble()
                if (Math.abs(s - 60) < 1e-5) {
                    s = 0.0
                    m = m + 1
                }
                if (Math.abs(m - 60) < 1e-5) {
                    m = 0
                    d = d + 1
                }
                // Out-of-range parts are normalised after the near-60 carry: s=75 gives one more
                // minute and s=15, and m=75 gives one more degree and m=15.
                if (s - 60 > 1e-5) {
                    m = m + (s / 60).toInt()
                    s = s % 60
                }
                if (m - 60 > 1e-5) {
                    d = d + m / 60
                    m = m % 60
                }
                calSrcD()
                return true
            }
            // Text without a point is whole degrees. A negative value here comes only from a
            // second minus sign, for example "S-5", which becomes "--5" and is stripped once to
            // "-5".
            d = tdms.toInt()
            m = 0
            s = 0.0

            if (d < 0) {
                negative = true
            }
            calSrcD()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    private fun calSrcD() {
        // d=30, m=30, s=45 gives 30.5125, which is forced negative when negative is set.
        srcD = d + m / 60.0 + s / 3600.0
        if (negative) {
            srcD = 0 - Math.abs(srcD)
        }
    }

    override fun toString(): String {
        // With the symbol style, a prefix and 4 digits, this gives text such as "N30°30′45.0000″".
        return toDMS(AngleStyle.DMSMathSymbol, true, 4)
    }

    /**
     * Adds insertion after the character at idx. If source is shorter than idx+1, nothing is
     * inserted, so "5" stays "5".
     */
    private fun insert(source: String, insertion: String, idx: Int): String {
        var res = ""
        for (i in source.indices) {
            res += source[i]
            if (i == idx) {
                res += insertion
            }
        }
        return res
    }

    private fun replaceCharAt(source: String, idx: Int, newStr: String): String {
        var res = ""
        for (i in source.indices) {
            if (i == idx) {
                res += newStr
            } else {
                res += source[i]
            }
        }
        return res
    }

    private fun joinDSpotMS(deg: String, min: String, sec: String): String {
        // Builds d.mmss text. For example, "30", "5" and "7.25" give "30.050725", which
        // fromDSpotMS reads back as 30°05′07.25″.
        return deg + "." + min.padStart(2, '0') + sec.substringBefore(".").padStart(2, '0') + sec.substringAfter(".", "")
    }

    fun fromDDMMSS(d: Int, m: Int, s: Double) {
        // Only d carries the sign; m and s are stored as given, with no range check or carry.
        this.d = Math.abs(d)
        this.negative = d < 0
        this.m = m
        this.s = s
        calSrcD()
    }

    fun fromStr(dms: String, angleStyle: AngleStyle): Boolean {
        // Returns whether parsing succeeded. Each failure path returns false, and the empty-text
        // paths first reset the value to zero.
        if (angleStyle == AngleStyle.DSpotMMSS) {
            return fromDSpotMS(dms)
        } else {
            when (angleStyle) {

                AngleStyle.DMSColon -> {
                    // Text with fewer than three colon-separated parts is rejected.
                    val list = dms.split(":".toRegex()).let {
                        if (it.size < 3) {
                            fromDSpotMS("00:00:00")
                            return@fromStr false
                        }
                        return@let it
                    }
                    return fromDSpotMS(joinDSpotMS(list[0], list[1], list[2]))
                }

                AngleStyle.DMSMathSymbol -> {
                    return if (dms.isEmpty()) {
                        fromDSpotMS("0.0000")
                        false
                    } else {
                        val rest = dms.substringAfter("°", "")
                        // Degrees come from before °, minutes from between ° and ′, and seconds
                        // from after ′ with ″ removed. A leading compass letter stays in the
                        // degree part for fromDSpotMS to read.
                        fromDSpotMS(joinDSpotMS(dms.substringBefore("°"), rest.substringBefore("′"), rest.substringAfter("′", "").replace("″", "")))
                    }
                }

                AngleStyle.DecimalDegree -> {
                    return if (dms.isEmpty()) {
                        fromD(0.0)
                        false
                    } else {
                        // Text that is not a number returns false and leaves every field
                        // unchanged.
                        val value = dms.toDoubleOrNull() ?: return false
                        fromD(value)
                        true
                    }
                }

                AngleStyle.RAD -> {
                    return if (dms.isEmpty()) {
                        fromD(0.0)
                        false
                    } else {
                        // Radians are converted to degrees before they are split.
                        val value = (dms.toDoubleOrNull() ?: return false) * 180 / Math.PI
                        fromD(value)
                        true
                    }
                }

                else -> return false
            }
        }
    }

    /**
     * 根据显示模式、符号化、精度返回度分秒
     */
    fun toDMS(style: AngleStyle, formatPrefix: Boolean, digit: Int = 3): String {
        // Builds the seconds pattern "00." followed by digit zeros, for example "00.000" for 3, so
        // seconds always show two integer digits. For digit 0, the bare "00." loses its point
        // below.
        val stringBuilder = java.lang.StringBuilder("00.")
        for (i in 1..digit) {
            stringBuilder.append("0")
        }
        var tdegree = d
        var tminute = m
        var tsecond = s

        val number = BigDecimal(tsecond)
        // Rounding mode 4 is BigDecimal's ROUND_HALF_UP. With digit 4, 59.99996 rounds to 60.0,
        // which then carries into the minutes.
        tsecond = number.setScale(digit, 4).toDouble()
        if (Math.abs(tsecond - 60) < 1e-5) {
            tminute += 1
            tsecond = 0.0
        }
        if (Math.abs(tminute - 60) < 1e-5) {
            tminute = 0
            tdegree += 1
        }

        var format = stringBuilder.toString()
        if (format.endsWith(".")) {
            format = format.replace(".", "")
        }
        val df = DecimalFormat(format)

        var onlyFormatSeconds = df.format(tsecond.toDouble())
        // DecimalFormat follows the default locale, which may use a comma as the decimal
        // separator.
        onlyFormatSeconds = onlyFormatSeconds.replace(",", ".")
        if (trimEndZero) {
            // "45.500" becomes "45.5", and "40.000" becomes "40".
            onlyFormatSeconds = onlyFormatSeconds.replace("0+?$".toRegex(), "").replace("[.]$".toRegex(), "")
        }

        var formatDMS = when (style) {
            AngleStyle.DMSColon -> {
                String.format(Locale.ENGLISH, "%d:%02d:%s", tdegree, tminute, onlyFormatSeconds)
            }
            AngleStyle.DMSMathSymbol -> {
                String.format(Locale.ENGLISH, "%d°%02d′%s″", tdegree, tminute, onlyFormatSeconds)
            }
            AngleStyle.DecimalDegree -> {
                // Decimal and radian output shows only the magnitude, with digit places when digit
                // is above 4 and 8 places otherwise; the sign is added below.
                String.format(Locale.ENGLISH, "%1.${if (digit > 4) digit else 8}f", Math.abs(srcD))
            }
            AngleStyle.RAD -> {
                String.format(Locale.ENGLISH, "%1.${if (digit > 4) digit else 8}f", Math.abs(srcD * Math.PI / 180))
            }
            AngleStyle.DSpotMMSS -> {
                // The seconds lose their point, so 30°05′07.250″ becomes "30.0507250", which is
                // the form fromDSpotMS parses.
                String.format(Locale.ENGLISH, "%d.%02d%s", tdegree, tminute, onlyFormatSeconds.replace(".", ""))
            }
            else -> ""
        }

        //仅冒号和符号形式的度分秒加方向前缀，其他格式只加负号。
        if (!formatPrefix || (style != AngleStyle.DMSColon && style != AngleStyle.DMSMathSymbol)) {
            // Without formatPrefix, and for every style other than colon and symbol, the only
            // prefix is '-' for a negative angle.
            if (negative) {
                formatDMS = "-$formatDMS"
            }
            return formatDMS
        }
        // A negative latitude gives "S30°30′45.000″", a positive longitude gets "E", and NONE uses
        // '-' or nothing.
        val formatStr = when (angleType) {
            AngleType.NONE -> {
                if (negative) "-" else ""
            }
            AngleType.LAT -> {
                if (negative) "S" else "N"
            }
            AngleType.LON -> {
                if (negative) "W" else "E"
            }
        }
        return formatStr + formatDMS
    }

    /**
     * 根据显示模式、符号化、精度返回度分秒
     */
    fun toDMS(style: AngleStyle, formatPrefix: Boolean, digit: Int = 3, isInput: Boolean): String {
        // For input, colon and symbol styles are shown in d.mmss form, which matches how
        // fromAppointFormat parses when fromOnFocus is set.
        if (isInput && (style == AngleStyle.DMSColon || style == AngleStyle.DMSMathSymbol)) return toDMS(AngleStyle.DSpotMMSS, formatPrefix, digit)
        return toDMS(style, formatPrefix, digit)
    }


    /**
     * 根据系统格式，以字符串形式返回度分秒
     */
    fun toSysFormat(isInput: Boolean): String {
         // The style and digit count are read from UnitSystem on every call, so a change there
         // shows up at once.
         val angleStyle = UnitSystem.angleStyle
         val angleDigit = UnitSystem.angleDigit
         return toDMS(angleStyle, true, angleDigit, isInput)
    }

    fun isZero(): Boolean {
        // Ignores the sign and srcD; seconds below 1e-5 count as zero.
        return this.d == 0 && this.m == 0 && Math.abs(this.s - 0.0) < 1e-5
    }

    enum class AngleType(var type: Int) {
        NONE(0), LAT(1), LON(2);

        fun toValue(): Int {
            return type
        }

        companion object {

            /**
             * An unknown code falls back to NONE.
             */
            fun fromType(type: Int): AngleType {
                for (c in AngleType.values()) {
                    if (c.type == type) {
                        return c
                    }
                }
                return NONE
            }
        }
    }

    enum class AngleStyle( var type: Int) {
        DSpotMMSS(0),
        DMSColon(1),
        DMSMathSymbol(2),
        DecimalDegree(3),
        RAD(4);

        fun toValue(): Int {
            return type
        }

        companion object {

            /**
             * An unknown code falls back to DSpotMMSS.
             */
            fun fromType(type: Int): AngleStyle {
                for (c in AngleStyle.values()) {
                    if (c.type == type) {
                        return c
                    }
                }
                return DSpotMMSS
            }
        }
    }

    companion object {

        /**
         * 根据系统显示模式，解析度分秒字符串
         *
         * @param dms         字符串
         * @param fromOnFocus 是否用于获得焦点时，强制使用d.mmss格式
         * @return 十进制度值
         */
        fun fromSysFormat(dms: String, fromOnFocus: Boolean): Double {
            val angleStyle = UnitSystem.angleStyle
            return fromAppointFormat(dms, angleStyle, fromOnFocus)
        }

        /**
         * 用户框定格式，在有必要的场景，强制获取指定格式
         *

         * @param dms          实参
         * *
         * @param style        格式
         * *
         * @param fromOnFocus  和其他解析函数不冲突，在具体分量输入框获取焦点下获取的值用来显示
         * *                        (区别于输入框内容状态改变)
         * *
         * @return 结果的十进制度值
         */
        fun fromAppointFormat(dms: String, style: AngleStyle, fromOnFocus: Boolean): Double {
            val data = AngleData()
            // Focus-time text for colon and symbol styles is in the d.mmss form written by toDMS
            // with isInput set, so it is parsed that way.
            if (fromOnFocus && (style == AngleStyle.DMSColon || style == AngleStyle.DMSMathSymbol)) {
                //获得焦点时按d.mmss形式解析
                data.fromStr(dms, AngleStyle.DSpotMMSS)
                return data.srcD
            }
            val aData = AngleData()
            aData.fromStr(dms, style)
            // The success flag from fromStr is discarded; when parsing fails before calSrcD runs,
            // the fresh object's srcD stays 0.0.
            return aData.srcD
        }

        /**
         * 根据显示模式，返回输入提示字符串
         */
        fun getAngleInputPrompt(type: AngleStyle): String {
            var result = ""
            // With angleDigit 3, DecimalDegree gives "d.ddd", the three d/m/s styles give
            // "d.mmsssss", and RAD gives "rad".
            when (type) {
                AngleStyle.DecimalDegree -> {
                    result = "d.${formatDigitS("d")}"
                }
                AngleStyle.DMSColon, AngleStyle.DMSMathSymbol, AngleStyle.DSpotMMSS -> {
                    result = "d.mmss${formatDigitS("s")}"
                }
                AngleStyle.RAD -> {
                    result = "rad"
                }
            }
            // With angleDigit 0, "d." has nothing after the point, so the point is removed and "d"
            // remains.
            return if (result.endsWith(".")) result.replace(".", "") else result
        }

        /**
         * 检测角度格式合法性
         *
         * @param dms   角度字符串
         * @param style 角度格式
         * @return 是否合法
         */
        fun checkAngleLegal(dms: String, style: AngleStyle): Boolean {
            val angleData = AngleData()
            // Validity is the result of parsing into a throwaway object, so no state is kept.
            return angleData.fromStr(dms, style)
        }

        private fun formatDigitS(piece: String): String {
            // Repeats piece angleDigit times; a count of 0 or less gives an empty string, because
            // 1..0 is an empty range.
            val iDigit = UnitSystem.angleDigit
            var formatStr = ""
            for (i in 1..iDigit) {
                formatStr += piece
            }
            return formatStr
        }


        /**
         * 角度小数位数非法处理
         */
        fun processAngleDigitIllegal(illegalValue: Int, angleUnit: Int): Int {
            var validValue = illegalValue
            // Only zero is replaced: angleUnit 0 to 2 gives 4, 3 gives 8 and 4 gives 9. Any other
            // angleUnit, and any nonzero value, is returned unchanged.
            if (illegalValue == 0) {
                if (angleUnit <= 2) {
                    validValue = 4
                } else if (angleUnit == 3) {
                    validValue = 8
                } else if (angleUnit == 4) {
                    validValue = 9
                }
            }
            return validValue
        }
    }
}
