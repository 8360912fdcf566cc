/*
 * Click handler for QiblaActivity's location dialog; only index 0 is handled. It dismisses the
 * current dialog. If fine location is already granted, it calls onLocationPermissionGranted.
 * Otherwise it replaces activity.dialog with a non-cancelable permission dialog, whose grant
 * button uses GrantAccessClickListener, whose deny button uses QiblaExitClickListener to close the
 * dialog and finish the activity, and whose dismissal goes to PermissionDialogDismissListener. Any
 * other index throws.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.QiblaActivity;
import com.rensato.counter.zikr.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionClickListener implements android.view.View.OnClickListener {

	public final int index;
	public final Object owner;

	public LocationPermissionClickListener(Object owner, int index) {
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
					// activity.dialog must have been created before this click; otherwise an
					// uninitialized-property exception is thrown.
					if (dialog == null) {
						Intrinsics.throwUninitializedPropertyAccessException("dialog");
						throw null;
					}
					dialog.dismiss();
					// Only ACCESS_FINE_LOCATION is checked, so a coarse-only grant still takes the
					// dialog path.
					if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
						activity.onLocationPermissionGranted();
					} else {
						// Permission still missing: show the dialog that asks for it
						(activity.dialog = new Dialog(activity)).setCancelable(false);
						// The new dialog replaces the dismissed one in activity.dialog, so the
						// listeners wired below, which read that field, act on this dialog.
						Dialog permissionDialog = activity.dialog;
						if (permissionDialog == null) {
							Intrinsics.throwUninitializedPropertyAccessException("dialog");
							throw null;
						}
						permissionDialog.setContentView(R.layout.dialog_desire_permission);
						permissionDialog = activity.dialog;
						if (permissionDialog == null) {
							Intrinsics.throwUninitializedPropertyAccessException("dialog");
							throw null;
						}
						permissionDialog.findViewById(R.id.btn_grant_access)
								.setOnClickListener(new GrantAccessClickListener(activity, 0));
						permissionDialog = activity.dialog;
						if (permissionDialog == null) {
							Intrinsics.throwUninitializedPropertyAccessException("dialog");
							throw null;
						}
						permissionDialog.findViewById(R.id.btn_deny_access)
								.setOnClickListener(new QiblaExitClickListener(activity, 0));
						permissionDialog = activity.dialog;
						if (permissionDialog == null) {
							Intrinsics.throwUninitializedPropertyAccessException("dialog");
							throw null;
						}
						permissionDialog.setOnDismissListener(new PermissionDialogDismissListener(activity));
						permissionDialog = activity.dialog;
						if (permissionDialog == null) {
							Intrinsics.throwUninitializedPropertyAccessException("dialog");
							throw null;
						}
						// The dialog is shown only after its content, buttons and dismiss listener
						// are all set.
						permissionDialog.show();
					}
					return;
				}
			default:
				throw new IllegalStateException("kind " + index + " is never constructed");
		}
	}
}
