/*
 * Persists workout record items in a SQLite table through the Room library, converting each item
 * to and from one row of 23 columns. Insert, delete and update each run inside their own
 * transaction, through adapters and a shared statement built once in the constructor and reused on
 * every call. Deletes and updates find a row by userId, workoutId, recordItemId and setIndex. Two
 * read queries fill lists of items from a cursor. Four enum fields are stored as their constant
 * names, and private switch methods convert them in both directions.
 */
package com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem;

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

import com.valtedor.ble.type.SrvoUnitsType;
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData.RecordType;
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData.RestType;
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData.SideType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface against one RoomDatabase; every public method blocks the calling
 * thread until its SQL has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SrvoWorkoutRecordItemTbDataDao_Impl implements SrvoWorkoutRecordItemTbDataDao {
  // Database handle shared by all adapters and statements below; every transaction begins and ends
  // on it.
  private final RoomDatabase __db;

  // Prepares and binds the INSERT OR REPLACE statement; used by both insert and insertAll.
  private final EntityInsertionAdapter<SrvoWorkoutRecordItemTbData> __insertionAdapterOfSrvoWorkoutRecordItemTbData;

  // Binds only the four key columns of an item, which is enough to find and delete its row.
  private final EntityDeletionOrUpdateAdapter<SrvoWorkoutRecordItemTbData> __deletionAdapterOfSrvoWorkoutRecordItemTbData;

  // Binds all 23 columns as new values and then the four key columns again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<SrvoWorkoutRecordItemTbData> __updateAdapterOfSrvoWorkoutRecordItemTbData;

  // A single reusable DELETE statement with no parameters; deleteTable acquires and releases it on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Builds every adapter up front so their SQL strings are ready before any DAO method runs; the
  // adapters keep the database reference for their work.
  public SrvoWorkoutRecordItemTbDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSrvoWorkoutRecordItemTbData = new EntityInsertionAdapter<SrvoWorkoutRecordItemTbData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts on a constraint be removed and replaced by the new
        // one, so inserting an item again overwrites it instead of failing; placeholders 1 to 23
        // follow the column order listed here.
        return "INSERT OR REPLACE INTO `SrvoWorkoutRecordItemTbData` (`userId`,`workoutId`,`recordItemId`,`setIndex`,`unitsType`,`recordType`,`workoutTimeSec`,`restType`,`restTime`,`averagePower`,`averageSpeed`,`reps`,`hr`,`side`,`tensionTime`,`weight`,`trainingMode`,`programExerciseId`,`programExerciseData`,`exerciseId`,`exerciseData`,`warmupTime`,`createDateTimeStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SrvoWorkoutRecordItemTbData entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getWorkoutId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkoutId());
        }
        if (entity.getRecordItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRecordItemId());
        }
        // setIndex and workoutTimeSec are primitives and are always bound, so these columns never
        // receive NULL from this adapter.
        statement.bindLong(4, entity.getSetIndex());
        // unitsType and recordType are bound without a null check, so the item must carry a value
        // for both; the converter stores the enum name, such as "METRIC".
        statement.bindString(5, __SrvoUnitsType_enumToString(entity.getUnitsType()));
        statement.bindString(6, __RecordType_enumToString(entity.getRecordType()));
        statement.bindLong(7, entity.getWorkoutTimeSec());
        // A null restType becomes SQL NULL; otherwise its single-letter name is stored.
        if (entity.getRestType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, __RestType_enumToString(entity.getRestType()));
        }
        if (entity.getRestTime() == null) {
          statement.bindNull(9);
        } else {
          // The boxed Long is unboxed here, which is safe only because the null case was handled
          // just above.
          statement.bindLong(9, entity.getRestTime());
        }
        if (entity.getAveragePower() == null) {
          statement.bindNull(10);
        } else {
          // The Float value is widened to double for SQLite; reading it back with getFloat yields
          // the same float.
          statement.bindDouble(10, entity.getAveragePower());
        }
        if (entity.getAverageSpeed() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getAverageSpeed());
        }
        if (entity.getReps() == null) {
          statement.bindNull(12);
        } else {
          // The Integer is widened to long for binding; SQLite keeps it as an integer.
          statement.bindLong(12, entity.getReps());
        }
        if (entity.getHr() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getHr());
        }
        if (entity.getSide() == null) {
          statement.bindNull(14);
        } else {
          // The side is stored as "LEFT" or "RIGHT", matching what __SideType_stringToEnum reads
          // back.
          statement.bindString(14, __SideType_enumToString(entity.getSide()));
        }
        if (entity.getTensionTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getTensionTime());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getWeight());
        }
        if (entity.getTrainingMode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getTrainingMode());
        }
        if (entity.getProgramExerciseId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProgramExerciseId());
        }
        if (entity.getProgramExerciseData() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProgramExerciseData());
        }
        if (entity.getExerciseId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getExerciseId());
        }
        if (entity.getExerciseData() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getExerciseData());
        }
        if (entity.getWarmupTime() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getWarmupTime());
        }
        if (entity.getCreateDateTimeStr() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCreateDateTimeStr());
        }
      }
    };
    // Deletion matches on four columns; an item whose values match no row deletes nothing and
    // raises no error.
    this.__deletionAdapterOfSrvoWorkoutRecordItemTbData = new EntityDeletionOrUpdateAdapter<SrvoWorkoutRecordItemTbData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Comparisons with = never match NULL in SQL, so a row whose userId, workoutId or
        // recordItemId is NULL cannot be deleted through this statement.
        return "DELETE FROM `SrvoWorkoutRecordItemTbData` WHERE `userId` = ? AND `workoutId` = ? AND `recordItemId` = ? AND `setIndex` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SrvoWorkoutRecordItemTbData entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getWorkoutId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkoutId());
        }
        if (entity.getRecordItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRecordItemId());
        }
        // setIndex is bound as the fourth key column; items that differ only in setIndex are
        // separate rows.
        statement.bindLong(4, entity.getSetIndex());
      }
    };
    this.__updateAdapterOfSrvoWorkoutRecordItemTbData = new EntityDeletionOrUpdateAdapter<SrvoWorkoutRecordItemTbData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, which then
        // propagates out of update or updates before the transaction is marked successful.
        return "UPDATE OR ABORT `SrvoWorkoutRecordItemTbData` SET `userId` = ?,`workoutId` = ?,`recordItemId` = ?,`setIndex` = ?,`unitsType` = ?,`recordType` = ?,`workoutTimeSec` = ?,`restType` = ?,`restTime` = ?,`averagePower` = ?,`averageSpeed` = ?,`reps` = ?,`hr` = ?,`side` = ?,`tensionTime` = ?,`weight` = ?,`trainingMode` = ?,`programExerciseId` = ?,`programExerciseData` = ?,`exerciseId` = ?,`exerciseData` = ?,`warmupTime` = ?,`createDateTimeStr` = ? WHERE `userId` = ? AND `workoutId` = ? AND `recordItemId` = ? AND `setIndex` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SrvoWorkoutRecordItemTbData entity) {
        // Indices 1 to 23 are the SET values, in the same order as in the insert adapter.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getWorkoutId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkoutId());
        }
        if (entity.getRecordItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRecordItemId());
        }
        statement.bindLong(4, entity.getSetIndex());
        statement.bindString(5, __SrvoUnitsType_enumToString(entity.getUnitsType()));
        statement.bindString(6, __RecordType_enumToString(entity.getRecordType()));
        statement.bindLong(7, entity.getWorkoutTimeSec());
        if (entity.getRestType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, __RestType_enumToString(entity.getRestType()));
        }
        if (entity.getRestTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getRestTime());
        }
        if (entity.getAveragePower() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getAveragePower());
        }
        if (entity.getAverageSpeed() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getAverageSpeed());
        }
        if (entity.getReps() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getReps());
        }
        if (entity.getHr() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getHr());
        }
        if (entity.getSide() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, __SideType_enumToString(entity.getSide()));
        }
        if (entity.getTensionTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getTensionTime());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getWeight());
        }
        if (entity.getTrainingMode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getTrainingMode());
        }
        if (entity.getProgramExerciseId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProgramExerciseId());
        }
        if (entity.getProgramExerciseData() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProgramExerciseData());
        }
        if (entity.getExerciseId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getExerciseId());
        }
        if (entity.getExerciseData() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getExerciseData());
        }
        if (entity.getWarmupTime() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getWarmupTime());
        }
        if (entity.getCreateDateTimeStr() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCreateDateTimeStr());
        }
        // Indices 24 to 27 repeat the key for the WHERE clause; because the SET part writes back
        // the same key values, this statement cannot move a row to a different key.
        if (entity.getUserId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUserId());
        }
        if (entity.getWorkoutId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getWorkoutId());
        }
        if (entity.getRecordItemId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getRecordItemId());
        }
        // With no row matching all four key values, the update changes nothing and no error is
        // raised.
        statement.bindLong(27, entity.getSetIndex());
      }
    };
    // SharedSQLiteStatement compiles the statement once and hands out the same instance while no
    // other caller holds it.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed for all users and workouts.
        final String _query = "DELETE FROM SrvoWorkoutRecordItemTbData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SrvoWorkoutRecordItemTbData srvoWorkoutRecordItemTbDataInfo) {
    // Room guard: this blocking method must not run while a suspending transaction is open on the
    // database.
    __db.assertNotSuspendingTransaction();
    // Begins a transaction so that the write is committed or rolled back as one unit.
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE for one item; an exception here skips setTransactionSuccessful.
      __insertionAdapterOfSrvoWorkoutRecordItemTbData.insert(srvoWorkoutRecordItemTbDataInfo);
      // Without this call, endTransaction would roll back the insert.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, rolling back if setTransactionSuccessful was not reached, and
      // commits otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SrvoWorkoutRecordItemTbData> srvoWorkoutRecordItemTbDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go into one transaction, so one failure rolls back every earlier insert of the
      // list; an empty list commits nothing.
      __insertionAdapterOfSrvoWorkoutRecordItemTbData.insert(srvoWorkoutRecordItemTbDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SrvoWorkoutRecordItemTbData srvoWorkoutRecordItemTbDataInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item's key and runs the DELETE once.
      __deletionAdapterOfSrvoWorkoutRecordItemTbData.handle(srvoWorkoutRecordItemTbDataInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletes(final List<SrvoWorkoutRecordItemTbData> srvoWorkoutRecordItemTbDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element inside this single transaction; a failure
      // midway undoes earlier deletes of the same call.
      __deletionAdapterOfSrvoWorkoutRecordItemTbData.handleMultiple(srvoWorkoutRecordItemTbDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SrvoWorkoutRecordItemTbData srvoWorkoutRecordItemTbDataInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any constraint violation from OR ABORT throws here and leaves the transaction to be rolled
      // back in finally.
      __updateAdapterOfSrvoWorkoutRecordItemTbData.handle(srvoWorkoutRecordItemTbDataInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updates(final List<SrvoWorkoutRecordItemTbData> srvoWorkoutRecordItemTbDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn within one transaction, so the list is applied in full or
      // not at all.
      __updateAdapterOfSrvoWorkoutRecordItemTbData.handleMultiple(srvoWorkoutRecordItemTbDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, so it must be released in the outer
    // finally whatever happens inside.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows deleted; the result is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement so the next deleteTable call can reuse it instead of
      // compiling a new one.
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<SrvoWorkoutRecordItemTbData> getAllSortCreateDateTime(final String userId,
      final String workoutId, final Boolean isAsc) {
    // isAsc is bound twice and picks which CASE returns createDateTimeStr; for isAsc true both
    // slots get 1, the first CASE yields the string and the second yields NULL on every row, so
    // rows sort ascending; for false both get 0 and the order is descending. The strings are
    // compared as text.
    final String _sql = "SELECT * FROM SrvoWorkoutRecordItemTbData WHERE userId = ? AND workoutId = ? ORDER BY CASE WHEN ? = 1 THEN createDateTimeStr END ASC , CASE WHEN ? = 0 THEN createDateTimeStr END DESC";
    // Takes a pooled query object with four argument slots; it must be released after use, as the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null userId binds SQL NULL, and since "userId = NULL" is never true, the query then
    // returns an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (workoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutId);
    }
    _argIndex = 3;
    // The Boolean is turned into 1, 0 or null; a null isAsc makes both CASE expressions NULL on
    // every row, so no sort order is applied.
    final Integer _tmp = isAsc == null ? null : (isAsc ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    // Same value as slot 3, bound again because the SQL uses the flag in two places.
    final Integer _tmp_1 = isAsc == null ? null : (isAsc ? 1 : 0);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Guard against running this blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, outside the loop; a missing column throws instead of
      // yielding wrong data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
      final int _cursorIndexOfRecordItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordItemId");
      final int _cursorIndexOfSetIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "setIndex");
      final int _cursorIndexOfUnitsType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsType");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
      final int _cursorIndexOfWorkoutTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutTimeSec");
      final int _cursorIndexOfRestType = CursorUtil.getColumnIndexOrThrow(_cursor, "restType");
      final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
      final int _cursorIndexOfAveragePower = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePower");
      final int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfTensionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tensionTime");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTrainingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingMode");
      final int _cursorIndexOfProgramExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "programExerciseId");
      final int _cursorIndexOfProgramExerciseData = CursorUtil.getColumnIndexOrThrow(_cursor, "programExerciseData");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfExerciseData = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseData");
      final int _cursorIndexOfWarmupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "warmupTime");
      final int _cursorIndexOfCreateDateTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "createDateTimeStr");
      // Sizing the list with the cursor's row count avoids regrowing it during the loop; no rows
      // gives an empty list, never null.
      final List<SrvoWorkoutRecordItemTbData> _result = new ArrayList<SrvoWorkoutRecordItemTbData>(_cursor.getCount());
      // Each step reads one row and builds one item, keeping the order the SQL returned.
      while(_cursor.moveToNext()) {
        final SrvoWorkoutRecordItemTbData _item;
        final String _tmpUserId;
        // Nullable columns are checked with isNull first so that SQL NULL becomes a Java null
        // instead of a default value.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpWorkoutId;
        if (_cursor.isNull(_cursorIndexOfWorkoutId)) {
          _tmpWorkoutId = null;
        } else {
          _tmpWorkoutId = _cursor.getString(_cursorIndexOfWorkoutId);
        }
        final String _tmpRecordItemId;
        if (_cursor.isNull(_cursorIndexOfRecordItemId)) {
          _tmpRecordItemId = null;
        } else {
          _tmpRecordItemId = _cursor.getString(_cursorIndexOfRecordItemId);
        }
        final int _tmpSetIndex;
        // setIndex is read without a null check into a primitive int.
        _tmpSetIndex = _cursor.getInt(_cursorIndexOfSetIndex);
        final SrvoUnitsType _tmpUnitsType;
        // unitsType and recordType are read without isNull checks, so these columns must hold one
        // of the known enum names; any other text makes the converter throw and the whole query
        // fails.
        _tmpUnitsType = __SrvoUnitsType_stringToEnum(_cursor.getString(_cursorIndexOfUnitsType));
        final SrvoWorkoutRecordItemTbData.RecordType _tmpRecordType;
        _tmpRecordType = __RecordType_stringToEnum(_cursor.getString(_cursorIndexOfRecordType));
        final long _tmpWorkoutTimeSec;
        // workoutTimeSec is a primitive long, matching the bindLong on write.
        _tmpWorkoutTimeSec = _cursor.getLong(_cursorIndexOfWorkoutTimeSec);
        final SrvoWorkoutRecordItemTbData.RestType _tmpRestType;
        if (_cursor.isNull(_cursorIndexOfRestType)) {
          _tmpRestType = null;
        } else {
          // Only a non-null restType is passed to the converter, which accepts "S", "L" or "N".
          _tmpRestType = __RestType_stringToEnum(_cursor.getString(_cursorIndexOfRestType));
        }
        final Long _tmpRestTime;
        if (_cursor.isNull(_cursorIndexOfRestTime)) {
          _tmpRestTime = null;
        } else {
          _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
        }
        final Float _tmpAveragePower;
        if (_cursor.isNull(_cursorIndexOfAveragePower)) {
          _tmpAveragePower = null;
        } else {
          // averagePower was written as a double; getFloat narrows it back to the Float field
          // type.
          _tmpAveragePower = _cursor.getFloat(_cursorIndexOfAveragePower);
        }
        final Float _tmpAverageSpeed;
        if (_cursor.isNull(_cursorIndexOfAverageSpeed)) {
          _tmpAverageSpeed = null;
        } else {
          _tmpAverageSpeed = _cursor.getFloat(_cursorIndexOfAverageSpeed);
        }
        final Integer _tmpReps;
        if (_cursor.isNull(_cursorIndexOfReps)) {
          _tmpReps = null;
        } else {
          _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        }
        final Integer _tmpHr;
        if (_cursor.isNull(_cursorIndexOfHr)) {
          _tmpHr = null;
        } else {
          _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        }
        final SrvoWorkoutRecordItemTbData.SideType _tmpSide;
        if (_cursor.isNull(_cursorIndexOfSide)) {
          _tmpSide = null;
        } else {
          _tmpSide = __SideType_stringToEnum(_cursor.getString(_cursorIndexOfSide));
        }
        final Integer _tmpTensionTime;
        if (_cursor.isNull(_cursorIndexOfTensionTime)) {
          _tmpTensionTime = null;
        } else {
          _tmpTensionTime = _cursor.getInt(_cursorIndexOfTensionTime);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final Integer _tmpTrainingMode;
        if (_cursor.isNull(_cursorIndexOfTrainingMode)) {
          _tmpTrainingMode = null;
        } else {
          _tmpTrainingMode = _cursor.getInt(_cursorIndexOfTrainingMode);
        }
        final String _tmpProgramExerciseId;
        if (_cursor.isNull(_cursorIndexOfProgramExerciseId)) {
          _tmpProgramExerciseId = null;
        } else {
          _tmpProgramExerciseId = _cursor.getString(_cursorIndexOfProgramExerciseId);
        }
        final String _tmpProgramExerciseData;
        if (_cursor.isNull(_cursorIndexOfProgramExerciseData)) {
          _tmpProgramExerciseData = null;
        } else {
          _tmpProgramExerciseData = _cursor.getString(_cursorIndexOfProgramExerciseData);
        }
        final String _tmpExerciseId;
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
        }
        final String _tmpExerciseData;
        if (_cursor.isNull(_cursorIndexOfExerciseData)) {
          _tmpExerciseData = null;
        } else {
          _tmpExerciseData = _cursor.getString(_cursorIndexOfExerciseData);
        }
        final Integer _tmpWarmupTime;
        if (_cursor.isNull(_cursorIndexOfWarmupTime)) {
          _tmpWarmupTime = null;
        } else {
          _tmpWarmupTime = _cursor.getInt(_cursorIndexOfWarmupTime);
        }
        final String _tmpCreateDateTimeStr;
        if (_cursor.isNull(_cursorIndexOfCreateDateTimeStr)) {
          _tmpCreateDateTimeStr = null;
        } else {
          _tmpCreateDateTimeStr = _cursor.getString(_cursorIndexOfCreateDateTimeStr);
        }
        // Constructor arguments follow the table's column order; reordering the entity's
        // constructor parameters would require changing this call.
        _item = new SrvoWorkoutRecordItemTbData(_tmpUserId,_tmpWorkoutId,_tmpRecordItemId,_tmpSetIndex,_tmpUnitsType,_tmpRecordType,_tmpWorkoutTimeSec,_tmpRestType,_tmpRestTime,_tmpAveragePower,_tmpAverageSpeed,_tmpReps,_tmpHr,_tmpSide,_tmpTensionTime,_tmpWeight,_tmpTrainingMode,_tmpProgramExerciseId,_tmpProgramExerciseData,_tmpExerciseId,_tmpExerciseData,_tmpWarmupTime,_tmpCreateDateTimeStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SrvoWorkoutRecordItemTbData> findTheSetReps(final String userId,
      final String workoutId, final int setIndex, final int reps) {
    // Returns items of one user, workout and set whose reps equal the given value, leaving out
    // rows stored with recordType "W"; a null userId or workoutId again matches nothing.
    final String _sql = "SELECT * FROM SrvoWorkoutRecordItemTbData WHERE userId = ? AND workoutId = ? AND setIndex=? AND reps=? AND recordType != 'W' AND reps IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (workoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutId);
    }
    _argIndex = 3;
    // setIndex and reps are primitives, so both slots always receive a number and never NULL.
    _statement.bindLong(_argIndex, setIndex);
    _argIndex = 4;
    _statement.bindLong(_argIndex, reps);
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as in getAllSortCreateDateTime; no ORDER BY is given, so the row order
    // is whatever SQLite returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
      final int _cursorIndexOfRecordItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordItemId");
      final int _cursorIndexOfSetIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "setIndex");
      final int _cursorIndexOfUnitsType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsType");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
      final int _cursorIndexOfWorkoutTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutTimeSec");
      final int _cursorIndexOfRestType = CursorUtil.getColumnIndexOrThrow(_cursor, "restType");
      final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
      final int _cursorIndexOfAveragePower = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePower");
      final int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfTensionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tensionTime");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTrainingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingMode");
      final int _cursorIndexOfProgramExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "programExerciseId");
      final int _cursorIndexOfProgramExerciseData = CursorUtil.getColumnIndexOrThrow(_cursor, "programExerciseData");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfExerciseData = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseData");
      final int _cursorIndexOfWarmupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "warmupTime");
      final int _cursorIndexOfCreateDateTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "createDateTimeStr");
      // An empty list results when no row meets all filters.
      final List<SrvoWorkoutRecordItemTbData> _result = new ArrayList<SrvoWorkoutRecordItemTbData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SrvoWorkoutRecordItemTbData _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpWorkoutId;
        if (_cursor.isNull(_cursorIndexOfWorkoutId)) {
          _tmpWorkoutId = null;
        } else {
          _tmpWorkoutId = _cursor.getString(_cursorIndexOfWorkoutId);
        }
        final String _tmpRecordItemId;
        if (_cursor.isNull(_cursorIndexOfRecordItemId)) {
          _tmpRecordItemId = null;
        } else {
          _tmpRecordItemId = _cursor.getString(_cursorIndexOfRecordItemId);
        }
        final int _tmpSetIndex;
        _tmpSetIndex = _cursor.getInt(_cursorIndexOfSetIndex);
        final SrvoUnitsType _tmpUnitsType;
        // As above, a stored unitsType or recordType outside the known names throws
        // IllegalArgumentException and aborts the read.
        _tmpUnitsType = __SrvoUnitsType_stringToEnum(_cursor.getString(_cursorIndexOfUnitsType));
        final SrvoWorkoutRecordItemTbData.RecordType _tmpRecordType;
        _tmpRecordType = __RecordType_stringToEnum(_cursor.getString(_cursorIndexOfRecordType));
        final long _tmpWorkoutTimeSec;
        _tmpWorkoutTimeSec = _cursor.getLong(_cursorIndexOfWorkoutTimeSec);
        final SrvoWorkoutRecordItemTbData.RestType _tmpRestType;
        if (_cursor.isNull(_cursorIndexOfRestType)) {
          _tmpRestType = null;
        } else {
          _tmpRestType = __RestType_stringToEnum(_cursor.getString(_cursorIndexOfRestType));
        }
        final Long _tmpRestTime;
        if (_cursor.isNull(_cursorIndexOfRestTime)) {
          _tmpRestTime = null;
        } else {
          _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
        }
        final Float _tmpAveragePower;
        if (_cursor.isNull(_cursorIndexOfAveragePower)) {
          _tmpAveragePower = null;
        } else {
          _tmpAveragePower = _cursor.getFloat(_cursorIndexOfAveragePower);
        }
        final Float _tmpAverageSpeed;
        if (_cursor.isNull(_cursorIndexOfAverageSpeed)) {
          _tmpAverageSpeed = null;
        } else {
          _tmpAverageSpeed = _cursor.getFloat(_cursorIndexOfAverageSpeed);
        }
        final Integer _tmpReps;
        if (_cursor.isNull(_cursorIndexOfReps)) {
          _tmpReps = null;
        } else {
          _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        }
        final Integer _tmpHr;
        if (_cursor.isNull(_cursorIndexOfHr)) {
          _tmpHr = null;
        } else {
          _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        }
        final SrvoWorkoutRecordItemTbData.SideType _tmpSide;
        if (_cursor.isNull(_cursorIndexOfSide)) {
          _tmpSide = null;
        } else {
          _tmpSide = __SideType_stringToEnum(_cursor.getString(_cursorIndexOfSide));
        }
        final Integer _tmpTensionTime;
        if (_cursor.isNull(_cursorIndexOfTensionTime)) {
          _tmpTensionTime = null;
        } else {
          _tmpTensionTime = _cursor.getInt(_cursorIndexOfTensionTime);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final Integer _tmpTrainingMode;
        if (_cursor.isNull(_cursorIndexOfTrainingMode)) {
          _tmpTrainingMode = null;
        } else {
          _tmpTrainingMode = _cursor.getInt(_cursorIndexOfTrainingMode);
        }
        final String _tmpProgramExerciseId;
        if (_cursor.isNull(_cursorIndexOfProgramExerciseId)) {
          _tmpProgramExerciseId = null;
        } else {
          _tmpProgramExerciseId = _cursor.getString(_cursorIndexOfProgramExerciseId);
        }
        final String _tmpProgramExerciseData;
        if (_cursor.isNull(_cursorIndexOfProgramExerciseData)) {
          _tmpProgramExerciseData = null;
        } else {
          _tmpProgramExerciseData = _cursor.getString(_cursorIndexOfProgramExerciseData);
        }
        final String _tmpExerciseId;
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
        }
        final String _tmpExerciseData;
        if (_cursor.isNull(_cursorIndexOfExerciseData)) {
          _tmpExerciseData = null;
        } else {
          _tmpExerciseData = _cursor.getString(_cursorIndexOfExerciseData);
        }
        final Integer _tmpWarmupTime;
        if (_cursor.isNull(_cursorIndexOfWarmupTime)) {
          _tmpWarmupTime = null;
        } else {
          _tmpWarmupTime = _cursor.getInt(_cursorIndexOfWarmupTime);
        }
        final String _tmpCreateDateTimeStr;
        if (_cursor.isNull(_cursorIndexOfCreateDateTimeStr)) {
          _tmpCreateDateTimeStr = null;
        } else {
          _tmpCreateDateTimeStr = _cursor.getString(_cursorIndexOfCreateDateTimeStr);
        }
        // The same 23 values in the same order as the other query, so both methods build items
        // identically.
        _item = new SrvoWorkoutRecordItemTbData(_tmpUserId,_tmpWorkoutId,_tmpRecordItemId,_tmpSetIndex,_tmpUnitsType,_tmpRecordType,_tmpWorkoutTimeSec,_tmpRestType,_tmpRestTime,_tmpAveragePower,_tmpAverageSpeed,_tmpReps,_tmpHr,_tmpSide,_tmpTensionTime,_tmpWeight,_tmpTrainingMode,_tmpProgramExerciseId,_tmpProgramExerciseData,_tmpExerciseId,_tmpExerciseData,_tmpWarmupTime,_tmpCreateDateTimeStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing in finally returns the query object to the pool even if the mapping loop throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because no type converter classes are needed; enum mapping happens in
    // the private switch methods below.
    return Collections.emptyList();
  }

  // Stores SrvoUnitsType as its constant name; every write of unitsType passes through here.
  private String __SrvoUnitsType_enumToString(@NonNull final SrvoUnitsType _value) {
    switch (_value) {
      case METRIC: return "METRIC";
      case IMPERIAL: return "IMPERIAL";
      // Reached only if the enum gains a constant not listed above, in which case the write fails
      // instead of storing an unreadable value.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The stored letter "W" is the same string that findTheSetReps filters out with recordType !=
  // 'W'.
  private String __RecordType_enumToString(@NonNull final RecordType _value) {
    switch (_value) {
      case W: return "W";
      case R: return "R";
      case E: return "E";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps RestType to its one-letter name; __RestType_stringToEnum reverses exactly this mapping.
  private String __RestType_enumToString(@NonNull final RestType _value) {
    switch (_value) {
      case S: return "S";
      case L: return "L";
      case N: return "N";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Only LEFT and RIGHT are mapped; a null side never reaches here because the binders check for
  // null first.
  private String __SideType_enumToString(@NonNull final SideType _value) {
    switch (_value) {
      case LEFT: return "LEFT";
      case RIGHT: return "RIGHT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __SrvoUnitsType_enumToString; the match is case-sensitive, so "metric" would throw.
  private SrvoUnitsType __SrvoUnitsType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "METRIC": return SrvoUnitsType.METRIC;
      case "IMPERIAL": return SrvoUnitsType.IMPERIAL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reverses __RecordType_enumToString; any text other than "W", "R" or "E" throws.
  private RecordType __RecordType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "W": return RecordType.W;
      case "R": return RecordType.R;
      case "E": return RecordType.E;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Called only for non-null restType values read from the cursor.
  private RestType __RestType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "S": return RestType.S;
      case "L": return RestType.L;
      case "N": return RestType.N;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Called only when the side column is not NULL; other text throws and ends the read.
  private SideType __SideType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "LEFT": return SideType.LEFT;
      case "RIGHT": return SideType.RIGHT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
