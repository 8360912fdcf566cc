/*
 * Robolectric tests of the History Room database. The first test drives an in-memory HistoryDB
 * through TasbihRepository, HomeViewModel and HistoryViewModel: insert, read back, list through
 * LiveData, edit, update and delete. The second test builds on-disk files at versions 1 and 2,
 * opens them with both DbMigrations, and checks that rows survive and that the version becomes 3.
 * poll and awaitValue wait for asynchronous writes by retrying up to 6000 times at 10 ms steps,
 * about a minute.
 */
package datalayer

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.persistence.TasbihRepository
import app.selbefen.HistoryItem
import com.rensato.counter.zikr.persistence.HistoryDB
import com.rensato.counter.zikr.viewmodels.HistoryViewModel
import com.rensato.counter.zikr.viewmodels.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import modules.DbMigrations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The History Room database (tasbeeh_history) through the view models that the screens use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryStoreTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun historySavedListedEditedAndDeleted() {
        val db = Room.inMemoryDatabaseBuilder(app, HistoryDB::class.java).build()
        val repository = TasbihRepository(db.historyDao, null)
        val home = HomeViewModel(repository, null)
        val history = HistoryViewModel(repository)

        // The insert is asynchronous, so poll retries the read until row 1 exists; ids start at 1
        // in the empty table.
        home.insertHistoryItemAsync("33", "12-12-2026", "10:00 AM", "Morning")
        val saved = runBlocking { poll { home.loadHistoryItem(1) } }
        assertEquals(listOf("33", "12-12-2026", "10:00 AM", "Morning"), listOf(saved.countValue, saved.date, saved.time, saved.title))

        val all = db.historyDao.allHistory
        // An observer keeps the LiveData active, so its query runs and its value updates.
        all.observeForever { }
        assertEquals(listOf(1L), awaitValue(all) { it.size == 1 }.map { it.id })

        runBlocking {
            saved.title = "Evening"
            // editHistory and deleteHistoryById return the number of rows affected: 1 while the
            // row exists, and 0 on the second delete.
            assertEquals(1, history.editHistory(saved))
            assertEquals("Evening", home.loadHistoryItem(1)!!.title)

            // Loading an entry back on the counter and saving it updates the same row.
            home.updateHistoryItemInRepository(HistoryItem("40", "13-12-2026", "11:00 AM", 1, "Evening"))
            // The update is asynchronous too, so poll waits until count 40 is read back.
            assertEquals("40", poll { home.loadHistoryItem(1)?.takeIf { it.countValue == "40" } }.countValue)

            assertEquals(1, history.deleteHistoryById(saved))
            assertNull(home.loadHistoryItem(1))
            assertEquals(0, history.deleteHistoryById(saved))
        }
        assertEquals(0, awaitValue(all) { it.isEmpty() }.size)
        db.close()
    }

    @Test
    fun olderHistoryFilesMigrateToTheCurrentSchemaKeepingRows() {
        // File History holds a version 1 table with one row, id 5. History2 is an empty version 2
        // file.
        val withRow = app.getDatabasePath("History").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(withRow, null).use {
            it.execSQL("CREATE TABLE tasbeeh_history (count_value TEXT NOT NULL, date_now TEXT NOT NULL, time_now TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT NOT NULL)")
            it.execSQL("INSERT INTO tasbeeh_history VALUES ('7', 'd', 't', 5, 'Kept')")
            it.version = 1
        }
        val empty = app.getDatabasePath("History2")
        SQLiteDatabase.openOrCreateDatabase(empty, null).use { it.version = 2 }

        // Opening each file runs the migrations from its version up to 3. CREATE TABLE IF NOT
        // EXISTS leaves History's row in place, while History2 gains an empty table, so id 5 is
        // found only in History.
        for ((name, expected) in listOf("History" to "Kept", "History2" to null)) {
            val db = Room.databaseBuilder(app, HistoryDB::class.java, name)
                .addMigrations(DbMigrations.migration1, DbMigrations.migration2).build()
            // The read runs on Dispatchers.IO, off the main thread.
            val item = runBlocking(Dispatchers.IO) { db.historyDao.getHistoryById(5) }
            assertEquals(expected, item?.title)
            assertEquals(3, db.openHelper.readableDatabase.version)
            db.close()
        }
    }

    /**
     * Returns the first non-null result of read, trying up to 6000 times with 10 ms delays, and
     * throws AssertionError when none comes.
     */
    private suspend fun <T : Any> poll(read: suspend () -> T?): T {
        repeat(6000) {
            read()?.let { return it }
            delay(10)
        }
        throw AssertionError("no value in time")
    }

    /**
     * Idles the main looper on each try so that posted LiveData values are delivered, and returns
     * the value as soon as ok accepts it.
     */
    private fun <T> awaitValue(data: LiveData<T>, ok: (T) -> Boolean): T {
        repeat(6000) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { if (ok(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("LiveData had no fitting value in time: " + data.value)
    }
}
