/*
 * Drives MainActivity to the history tab and checks the ListView against rows written and read
 * through the same HistoryDao the screen's view model holds. DAO calls run on the single-thread
 * executor db and are awaited with onDb, since Room rejects queries on the main thread by default.
 * waitFor idles the main looper between checks, which lets the list's observers and fragment
 * transactions run while a condition is pending. The tests cover listing and the empty label,
 * deleting from the row icon, editing and its validation, and loading an entry onto the home
 * counter and saving it back.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.history.HistoryAdapter;
import app.persistence.HistoryDao;
import app.selbefen.HistoryItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.HistoryFragment;
import com.rensato.counter.zikr.fragments.HomeFragment;
import com.rensato.counter.zikr.viewmodels.HistoryViewModel;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The history screen reached from the bottom navigation, on rows saved in the app's Room table. */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    /**
     * One thread keeps DAO calls in the order they were submitted; it is shut down after each
     * test.
     */
    private final ExecutorService db = Executors.newSingleThreadExecutor();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HistoryDao dao;

    @Before
    public void start() throws Exception {
        mainscreens.MainTestSupport.reset();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        HistoryFragment history = openHistory();
        // The DAO is taken from the view model scoped to the shown history fragment, so test
        // writes reach the data the list observes.
        dao = new ViewModelProvider(history).get(HistoryViewModel.class).tasbihRepository.historyDao;
    }

    @After
    public void stop() {
        db.shutdownNow();
    }

    private HistoryFragment openHistory() {
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        // Selecting the item switches tabs; idling lets the fragment transaction commit before the
        // container is read.
        nav.setSelectedItemId(R.id.history);
        idle();
        return (HistoryFragment) shown();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 3000 rounds of 20 ms, about a minute.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // A last idle and check let a condition met during the final sleep still pass, and make a
        // miss fail with a message.
        idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private <T> T onDb(Callable<T> call) throws Exception {
        // Blocks until the call has run on the db thread; a failure comes back wrapped in
        // ExecutionException.
        return db.submit(call).get();
    }

    private ListView list() {
        return shown().requireView().findViewById(R.id.lv_history);
    }

    private View row(int position) {
        ListView list = list();
        // A fresh view is bound with no convertView. It is not a child of the ListView, but clicks
        // on it still reach the adapter's listeners.
        return list.getAdapter().getView(position, null, list);
    }

    /** Position of the row with this title in the shown list, or -1. */
    private int position(String title) {
        // The adapter is unset until the first data arrives.
        if (list().getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            if (title.equals(((HistoryItem) list().getAdapter().getItem(i)).title)) {
                return i;
            }
        }
        return -1;
    }

    /** Saves a row through the app's DAO and waits until the history list shows it; returns its id. */
    private long saved(String count, String title) throws Exception {
        onDb(() -> {
            dao.insertHistory(new HistoryItem(count, "01/02/2026", "10:00 AM", 0, title));
            return null;
        });
        waitFor(() -> position(title) >= 0);
        // The id is read from the listed item because the insert above does not hand it back here.
        return ((HistoryItem) list().getAdapter().getItem(position(title))).id;
    }

    @Test
    public void historyListShowsSavedRows() throws Exception {
        TextView empty = shown().requireView().findViewById(R.id.tv_no_tasbeehs);
        // The fresh table shows the empty label before any insert.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        saved("33", "Morning");
        View row = row(0);
        assertEquals("Morning", ((TextView) row.findViewById(R.id.tv_tasbih_title)).getText().toString());
        assertEquals("33", ((TextView) row.findViewById(R.id.counter_value)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());
        HistoryItem item = (HistoryItem) list().getAdapter().getItem(0);
        // Deleting through the DAO rather than the screen checks that the list follows the table
        // by itself.
        onDb(() -> dao.deleteHistory(item));
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(-1, position("Morning"));
    }

    @Test
    public void deleteIconRemovesTheRow() throws Exception {
        long id = saved("7", "Evening");
        // The click goes to the detached view from row, whose listener acts on the item bound to
        // it.
        row(0).findViewById(R.id.iv_his_delete).performClick();
        waitFor(() -> position("Evening") == -1);
        assertNull(onDb(() -> dao.getHistoryById((int) id)));
        assertEquals(activity.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheTappedRowWhenAnotherRowIsDrawnMeanwhile() throws Exception {
        long first = saved("5", "First");
        saved("12", "Second");
        HistoryAdapter adapter = (HistoryAdapter) list().getAdapter();
        // First's delete icon is tapped, then Second's row is bound before the delete settles. The
        // checks below expect First gone and Second kept.
        row(position("First")).findViewById(R.id.iv_his_delete).performClick();
        row(position("Second"));
        waitFor(() -> adapter.historyList.size() == 1);
        assertEquals("Second", adapter.historyList.get(0).title);
        assertNull(onDb(() -> dao.getHistoryById((int) first)));
    }

    @Test
    public void editDialogSavesTitleAndCount() throws Exception {
        long id = saved("7", "Evening");
        row(0).findViewById(R.id.iv_his_edit).performClick();
        // The edit icon opens a dialog, which ShadowDialog reports as the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_his_title)).setText("Night");
        ((EditText) dialog.findViewById(R.id.edt_his_count)).setText("99");
        dialog.findViewById(R.id.bt_his_update).performClick();
        // The dialog closes once the update is accepted.
        waitFor(() -> !dialog.isShowing());
        HistoryItem stored = onDb(() -> dao.getHistoryById((int) id));
        assertEquals("Night", stored.title);
        assertEquals("99", stored.countValue);
    }

    @Test
    public void loadPutsTheEntryOnTheCounterAndUpdatesIt() throws Exception {
        saved("5", "First");
        long id = saved("12", "Second");
        // Tapping the title area asks whether to load the entry; the yes button confirms.
        row(position("Second")).findViewById(R.id.ll_title).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_loa_his).performClick();
        idle();
        // Home shows the loaded count 12 once its view exists.
        waitFor(() -> shown() instanceof HomeFragment && shown().getView() != null
                && "12".equals(((TextView) shown().requireView().findViewById(R.id.tv_text_zikr)).getText().toString()));
        assertEquals("Second", ((TextView) shown().requireView().findViewById(R.id.tv_tasbih_name)).getText().toString());
        View plus = shown().requireView().findViewById(R.id.iv_increment_count_home);
        // One increment takes the counter from 12 to 13.
        plus.performClick();
        shown().requireView().findViewById(R.id.iv_save).performClick();
        Dialog update = ShadowDialog.getLatestDialog();
        ((EditText) update.findViewById(R.id.ed_update_title)).setText("Second, resumed");
        // The update dialog writes back to the loaded entry's id, so the stored row must carry the
        // new title and 13.
        update.findViewById(R.id.btn_update).performClick();
        waitFor(() -> {
            // onDb throws checked exceptions and BooleanSupplier cannot, so failures are rethrown
            // as AssertionError.
            try {
                HistoryItem stored = onDb(() -> dao.getHistoryById((int) id));
                return "Second, resumed".equals(stored.title) && "13".equals(stored.countValue);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void editRefusesABlankTitleOrCount() throws Exception {
        long id = saved("7", "Evening");
        row(0).findViewById(R.id.iv_his_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.edt_his_title);
        EditText count = dialog.findViewById(R.id.edt_his_count);
        title.setText("");
        count.setText("");
        // With both fields blank, each gets its own error and the dialog stays open.
        dialog.findViewById(R.id.bt_his_update).performClick();
        idle();
        assertEquals(activity.getString(R.string.title_blank), String.valueOf(title.getError()));
        assertEquals(activity.getString(R.string.blank_count), String.valueOf(count.getError()));
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and leaves the row as it was saved.
        dialog.findViewById(R.id.bt_his_cancel).performClick();
        assertTrue(!dialog.isShowing());
        HistoryItem stored = onDb(() -> dao.getHistoryById((int) id));
        assertEquals("Evening", stored.title);
        assertEquals("7", stored.countValue);
    }
}
