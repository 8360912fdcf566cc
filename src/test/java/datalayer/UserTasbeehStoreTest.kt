/*
 * Exercises the own-tasbeeh store through TasbihRepository on Robolectric's application, reaching
 * it through the same view models the screens use. Rows go in with add, which runs the add
 * screen's insert body in its view model's scope and joins it. Reads come back as LiveData values
 * that await polls while idling the main looper. finishLaunches joins the launches a view model
 * has started, so a read launched after it sees the earlier write. One test writes a version-1
 * database file by hand before anything reads through the repository, so the helper has to bring
 * that file up to date when it opens it.
 */
package datalayer

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.AddUserTasbeehInsert
import app.persistence.SelbefenDbHelper
import app.persistence.TasbihRepository
import com.rensato.counter.zikr.viewmodels.AddUserTasbeehViewModel
import com.rensato.counter.zikr.viewmodels.EditUserTasbeehViewModel
import com.rensato.counter.zikr.viewmodels.UserTasbeehDetailsFragmentViewModel
import com.rensato.counter.zikr.viewmodels.UserTasbeehFragmentViewModel
import com.rensato.counter.zikr.viewmodels.UserTasbeehListFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import models.TasbeehData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import states.ResourceState

/** The own-tasbeeh SQLite table my_selbefen through the coroutines and view models of the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserTasbeehStoreTest {
    /**
     * Each test gets a new test instance, and so a new helper. The first test relies on the table
     * starting empty, so the two rows it adds get ids 1 and 2.
     */
    private val repository = TasbihRepository(null, SelbefenDbHelper(RuntimeEnvironment.getApplication()))

    @Test
    fun ownTasbeehAddedListedReadEditedAndCounted() {
        val list = UserTasbeehListFragmentViewModel(repository)
        list.getAllMyWazifas()
        // An empty table is an empty Success, so the list screen can show its empty label.
        assertTrue(await(list.tasbeehLiveData).data!!.isEmpty())

        add("First", "33")
        add("Second", "100")
        list.getAllMyWazifas()
        // The predicate skips the empty list the first call may have left in the LiveData until
        // the second query posts.
        val rows = await(list.tasbeehLiveData) { it.data?.size == 2 }.data!!
        // Rows come back newest first: Second (id 2) ahead of First (id 1).
        assertEquals(listOf("Second" to 2, "First" to 1), rows.map { it.title to it.id })

        val edit = EditUserTasbeehViewModel(repository)
        // getMySelbefenById and editMySelbefen are suspend calls, so they run inside runBlocking
        // and each finishes before the next line.
        runBlocking {
            val first = edit.getMySelbefenById(1)!!
            assertEquals(listOf("First", "Desc", "Purpose", "Source", "Ref", "Person", "Fajr", "Arabic", "SubhanAllah", "33"),
                listOf(first.title, first.description, first.purpose, first.source, first.reference, first.relatedPerson,
                    first.preferredTime, first.language, first.selbefenName, first.repetition))
            first.title = "First edited"
            first.repetition = "99"
            edit.editMySelbefen(first)
            assertEquals("First edited" to "99", edit.getMySelbefenById(1)!!.let { it.title to it.repetition })
        }

        // The counting screen saves only set, count and progress of its tasbeeh.
        val counting = UserTasbeehFragmentViewModel(repository)
        // Id 1 with set 2, count 5 and progress 3, in the order checked below.
        counting.updateMySelbefen(TasbeehData(1, 2, 5, 3))
        // The read is a separate launch: it starts only once the update is stored.
        finishLaunches(counting)
        counting.getMySelbefenById(1)
        finishLaunches(counting)
        val counted = await(counting.tasbeehLiveData) { it.data?.totalSet == 2 }.data!!
        assertEquals(listOf(2, 5, 3), listOf(counted.totalSet, counted.totalCount, counted.selbefenProgress))
        // The title written by the edit above survives, so the counter update left the text
        // columns alone.
        assertEquals("First edited", counted.title)

        val details = UserTasbeehDetailsFragmentViewModel(repository)
        // No row has id 42, so the details LiveData ends in Error rather than in a Success with no
        // data.
        details.getUserTasbeehById(42)
        assertTrue(await(details.getTasbeehLiveData()) is ResourceState.Error<*>)
    }

    @Test
    fun listAndLookupCloseTheirCursors() {
        add("First", "33")
        val cursors = mutableListOf<Cursor>()
        val helper = SelbefenDbHelper(RuntimeEnvironment.getApplication())
        // Every cursor this helper's database creates is recorded, so the check below can see
        // whether each one was closed.
        helper.setOpenParams(SQLiteDatabase.OpenParams.Builder().setCursorFactory { _, driver, table, query ->
            SQLiteCursor(driver, table, query).also { cursors.add(it) } }.build())
        val counted = TasbihRepository(null, helper)
        assertEquals("First", counted.getSelbefenById(1)!!.title)
        assertEquals(null, counted.getSelbefenById(2))
        val list = UserTasbeehListFragmentViewModel(counted)
        list.getAllMyWazifas()
        assertEquals(1, await(list.tasbeehLiveData).data!!.size)
        // Three cursors: the two lookups and the list query.
        assertTrue(cursors.size == 3 && cursors.all { it.isClosed })
    }

    @Test
    fun versionOneTableIsRenamedAndGetsTheCounterColumns() {
        val app = RuntimeEnvironment.getApplication()
        // mkdirs is needed because the databases directory may not exist before any database has
        // been opened.
        val file = app.getDatabasePath("Wazaif").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE wazaif_history (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, description TEXT, purpose TEXT, source TEXT, reference TEXT, relatedPerson TEXT, preferredTime TEXT, language TEXT, selbefenText TEXT, selbefenCount TEXT)")
            it.execSQL("INSERT INTO wazaif_history (title, selbefenText, selbefenCount) VALUES ('Old', 'SubhanAllah', '33')")
            // Setting the version stores it in the file, so the helper sees version 1 when it
            // opens the file. The old table has no set, count or progress columns.
            it.version = 1
        }
        val old = runBlocking { EditUserTasbeehViewModel(repository).getMySelbefenById(1)!! }
        // The old row keeps its text values and reads 0 for the three counter columns.
        assertEquals(listOf<Any?>("Old", "SubhanAllah", "33", 0, 0, 0),
            listOf(old.title, old.selbefenName, old.repetition, old.totalSet, old.totalCount, old.selbefenProgress))
    }

    /** Inserts the way the add screen does: the coroutine body launched in the view model's scope. */
    @Suppress("UNCHECKED_CAST")
    private fun add(title: String, count: String) {
        val vm = AddUserTasbeehViewModel(repository)
        val data = TasbeehData(title, "Desc", "Purpose", "Source", "Ref", "Person", "Fajr", "Arabic", "SubhanAllah", count, 0, 0, 0)
        // The insert class is cast to a suspend block so it can be launched the way the view model
        // launches it.
        val body = AddUserTasbeehInsert(vm, data, null) as suspend CoroutineScope.() -> Unit
        // Joining inside runBlocking makes add return only after the row is stored.
        runBlocking { vm.viewModelScope.launch(Dispatchers.IO, block = body).join() }
    }

    /**
     * Only the children present at the call are joined; a launch started afterwards is not waited
     * for.
     */
    private fun finishLaunches(vm: ViewModel) = runBlocking { vm.viewModelScope.coroutineContext[Job]!!.children.toList().joinAll() }

    /**
     * Polls up to 6000 times, 10 ms apart, so for about a minute. The main looper is idled first
     * so that posted values reach the LiveData. Returns the first value ok accepts; otherwise
     * fails and reports the last value seen.
     */
    private fun <T> await(data: LiveData<T>, ok: (T) -> Boolean = { true }): T {
        repeat(6000) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { if (ok(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("LiveData had no fitting value in time: " + data.value)
    }
}
