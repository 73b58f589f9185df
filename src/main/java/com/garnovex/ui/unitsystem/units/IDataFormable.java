/*
 * A text field interface for a number that is displayed in a chosen unit but read and written in
 * base units: meters, square meters or degrees. Implementers supply only setStringText,
 * getEditTextString, getTextDataType and isFocusing. The default methods dispatch on
 * getTextDataType, format the base value into text for setStringText, and parse getEditTextString
 * back. The unit, digit count and label flag come from UnitSystem unless an implementer overrides
 * those getters. Focus also matters: a focused length or area field gets no unit label, and the
 * angle formatter and parser receive the focus state as their ignoreSubZero flag.
 */
package com.garnovex.ui.unitsystem.units;

import android.text.TextUtils;

import com.garnovex.ui.unitsystem.UnitSystem;

// 约定，默认情况下，输入框文字对应内部数据，
// 如果当前输入框是长度/角度/面积数据时，我们主要维护的是setStringText/getEditTextString/isFocusing这三个函数

// 支持数值样式设置的文本框接口
public interface IDataFormable {

    // 设置文本框要显示的数值
    default void setValue(double val) {

        // Normal fields are formatted with the length digit count, where -1 selects
        // Utils.getSubZeroValue.
        switch (getTextDataType()) {
            case Normal:
                int digit = getLengthDigit();
                if (digit == -1) {
                    setStringText(Utils.getSubZeroValue(val));
                } else {
                    setStringText(Utils.getValueString(val, digit));

                }
                break;
            case Length:
                setLenValue(val);
                break;
            case Angle:
                // The angle type decides whether setAngle asks for unit marks: only types other
                // than NONE request them.
                setAngle(new AngleData(val, getAngleType()), getAngleType() != AngleData.AngleType.NONE);
                break;
            case Area:
                setAreaValue(val);
            default:
                break;
        }
    }
    /**
     * For length, angle and area fields the text is parsed as a base-unit number. Text that fails
     * to parse prints a stack trace and sets the value to 0.
     */
    default void setValue(String valStr) {
        switch (getTextDataType()) {
            case Normal:
                setStringText(valStr);
                break;
            case Length:
            case Angle:
            case Area:
                double value = 0d;
                try {
                    value = Double.parseDouble(valStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setValue(value);
                break;
            default:
                break;
        }

    }

    /**
     * Text in a Normal field that fails to parse yields 0, and typed fields return their base-unit
     * value.
     */
    default double value() {
        switch (getTextDataType()) {
            case Normal: {
                try {
                    return Double.parseDouble(this.getEditTextString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0d;
            }
            case Angle:
            	return degreeValue();
            case Length:
                return lenValue();
            case Area:
                return areaValue();
            default:
                return 0d;
        }

    }

    /**
     * Typed fields return String.valueOf of their base-unit value, not the text shown in the
     * field.
     */
    default String valueStr() {
        switch (getTextDataType()) {
            case Length:
            case Angle:
            case Area:
                return String.valueOf(value());
            default:
                return this.getEditTextString();
        }

    }

/*******************************************LENGTH********************************************************************************************/

    default LengthUnitType getLenUnit() {
        // Defaults to the global unit, and an implementer can override it to give a field its own
        // unit.
        return UnitSystem.lengthUnit;
    };
    default int getLengthDigit() {
        return  UnitSystem.lenDigit;
    };

    // 是否在输入框的末尾最后加上单位文字
    default boolean isShowLengthUnit() {
        return UnitSystem.showLengthUnit;
    }

    // 设置文本框要显示的数值
    default void setLenValue(String meterStr) {
        double value = 0d;
        try {
            value = Double.parseDouble(meterStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setLenValue(value);
    }

    /**
     * Converts meters into the field unit without a label. It then appends a space and the label
     * only when the field is not focused, labels are enabled, and the text length plus the label
     * length is at most 19. Example: "1234.568" plus "m" is 9, which gives "1234.568 m".
     */
    default void setLenValue(double meterValue) {
        String strText;

        LengthUnitType unitType = getLenUnit();
        int digit = getLengthDigit();

        // 获取带有单位的文字
        if (!isFocusing() && isShowLengthUnit()) {
            strText = LengthUnitType.meterToOtherUnit(meterValue, unitType, digit, false);
            if (strText.length() + unitType.label().length() <= 19) {
                strText += " " + unitType.label();
            }
        } else {
            strText = LengthUnitType.meterToOtherUnit(meterValue, unitType, digit, false);
        }

        setStringText(strText);
    }

    default double lenValue() {
        LengthUnitType unitType = getLenUnit();
        double value = 0;
        try {

            String valStr = getEditTextString()
                    .replace(unitType.label(), "") // 有单位替换掉
                    .replaceAll("[a-zA-Z]", "")
                    .replaceAll("[\\u4e00-\\u9fa5]", "")
                    .trim();


            value = Double.parseDouble(valStr);

        } catch (Exception e) {

        }

        return LengthUnitType.otherToMeter(value, unitType);
    }



/*******************************************ANGLE********************************************************************************************/

    // 默认使用全局系统设置
    default AngleData.AngleStyle getAngleStyle() {
        return UnitSystem.angleStyle;
    }

    default int getAngleDigit() {
        return UnitSystem.angleDigit;
    }

    // 默认是纯数字格式
    default AngleData.AngleType getAngleType() {
        return AngleData.AngleType.NONE;
    }

    // 设置六十进制格式的角度样式
    default void setAngle(AngleData angleData, boolean showUnit) {

        // The focus state goes to toDMS as its last argument, ignoreSubZero.
        String sysDms = angleData.toDMS(getAngleStyle(), showUnit, getAngleDigit(), isFocusing());

        setStringText(sysDms);
    }

    // 把文本框的值转成度的值
    default double degreeValue() {
        String originAText = getEditTextString();

        // Parsing receives the same focus flag that setAngle gave the formatter.
        return AngleData.Companion.fromAppointFormat(originAText, getAngleStyle(), isFocusing());
    }



/*******************************************AREA********************************************************************************************/


    default AreaUnitType getAreaUnit() {
        return UnitSystem.areaUnitType;
    };
    default int getAreaDigit() {
        return  UnitSystem.areaDigit;
    };

    // 是否在输入框的末尾最后加上单位文字
    default boolean isShowAreaUnit() {
        return UnitSystem.showAreaUnit;
    }


    // 设置文本框要显示的数值
    default void setAreaValue(String meterStr) {
        double value = 0d;
        try {
            value = Double.parseDouble(meterStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setAreaValue(value);
    }

    /**
     * Follows the same label rule as setLenValue: no label while focused, and a label only if the
     * combined length is at most 19.
     */
    default void setAreaValue(double meterValue) {
        String strText;

        AreaUnitType unitType = getAreaUnit();
        int digit = getAreaDigit();

        // 获取带有单位的文字
        if (!isFocusing() && isShowAreaUnit()) {
            strText = AreaUnitType.sqMeterToOther(meterValue, unitType, digit, false);
            if (strText.length() + unitType.label().length() <= 19) {
                strText += " " + unitType.label();
            }
        } else {
            strText = AreaUnitType.sqMeterToOther(meterValue, unitType, digit, false);
        }

        setStringText(strText);
    }

    /**
     * Strips the text the same way as lenValue. Example: "2.000 ha" parses to 2, and
     * Hectare.toOther gives 20000 square meters; text that fails to parse gives 0.
     */
    default double areaValue() {
        AreaUnitType unitType = getAreaUnit();
        double value = 0;
        try {

            String valStr = getEditTextString()
                    .replace(unitType.label(), "") // 有单位替换掉
                    .replaceAll("[a-zA-Z]", "")
                    .replaceAll("[\\u4e00-\\u9fa5]", "")
                    .trim();

            value = Double.parseDouble(valStr);

        } catch (Exception e) {

        }

        return unitType.toOther(AreaUnitType.SquareMeter, value);
    }




    /**
     * Angle and Normal fields use TextUtils.isEmpty. Length and area fields also count as empty
     * when the text is just the unit label, such as "m".
     */
    default boolean isEmpty() {
        switch (getTextDataType()) {
            case Normal:
            default:
                return TextUtils.isEmpty(this.getEditTextString());
            case Length:
                String S = this.getEditTextString();
                return S.replace(getLenUnit().label(),"").isEmpty();
            case Area:
                return getEditTextString().replace(getAreaUnit().label(),"").isEmpty();
        }
    }

    // 设置文本框内显示的文字
    void setStringText(String val);

    // 获取文本框内的文字
    String getEditTextString();

    // 获取文本框数据类型
    TextDataType getTextDataType();

    // 获取文本框的获取焦点状态，true表示文本框获取焦点状态
    boolean isFocusing();


}
