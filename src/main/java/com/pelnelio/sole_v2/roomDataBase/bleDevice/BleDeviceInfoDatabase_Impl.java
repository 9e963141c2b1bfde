/*
 * Implements the paired-device database on top of one SQLite open helper, whose RoomOpenHelper
 * callback creates, drops and opens the schema. On first creation it runs createAllTables and then
 * onCreate. Each open runs onOpen, which stores the handle and starts invalidation tracking before
 * any registered callback runs. The class also registers the table with the invalidation tracker,
 * empties it on request and creates its DAO once.
 */
package com.pelnelio.sole_v2.roomDataBase.bleDevice;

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
public final class BleDeviceInfoDatabase_Impl extends BleDeviceInfoDatabase {
  // Written into Room's master table when the schema is created, then compared with the stored
  // value when an existing file is opened.
  private static final String IDENTITY_HASH = "8113a400da8e4ad27130e749050e643f";

  private volatile BleDeviceInfoDao _bleDeviceInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Composite key of bleNmae and address gives one row per pair, so a second row with the
        // same pair conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bleDeviceInfoTable` (`bleNmae` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT, `machineType` TEXT, `machineType02` TEXT, PRIMARY KEY(`bleNmae`, `address`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `bleDeviceInfoTable`");
        // Reached during a destructive migration, after the table is dropped; each registered
        // callback then hears about it through onDestructiveMigration.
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
    // Empty maps mean no shadow tables and no views, so observers are notified only for this one
    // table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<>(0), "bleDeviceInfoTable");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, success is never marked, and endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bleDeviceInfoTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flushes the write-ahead log into the main file; VACUUM then runs only outside an enclosing
      // transaction, where SQLite allows it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BleDeviceInfoDao bleDeviceInfoDao() {
    // Volatile field with a double check: once the DAO is set, the fast path skips the lock, and
    // the second check inside the lock gives concurrent first callers the same DAO.
    if (_bleDeviceInfoDao != null) {
      return _bleDeviceInfoDao;
    } else {
      synchronized(this) {
        if(_bleDeviceInfoDao == null) {
          _bleDeviceInfoDao = new BleDeviceInfoDao_Impl(this);
        }
        return _bleDeviceInfoDao;
      }
    }
  }
}
