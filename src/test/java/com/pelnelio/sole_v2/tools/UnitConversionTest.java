/*
 * Checks UnitConversion and TimeTools: conversions returned as text at a given or default scale,
 * heights split into feet and inches, seconds shown as clock text, and weights snapped for SRVO
 * machines.
 */
package com.pelnelio.sole_v2.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConversionTest {

    @Test
    public void distanceAndWeightConvertWithScaleAndTurnBadInputIntoZero() {
        // Without a scale, two decimals are kept: 10 km is 6.21 mi, while 10 mi at scale 3 is
        // 16.093 km.
        assertEquals("6.21", UnitConversion.getMi("10"));
        assertEquals("16.093", UnitConversion.getKm("10", 3));
        assertEquals("220.46", UnitConversion.getLb("100"));
        // 99.2 lb is about 45.0 kg, so scale 0 gives "45".
        assertEquals("45", UnitConversion.getKg("99.2", 0));
        assertEquals("32.81", UnitConversion.getM_ToFt("10"));
        assertEquals("3.048", UnitConversion.getFtToM("10", 3));
        // Empty or non-numeric input yields "0" rather than an exception.
        assertEquals("0", UnitConversion.getMi(""));
        assertEquals("0", UnitConversion.getLb("abc", 1));
    }

    @Test
    public void heightSplitsIntoFeetAndInchesAndBack() {
        // 177.8 cm is exactly 70 in, which is 5 ft 10 in.
        assertEquals("5", UnitConversion.getFt("177.8"));
        assertEquals("10", UnitConversion.getHeightIn("177.8"));
        // 182 cm is about 71.65 in, which rounds to 72 in. That is 6 ft 0 in, so the inch part
        // reads 0, not 12.
        assertEquals("6", UnitConversion.getFt("182"));
        assertEquals("0", UnitConversion.getHeightIn("182"));
        assertEquals("177.80", UnitConversion.getCm("5", "10", 2));
        // 20 cm is about 7.87 in, so scale 0 gives 8. 20 in is 50.8 cm, which gives 51.
        assertEquals("8", UnitConversion.getIn("20", 0));
        assertEquals("51", UnitConversion.getCm("20", 0));
    }

    @Test
    public void secondsFormatAsClockTexts() {
        // UnitConversion pads the hours to two digits. TimeTools does not, and with false it folds
        // the hour into 61 minutes.
        assertEquals("01:01:05", UnitConversion.secToTime(3665));
        assertEquals("7:05", UnitConversion.secToTimeMinute(425));
        assertEquals("1:01:05", TimeTools.secToTime(3665));
        assertEquals("61:05", TimeTools.secToTime(3665, false));
        assertEquals("00:45", TimeTools.secToTime(45));
        assertEquals("2:00", TimeTools.secToTime02(120));
    }

    @Test
    public void srvoWeightsSnapToTheMachineSteps() {
        // 2.7 kg snaps to 2.5.
        assertEquals(2.5, UnitConversion.getSrvoFilterWeightKg(2.7), 0);
        assertEquals(4.0, UnitConversion.getSrvoFilterWeightLb(UnitConversion.getKg(4.0)), 0);
        assertEquals(10.0, UnitConversion.getSrvoFilterWeightTotalLb(4.3), 0);
        // getLbCeiling takes kilograms. 1.9 kg is about 4.19 lb and rounds up to 5, while the kg
        // value of 4 lb comes back as 4, not 5.
        assertEquals("4", UnitConversion.getLbCeiling(UnitConversion.getKg(4.0), 0));
        assertEquals("5", UnitConversion.getLbCeiling(1.9, 0));
        assertEquals("XIV", UnitConversion.IntToRoman(14));
    }
}
