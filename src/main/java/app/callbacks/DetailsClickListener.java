/*
 * One click listener class serving several owners, chosen by index. Index 0 takes a MainActivity
 * and completes an in-app update through its appUpdateManager. Index 1 always throws. Every other
 * index forwards the click to an InternetSelbefenDetailsFragment.
 */
package app.callbacks;

import android.view.View;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsClickListener implements View.OnClickListener {

	/**
	 * The index picks the branch in onClick and fixes the type the owner must have; a mismatched
	 * owner fails with a ClassCastException.
	 */
	public final int index;
	public final Object owner;

	public DetailsClickListener(Object owner, int index) {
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
					com.google.android.play.core.appupdate.AppUpdateManager updateManager = activity.appUpdateManager;
					// appUpdateManager must be set before the click, or checkNotNull throws.
					Intrinsics.checkNotNull(updateManager);
					updateManager.completeUpdate();
					return;
				}
			case 1:
				// Index 1 needs a HomeFragment; any other index needs an
				// InternetSelbefenDetailsFragment.
				throw new IllegalStateException("kind 1 (a HomeFragment click) is never constructed");
			default:
				InternetSelbefenDetailsFragment.onStartSelbefenClicked((InternetSelbefenDetailsFragment) owner, view);
		}
	}
}
