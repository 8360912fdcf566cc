/*
 * Implements the history operations on the tasbeeh_history table through Room. The constructor
 * builds three statement adapters over the shared RoomDatabase. Insert, delete and update each run
 * one adapter inside their own transaction and refuse to run on the main thread. getAllHistory
 * wraps a SELECT in LiveData, which the invalidation tracker queries again after writes to
 * tasbeeh_history. getHistoryById runs its query at once and maps at most one row. Both readers
 * build each HistoryItem column by column and pass NULL text through as null.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.selbefen.HistoryItem;

public final class HistoryDaoImpl extends HistoryDao {
  /**
   * Shared database handle; every method takes its transactions, cursors and invalidation tracker
   * from it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

  public final EntityDeletionOrUpdateAdapter<HistoryItem> __deletionAdapterOfHistoryItem;

  public final EntityDeletionOrUpdateAdapter<HistoryItem> __updateAdapterOfHistoryItem;

  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: OR IGNORE skips a row that breaks a constraint, such as a duplicate id,
    // without an error, so insertHistory gives no sign whether it wrote anything.
    this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an item with id 0 is written with a NULL id
        // while an item with id 7 is written as 7.
        return "INSERT OR IGNORE INTO `tasbeeh_history` (`count_value`,`date_now`,`time_now`,`id`,`title`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HistoryItem value) {
        // Each nullable String field is bound as SQL NULL when it is null, because bindString does
        // not accept a null value.
        if (value.countValue == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.countValue);
        }
        if (value.date == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.date);
        }
        if (value.time == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.time);
        }
        // The id is bound as it is; the nullif in the SQL decides whether it becomes NULL.
        statement.bindLong(4, value.id);
        if (value.title == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.title);
        }
      }
    };
    // Delete adapter: it matches on id alone, so the other fields of the passed item have no
    // effect on which row is removed.
    this.__deletionAdapterOfHistoryItem = new EntityDeletionOrUpdateAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tasbeeh_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HistoryItem value) {
        statement.bindLong(1, value.id);
      }
    };
    // Update adapter: OR REPLACE means that if the new values collide with a unique constraint on
    // another row, that row is deleted so the update can go through.
    this.__updateAdapterOfHistoryItem = new EntityDeletionOrUpdateAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tasbeeh_history` SET `count_value` = ?,`date_now` = ?,`time_now` = ?,`id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HistoryItem value) {
        if (value.countValue == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.countValue);
        }
        if (value.date == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.date);
        }
        if (value.time == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.time);
        }
        statement.bindLong(4, value.id);
        if (value.title == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.title);
        }
        // Parameter 6 binds the same id as parameter 4. The WHERE clause finds the row by its
        // current id, and SET id = ? leaves the key unchanged.
        statement.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insertHistory(final HistoryItem history) {
    // Fails at once if called inside a suspending transaction or on the main thread, so callers
    // such as InsertHistorySuspend must run on a background thread.
    this.__db.assertNotSuspendingTransaction();
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfHistoryItem.insert(history);
      // This is reached only if insert returns normally; otherwise endTransaction in finally rolls
      // the write back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteHistory(final HistoryItem history) {
    this.__db.assertNotSuspendingTransaction();
    // _total holds the row count that handle reports: 0 when no row has the item's id, 1 when that
    // row is deleted.
    int _total = 0;

    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      _total +=__deletionAdapterOfHistoryItem.handle(history);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 if no row has the item's id; it follows the same
   * threading and transaction rules as insertHistory.
   */
  @Override
  public int updateHistory(final HistoryItem history) {
    this.__db.assertNotSuspendingTransaction();
    int _total = 0;

    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      _total +=__updateAdapterOfHistoryItem.handle(history);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LiveData<List<HistoryItem>> getAllHistory() {
    // Acquired from Room's statement pool with no bind arguments. It is released only in the
    // callable's finalize, because the LiveData may run the query many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tasbeeh_history", 0);
    final InvalidationTracker _tracker = this.__db.getInvalidationTracker();
    final String[] _tableNames = {"tasbeeh_history"};
    final Callable<List<HistoryItem>> _computeFunction = new Callable<List<HistoryItem>>() {
      @Override
      public List<HistoryItem> call() throws Exception {
        // Each run opens a new cursor; false means the cursor is used directly rather than copied
        // into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * works in any column order; a missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfCountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "count_value");
          final int _cursorIndexOfDateNow = CursorUtil.getColumnIndexOrThrow(_cursor, "date_now");
          final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_now");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Sized from the row count; an empty table yields an empty list, never null.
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
            // id is read with no null check because it is held as a long.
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
        _statement.release();
      }
    };
    // Every observed table has to be known to the invalidation tracker; createLiveData checks it.
    // The query stays lazy until the LiveData is observed and runs again whenever tasbeeh_history
    // changes.
    return _tracker.createLiveData(_tableNames, false, _computeFunction);
  }

  /**
   * Runs the query on the calling thread and returns only the first matching row, or null when no
   * row has this id.
   */
  @Override
  public HistoryItem getHistoryById(final int id) {
    final String _sql = "SELECT * FROM tasbeeh_history WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, matching the long id that HistoryItem holds.
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "count_value");
      final int _cursorIndexOfDateNow = CursorUtil.getColumnIndexOrThrow(_cursor, "date_now");
      final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_now");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final HistoryItem _result;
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
      // The statement goes back to the pool in finally, after the cursor is closed, so it is
      // returned even when mapping throws.
      _statement.release();
    }
  }
}
