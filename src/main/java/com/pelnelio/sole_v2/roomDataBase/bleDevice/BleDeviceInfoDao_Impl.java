/*
 * Reads and writes rows of bleDeviceInfoTable, where each row is found by its bleNmae and address
 * pair. The constructor builds three statement adapters, for insert, delete and update. Insert and
 * update share __bindEntity for the five columns, and update appends the row's key as parameters 6
 * and 7. Each write method runs its adapter call in its own transaction, which is committed only
 * if the call returns. Every read goes through __query, which binds the string arguments, maps
 * each row to an entity and then releases the cursor and the pooled statement.
 */
package com.pelnelio.sole_v2.roomDataBase.bleDevice;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnelio.sole_v2.type.MachineType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BleDeviceInfoDao_Impl implements BleDeviceInfoDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means inserting an entity whose bleNmae and address already exist replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<BleDeviceInfoEntity> __insertionAdapterOfBleDeviceInfoEntity;

  // Deletes by the key pair only; the other three fields of the entity are not compared.
  private final EntityDeletionOrUpdateAdapter<BleDeviceInfoEntity> __deletionAdapterOfBleDeviceInfoEntity;

  // SET and WHERE both take the key from the same entity, so the key columns never change. The
  // matching row receives the other three columns, and an entity with no matching row changes
  // nothing.
  private final EntityDeletionOrUpdateAdapter<BleDeviceInfoEntity> __updateAdapterOfBleDeviceInfoEntity;

  public BleDeviceInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBleDeviceInfoEntity = new EntityInsertionAdapter<BleDeviceInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bleDeviceInfoTable` (`bleNmae`,`address`,`name`,`machineType`,`machineType02`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final BleDeviceInfoEntity entity) {
        __bindEntity(statement, entity);
      }
    };
    this.__deletionAdapterOfBleDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<BleDeviceInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bleDeviceInfoTable` WHERE `bleNmae` = ? AND `address` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final BleDeviceInfoEntity entity) {
        statement.bindString(1, entity.bleNmae);
        statement.bindString(2, entity.address);
      }
    };
    this.__updateAdapterOfBleDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<BleDeviceInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `bleDeviceInfoTable` SET `bleNmae` = ?,`address` = ?,`name` = ?,`machineType` = ?,`machineType02` = ? WHERE `bleNmae` = ? AND `address` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final BleDeviceInfoEntity entity) {
        __bindEntity(statement, entity);
        statement.bindString(6, entity.bleNmae);
        statement.bindString(7, entity.address);
      }
    };
  }

  private static void __bindEntity(@NonNull final SupportSQLiteStatement statement, final BleDeviceInfoEntity entity) {
    // The two key columns are bound with no null branch, unlike the three optional columns below.
    statement.bindString(1, entity.bleNmae);
    statement.bindString(2, entity.address);
    if (entity.name == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.name);
    }
    if (entity.machineType == null) {
      statement.bindNull(4);
    } else {
      // machineType is stored as a plain string.
      statement.bindString(4, entity.machineType);
    }
    if (entity.machineType02 == null) {
      statement.bindNull(5);
    } else {
      // machineType02 is stored as its enum constant name, which __query turns back into the enum
      // with MachineType.valueOf.
      statement.bindString(5, entity.machineType02.name());
    }
  }

  @Override
  public void insert(final BleDeviceInfoEntity bleDeviceInfoEntity) {
    // A call from inside a suspending transaction is rejected. The write is committed only when
    // setTransactionSuccessful is reached, so an exception rolls it back in endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBleDeviceInfoEntity.insert(bleDeviceInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final BleDeviceInfoEntity... bleDeviceInfoEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through one transaction, so a failure on any row rolls back the whole
      // batch.
      __insertionAdapterOfBleDeviceInfoEntity.insert(bleDeviceInfoEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BleDeviceInfoEntity bleDeviceInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is discarded, so deleting a row that does not exist
      // passes without error.
      __deletionAdapterOfBleDeviceInfoEntity.handle(bleDeviceInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletes(final BleDeviceInfoEntity... bleDeviceInfoEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBleDeviceInfoEntity.handleMultiple(bleDeviceInfoEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updates(final BleDeviceInfoEntity bleDeviceInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBleDeviceInfoEntity.handle(bleDeviceInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updates(final BleDeviceInfoEntity... bleDeviceInfoEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBleDeviceInfoEntity.handleMultiple(bleDeviceInfoEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BleDeviceInfoEntity findByAddress(final String address, final String bleName) {
    // The arguments are passed bleName first, matching the placeholder order rather than the
    // parameter order. When several rows match, the first row returned wins, and no match gives
    // null.
    final List<BleDeviceInfoEntity> _result = __query("SELECT * FROM bleDeviceInfoTable WHERE bleNmae = ? AND address = ?", bleName, address);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<BleDeviceInfoEntity> getAll() {
    return __query("SELECT * FROM bleDeviceInfoTable");
  }

  @Override
  public List<BleDeviceInfoEntity> getAll(final String bleName) {
    // Runs the same query as loadAllByBleName, so the two return the same rows.
    return __query("SELECT * FROM bleDeviceInfoTable WHERE bleNmae = ?", bleName);
  }

  @Override
  public List<BleDeviceInfoEntity> loadAllByBleName(final String bleName) {
    return __query("SELECT * FROM bleDeviceInfoTable WHERE bleNmae = ?", bleName);
  }

  private List<BleDeviceInfoEntity> __query(final String _sql, final String... _args) {
    // The statement comes from Room's pool and is returned to it by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _args.length);
    for (int _argIndex = 1; _argIndex <= _args.length; _argIndex++) {
      // A null argument is bound as SQL NULL. Because "= NULL" matches no row in SQL, such a
      // lookup returns an empty list.
      if (_args[_argIndex - 1] == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _args[_argIndex - 1]);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws.
      final int _cursorIndexOfBleNmae = CursorUtil.getColumnIndexOrThrow(_cursor, "bleNmae");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
      final int _cursorIndexOfMachineType02 = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType02");
      // The list is sized to the cursor's row count before any row is read.
      final List<BleDeviceInfoEntity> _result = new ArrayList<BleDeviceInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BleDeviceInfoEntity _item = new BleDeviceInfoEntity();
        _item.bleNmae = _cursor.getString(_cursorIndexOfBleNmae);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.machineType = _cursor.isNull(_cursorIndexOfMachineType) ? null : _cursor.getString(_cursorIndexOfMachineType);
        // A stored name that no longer matches a MachineType constant makes valueOf throw, which
        // aborts the whole query. Renaming an enum constant therefore breaks loading of rows that
        // hold the old name.
        _item.machineType02 = _cursor.isNull(_cursorIndexOfMachineType02) ? null : MachineType.valueOf(_cursor.getString(_cursorIndexOfMachineType02));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including a mapping error
      // thrown inside the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
