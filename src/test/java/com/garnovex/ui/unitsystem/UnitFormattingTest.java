/*
 * Checks that the unit helpers and the input field turn metres, square metres and degrees into
 * display strings using the static UnitSystem settings, and read them back. Tests change the
 * length unit, length digits and area unit, and restoreDefaults puts back metres, 3 digits and
 * square metres after each one. The field test relies on those defaults: a Length field shows its
 * value in the current unit and reads back the rounded number.
 */
package com.garnovex.ui.unitsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleUnit;
import com.garnovex.ui.unitsystem.units.AreaUnitType;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Lengths, areas and angles turn into the strings the screens show, in the units the settings name. */
@RunWith(RobolectricTestRunner.class)
public class UnitFormattingTest {

    /**
     * UnitSystem settings are static and shared by every test in the JVM, so they are reset after
     * each test, even one that failed.
     */
    @After
    public void restoreDefaults() {
        UnitSystem.lengthUnit = LengthUnitType.Meter;
        UnitSystem.lenDigit = 3;
        UnitSystem.areaUnitType = AreaUnitType.SquareMeter;
    }

    @Test
    public void lengthAreaAndAngleStrings() {
        // Metres at 3 digits: 1234.5678 rounds to 1234.568.
        assertEquals("1234.568 m", LengthUnitType.meterToSysUnitStr(1234.5678));
        UnitSystem.lengthUnit = LengthUnitType.FT;
        UnitSystem.lenDigit = 2;
        // 1 m is about 3.28084 ft, which is 3.28 at 2 digits.
        assertEquals("3.28 ft", LengthUnitType.meterToSysUnitStr(1.0));
        // 1500 m is 1.5 km; with -1 as the digit argument no trailing zeros appear.
        assertEquals("1.5", LengthUnitType.meterToOtherUnit(1500, LengthUnitType.K_Meter, -1, false));
        // With feet as the system unit, 1.0 ft converts back to 0.3048 m.
        assertEquals(0.3048, LengthUnitType.systemUnitToMeter(1.0), 1e-9);

        UnitSystem.areaUnitType = AreaUnitType.Hectare;
        // 10,000 m² is 1 ha, shown with 3 decimals even though lenDigit is now 2.
        assertEquals("1.000 ha", AreaUnitType.sqMeterToSysUnit(10000));
        assertEquals("2.500", AreaUnitType.sqMeterToOther(25000, AreaUnitType.Hectare, 3, false));

        // 30.5° is 30° 30′ 0″, shown with five decimals on the seconds.
        assertEquals("30:30:00.00000", AngleUnit.degreeToOther(30.5, AngleData.AngleStyle.DMSColon, AngleData.AngleType.NONE));
        assertEquals(30.5, AngleUnit.otherToDegree("30:30:00", AngleData.AngleStyle.DMSColon), 1e-9);
    }

    @Test
    public void angleTextWithOneDigitFieldsOrNoNumberIsReadRight() {
        // "12:3:5" is 12 + 3/60 + 5/3600, about 12.051389°, so one-digit minute and second fields
        // must parse the same as two-digit ones.
        assertEquals(12 + 3 / 60.0 + 5 / 3600.0, AngleUnit.otherToDegree("12:3:5", AngleData.AngleStyle.DMSColon), 1e-9);
        assertEquals(12 + 3 / 60.0 + 5 / 3600.0, AngleUnit.otherToDegree("12°3′5″", AngleData.AngleStyle.DMSMathSymbol), 1e-9);
        // Text without a number fails the legality check rather than throwing.
        assertFalse(AngleData.Companion.checkAngleLegal("abc", AngleData.AngleStyle.DecimalDegree));
    }

    @Test
    public void fieldShowsAndReadsItsUnit() {
        EditTextWithDeleteButton field = new EditTextWithDeleteButton(RuntimeEnvironment.getApplication());
        field.setTextDataType(TextDataType.Length);
        // At the default 3 digits, 12.3456 shows as "12.346 m", and value() parses the shown text,
        // giving 12.346, not 12.3456.
        field.setValue(12.3456);
        assertEquals("12.346 m", field.getText().toString());
        assertEquals(12.346, field.value(), 1e-9);

        field.setTextDataType(TextDataType.Normal);
        // An empty Normal field reads as 0.
        field.setText("");
        assertEquals(0.0, field.value(), 0);
    }
}
