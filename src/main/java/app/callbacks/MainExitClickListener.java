package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 needs a MainActivity, 1 an EditUserTasbeehFragment, 2 a HomeFragment, any other a
 * SettingsFragment.
 */
public final class MainExitClickListener implements View.OnClickListener {

	public final int index;
	public final Object owner;

	public MainExitClickListener(Object owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (index) {
			case 0:
				{
					Activity activity = (MainActivity) owner;
					Intrinsics.checkNotNullParameter(activity, "this$0");
					// finishAffinity closes every activity of this task below as well, exiting the
					// app rather than just this screen.
					activity.finishAffinity();
					return;
				}
			case 1:
				// Not constructed with this index; the edit screen wires its own listeners.
				return;
			case 2:
				((HomeFragment) owner).incrementCountNew();
				return;
			default:
				// Not constructed with this index; the settings screen wires its own listeners.
				return;
		}
	}
}
