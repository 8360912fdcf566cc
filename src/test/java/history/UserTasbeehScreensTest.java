/*
 * Drives MainActivity to the dashboard tab and walks the own-tasbeeh screens: list, add, details,
 * edit, delete and the counter. The test borrows the database helper from the list's view model
 * and writes rows straight into its table with store. It then pops and reopens the list so that it
 * queries again. row reads a row back as one pipe-joined string. occupyIo holds every
 * Dispatchers.IO thread until released, which keeps a screen's background work pending while the
 * test clicks or navigates. Checks compare the table, visible texts, input errors and the latest
 * toast.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.persistence.SelbefenDbHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.AddUserTasbeehFragment;
import com.rensato.counter.zikr.fragments.DashboardFragment;
import com.rensato.counter.zikr.fragments.EditUserTasbeehFragment;
import com.rensato.counter.zikr.fragments.InternetSelbefenListFragment;
import com.rensato.counter.zikr.fragments.UserTasbeehDetailsFragment;
import com.rensato.counter.zikr.fragments.UserTasbeehFragment;
import com.rensato.counter.zikr.fragments.UserTasbeehListFragment;
import com.rensato.counter.zikr.viewmodels.UserTasbeehListFragmentViewModel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wazaif dashboard and the own tasbeehs (table my_selbefen), reached from the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class UserTasbeehScreensTest {
    private MainActivity activity;
    /**
     * Null until openOwnList runs; store and row both need it.
     */
    private SelbefenDbHelper dbHelper;

    @Before
    public void start() {
        mainscreens.MainTestSupport.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.dashboard);
        idle();
        assertTrue(shown() instanceof DashboardFragment);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The return type is whatever the caller assigns to, so a wrong id or type fails only at that
     * use.
     */
    private <T extends View> T view(int id) {
        return shown().requireView().findViewById(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private void click(int id) {
        // Idling after the click lets the fragment transactions and main-thread work it starts run
        // before the next step.
        view(id).performClick();
        idle();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Opens the own list from the dashboard and keeps the app's database helper. */
    private RecyclerView openOwnList() throws InterruptedException {
        click(R.id.btn_your_wazaif);
        waitFor(() -> shown() instanceof UserTasbeehListFragment && shown().getView() != null);
        // The helper comes from the view model bound to the list fragment, so stored rows land in
        // the database the screens read.
        dbHelper = new ViewModelProvider(shown()).get(UserTasbeehListFragmentViewModel.class).tasbihRepository.dbHelper;
        return view(R.id.rv_user_tasbeeh_list);
    }

    /** Stores one own tasbeeh with the app's helper, as the add screen's insert leaves it. */
    private long store(String title, String text, String target, int set, int count, int progress) {
        // All thirteen columns other than the id are set. Besides title, text and target, only
        // purpose gets non-empty text, which the details test relies on.
        ContentValues values = new ContentValues();
        values.put(dbHelper.titleColumn, title);
        values.put(dbHelper.descriptionColumn, "");
        values.put(dbHelper.purposeColumn, "For the morning");
        values.put(dbHelper.sourceColumn, "");
        values.put(dbHelper.referenceColumn, "");
        values.put(dbHelper.relatedPersonColumn, "");
        values.put(dbHelper.preferredTimeColumn, "");
        values.put(dbHelper.languageColumn, "");
        values.put(dbHelper.selbefenTextColumn, text);
        values.put(dbHelper.selbefenCountColumn, target);
        values.put(dbHelper.selbefenSetColumn, set);
        values.put(dbHelper.selbefenUserCountColumn, count);
        values.put(dbHelper.selbefenUserProgressColumn, progress);
        // insert returns the new row's id, or -1 if the insert failed.
        return dbHelper.getWritableDatabase().insert(dbHelper.selbefenTable, null, values);
    }

    /** The stored row as "title|text|target|set|count|progress", or null. */
    private String row(long id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // try-with-resources closes the cursor on both return paths.
        try (Cursor c = db.query(dbHelper.selbefenTable, new String[] {dbHelper.titleColumn, dbHelper.selbefenTextColumn,
                dbHelper.selbefenCountColumn, dbHelper.selbefenSetColumn, dbHelper.selbefenUserCountColumn,
                dbHelper.selbefenUserProgressColumn}, dbHelper.idColumn + "=?", new String[] {String.valueOf(id)}, null, null, null)) {
            // No row with that id gives null, which the delete and validation tests check for.
            if (!c.moveToFirst()) {
                return null;
            }
            // The target stays text while set, count and progress are read as ints, for example
            // Evening|Alhamdulillah|33|0|0|0.
            return c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getInt(3) + "|" + c.getInt(4) + "|" + c.getInt(5);
        }
    }

    /** Takes every thread of Dispatchers.IO once the tasks queued before it have run; count down to free them. */
    private static CountDownLatch occupyIo() throws InterruptedException {
        // By default Dispatchers.IO allows 64 threads or the core count, whichever is larger, so
        // this many blocking tasks fill it.
        int threads = Math.max(64, Runtime.getRuntime().availableProcessors());
        CountDownLatch started = new CountDownLatch(threads);
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < threads; i++) {
            // Each task is handed to the dispatcher directly, with no coroutine around it.
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                started.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and lets the task end.
                    Thread.currentThread().interrupt();
                }
            });
        }
        // Once every task has started, no IO thread is free; if that does not happen within 60 s,
        // the test fails.
        assertTrue(started.await(60, TimeUnit.SECONDS));
        return release;
    }

    /** Opens the list (after storing a row there) and the details of its first row. */
    private long openDetails() throws InterruptedException {
        openOwnList();
        // The row is stored after the first open because that is where dbHelper is set. Popping
        // and reopening makes the list query again.
        long id = store("Tasbih Fatimah", "SubhanAllah", "3", 1, 4, 1);
        activity.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView list = openOwnList();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measuring and laying out gives the RecyclerView a size so that it creates child views;
        // without this, getChildAt(0) has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Tapping the first row opens the details of that tasbeeh.
        list.getChildAt(0).performClick();
        waitFor(() -> shown() instanceof UserTasbeehDetailsFragment && shown().getView() != null
                && text(R.id.tv_title).equals("Tasbih Fatimah"));
        return id;
    }

    @Test
    public void dashboardOpensOwnAndInternetLists() throws InterruptedException {
        click(R.id.btn_your_wazaif);
        assertTrue(shown() instanceof UserTasbeehListFragment);
        // Popping returns to the dashboard for the second button.
        activity.getSupportFragmentManager().popBackStackImmediate();
        click(R.id.btn_internet_wazaif);
        assertTrue(shown() instanceof InternetSelbefenListFragment);
    }

    @Test
    public void ownListShowsStoredTasbeehsOrTheEmptyLabel() throws InterruptedException {
        openOwnList();
        // Before any store, the list shows the empty label.
        waitFor(() -> view(R.id.tv_no_user_made_tasbeeh).getVisibility() == View.VISIBLE);
        store("Evening", "Alhamdulillah", "33", 0, 0, 0);
        activity.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView list = openOwnList();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Evening", ((TextView) list.getChildAt(0).findViewById(R.id.tv_usr_title)).getText().toString());
        // The count shown is the stored target.
        assertEquals("33", ((TextView) list.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals(View.GONE, view(R.id.tv_no_user_made_tasbeeh).getVisibility());
    }

    @Test
    public void addScreenStoresTheTasbeehAndListsIt() throws InterruptedException {
        openOwnList();
        click(R.id.fab_add_user_tasbeeh);
        assertTrue(shown() instanceof AddUserTasbeehFragment);
        // The expand icon reveals the optional fields, such as purpose.
        click(R.id.iv_expand_user_tasbeeh);
        assertEquals(View.VISIBLE, view(R.id.edt_user_tasbeeh_purpose).getVisibility());
        type(R.id.edt_title_user_tasbeeh, "Istighfar");
        type(R.id.edt_user_tasbeeh_text, "Astaghfirullah");
        type(R.id.edt_user_tasbeeh_count, "100");
        type(R.id.edt_user_tasbeeh_purpose, "Forgiveness");
        click(R.id.iv_done_add);
        // The toast is already there right after the click's idle.
        assertEquals(activity.getString(R.string.selbefen_added), ShadowToast.getTextOfLatestToast());
        waitFor(() -> shown() instanceof UserTasbeehListFragment && shown().getView() != null);
        RecyclerView list = view(R.id.rv_user_tasbeeh_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A fresh table gives the first row id 1, and its counter columns start at 0.
        waitFor(() -> "Istighfar|Astaghfirullah|100|0|0|0".equals(row(1)));
    }

    @Test
    public void detailsShowTheStoredTasbeeh() throws InterruptedException {
        openDetails();
        assertEquals("SubhanAllah", text(R.id.tv_selbefen_name));
        // tv_repitition shows the target; set, count and progress show the stored 1, 4 and 1.
        assertEquals("3", text(R.id.tv_repitition));
        assertEquals("1", text(R.id.tv_set));
        assertEquals("4", text(R.id.tv_user_count));
        assertEquals("1", text(R.id.tv_user_progress));
        // Purpose was stored non-empty and is shown; source was stored empty and is hidden.
        assertEquals(View.VISIBLE, view(R.id.tv_purpose).getVisibility());
        assertEquals("For the morning", text(R.id.tv_purpose));
        assertEquals(View.GONE, view(R.id.tv_source).getVisibility());
    }

    @Test
    public void editScreenSavesChanges() throws InterruptedException {
        long id = openDetails();
        click(R.id.fab_edit_user_tasbeeh);
        waitFor(() -> shown() instanceof EditUserTasbeehFragment && shown().getView() != null
                && text(R.id.ed_title).equals("Tasbih Fatimah"));
        assertEquals("3", text(R.id.ed_repitition));
        type(R.id.ed_title, "Tasbih Zahra");
        type(R.id.ed_repitition, "34");
        // The write waits for a busy IO pool; the screen stays until it is stored.
        CountDownLatch io = occupyIo();
        // The click starts the save while no IO thread is free.
        click(R.id.btn_save);
        // Releasing the pool lets the write run.
        io.countDown();
        // Title and target change, while set, count and progress keep 1, 4 and 1.
        waitFor(() -> "Tasbih Zahra|SubhanAllah|34|1|4|1".equals(row(id)));
        // The screen returns to details with the new title only after the write.
        waitFor(() -> shown() instanceof UserTasbeehDetailsFragment && shown().getView() != null
                && text(R.id.tv_title).equals("Tasbih Zahra"));
    }

    @Test
    public void leavingTheEditScreenWhileItLoadsKeepsTheAppRunning() throws InterruptedException {
        openDetails();
        // The pool is held before the edit screen opens, so its load of the row stays pending.
        CountDownLatch io = occupyIo();
        click(R.id.fab_edit_user_tasbeeh);
        // Switches away while that load is still pending.
        activity.showFragmentWithAds(new AddUserTasbeehFragment());
        idle();
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Uncaught exceptions on this thread, which runs the main looper, are captured instead of
        // ending the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            io.countDown();
            // The edit screen's load has ended once the whole pool is free again.
            occupyIo().countDown();
            idle();
        } finally {
            // The previous handler is put back even if the wait fails.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
        // The add screen is still shown after the pending load has ended.
        assertTrue(shown() instanceof AddUserTasbeehFragment);
    }

    @Test
    public void deleteRemovesTheTasbeeh() throws InterruptedException {
        long id = openDetails();
        click(R.id.fab_delete_user_tasbeeh);
        // The row is already gone once the click and its idle return.
        assertEquals(null, row(id));
        assertEquals(activity.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
        // The list then shows again with its empty label.
        waitFor(() -> shown() instanceof UserTasbeehListFragment && shown().getView() != null
                && view(R.id.tv_no_user_made_tasbeeh).getVisibility() == View.VISIBLE);
    }

    @Test
    public void countingRunsThroughSetsAndSavesProgress() throws InterruptedException {
        long id = openDetails();
        click(R.id.fab_start_user_tasbeeh);
        waitFor(() -> shown() instanceof UserTasbeehFragment && shown().getView() != null
                && text(R.id.tv_zikr_text).equals("Tasbih Fatimah"));
        // The counter starts from the stored count 4.
        assertEquals("4", text(R.id.tv_zikr_count));
        // The bar shows the stored in-set progress: 1 of 3
        ProgressBar bar = view(R.id.pb_zikr_count);
        assertEquals(3, bar.getMax());
        assertEquals(1, bar.getProgress());
        for (int i = 0; i < 5; i++) {
            click(R.id.cl_tasbeeh_progress);
        }
        // progress 1 + 5 taps with a target of 3: two more sets, progress 0
        assertEquals("9", text(R.id.tv_zikr_count));
        // The set goes from 1 to 3, and the count from 4 to 9.
        assertEquals(activity.getString(R.string.set) + "3", text(R.id.text_view_cummulative_count));
        // Leaving the counter screen stores set 3, count 9 and progress 0.
        activity.getSupportFragmentManager().popBackStackImmediate();
        waitFor(() -> "Tasbih Fatimah|SubhanAllah|3|3|9|0".equals(row(id)));
    }

    @Test
    public void addAndEditRefuseBlankRequiredFieldsAndNumbersPastInt() throws InterruptedException {
        long id = openDetails();
        click(R.id.fab_edit_user_tasbeeh);
        waitFor(() -> shown() instanceof EditUserTasbeehFragment && shown().getView() != null
                && text(R.id.ed_title).equals("Tasbih Fatimah"));
        type(R.id.ed_title, "");
        type(R.id.ed_repitition, "");
        click(R.id.btn_save);
        // A blank title and a blank target each get their own error; the screen stays and the row
        // keeps its values.
        assertEquals(activity.getString(R.string.blank_selbefen_name), String.valueOf(((EditText) view(R.id.ed_title)).getError()));
        assertEquals(activity.getString(R.string.blank_count), String.valueOf(((EditText) view(R.id.ed_repitition)).getError()));
        assertTrue(shown() instanceof EditUserTasbeehFragment);
        assertEquals("Tasbih Fatimah|SubhanAllah|3|1|4|1", row(id));
        type(R.id.ed_title, "Tasbih Zahra");
        type(R.id.ed_repitition, "34");
        // 99999999999 is past Int.MAX_VALUE (2147483647), so the set cannot be read as an Int. The
        // save is refused and the row stays unchanged.
        type(R.id.ed_usr_set, "99999999999");
        click(R.id.btn_save);
        assertTrue(shown() instanceof EditUserTasbeehFragment);
        assertEquals("Tasbih Fatimah|SubhanAllah|3|1|4|1", row(id));

        // The add screen is opened directly, with only the text field filled in.
        activity.showFragmentWithAds(new AddUserTasbeehFragment());
        idle();
        type(R.id.edt_user_tasbeeh_text, "Allahu Akbar");
        click(R.id.iv_done_add);
        assertEquals(activity.getString(R.string.blank_selbefen_name), String.valueOf(((EditText) view(R.id.edt_title_user_tasbeeh)).getError()));
        // The text field was filled, so it carries no error.
        assertEquals(null, ((EditText) view(R.id.edt_user_tasbeeh_text)).getError());
        assertEquals(activity.getString(R.string.blank_count), String.valueOf(((EditText) view(R.id.edt_user_tasbeeh_count)).getError()));
        assertTrue(shown() instanceof AddUserTasbeehFragment);
        // No row exists at id + 1, the id after the stored one, so nothing was added.
        assertEquals(null, row(id + 1));
        type(R.id.edt_title_user_tasbeeh, "Takbir");
        type(R.id.edt_user_tasbeeh_count, "34");
        // A user count past Int.MAX_VALUE is refused the same way.
        type(R.id.edt_user_tasbeeh_user_count, "99999999999");
        click(R.id.iv_done_add);
        assertTrue(shown() instanceof AddUserTasbeehFragment);
        assertEquals(null, row(id + 1));
    }

    @Test
    public void resetZeroesTheStoredCountAndAMissingTasbeehReportsAnError() throws InterruptedException {
        long id = openDetails();
        click(R.id.fab_start_user_tasbeeh);
        waitFor(() -> shown() instanceof UserTasbeehFragment && shown().getView() != null
                && text(R.id.tv_zikr_count).equals("4"));
        // One tap makes the count 5, and reset then shows 0.
        click(R.id.cl_tasbeeh_progress);
        click(R.id.button_reset);
        assertEquals("0", text(R.id.tv_zikr_count));
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Leaving stores set, count and progress as 0, while title, text and target stay.
        waitFor(() -> "Tasbih Fatimah|SubhanAllah|3|0|0|0".equals(row(id)));

        // id + 5 has no row, so the details screen reports something_wrong by toast.
        activity.showFragmentWithAds(UserTasbeehDetailsFragment.Companion.newInstance((int) id + 5));
        waitFor(() -> activity.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toasts keeps the next wait from passing on the earlier message.
        ShadowToast.reset();
        android.os.Bundle args = new android.os.Bundle();
        // The counter screen takes its id from the argument under AppConfig's id key, and a
        // missing row ends in the same toast.
        args.putInt(app.ads.holder.AppConfig.Keys.idKey(), (int) id + 5);
        UserTasbeehFragment counter = new UserTasbeehFragment();
        counter.setArguments(args);
        activity.showFragmentWithAds(counter);
        waitFor(() -> activity.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
    }
}
