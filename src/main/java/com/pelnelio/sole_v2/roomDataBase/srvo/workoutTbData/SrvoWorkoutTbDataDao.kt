/*
 * Room data access interface for srvoWorkoutDB. Updates and deletes find rows by the composite key
 * of user id and workout id, and the listing query orders one user's rows by their stored creation
 * time.
 */
package com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SrvoWorkoutTbDataDao {

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a user id and workout id pair that
     * already exists throws.
     */
    @Insert
    fun insert(data: SrvoWorkoutTbData)

    @Insert
    fun insertAll(data: List<SrvoWorkoutTbData>)

    /**
     * 更新資料：
     * Room 將使用資料類別的主鍵將資料列與資料庫中資料的行相符。
     */
    @Update
    fun update(data: SrvoWorkoutTbData)

    /**
     * 更新資料：
     * Room 將使用資料類別的主鍵將資料列與資料庫中資料的行相符。
     */
    @Update
    fun updates(data: List<SrvoWorkoutTbData>)

    /**
     * 找對應 UserId 和 WorkoutId 的資料
     */
    @Query(
        "SELECT * FROM" +
                " srvoWorkoutDB WHERE user_id = :userId AND" +
                " workout_id = :workoutId" +
                " LIMIT 1"
    )
    fun findByUserIdAndWorkoutId(
        userId: String,
        workoutId: String
    ): SrvoWorkoutTbData?

    /**
     * 取得全部資料排序升降序
     */
    @Query(
        "SELECT * FROM srvoWorkoutDB WHERE user_id = :userId" +
                " ORDER BY CASE WHEN :isAsc = 1 THEN datetime(substr(createDateTime, 1, instr(createDateTime || '[', '[') - 1)) END ASC," +
                " CASE WHEN :isAsc = 0 THEN datetime(substr(createDateTime, 1, instr(createDateTime || '[', '[') - 1)) END DESC, workout_id DESC"
    )
    /**
     * The sort cuts any bracketed zone id from createDateTime, leaving an offset form that
     * datetime() can compare; appending '[' means instr always finds one. A null isAsc matches
     * neither CASE, so rows are ordered only by workout_id DESC.
     */
    fun getAllSortCreateDateTime(
        userId: String,
        isAsc: Boolean? = true
    ): MutableList<SrvoWorkoutTbData>

    /**
     * 刪除單一資料：
     * Room 將使用資料類別的主鍵來尋找要刪除的正確資料列。
     */
    @Delete
    fun delete(data: SrvoWorkoutTbData)

    /**
     * 刪除一排資料：
     * 主鍵來尋找要刪除的正確資料列。
     */
    @Delete
    fun deletes(data: MutableList<SrvoWorkoutTbData>)

    /**
     * 刪除 資料表
     */
    @Query("DELETE FROM srvoWorkoutDB")
    fun deleteTable()
}
