/*
 * Drives BleManager through a whole session with a BLE treadmill that StandInBleDevices switches
 * on for the application: scan, connect as FTMS, send control point commands, then disconnect. A
 * Recorder listener collects every callback, and the test checks those lists alongside what
 * BleManager and BleDataManager report. The order of calls matters. The application is set before
 * bindService, and the listener is added before startScan so that the first scan results are not
 * missed. Every command is followed by idle, because results only arrive once both real time and
 * main looper time have passed.
 */
package com.pelnelio.sole_v2.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener;
import com.pelnelio.sole_v2.type.MachineType;
import com.valtedor.ble.cmd.FitnessMachineControlPointCmd;
import com.valtedor.ble.data.FitnessMachineControlPointResponseData;
import com.valtedor.ble.data.TreadmillData;
import com.valtedor.ble.manager.BleDataManager;
import com.valtedor.ble.type.FitnessMachineStatusType;
import com.valtedor.ble.type.TrainingStatusType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanResult;
import standin.ble.StandInBleDevice;
import standin.ble.StandInBleDevices;

@RunWith(RobolectricTestRunner.class)
public class BleManagerTest {
    /** Lets the seconds pass on the main looper and in real time (the BLE library waits on timers). */
    private static void idle(int seconds) throws InterruptedException {
        // The loop runs seconds * 10 + 1 times, so idle(1) sleeps about 1.1 s and advances the
        // main looper by 1.1 s in 100 ms slices, not in one jump.
        for (int i = 0; i <= seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void connectsToTheStandInTreadmillAndItsCommandsDriveTheDataTheListenerReceives() throws InterruptedException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        StandInBleDevice treadmill = StandInBleDevices.switchOn(app, "treadmill").get("treadmill");
        BleManager bleManager = BleManager.getInstance();
        bleManager.setMyApplication(app);
        bleManager.bindService();
        Recorder recorder = new Recorder();
        bleManager.addBluetoothCallbackListener(recorder);
        bleManager.startScan();
        idle(1);

        // Relies on at least one scan result arriving within the idle second; with none, get(0)
        // throws IndexOutOfBoundsException and the test fails there.
        ScanResult found = recorder.scanResults.get(0);
        assertEquals(treadmill.address, found.getDevice().getAddress());
        assertEquals(MachineType.TREADMILL, BleManager.getMachineType(found));
        bleManager.connect(found.getDevice(), MachineType.TREADMILL, found);
        idle(3);
        // Each connect is recorded as the device type, a space and the MAC address, so the FTMS
        // link shows up as "FTMS " followed by the treadmill's address.
        assertEquals("FTMS " + treadmill.address, recorder.connected.get(0));
        assertTrue(bleManager.isConnectedFtms() && bleManager.isFitnessMachineControlPoint() && bleManager.isHasAdv0x16());
        assertEquals(TrainingStatusType.IDLE, BleDataManager.getInstance().getNowTrainingStatusType());

        bleManager.sendCmdFtms(FitnessMachineControlPointCmd.startOrResume());
        bleManager.sendCmdFtms(FitnessMachineControlPointCmd.setTargetSpeed(10f));
        idle(3);
        // Only the latest TreadmillData JSON is parsed. After startOrResume and a 10 km/h target,
        // three idle seconds must show that speed exactly, at least 2 s elapsed and some distance
        // covered.
        TreadmillData last = new Gson().fromJson(recorder.ftmsData.get(recorder.ftmsData.size() - 1), TreadmillData.class);
        assertEquals(10.0, last.getInstantaneousSpeed(), 1e-9);
        assertTrue(last.getElapsedTime() >= 2 && last.getTotalDistance() > 0);
        // Training status names and machine status names share one list, so a single contains
        // check covers both callback kinds.
        assertTrue(recorder.statuses.contains(TrainingStatusType.MANUAL_MODE.name())
                && recorder.statuses.contains(FitnessMachineStatusType.FITNESS_MACHINE_STARTED_OR_RESUMED_BY_THE_USER.name()));
        // Every control point reply must report success. An empty list also passes this loop.
        for (FitnessMachineControlPointResponseData response : recorder.responses) assertTrue(response.isSuccess());

        bleManager.sendCmdFtms(FitnessMachineControlPointCmd.stop());
        idle(1);
        assertEquals(TrainingStatusType.IDLE, BleDataManager.getInstance().getNowTrainingStatusType());
        bleManager.bleFtmsDisconnect();
        idle(1);
        assertEquals("FTMS " + treadmill.address, recorder.disconnected.get(0));
    }

    /**
     * Keeps only what the test checks: scan results, connect and disconnect labels, treadmill
     * JSON, status names and control point replies. The other callbacks do nothing.
     */
    private static class Recorder implements BluetoothCallbackListener {
        final List<ScanResult> scanResults = new ArrayList<>();
        final List<String> connected = new ArrayList<>(), disconnected = new ArrayList<>();
        final List<String> ftmsData = new ArrayList<>(), statuses = new ArrayList<>();
        final List<FitnessMachineControlPointResponseData> responses = new ArrayList<>();

        @Override public void onScan() {}
        @Override public void onScanResult(int callbackType, ScanResult scanResult) { scanResults.add(scanResult); }
        @Override public void onConnecting(DeviceType deviceType, String macAddress) {}
        @Override public void onConnected(DeviceType deviceType, String macAddress) { connected.add(deviceType + " " + macAddress); }
        @Override public void onDisconnected(DeviceType deviceType, String macAddress) { disconnected.add(deviceType + " " + macAddress); }
        @Override public void onSrvoDeviceReady(String macAddress) {}
        @Override public void onReceiveFtmsData(String json, String className) {
            // Filters on the class name passed with the JSON, so data of any other FTMS machine
            // class is dropped rather than parsed as treadmill data.
            if (TreadmillData.class.getName().equals(className)) ftmsData.add(json);
        }
        @Override public void onReceiveFitnessMachineStatus(FitnessMachineStatusType type) { statuses.add(type.name()); }
        @Override public void onReceiveTrainingStatus(TrainingStatusType type) { statuses.add(type.name()); }
        @Override public void onReceiveFitnessMachineControlPoint(FitnessMachineControlPointResponseData data) { responses.add(data); }
        @Override public void onReceiveHrData(String json) {}
        @Override public void onReceiveSrvoData(String json, String className) {}
    }
}
