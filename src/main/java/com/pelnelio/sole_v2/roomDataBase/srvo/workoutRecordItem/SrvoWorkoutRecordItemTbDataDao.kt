/*
 * Defines the Room queries for the workout record item table. Inserts replace any row with the
 * same recordItemId, and update and delete find rows by that key. The read queries are scoped to
 * one user and one workout.
 */
package com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SrvoWorkoutRecordItemTbDataDao {
    /**
     * REPLACE removes the conflicting row and inserts this one, so the call works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : SrvoWorkoutRecordItemTbData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data : List<SrvoWorkoutRecordItemTbData>)

    /**
     * Rows are matched by primary key, and an object whose id is not stored changes nothing.
     */
    @Update
    fun update(data : SrvoWorkoutRecordItemTbData)

    @Update
    fun updates(data : List<SrvoWorkoutRecordItemTbData>)

    @Delete
    fun delete(data : SrvoWorkoutRecordItemTbData)

    @Delete
    fun deletes(data : List<SrvoWorkoutRecordItemTbData>)

    /**
     * Clears the whole table, for every user and workout.
     */
    @Query("""delete from srvo_workout_record_item_tb""")
    fun deleteTable()

    /**
     * Sorting compares the stored strings as text, and SQLite puts rows with a null
     * create_date_time first.
     */
    @Query("""select * from srvo_workout_record_item_tb where user_id = :userId and workout_id = :workoutId order by create_date_time asc""")
    fun getAllSortCreateDateTime(userId : String, workoutId : String, isAsc : Boolean? = true) : List<SrvoWorkoutRecordItemTbData>

    /**
     * Room stores enums by name, so the text 'W' drops RecordType.W items, and because reps must
     * equal the argument, rows with null reps never match.
     */
    @Query("""select * from srvo_workout_record_item_tb where user_id = :userId and workout_id = :workoutId and set_index = :setIndex and reps = :reps and record_type != 'W' and reps IS NOT NULL""")
    fun findTheSetReps(userId : String, workoutId: String, setIndex : Int, reps : Int) : List<SrvoWorkoutRecordItemTbData>

}
