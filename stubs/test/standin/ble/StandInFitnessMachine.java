/*
 * Stand-in for an FTMS fitness machine (treadmill, bike, elliptical, rower or stepper), which the Robolectric host
 * does not have: it advertises the Fitness Machine Service with its machine type (service data, AD type 0x16) and
 * serves the machine data, training status, machine status and control point characteristics. The app's control
 * point commands drive it: request control, start / resume, stop / pause, target speed, inclination and resistance;
 * while started it counts time, distance, energy and steps and notifies its data each second.
 */
package standin.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.valtedor.ble.BleUuid;
import com.valtedor.ble.type.BleFtmsMachineType;

import java.util.UUID;

public class StandInFitnessMachine extends StandInBleDevice {
    private static final int SUCCESS = 0x01, NOT_SUPPORTED = 0x02, NOT_PERMITTED = 0x05;
    private static final int IDLE = 0x01, MANUAL_MODE = 0x0D;

    public final BleFtmsMachineType type;
    private final BluetoothGattCharacteristic machineData;
    private final BluetoothGattCharacteristic trainingStatus;
    private final BluetoothGattCharacteristic machineStatus;
    private final BluetoothGattCharacteristic controlPoint;

    private boolean controlGranted;
    private boolean running;
    private int elapsedSec;
    private double distanceM;
    private double energyKcal;
    private double steps;
    private double speedKmH;
    private double inclinationPct;
    private int level = 1;

