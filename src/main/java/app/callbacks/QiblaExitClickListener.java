/*
 * Click listener whose index picks the owner. Index 0 takes a QiblaActivity, dismisses its dialog
 * and finishes the activity; for example, it serves as the deny button of the location permission
 * dialog. Index 1 forwards to AddUserTasbeehFragment.dispatchSaveClick. Any other index throws.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.rensato.counter.zikr.activities.QiblaActivity;
import com.rensato.counter.zikr.fragments.AddUserTasbeehFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QiblaExitClickListener implements View.OnClickListener {

	public final int index;
	public final Object owner;

	public QiblaExitClickListener(Object owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (index) {
			case 0:
				{
					QiblaActivity activity = (QiblaActivity) owner;
					Intrinsics.checkNotNullParameter(activity, "this$0");
					Dialog dialog = activity.dialog;
					// The dialog field must be set; a null field throws before finish is reached.
					if (dialog == null) {
						Intrinsics.throwUninitializedPropertyAccessException("dialog");
						throw null;
					}
					dialog.dismiss();
					// Finishing right after dismissing closes the Qibla screen rather than
					// returning to it.
					activity.finish();
					return;
				}
			case  1:
				AddUserTasbeehFragment.dispatchSaveClick((AddUserTasbeehFragment) owner, view);
				return;
			case  2:
				throw new IllegalStateException("kind " + index + " is never constructed");
			// Indexes 2 and up (a HomeFragment and a SettingsFragment handler) are never built.
			default:
				throw new IllegalStateException("kind " + index + " is never constructed");
		}
	}
}
