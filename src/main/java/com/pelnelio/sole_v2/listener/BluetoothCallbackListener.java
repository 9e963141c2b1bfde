/*
 * Receives scan, connection and data events for the three device kinds in DeviceType. Connection
 * events carry the kind and the MAC address. FTMS and SRVO data arrive as JSON together with the
 * name of the class to deserialise into, and heart-rate data arrives as JSON alone. Machine
 * status, training status and control point replies arrive as typed objects. BleManager keeps the
 * registered listeners and passes them to BleService.
 */
package com.pelnelio.sole_v2.listener;

import com.valtedor.ble.data.FitnessMachineControlPointResponseData;
import com.valtedor.ble.type.FitnessMachineStatusType;
import com.valtedor.ble.type.TrainingStatusType;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * 藍牙掃描、連線與裝置資料的回呼 (資料以 json 字串與其類別名稱傳遞)
 */
public interface BluetoothCallbackListener {
    enum DeviceType {
        FTMS,
        SRVO,
        HR
    }

    void onScan();

    void onScanResult(int callbackType, ScanResult scanResult);

    void onConnecting(DeviceType deviceType, String macAddress);

    void onConnected(DeviceType deviceType, String macAddress);

    void onDisconnected(DeviceType deviceType, String macAddress);

    void onSrvoDeviceReady(String macAddress);

    void onReceiveFtmsData(String ftmsDataJsonStr, String className);

    void onReceiveFitnessMachineStatus(FitnessMachineStatusType fitnessMachineStatusType);

    void onReceiveTrainingStatus(TrainingStatusType trainingStatusType);

    void onReceiveFitnessMachineControlPoint(FitnessMachineControlPointResponseData fitnessMachineControlPointResponseData);

    void onReceiveHrData(String hrDataJsonStr);

    void onReceiveSrvoData(String srvoDataJsonStr, String className);
}
