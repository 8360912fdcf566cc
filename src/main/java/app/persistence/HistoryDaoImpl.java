package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import c1.j_2;
import c1.k_2;
import c1.n_2;
import c1.o_2;
import c1.u;
import c1.w_2;
import c1.x_2;

import e1.b_2;
import e1.c_2;

import f1.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import model.HistoryItem;

public final class HistoryDaoImpl extends HistoryDao {
  public final u __db;

  public final k_2<HistoryItem> __insertionAdapterOfHistoryItem;

  public final j_2<HistoryItem> __deletionAdapterOfHistoryItem;

  public final j_2<HistoryItem> __updateAdapterOfHistoryItem;

  public HistoryDaoImpl(u __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItem = new k_2<HistoryItem>(__db) {
      @Override
      public String c() {
        // nullif turns an id of 0 into NULL, so an unsaved item gets a fresh key. OR IGNORE drops
        // a row whose key already exists without raising an error.
        return "INSERT OR IGNORE INTO `tasbeeh_history` (`count_value`,`date_now`,`time_now`,`id`,`title`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void e(f_2 statement, HistoryItem value) {
        if (value.countValue == null) {
          statement.D(1);
        } else {
          statement.q(1, value.countValue);
        }
        if (value.dateNow == null) {
          statement.D(2);
        } else {
          statement.q(2, value.dateNow);
        }
        if (value.timeNow == null) {
          statement.D(3);
        } else {
          statement.q(3, value.timeNow);
        }
        // Always bound as a number. An id of 0 becomes NULL through nullif in the statement above.
        statement.c0(4, value.id);
        if (value.title == null) {
          statement.D(5);
        } else {
          statement.q(5, value.title);
        }
      }
    };
    this.__deletionAdapterOfHistoryItem = new j_2<HistoryItem>(__db) {
      @Override
      public String c() {
        return "DELETE FROM `tasbeeh_history` WHERE `id` = ?";
      }

      @Override
      public void e(f_2 statement, HistoryItem value) {
        // Matching is by id alone, so an item with an id that is not stored deletes nothing and
        // returns 0.
        statement.c0(1, value.id);
      }
    };
    this.__updateAdapterOfHistoryItem = new j_2<HistoryItem>(__db) {
      @Override
      public String c() {
        // OR REPLACE lets the row take a new id even if another row already holds it; that row is
        // removed first.
        return "UPDATE OR REPLACE `tasbeeh_history` SET `count_value` = ?,`date_now` = ?,`time_now` = ?,`id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void e(f_2 statement, HistoryItem value) {
        if (value.countValue == null) {
          statement.D(1);
        } else {
          statement.q(1, value.countValue);
        }
        if (value.dateNow == null) {
          statement.D(2);
        } else {
          statement.q(2, value.dateNow);
        }
        if (value.timeNow == null) {
          statement.D(3);
        } else {
          statement.q(3, value.timeNow);
        }
        // Parameter 4 sets the new id and parameter 6 picks the row to change; both read value.id,
        // so the key stays the same.
        statement.c0(4, value.id);
        if (value.title == null) {
          statement.D(5);
        } else {
          statement.q(5, value.title);
        }
        statement.c0(6, value.id);
      }
    };
  }

  @Override
  public void insertHistory(final HistoryItem history) {
    // The check runs before the transaction opens, so a call on the wrong thread fails without
    // starting one.
    this.__db.b();
    this.__db.a();
    this.__db.i();
    try {
      this.__insertionAdapterOfHistoryItem.f(history);
      // Marks the transaction successful. If the adapter throws, this is skipped and the finally
      // block rolls back.
      this.__db.n();
    } finally {
      this.__db.j();
    }
  }

  @Override
  public int deleteHistory(final HistoryItem history) {
    this.__db.b();
    int _total = 0;

    this.__db.a();
    this.__db.i();
    try {
      // Holds 0 or 1, because id is the key.
      _total +=__deletionAdapterOfHistoryItem.f(history);
      this.__db.n();
      return _total;
    } finally {
      this.__db.j();
    }
  }

  @Override
  public int updateHistory(final HistoryItem history) {
    this.__db.b();
    int _total = 0;

    this.__db.a();
    this.__db.i();
    try {
      _total +=__updateAdapterOfHistoryItem.f(history);
      this.__db.n();
      return _total;
    } finally {
      this.__db.j();
    }
  }

