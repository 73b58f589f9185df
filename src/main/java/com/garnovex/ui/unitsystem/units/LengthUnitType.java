/*
 * Length units, each with an integer code and a display label, plus conversions that use meters as
 * the common base. otherToMeter and meterToOther are mirrored switch tables, toOther chains them,
 * and meterToOtherUnit turns a meter value into text with an optional label. The meterToSysUnit
 * overloads and systemUnitToMeter read the unit, digits and label flag from UnitSystem, so their
 * results follow any change to those globals.
 */
package com.garnovex.ui.unitsystem.units;

import com.garnovex.ui.unitsystem.UnitSystem;

/**
 * 长度单位定义类
 */

public enum LengthUnitType {

    Meter(0, "m"),

    K_Meter(1, "km"),
    D_Meter(2, "dm"),
    C_Meter(3, "cm"),
    M_Meter(4, "mm"),

    INCH(5, "in"),
    FT(6, "ft"),
    YD(7, "yd"),
    MI(8, "mi"),

    /**
     * The five nautical-mile constants share the label "nmi", so label() cannot tell them apart;
     * they differ only in their codes and their meter factors.
     */
    NMI_BRITAIN(9, "nmi"),
    NMI_AMERICA(10, "nmi"),
    NMI_CHINA(11, "nmi"),
    NMI_FRENCH(12, "nmi"),
    NMI_RUSSIA(13, "nmi"),

    LI(14, "里"),
    ZHANG(15, "丈"),
    CHI(16, "尺"),
    CUN(17, "寸");

    // value
    private String unitLabel;

    private int typeInt;

    LengthUnitType(int type, String label) {
        this.typeInt = type;
        this.unitLabel = label;
    }

    public int getType() {
        return typeInt;
    }

    public String label() {
        return unitLabel;
    }


    /**
     * Returns the constant with a matching code; an unknown code falls back to Meter.
     */
    public static LengthUnitType fromType(int type) {
        for (LengthUnitType t : LengthUnitType.values()) {
            if (t.typeInt == type) {
                return t;
            }
        }
        return Meter;
    }

    /**
     * Maps a separate numbering in which 0 is K_Meter and 1 is Meter, the reverse of getType.
     * Codes outside 0 to 4, 10 to 14 and 20 to 23 fall back to Meter, and NMI_BRITAIN is the only
     * nautical mile this numbering reaches.
     */
    public static LengthUnitType fromEGStar3(int EGStar3) {
        switch (EGStar3) {
            case 0:
                return K_Meter;
            case 1:
                return Meter;
            case 2:
                return D_Meter;
            case 3:
                return C_Meter;
            case 4:
                return M_Meter;

            case 10:
                return INCH;
            case 11:
                return FT;
            case 12:
                return YD;
            case 13:
                return MI;
            case 14:
                return NMI_BRITAIN;

            case 20:
                return LI;
            case 21:
                return ZHANG;
            case 22:
                return CHI;
            case 23:
                return CUN;
            default:
                return Meter;
        }
    }



    /**
     * The length argument is in this unit, despite its name. When the units are the same it is
     * returned unchanged; otherwise, for example, FT.toOther(Meter, 10) goes through otherToMeter
     * and gives 3.048.
     */
    public double toOther(LengthUnitType type, double meterLen) {
        if (type == this) {
            return meterLen;
        } else {
            return meterToOther(otherToMeter(meterLen, this), type);
        }
    }

    /**
     * Each case either divides by the unit's size in meters or multiplies by the number of units
     * per meter. Examples: 3.048 m as FT gives 10, and 1000 m as LI gives 2. The default case
     * returns 0.
     */
    public static double meterToOther(double meterLen, LengthUnitType type) {
        switch (type) {
            case Meter:
                return meterLen;
            case K_Meter:
                return meterLen / 1000;
            case D_Meter:
                return meterLen * 10;
            case C_Meter:
                return meterLen * 100;
            case M_Meter:
                return meterLen * 1000;

            case INCH:
                return meterLen / 0.0254;
            case FT:
                return meterLen / 0.3048;
            case YD:
                return meterLen / 0.9144;
            case MI:
                return meterLen / 0.9144 / 1760.0;
            case NMI_BRITAIN:
                return meterLen / 1854.55;
            case NMI_AMERICA:
                return meterLen / 1851.01;
            case NMI_CHINA:
                return meterLen / 1852.0;
            case NMI_FRENCH:
                return meterLen / 1853.27;
            case NMI_RUSSIA:
                return meterLen / 1855.78;

            case LI:
                return meterLen / 500;
            case ZHANG:
                return meterLen * 0.3;
            case CHI:
                return meterLen * 3;
            case CUN:
                return meterLen * 30;

            default:
                return 0.0;
        }
    }

