/*
 * Room data-access interface for bleDeviceInfoTable rows mapped to BleDeviceInfoEntity. Inserts
 * and updates replace conflicting rows, lookups filter by the bleNmae column alone or together
 * with address, and deletes remove the given entities.
 */
package com.pelnelio.sole_v2.roomDataBase.bleDevice;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BleDeviceInfoDao {
    //添加一筆資料
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BleDeviceInfoEntity bleDeviceInfoEntity);
    //添加多筆資料
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(BleDeviceInfoEntity... bleDeviceInfoEntities);

    //找address
    @Query("select * from bleDeviceInfoTable Where bleNmae = :bleName And address = :address")
    BleDeviceInfoEntity findByAddress(String address,String bleName);

    //取得全部資料
    @Query("select * from bleDeviceInfoTable")
    List<BleDeviceInfoEntity> getAll();

    //取得單一種類
    @Query("select * from bleDeviceInfoTable where bleNmae = :bleName")
    List<BleDeviceInfoEntity> getAll(String bleName);

    /**
     * Runs the same query as getAll(String), so both return the same rows for a given name.
     */
    @Query("select * from bleDeviceInfoTable Where bleNmae = :bleName")
    List<BleDeviceInfoEntity> loadAllByBleName(String bleName);

    //更新
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updates(BleDeviceInfoEntity bleDeviceInfoEntity);
    //更新
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updates(BleDeviceInfoEntity... bleDeviceInfoEntities);


    //刪除一筆資料
    @Delete
    void delete(BleDeviceInfoEntity bleDeviceInfoEntity);
    @Delete
    void deletes(BleDeviceInfoEntity... bleDeviceInfoEntities);
}
