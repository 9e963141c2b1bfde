/*
 * Stand-in for the SRVO strength machine, which the Robolectric host does not have: it advertises the SRVO
 * service, serves its readable characteristics (device info, volume, unilateral / bilateral, maximum strength,
 * Wi-Fi status, activation) and answers the app's packets on the communication characteristic
 * (0xAB 0xCD, command id, length, parameters; numbers it sends back are little endian): weights, training mode,
 * motor state, units, volume, Wi-Fi, safety features, isokinetic speed. While the motor runs it counts reps.
 * Asked to update its firmware while on Wi-Fi, it fetches the OTA info and the firmware from the OTA server, sends
 * its OTA status with the progress each second, and then restarts: the link drops, and a few seconds later it takes
 * connections again and reports the new version in its device info.
 */
package standin.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.valtedor.ble.BleUuid;
import com.valtedor.ble.type.SrvoCmdIdType;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnelio.sole_v2.Parameter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class StandInSrvo extends StandInBleDevice {
    private static final int MOTOR_STOP = 0x00, MOTOR_START = 0x01;

    private final BluetoothGattCharacteristic deviceInfo;
    private final BluetoothGattCharacteristic volumeInfo;
    private final BluetoothGattCharacteristic wifiStatus;
    private final BluetoothGattCharacteristic communication;

    private int units = 0x00;                 // metric
    private int trainingMode = 0x00;          // standard
    private int weightLeft = 100, weightRight = 100;   // as sent: kg x 10 (metric) or lb
    private int motorState = MOTOR_STOP;
    private int isokinetic = 0;
    private int reps = 0;
    private boolean staticEnable = true, tiltEnable = false;
    private int staticTimeTriggerMs = 10000, staticReduction = 100, staticRetractMs = 5000;
    private int tiltTraction = 20, tiltReduction = 100, tiltRetractMs = 5000;
    private String version = "1.0.0";
    private byte[] firmware;                  // the update being written, and the version it brings
    private int written;
    private String newVersion;

    public StandInSrvo(String address, String name) {
        super(address, name);
        BluetoothGattService service = new BluetoothGattService(BleUuid.UUID_SRVO_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        deviceInfo = addCharacteristic(service, BleUuid.UUID_SRVO_DEVICE_INFO_CHARACTERISTIC, READ);
        setDeviceInfo();
        volumeInfo = addCharacteristic(service, BleUuid.UUID_SRVO_VOLUME_INFO_CHARACTERISTIC, READ);
        volumeInfo.setValue(new byte[]{1});     // medium
        addCharacteristic(service, BleUuid.UUID_SRVO_UNILATERAL_BILATERAL_CHARACTERISTIC, READ).setValue(new byte[]{0});
        addCharacteristic(service, BleUuid.UUID_SRVO_MAX_STRENGTH_INFO_CHARACTERISTIC, READ).setValue(new byte[]{100});
        wifiStatus = addCharacteristic(service, BleUuid.UUID_SRVO_WIFI_STATUS_CHARACTERISTIC, READ);
        wifiStatus.setValue(new byte[]{0x01});    // Wi-Fi off
        addCharacteristic(service, BleUuid.UUID_SRVO_ACTIVATION_INFO_CHARACTERISTIC, READ).setValue(new byte[]{1});
        communication = addCharacteristic(service, BleUuid.UUID_SRVO_COMMUNICATION_CHARACTERISTIC, WRITE | NOTIFY);
    }

    @Override
    protected byte[] advertisedServices() {
        Bytes bytes = new Bytes().u8(17).u8(0x07);   // complete list of 128-bit service UUIDs
        long lsb = BleUuid.UUID_SRVO_SERVICE.getLeastSignificantBits(), msb = BleUuid.UUID_SRVO_SERVICE.getMostSignificantBits();
        for (int i = 0; i < 8; i++) bytes.u8((int) (lsb >> (8 * i)));
        for (int i = 0; i < 8; i++) bytes.u8((int) (msb >> (8 * i)));
        return bytes.toByteArray();
    }

    private void setDeviceInfo() {
        deviceInfo.setValue(new Bytes().u8(version.length()).text(version).u8(8).text("srvoapp1").u8(10).text("SR26000001").toByteArray());
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** the OTA server's info for its app key and version; an update is downloaded and then written */
    private void startOta() {
        try {
            JsonObject info = JsonParser.parseString(new String(download(Parameter.SRVO_OTA_URL + "api/v1/update?appKey=srvoapp1&versionCode="
                    + version + "&deviceMac=" + address + "&platform=android_rom"), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!info.has("hasUpdate") || !info.get("hasUpdate").getAsBoolean()) return;
            firmware = download(info.get("downloadUrl").getAsString());
            newVersion = info.get("versionName").getAsString();
            written = 0;
            reply(SrvoCmdIdType.OTA_STATUS, new Bytes().u8(0x01).u8(0));   // OTA mode, 0 %
        } catch (IOException | RuntimeException e) {
            firmware = null;
        }
    }

    private static int be32(byte[] v, int offset) {
        return ((v[offset] & 0xFF) << 24) | ((v[offset + 1] & 0xFF) << 16) | ((v[offset + 2] & 0xFF) << 8) | (v[offset + 3] & 0xFF);
    }

    private void reply(SrvoCmdIdType id, Bytes parameters) {
        byte[] p = parameters.toByteArray();
        Bytes packet = new Bytes().u8(0xAB).u8(0xCD).u8(id.getId()).u8(p.length);
        packet.write(p, 0, p.length);
        notify(communication, packet.toByteArray());
    }

    @Override
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] v) {
        if (characteristic != communication || v.length < 3 || (v[0] & 0xFF) != 0xAB || (v[1] & 0xFF) != 0xCD) return;
        int id = v[2] & 0xFF;
        int p = v.length > 4 ? v[4] & 0xFF : 0;
        if (id == SrvoCmdIdType.SET_ONE_MOTOR_PAYLOAD_WEIGHT.getId() && v.length >= 12) {
            weightLeft = be32(v, 4);
            weightRight = be32(v, 8);
            reply(SrvoCmdIdType.WEIGHT_SYNC, new Bytes().u32(weightLeft).u32(weightRight));
        } else if (id == SrvoCmdIdType.SET_TRAINING_MODE.getId()) {
            trainingMode = p;
            reply(SrvoCmdIdType.SET_TRAINING_MODE, new Bytes().u8(trainingMode));
        } else if (id == SrvoCmdIdType.SET_MOTOR_STATE.getId()) {
            motorState = p;
            if (motorState == MOTOR_STOP) reps = 0;
            reply(SrvoCmdIdType.SET_MOTOR_STATE, new Bytes().u8(motorState));
        } else if (id == SrvoCmdIdType.GET_DEVICE_STATE.getId()) {
            reply(SrvoCmdIdType.GET_DEVICE_STATE, new Bytes().u8(trainingMode + 1).u32(weightLeft).u32(weightRight)
                    .u8(isokinetic > 0 ? 1 : 0).u8(motorState));
        } else if (id == SrvoCmdIdType.SET_RESISTANCE_UNIT.getId() || id == SrvoCmdIdType.GET_RESISTANCE_UNITS.getId()) {
            if (id == SrvoCmdIdType.SET_RESISTANCE_UNIT.getId()) units = p;
            reply(SrvoCmdIdType.GET_RESISTANCE_UNITS, new Bytes().u8(units));
        } else if (id == SrvoCmdIdType.SET_VOLUME_LEVEL.getId()) {
            volumeInfo.setValue(new byte[]{(byte) p});
        } else if (id == SrvoCmdIdType.SET_WIFI_SSID_AND_PASSWORD.getId() && v.length > 5) {
            String ssid = new String(v, 5, Math.min(p, v.length - 5), StandardCharsets.US_ASCII);
            wifiStatus.setValue(new Bytes().u8(0x07).text(ssid).toByteArray());   // connected to the network
        } else if (id == SrvoCmdIdType.DISCONNECT_WIFI.getId()) {
            wifiStatus.setValue(new byte[]{0x08});
        } else if (id == SrvoCmdIdType.SET_STATIC_SAFETY_FEATURE_ENABLE.getId() || id == SrvoCmdIdType.SET_TILT_SAFETY_FEATURE_ENABLE.getId()) {
            if (id == SrvoCmdIdType.SET_STATIC_SAFETY_FEATURE_ENABLE.getId()) staticEnable = p == 1;
            else tiltEnable = p == 1;
            reply(SrvoCmdIdType.NOTICE_SAFETY_FEATURE_ENABLE, new Bytes().u8(staticEnable ? 1 : 0).u8(tiltEnable ? 1 : 0));
        } else if (id == SrvoCmdIdType.SET_STATIC_SAFETY_FEATURE_PARAMETER.getId() || id == SrvoCmdIdType.GET_STATIC_SAFETY_FEATURE_PARAMETER.getId()) {
            if (id == SrvoCmdIdType.SET_STATIC_SAFETY_FEATURE_PARAMETER.getId() && v.length >= 13) {
                staticTimeTriggerMs = be32(v, 4);
                staticReduction = v[8] & 0xFF;
                staticRetractMs = be32(v, 9);
            }
            reply(SrvoCmdIdType.GET_STATIC_SAFETY_FEATURE_PARAMETER, new Bytes().u32(staticTimeTriggerMs)
                    .u8(staticReduction).u32(staticRetractMs).u8(staticEnable ? 1 : 0));
        } else if (id == SrvoCmdIdType.SET_TILT_SAFETY_FEATURE_PARAMETER.getId() || id == SrvoCmdIdType.GET_TILT_SAFETY_FEATURE_PARAMETER.getId()) {
            if (id == SrvoCmdIdType.SET_TILT_SAFETY_FEATURE_PARAMETER.getId() && v.length >= 10) {
                tiltTraction = v[4] & 0xFF;
                tiltReduction = v[5] & 0xFF;
                tiltRetractMs = be32(v, 6);
            }
            reply(SrvoCmdIdType.GET_TILT_SAFETY_FEATURE_PARAMETER, new Bytes().u8(tiltTraction).u8(tiltReduction)
                    .u32(tiltRetractMs).u8(tiltEnable ? 1 : 0));
        } else if (id == SrvoCmdIdType.ISOKINETIC_MODE_SPEED.getId()) {
            isokinetic = p;
            reply(SrvoCmdIdType.ISOKINETIC_MODE_SPEED, new Bytes().u8(isokinetic));
        } else if (id == SrvoCmdIdType.REPS_RESET.getId()) {
            reps = 0;
        } else if (id == SrvoCmdIdType.START_OTA_UPGRADE.getId() && firmware == null && (wifiStatus.getValue()[0] & 0xFF) == 0x07) {
            startOta();
        }
    }

    @Override
    protected void onSecond() {
        if (firmware != null && written < firmware.length) {          // a quarter of the firmware written each second
            written = Math.min(firmware.length, written + (firmware.length + 3) / 4);
            reply(SrvoCmdIdType.OTA_STATUS, new Bytes().u8(0x01).u8(written * 100 / firmware.length));
        } else if (firmware != null) {                                 // written: it restarts with the new version
            version = newVersion;
            setDeviceInfo();
            firmware = null;
            reply(SrvoCmdIdType.OTA_STATUS, new Bytes().u8(0x05));
            handler.postDelayed(() -> restart(3000L), 1000L);
        }
        if (motorState != MOTOR_START) return;
        reps++;   // one rep a second: average power, speed and tension time (x 10), reps
        reply(SrvoCmdIdType.TRAINING_DATA, new Bytes().u8(0xFF).u32(weightLeft * 5).u32(8).u32(15).u32(reps));
    }
}
