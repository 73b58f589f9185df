/*
 * Stores device setting templates and their command rows in SQLite through Room, and reads
 * templates back paired with the commands whose refTemplateID points at them. Writes go through
 * insertion and deletion adapters built once in the constructor and a reusable delete statement,
 * and each write runs in its own transaction on the shared database. The two template reads first
 * collect the template IDs from the result cursor and fill a LongSparseArray of command lists
 * keyed by those IDs with batched IN queries. They then rewind the cursor and pair each template
 * row with its list. Single-command lookups map the first matching row straight to a
 * RtkCommandEntity without a transaction.
 */
package com.garnovex.app.component.device.setting.template.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DeviceSettingTemplateDao_Impl implements DeviceSettingTemplateDao {
  /**
   * The database that every adapter and query in this class is bound to; it also supplies the
   * transactions and the invalidation tracker that drives getAllTemplate.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a template row; if the templateID is already taken, OR ABORT makes the insert fail
   * with a constraint error instead of overwriting the row.
   */
  private final EntityInsertionAdapter<DeviceSettingTemplateEntity> __insertionAdapterOfDeviceSettingTemplateEntity;

  /**
   * Writes a command row with OR REPLACE, so a row whose cmdID already exists is deleted and
   * written again rather than rejected.
   */
  private final EntityInsertionAdapter<RtkCommandEntity> __insertionAdapterOfRtkCommandEntity;

  /**
   * Deletes a template by its templateID alone; the name and createDate of the entity passed in
   * play no part.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceSettingTemplateEntity> __deletionAdapterOfDeviceSettingTemplateEntity;

  /**
   * One compiled statement that deletes all commands of a template, handed out with acquire and
   * given back with release so that calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSaveCommand;

  public DeviceSettingTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceSettingTemplateEntity = new EntityInsertionAdapter<DeviceSettingTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a templateID of 0 into NULL, so SQLite assigns the next rowid; for example,
        // an entity with ID 0 gets a new ID, while an entity with ID 5 is stored as 5.
        return "INSERT OR ABORT INTO `DeviceSettingTemplateEntity` (`templateID`,`name`,`createDate`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSettingTemplateEntity value) {
        stmt.bindLong(1, value.getTemplateID());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCreateDate());
      }
    };
    this.__insertionAdapterOfRtkCommandEntity = new EntityInsertionAdapter<RtkCommandEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RtkCommandEntity` (`cmdID`,`cmd`,`cmdValue`,`skipAfterFailed`,`cmdGroupType`,`cmdType`,`refTemplateID`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtkCommandEntity value) {
        // Same nullif rule as for templates: cmdID 0 asks SQLite for a new ID, and any other value
        // targets that exact row, which OR REPLACE overwrites if it exists.
        stmt.bindLong(1, value.getCmdID());
        if (value.getCmd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCmd());
        }
        if (value.getCmdValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCmdValue());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read paths turn any
        // nonzero value back into true.
        _tmp = value.getSkipAfterFailed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCmdGroupType());
        stmt.bindLong(6, value.getCmdType());
        // A null refTemplateID leaves the command attached to no template; the IN query that loads
        // relations never matches NULL, so such a command appears under no template.
        if (value.getRefTemplateID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRefTemplateID());
        }
      }
    };
    this.__deletionAdapterOfDeviceSettingTemplateEntity = new EntityDeletionOrUpdateAdapter<DeviceSettingTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DeviceSettingTemplateEntity` WHERE `templateID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSettingTemplateEntity value) {
        // Only the key is bound; if no row has that ID, the delete removes nothing and raises no
        // error.
        stmt.bindLong(1, value.getTemplateID());
      }
    };
    this.__preparedStmtOfClearSaveCommand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Commands with a NULL refTemplateID never match this comparison, so this statement does
        // not remove them.
        final String _query = "Delete From RtkCommandEntity where refTemplateID =?";
        return _query;
      }
    };
  }

  @Override
  public long addTemplate(DeviceSettingTemplateEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row; when templateID was 0 this is the ID SQLite just
      // assigned, which callers can store as refTemplateID on the commands.
      long _result = __insertionAdapterOfDeviceSettingTemplateEntity.insertAndReturnId(model);
      // Marking the transaction successful before endTransaction commits the insert; if the insert
      // throws, the finally block still ends the transaction, and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveCommand(RtkCommandEntity list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, including the case where OR REPLACE overwrote an
      // existing cmdID.
      long _result = __insertionAdapterOfRtkCommandEntity.insertAndReturnId(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCommandBatch(RtkCommandEntity... lists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written inside one transaction, so a failure partway through rolls back
      // every row of the batch; an empty array writes nothing.
      __insertionAdapterOfRtkCommandEntity.insert(lists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTemplate(DeviceSettingTemplateEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceSettingTemplateEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSaveCommand(long templateID) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts, and the finally block releases it only
    // after the transaction ends, so the next caller gets it back unbound and free.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSaveCommand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, templateID);
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; a template with no commands simply deletes zero
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSaveCommand.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DeviceTemplateWithCMD>> getAllTemplate() {
    // Newest templates come first because the query sorts by createDate, highest value first.
    final String _sql = "SELECT * FROM DeviceSettingTemplateEntity ORDER BY createDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches both tables and runs the callable again when either one changes,
    // because each result holds rows from both. The true flag runs the query in a transaction, so
    // templates and commands are read from one consistent state.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RtkCommandEntity","DeviceSettingTemplateEntity"}, true, new Callable<List<DeviceTemplateWithCMD>>() {
      @Override
      public List<DeviceTemplateWithCMD> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "templateID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            final LongSparseArray<ArrayList<RtkCommandEntity>> _collectionCMDList = new LongSparseArray<ArrayList<RtkCommandEntity>>();
            // First pass: each distinct templateID gets an empty list, so a template with no
            // commands still ends up with an empty list, and rows that repeat an ID share one
            // list.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfTemplateID);
              ArrayList<RtkCommandEntity> _tmpCMDListCollection = _collectionCMDList.get(_tmpKey);
              if (_tmpCMDListCollection == null) {
                _tmpCMDListCollection = new ArrayList<RtkCommandEntity>();
                _collectionCMDList.put(_tmpKey, _tmpCMDListCollection);
              }
            }
            // Rewinds to before the first row, so the second loop walks the same rows again after
            // the relation fetch has filled the lists.
            _cursor.moveToPosition(-1);
            __fetchRelationshiprtkCommandEntityAscomGarnovexAppComponentDeviceSettingTemplateDatabaseRtkCommandEntity(_collectionCMDList);
            final List<DeviceTemplateWithCMD> _result = new ArrayList<DeviceTemplateWithCMD>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DeviceSettingTemplateEntity _item;
              // The template is set to null only when all three columns are null; otherwise every
              // column is read, and a null name stays null.
              if (! (_cursor.isNull(_cursorIndexOfTemplateID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreateDate))) {
                _item = new DeviceSettingTemplateEntity();
                final long _tmpTemplateID;
                _tmpTemplateID = _cursor.getLong(_cursorIndexOfTemplateID);
                _item.setTemplateID(_tmpTemplateID);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                _item.setCreateDate(_tmpCreateDate);
              } else {
                _item = null;
              }
              // Picks up the list filled by the relation fetch; the empty list is a fallback for a
              // key that is not in the map.
              ArrayList<RtkCommandEntity> _tmpCMDListCollection_1 = _collectionCMDList.get(_cursor.getLong(_cursorIndexOfTemplateID));
              if (_tmpCMDListCollection_1 == null) {
                _tmpCMDListCollection_1 = new ArrayList<RtkCommandEntity>();
              }
              final List<RtkCommandEntity> _tmpCMDList = _tmpCMDListCollection_1;
              final DeviceTemplateWithCMD _item_1 = new DeviceTemplateWithCMD(_item,_tmpCMDList);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Gives the query back when the callable is garbage-collected, because the LiveData may
        // run it again at any time while it is alive.
        _statement.release();
      }
    });
  }

  @Override
  public DeviceTemplateWithCMD queryTemplateById(long templateID) {
    final String _sql = "SELECT * FROM DeviceSettingTemplateEntity WHERE templateID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateID);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final DeviceTemplateWithCMD _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "templateID");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
        final LongSparseArray<ArrayList<RtkCommandEntity>> _collectionCMDList = new LongSparseArray<ArrayList<RtkCommandEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfTemplateID);
          ArrayList<RtkCommandEntity> _tmpCMDListCollection = _collectionCMDList.get(_tmpKey);
          if (_tmpCMDListCollection == null) {
            _tmpCMDListCollection = new ArrayList<RtkCommandEntity>();
            _collectionCMDList.put(_tmpKey, _tmpCMDListCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiprtkCommandEntityAscomGarnovexAppComponentDeviceSettingTemplateDatabaseRtkCommandEntity(_collectionCMDList);
        // Only the first row is used; when no template has that ID, the method returns null rather
        // than a pair with an empty list.
        if (_cursor.moveToFirst()) {
          final DeviceSettingTemplateEntity _item;
          if (! (_cursor.isNull(_cursorIndexOfTemplateID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreateDate))) {
            _item = new DeviceSettingTemplateEntity();
            final long _tmpTemplateID;
            _tmpTemplateID = _cursor.getLong(_cursorIndexOfTemplateID);
            _item.setTemplateID(_tmpTemplateID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(_tmpCreateDate);
          } else {
            _item = null;
          }
          ArrayList<RtkCommandEntity> _tmpCMDListCollection_1 = _collectionCMDList.get(_cursor.getLong(_cursorIndexOfTemplateID));
          if (_tmpCMDListCollection_1 == null) {
            _tmpCMDListCollection_1 = new ArrayList<RtkCommandEntity>();
          }
          final List<RtkCommandEntity> _tmpCMDList = _tmpCMDListCollection_1;
          _result = new DeviceTemplateWithCMD(_item,_tmpCMDList);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query is released only after the cursor is closed, and both happen before the
        // transaction ends.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RtkCommandEntity queryCommandValueByID(long commandID) {
    final String _sql = "select * from RtkCommandEntity where cmdID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commandID);
    __db.assertNotSuspendingTransaction();
    // No transaction is opened here, because this is a single query on one table with no relation
    // to load.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCmdID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdID");
      final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOfCmdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdValue");
      final int _cursorIndexOfSkipAfterFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "skipAfterFailed");
      final int _cursorIndexOfCmdGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdGroupType");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfRefTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "refTemplateID");
      final RtkCommandEntity _result;
      // Only the first row is mapped; if no command has that cmdID, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new RtkCommandEntity();
        final long _tmpCmdID;
        _tmpCmdID = _cursor.getLong(_cursorIndexOfCmdID);
        _result.setCmdID(_tmpCmdID);
        final String _tmpCmd;
        if (_cursor.isNull(_cursorIndexOfCmd)) {
          _tmpCmd = null;
        } else {
          _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
        }
        _result.setCmd(_tmpCmd);
        final String _tmpCmdValue;
        if (_cursor.isNull(_cursorIndexOfCmdValue)) {
          _tmpCmdValue = null;
        } else {
          _tmpCmdValue = _cursor.getString(_cursorIndexOfCmdValue);
        }
        _result.setCmdValue(_tmpCmdValue);
        final boolean _tmpSkipAfterFailed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSkipAfterFailed);
        // The stored integer becomes a boolean: 1 gives true, 0 gives false, and any other nonzero
        // value also gives true.
        _tmpSkipAfterFailed = _tmp != 0;
        _result.setSkipAfterFailed(_tmpSkipAfterFailed);
        final int _tmpCmdGroupType;
        _tmpCmdGroupType = _cursor.getInt(_cursorIndexOfCmdGroupType);
        _result.setCmdGroupType(_tmpCmdGroupType);
        final int _tmpCmdType;
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        _result.setCmdType(_tmpCmdType);
        final Long _tmpRefTemplateID;
        // A NULL refTemplateID stays null on the entity and is never turned into 0.
        if (_cursor.isNull(_cursorIndexOfRefTemplateID)) {
          _tmpRefTemplateID = null;
        } else {
          _tmpRefTemplateID = _cursor.getLong(_cursorIndexOfRefTemplateID);
        }
        _result.setRefTemplateID(_tmpRefTemplateID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RtkCommandEntity queryCommandValue(long templateID, String commandKey) {
    final String _sql = "SELECT * FROM RtkCommandEntity WHERE refTemplateID = ? AND cmd = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateID);
    _argIndex = 2;
    // A null key is bound as SQL NULL, and "cmd = NULL" is never true in SQL, so a null commandKey
    // always makes this method return null.
    if (commandKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commandKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCmdID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdID");
      final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOfCmdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdValue");
      final int _cursorIndexOfSkipAfterFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "skipAfterFailed");
      final int _cursorIndexOfCmdGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdGroupType");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfRefTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "refTemplateID");
      final RtkCommandEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new RtkCommandEntity();
        final long _tmpCmdID;
        _tmpCmdID = _cursor.getLong(_cursorIndexOfCmdID);
        _result.setCmdID(_tmpCmdID);
        final String _tmpCmd;
        if (_cursor.isNull(_cursorIndexOfCmd)) {
          _tmpCmd = null;
        } else {
          _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
        }
        _result.setCmd(_tmpCmd);
        final String _tmpCmdValue;
        if (_cursor.isNull(_cursorIndexOfCmdValue)) {
          _tmpCmdValue = null;
        } else {
          _tmpCmdValue = _cursor.getString(_cursorIndexOfCmdValue);
        }
        _result.setCmdValue(_tmpCmdValue);
        final boolean _tmpSkipAfterFailed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSkipAfterFailed);
        _tmpSkipAfterFailed = _tmp != 0;
        _result.setSkipAfterFailed(_tmpSkipAfterFailed);
        final int _tmpCmdGroupType;
        _tmpCmdGroupType = _cursor.getInt(_cursorIndexOfCmdGroupType);
        _result.setCmdGroupType(_tmpCmdGroupType);
        final int _tmpCmdType;
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        _result.setCmdType(_tmpCmdType);
        final Long _tmpRefTemplateID;
        if (_cursor.isNull(_cursorIndexOfRefTemplateID)) {
          _tmpRefTemplateID = null;
        } else {
          _tmpRefTemplateID = _cursor.getLong(_cursorIndexOfRefTemplateID);
        }
        _result.setRefTemplateID(_tmpRefTemplateID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no type converters are needed; every column maps to a long, an int, a string, or
   * a boolean stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshiprtkCommandEntityAscomGarnovexAppComponentDeviceSettingTemplateDatabaseRtkCommandEntity(
      final LongSparseArray<ArrayList<RtkCommandEntity>> _map) {
    // With no keys there is nothing to query, and the caller's lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into chunks that fit SQLite's bind parameter limit
      LongSparseArray<ArrayList<RtkCommandEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RtkCommandEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // For example, if the limit were 999 and the map held 2,100 keys, this calls itself with 999
      // keys, then 999, then 102. Each chunk fits the limit, so the recursion goes one level deep.
      // The chunks hold the same list objects as the caller's map, so results land in the caller's
      // lists.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprtkCommandEntityAscomGarnovexAppComponentDeviceSettingTemplateDatabaseRtkCommandEntity(_tmpInnerMap);
          // A new map is started after each full chunk because the old one was just passed to the
          // recursive call; reusing it would query those keys again.
          _tmpInnerMap = new LongSparseArray<ArrayList<RtkCommandEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk; when the key count is an exact multiple of the limit, the
      // counter is back at 0 and this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshiprtkCommandEntityAscomGarnovexAppComponentDeviceSettingTemplateDatabaseRtkCommandEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `cmdID`,`cmd`,`cmdValue`,`skipAfterFailed`,`cmdGroupType`,`cmdType`,`refTemplateID` FROM `RtkCommandEntity` WHERE `refTemplateID` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key; for example, three keys give IN (?,?,?), matching the three
    // values bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in map order, starting at index 1, so each placeholder receives one
    // templateID.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no refTemplateID column, rows cannot be routed to a template, so the
      // method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "refTemplateID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes match the order of the columns named in the SELECT above; changing
      // that column list means changing these numbers too.
      final int _cursorIndexOfCmdID = 0;
      final int _cursorIndexOfCmd = 1;
      final int _cursorIndexOfCmdValue = 2;
      final int _cursorIndexOfSkipAfterFailed = 3;
      final int _cursorIndexOfCmdGroupType = 4;
      final int _cursorIndexOfCmdType = 5;
      final int _cursorIndexOfRefTemplateID = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each row goes to the list of its template; a row whose key is not in the map is skipped.
        final ArrayList<RtkCommandEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RtkCommandEntity _item_1;
          _item_1 = new RtkCommandEntity();
          final long _tmpCmdID;
          _tmpCmdID = _cursor.getLong(_cursorIndexOfCmdID);
          _item_1.setCmdID(_tmpCmdID);
          final String _tmpCmd;
          if (_cursor.isNull(_cursorIndexOfCmd)) {
            _tmpCmd = null;
          } else {
            _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
          }
          _item_1.setCmd(_tmpCmd);
          final String _tmpCmdValue;
          if (_cursor.isNull(_cursorIndexOfCmdValue)) {
            _tmpCmdValue = null;
          } else {
            _tmpCmdValue = _cursor.getString(_cursorIndexOfCmdValue);
          }
          _item_1.setCmdValue(_tmpCmdValue);
          final boolean _tmpSkipAfterFailed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSkipAfterFailed);
          _tmpSkipAfterFailed = _tmp != 0;
          _item_1.setSkipAfterFailed(_tmpSkipAfterFailed);
          final int _tmpCmdGroupType;
          _tmpCmdGroupType = _cursor.getInt(_cursorIndexOfCmdGroupType);
          _item_1.setCmdGroupType(_tmpCmdGroupType);
          final int _tmpCmdType;
          _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
          _item_1.setCmdType(_tmpCmdType);
          final Long _tmpRefTemplateID;
          if (_cursor.isNull(_cursorIndexOfRefTemplateID)) {
            _tmpRefTemplateID = null;
          } else {
            _tmpRefTemplateID = _cursor.getLong(_cursorIndexOfRefTemplateID);
          }
          _item_1.setRefTemplateID(_tmpRefTemplateID);
          // Commands are added in the order the cursor returns them; the query has no ORDER BY, so
          // the order within a list is whatever SQLite produces.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
