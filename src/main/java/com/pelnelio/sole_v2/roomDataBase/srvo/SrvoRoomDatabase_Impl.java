/*
 * Implements the SRVO workout database with two tables, one for workouts and one for per-set
 * record items. Its open helper runs createAllTables on first creation, runs dropAllTables on
 * destructive migration, and on every open stores the handle and starts invalidation tracking
 * before user callbacks. clearAllTables empties both tables in one transaction. Each of the two
 * DAO getters builds its DAO once and shares it.
 */
package com.pelnelio.sole_v2.roomDataBase.srvo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbDataDao;
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbDataDao_Impl;
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData.SrvoWorkoutTbDataDao;
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData.SrvoWorkoutTbDataDao_Impl;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SrvoRoomDatabase_Impl extends SrvoRoomDatabase {
  // Stored in Room's master table at creation and checked against that stored value when the file
  // is reopened.
  private static final String IDENTITY_HASH = "51f4481b0e674018ed67a51223442862";

  // Volatile, so a DAO published under the lock is seen fully built by other threads.
  private volatile SrvoWorkoutTbDataDao _srvoWorkoutTbDataDao;

  private volatile SrvoWorkoutRecordItemTbDataDao _srvoWorkoutRecordItemTbDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed by user_id and workout_id, so a user has at most one row per workout id;
        // miso_serial_number is required and the other detail columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `srvoWorkoutDB` (`user_id` TEXT NOT NULL, `workout_id` TEXT NOT NULL, `miso_serial_number` TEXT NOT NULL, `exercise_id` TEXT, `exercise_name` TEXT, `exercise_id_list` TEXT, `program_id` TEXT, `program_name` TEXT, `video_classes_id` TEXT, `video_classes_name` TEXT, `exerciseData` TEXT, `createDateTime` TEXT, PRIMARY KEY(`user_id`, `workout_id`))");
        // Keyed by user, workout, item id and set index, so one record item can appear once per
        // set. Seven columns are NOT NULL, and the rest are optional measurements and data.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SrvoWorkoutRecordItemTbData` (`userId` TEXT NOT NULL, `workoutId` TEXT NOT NULL, `recordItemId` TEXT NOT NULL, `setIndex` INTEGER NOT NULL, `unitsType` TEXT NOT NULL, `recordType` TEXT NOT NULL, `workoutTimeSec` INTEGER NOT NULL, `restType` TEXT, `restTime` INTEGER, `averagePower` REAL, `averageSpeed` REAL, `reps` INTEGER, `hr` INTEGER, `side` TEXT, `tensionTime` INTEGER, `weight` REAL, `trainingMode` INTEGER, `programExerciseId` TEXT, `programExerciseData` TEXT, `exerciseId` TEXT, `exerciseData` TEXT, `warmupTime` INTEGER, `createDateTimeStr` TEXT, PRIMARY KEY(`userId`, `workoutId`, `recordItemId`, `setIndex`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables are dropped before the callbacks hear of the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `srvoWorkoutDB`");
        db.execSQL("DROP TABLE IF EXISTS `SrvoWorkoutRecordItemTbData`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle and the tracker are set up first, so user onOpen callbacks see a fully opened
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Lists both tables, so a write to either one notifies the observers of that table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<>(0), "srvoWorkoutDB", "SrvoWorkoutRecordItemTbData");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one fails,
      // the rollback leaves both untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `srvoWorkoutDB`");
      _db.execSQL("DELETE FROM `SrvoWorkoutRecordItemTbData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the write-ahead log into the main file; VACUUM is skipped while an
      // outer transaction is open, since SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SrvoWorkoutTbDataDao workoutTbDataDao() {
    // Each DAO has its own null check but both lock on this database, so each is built at most
    // once.
    if (_srvoWorkoutTbDataDao != null) {
      return _srvoWorkoutTbDataDao;
    } else {
      synchronized(this) {
        if(_srvoWorkoutTbDataDao == null) {
          _srvoWorkoutTbDataDao = new SrvoWorkoutTbDataDao_Impl(this);
        }
        return _srvoWorkoutTbDataDao;
      }
    }
  }

  @Override
  public SrvoWorkoutRecordItemTbDataDao workoutRecordItemTbDataDao() {
    if (_srvoWorkoutRecordItemTbDataDao != null) {
      return _srvoWorkoutRecordItemTbDataDao;
    } else {
      synchronized(this) {
        if(_srvoWorkoutRecordItemTbDataDao == null) {
          _srvoWorkoutRecordItemTbDataDao = new SrvoWorkoutRecordItemTbDataDao_Impl(this);
        }
        return _srvoWorkoutRecordItemTbDataDao;
      }
    }
  }
}
