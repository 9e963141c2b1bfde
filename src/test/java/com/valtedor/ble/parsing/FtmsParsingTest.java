/*
 * Checks FtmsParsing against hand-built Fitness Machine Service packets. The flag bits at the
 * start of each packet decide which little-endian fields follow, and each field is scaled by its
 * resolution. The file also covers heart rate measurements, training and machine status codes, and
 * control point responses, including packets that yield null.
 */
package com.valtedor.ble.parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtedor.ble.data.CrossTrainerData;
import com.valtedor.ble.data.IndoorBikeData;
import com.valtedor.ble.data.RowerData;
import com.valtedor.ble.data.StepClimberData;
import com.valtedor.ble.data.TreadmillData;
import com.valtedor.ble.type.FitnessMachineStatusType;
import com.valtedor.ble.type.TrainingStatusType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import no.nordicsemi.android.ble.data.Data;

@RunWith(RobolectricTestRunner.class)
public class FtmsParsingTest {
    /**
     * Narrows each int to a byte and wraps the bytes in the BLE library's Data.
     */
    private static Data data(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) b[i] = (byte) bytes[i];
        return new Data(b);
    }

    @Test
    public void treadmillFieldsFollowTheFlagsAndTheirResolutions() {
        // speed (flag 0 clear), average speed (skipped), distance, inclination + ramp, energy, heart rate, elapsed
        TreadmillData d = FtmsParsing.parsingTreadmillData(data(0x8E, 0x05, 0xE2, 0x04, 0x10, 0x27, 0x34, 0x12, 0x00,
                0xF1, 0xFF, 0x00, 0x00, 0x2A, 0x00, 0xFF, 0xFF, 0xFF, 0x8C, 0x3C, 0x00));
        // 0x04E2 = 1250 at 0.01 gives 12.5; the average speed that follows is skipped.
        assertEquals(12.5, d.getInstantaneousSpeed(), 1e-9);
        // Total distance is read as a 24-bit field.
        assertEquals(Integer.valueOf(0x1234), d.getTotalDistance());
        // 0xFFF1 = -15 at 0.1 gives -1.5; the ramp angle that follows is not checked.
        assertEquals(-1.5, d.getInclination(), 1e-9);
        assertEquals(Integer.valueOf(42), d.getTotalEnergy());
        assertEquals(Integer.valueOf(140), d.getHeartRate());
        assertEquals(Integer.valueOf(60), d.getElapsedTime());
        // Flag bit 11 is clear, so no remaining time is read.
        assertNull(d.getRemainingTime());
        // More Data set: no speed
        assertNull(FtmsParsing.parsingTreadmillData(data(0x01, 0x00)).getInstantaneousSpeed());
    }

    @Test
    public void bikeEllipticalRowerAndStepperDataAreParsedByTheirOwnFlags() {
        IndoorBikeData bike = FtmsParsing.parsingIndoorBikeData(data(0x64, 0x00, 0xD0, 0x07, 0xA0, 0x00, 0x05, 0x00,
                0xC8, 0x00));
        // Flags 0x0064 add cadence, resistance and power. Bit 0 is clear, so speed comes first:
        // 0x07D0 = 2000 gives 20.0, and cadence 0xA0 = 160 at 0.5 gives 80.
        assertEquals(20.0, bike.getInstantaneousSpeed(), 1e-9);
        assertEquals(80.0, bike.getInstantaneousCadence(), 1e-9);
        assertEquals(Integer.valueOf(5), bike.getResistanceLevel());
        assertEquals(Integer.valueOf(200), bike.getInstantaneousPower());

        // 24-bit flags: step count (step per minute + average), resistance level
        CrossTrainerData elliptical = FtmsParsing.parsingCrossTrainerData(data(0x89, 0x00, 0x00, 0x78, 0x00, 0x70,
                0x00, 0x07, 0x00));
        // Flag bit 0 is set, so no speed is read. 0x78 is 120 steps per minute, and the average
        // that follows is skipped.
        assertNull(elliptical.getInstantaneousSpeed());
        assertEquals(Integer.valueOf(120), elliptical.getStepPerMinute());
        assertEquals(Integer.valueOf(7), elliptical.getResistanceLevel());

        RowerData rower = FtmsParsing.parsingRowerData(data(0x08, 0x00, 0x33, 0x0A, 0x00, 0x78, 0x00));
        // Flags 0x0008 add pace. Bit 0 is clear, so stroke rate and count come first: 0x33 = 51 at
        // 0.5 gives 25.5.
        assertEquals(25.5, rower.getStrokeRate(), 1e-9);
        assertEquals(Integer.valueOf(10), rower.getStrokeCount());
        assertEquals(120.0, rower.getInstantaneousPace(), 1e-9);

        StepClimberData stepper = FtmsParsing.parsingStepClimberData(data(0x0A, 0x00, 0x03, 0x00, 0x30, 0x00, 0x50,
                0x00, 0x09, 0x00));
        // Flags 0x000A add steps per minute and positive elevation gain after the floors and step
        // count.
        assertEquals(Integer.valueOf(3), stepper.getFloors());
        assertEquals(Integer.valueOf(48), stepper.getStepCount());
        assertEquals(Integer.valueOf(80), stepper.getStepPerMinute());
        assertEquals(9.0, stepper.getPositiveElevationGain(), 1e-9);
    }

    @Test
    public void heartRateIsEightOrSixteenBitsByFlagAndStatusesMapTheirCodes() {
        // Flag bit 0 picks the width: 0x06 reads one byte, giving 72, and 0x07 reads two bytes,
        // 0x012C = 300.
        assertEquals(Integer.valueOf(72), FtmsParsing.parsingHrMeasurement(data(0x06, 0x48)).getHr());
        assertEquals(Integer.valueOf(300), FtmsParsing.parsingHrMeasurement(data(0x07, 0x2C, 0x01)).getHr());
        // Flag 0x01 asks for 16 bits but only one byte follows, so the result is null.
        assertNull(FtmsParsing.parsingHrMeasurement(data(0x01, 0x48)));

        // The status code is the second byte, 0x0F.
        assertEquals(TrainingStatusType.POST_WORKOUT, FtmsParsing.parsingTrainingStatus(data(0x00, 0x0F)));
        // Op 0x02 with parameter 0x02 is a pause by the user, while 0x03 needs no parameter.
        assertEquals(FitnessMachineStatusType.FITNESS_MACHINE_PAUSED_BY_THE_USER,
                FtmsParsing.parsingFitnessMachineStatus(data(0x02, 0x02)));
        assertEquals(FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_SAFETY_KEY,
                FtmsParsing.parsingFitnessMachineStatus(data(0x03)));
        // 0x80 marks a response to request 0x07, and the last byte is the result code. A packet
        // that does not start with 0x80 yields null.
        assertEquals(Integer.valueOf(0x05), FtmsParsing.parsingControlPointResponse(data(0x80, 0x07, 0x05)).getResultCode());
        assertNull(FtmsParsing.parsingControlPointResponse(data(0x07)));
    }
}
