/*
 * Static helpers that turn a degree value into angle text and parse angle text back to degrees,
 * handing the work in both directions to AngleData. The overloads chain into each other, filling
 * missing arguments from UnitSystem.angleStyle and UnitSystem.angleDigit and passing false for
 * ignoreSubZero.
 */
package com.garnovex.ui.unitsystem.units;

import com.garnovex.ui.unitsystem.UnitSystem;

public class AngleUnit {

    public static String degreeToSystem(double degree) {
        return degreeToOther(degree, UnitSystem.angleStyle, AngleData.AngleType.NONE);
    }
    public static String degreeToSystem(double degree, AngleData.AngleType type) {
        return degreeToOther(degree, UnitSystem.angleStyle, type);
    }

    public static String degreeToOther(double degree, AngleData.AngleStyle angleStyle, AngleData.AngleType type) {
        return degreeToOther(degree, angleStyle, type, UnitSystem.angleDigit);
    }

    public static String degreeToOther(double degree, AngleData.AngleStyle angleStyle, AngleData.AngleType type, int digit) {
        return degreeToOther(degree, angleStyle, type, digit, false);
    }

    public static String degreeToOther(double degree, AngleData.AngleStyle angleStyle, AngleData.AngleType type, int digit, boolean ignoreSubZero) {
        AngleData data = new AngleData(degree, type);
        // The flag that setAngle calls showUnit is true only when type is not NONE, so the
        // one-argument degreeToSystem passes false for it.
        return data.toDMS(angleStyle, type != AngleData.AngleType.NONE, digit, ignoreSubZero);
    }


    /**
     * Reads text written in the global angle style, with ignoreSubZero false.
     */
    public static double systemToDegree(String dms) {
        return otherToDegree(dms, UnitSystem.angleStyle);
    }

    public static double otherToDegree(String dms, AngleData.AngleStyle angleStyle) {
        return otherToDegree(dms, angleStyle, false);
    }

    public static double otherToDegree(String dms, AngleData.AngleStyle angleStyle, boolean ignoreSubZero) {
        AngleData otherData = new AngleData();
        otherData.fromStr(dms, angleStyle);

        return AngleData.Companion.fromAppointFormat(dms, angleStyle, ignoreSubZero);
    }




}
