/*
 * Reports which swipe-menu action was chosen on a row of a BleDeviceAdapter list, together with
 * the adapter and the row position.
 */
package com.pelnelio.sole_v2.listener;

import com.pelnelio.sole_v2.adapter.BleDeviceAdapter;
import com.pelnelio.sole_v2.type.BluetoothSwipeMoreType;

/**
 * 藍牙裝置列表滑出選單的點擊
 */
public interface BluetoothSwipeMoreListener {
    void onClick(BleDeviceAdapter adapter, int position, BluetoothSwipeMoreType type);
}
