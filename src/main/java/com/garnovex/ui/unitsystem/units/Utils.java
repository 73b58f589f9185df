/*
 * Static wrappers that forward every call to UnitConversion, so the unit classes depend only on
 * these method names and all the formatting happens in that class.
 */
package com.garnovex.ui.unitsystem.units;

import com.garnovex.utils.UnitConversion;

/** Number formatting for the unit types: the library's UnitConversion rules under the names they call. */
public class Utils {

    /** The value with trailing zeros dropped (1.50 gives "1.5"). */
    public static String getSubZeroValue(double value) {
        return UnitConversion.GetsubZeroValue(value);
    }

    /** The value with the given number of decimals. */
    public static String getValueString(double value, int digits) {
        return UnitConversion.GetValueString(value, digits);
    }
}
