/*
 * Names the two kinds of device list, told apart by whether a device was paired before.
 */
package com.pelnelio.sole_v2.type;

public enum BleDeviceListType {
    MY_DEVICES,    //配對過的裝置
    OTHER_DEVICES, //未配對過的裝置
}