    public StandInFitnessMachine(BleFtmsMachineType type, String address, String name) {
        super(address, name);
        this.type = type;
        BluetoothGattService service = new BluetoothGattService(BleUuid.UUID_FTMS_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The feature characteristic is never given a value here, while a real machine reports its
        // supported features and target settings in it.
        addCharacteristic(service, BleUuid.UUID_FITNESS_MACHINE_FEATURE_CHARACTERISTIC, READ);
        machineData = addCharacteristic(service, dataUuid(type), NOTIFY);
        trainingStatus = addCharacteristic(service, BleUuid.UUID_TRAINING_STATUS_CHARACTERISTIC, NOTIFY | READ);
        controlPoint = addCharacteristic(service, BleUuid.UUID_FITNESS_MACHINE_CONTROL_POINT_CHARACTERISTIC, WRITE | INDICATE);
        machineStatus = addCharacteristic(service, BleUuid.UUID_FITNESS_MACHINE_STATUS_CHARACTERISTIC, NOTIFY);
    }

    private static UUID dataUuid(BleFtmsMachineType type) {
        switch (type) {
            case TREADMILL: return BleUuid.UUID_TREADMILL_DATA_CHARACTERISTIC;
            case BIKE: return BleUuid.UUID_INDOOR_BIKE_DATA_CHARACTERISTIC;
            case ELLIPTICAL: return BleUuid.UUID_CROSS_TRAINER_DATA_CHARACTERISTIC;
            case ROWER: return BleUuid.UUID_ROWER_DATA_CHARACTERISTIC;
            default: return BleUuid.UUID_STEP_CLIMBER_DATA_CHARACTERISTIC;
        }
    }

    /** Starts or resumes the workout, as the start key on the machine's console does. */
    public void start() {
        running = true;
        notify(trainingStatus, new Bytes().u8(0).u8(MANUAL_MODE).toByteArray());
        notify(machineStatus, new Bytes().u8(0x04).toByteArray());
    }

    /** Stops (1) or pauses (2) the workout, as the keys on the machine's console do. */
    public void stop(int how) {
        running = false;
        notify(machineStatus, new Bytes().u8(0x02).u8(how).toByteArray());
        if (how == 0x01) {
            notify(trainingStatus, new Bytes().u8(0).u8(IDLE).toByteArray());
            elapsedSec = 0;
            distanceM = energyKcal = steps = 0;
        }
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected byte[] advertisedServices() {
        return new Bytes().u8(3).u8(0x03).u16(0x1826)                             // 16-bit service UUIDs
                .u8(6).u8(0x16).u16(0x1826).u8(0x01).u16(1 << type.getBit())      // service data: available, type
                .toByteArray();
    }

    @Override
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (characteristic != controlPoint || value.length == 0) return;
        int opCode = value[0] & 0xFF;
        int result = SUCCESS;
        if (opCode == 0x00) {
            controlGranted = true;
        } else if (!controlGranted) {
            result = NOT_PERMITTED;
        } else if (opCode == 0x07) {                                   // start or resume
            start();
        } else if (opCode == 0x08 && value.length > 1) {               // stop (1) or pause (2)
            stop(value[1]);
        } else if (opCode == 0x02 && value.length > 2 && type == BleFtmsMachineType.TREADMILL) {
            // Speed, inclination and level are taken here whatever their value, while an FTMS
            // control point answers values outside the machine's supported ranges with Invalid
            // Parameter (0x03).
            speedKmH = u16(value, 1) / 100.0;
            notify(machineStatus, new Bytes().u8(0x05).u16(u16(value, 1)).toByteArray());
        } else if (opCode == 0x03 && value.length > 2 && type != BleFtmsMachineType.BIKE && type != BleFtmsMachineType.ROWER) {
            inclinationPct = (short) u16(value, 1) / 10.0;
            notify(machineStatus, new Bytes().u8(0x06).u16(u16(value, 1)).toByteArray());
        } else if (opCode == 0x04 && value.length > 1 && type != BleFtmsMachineType.TREADMILL) {
            level = Math.max(1, (value[1] & 0xFF) / 10);
            notify(machineStatus, new Bytes().u8(0x07).u8(level * 10).toByteArray());
        } else {
            result = NOT_SUPPORTED;
        }
        notify(controlPoint, new Bytes().u8(0x80).u8(opCode).u8(result).toByteArray());
    }

    private static int u16(byte[] value, int offset) {
        return (value[offset] & 0xFF) | ((value[offset + 1] & 0xFF) << 8);
    }

    @Override
    protected void onSubscribed(BluetoothGattCharacteristic characteristic) {
        if (characteristic == controlPoint) controlGranted = false;   // control is granted per connection
        if (characteristic == trainingStatus) {
            notify(trainingStatus, new Bytes().u8(0).u8(running ? MANUAL_MODE : IDLE).toByteArray());
        }
    }

    @Override
    protected void onSecond() {
        if (running) {
            if (type == BleFtmsMachineType.TREADMILL && speedKmH == 0) speedKmH = 3.0;
            elapsedSec++;
            distanceM += speedKmH() / 3.6;
            energyKcal += 0.05 + 0.01 * level + speedKmH() * 0.01;
            steps += cadence() / 60.0;
        }
        notify(machineData, machineData());
    }

    private double speedKmH() {
        return !running ? 0 : type == BleFtmsMachineType.TREADMILL ? speedKmH : cadence() * 0.2;
    }

    private int cadence() {
        return running ? 60 + 2 * level : 0;
    }

    private int power() {
        return running ? 40 + 10 * level : 0;
    }

    /** The machine data characteristic of the type, its fields chosen by the flags (FTMS specification). */
    private byte[] machineData() {
        int speed = (int) Math.round(speedKmH() * 100), energy = (int) energyKcal;
        switch (type) {
            case TREADMILL:   // speed, distance, inclination + ramp, energy, elapsed
                return new Bytes().u16(1 << 2 | 1 << 3 | 1 << 7 | 1 << 10).u16(speed).u24((int) distanceM)
                        .u16((int) Math.round(inclinationPct * 10)).u16(0).u16(energy).u16(0xFFFF).u8(0xFF)
                        .u16(elapsedSec).toByteArray();
            case BIKE:        // speed, cadence, distance, resistance, power, energy, elapsed
                return new Bytes().u16(1 << 2 | 1 << 4 | 1 << 5 | 1 << 6 | 1 << 8 | 1 << 11).u16(speed)
                        .u16(cadence() * 2).u24((int) distanceM).u16(level).u16(power()).u16(energy).u16(0xFFFF)
                        .u8(0xFF).u16(elapsedSec).toByteArray();
            case ELLIPTICAL:  // speed, distance, step rate, inclination + ramp, resistance, power, energy, elapsed
                return new Bytes().u24(1 << 2 | 1 << 3 | 1 << 6 | 1 << 7 | 1 << 8 | 1 << 10 | 1 << 13).u16(speed)
                        .u24((int) distanceM).u16(cadence()).u16(cadence()).u16((int) Math.round(inclinationPct * 10))
                        .u16(0).u16(level).u16(power()).u16(energy).u16(0xFFFF).u8(0xFF).u16(elapsedSec).toByteArray();
            case ROWER:       // stroke rate + count, distance, pace, power, resistance, energy, elapsed
                int pace = speedKmH() > 0 ? (int) Math.round(500 / (speedKmH() / 3.6)) : 0;
                return new Bytes().u16(1 << 2 | 1 << 3 | 1 << 5 | 1 << 7 | 1 << 8 | 1 << 11)
                        .u8(running ? 2 * (18 + level) : 0).u16((int) (steps / 3)).u24((int) distanceM).u16(pace)
                        .u16(power()).u16(level).u16(energy).u16(0xFFFF).u8(0xFF).u16(elapsedSec).toByteArray();
            default:          // floors + steps, step rate, elevation, energy, elapsed
                return new Bytes().u16(1 << 1 | 1 << 3 | 1 << 4 | 1 << 7).u16((int) (steps / 16))
                        .u16((int) steps).u16(cadence()).u16((int) (steps * 0.2)).u16(energy).u16(0xFFFF)
                        .u8(0xFF).u16(elapsedSec).toByteArray();
        }
    }
}
