/*
 * Stand-in for a heart-rate strap, which the Robolectric host does not have: it advertises the Heart Rate Service
 * (0x180D) and, once the app subscribes, notifies a Heart Rate Measurement (0x2A37) each second, in the 8-bit
 * format, or the 16-bit one when the value needs it.
 */
package standin.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.valtedor.ble.BleUuid;

public class StandInHeartRateStrap extends StandInBleDevice {
    private final BluetoothGattCharacteristic measurement;
    private int seconds;
    /** The heart rate the strap measures. */
    public int heartRate = 72;

    public StandInHeartRateStrap(String address, String name) {
        super(address, name);
        BluetoothGattService service = new BluetoothGattService(BleUuid.UUID_HR_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        measurement = addCharacteristic(service, BleUuid.UUID_HR_MEASUREMENT_CHARACTERISTIC, NOTIFY);
    }

    @Override
    protected byte[] advertisedServices() {
        return new Bytes().u8(3).u8(0x03).u16(0x180D).toByteArray();
    }

    @Override
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
    }

    @Override
    protected void onSecond() {
        // Unlike many real straps, this one never sends energy expended or RR intervals.
        int value = heartRate + (seconds++ % 5);
        // flags: bit 0 = 16-bit value, bits 1-2 = sensor contact detected
        notify(measurement, value > 0xFF
                ? new Bytes().u8(0x07).u16(value).toByteArray()
                : new Bytes().u8(0x06).u8(value).toByteArray());
    }
}
