/*
 * Holds the two stores the app reads and writes: historyDao, which InsertHistorySuspend calls, and
 * dbHelper, whose name fields build the lookup query. getSelbefenById reads one row of my_selbefen
 * and maps its fourteen columns by position into a TasbeehData.
 */
package app.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import models.TasbeehData;

/**
 * Joins the Room history DAO with the selbefen table, which is read through a plain SQLite helper.
 */
public final class TasbihRepository {
  public final HistoryDao historyDao;
  public final SelbefenDbHelper dbHelper;

  public final TasbeehData getSelbefenById(long id) {
    SQLiteDatabase db = dbHelper.getReadableDatabase();
    String tableName = dbHelper.selbefenTable;
    String[] columns = new String[]{dbHelper.idColumn, dbHelper.titleColumn, dbHelper.descriptionColumn, dbHelper.purposeColumn, dbHelper.sourceColumn, dbHelper.referenceColumn, dbHelper.relatedPersonColumn, dbHelper.preferredTimeColumn, dbHelper.languageColumn, dbHelper.selbefenTextColumn, dbHelper.selbefenCountColumn, dbHelper.selbefenSetColumn, dbHelper.selbefenUserCountColumn, dbHelper.selbefenUserProgressColumn};
    // The id is passed as a string selection argument. Try-with-resources closes the cursor on
    // every path, including the early return.
    try (Cursor cursor = db.query(tableName, columns, dbHelper.idColumn + "=?", new String[]{String.valueOf(id)}, null, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        // Positions 0 to 13 follow the columns array. The id text is parsed as an int, so a
        // non-numeric value throws NumberFormatException. The last three columns are stored as
        // TEXT but are read with getInt.
        int parsedId = Integer.parseInt(cursor.getString(0));
        return new TasbeehData(parsedId, cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getInt(11), cursor.getInt(12), cursor.getInt(13));
      }
    }
    // Reached when no row has this id.
    return null;
  }



  public TasbihRepository(HistoryDao historyDao, SelbefenDbHelper dbHelper) {
    this.historyDao = historyDao;
    this.dbHelper = dbHelper;
  }
}
