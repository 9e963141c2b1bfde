/*
 * Checks the bytes built by FitnessMachineControlPointCmd: the op code comes first, then an
 * optional parameter that is scaled to an integer, written little-endian and clamped to its range.
 */
package com.valtedor.ble.cmd;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitnessMachineControlPointCmdTest {
    /**
     * Takes ints so values such as 0xD2 can be written without casts; each one is narrowed to its
     * low byte.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    @Test
    public void commandsCarryTheirOpCodeAndLittleEndianScaledParameter() {
        assertArrayEquals(bytes(0x00), FitnessMachineControlPointCmd.requestControl().getValue());
        assertArrayEquals(bytes(0x07), FitnessMachineControlPointCmd.startOrResume().getValue());
        // Stop and pause share op code 0x08 and differ only in their parameter byte.
        assertArrayEquals(bytes(0x08, 0x01), FitnessMachineControlPointCmd.stop().getValue());
        assertArrayEquals(bytes(0x08, 0x02), FitnessMachineControlPointCmd.pause().getValue());
        // 12.34 × 100 = 1234 = 0x04D2, sent low byte first.
        assertArrayEquals(bytes(0x02, 0xD2, 0x04), FitnessMachineControlPointCmd.setTargetSpeed(12.34f).getValue());
        // -1.5 × 10 = -15, which is 0xFFF1 in two's complement.
        assertArrayEquals(bytes(0x03, 0xF1, 0xFF), FitnessMachineControlPointCmd.setTargetInclination(-1.5f).getValue());
        // 5 × 10 = 50 = 0x32, sent as a single byte.
        assertArrayEquals(bytes(0x04, 0x32), FitnessMachineControlPointCmd.setTargetResistanceLevel(5f).getValue());
    }

    @Test
    public void parametersOutOfRangeAreClamped() {
        assertArrayEquals(bytes(0x02, 0x00, 0x00), FitnessMachineControlPointCmd.setTargetSpeed(-1f).getValue());
        assertArrayEquals(bytes(0x04, 0x00), FitnessMachineControlPointCmd.setTargetResistanceLevel(-99f).getValue());
        // 40 × 10 = 400 does not fit in a byte and is held at 0xFF, just as -99 is held at 0x00.
        assertArrayEquals(bytes(0x04, 0xFF), FitnessMachineControlPointCmd.setTargetResistanceLevel(40f).getValue());
    }
}
