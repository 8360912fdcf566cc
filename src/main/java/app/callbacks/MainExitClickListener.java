package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.EditUserTasbeehFragment;
import com.rensato.counter.zikr.fragments.HomeFragment;
import com.rensato.counter.zikr.fragments.SettingsFragment;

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
				EditUserTasbeehFragment.onHideEditFieldsClick((EditUserTasbeehFragment) owner, view);
				return;
			case 2:
				HomeFragment.onIncreaseCountClick((HomeFragment) owner, view);
				return;
			default:
				SettingsFragment.onThemeDialogClick((SettingsFragment) owner, view);
				return;
		}
	}
}
