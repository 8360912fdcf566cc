package app.callbacks;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.rensato.counter.zikr.activities.QiblaActivity;

/**
 * When the location-permission dialog closes by the grant button, asks the system for the location
 * permission; after the deny button the activity is finishing and nothing is asked.
 */
public final class PermissionDialogDismissListener implements DialogInterface.OnDismissListener {

	public final QiblaActivity activity;

	public PermissionDialogDismissListener(QiblaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		// The deny path finishes the activity before the dialog closes, so isFinishing() tells the
		// two buttons apart.
		if (!activity.isFinishing()) {
			// The answer returns to onRequestPermissionsResult under
			// locationPermissionRequestCode.
			ActivityCompat.requestPermissions(activity,
					new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
					AppConstants.locationPermissionRequestCode);
		}
	}
}
