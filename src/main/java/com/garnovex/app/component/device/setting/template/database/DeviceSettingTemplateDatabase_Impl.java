/*
 * Builds the open helper Room uses to create and check the two template tables, and supplies the
 * DAO and the change tracker. On creation, createAllTables makes both tables and stores
 * IDENTITY_HASH. onValidateSchema compares the tables on disk with the expected columns and
 * reports the open as failed on any difference. The table and column definitions here must match
 * the entities and createAllTables exactly.
 */
package com.garnovex.app.component.device.setting.template.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The part of DeviceSettingTemplateDatabase that Room's annotation processor would generate: the
 * tables of both entities, the schema check and the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceSettingTemplateDatabase_Impl extends DeviceSettingTemplateDatabase {
  // Stored in room_master_table when the tables are created. Room compares the stored value with
  // this one on later opens, so it must change together with the schema.
  private static final String IDENTITY_HASH = "0d39aacb398cd11a0308bdc78bc54aef";

  // volatile, so the double-checked creation in deviceSettingTemplateDao publishes a fully built
  // DAO.
  private volatile DeviceSettingTemplateDao _deviceSettingTemplateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version and matches the @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceSettingTemplateEntity` (`templateID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createDate` INTEGER NOT NULL)");
        // refTemplateID is the only nullable column, and no foreign key ties it to
        // DeviceSettingTemplateEntity. So the table itself does not remove commands along with
        // their template.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RtkCommandEntity` (`cmdID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmd` TEXT NOT NULL, `cmdValue` TEXT NOT NULL, `refTemplateID` INTEGER, `cmdGroupType` INTEGER NOT NULL, `cmdType` INTEGER NOT NULL, `skipAfterFailed` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id of 42 with INSERT OR REPLACE keeps exactly one row holding the hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DeviceSettingTemplateEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RtkCommandEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<String, TableInfo.Column>(3);
        // The column arguments are name, type, not-null, position in the primary key (1 for the
        // key, 0 otherwise), default and origin. These must match the CREATE statements, because
        // the check compares them with what the file reports.
        _columnsTemplate.put("templateID", new TableInfo.Column("templateID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTemplate = new TableInfo("DeviceSettingTemplateEntity", _columnsTemplate,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the actual table from the file. A missing table or any changed column makes the
        // comparison fail, and the result then carries the expected and found descriptions.
        final TableInfo _existingTemplate = TableInfo.read(_db, "DeviceSettingTemplateEntity");
        if (!_infoTemplate.equals(_existingTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceSettingTemplateEntity(com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateEntity).\n"
              + " Expected:\n" + _infoTemplate + "\n Found:\n" + _existingTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsCommand = new HashMap<String, TableInfo.Column>(7);
        _columnsCommand.put("cmdID", new TableInfo.Column("cmdID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("cmd", new TableInfo.Column("cmd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("cmdValue", new TableInfo.Column("cmdValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null is false here to match the nullable refTemplateID in createAllTables.
        _columnsCommand.put("refTemplateID", new TableInfo.Column("refTemplateID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("cmdGroupType", new TableInfo.Column("cmdGroupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("cmdType", new TableInfo.Column("cmdType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("skipAfterFailed", new TableInfo.Column("skipAfterFailed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCommand = new TableInfo("RtkCommandEntity", _columnsCommand,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCommand = TableInfo.read(_db, "RtkCommandEntity");
        if (!_infoCommand.equals(_existingCommand)) {
          return new RoomOpenHelper.ValidationResult(false, "RtkCommandEntity(com.garnovex.app.component.device.setting.template.database.RtkCommandEntity).\n"
              + " Expected:\n" + _infoCommand + "\n Found:\n" + _existingCommand);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder's configuration creates the real helper, named with the
    // database file name.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched, so queries observing either one are told when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeviceSettingTemplateEntity", "RtkCommandEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless the builder allowed main-thread queries, as
    // DeviceDataBaseManage does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DeviceSettingTemplateEntity`");
      _db.execSQL("DELETE FROM `RtkCommandEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is checkpointed so that VACUUM can shrink
      // the file. SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check that any converter the DAO needs from the builder was supplied.
    _typeConvertersMap.put(DeviceSettingTemplateDao.class, DeviceSettingTemplateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations exist at version 1, so both lists are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public DeviceSettingTemplateDao deviceSettingTemplateDao() {
    // Lazily creates the single DAO; the second check inside the lock stops two threads from
    // creating two.
    if (_deviceSettingTemplateDao != null) {
      return _deviceSettingTemplateDao;
    } else {
      synchronized(this) {
        if(_deviceSettingTemplateDao == null) {
          _deviceSettingTemplateDao = new DeviceSettingTemplateDao_Impl(this);
        }
        return _deviceSettingTemplateDao;
      }
    }
  }
}
