package modules

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migrations of the History database (HistoryDB, version 3). Each brings an older file to the
 * tasbeeh_history layout that HistoryDB_Impl validates; rows already there are kept.
 */
object DbMigrations {
    /**
     * Must match the tasbeeh_history schema Room validates (names, types, NOT NULL and key), or
     * opening the database fails.
     */
    private const val createHistoryTable =
        "CREATE TABLE IF NOT EXISTS `tasbeeh_history` (`count_value` TEXT NOT NULL, `date_now` TEXT NOT NULL, `time_now` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)"

    @JvmField
    val migration1: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS makes this a no-op when the table is already there, so existing rows
            // and columns stay as they are.
            database.execSQL(createHistoryTable)
        }
    }

    @JvmField
    val migration2: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(createHistoryTable)
        }
    }
}
