/*
 * Checks that SrvoParsing.parsingWifiStatus reads the network name from a Wi-Fi status packet and
 * ends it at the first NUL byte.
 */
package com.valtedor.ble.parsing;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;

import com.valtedor.ble.BleUuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import no.nordicsemi.android.ble.data.Data;

@RunWith(RobolectricTestRunner.class)
public class SrvoParsingTest {
    @Test
    public void theWifiNetworkNameEndsAtItsTerminator() {
        // Two NULs and some trailing bytes follow the name, so everything after the terminator
        // must be ignored.
        byte[] name = "Home\0\0garbage".getBytes(StandardCharsets.US_ASCII);
        // One extra byte goes in front, so the name starts at offset 1.
        byte[] value = new byte[name.length + 1];
        value[0] = 0x07;
        System.arraycopy(name, 0, value, 1, name.length);
        BluetoothGattCharacteristic wifiStatus = new BluetoothGattCharacteristic(BleUuid.UUID_SRVO_WIFI_STATUS_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        // The parser also takes the characteristic and a remote device, and getRemoteDevice needs
        // a well-formed address.
        assertEquals("Home", SrvoParsing.parsingWifiStatus(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"),
                new Data(value), wifiStatus).getSsid());
    }
}