    /**
     * Reverses meterToOther. Example: 2 MI gives 2 * 0.9144 * 1760 = 3218.688 m. The default case
     * returns the input unchanged.
     */
    public static double otherToMeter(double otherLen, LengthUnitType type) {
        switch (type) {
            case Meter:
                return otherLen;
            case K_Meter:
                return otherLen * 1000;
            case D_Meter:
                return otherLen / 10;
            case C_Meter:
                return otherLen / 100;
            case M_Meter:
                return otherLen / 1000;

            case INCH:
                return otherLen * 0.0254;
            case FT:
                return otherLen * 0.3048;
            case YD:
                return otherLen * 0.9144;
            case MI:
                return otherLen * 0.9144 * 1760.0;

            case NMI_BRITAIN:
                return otherLen * 1854.55;
            case NMI_AMERICA:
                return otherLen * 1851.01;
            case NMI_CHINA:
                return otherLen * 1852.0;
            case NMI_FRENCH:
                return otherLen * 1853.27;
            case NMI_RUSSIA:
                return otherLen * 1855.78;

            case LI:
                return otherLen * 500;
            case ZHANG:
                return otherLen / 0.3;
            case CHI:
                return otherLen / 3;
            case CUN:
                return otherLen / 30;

            default:
                return otherLen;
        }
    }





    /**
     * Returns a bare number in the global unit, with no digit rounding or label.
     */
    public static double meterToSysUnit(double meterLen) {
        return meterToOther(meterLen, UnitSystem.lengthUnit);
    }

    /**
     * Takes the unit, the digit count and the label flag all from UnitSystem.
     */
    public static String meterToSysUnitStr(double meterLen) {
        return meterToOtherUnit(meterLen, UnitSystem.lengthUnit, UnitSystem.lenDigit, UnitSystem.showLengthUnit);
    }

    public static String meterToSysUnit(double meterLen, boolean showUnit) {
        return meterToOtherUnit(meterLen, UnitSystem.lengthUnit, UnitSystem.lenDigit, showUnit);
    }

    public static String meterToSysUnit(double meterLen, int digit) {
        return meterToOtherUnit(meterLen, UnitSystem.lengthUnit, digit, UnitSystem.showLengthUnit);
    }
    public static String meterToSysUnit(double meterLen, int digit, boolean showUnit) {
        return meterToOtherUnit(meterLen, UnitSystem.lengthUnit, digit, showUnit);
    }

    public static String meterToOtherUnit(double meterLen, LengthUnitType type, boolean showUnit) {

        return meterToOtherUnit(meterLen, type, UnitSystem.lenDigit, showUnit);
    }

    /**
     * A digit of -1 selects Utils.getSubZeroValue, and any other value goes to
     * Utils.getValueString. Example: 1500 m as K_Meter with 3 digits formats 1.5, and when
     * showUnit is set it appends " km".
     */
    public static String meterToOtherUnit(double meterLen, LengthUnitType type, int digit, boolean showUnit) {
        String valueStr = "";
        double value = meterToOther(meterLen, type);
        if (digit == -1) {
            valueStr = Utils.getSubZeroValue(value);
        } else {
            valueStr = Utils.getValueString(value, digit);
        }
        if (showUnit) {
            return valueStr + " " + type.label();
        } else {
            return valueStr;
        }
    }



    /**
     * Reads a number in the global unit back to meters, reversing meterToSysUnit(double).
     */
    public static double systemUnitToMeter(double otherLen) {
        return otherToMeter(otherLen, UnitSystem.lengthUnit);
    }
}
