/*
 * Click listener whose index picks both the owner type and the action. Index 0 dismisses the
 * dialog held by a MainActivity. Index 1 dismisses the dialog on the activity held by a
 * HistoryAdapter. Any other index forwards the click to UserTasbeehListFragment.onAddClick.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.UserTasbeehListFragment;

import app.history.HistoryAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {

	public final int index;
	public final Object owner;

	public DismissDialogClickListener(Object owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (index) {
			case 0:
				{
					MainActivity activity = (MainActivity) owner;
					Intrinsics.checkNotNullParameter(activity, "this$0");
					Dialog dialog = activity.dialog;
					// The dialog must exist when the button is clicked; a null field makes
					// checkNotNull throw instead of dismissing.
					Intrinsics.checkNotNull(dialog);
					dialog.dismiss();
					return;
				}
			case 1:
				{
					HistoryAdapter adapter = (HistoryAdapter) owner;
					Intrinsics.checkNotNullParameter(adapter, "this$0");
					// The adapter reaches the dialog through its activity field, so this case also
					// closes a dialog stored on an activity.
					Dialog dialog = adapter.activity.dialog;
					Intrinsics.checkNotNull(dialog);
					dialog.dismiss();
					return;
				}
			default:
				UserTasbeehListFragment.onAddClick((UserTasbeehListFragment) owner, view);
				return;
		}
	}
}
