/*
 * Declares the Room database for queued summary rows and returns one shared instance, which the
 * first getDatabase call builds under the companion's lock and later calls reuse.
 */
package com.pelnelio.sole_v2.roomDataBase.summaryTempData

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [SummaryTempDataEntity::class], version = 1, exportSchema = false)
abstract class SummaryTempDataDatabase : RoomDatabase()
{
    abstract fun summaryTempDataDao(): SummaryTempDataDao

    companion object
    {
        private const val DBNAME = "summary_temp_data.db"
        private var instance: SummaryTempDataDatabase? = null

        @Synchronized
        @JvmStatic
        fun getDatabase(context: Context): SummaryTempDataDatabase
        {
            if (instance == null)
            {
                // Built on the application context rather than the caller's, with main-thread
                // queries allowed. A version with no migration drops and recreates the table,
                // discarding queued rows.
                instance = Room
                    .databaseBuilder(context.applicationContext, SummaryTempDataDatabase::class.java, DBNAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }

            return instance!!
        }
    }
}
