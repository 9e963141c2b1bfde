/*
 * Stores workout rows of the srvoWorkoutDB table through Room. Writes go through three statement
 * adapters built in the constructor. Insert and update share __bindEntity, so both fill the twelve
 * columns in the same order. Each write method wraps its adapter call in a transaction that is
 * rolled back when the call throws. Both queries go through __query, which reads every column as a
 * string and rebuilds each entity, turning the stored exercise_id_list JSON back into a list.
 */
package com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SrvoWorkoutTbDataDao_Impl implements SrvoWorkoutTbDataDao {
  // This column order fixes the binding positions. __bindEntity fills positions 1 to 12 in the
  // same order, and the insert lists twelve placeholders to match.
  private static final String __COLUMNS = "`user_id`,`workout_id`,`miso_serial_number`,`exercise_id`,`exercise_name`,`exercise_id_list`,`program_id`,`program_name`,`video_classes_id`,`video_classes_name`,`exerciseData`,`createDateTime`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SrvoWorkoutTbData> __insertionAdapterOfSrvoWorkoutTbData;

  private final EntityDeletionOrUpdateAdapter<SrvoWorkoutTbData> __deletionAdapterOfSrvoWorkoutTbData;

  private final EntityDeletionOrUpdateAdapter<SrvoWorkoutTbData> __updateAdapterOfSrvoWorkoutTbData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public SrvoWorkoutTbDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSrvoWorkoutTbData = new EntityInsertionAdapter<SrvoWorkoutTbData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a conflicting row fail the statement with an exception. The surrounding
        // transaction is then never marked successful, so nothing from that call is kept.
        return "INSERT OR ABORT INTO `srvoWorkoutDB` (" + __COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SrvoWorkoutTbData entity) {
        __bindEntity(statement, entity);
      }
    };
    this.__deletionAdapterOfSrvoWorkoutTbData = new EntityDeletionOrUpdateAdapter<SrvoWorkoutTbData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `srvoWorkoutDB` WHERE `user_id` = ? AND `workout_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SrvoWorkoutTbData entity) {
        // Only the two WHERE columns are bound. A row is removed when both user_id and workout_id
        // match; no match deletes nothing.
        statement.bindString(1, entity.getUserId());
        statement.bindString(2, entity.getWorkoutId());
      }
    };
    this.__updateAdapterOfSrvoWorkoutTbData = new EntityDeletionOrUpdateAdapter<SrvoWorkoutTbData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `srvoWorkoutDB` SET `user_id` = ?,`workout_id` = ?,`miso_serial_number` = ?,`exercise_id` = ?,`exercise_name` = ?,`exercise_id_list` = ?,`program_id` = ?,`program_name` = ?,`video_classes_id` = ?,`video_classes_name` = ?,`exerciseData` = ?,`createDateTime` = ? WHERE `user_id` = ? AND `workout_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SrvoWorkoutTbData entity) {
        // Positions 1 to 12 take the new values and 13 and 14 the WHERE keys. Both key pairs come
        // from the same entity, so an update always targets the row whose user_id and workout_id
        // equal the entity's and never moves a row to new keys.
        __bindEntity(statement, entity);
        statement.bindString(13, entity.getUserId());
        statement.bindString(14, entity.getWorkoutId());
      }
    };
    // One compiled statement is reused across deleteTable calls through acquire and release.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM srvoWorkoutDB";
      }
    };
  }

  // exercise_id_list keeps the list as a JSON array
  private static void __bindEntity(@NonNull final SupportSQLiteStatement statement, final SrvoWorkoutTbData entity) {
    // The three leading columns are bound straight from the getters; only positions 4 to 12 go
    // through the null check below.
    statement.bindString(1, entity.getUserId());
    statement.bindString(2, entity.getWorkoutId());
    statement.bindString(3, entity.getMachineSerialNumber());
    // Array index i lands on position 4 + i; for example index 2, the list, goes to position 6
    // (exercise_id_list). A list of "a" and "b" is stored as the text ["a","b"], while a null list
    // is stored as SQL NULL rather than the text null.
    final String[] _values = {entity.getExerciseId(), entity.getExerciseName(),
        entity.getOldExerciseIdList() == null ? null : new Gson().toJson(entity.getOldExerciseIdList()),
        entity.getProgramId(), entity.getProgramName(), entity.getVideoClassesId(), entity.getVideoClassesName(),
        entity.getExerciseData(), entity.getCreateDateTimeStr()};
    for (int _i = 0; _i < _values.length; _i++) {
      if (_values[_i] == null) {
        statement.bindNull(4 + _i);
      } else {
        statement.bindString(4 + _i, _values[_i]);
      }
    }
  }

  @Override
  public void insert(final SrvoWorkoutTbData data) {
    // Room rejects this blocking call inside a suspending transaction. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrvoWorkoutTbData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SrvoWorkoutTbData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any row also discards the rows
      // already inserted from that list.
      __insertionAdapterOfSrvoWorkoutTbData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SrvoWorkoutTbData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, which this method drops. Deleting a row that is not
      // stored is not an error.
      __deletionAdapterOfSrvoWorkoutTbData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletes(final List<SrvoWorkoutTbData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions in the list commit together or not at all.
      __deletionAdapterOfSrvoWorkoutTbData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SrvoWorkoutTbData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity with no stored row updates nothing and raises no error.
      __updateAdapterOfSrvoWorkoutTbData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updates(final List<SrvoWorkoutTbData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSrvoWorkoutTbData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and returned in the outer finally. It goes
    // back to the pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // There is no WHERE clause, so rows of every user are removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public SrvoWorkoutTbData findByUserIdAndWorkoutId(final String userId, final String workoutId) {
    // The query takes 2 arguments. With no matching row the list is empty and null is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM srvoWorkoutDB WHERE user_id = ? AND workout_id = ? LIMIT 1", 2);
    _statement.bindString(1, userId);
    _statement.bindString(2, workoutId);
    final List<SrvoWorkoutTbData> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<SrvoWorkoutTbData> getAllSortCreateDateTime(final String userId, final Boolean isAsc) {
    // createDateTime is cut before its first '[' so datetime() can parse the rest. Appending '['
    // makes instr always find one: "abc" becomes "abc[", instr gives 4 and substr keeps 3
    // characters, the whole value. With isAsc 1 the first CASE sorts ascending and the second is
    // NULL for every row; with 0 it is the reverse. workout_id DESC breaks ties.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM srvoWorkoutDB WHERE user_id = ? ORDER BY CASE WHEN ? = 1 THEN datetime(substr(createDateTime, 1, instr(createDateTime || '[', '[') - 1)) END ASC, CASE WHEN ? = 0 THEN datetime(substr(createDateTime, 1, instr(createDateTime || '[', '[') - 1)) END DESC, workout_id DESC", 3);
    _statement.bindString(1, userId);
    // Parameters 2 and 3 get the same flag. A null isAsc binds NULL to both, so neither CASE
    // matches and rows come back in workout_id DESC order only.
    for (int _argIndex = 2; _argIndex <= 3; _argIndex++) {
      if (isAsc == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, isAsc ? 1 : 0);
      }
    }
    return __query(_statement);
  }

  private List<SrvoWorkoutTbData> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _names = {"user_id", "workout_id", "miso_serial_number", "exercise_id", "exercise_name", "exercise_id_list", "program_id", "program_name", "video_classes_id", "video_classes_name", "exerciseData", "createDateTime"};
      final int[] _cursorIndex = new int[_names.length];
      for (int _i = 0; _i < _names.length; _i++) {
        // Indexes are looked up by name once per query rather than once per row; a column missing
        // from the result throws here.
        _cursorIndex[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, _names[_i]);
      }
      final List<SrvoWorkoutTbData> _result = new ArrayList<SrvoWorkoutTbData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String[] _tmp = new String[_names.length];
        for (int _i = 0; _i < _names.length; _i++) {
          // Every column, keys included, is read as text; SQL NULL stays Java null.
          _tmp[_i] = _cursor.isNull(_cursorIndex[_i]) ? null : _cursor.getString(_cursorIndex[_i]);
        }
        // Index 5 is exercise_id_list. The JSON array is parsed back into a List of String through
        // a TypeToken, and NULL stays null.
        final List<String> _tmpOldExerciseIdList = _tmp[5] == null ? null : new Gson().<List<String>>fromJson(_tmp[5], new TypeToken<List<String>>() {}.getType());
        // Arguments follow the order of _names, with the parsed list in sixth place.
        _result.add(new SrvoWorkoutTbData(_tmp[0], _tmp[1], _tmp[2], _tmp[3], _tmp[4], _tmpOldExerciseIdList, _tmp[6], _tmp[7], _tmp[8], _tmp[9], _tmp[10], _tmp[11]));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the query object to
      // Room's pool even if reading or parsing throws. The release comes only after every row has
      // been read.
      _cursor.close();
      _statement.release();
    }
  }
}
