/*
 * Global, mutable display settings read by the length, area and angle converters and by the
 * default methods of IDataFormable, so changing a field here changes later formatting everywhere.
 */
package com.garnovex.ui.unitsystem;

import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AreaUnitType;
import com.garnovex.ui.unitsystem.units.LengthUnitType;

public class UnitSystem {

    public static final String version = "202203118";

    public static LengthUnitType lengthUnit = LengthUnitType.Meter;
    /**
     * Decimal places for length text; -1 makes the formatters call Utils.getSubZeroValue instead
     * of Utils.getValueString.
     */
    public static int lenDigit = 3;
    public static boolean showLengthUnit = true; // 是否显示数据文本框末尾的单位

    public static AngleData.AngleStyle angleStyle = AngleData.AngleStyle.DSpotMMSS;
    public static int angleDigit = 5;

    public static AreaUnitType areaUnitType = AreaUnitType.SquareMeter;
    public static int areaDigit = 3;
    public static boolean showAreaUnit = true; // 是否显示数据文本框末尾的单位
}
