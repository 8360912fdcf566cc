/*
 * Opens the SQLite database named Wazaif at schema version 2 and holds the table and column names
 * that TasbihRepository uses to query it. A fresh install runs only onCreate, which builds
 * my_selbefen with an autoincrement id and thirteen TEXT columns, counts and progress included. A
 * device still at version 1 runs only onUpgrade. That step renames the old wazaif_history table to
 * my_selbefen and adds the three columns that version 2 introduced.
 */
package app.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SelbefenDbHelper extends SQLiteOpenHelper {
  /**
   * Used only as the old table name in the version 1 upgrade; no table with this name is created
   * here.
   */
  public final String historyTable = "wazaif_history";
  public final String selbefenTable = "my_selbefen";
  public  final String idColumn = "id";
  public  final String titleColumn = "title";
  public  final String descriptionColumn = "description";
  public  final String purposeColumn = "purpose";
  public  final String sourceColumn = "source";
  public  final String referenceColumn = "reference";
  public  final String relatedPersonColumn = "relatedPerson";
  public  final String preferredTimeColumn = "preferredTime";
  public final String languageColumn = "language";
  public final String selbefenTextColumn = "selbefenText";
  public final String selbefenCountColumn = "selbefenCount";
  public final String selbefenSetColumn = "selbefen_set";
  public final String selbefenUserCountColumn = "selbefen_user_count";
  public final String selbefenUserProgressColumn = "selbefen_user_progress";

  public SelbefenDbHelper(Context context) {
    // If the version goes above 2, onUpgrade will receive oldVersion 2, and the branch shown will
    // not run for it.
    super(context, "Wazaif", null, 2);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // The statement is built from the name fields, so its columns stay the same as the ones
    // TasbihRepository queries. IF NOT EXISTS keeps it from failing when the table is already
    // there.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(" CREATE TABLE IF NOT EXISTS ");
    stringBuilder.append(this.selbefenTable);
    stringBuilder.append(" (");
    stringBuilder.append(this.idColumn);
    stringBuilder.append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
    stringBuilder.append(this.titleColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.descriptionColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.purposeColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.sourceColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.referenceColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.relatedPersonColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.preferredTimeColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.languageColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.selbefenTextColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.selbefenCountColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.selbefenSetColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.selbefenUserCountColumn);
    stringBuilder.append(" TEXT, ");
    stringBuilder.append(this.selbefenUserProgressColumn);
    stringBuilder.append(" TEXT);");
    db.execSQL(stringBuilder.toString());
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Example: oldVersion 1 and newVersion 2 runs the rename first and then the three ADD COLUMN
    // statements, which must target the renamed table. Rows kept from version 1 get NULL in the
    // new columns.
    if (oldVersion < 2) {
      db.execSQL("ALTER TABLE " + this.historyTable + " RENAME TO " + this.selbefenTable);
      db.execSQL("ALTER TABLE " + this.selbefenTable + " ADD COLUMN " + this.selbefenSetColumn + " TEXT ");
      db.execSQL("ALTER TABLE " + this.selbefenTable + " ADD COLUMN " + this.selbefenUserCountColumn + " TEXT ");
      db.execSQL("ALTER TABLE " + this.selbefenTable + " ADD COLUMN " + this.selbefenUserProgressColumn + " TEXT ");
    }
  }
}
