/*
 * LiveData observer that passes each emitted ResourceState to UserTasbeehFragment.onStateChanged
 * with the fragment given at construction; a value of any other type fails the cast.
 */
package app.callbacks;

import com.rensato.counter.zikr.fragments.UserTasbeehFragment;

import androidx.lifecycle.Observer;
import states.ResourceState;

public final class UserTasbeehObserver implements Observer {

	public final Object fragment;

	public UserTasbeehObserver(Object fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object obj) {
		UserTasbeehFragment.onStateChanged((UserTasbeehFragment) fragment, (ResourceState) obj);
	}
}
