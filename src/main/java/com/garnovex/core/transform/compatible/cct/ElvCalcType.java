/*
 * Lists elevation interpolation modes with int codes and converts between codes and constants in
 * both directions; unknown codes fall back to ECT_BILINEAR.
 */
package com.garnovex.core.transform.compatible.cct;

public enum ElvCalcType {

    /**
     * Takes code 999 rather than the next number in the run, 4.
     */
    ECT_NULL(999),

    ECT_BILINEAR(0),

    ECT_QUADRATIC(1),

    ECT_SPLINE(2),

    ECT_WEIGHT_SP(3);

    /**
     * The switches below spell each code out rather than reading this field, so changing a code
     * means editing the constant and every switch.
     */
    private int value;
    private ElvCalcType(int value) { this.value = value; }

    /**
     * Overloads the built-in valueOf(String). Any code outside 0–3 and 999 becomes ECT_BILINEAR:
     * valueOf(4) returns ECT_BILINEAR and enumof of that is 0, so an int round trip loses the
     * original value.
     */
    public static ElvCalcType valueOf(int value) {
        switch (value) {
            case 0: return ECT_BILINEAR;
            case 1: return ECT_QUADRATIC;
            case 2: return ECT_SPLINE;
            case 3: return ECT_WEIGHT_SP;
            case 999: return ECT_NULL;
            default: return ECT_BILINEAR;
        }
    }

    /**
     * Inverse of valueOf(int) for every constant; a null argument throws NullPointerException at
     * the switch.
     */
    public static int enumof(ElvCalcType value) {
        switch (value) {
            case ECT_BILINEAR: return 0;
            case ECT_QUADRATIC: return 1;
            case ECT_SPLINE: return 2;
            case ECT_WEIGHT_SP: return 3;
            case ECT_NULL: return 999;
            default: return 0;
        }
    }

    /**
     * Returns the same code as enumof for every constant.
     */
    public static int typeOf(ElvCalcType value) {
        switch (value) {
            case ECT_BILINEAR: return 0;
            case ECT_QUADRATIC: return 1;
            case ECT_SPLINE: return 2;
            case ECT_WEIGHT_SP: return 3;
            case ECT_NULL: return 999;
            default: return 0;
        }
    }

}
