package com.pelnelio.sole_v2.roomDataBase.bleDevice;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.pelnelio.sole_v2.type.MachineType;

/**
 * 配對過的藍芽裝置, 每個帳號各自一份
 */
@Entity(tableName = "bleDeviceInfoTable", primaryKeys = {"bleNmae", "address"})
public class BleDeviceInfoEntity {
    //登入帳號 (account no)
    @NonNull
    public String bleNmae = "";
    @NonNull
    public String address = "";
    //裝置名稱
    public String name;
    //API 的機型代碼 ("0" treadmill, "1" bike, "2" elliptical, "3" stepper, "4" rower...)
    public String machineType;
    public MachineType machineType02;
}
