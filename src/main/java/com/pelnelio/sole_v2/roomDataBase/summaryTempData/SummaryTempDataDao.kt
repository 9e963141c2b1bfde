/*
 * Room DAO for queued summary rows: insert adds one, findById reads one or null, getAll lists all
 * in id order, and delete removes by key.
 */
package com.pelnelio.sole_v2.roomDataBase.summaryTempData

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SummaryTempDataDao {

    @Insert
    fun insert(data: SummaryTempDataEntity)

    @Query("SELECT * FROM summary_temp_data_tb WHERE id = :id LIMIT 1")
    fun findById(id: Int): SummaryTempDataEntity?

    /**
     * 取得全部待重傳資料 (依建立順序)
     */
    @Query("SELECT * FROM summary_temp_data_tb ORDER BY id ASC")
    fun getAll(): List<SummaryTempDataEntity>

    @Delete
    fun delete(data: SummaryTempDataEntity)
}
