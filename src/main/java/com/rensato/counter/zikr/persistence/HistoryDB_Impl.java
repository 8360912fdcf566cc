/*
 * Implements the history database on Room with a single table, tasbeeh_history. createOpenHelper
 * wraps a delegate that creates, validates and drops that table, stores the opened handle and
 * starts invalidation tracking. getHistoryDao hands every caller one lazily built DAO bound to
 * this database. The delegate reports schema version 3, and no type converters or automatic
 * migrations are registered.
 */
package com.rensato.counter.zikr.persistence;

import android.content.Context;

import app.persistence.HistoryDao;
import app.persistence.HistoryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings(value = "unchecked")
public final class HistoryDB_Impl extends HistoryDB {

  /**
   * Volatile so the unlocked first check in getHistoryDao sees a DAO that another thread has fully
   * published.
   */
  public volatile HistoryDao _historyDao;

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps HistoryDao to an empty list, meaning the DAO needs no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the empty auto-migration list needs no specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only writes to tasbeeh_history notify observers.
    HashMap<String, String> shadowTablesMap= new HashMap<>(0);
    Map<String, Set<String>> viewTablesMap=new HashMap<>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTablesMap,
            "tasbeeh_history");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares version 3 with the file's stored version to choose between creating
    // and migrating. It also checks the hash stored in room_master_table against the strings
    // passed after the delegate, so a schema change must keep them in step.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Column order and NOT NULL flags must match the expected table info built in
        // onValidateSchema, or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tasbeeh_history` (`count_value` TEXT NOT NULL, `date_now` TEXT NOT NULL, `time_now` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)");
        // room_master_table holds one row keyed 42, and INSERT OR REPLACE keeps it a single row if
        // creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90ac9651c9f27ef8371aad6a32f40a74')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `tasbeeh_history`");
        // Walks the registered callbacks and throws NullPointerException on a null entry; no
        // callback method is called here.
        if (HistoryDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HistoryDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(HistoryDB_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (HistoryDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HistoryDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(HistoryDB_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database handle is stored before internalInitInvalidationTracker and the callbacks
        // run, so they can already use it.
        HistoryDB_Impl.this.mDatabase = _db;
        // Starts invalidation tracking on the newly opened handle before any registered onOpen
        // callback runs.
        HistoryDB_Impl.this.internalInitInvalidationTracker(_db);
        if (HistoryDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HistoryDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            HistoryDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHistoryTable = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, SQL type, NOT NULL flag, primary-key position (0 means not in the
        // key), default value and origin. Only id has position 1.
        _columnsHistoryTable.put("count_value", new TableInfo.Column("count_value", "TEXT", true, 0, null, 1));
        _columnsHistoryTable.put("date_now", new TableInfo.Column("date_now", "TEXT", true, 0, null, 1));
        _columnsHistoryTable.put("time_now", new TableInfo.Column("time_now", "TEXT", true, 0, null, 1));
        _columnsHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryTable = new TableInfo("tasbeeh_history", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
        // Reads the live table's columns, foreign keys and indices. Any difference, such as title
        // allowing NULL, makes equals false and the database fails to open with both descriptions
        // in the message.
        final TableInfo _existingHistoryTable = TableInfo.read(_db, "tasbeeh_history");
        if (!_infoHistoryTable.equals(_existingHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tasbeeh_history(com.rensato.counter.zikr.models.HistoryTasbeehModel).\n"
                  + " Expected:\n" + _infoHistoryTable + "\n"
                  + " Found:\n" + _existingHistoryTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "90ac9651c9f27ef8371aad6a32f40a74", "cdbd4a6625522c46ee362e9118820440");
    final Context context = config.context;
    // The SQLite helper builder needs a context, so a null one fails here before any helper
    // exists.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // noBackupDirectory(false) keeps the file in the normal databases directory, under the
    // configured name.
    SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).noBackupDirectory(false).build();
    return config.sqliteOpenHelperFactory.create(configuration);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so a failure leaves every row in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tasbeeh_history`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they run even if the delete throws. The checkpoint folds
      // the WAL into the main file, and VACUUM is skipped while an outer transaction is still
      // open, because SQLite rejects VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }
}
