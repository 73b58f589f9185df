/*
 * Area units, each with an integer code and a display label, plus conversions that use square
 * meters as the common base. toOther converts into square meters and then out to the target unit.
 * sqMeterToOther with a digit count turns a square-meter value into text, and the sqMeterToSysUnit
 * overloads fill in the unit, digits and label flag from UnitSystem.
 */
package com.garnovex.ui.unitsystem.units;

import com.garnovex.ui.unitsystem.UnitSystem;

public enum AreaUnitType {

    SquareMeter(0, "m2"),
    SquareKilometers(1, "km2"),
    Hectare(2, "ha"),
    SquareFoot(3, "sq.ft"),
    Acre(4, "acre"),
    SquareMile(5, "sq.mi"),
    SquareNMile(6, "sq.nmi"),
    MU(7, "亩");

    // value
    private String unitLabel;

    private int typeInt;

    AreaUnitType(int type, String label) {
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
     * Converts an area in the given unit to square meters, and each case mirrors the matching case
     * in sqMeterToOther. Example: 2 Hectare gives 2 * 10000 = 20000.
     */
    public static double OtherToSqMeter(double area, AreaUnitType type) {
        switch (type) {
            case SquareMeter:
                return area;
            case SquareKilometers:
                return area * 1e6;
            case Hectare:
                return area * 10000;
            case SquareFoot:
                return area * 0.3048 * 0.3048;
            case Acre:
                return area / 247.10538 * 1e6;
            case SquareMile:
                return area / 0.3861 * 1e6;
            case SquareNMile:
                return area * 1854.55 * 1854.55;
            case MU:
                return area / 0.0015;
            default:
                return area;
        }
    }

    /**
     * Returns the constant with a matching code; an unknown code falls back to SquareMeter.
     */
    public static AreaUnitType fromType(int type) {
        for (AreaUnitType t : AreaUnitType.values()) {
            if (t.typeInt == type) {
                return t;
            }
        }

        return SquareMeter;
    }

    /**
     * Ignores its argument and always returns SquareMeter.
     */
    public static AreaUnitType fromEGStar(int EGStarType) {
        return SquareMeter;
    }

    /**
     * The area argument is in this unit. When the units are the same it is returned unchanged;
     * otherwise, for example, Hectare.toOther(SquareMeter, 2) gives 20000.
     */
    public double toOther(AreaUnitType type, double area) {

        if (type == this) {
            return area;
        } else {
            return sqMeterToOther(OtherToSqMeter(area, this), type);
        }
    }

    /**
     * Converts square meters into the given unit. Example: 20000 as SquareKilometers gives 20000 /
     * 1e6 = 0.02.
     */
    public static double sqMeterToOther(double area, AreaUnitType type) {
        switch (type) {
            case SquareMeter:
                return area;
            case SquareKilometers:
                return area / (1e6);
            case Hectare:
                return area / 10000;
            case SquareFoot:
                return area / 0.3048 / 0.3048;
            case Acre:
                return area * 247.10538 / 1e6;
            case SquareMile:
                return area * 0.3861 / 1e6;
            case SquareNMile:
                return area / 1854.55 / 1854.55;
            case MU:
                return area * 0.0015;
            default:
                return area;
        }
    }


    public static String sqMeterToSysUnit(double area) {
        return sqMeterToSysUnit(area, UnitSystem.areaDigit, UnitSystem.showAreaUnit);
    }

    public static String sqMeterToSysUnit(double area, boolean showUnit) {
        return sqMeterToSysUnit(area, UnitSystem.areaDigit, showUnit);
    }

    public static String sqMeterToSysUnit(double area, int digit) {
        return sqMeterToSysUnit(area, digit, UnitSystem.showAreaUnit);
    }
    public static String sqMeterToSysUnit(double area, int digit, boolean showUnit) {
        return sqMeterToOther(area, UnitSystem.areaUnitType, digit, showUnit);
    }

    /**
     * A digit of -1 selects Utils.getSubZeroValue, and any other value is passed to
     * Utils.getValueString. Example: 20000 square meters as SquareKilometers with 3 digits formats
     * 0.02, and when showUnit is set it appends a space and "km2".
     */
    public static String sqMeterToOther(double area, AreaUnitType type, int digit, boolean showUnit) {
        String valueStr = "";
        double value = SquareMeter.toOther(type, area);
        if (digit == -1) {
            valueStr = Utils.getSubZeroValue(value);
        } else {
            valueStr = Utils.getValueString(value, digit);
        }

        if (showUnit) {
            return valueStr + " " + type.unitLabel;
        } else {
            return valueStr;
        }
    }



}
