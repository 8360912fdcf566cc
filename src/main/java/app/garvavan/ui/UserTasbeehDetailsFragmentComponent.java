/*
 * Injector contract that fills the members of a UserTasbeehDetailsFragment.
 */
package app.garvavan.ui;

import com.rensato.counter.zikr.fragments.UserTasbeehDetailsFragment;

/**
 * Injects a UserTasbeehDetailsFragment.
 */
public interface UserTasbeehDetailsFragmentComponent {
  void injectUserTasbeehDetails(UserTasbeehDetailsFragment userTasbeehDetailsFragment);
}
