/*
 * Implements the pending-summary database through a RoomOpenHelper-based open helper, which
 * creates the single table on first creation, drops it on destructive migration, and on each open
 * stores the handle and starts invalidation tracking before user callbacks. The table is
 * registered with the invalidation tracker. clearAllTables empties it inside a transaction and
 * then compacts the file, and the DAO is created once on first request.
 */
package com.pelnelio.sole_v2.roomDataBase.summaryTempData;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SummaryTempDataDatabase_Impl extends SummaryTempDataDatabase {
  // Inserted into Room's master table when the schema is created and compared with the stored copy
  // whenever an existing file opens.
  private static final String IDENTITY_HASH = "a95b461b7a415ebb46d0c8fda74c7491";

  private volatile SummaryTempDataDao _summaryTempDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // With AUTOINCREMENT, SQLite does not reuse the id of a deleted row, so ascending id order
        // follows insertion order. Both text columns are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `summary_temp_data_tb` (`json_string` TEXT NOT NULL, `data_class_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // After the drop, every registered callback is told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `summary_temp_data_tb`");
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
        // Handle and tracker come first, so callbacks that run next see an opened, tracked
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
    // Empty maps: no shadow tables and no views, so only this table is observed.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<>(0), "summary_temp_data_tb");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A failing delete leaves success unmarked, and endTransaction then rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `summary_temp_data_tb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint folds the write-ahead log into the main file; VACUUM runs only when no outer
      // transaction is open, as SQLite requires.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SummaryTempDataDao summaryTempDataDao() {
    // Lock-free read once set; the check under the lock stops two first callers from building
    // separate DAOs.
    if (_summaryTempDataDao != null) {
      return _summaryTempDataDao;
    } else {
      synchronized(this) {
        if(_summaryTempDataDao == null) {
          _summaryTempDataDao = new SummaryTempDataDao_Impl(this);
        }
        return _summaryTempDataDao;
      }
    }
  }
}
