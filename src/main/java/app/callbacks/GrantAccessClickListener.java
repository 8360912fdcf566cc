package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.rensato.counter.zikr.activities.QiblaActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The grant button of the location-permission dialog: closes the dialog, whose dismiss listener
 * then asks for the permission.
 */
public final class GrantAccessClickListener implements View.OnClickListener {

	public final int index;
	public final Object owner;

	public GrantAccessClickListener(Object owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		// The owner must be a QiblaActivity, or this throws ClassCastException.
		QiblaActivity activity = (QiblaActivity) owner;
		Dialog dialog = activity.dialog;
		// Java reads the lateinit field directly, so an unassigned dialog arrives as null and
		// throws here.
		if (dialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("dialog");
			throw null;
		}
		dialog.dismiss();
	}
}
