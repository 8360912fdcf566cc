/*
 * Keeps MainActivity's bottom navigation in step with the fragment back stack. On each change it
 * reads the top entry, stores it in activity.backStackEntry, and checks the menu item matching the
 * entry's name, which is compared against fragment class names. An entry with no name, an empty
 * name, or a name matching none of the listed fragments leaves the selection unchanged. The
 * activity's fragmentManager must be set before the first back stack change, and its binding
 * before a matching entry arrives; otherwise an uninitialized-property exception is thrown.
 */
package app.callbacks;

import android.util.Log;
import android.view.MenuItem;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.AddUserTasbeehFragment;
import com.rensato.counter.zikr.fragments.DashboardFragment;
import com.rensato.counter.zikr.fragments.HistoryFragment;
import com.rensato.counter.zikr.fragments.HomeFragment;
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;
import com.rensato.counter.zikr.fragments.InternetSelbefenFragment;
import com.rensato.counter.zikr.fragments.InternetSelbefenListFragment;
import com.rensato.counter.zikr.fragments.SettingsFragment;
import com.rensato.counter.zikr.fragments.UserTasbeehListFragment;

import androidx.fragment.app.FragmentManager;
import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BackStackListener
		implements FragmentManager.OnBackStackChangedListener {

	public final MainActivity activity;

	public BackStackListener(MainActivity activity) {
		this.activity = activity;
	}

	/** Checks the bottom navigation item that belongs to the fragment on top of the back stack. */
	@Override
	public final void onBackStackChanged() {
		MainActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		FragmentManager fragmentManager = activity.fragmentManager;
		if (fragmentManager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
			throw null;
		}
		// An empty back stack has no top entry to read, so the current selection stays as it is.
		if (fragmentManager.getBackStackEntryCount() < 1) {
			return;
		}
		fragmentManager = activity.fragmentManager;
		if (fragmentManager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
			throw null;
		}
		// The top of the stack is the last index; for example, with 3 entries the index is 2.
		int lastIndex = fragmentManager.getBackStackEntryCount() - 1;
		FragmentManager.BackStackEntry lastEntry = fragmentManager.getBackStackEntryAt(lastIndex);
		// The entry is stored on the activity even when it has no name, so backStackEntry tracks
		// the latest top entry after every non-empty change.
		activity.backStackEntry = lastEntry;
		if (lastEntry == null || lastEntry.getName() == null) {
			return;
		}
		FragmentManager.BackStackEntry entry = activity.backStackEntry;
		Intrinsics.checkNotNull(entry);
		String name = entry.getName();
		Intrinsics.checkNotNull(name);
		if (name.length() == 0) {
			return;
		}
		entry = activity.backStackEntry;
		Intrinsics.checkNotNull(entry);
		Log.e("TAG", Intrinsics.stringPlus("onCreate: ", entry.getName()));
		entry = activity.backStackEntry;
		Intrinsics.checkNotNull(entry);
		String entryName = entry.getName();
		// Menu positions used are Home 0, History 1, the dashboard group (dashboard, user tasbeeh
		// list and add, and the internet list, screen and details) 3, and Settings 4; position 2
		// is never checked here.
		MenuItem item;
		if (Intrinsics.areEqual(entryName, HistoryFragment.class.getName())) {
			ActivityMainBinding binding = activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			item = binding.bottomNavigation.getMenu().getItem(1);
		} else if (Intrinsics.areEqual(entryName, HomeFragment.class.getName())) {
			ActivityMainBinding binding = activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			item = binding.bottomNavigation.getMenu().getItem(0);
		} else if (Intrinsics.areEqual(entryName, DashboardFragment.class.getName())
				|| Intrinsics.areEqual(entryName, UserTasbeehListFragment.class.getName())
				|| Intrinsics.areEqual(entryName, InternetSelbefenListFragment.class.getName())
				|| Intrinsics.areEqual(entryName, InternetSelbefenFragment.class.getName())
				|| Intrinsics.areEqual(entryName, AddUserTasbeehFragment.class.getName())
				|| Intrinsics.areEqual(entryName, InternetSelbefenDetailsFragment.class.getName())) {
			ActivityMainBinding binding = activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			item = binding.bottomNavigation.getMenu().getItem(3);
		} else if (Intrinsics.areEqual(entryName, SettingsFragment.class.getName())) {
			ActivityMainBinding binding = activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			item = binding.bottomNavigation.getMenu().getItem(4);
		} else {
			// Any other fragment name keeps the previously checked item.
			return;
		}
		if (item == null) {
			return;
		}
		// Only the item's checked state changes here; no fragment transaction is made.
		item.setChecked(true);
	}
}
