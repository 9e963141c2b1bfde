/*
 * Room row for one queued summary: a JSON text, a class name and an auto-assigned integer key.
 */
package com.pelnelio.sole_v2.roomDataBase.summaryTempData

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 上傳失敗、待重傳的運動摘要: jsonString 為 dataClassName 類別的 JSON
 */
@Entity(tableName = "summary_temp_data_tb")
data class SummaryTempDataEntity(
    @ColumnInfo(name = "json_string") var jsonString: String,
    @ColumnInfo(name = "data_class_name") var dataClassName: String
) {
    /**
     * 0 marks a row not yet stored; insert binds it as NULL so SQLite assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
