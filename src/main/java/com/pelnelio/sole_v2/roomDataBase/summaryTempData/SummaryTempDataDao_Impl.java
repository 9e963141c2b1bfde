/*
 * Implements the pending-summary DAO for summary_temp_data_tb. Writes go through prepared
 * insertion and deletion adapters, each inside its own transaction. Both reads share one mapper
 * that turns cursor rows into entities, then closes the cursor and returns the statement to Room's
 * pool.
 */
package com.pelnelio.sole_v2.roomDataBase.summaryTempData;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SummaryTempDataDao_Impl implements SummaryTempDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SummaryTempDataEntity> __insertionAdapterOfSummaryTempDataEntity;

  private final EntityDeletionOrUpdateAdapter<SummaryTempDataEntity> __deletionAdapterOfSummaryTempDataEntity;

  public SummaryTempDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummaryTempDataEntity = new EntityInsertionAdapter<SummaryTempDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so AUTOINCREMENT picks the next id, and the first row
        // in an empty table gets 1. A nonzero id is stored as given, and one already present
        // aborts with a constraint error.
        return "INSERT OR ABORT INTO `summary_temp_data_tb` (`json_string`,`data_class_name`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SummaryTempDataEntity entity) {
        statement.bindString(1, entity.getJsonString());
        statement.bindString(2, entity.getDataClassName());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__deletionAdapterOfSummaryTempDataEntity = new EntityDeletionOrUpdateAdapter<SummaryTempDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so an entity whose id is 0 or not in the table deletes nothing.
        return "DELETE FROM `summary_temp_data_tb` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SummaryTempDataEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final SummaryTempDataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The assigned row id is not written back into data, which keeps id 0, so a later delete
      // needs the stored copy from getAll.
      __insertionAdapterOfSummaryTempDataEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SummaryTempDataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSummaryTempDataEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SummaryTempDataEntity findById(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM summary_temp_data_tb WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    final List<SummaryTempDataEntity> _result = __query(_statement);
    // With LIMIT 1 on the key, the list holds zero or one entity.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<SummaryTempDataEntity> getAll() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM summary_temp_data_tb ORDER BY id ASC", 0));
  }

  private List<SummaryTempDataEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter, and a missing one
      // throws.
      final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "json_string");
      final int _cursorIndexOfDataClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "data_class_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SummaryTempDataEntity> _result = new ArrayList<SummaryTempDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SummaryTempDataEntity _item = new SummaryTempDataEntity(_cursor.getString(_cursorIndexOfJsonString), _cursor.getString(_cursorIndexOfDataClassName));
        // id is not a constructor parameter, so it is assigned after the entity is built.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Once released, the statement returns to Room's shared pool and must not be bound again,
      // which is why each caller acquires a fresh one.
      _statement.release();
    }
  }
}
