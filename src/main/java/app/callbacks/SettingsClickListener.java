/*
 * For index 0 it opens the system app-details settings page for this app's package, where
 * permissions can be granted by hand, then dismisses the QiblaActivity's dialog. Any other index
 * forwards the click to InternetSelbefenFragment.onNextClick.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rensato.counter.zikr.activities.QiblaActivity;
import com.rensato.counter.zikr.fragments.InternetSelbefenFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 expects a QiblaActivity owner; any other index expects an InternetSelbefenFragment.
 */
public final class SettingsClickListener implements android.view.View.OnClickListener {

	public final int index;
	public final Object owner;

	public SettingsClickListener(Object owner, int index) {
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
					// The package name is written out in the URI rather than read from the
					// activity.
					activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
							Uri.parse("package:com.rensato.counter.zikr")));
					// The dialog is dismissed after startActivity returns; the settings page opens
					// on top either way.
					Dialog dialog = activity.dialog;
					if (dialog == null) {
						Intrinsics.throwUninitializedPropertyAccessException("dialog");
						throw null;
					}
					dialog.dismiss();
					return;
				}
			default:
				InternetSelbefenFragment.onNextClick((InternetSelbefenFragment) owner, view);
				return;
		}
	}
}
