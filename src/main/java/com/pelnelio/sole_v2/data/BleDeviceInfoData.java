/*
 * Holds one row of the Bluetooth device list: name, address, machine and list types, a connection
 * state and the scan result the row came from. clone gives a shallow copy. A copy shares the same
 * ScanResult and enum references, while its own fields can be changed without touching the
 * original.
 */
package com.pelnelio.sole_v2.data;

import android.bluetooth.BluetoothProfile;

import androidx.annotation.NonNull;

import com.pelnelio.sole_v2.type.BleDeviceListType;
import com.pelnelio.sole_v2.type.MachineType;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * 藍芽裝置列表的一筆資料
 */
public class BleDeviceInfoData implements Cloneable {
    private String name;
    private String address;
    private MachineType machineType;
    private BleDeviceListType bleDeviceListType;
    /**
     * Starts at BluetoothProfile.STATE_DISCONNECTED until a caller sets another state.
     */
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    // transient: the list compares items through their Gson JSON, which must not walk into the scan record
    private transient ScanResult scanResult;

    /**
     * The class implements Cloneable, so Object.clone cannot throw here, and the AssertionError
     * only marks that case as impossible. The transient scan result is copied too, because clone
     * does not skip transient fields.
     */
    @NonNull
    @Override
    public BleDeviceInfoData clone() {
        try {
            return (BleDeviceInfoData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public MachineType getMachineType() {
        return machineType;
    }

    public void setMachineType(MachineType machineType) {
        this.machineType = machineType;
    }

    public BleDeviceListType getBleDeviceListType() {
        return bleDeviceListType;
    }

    public void setBleDeviceListType(BleDeviceListType bleDeviceListType) {
        this.bleDeviceListType = bleDeviceListType;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }
}
