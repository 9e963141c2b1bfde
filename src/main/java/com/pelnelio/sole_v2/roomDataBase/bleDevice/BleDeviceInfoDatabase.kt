/*
 * Declares the Room database that holds BleDeviceInfoEntity rows and returns one shared instance,
 * which the first getDatabase call builds under the companion's lock and later calls reuse.
 */
package com.pelnelio.sole_v2.roomDataBase.bleDevice

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [BleDeviceInfoEntity::class], version = 1, exportSchema = false)
abstract class BleDeviceInfoDatabase : RoomDatabase()
{
    abstract fun bleDeviceInfoDao(): BleDeviceInfoDao

    companion object
    {
        private const val DBNAME = "ble_device_info.db"
        private var instance: BleDeviceInfoDatabase? = null

        @Synchronized
        @JvmStatic
        fun getDatabase(context: Context): BleDeviceInfoDatabase
        {
            if (instance == null)
            {
                // Queries may run on the main thread, and a schema version with no migration drops
                // and recreates the table, losing stored rows.
                instance = Room
                    .databaseBuilder(context.applicationContext, BleDeviceInfoDatabase::class.java, DBNAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }

            return instance!!
        }
    }
}