  @Override
  public LiveData<List<HistoryItem>> getAllHistory() {
    // Has no arguments, so the same statement can be run again each time the table changes.
    final w_2 _statement = w_2.o("SELECT * FROM tasbeeh_history", 0);
    final o_2 _tracker = this.__db.e;
    final String[] _tableNames = {"tasbeeh_history"};
    final Callable<List<HistoryItem>> _computeFunction = new Callable<List<HistoryItem>>() {
      @Override
      public List<HistoryItem> call() throws Exception {
        // Runs on each re-query, on whatever thread the LiveData picks, not on the caller's
        // thread.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountValue = b_2.a(_cursor, "count_value");
          final int _cursorIndexOfDateNow = b_2.a(_cursor, "date_now");
          final int _cursorIndexOfTimeNow = b_2.a(_cursor, "time_now");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
          final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryItem _item;
            final String _tmpCountValue;
            if (_cursor.isNull(_cursorIndexOfCountValue)) {
              _tmpCountValue = null;
            } else {
              _tmpCountValue = _cursor.getString(_cursorIndexOfCountValue);
            }
            final String _tmpDateNow;
            if (_cursor.isNull(_cursorIndexOfDateNow)) {
              _tmpDateNow = null;
            } else {
              _tmpDateNow = _cursor.getString(_cursorIndexOfDateNow);
            }
            final String _tmpTimeNow;
            if (_cursor.isNull(_cursorIndexOfTimeNow)) {
              _tmpTimeNow = null;
            } else {
              _tmpTimeNow = _cursor.getString(_cursorIndexOfTimeNow);
            }
            final long _tmpId;
            // Read without a null check, since the id column is the key and is never null once
            // stored.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new HistoryItem(_tmpCountValue,_tmpDateNow,_tmpTimeNow,_tmpId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Frees the statement only when this callable is garbage collected, because the LiveData
        // may run it many times.
        _statement.v();
      }
    };
    final n_2 _container = _tracker.i;
    final String[] _resolvedTableNames = _tracker.d(_tableNames);
    // Every observed table has to be known to the invalidation tracker
    for (String _tableName : _resolvedTableNames) {
      if (!_tracker.a.containsKey(_tableName.toLowerCase(Locale.US))) {
        throw new IllegalArgumentException("There is no table with name " + _tableName);
      }
    }
    // The query stays lazy until the LiveData is observed and runs again whenever tasbeeh_history
    // changes.
    return new x_2<>((u) _container.t, _container, false, _computeFunction, _resolvedTableNames);
  }

  @Override
  public HistoryItem getHistoryById(final int id) {
    final String _sql = "SELECT * FROM tasbeeh_history WHERE id = (?)";
    final w_2 _statement = w_2.o(_sql, 1);
    int _argIndex = 1;
    _statement.c0(_argIndex, id);
    this.__db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountValue = b_2.a(_cursor, "count_value");
      final int _cursorIndexOfDateNow = b_2.a(_cursor, "date_now");
      final int _cursorIndexOfTimeNow = b_2.a(_cursor, "time_now");
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
      final HistoryItem _result;
      // Only the first row is read; id is unique. Returns null when no row matches.
      if(_cursor.moveToFirst()) {
        final String _tmpCountValue;
        if (_cursor.isNull(_cursorIndexOfCountValue)) {
          _tmpCountValue = null;
        } else {
          _tmpCountValue = _cursor.getString(_cursorIndexOfCountValue);
        }
        final String _tmpDateNow;
        if (_cursor.isNull(_cursorIndexOfDateNow)) {
          _tmpDateNow = null;
        } else {
          _tmpDateNow = _cursor.getString(_cursorIndexOfDateNow);
        }
        final String _tmpTimeNow;
        if (_cursor.isNull(_cursorIndexOfTimeNow)) {
          _tmpTimeNow = null;
        } else {
          _tmpTimeNow = _cursor.getString(_cursorIndexOfTimeNow);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result = new HistoryItem(_tmpCountValue,_tmpDateNow,_tmpTimeNow,_tmpId,_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, this statement is used once, so it is freed right away.
      _statement.v();
    }
  }
}
