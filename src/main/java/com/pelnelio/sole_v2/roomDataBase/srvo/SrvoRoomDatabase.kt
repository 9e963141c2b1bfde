/*
 * Gives the process one shared Room database that holds the SrvoWorkoutTbData and
 * SrvoWorkoutRecordItemTbData tables, each reached through its own DAO. Callers get it from
 * getDatabase, which builds it on the first call and returns the same object after that. The
 * builder allows queries on the main thread, invalidation across instances and destructive
 * fallback.
 */
package com.pelnelio.sole_v2.roomDataBase.srvo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbDataDao
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData.SrvoWorkoutTbData
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData.SrvoWorkoutTbDataDao
import timber.log.Timber

/**
 * If this version is raised without a matching migration, the destructive fallback below wipes the
 * stored rows.
 */
@Database(entities =
[
SrvoWorkoutTbData::class,
SrvoWorkoutRecordItemTbData::class
],
    version = 1, exportSchema = false)
abstract class SrvoRoomDatabase : RoomDatabase()
{
    abstract fun workoutTbDataDao(): SrvoWorkoutTbDataDao
    abstract fun workoutRecordItemTbDataDao(): SrvoWorkoutRecordItemTbDataDao


    companion object
    {
        private const val DBNAME = "srvo_room.db"
        // Set only inside the synchronized getDatabase and never cleared.
        private var instance: SrvoRoomDatabase? = null


        // Synchronization makes the null check and the build one step, so two concurrent first
        // calls cannot build two databases. Only the first call's context is used.
        @Synchronized
        @JvmStatic
        fun getDatabase(context: Context): SrvoRoomDatabase
        {
            if (instance == null)
            {
                instance = Room
                    .databaseBuilder(context, SrvoRoomDatabase::class.java, DBNAME)
                    .addCallback(object : Callback()
                    {
                        override fun onCreate(db: SupportSQLiteDatabase)
                        {
                            super.onCreate(db)

                            Timber.d("Callback onCreate Version=%s", db.version)
                        }

                        override fun onOpen(db: SupportSQLiteDatabase)
                        {
                            super.onOpen(db)

                            Timber.d("Callback onOpen Version=%s", db.version)
                        }

                        // Runs when tables are dropped and recreated because no migration covers a
                        // version change.
                        override fun onDestructiveMigration(db: SupportSQLiteDatabase)
                        {
                            super.onDestructiveMigration(db)

                            Timber.d("Callback onDestructiveMigration Version=%s", db.version)
                        }

                    })
                    .allowMainThreadQueries()
                    .enableMultiInstanceInvalidation()
                    .fallbackToDestructiveMigration()
                    .build()
            }

            Timber.d("getDatabase isOpen=%s", instance!!.isOpen)


            return instance!!
        }
    }
}
