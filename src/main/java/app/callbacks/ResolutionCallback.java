package app.callbacks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.rensato.counter.zikr.fragments.InternetSelbefenListFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * One class serves two roles: a location-settings failure handler with an Activity, and a
 * list-state observer with an InternetSelbefenListFragment.
 */
public final class ResolutionCallback implements OnFailureListener, androidx.lifecycle.Observer {

	public final Object activity;

	public ResolutionCallback(Object activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Exception exception) {
		Activity activity = (Activity) this.activity;
		Intrinsics.checkNotNullParameter(activity, "$activity");
		// Only resolvable failures get a prompt; any other exception is silently ignored.
		if (exception instanceof ResolvableApiException) {
			try {
				ApiException apiException = (ResolvableApiException) exception;
				int requestCode = AppConstants.resolutionRequestCode.getValue();
				Status status = apiException.getStatus();
				// Without a resolution there is nothing to launch, so nothing happens.
				if (status.hasResolution()) {
					PendingIntent resolution = status.getResolution();
					Objects.requireNonNull(resolution, "null reference");
					// The result comes back to the activity's onActivityResult under this request
					// code.
					activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
				}
			} catch (IntentSender.SendIntentException sendException) {
				// A failed launch is passed on rather than rethrown, so the caller does not crash.
				a7.g_2.a().c(sendException);
			}
		}
	}

	@Override
	public void onChanged(Object obj) {
		throw new IllegalStateException("the list-state observer role is never constructed");
	}
}
