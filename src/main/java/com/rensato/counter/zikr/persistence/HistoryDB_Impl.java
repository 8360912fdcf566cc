package com.rensato.counter.zikr.persistence;

import android.content.Context;

import app.persistence.HistoryDao;
import app.persistence.HistoryDaoImpl;

import c1.h_2;
import c1.o_2;
import c1.v_2;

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
   * Volatile so the unlocked read in getHistoryDao sees a fully built DAO published under the
   * lock.
   */
  public volatile HistoryDao _historyDao;

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public List<d1.b_2> e(
      Map<Class<? extends d1.a_2>, d1.a_2> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends d1.a_2>> f() {
    final HashSet<Class<? extends d1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends d1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public o_2 c() {
    HashMap<String, String> shadowTablesMap= new HashMap<>(0);
    Map<String, Set<String>> viewTablesMap=new HashMap<>(0);
    // No shadow or view tables; only tasbeeh_history is tracked for invalidation.
    return new o_2(this, shadowTablesMap, viewTablesMap,
            "tasbeeh_history");
  }

  @Override
  public f1.c_2 d(h_2 config) {
    // Schema version 3; the two hashes below must change together with any edit to the CREATE
    // statement or the expected columns.
    final v_2 _openCallback = new v_2(config, new v_2.a_2(3) {
      @Override
      public void a(final f1.b_2 _db) {
        // Column order and NOT NULL flags must match the expected table info built in g, or
        // validation fails on open.
        _db.p("CREATE TABLE IF NOT EXISTS `tasbeeh_history` (`count_value` TEXT NOT NULL, `date_now` TEXT NOT NULL, `time_now` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)");
        _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash so a later open can detect a schema that no longer
        // matches this class.
        _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90ac9651c9f27ef8371aad6a32f40a74')");
      }

      @Override
      public void b(final f1.b_2 _db) {
        // Drops all history rows; runs only when the schema is rebuilt destructively.
        _db.p("DROP TABLE IF EXISTS `tasbeeh_history`");
        if (HistoryDB_Impl.this.g != null) {
          for (int _i = 0, _size = HistoryDB_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(HistoryDB_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(final f1.b_2 _db) {
        if (HistoryDB_Impl.this.g != null) {
          for (int _i = 0, _size = HistoryDB_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(HistoryDB_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(final f1.b_2 _db) {
        // The database handle is stored before k and the callbacks run, so they can already use
        // it.
        HistoryDB_Impl.this.a = _db;
        HistoryDB_Impl.this.k(_db);
        if (HistoryDB_Impl.this.g != null) {
          for (int _i = 0, _size = HistoryDB_Impl.this.g.size(); _i < _size; _i++) {
            HistoryDB_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final f1.b_2 _db) {
      }

      @Override
      public void f(final f1.b_2 _db) {
        e1.c_2.a(_db);
      }

      @Override
      public v_2.b_2 g(final f1.b_2 _db) {
        // Expected layout of tasbeeh_history; every column is TEXT or INTEGER, non-null, and only
        // id is marked primary key (position 1).
        final HashMap<String, e1.d_2.a_2> _columnsHistoryTable = new HashMap<String, e1.d_2.a_2>(5);
        _columnsHistoryTable.put("count_value", new e1.d_2.a_2("count_value", "TEXT", true, 0, null, 1));
        _columnsHistoryTable.put("date_now", new e1.d_2.a_2("date_now", "TEXT", true, 0, null, 1));
        _columnsHistoryTable.put("time_now", new e1.d_2.a_2("time_now", "TEXT", true, 0, null, 1));
        _columnsHistoryTable.put("id", new e1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryTable.put("title", new e1.d_2.a_2("title", "TEXT", true, 0, null, 1));
        final HashSet<e1.d_2.b_2> _foreignKeysHistoryTable = new HashSet<e1.d_2.b_2>(0);
        final HashSet<e1.d_2.d_3> _indicesHistoryTable = new HashSet<e1.d_2.d_3>(0);
        final e1.d_2 _infoHistoryTable = new e1.d_2("tasbeeh_history", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
        final e1.d_2 _existingHistoryTable = e1.d_2.a(_db, "tasbeeh_history");
        // A mismatch returns false with both layouts in the message instead of opening a database
        // that disagrees with the model.
        if (!_infoHistoryTable.equals(_existingHistoryTable)) {
          return new v_2.b_2(false, "tasbeeh_history(com.rensato.counter.zikr.models.HistoryTasbeehModel).\n"
                  + " Expected:\n" + _infoHistoryTable + "\n"
                  + " Found:\n" + _existingHistoryTable);
        }
        return new v_2.b_2(true, null);
      }
    }, "90ac9651c9f27ef8371aad6a32f40a74", "cdbd4a6625522c46ee362e9118820440");
    final Context context = config.b;
    String name= config.c;
    // Checked after the callback is built but before the helper is created, so a missing context
    // fails here rather than later.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    f1.c_2.b_2 builder = new f1.c_2.b_2(context, name,  _openCallback,false);
    return config.a.a(builder);
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside keeps two threads from each creating one.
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
